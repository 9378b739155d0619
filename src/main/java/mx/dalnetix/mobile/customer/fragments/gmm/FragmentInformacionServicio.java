/*
 * Abstract base fragment for a medical-expenses procedure that fills the header (product, policy,
 * certificate, insured) from its arguments and then the plan and level labels. onAttach requires
 * the host to implement StepRegistrar, and onCreateView binds the header labels. onActivityCreated
 * calls cargarInformacion and then cargarDetallePoliza; that order matters because the plan logic
 * reads the datosPoliza just loaded. When the policy data has no plan, a policy-detail request is
 * chained into a commercial-relation request before the labels are set. It also handles results
 * from the doctor and hospital searches it launches, and clicks that open help dialogs.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import mx.dalnetix.mobile.customer.ProveedorHosp;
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
 * Clase comun para todos los fragment que mostraran la informacion del servicio
 */
public abstract class FragmentInformacionServicio extends FragmentTramiteInconcluso implements View.OnClickListener {

    /**
     * Subclass views are not bound in onCreateView here. Subclasses that show the hospital and
     * doctor section must assign these before the result and click handlers use them.
     */
    protected TextView lblHospital;
    protected TextView lblMedico;
    protected LinearLayout layoutMedico;
    protected ImageView imgInfoMedico;
    /**
     * Set to true only when a hospital search returns RESULT_OK. No code in this class resets it.
     */
    protected boolean band = false;

    /**
     * Parsed from the "ubicacion" JSON string returned by a hospital search. Its "nombre" key
     * supplies the hospital label text.
     */
    protected JSONObject hospitalSeleccionado;

    protected DatosPoliza datosPoliza;
    protected Asegurado asegurado;
    protected Tramite tramite;
    protected Parametros parametros;
    /**
     * Set only when a doctor search reports an in-network doctor. While it is non-null, a click
     * reopens the search with this doctor preloaded.
     */
    protected FragmentAddMedico.DoctorWrapper medicoSeleccionado;
    private TextView lblProducto;
    private TextView lblPoliza;
    private TextView lblCertificado;
    private TextView lblAsegurado;

    /**
     * Assigned in onAttach by casting the host context, so it is available before any view
     * callbacks run.
     */
    protected StepRegistrar callback;

