/*
 * Shows a list menu whose entries depend on tipoMenu: three entries for the main menu and five for
 * the payments menu. generarMenu fills listaMenu and installs a new adapter that reports taps back
 * to this fragment. onAdapterItemClick looks up the tapped entry's title resource, and for two of
 * the titles it swaps a new fragment into this fragment's own child container. Choosing the
 * payments entry therefore nests a second PolicyMenuFragment set to the payments menu. The menu
 * type is fixed when Companion.init builds the fragment.
 */
package app.policy.auto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.FragmentGmmHomeMenuBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.autos.FragmentPolizaSiniestro;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.AdapterClickListener;
import mx.dalnetix.mobile.customer.util.adapter.ElementoItem;
import mx.dalnetix.mobile.customer.util.adapter.ElementosAdapter;

public final class PolicyMenuFragment extends Fragment implements AdapterClickListener {
    /**
     * Menu type codes, assigned 1 and 2 in the static block at the end of the class; tipoMenu
     * starts at MENU_PRINCIPAL.
     */
    private final static int MENU_PRINCIPAL;
    private final static int MENU_PAGOS;

    /**
     * Backing list for the adapter. Its order matches adapter positions, and onAdapterItemClick
     * relies on that to find the tapped entry.
     */
    private final ArrayList<ElementoItem> listaMenu = new ArrayList<>();

    private FragmentGmmHomeMenuBinding binding;

    private ElementosAdapter adapter;
    private int tipoMenu = MENU_PRINCIPAL;

    private void generarMenu() {
        // Clearing first keeps repeated calls from appending duplicate entries.
        listaMenu.clear();

        if (tipoMenu == MENU_PRINCIPAL) {
            listaMenu.add(new ElementoItem(R.string.menuPagos, R.drawable.icon_menu_pay_auto));
            listaMenu.add(new ElementoItem(R.string.menuReembolsos, R.drawable.ic_reembolso_servicios_auto));
            listaMenu.add(new ElementoItem(R.string.menuFacturaciones, R.drawable.icon_policy_auto));
            binding.lblTitulo.setText(getString(R.string.menuTituloInicio));
        } else if (tipoMenu == MENU_PAGOS) {
            listaMenu.add(new ElementoItem(R.string.menuPagoReferenciaDeducible, R.drawable.icon_policy_auto));
            listaMenu.add(new ElementoItem(R.string.menuPagoAfectacionesTerceros, R.drawable.icon_policy_auto));
            listaMenu.add(new ElementoItem(R.string.menuPagoAutoConsentido, R.drawable.icon_policy_auto));
            listaMenu.add(new ElementoItem(R.string.menuPagoGastosTransporte, R.drawable.icon_policy_auto));
            listaMenu.add(new ElementoItem(R.string.menuPagoDanosTerceros, R.drawable.icon_policy_auto));
            binding.lblTitulo.setText(getString(R.string.menuPagos));
        }

        // A new adapter is built on every call. A tipoMenu other than the two codes leaves the
        // list empty and the title unchanged.
        adapter = new ElementosAdapter(listaMenu);
        adapter.setAdapterListener(this);
        binding.list.setAdapter(adapter);
    }

    private void replaceFragment(Fragment fragment) {
        // Uses the child fragment manager, so the new screen goes into frameFragment inside this
        // fragment's layout. The four animations cover entering, exiting and the reverse pair on
        // back, and addToBackStack lets back return to the previous menu.
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.card_flip_left_int, R.animator.card_flip_left_out,
                        R.animator.card_flip_right_in, R.animator.card_flip_right_out)
                .replace(R.id.frameFragment, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The layout manager is set before generarMenu attaches the adapter.
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));

        // GENERAMOS LOS MENUS DEL FRAGMENT;
        generarMenu();
    }

    /**
     * Taps on an entry's info control have no action.
     */
    @Override
    public void onAdapterInfoClick(int position) {

    }

    @Override
    public void onAdapterItemClick(int position) {
        // Dispatches on the title resource, not the position, so reordering entries keeps each
        // action. Only menuPagoReferenciaDeducible and menuPagos lead anywhere, and taps on other
        // entries are ignored.
        switch (listaMenu.get(position).getTituloResource()) {
            case R.string.menuPagoReferenciaDeducible:
                replaceFragment(new FragmentPolizaSiniestro());
                break;

            case R.string.menuPagos:
                // Opens a nested instance of this class set to the payments menu.
                replaceFragment(PolicyMenuFragment.Companion.init(MENU_PAGOS));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // INFLAR BINDING
        binding = FragmentGmmHomeMenuBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // OCULTAR TECLADO;
        Utilities.ocultarTeclado(getActivity());
    }


    public static final class PolicyMenuFactory {
        private PolicyMenuFactory() {

        }

        public PolicyMenuFragment init(int menu) {
            final PolicyMenuFragment policyMenuFragment = new PolicyMenuFragment();

            // Set on the new instance before it is attached, so generarMenu in onActivityCreated
            // builds the chosen menu.
            policyMenuFragment.tipoMenu = menu;

            return policyMenuFragment;
        }
    }

    public static final PolicyMenuFactory Companion = new PolicyMenuFactory();

    static {
        MENU_PRINCIPAL = 1;
        MENU_PAGOS = 2;
    }
}
