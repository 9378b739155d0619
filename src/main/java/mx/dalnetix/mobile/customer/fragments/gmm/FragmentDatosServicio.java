/*
 * Shows the policy, certificate, insured person and event type of a medical-expense claim in
 * progress, and lets the user pick a treating doctor or a hospital on other screens. A subclass
 * sets layoutResource, onCreateView inflates it and binds the summary labels, then
 * onActivityCreated reads the claim objects from the arguments, fills the labels and calls
 * cargarDetallePoliza. That request fetches the health policy detail and, once it completes,
 * chains into cargarDetalleCorporate, which decides how the plan and level labels look. Doctor and
 * hospital choices come back through onActivityResult under request codes 4 and 5. The hosting
 * activity must implement StepRegistrar.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mx.dalnetix.mobile.customer.FindHospitalActivity;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityBusquedaMedico;
import mx.dalnetix.mobile.customer.activities.gmm.StepRegistrar;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.customer.util.tasks.RelacionSocioComercialListener;
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract because layoutResource, layoutMedico, layoutHospital, lblHospital, lblMedico and the
 * info images are never assigned in this class, so a subclass must set them and register this
 * class as the click listener.
 */
public abstract class FragmentDatosServicio extends FragmentTramiteInconcluso implements View.OnClickListener {

    private static final String TAG = "FragmentDatosServicio";

    protected DatosPoliza datosPoliza;
    protected Asegurado asegurado;
    protected Tramite tramite;
    protected Parametros parametros;
    /**
     * Inflated by onCreateView, so it must hold a valid layout id before the view is created.
     */
    protected int layoutResource;
    /**
     * Assigned in onAttach from the host activity.
     */
    protected StepRegistrar callback;
    /**
     * Parsed from the hospital screen's result; its "nombre" field is what lblHospital shows.
     */
    protected JSONObject hospitalSeleccionado;
    protected RelativeLayout layoutMedico;
    protected RelativeLayout layoutHospital;
    protected ImageView imgInfoMedico;
    protected ImageView imgSiguienteMedico;
    protected TextView lblHospital;
    protected TextView lblMedico;
    /**
     * Set only when a doctor search returns a doctor flagged as in network; while non-null,
     * seleccionarMedico sends it back to the search screen.
     */
    protected FragmentAddMedico.DoctorWrapper medicoSeleccionado;

    private TextView lblProducto;
    private TextView lblPoliza;
    private TextView lblCertificado;
    private TextView lblAsegurado;
    private TextView lblTipoServicioDetalle;

    /**
     * Runs only after the policy detail has arrived, for the "gmm" line with the same alias and
     * subalias. The plan and level labels are looked up from getView() when the call starts, so
     * the view must already exist. The listener decides visibility from the earlier policy detail
     * and uses the returned relation only to choose the level text.
     */
    private void cargarDetalleCorporate(final String alias, final String subalias,
                                        final PolizaAseguradosGmm polizaAseguradosGmm) {
        final TextView lblPlan = (TextView) getView().findViewById(R.id.lblPlan);
        final TextView lblNivel = (TextView) getView().findViewById(R.id.lblNivel);
        InfoLocalTask.Companion.getDetalleCorporate(getActivity(), "gmm", alias, subalias,
                new RelacionSocioComercialListener() {
                    @Override
                    public void onPreExecute() {
                        // Every callback checks fragmentVisible so no dialog or label is touched
                        // after the fragment has left the screen.
                        if (fragmentVisible()) {
                            mostrarProgressDialog(R.string.msg_welcomeinformation);
                        }
                    }

                    @Override
                    public void onComplete(RelacionSocioComercial o) {
                        if (fragmentVisible()) {
                            ocultarProgressDialog();
                            // When the policy detail call was not successful, both plan and level
                            // are hidden.
                            if (polizaAseguradosGmm.getCallback().isSuccess()) {
                                // The plan code decides visibility but the label shows the plan
                                // name; a null or empty code hides the label.
                                if (polizaAseguradosGmm.getDetallePolizaGmm().getPlan() != null &&
                                        !polizaAseguradosGmm.getDetallePolizaGmm().getPlan().isEmpty()) {
                                    lblPlan.setVisibility(View.VISIBLE);
                                    lblPlan.setText(String.format(getString(R.string.lblPlanGmmDetalle),
                                            polizaAseguradosGmm.getDetallePolizaGmm().getNombrePlan()));
                                } else {
                                    lblPlan.setVisibility(View.GONE);
                                }
                                if (polizaAseguradosGmm.getDetallePolizaGmm().getNivel() != null &&
                                        !polizaAseguradosGmm.getDetallePolizaGmm().getNivel().isEmpty()) {
                                    // When a relation came back and its detail name equals this
                                    // fixed value, the level is taken from the sub-group instead
                                    // of the level field. A sub-group other than 1, 2 or 3 makes
                                    // the label visible with its previous text.
                                    if(o!=null &&o.getDetalle().getNombre().equals("AMEX EMPLEADOS_GMM")){
                                        lblNivel.setVisibility(View.VISIBLE);
                                        // the level shown depends on the sub-group of the policy
                                        switch (polizaAseguradosGmm.getDetallePolizaGmm().getSubGrupo()){
                                            case "1":
                                            case "2":
                                                lblNivel.setText("Nivel: 25.54 UMA");
                                                break;
                                            case "3":
                                                lblNivel.setText("Nivel: 51.07 UMA");
                                                break;
                                        }
                                    }
                                    else {
                                        // For every other relation, or none, the level field is
                                        // shown through the lblNivelGmmDetalle format.
                                        lblNivel.setVisibility(View.VISIBLE);
                                        lblNivel.setText(String.format(getString(R.string.lblNivelGmmDetalle),
                                                polizaAseguradosGmm.getDetallePolizaGmm().getNivel()));
                                    }
                                } else {
                                    lblNivel.setVisibility(View.GONE);
                                }
                            } else {
                                lblPlan.setVisibility(View.GONE);
                                lblNivel.setVisibility(View.GONE);
                            }
                        }
                    }
                }
        );

    }