    /**
     * Shows plan and level from the local datosPoliza when the plan is non-empty; the level is
     * only considered in that branch. An empty or null plan triggers a network fetch instead. This
     * method needs getView() and datosPoliza to be non-null, which is why it runs after
     * cargarInformacion in onActivityCreated.
     */
    protected void cargarDetallePoliza() {
       final View view = getView();
        final TextView lblPlan = view.findViewById(R.id.lblPlan);
        final TextView lblNivel = view.findViewById(R.id.lblNivel);

        if (datosPoliza.getPlan() != null && !datosPoliza.getPlan().isEmpty()) {
            lblPlan.setVisibility(View.VISIBLE);
            lblPlan.setText(String.format(getString(R.string.lblPlanGmmDetalle),
                    datosPoliza.getPlan()));
            if (datosPoliza.getNivel() != null && !datosPoliza.getNivel().isEmpty()) {
                lblNivel.setVisibility(View.VISIBLE);
                lblNivel.setText(String.format(getString(R.string.lblNivelGmmDetalle),
                        datosPoliza.getNivel()));
            }
        } else {
            // Without a connection the user gets a short toast and the plan and level labels keep
            // their layout state.
            if (ConnectionUtil.isNetworkConnected(getActivity())) {
                DetalleSaludUtils.Companion.getDetalleSalud(getActivity(), datosPoliza.getNumeroPoliza(), datosPoliza.getCertificado(), new DetalleSaludUtils.DetalleSaludCallback() {
                    @Override
                    public void onPreExecute() {
                        // Each callback checks fragmentVisible() because the response can arrive
                        // after the fragment has left the screen, when its views and dialogs
                        // should not be touched.
                        if (fragmentVisible())
                            mostrarProgressDialog(R.string.msg_welcomeinformation);
                    }

                    @Override
                    public void onError(String error) {
                        if (fragmentVisible()) {
                            ocultarProgressDialog();
                            Utilities.mostrarSnackbar(getView(), R.string.error_connection, 0, 0, null);
                            sendEventGoogleAnalytics(R.string.analytics_reembolso_paso0_inicial_error);
                        }
                    }

                    @Override
                    public void onComplete(PolizaAseguradosGmm objWSPolGralPR) {
                        if (fragmentVisible()) {
                            ocultarProgressDialog();
                            sendEventGoogleAnalytics(R.string.analytics_reembolso_paso0_inicial_ok);
                            // On success a second request runs, and the fetched policy detail is
                            // carried into it so both results can decide the labels together.
                            cargarDetalleCorporate(datosPoliza.getNumeroPoliza(), datosPoliza.getCertificado(), objWSPolGralPR);
                        }

                    }
                });
            } else {
                Toast.makeText(getActivity(), R.string.sinconexion, Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Both labels are looked up before the asynchronous call and captured by the listener. The
     * listener decides visibility using the policy result's callback status, its plan, its level
     * and its subgroup, together with the commercial relation name.
     */
    private void cargarDetalleCorporate(String numeroPoliza, String numeroCertificado,  final PolizaAseguradosGmm objWSPolGralPR){
        final  TextView lblPlan = getView().findViewById(R.id.lblPlan);
        final   TextView lblNivel = getView().findViewById(R.id.lblNivel);

        InfoLocalTask.Companion.getDetalleCorporate(getActivity(), "gmm", numeroPoliza, numeroCertificado, new RelacionSocioComercialListener(){
            @Override
            public void onPreExecute() {
                if (fragmentVisible())
                    mostrarProgressDialog(R.string.msg_welcomeinformation);
            }

            @Override
            public void onComplete(RelacionSocioComercial relacionSocioComercial) {
                if (fragmentVisible()) {
                    ocultarProgressDialog();
                    // When the policy request reports failure, both labels are hidden whatever the
                    // commercial relation says.
                    if(objWSPolGralPR.getCallback().isSuccess()) {
                        if (objWSPolGralPR.getDetallePolizaGmm().getPlan() != null && !objWSPolGralPR.getDetallePolizaGmm().getPlan().isEmpty()) {
                            lblPlan.setVisibility(View.VISIBLE);
                            lblPlan.setText(String.format(getString(R.string.lblPlanGmmDetalle),
                                    objWSPolGralPR.getDetallePolizaGmm().getNombrePlan()));
                        } else {
                            lblPlan.setVisibility(View.GONE);
                        }

                        if (objWSPolGralPR.getDetallePolizaGmm().getNivel() != null && !objWSPolGralPR.getDetallePolizaGmm().getNivel().isEmpty()) {
                            // A matching relation name replaces the server level with fixed text
                            // chosen by subgroup. "1" and "2" share one text and "3" gets another.
                            // Any other subgroup shows the label without setting new text. A null
                            // relation falls through to the normal level format.
                            if (relacionSocioComercial != null && relacionSocioComercial.getDetalle().getNombre().equals("AMEX EMPLEADOS_GMM")) {
                                lblNivel.setVisibility(View.VISIBLE);
                                switch (objWSPolGralPR.getDetallePolizaGmm().getSubGrupo()) {
                                    case "1":
                                    case "2":
                                        lblNivel.setText("Nivel: 25.54 UMA");
                                        break;
                                    case "3":
                                        lblNivel.setText("Nivel: 51.07 UMA");
                                        break;

                                }
                            } else {
                                lblNivel.setVisibility(View.VISIBLE);
                                lblNivel.setText(String.format(getString(R.string.lblNivelGmmDetalle),
                                        objWSPolGralPR.getDetallePolizaGmm().getNivel()));
                            }
                        } else {
                            lblNivel.setVisibility(View.GONE);
                        }

                    }else{
                        lblPlan.setVisibility(View.GONE);
                        lblNivel.setVisibility(View.GONE);
                    }
                }

            }
        });
    }


    /**
     * Reads the four procedure objects from the bundle and writes the header. The labels come from
     * onCreateView, so that method must have run first. datosPoliza and asegurado must be present,
     * because their getters are called directly.
     */
    @Override
    public void cargarInformacion(Bundle bundle) {
        super.cargarInformacion(bundle);
        datosPoliza = bundle.getParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE);
        asegurado = bundle.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE);
        tramite = bundle.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
        parametros = bundle.getParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE);

        lblProducto.setText(String.format(getString(R.string.lblProductoTipoGmmDetalle),
                getString(R.string.textoProductoGastosMedicos)));
        lblPoliza.setText(String.format(getString(R.string.lblPolizaGmmDetalle), datosPoliza.getNumeroPoliza()));
        lblCertificado.setText(String.format(getString(R.string.lblCertificadoGmmDetalle), datosPoliza.getCertificado()));
        lblAsegurado.setText(String.format(getString(R.string.lblAseguradoGmmDetalle),
                String.format("%1$s %2$s %3$s", asegurado.getNombre(), asegurado.getaPaterno(), asegurado.getaMaterno())));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle;
        // With no arguments bundle neither the header nor the plan details are loaded, and the
        // labels keep their layout defaults.
        if((bundle = getArguments()) != null) {
            cargarInformacion(bundle);
            cargarDetallePoliza();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and the codes 6, 7 and 4 are processed. Any other result code, such as a
        // cancel, leaves the current selections untouched.
        if(resultCode == Activity.RESULT_OK || resultCode == 6
                || resultCode == 7 || resultCode == 4) {
            Bundle resultExtras = data.getExtras();
            switch (requestCode) {
                // doctor search
                case 4:
                    // Only an in-network doctor replaces the selection and label. Any other result
                    // keeps the previous doctor.
                    if (lblMedico != null && resultExtras != null) {
                        if (resultExtras.containsKey(ActivityBusquedaMedico.EXTRA_MEDICO_EN_RED) && resultExtras.getBoolean(ActivityBusquedaMedico.EXTRA_MEDICO_EN_RED)) {
                            medicoSeleccionado = data.getParcelableExtra("medico");
                            lblMedico.setText(medicoSeleccionado.getName());
                        }
                    }
                    break;
                // hospital search
                case 5:
                    // Skipped when the subclass has no doctor layout, so fragments without the
                    // hospital section ignore this request code.
                    if(layoutMedico != null) {
                        switch (resultCode) {
                            case Activity.RESULT_OK:
                                String result = data.getExtras().getString("ubicacion");
                                // A malformed JSON string is swallowed. hospitalSeleccionado then
                                // keeps its previous value, but the doctor is still cleared below.
                                try {
                                    hospitalSeleccionado = new JSONObject(result);
                                    lblHospital.setText(hospitalSeleccionado.getString("nombre"));
                                } catch (JSONException e) {
                                }
                                // Confirming a hospital clears the doctor name, switches the
                                // doctor info icon to its activated image and sets band.
                                lblMedico.setText("");
                                imgInfoMedico.setImageResource(R.drawable.ico_info_activado);
                                band = true;
                                break;
                            case 6:
                                // hospital chosen from the list: show provider details
                                Intent proveedorHosp = new Intent(getActivity(), ProveedorHosp.class);
                                proveedorHosp.putExtra("ubicacion", data.getExtras().getString("ubicacion"));
                                // The provider screen is started with the same request code 5, so
                                // its own result comes back through this same branch.
                                startActivityForResult(proveedorHosp, 5);
                                break;
                            // Updates the hospital without clearing the doctor label or changing
                            // band, unlike the RESULT_OK branch.
                            case 7:
                                String result2 = data.getExtras().getString("ubicacion");
                                try {
                                    hospitalSeleccionado = new JSONObject(result2);
                                    lblHospital.setText(hospitalSeleccionado.getString("nombre"));
                                } catch (JSONException e) {
                                }
                                break;
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement StepRegistrar fails right away at attach time with a
            // descriptive ClassCastException.
            callback = (StepRegistrar) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Use interface GmmTramitesPasosListener");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgInfoHospital:
                Utilities.abrirDialogInfo(getContext(),
                        R.string.lblHospitalConvenio,
                        getString(R.string.lblHospitalConvenioDescripcion),
                        R.drawable.ico_gmm_cruz,
                        R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, getFragmentManager());
                break;
            case R.id.imgInfoMedico:
                Utilities.abrirDialogInfo(getContext(),
                        R.string.lblTituloMedicoTratante,
                        getString(R.string.ayudaSeleccionMedico),
                        R.drawable.ico_gmm_tramite_inicial,
                        R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, getFragmentManager());
                break;
            case R.id.layoutMedico:
            case R.id.imgSiguienteMedico:
                // An existing in-network selection is sent back to the search so it opens with
                // that doctor.
                if(medicoSeleccionado != null) {
                    startActivityForResult(new Intent(getActivity(), ActivityBusquedaMedico.class).putExtra("medico", medicoSeleccionado), 4);
                } else {
                    Intent intent = new Intent(getActivity(), ActivityBusquedaMedico.class);
                            // Adds the procedure-mode extra with value "R" when there is no
                            // current selection.
                            intent.putExtra(ActivityBusquedaMedico.EXTRA_MODALIDAD_TRAMITE, "R");
                    // When the doctor label has text but no selection object exists, a doctor is
                    // rebuilt from the saved procedure parametros so the search can prefill it.
                    // Note that parametros is only set in cargarInformacion.
                    if(!Utilities.isNullOrEmpty(lblMedico.getText().toString())) {
                        FragmentAddMedico.DoctorWrapper doctor = new FragmentAddMedico.DoctorWrapper();
                        doctor.setSpecialty(parametros.getMedicoEspecialidad());
                        doctor.setName(parametros.getNombreMedico());
                        doctor.setPhoneNumber(parametros.getTelefonoMedico());
                        doctor.setEmail(parametros.getCorreoMedico());
                        doctor.setProfessionalCertificate(parametros.getCedulaMedico());
                        intent.putExtra("medico", doctor);
                    }
                    startActivityForResult(intent, 4);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the header labels are bound here. Plan and level are looked up by id later, and the
        // subclass fields stay for subclasses to assign.
        View view = inflater.inflate(R.layout.fragment_gmm_reembolso_datos_generales, container, false);
        if(view != null) {
            lblProducto = view.findViewById(R.id.lblProducto);
            lblPoliza = view.findViewById(R.id.lblPoliza);
            lblCertificado = view.findViewById(R.id.lblCertificado);
            lblAsegurado = view.findViewById(R.id.lblAsegurado);
        }
        return view;
    }
}
