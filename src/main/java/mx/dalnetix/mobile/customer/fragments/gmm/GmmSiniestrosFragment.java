/*
 * Lists the claims of one AseguradoGmm under the current policy and opens a detail screen when a
 * row is tapped. The policy is set through Companion.init before the fragment is shown. Tapping
 * layoutAsegurado opens a selection dialog, whose choice goes to obtenerSiniestros; the fetch
 * callback then hands the result to updateView, which stores the list and installs a new
 * ClaimsAdapter. A host can also push a fetched list and person directly through the two-argument
 * updateView. listaSiniestros and aseguradoSeleccionado are shared state that onAdapterItemClick
 * reads, so both must be set before any row is tapped.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import app.tabs.PolicyListFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import claims.ClaimsAdapter;

import java.util.ArrayList;
import java.util.Collection;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ReclamacionesSalud;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityDetalleFolio;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.SiniestroReclamacionGmm;
import mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado;
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils;
import mx.dalnetix.mobile.model.salud.HealthObjectFactory;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;

import app.binding.GmmSiniestrosBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GmmSiniestrosFragment extends PolicyListFragment {

    /**
     * Static holder for the factory method, built through the marker constructor with a null
     * argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in onCreateView; every later view access goes through it, so the methods that touch
     * it need the view to exist.
     */
    private GmmSiniestrosBinding binding;

    /**
     * Null until the first updateView call. onAdapterItemClick indexes into it, so row positions
     * match only while the adapter was built from this same list.
     */
    private ArrayList<SiniestroReclamacionGmm> listaSiniestros;

    /**
     * Null until obtenerSiniestros or the two-argument updateView sets it; row clicks read its
     * name parts and pass it on to the next screen.
     */
    private AseguradoGmm aseguradoSeleccionado;

    /**
     * Fetches claims for the given person using the current policy's number and inciso.
     * getPoliza() must be non-null, or the Intrinsics checks throw NullPointerException.
     */
    private final void obtenerSiniestros(AseguradoGmm asegurado) {
        // Without a network the method stops here, so the previous person, label and list stay as
        // they were.
        if (!ConnectionUtil.isNetworkConnected(getActivity())) {
            Utilities.mostrarSnackbar(getView(), R.string.sinconexion, 0, R.string.btnAceptar, null);
            return;
        }

        // Stored before the request starts, so even a failed fetch leaves this person as the one
        // that row clicks use.
        this.aseguradoSeleccionado = asegurado;
        // The label joins the three name parts with single spaces; for example "N", "P" and "M"
        // give "N P M".
        this.binding.lblAsegurado.setText(asegurado.getNombre() + " " + asegurado.getaPaterno() + " " + asegurado.getaMaterno());

        DetalleSaludUtils.Companion companion = DetalleSaludUtils.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Poliza poliza2 = getPoliza();
        Intrinsics.checkNotNull(poliza2);
        String poliza3 = poliza2.getPoliza();
        Intrinsics.checkNotNullExpressionValue(poliza3, "poliza!!.poliza");
        Poliza poliza4 = getPoliza();
        Intrinsics.checkNotNull(poliza4);
        String inciso = poliza4.getInciso();
        Intrinsics.checkNotNullExpressionValue(inciso, "poliza!!.inciso");

        companion.getListaSiniestros(requireActivity, poliza3, inciso, asegurado, new DetalleSaludUtils.ListaSiniestrosSaludCallback() {
            @Override
            public void onPreExecute() {
                mostrarProgressDialog(R.string.msg_welcomeinformation);
            }

            @Override
            public void onError(String msgError) {
                // The reply can arrive after the fragment is detached, when getString and view
                // access would fail, so all UI work is skipped then.
                if (isAdded()) {
                    ocultarProgressDialog();
                    View list = getList();
                    if (list != null) {
                        list.setVisibility(View.GONE);
                    }
                    GmmSiniestrosBinding binding = GmmSiniestrosFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    binding.layoutNoData.setVisibility(View.VISIBLE);
                    View view = getView();
                    String message;
                    // A null or empty message falls back to the generic server error text.
                    if (msgError != null && msgError.length() > 0) {
                        message = msgError;
                    } else {
                        message = getString(R.string.serviceservererror);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.serviceservererror)");
                    }
                    Utilities.mostrarSnackbar(view, message, 0, R.string.btnAceptar, null);
                    // Analytics only replaces a null message, so an empty msgError is sent as an
                    // empty string while the snackbar shows the generic text.
                    GmmSiniestrosFragment.this.sendCustomEventGoogleAnalytics("error_gmm_consulta_siniestros", msgError == null ? "Error siniestros" : msgError);
                }
            }

            @Override
            public void onComplete(ArrayList<SiniestroReclamacionGmm> listaSiniestros) {
                Intrinsics.checkNotNullParameter(listaSiniestros, "listaSiniestros");
                if (isAdded()) {
                    ocultarProgressDialog();
                    View list = getList();
                    if (list != null) {
                        list.setVisibility(View.VISIBLE);
                    }
                    GmmSiniestrosBinding binding = GmmSiniestrosFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    binding.layoutNoData.setVisibility(View.GONE);
                    // Stores the list and installs a new adapter; the list is shown and the
                    // no-data layout hidden before this, even when the result is empty.
                    updateView(listaSiniestros);
                }
            }
        });
    }

    private void seleccionarAsegurado() {
        // The chosen person immediately starts a new fetch; a null selection throws at
        // checkNotNull.
        DialogSelectAsegurado.Companion.openDialog(getFragmentManager(), getPoliza(), new DialogSelectAsegurado.AseguradoSelectionListener() {
            @Override
            public void onAseguradoSelected(AseguradoGmm selectedAsegurado) {
                Intrinsics.checkNotNull(selectedAsegurado);
                obtenerSiniestros(selectedAsegurado);
            }
        });
    }

    @Override
    public void onAdapterItemClick(int index) {
        ArrayList<SiniestroReclamacionGmm> arrayList = this.listaSiniestros;
        Intrinsics.checkNotNull(arrayList);
        SiniestroReclamacionGmm siniestroReclamacionGmm = arrayList.get(index);
        Intrinsics.checkNotNullExpressionValue(siniestroReclamacionGmm, "listaSiniestros!![index]");
        SiniestroReclamacionGmm siniestro = siniestroReclamacionGmm;

        // Initial claims open ActivityDetalleFolio with a Tramite; all others open
        // ReclamacionesSalud with the claim's siniestro.
        if (siniestro.isEsInicial()) {
            Intent intent = new Intent(getActivity(), ActivityDetalleFolio.class);
            Tramite tramite = new Tramite();
            try {
                // The reclamacion's type text picks the DATA_GMM_TRAMITE code: "Reembolso" gives
                // 101, "Cirugía Programada" gives 102, and any other text adds no code at all.
                tramite.setInicialComplementario(1);
                if (Intrinsics.areEqual(siniestro.getReclamacion().getTpoTranite(), "Reembolso")) {
                    intent.putExtra(AppConstants.DataKeys.DATA_GMM_TRAMITE, 101);
                }

                if (Intrinsics.areEqual(siniestro.getReclamacion().getTpoTranite(), "Cirugía Programada")) {
                    intent.putExtra(AppConstants.DataKeys.DATA_GMM_TRAMITE, 102);
                }


            } catch (Exception e) {
                // A failure in the type lookup is only logged; the intent is still filled and
                // started, just without a code extra.
                Log.e(GmmSiniestrosFragment.class.getSimpleName(), "Error", e);
            }
            intent.putExtra(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramite);
            ActivityDetalleFolio.Companion companion = ActivityDetalleFolio.Companion;
            intent.putExtra(companion.getEXTRA_NUMERO_RECLAMACION(), String.valueOf(siniestro.getReclamacion().getNumRecla()));
            // The number comes from the Tramite built above, not from the claim itself.
            intent.putExtra(companion.getEXTRA_NUMERO_SINIESTRO(), tramite.getNumeroSiniestro());
            intent.putExtra(companion.getEXTRA_RECLAMACION(), siniestro.getReclamacion());
            intent.putExtra(AppConstants.DataKeys.DATA_POLIZA, getPoliza().getPoliza());
            intent.putExtra(AppConstants.DataKeys.DATA_INCISO, getPoliza().getInciso());
            intent.putExtra(AppConstants.DataKeys.DATA_ASEGURADO, aseguradoSeleccionado.getNombre() + " " + aseguradoSeleccionado.getaPaterno() + " " + aseguradoSeleccionado.getaMaterno());
            intent.putExtra(AppConstants.DataKeys.DATA_GMM_ASEGURADO, HealthObjectFactory.INSTANCE.getInsuredFromAsegurado(aseguradoSeleccionado));
            startActivity(intent);
            return;
        }

        Intent intent2 = new Intent(getActivity(), ReclamacionesSalud.class);
        intent2.putExtra(ReclamacionesSalud.EXTRA_SINIESTRO_RECLAMACION, siniestro.getSiniestro());
        intent2.putExtra(AppConstants.DataKeys.DATA_POLIZA, getPoliza().getPoliza());
        intent2.putExtra(AppConstants.DataKeys.DATA_INCISO, getPoliza().getInciso());
        intent2.putExtra(AppConstants.DataKeys.DATA_ASEGURADO, aseguradoSeleccionado.getNombre() + " " + aseguradoSeleccionado.getaPaterno() + " " + aseguradoSeleccionado.getaMaterno());
        intent2.putExtra(AppConstants.DataKeys.DATA_GMM_ASEGURADO, HealthObjectFactory.INSTANCE.getInsuredFromAsegurado(aseguradoSeleccionado));
        startActivity(intent2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        GmmSiniestrosBinding gmmSiniestrosBinding = GmmSiniestrosBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(gmmSiniestrosBinding, "inflate(inflater, container, false)");
        this.binding = gmmSiniestrosBinding;
        if (gmmSiniestrosBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            gmmSiniestrosBinding = null;
        }
        return gmmSiniestrosBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GmmSiniestrosBinding gmmSiniestrosBinding = this.binding;
        if (gmmSiniestrosBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            gmmSiniestrosBinding = null;
        }
        // Tapping the person header is the only path in this class to the selection dialog and so
        // to obtenerSiniestros.
        gmmSiniestrosBinding.layoutAsegurado.setOnClickListener(view1 -> seleccionarAsegurado());
    }

    @Override
    public void updateView(Object object) {
        Intrinsics.checkNotNullParameter(object, "listaSiniestros");
        // The cast throws ClassCastException if object is not an ArrayList. The list is stored
        // even when the fragment is not added, so later clicks can still read it.
        this.listaSiniestros = (ArrayList<SiniestroReclamacionGmm>) object;
        if (isAdded()) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // A fresh adapter replaces the old one on every call rather than updating it,
            // receiving this fragment as its third argument.
            ClaimsAdapter adapter = new ClaimsAdapter(requireActivity, listaSiniestros, this);
            RecyclerView list = getList();
            if (list != null) {
                list.setAdapter(adapter);
            }
        }
    }

    /**
     * Lets a host push an already fetched list together with its person. When fragmentVisible() is
     * false it does nothing, so unlike the one-argument version neither field is updated.
     */
    public final void updateView(Object listaSiniestros, AseguradoGmm asegurado) {
        Intrinsics.checkNotNullParameter(listaSiniestros, "listaSiniestros");
        Intrinsics.checkNotNullParameter(asegurado, "asegurado");

        if (fragmentVisible()) {
            this.listaSiniestros = (ArrayList<SiniestroReclamacionGmm>) listaSiniestros;
            aseguradoSeleccionado = asegurado;
            binding.lblAsegurado.setText(asegurado.getNombre() + " " + asegurado.getaPaterno() + " " + asegurado.getaMaterno());
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ClaimsAdapter adapter = new ClaimsAdapter(requireActivity, this.listaSiniestros, this);
            RecyclerView list = getList();
            if (list != null) {
                list.setAdapter(adapter);
            }

            // A non-empty list hides the no-data layout and an empty one shows it; the list view
            // is made visible in both branches.
            if (!((Collection<?>) listaSiniestros).isEmpty()) {
                View list2 = getList();
                if (list2 != null) {
                    list2.setVisibility(View.VISIBLE);
                }
                binding.layoutNoData.setVisibility(View.GONE);
            } else {
                View list3 = getList();
                if (list3 != null) {
                    list3.setVisibility(View.VISIBLE);
                }
                binding.layoutNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The only creation path here that sets the policy, which obtenerSiniestros and row clicks
         * both read; a null policy throws at the parameter check.
         */
        public final GmmSiniestrosFragment init(Poliza poliza) {
            Intrinsics.checkNotNullParameter(poliza, "poliza");
            GmmSiniestrosFragment gmmSiniestrosFragment = new GmmSiniestrosFragment();
            gmmSiniestrosFragment.setPoliza(poliza);
            return gmmSiniestrosFragment;
        }
    }
}