    /**
     * Starts the doctor search with request code 4, the code onActivityResult handles for doctors.
     * A doctor already chosen is passed back as is; otherwise modality "C" is sent, and if
     * lblMedico already shows a name, a DoctorWrapper built from the claim parameters is passed so
     * the search starts prefilled.
     */
    private void seleccionarMedico() {
        if (medicoSeleccionado != null) {
            startActivityForResult(new Intent(getActivity(), ActivityBusquedaMedico.class)
                    .putExtra("medico", medicoSeleccionado), 4);
        } else {
            final Intent intent = new Intent(getActivity(), ActivityBusquedaMedico.class);
            intent.putExtra(ActivityBusquedaMedico.EXTRA_MODALIDAD_TRAMITE, "C");
            // The label text, not the parameters, decides whether the doctor data from parametros
            // is sent.
            if (!Utilities.isNullOrEmpty(lblMedico.getText().toString())) {
                FragmentAddMedico.DoctorWrapper wrapper = new FragmentAddMedico.DoctorWrapper();
                wrapper.setSpecialty(parametros.getMedicoEspecialidad());
                wrapper.setName(parametros.getNombreMedico());
                wrapper.setPhoneNumber(parametros.getTelefonoMedico());
                wrapper.setEmail(parametros.getCorreoMedico());
                wrapper.setProfessionalCertificate(parametros.getCedulaMedico());
                intent.putExtra("medico", wrapper);
            }
            startActivityForResult(intent, 4);
        }
    }

    /**
     * Does nothing when the view is gone. Without network it shows the no-connection snackbar with
     * an accept button and passes -2 as its duration. Both a reported request error and an
     * exception while starting the request show the connection error snackbar.
     */
    protected void cargarDetallePoliza(final String alias, final String subalias) {
        if(getView()!=null) {
            if (ConnectionUtil.isNetworkConnected(getActivity())) {
                try {
                    DetalleSaludUtils.Companion.getDetalleSalud(getActivity(), alias, subalias,
                            new DetalleSaludUtils.DetalleSaludCallback() {
                                @Override
                                public void onPreExecute() {
                                    if (fragmentVisible()) {
                                        mostrarProgressDialog(R.string.msg_welcomeinformation);
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    if (fragmentVisible()) {
                                        ocultarProgressDialog();
                                        Utilities.mostrarSnackbar(getView(), R.string.error_connection, 0, 0, null);
                                    }
                                }

                                @Override
                                public void onComplete(PolizaAseguradosGmm polizaAseguradosGmm) {
                                    if (fragmentVisible()) {
                                        ocultarProgressDialog();
                                        // The corporate lookup starts only after this request
                                        // succeeds, so the two progress dialogs appear one after
                                        // the other.
                                        cargarDetalleCorporate(alias, subalias, polizaAseguradosGmm);
                                    }
                                }
                            }
                    );
                } catch (Exception e) {
                    Utilities.mostrarSnackbar(getView(), R.string.error_connection, 0, 0, null);
                    Log.e(TAG, "An error occurred", e);
                }
            } else {
                Utilities.mostrarSnackbar(getView(), R.string.sinconexion,
                        -2, R.string.btnAceptar, null);
            }
        }
    }

    @Override
    public void cargarInformacion(Bundle bundle) {
        super.cargarInformacion(bundle);
        // onActivityCreated dereferences the policy, insured person and claim without null checks,
        // so the arguments must carry all of these parcelables.
        datosPoliza = bundle.getParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE);
        asegurado = bundle.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE);
        tramite = bundle.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
        parametros = bundle.getParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            cargarInformacion(arguments);
            // Runs after onCreateView, so the summary labels are already bound; with no arguments
            // nothing is filled and no request is made.
            lblProducto.setText(String.format(getString(R.string.lblProductoTipoGmmDetalle),
                    getString(R.string.textoProductoGastosMedicos)));
            lblPoliza.setText(String.format(getString(R.string.lblPolizaGmmDetalle), datosPoliza.getNumeroPoliza()));
            lblCertificado.setText(String.format(getString(R.string.lblCertificadoGmmDetalle), datosPoliza.getCertificado()));
            lblAsegurado.setText(String.format(getString(R.string.lblAseguradoGmmDetalle),
                    String.format("%1$s %2$s %3$s", asegurado.getNombre(), asegurado.getaPaterno(), asegurado.getaMaterno())));

