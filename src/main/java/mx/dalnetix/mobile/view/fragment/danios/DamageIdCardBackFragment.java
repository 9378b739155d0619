/*
 * Shows the back of the identification card for a danos business-line policy. onCreateView
 * inflates the layout, binds the parent view model, gives the list an empty CoverageAdapter and
 * makes the accept button go back. onViewCreated then binds the policy detail from the navigation
 * arguments. The share menu item logs an analytics event and asks for the card download with the
 * policy number and location, with null for the last two values. Arguments are read lazily through
 * argsDelegate, and all view access goes through getBinding.
 */
package mx.dalnetix.mobile.view.fragment.danios;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailHogarBinding;
import app.passbook.PassbookFragment;
import app.policy2.DamageDetailArgs;
import coverage.CoverageAdapter;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ws.hogar.DetallePoliza;
import mx.dalnetix.mobile.model.BusinessLine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Clase para mostrar el reverso de la poliza de hogar
 */
public final class DamageIdCardBackFragment extends PassbookFragment {

    /**
     * Built lazily from the fragment's arguments through this package's FragmentArgumentsProvider;
     * the first getArgs call throws IllegalStateException if no Bundle was set.
     */
    private final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DamageDetailArgs.class), new FragmentArgumentsProvider(this));

    /**
     * Assigned in onCreateView and read only through getBinding, which fails while it is unset.
     */
    private DetailHogarBinding binding;

    @Override
    @NotNull
    public BusinessLine defineBusinessLine() {
        return BusinessLine.danos;
    }

    /**
     * Método para obtener las opciones del menu
     */
    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        // These parameter checks fail straight away if a null menu or inflater is passed in.
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // This callback is only requested because onCreateView calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.menu_id_card, menu);
    }

    /**
     * Método que ejecuta lo necesario para formar la tarjeta de idetificación (pase movil)del lado trasero
     */
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_damage_id_card_back, container, false);
        this.binding = (DetailHogarBinding) binding;
        // Only the parent view model is bound during view creation; the detail is bound later, in
        // onViewCreated.
        getBinding().setParentViewModel(this.getParentViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        DetailHogarBinding listBinding = getBinding();
        RecyclerView list = listBinding.list;
        list.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        // The coverage list starts with an empty adapter, and nothing in this class submits items
        // to it.
        CoverageAdapter coverageAdapter = new CoverageAdapter();
        RecyclerView.Adapter listAdapter = coverageAdapter;
        list.setAdapter(listAdapter);
        DetailHogarBinding buttonBinding = getBinding();
        TextView btnAccept = buttonBinding.btnAccept;
        // Accept closes the card by running the activity's back action.
        btnAccept.setOnClickListener(view -> requireActivity().onBackPressed());
        this.setHasOptionsMenu(true);
        View root = getBinding().getRoot();
        // Checks that the root is non-null before it is returned to the fragment framework.
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.action_share) {
            this.shareIdCard();
        }
        // After share, control still passes to super, and super's result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void shareIdCard() {
        String analyticsEvent = getString(R.string.gaidcarddanos);
        // Fails before any event is sent if the analytics string resolves to null.
        Intrinsics.checkNotNullExpressionValue(analyticsEvent, "getString(R.string.gaidcarddanos)");
        sendEventGoogleAnalytics("Button", "Click", analyticsEvent);
        DetallePoliza detallePoliza = getArgs().getDetail().getDetallePoliza();
        // Each of these null checks throws before the download if the policy data or its policy
        // number is missing.
        Intrinsics.checkNotNull(detallePoliza);
        String numeroPoliza = detallePoliza.getNumeroPoliza();
        Intrinsics.checkNotNull(numeroPoliza);
        // The detail is read a second time from the same args to get the location, which
        // String.valueOf turns into text.
        DetallePoliza detallePolizaUbicacion = getArgs().getDetail().getDetallePoliza();
        Intrinsics.checkNotNull(detallePolizaUbicacion);
        // Unlike the auto card, no person id and no final text value are sent; both are null.
        downloadIdCard(numeroPoliza, String.valueOf(detallePolizaUbicacion.getUbicacion()), null, null);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the view already exists; a missing arguments Bundle
        // fails here, not in onCreateView.
        getBinding().setDetail(getArgs().getDetail());
    }

    private DamageDetailArgs getArgs() {
        return (DamageDetailArgs)this.argsDelegate.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException if onCreateView has not assigned binding yet.
     */
    private DetailHogarBinding getBinding() {
        DetailHogarBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return currentBinding;
    }
}
