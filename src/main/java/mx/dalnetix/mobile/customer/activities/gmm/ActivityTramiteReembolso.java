package mx.dalnetix.mobile.customer.activities.gmm;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentDatosDocumentos;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentReembolsoDatosGenerales;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentReembolsoDatosPago;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentReembolsoInformacionPoliza;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentTramiteInconcluso;
import mx.dalnetix.mobile.customer.services.HealthProcedureService;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.DocumentPreparer;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model.ConsultaTramiteResponse;
import mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model.GuardarTramiteRequest;
import mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model.GuardarTramiteResponse;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.GeneraFolioRequest;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;
import session.SessionManager;

/**
 * Refund request (modality "R"), the sibling of ActivityTramiteCirugia. It opens on the policy and
 * insured screen (step 0, with the policy and insured its caller passes, if any) and then runs the
 * three numbered steps: general data and event (1), invoices and payment (2) and documents (3),
 * after which HealthProcedureService sends it. An unfinished refund saved before is offered for
 * resuming, and every step can be saved as a draft through guardarTramite.
 */
public class ActivityTramiteReembolso extends ActivityTramiteGmm implements
        FragmentTramiteInconcluso.GuardarTramiteListener, StepRegistrar {

    private static final String MODALIDAD = "R";

    private ComprobantesFiscalesVo[] comprobantesTramite;
    private DatosTransferenciaVo[] transferenciasTramite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostrarPantalla(R.string.formSolicitudReembolso);

        tramiteTramite = new Tramite();
        tramiteTramite.setModalidad(MODALIDAD);
        parametrosTramite = new Parametros();
        parametrosTramite.setCorreoCliente(SessionManager.getInstance().getUser().getCorreoElectronico());
        Bundle args = new Bundle();
        if (getIntent().getExtras() != null) {
            // DATA_POLIZA, DATA_ASEGURADO (JSON) and DATA_GMM_POLIZA go on to the first screen.
            args.putAll(getIntent().getExtras());
        }
        args.putBoolean(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, false);
        args.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramiteTramite);
        args.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, parametrosTramite);
        mostrarPaso(0, args);
        consultaTramitesTask = new ConsultaTramitesTask().execute(SessionManager.getInstance().getUser().getPersonaId());
    }

    /** Looks up an unfinished refund of this person and offers to resume, delete or postpone it. */
    private class ConsultaTramitesTask extends AsyncTask<String, Void, GeneraFolioRequest> {

        @Override
        protected GeneraFolioRequest doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                String url = String.format(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrrYwfrnyj4*x4*x", 5), params[0], MODALIDAD);
                ConsultaTramiteResponse response = gson.fromJson(WebServiceCommunication.getString(url, true), ConsultaTramiteResponse.class);
                if (response != null && response.getFound()) {
                    return gson.fromJson(response.getData().get("value").toString(), GeneraFolioRequest.class);
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(final GeneraFolioRequest guardado) {
            consultaTramitesTask = null;
            if (guardado != null && !isFinishing()) {
                mostrarMensajeTramiteInconcluso(guardado);
            }
        }

        @Override
        protected void onCancelled(GeneraFolioRequest result) {
            consultaTramitesTask = null;
        }
    }

    private void mostrarMensajeTramiteInconcluso(final GeneraFolioRequest guardado) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.tituloMensajeTramiteInconcluso)
                .setMessage(R.string.contenidoMensajeTramiteInconcluso)
                .setCancelable(false)
                .setPositiveButton(R.string.general_opcion_si, (dialog, which) -> {
                    int paso = Integer.parseInt(guardado.getParams().getStep());
                    Bundle args = new Bundle();
                    args.putBoolean(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, true);
                    args.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, guardado.getAsegurado());
                    args.putParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE, guardado.getDatosPoliza());
                    args.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, guardado.getTramite());
                    args.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, guardado.getParams());
                    args.putParcelableArray(AppConstants.DataKeys.DATA_DOCUMENTACION_TRAMITE, guardado.getDocuments());
                    args.putParcelableArray(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE, guardado.getComprobantesFiscales());
                    args.putParcelableArray(AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE, guardado.getDatosTransferencia());
                    mostrarPaso(paso, args);
                })
                .setNegativeButton(R.string.general_opcion_no, (dialog, which) -> mostrarMensajeEliminarTramiteInconcluso(guardado))
                .setNeutralButton(R.string.general_opcion_despues, (dialog, which) -> finish())
                .create().show();
    }

    private void mostrarMensajeEliminarTramiteInconcluso(final GeneraFolioRequest guardado) {
        new AlertDialog.Builder(this, R.style.DialogSaludAppCompatTheme)
                .setTitle(R.string.tituloMensajeEliminarTramiteInconcluso)
                .setMessage(R.string.contenidoMensajeEliminarTramiteInconcluso)
                .setCancelable(false)
                .setPositiveButton(R.string.opcionEliminar, (dialog, which) ->
                        eliminarTramiteTask = new EliminarTramiteTask().execute(guardado.getAsegurado().getIdUsuarioMyAxa(), MODALIDAD))
                .setNegativeButton(R.string.opcionRegresar, (dialog, which) -> mostrarMensajeTramiteInconcluso(guardado))
                .create().show();
    }

    /** Saves the refund as it stands as a draft for its step. */
    private class SaveTask extends AsyncTask<Integer, Void, GuardarTramiteResponse> implements DialogInterface.OnClickListener {
        private final FragmentTramiteInconcluso fragment;
        private final GeneraFolioRequest request;
        private final List<TipoDocumentacion> tiposDocumentacion;
        private final Context context;
        private final boolean cerrarTramite;
        private ProgressDialog progressDialog;

        SaveTask(FragmentTramiteInconcluso fragment, GeneraFolioRequest request, List<TipoDocumentacion> tiposDocumentacion, boolean cerrarTramite) {
            this.fragment = fragment;
            this.request = request;
            this.tiposDocumentacion = tiposDocumentacion;
            this.cerrarTramite = cerrarTramite;
            this.context = fragment.getContext();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (cerrarTramite) {
                finish();
            }
        }

        @Override
        protected void onPreExecute() {
            fragment.antesEjecucionTarea();
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(R.string.textoAXASeguros);
            progressDialog.setMessage(getString(R.string.textoGuardandoInformacion));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected GuardarTramiteResponse doInBackground(Integer... paso) {
            try {
                request.getParams().setStep(String.valueOf(paso[0]));
                if (tiposDocumentacion != null) {
                    request.setDocuments(DocumentPreparer.prepararDocumentacion(tiposDocumentacion));
                }
                Gson gson = new Gson();
                Map<String, Object> data = new HashMap<>();
                data.put("value", gson.toJson(request));
                if (request.getAsegurado() == null || request.getAsegurado().getIdUsuarioMyAxa() == null) {
                    return null;
                }
                GuardarTramiteRequest guardar = new GuardarTramiteRequest();
                guardar.setIdUsuario(request.getAsegurado().getIdUsuarioMyAxa());
                guardar.setIdSistema(1);
                guardar.setFolioReclamacion(0);
                guardar.setBajaLogica(false);
                guardar.setTipoTramite(MODALIDAD);
                guardar.setData(data);
                String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrrYwfrnyj4trsnhfsfq", 5);
                return gson.fromJson(WebServiceCommunication.sendStringGetString(url, gson.toJson(guardar), true, true, null), GuardarTramiteResponse.class);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(GuardarTramiteResponse result) {
            guardarTramiteTask = null;
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {
            }
            if (result == null || result.getCallback() == null || !result.getCallback().isSuccess()) {
                fragment.despuesEjecucionTarea(null, null, null);
                Toast.makeText(context, R.string.mensajeErrorGuardarTramite, Toast.LENGTH_LONG).show();
            } else {
                fragment.despuesEjecucionTarea(result.getDocuments(), result.getComprobantesFiscales(), result.getDatosTransferencia());
                new AlertDialog.Builder(context).setMessage(R.string.mensajeGMMGuardarTramite)
                        .setPositiveButton(R.string.btnAceptar, this)
                        .setCancelable(false)
                        .create().show();
            }
        }
    }

    @Override
    public void guardarTramite(FragmentTramiteInconcluso fragment, DatosPoliza datosPoliza, Asegurado asegurado, Tramite tramite, Parametros params, int paso, ComprobantesFiscalesVo[] comprobantesFiscalesVos, DatosTransferenciaVo[] datosTransferenciaVos, List<TipoDocumentacion> tiposDocumentacion, boolean cerrarTramite) {
        GeneraFolioRequest request = new GeneraFolioRequest();
        request.setAsegurado(asegurado != null ? asegurado : aseguradoTramite);
        request.setDatosPoliza(datosPoliza != null ? datosPoliza : datosPolizaTramite);
        request.setTramite(tramite);
        request.setParams(params);
        request.setComprobantesFiscales(comprobantesFiscalesVos != null ? comprobantesFiscalesVos : comprobantesTramite);
        request.setDatosTransferencia(datosTransferenciaVos != null ? datosTransferenciaVos : transferenciasTramite);
        if (tiposDocumentacion == null) {
            request.setDocuments(documentacionTramite);
        }
        guardarTramiteTask = new SaveTask(fragment, request, tiposDocumentacion, cerrarTramite).execute(paso);
    }

    /**
     * Both the first screen (step 0) and the general data (step 1) report with registrarPaso1:
     * the current step tells them apart.
     */
    @Override
    public void registrarPaso1(Bundle data) {
        if (data != null) {
            mostrarPaso(pasoActual == 0 ? 1 : 2, datosTramite(data));
        }
    }

    @Override
    public void registrarPaso2(Bundle data) {
        if (data != null) {
            mostrarPaso(3, datosTramite(data));
        }
    }

    @Override
    public void registrarPaso3(Bundle data) {
        if (data != null && data.getBoolean(HealthProcedureService.EXTRA_SERVICE_REQUESTED)) {
            finish();
        }
    }

    /** The step's data merged over what the activity already holds, as the next step's arguments. */
    private Bundle datosTramite(Bundle data) {
        guardarDatos(data);
        Bundle args = new Bundle();
        args.putParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE, datosPolizaTramite);
        args.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, aseguradoTramite);
        args.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramiteTramite);
        args.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, parametrosTramite);
        args.putParcelableArray(AppConstants.DataKeys.DATA_DOCUMENTACION_TRAMITE, documentacionTramite);
        args.putParcelableArray(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE, comprobantesTramite);
        args.putParcelableArray(AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE, transferenciasTramite);
        return args;
    }

    /** The refund also keeps its invoices and transfers. */
    @Override
    void guardarDatos(Bundle data) {
        super.guardarDatos(data);
        Parcelable[] comprobantes = data.getParcelableArray(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE);
        if (comprobantes != null) {
            comprobantesTramite = Arrays.copyOf(comprobantes, comprobantes.length, ComprobantesFiscalesVo[].class);
        }
        Parcelable[] transferencias = data.getParcelableArray(AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE);
        if (transferencias != null) {
            transferenciasTramite = Arrays.copyOf(transferencias, transferencias.length, DatosTransferenciaVo[].class);
        }
    }

    /** Shows step 0 to 3 with data as its arguments; one step fragment at a time, on the back stack. */
    private void mostrarPaso(int paso, Bundle data) {
        guardarDatos(data);
        pasoActual = paso;
        Fragment fragment;
        switch (paso) {
            case 1:
                fragment = new FragmentReembolsoDatosGenerales();
                break;
            case 2:
                fragment = new FragmentReembolsoDatosPago();
                break;
            case 3:
                fragment = new FragmentDatosDocumentos();
                break;
            default:
                fragment = new FragmentReembolsoInformacionPoliza();
                break;
        }
        marcarPasos(paso);
        fragment.setArguments(data);
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction()
                .replace(R.id.fragment_container, fragment, "PASO_" + paso)
                .addToBackStack("PASO_" + paso)
                .commit();
    }

    private void marcarPasos(int paso) {
        marcarPaso(pasoUno, paso >= 1);
        marcarPaso(pasoDos, paso >= 2);
        marcarPaso(pasoTres, paso >= 3);
    }

    private void marcarPaso(TextView lblPaso, boolean activo) {
        if (activo) {
            efectoAvanzar(lblPaso);
        } else {
            efectoRetroceder(lblPaso);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            pasoActual = Integer.parseInt(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName().substring("PASO_".length()));
            marcarPasos(pasoActual);
        } else {
            finish();
        }
    }
}