            // Event codes A, E and Z map to the tsGmmAccidente, tsGmmEnfermedad and tsGmmEmbarazo
            // strings; any other code leaves the label as the layout defines it.
            switch (tramite.getTpoEvento()) {
                case "A":
                    lblTipoServicioDetalle.setText(String.format(getString(R.string.lblTipoServicioGmmDetalle),
                            getString(R.string.tsGmmAccidente)));
                    break;
                case "E":
                    lblTipoServicioDetalle.setText(String.format(getString(R.string.lblTipoServicioGmmDetalle),
                            getString(R.string.tsGmmEnfermedad)));
                    break;
                case "Z":
                    lblTipoServicioDetalle.setText(String.format(getString(R.string.lblTipoServicioGmmDetalle),
                            getString(R.string.tsGmmEmbarazo)));
                    break;
            }

            // The policy number is sent as alias and the certificate as subalias.
            cargarDetallePoliza(datosPoliza.getNumeroPoliza(), datosPoliza.getCertificado());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("Res", "Res resultCode " + resultCode);
        // Only RESULT_OK (-1) and the codes 6, 7 and 4 are handled; a cancelled result (0) or any
        // other code leaves the selections unchanged.
        if (resultCode == Activity.RESULT_OK || resultCode == 6 ||
                resultCode == 7 || resultCode == 4) {
            Log.i("Res", "Res requestCode " + requestCode);
            Bundle extras = data.getExtras();
            switch (requestCode) {
                // A hospital is taken only on RESULT_OK and only when the subclass set
                // layoutMedico; if the returned string is not valid JSON, the earlier selection
                // and label stay.
                case 5:
                    if (layoutMedico != null) {
                        if (resultCode == Activity.RESULT_OK) {
                            String hospital = data.getExtras().getString(FindHospitalActivity.EXTRA_HOSPITAL);
                            try {
                                hospitalSeleccionado = new JSONObject(hospital);
                                lblHospital.setText(hospitalSeleccionado.getString("nombre"));
                            } catch (JSONException ignore) {}
                        }
                    }
                    break;
                case 4:
                    // A doctor is accepted for any handled result code, but only when the
                    // in-network flag is present and true; otherwise the previous doctor stays
                    // selected.
                    if (lblMedico != null && extras!=null) {
                        if (extras.containsKey(ActivityBusquedaMedico.EXTRA_MEDICO_EN_RED) &&
                                extras.getBoolean(ActivityBusquedaMedico.EXTRA_MEDICO_EN_RED)) {
                            medicoSeleccionado = data.getParcelableExtra("medico");
                            lblMedico.setText(medicoSeleccionado.getName());
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement StepRegistrar fails here as soon as the fragment is
            // attached.
            callback = (StepRegistrar) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Use interface GmmTramitesPasosListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Only these three ids react; a click from any other view that uses this listener is
        // ignored.
        switch (view.getId()) {
            case R.id.layoutMedico:
                seleccionarMedico();
                break;
            case R.id.imgInfoMedico:
                Utilities.abrirDialogInfo(getContext(), R.string.lblTituloMedicoTratante,
                        getString(R.string.ayudaSeleccionMedico), R.drawable.ico_gmm_tramite_inicial,
                        R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, getFragmentManager());
                break;
            case R.id.imgInfoHospital:
                Utilities.abrirDialogInfo(getContext(), R.string.lblHospitalConvenio,
                        getString(R.string.ayudaSeleccionHospital), R.drawable.ico_gmm_cruz,
                        R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, getFragmentManager());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutResource, container, false);
        if (view!=null) {
            lblProducto = (TextView) view.findViewById(R.id.lblProducto);
            lblPoliza = (TextView) view.findViewById(R.id.lblPoliza);
            lblCertificado = (TextView) view.findViewById(R.id.lblCertificado);
            lblAsegurado = (TextView) view.findViewById(R.id.lblAsegurado);
            lblTipoServicioDetalle = (TextView) view.findViewById(R.id.lblTipoServicioDetalle);
        }
        return view;
    }
}
