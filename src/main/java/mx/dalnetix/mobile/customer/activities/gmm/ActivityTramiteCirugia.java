/*
 * Runs a three-step surgery scheduling procedure: policy and insured data, then service details,
 * then document upload. onCreate seeds an empty Tramite with modality "C", shows step 1 and starts
 * a background lookup for a saved unfinished procedure, which the user can resume, discard or
 * postpone. Fragments report each finished step through the StepRegistrar callbacks. These copy
 * the data into the inherited fields and call mostrarPaso for the next step, and onBackPressed
 * walks back using the same fields. Saves run in SaveTask, which stores the whole request as JSON
 * with the current step, so a later lookup can reopen the procedure at that step.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentCirugiaInformacionPoliza;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentDatosDocumentos;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentDatosServicioCirugia;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentDatosServicioMaternidad;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentTramiteInconcluso;
import mx.dalnetix.mobile.customer.services.HealthProcedureService;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.DocumentPreparer;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion;
import mx.dalnetix.mobile.customer.util.dialog.DialogTooltip;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model.ConsultaTramiteResponse;
import mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model.GuardarTramiteRequest;
import mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model.GuardarTramiteResponse;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.GeneraFolioRequest;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;
import session.SessionManager;

/**
 * Serves as the save listener for the step fragments, as the step callback target and as the
 * dismiss listener of the resume prompt, which uses that callback to reset a preference flag.
 */
public class ActivityTramiteCirugia extends ActivityTramiteGmm implements FragmentTramiteInconcluso.GuardarTramiteListener,
        StepRegistrar, DialogInterface.OnDismissListener {
    /**
     * Arguments for step 1. When the lookup finds nothing or fails, the policy and insured extras
     * are merged into it once the greeting dialog closes.
     */
    private Bundle args;
    /**
     * Full copy of the launch extras, kept only when they carry policy or insured data. Otherwise
     * it stays null and closing the greeting does not redisplay step 1.
     */
    private Bundle polizaAseguradoBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first step indicator is styled and animated here, while mostrarPaso only animates
        // the second and third.
        mostrarPantalla(R.string.tituloProgramacionCirugia);
        pasoUno.setBackgroundResource(R.drawable.circulo_pasos);
        pasoUno.setTextAppearance(this, R.style.lblCirculoPasosGmm);
        pasoUno.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_circle));
        this.args = new Bundle();
        Bundle extras = getIntent().getExtras();
        parametrosTramite = new Parametros();
        tramiteTramite = new Tramite();
        // Modality "C" matches the modality sent in the lookup URL and the procedure type sent on
        // every save.
        tramiteTramite.setModalidad("C");
        parametrosTramite.setCorreoCliente(SessionManager.getInstance().getUser().getCorreoElectronico());
        // Policy and insured extras are held back from the first display of step 1, and the
        // remaining extras are passed on at once. If neither key is present, no launch extras
        // reach args.
        if (extras != null) {
            if (extras.containsKey(AppConstants.DataKeys.DATA_POLIZA)
                    || extras.containsKey(AppConstants.DataKeys.DATA_ASEGURADO)) {
                this.polizaAseguradoBundle = new Bundle(extras);
                extras.remove(AppConstants.DataKeys.DATA_POLIZA);
                extras.remove(AppConstants.DataKeys.DATA_ASEGURADO);
                this.args.putAll(extras);
            }
        }
        // False marks step 1 as a fresh start; the resume path puts true under the same key.
        this.args.putBoolean(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, false);
        this.args.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramiteTramite);
        this.args.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, parametrosTramite);
        mostrarPaso(1, args);
        // The lookup starts after step 1 is already shown. Its handle goes into the inherited
        // field, which onPostExecute and onCancelled reset to null.
        consultaTramitesTask = new ConsultaTramitesTask().execute(SessionManager.getInstance().getUser().getPersonaId());
    }

    /**
     * Looks up a saved unfinished procedure for the given person id. It returns true only when the
     * service reports one as found and its stored "value" parses into a GeneraFolioRequest. Any
     * exception during the request or the parsing leaves the result false.
     */
    private class ConsultaTramitesTask extends AsyncTask<String, Boolean, Boolean> {
        private final String TAG = ConsultaTramitesTask.class.getSimpleName();
        private GeneraFolioRequest generaFolioRequest;
        private ProgressDialog progressDialog;
        private Gson gson = new Gson();

        @Override
        protected void onPreExecute() {
            // Each task instance starts with no dialog, so this check matters only if onPreExecute
            // ran twice on the same instance.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(ActivityTramiteCirugia.this);
                progressDialog.setTitle(R.string.textoAXASeguros);
                progressDialog.setMessage(ActivityTramiteCirugia.this.getString(R.string.textoObteniendoInformacion));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        @Override
        protected Boolean doInBackground(String... params) {
            boolean response = false;
            try {
                // The decoded template takes two string arguments: the person id passed to execute
                // and the modality "C".
                String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrrYwfrnyj4*x4*x", 5);
                url = String.format(url, params[0], "C");
                String data = WebServiceCommunication.getString(url, true);
                ConsultaTramiteResponse consultaTramiteResponse = gson.fromJson(data, ConsultaTramiteResponse.class);
                if (consultaTramiteResponse != null && consultaTramiteResponse.getFound()) {
                    // The payload sits under "value" as a JSON string, the same key SaveTask
                    // writes, so it is parsed a second time into the request model.
                    generaFolioRequest = gson.fromJson(consultaTramiteResponse.getData().get("value").toString(), GeneraFolioRequest.class);
                    response = true;
                }
            } catch (Exception e){}
            return response;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Cleared first so the inherited field does not keep pointing at a finished task.
            consultaTramitesTask = null;
            try {
                progressDialog.dismiss();
            } catch (Exception e){}
            // True leads to the resume prompt. False, whether nothing was found or the lookup
            // threw, shows the greeting with the required documents instead.
            if (result) {
                if (generaFolioRequest != null) {
                    mostrarMensajeTramiteInconcluso();
                }
            } else {
                String title = getResources().getString(R.string.textoHolaAsegurado);
                // The user's name is lowercased and passed through toTitleCase before filling the
                // greeting's format placeholder.
                title = String.format(title, Utilities.toTitleCase(SessionManager.getInstance().getUser().getNombre().toLowerCase()) );
                Utilities.abrirDialogInfo(title,
                        ActivityTramiteCirugia.this.getString(R.string.textoDocumentosNecesariosCirugia),
                        R.drawable.ico_cerrar_gmm,
                        ActivityTramiteCirugia.this.getSupportFragmentManager(),
                        R.style.SaludAppCompatTheme,
                        new DialogTooltip.DismissListener() {
                            @Override
                            public void onDismissListener() {
                                // Closing the greeting redisplays step 1 only when the launch
                                // extras carried policy or insured data; those extras are added on
                                // top of the earlier arguments.
                                if (args != null && polizaAseguradoBundle != null) {
                                    args.putAll(polizaAseguradoBundle);
                                    mostrarPaso(1, args);
                                }
                            }
                        });
            }
        }

        @Override
        protected void onCancelled(Boolean result) {
            // A cancelled lookup skips onPostExecute, so neither the prompt nor the greeting
            // appears and only the handle is cleared.
            consultaTramitesTask = null;
        }

        /**
         * Offers three choices for the saved procedure and registers the activity as dismiss
         * listener. The preference flag is set to true right after showing, and any button closes
         * the dialog and fires onDismiss, so the flag reads true only while this prompt is open.
         */
        private void mostrarMensajeTramiteInconcluso(){
            new AlertDialog.Builder(ActivityTramiteCirugia.this)
                    .setTitle(R.string.tituloMensajeTramiteInconcluso)
                    .setMessage(R.string.contenidoMensajeTramiteInconcluso)
                    .setCancelable(false)
                    .setPositiveButton(R.string.general_opcion_si, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // SaveTask stored the step through String.valueOf, so step 2 is saved
                            // as "2" and parsed back to 2, and resuming opens the form at that
                            // step.
                            int pasoTramite = Integer.parseInt(generaFolioRequest.getParams().getStep());
                            Asegurado asegurado = generaFolioRequest.getAsegurado();
                            DatosPoliza datosPoliza = generaFolioRequest.getDatosPoliza();
                            Tramite tramite = generaFolioRequest.getTramite();
                            Parametros parametros = generaFolioRequest.getParams();
                            Documento[] documentos = generaFolioRequest.getDocuments();
                            Bundle args = new Bundle();
                            // True tells the step fragments that the data comes from a saved
                            // procedure, not a fresh start.
                            args.putBoolean(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, true);
                            args.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, asegurado);
                            args.putParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE, datosPoliza);
                            args.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramite);
                            args.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, parametros);
                            args.putParcelableArray(AppConstants.DataKeys.DATA_DOCUMENTACION_TRAMITE, documentos);
                            mostrarPaso(pasoTramite, args);
                        }
                    })
                    .setNegativeButton(R.string.general_opcion_no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // No does not discard anything yet; it first asks for confirmation.
                            mostrarMensajeEliminarTramiteInconcluso();
                        }
                    })
                    .setNeutralButton(R.string.general_opcion_despues, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Later closes the screen and leaves the saved procedure in place.
                            finish();
                        }
                    })
                    .setOnDismissListener(ActivityTramiteCirugia.this)
                    .create().show();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ActivityTramiteCirugia.this);
            sharedPref.edit().putBoolean(AppConstants.DataKeys.PREF_SHOWN_PENDING_GMM_PROCEDURE, true).apply();
        }

        /**
         * Confirms deletion. Regresar reopens the resume prompt, so the user can still resume or
         * postpone.
         */
        private void mostrarMensajeEliminarTramiteInconcluso(){
            new AlertDialog.Builder(ActivityTramiteCirugia.this, R.style.DialogSaludAppCompatTheme)
                    .setTitle(R.string.tituloMensajeEliminarTramiteInconcluso)
                    .setMessage(R.string.contenidoMensajeEliminarTramiteInconcluso)
                    .setCancelable(false)
                    .setPositiveButton(R.string.opcionEliminar, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletion is keyed by the saved insured's user id and the saved
                            // procedure's modality, not by the current session user.
                            eliminarTramiteTask = new EliminarTramiteTask().execute(generaFolioRequest.getAsegurado().getIdUsuarioMyAxa(), generaFolioRequest.getTramite().getModalidad());
                        }
                    })
                    .setNegativeButton(R.string.opcionRegresar, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mostrarMensajeTramiteInconcluso();
                        }
                    })
                    .create().show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ActivityTramiteCirugia.this);
        sharedPref.edit().putBoolean(AppConstants.DataKeys.PREF_SHOWN_PENDING_GMM_PROCEDURE, false).apply();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            Bundle args = new Bundle();
            switch (pasoActual) {
                case 3:
                    // mostrarPaso sets pasoActual again to the step it shows, so the target step
                    // is fixed by its argument.
                    pasoActual--;
                    FragmentDatosDocumentos fragmentDatosDocumentos = (FragmentDatosDocumentos) fm.findFragmentByTag("FRAGMENT_CARGA_DOCUMENTOS");
                    efectoRetroceder(pasoTres);
                    fm.beginTransaction().remove(fragmentDatosDocumentos).commit();
                    // Step 2 is rebuilt from the inherited fields, which hold what the step
                    // callbacks last stored.
                    args.putParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE, datosPolizaTramite);
                    args.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, aseguradoTramite);
                    args.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramiteTramite);
                    args.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, parametrosTramite);
                    args.putParcelableArray(AppConstants.DataKeys.DATA_DOCUMENTACION_TRAMITE, documentacionTramite);
                    mostrarPaso(2, args);
                    break;
                case 2:
                    pasoActual--;
                    Fragment fragmentDatosServicio = fm.findFragmentByTag("FRAGMENT_LLENADO_INFORMACION");
                    efectoRetroceder(pasoDos);
                    fm.beginTransaction().remove(fragmentDatosServicio).commit();
                    args.putParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE, datosPolizaTramite);
                    args.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, aseguradoTramite);
                    args.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramiteTramite);
                    args.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, parametrosTramite);
                    args.putParcelableArray(AppConstants.DataKeys.DATA_DOCUMENTACION_TRAMITE, documentacionTramite);
                    mostrarPaso(1, args);
                    break;
                case 1:
                    finish();
                    break;
            }
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Shows the fragment for step 1, 2 or 3 with the given arguments. It records the step, hands
     * the data to guardarDatos and removes every added fragment. It then adds the new fragment
     * under a step tag and puts it on the back stack under that tag. Any other step number removes
     * the fragments and adds nothing.
     */
    private void mostrarPaso(int paso, Bundle data){
        Fragment fragmentFinal = null;
        String tagFragmentFinal = null;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        pasoActual = paso;
        guardarDatos(data);
        // Each fragment is removed in its own transaction. executePendingTransactions runs these
        // removals before the new fragment is added, so the container ends up holding only the
        // next step.
        if (fm.getFragments() != null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null && fragment.isAdded()) {
                    fm.beginTransaction().remove(fragment).commit();
                }
            }
            fm.executePendingTransactions();
        }

        switch (paso){
            case 1:
                Fragment fragmentCirugiaInformacionPoliza = fm.findFragmentByTag("FRAGMENT_CIRUGIA_INFORMACION");
                // A step-1 fragment that is still found and visible is refreshed in place through
                // cargarInformacion. In that case fragmentFinal stays null and nothing new is
                // added.
                if(fragmentCirugiaInformacionPoliza != null && fragmentCirugiaInformacionPoliza.isVisible()){
                    ((FragmentTramiteInconcluso) fragmentCirugiaInformacionPoliza).cargarInformacion(data);
                }else {
                    fragmentFinal = new FragmentCirugiaInformacionPoliza();
                }
                tagFragmentFinal = "FRAGMENT_CIRUGIA_INFORMACION";
                break;
            case 2:
                Fragment fragmentServicio = null;
                // An initial procedure (value 1) picks its form by event type: "A" or "E" gets
                // FragmentDatosServicioCirugia and any other type gets the maternity form. A
                // complementary procedure always uses the surgery form.
                if (tramiteTramite.getInicialComplementario().intValue() == 1) {
                    String tipoEvento = tramiteTramite.getTpoEvento();
                    if (tipoEvento.equals("A") || tipoEvento.equals("E")) {
                        fragmentServicio = new FragmentDatosServicioCirugia();
                    } else {
                        fragmentServicio = new FragmentDatosServicioMaternidad();
                    }
                }else {
                    fragmentServicio = new FragmentDatosServicioCirugia();
                }
                efectoAvanzar(pasoDos);
                fragmentFinal = fragmentServicio;
                tagFragmentFinal = "FRAGMENT_LLENADO_INFORMACION";
                break;
            case 3:
                fragmentFinal = new FragmentDatosDocumentos();
                // Both indicators advance because resuming can open step 3 directly, without
                // passing through step 2.
                efectoAvanzar(pasoDos);
                efectoAvanzar(pasoTres);
                tagFragmentFinal = "FRAGMENT_CARGA_DOCUMENTOS";
                break;
        }

        // Only a newly created fragment is added. The commit is executed at once so that
        // findFragmentByTag can see it immediately.
        if (fragmentFinal != null && !fragmentFinal.isAdded()) {
            fragmentFinal.setArguments(data);
            transaction.add(R.id.fragment_container, fragmentFinal, tagFragmentFinal);
            transaction.addToBackStack(tagFragmentFinal);
            transaction.commit();
        }
        fm.executePendingTransactions();
    }

    /**
     * Saves the current procedure state in the background and reports back to the fragment that
     * asked for the save. It is also the click listener of the success dialog, whose accept button
     * closes the activity only when cerrarTramite was set. It expects exactly one argument, the
     * step number as an Integer.
     */
    private class SaveTask extends AsyncTask<Object, Void, GuardarTramiteResponse> implements DialogInterface.OnClickListener{
        private FragmentTramiteInconcluso fragment;
        private Documento[] documentacion;
        private List<TipoDocumentacion> tiposDocumentacion;
        private Asegurado asegurado;
        private DatosPoliza datosPoliza;
        private Tramite tramite;
        private Parametros params;
        private Context context;
        private ProgressDialog progressAlertDialog;
        private boolean cerrarTramite;

        SaveTask(FragmentTramiteInconcluso fragment,
                        Asegurado asegurado,
                        DatosPoliza datosPoliza,
                        Parametros params,
                        Tramite tramite){
            this.fragment = fragment;
            this.asegurado = asegurado;
            this.datosPoliza = datosPoliza;
            this.params = params;
            this.tramite = tramite;
            this.context = fragment.getContext();
        }

        void setCerrarTramite(boolean val){
            cerrarTramite = val;
        }

        /**
         * Documents to send as they are. They are ignored when setTiposDocumentacion also supplied
         * types.
         */
        void setDocumentacion(Documento[] documents){
            documentacion = documents;
        }

        /**
         * Document types that DocumentPreparer converts before sending; they take precedence over
         * setDocumentacion.
         */
        void setTiposDocumentacion(List<TipoDocumentacion> tiposDocumentacion){
            this.tiposDocumentacion = tiposDocumentacion;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if(cerrarTramite){
                ActivityTramiteCirugia.this.finish();
            }
        }

        @Override
        protected void onPreExecute() {
            // The fragment is notified before the progress dialog appears, and again after the
            // response through despuesEjecucionTarea.
            fragment.antesEjecucionTarea();
            progressAlertDialog = new ProgressDialog(fragment.getContext());
            progressAlertDialog.setTitle(R.string.textoAXASeguros);
            progressAlertDialog.setMessage(ActivityTramiteCirugia.this.getString(R.string.textoGuardandoInformacion));
            progressAlertDialog.setCancelable(false);
            progressAlertDialog.show();
        }

        @Override
        protected GuardarTramiteResponse doInBackground(Object...step) {
            GuardarTramiteResponse response = null;
            // Without exactly one argument nothing is sent and the result stays null, which
            // onPostExecute reports as a failed save.
            if(step != null && step.length == 1){
                int paso = (Integer)step[0];
                // Writing the step into params is what lets the resume prompt later reopen the
                // procedure at this step.
                params.setStep(String.valueOf(paso));
                GeneraFolioRequest generaFolioRequest = new GeneraFolioRequest();
                generaFolioRequest.setTramite(tramite);
                generaFolioRequest.setAsegurado(asegurado);
                generaFolioRequest.setDatosPoliza(datosPoliza);
                generaFolioRequest.setParams(params);
                // If neither list is set, no documents are put on the request.
                if(tiposDocumentacion != null){
                    Documento[] documents = DocumentPreparer.prepararDocumentacion(tiposDocumentacion);
                    generaFolioRequest.setDocuments(documents);
                }else if(documentacion != null){
                    generaFolioRequest.setDocuments(documentacion);
                }
                Gson gson = new Gson();
                String jsonGenera = gson.toJson(generaFolioRequest);

                // The request travels as a JSON string under "value", the key ConsultaTramitesTask
                // reads back.
                Map<String, Object> data = new HashMap<>();
                data.put("value", jsonGenera);

                GuardarTramiteRequest guardarTramiteRequest = new GuardarTramiteRequest();
                // Nothing is sent when there is no insured or it has no user id, so the response
                // stays null.
                if(asegurado != null && asegurado.getIdUsuarioMyAxa() != null) {
                    guardarTramiteRequest.setIdUsuario(asegurado.getIdUsuarioMyAxa());
                    // System id 1, folio 0, logical delete false and type "C" are the same for
                    // every save from this screen.
                    guardarTramiteRequest.setIdSistema(1);
                    guardarTramiteRequest.setFolioReclamacion(0);
                    guardarTramiteRequest.setBajaLogica(false);
                    guardarTramiteRequest.setTipoTramite("C");
                    guardarTramiteRequest.setData(data);
                    String json = gson.toJson(guardarTramiteRequest);

                    String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrrYwfrnyj4trsnhfsfq", 5);
                    String dataJson = WebServiceCommunication.sendStringGetString(url, json, true, true, null);
                    response = gson.fromJson(dataJson, GuardarTramiteResponse.class);
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(GuardarTramiteResponse result) {
            String mensaje = ActivityTramiteCirugia.this.getString(R.string.mensajeGMMGuardarTramite);
            // Cleared before the result is handled so the inherited field does not hold a finished
            // task.
            guardarTramiteTask = null;
            try{
                progressAlertDialog.dismiss();
            }catch (Exception e){}
            // The returned documents, tax receipts and transfer data go back to the fragment. A
            // null result throws here, and the fragment then receives three nulls instead.
            try {
                fragment.despuesEjecucionTarea(result.getDocuments(),result.getComprobantesFiscales(),result.getDatosTransferencia());
            }catch (NullPointerException e){
                fragment.despuesEjecucionTarea(null,null,null);
            }
            // A null result or a callback without success counts as a failed save and triggers a
            // toast and the error analytics event for the current step.
            if(result == null || !result.getCallback().isSuccess()){
                mensaje = ActivityTramiteCirugia.this.getString(R.string.mensajeErrorGuardarTramite);
                Toast.makeText(context, mensaje, Toast.LENGTH_LONG).show();
                enviarAnalyticsError();
            }else{
                // The accept button calls this task's onClick, which finishes the activity only
                // when cerrarTramite is true.
                new AlertDialog.Builder(fragment.getContext()).setMessage(mensaje)
                        .setPositiveButton(R.string.btnAceptar,this)
                        .setCancelable(false)
                        .create().show();

                // Sends one success event per step, split into initial (value 1) or complementary.
                // No event is sent when the procedure or that value is null, or when the step is
                // outside 1 to 3.
                if (tramiteTramite != null
                        && tramiteTramite.getInicialComplementario() != null) {
                    switch (pasoActual) {
                        case 1:
                            sendEventGoogleAnalytics(
                                    tramiteTramite.getInicialComplementario().intValue() == 1
                                            ? R.string.analytics_guardar_cirugia_paso1_inicial_ok
                                            : R.string.analytics_guardar_cirugia_paso1_complementario_ok);
                            break;
                        case 2:
                            sendEventGoogleAnalytics(
                                    tramiteTramite.getInicialComplementario().intValue() == 1
                                            ? R.string.analytics_guardar_cirugia_paso2_inicial_ok
                                            : R.string.analytics_guardar_cirugia_paso2_complementario_ok);
                            break;
                        case 3:
                            sendEventGoogleAnalytics(
                                    tramiteTramite.getInicialComplementario().intValue() == 1
                                            ? R.string.analytics_guardar_cirugia_paso3_inicial_ok
                                            : R.string.analytics_guardar_cirugia_paso3_complementario_ok);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void guardarTramite(FragmentTramiteInconcluso fragment, DatosPoliza datosPoliza, Asegurado asegurado, Tramite tramite, Parametros params, int paso,ComprobantesFiscalesVo[] comprobantesFiscalesVos,DatosTransferenciaVo[] datosTransferenciaVos, List<TipoDocumentacion> tiposDocumentacion, boolean cerrarTramite) {
        SaveTask saveTask;
        saveTask = new SaveTask(fragment,asegurado != null?asegurado:aseguradoTramite, datosPoliza != null?datosPoliza:datosPolizaTramite, params, tramite);
                saveTask.setCerrarTramite(cerrarTramite);
                if(tiposDocumentacion != null){
                    saveTask.setTiposDocumentacion(tiposDocumentacion);
                }else if (documentacionTramite != null){
                    saveTask.setDocumentacion(documentacionTramite);
                }
                guardarTramiteTask = saveTask.execute(paso);
    }

    /**
     * Mirrors the success events in SaveTask.onPostExecute with their error variants, chosen by
     * the current step and by initial or complementary; a null procedure or value sends nothing.
     */
    private void enviarAnalyticsError() {
        if (tramiteTramite != null && tramiteTramite.getInicialComplementario() != null) {
            switch (pasoActual) {
                case 1:
                    sendEventGoogleAnalytics(
                            tramiteTramite.getInicialComplementario().intValue() == 1
                                    ? R.string.analytics_guardar_cirugia_paso1_inicial_error
                                    : R.string.analytics_guardar_cirugia_paso1_complementario_error);
                    break;
                case 2:
                    sendEventGoogleAnalytics(
                            tramiteTramite.getInicialComplementario().intValue() == 1
                                    ? R.string.analytics_guardar_cirugia_paso2_inicial_error
                                    : R.string.analytics_guardar_cirugia_paso2_complementario_error);
                    break;
                case 3:
                    sendEventGoogleAnalytics(
                            tramiteTramite.getInicialComplementario().intValue() == 1
                                    ? R.string.analytics_guardar_cirugia_paso3_inicial_error
                                    : R.string.analytics_guardar_cirugia_paso3_complementario_error);
                    break;
            }
        }
    }

    @Override
    public void registrarPaso1(Bundle data) {
        if(data != null){

            datosPolizaTramite = data.getParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE);
            aseguradoTramite = data.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE);
            tramiteTramite = data.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
            parametrosTramite = data.getParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE);

            Bundle args = new Bundle();
            args.putParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE, datosPolizaTramite);
            args.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, aseguradoTramite);
            args.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramiteTramite);
            args.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, parametrosTramite);

            mostrarPaso(2, args);
        }
    }

    @Override
    public void registrarPaso2(Bundle data) {
        // Procedure and parameters are always replaced, even with null when their keys are
        // missing, while policy and insured change only when present. Step 3 then gets all five
        // values, including the stored documents.
        if(data != null){
            tramiteTramite = data.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
            parametrosTramite = data.getParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE);

            if(data.containsKey(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE)){
                datosPolizaTramite = data.getParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE);
            }
            if (data.containsKey(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE)) {
                aseguradoTramite = data.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE);
            }
            Bundle args = new Bundle();
            args.putParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE, datosPolizaTramite);
            args.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, aseguradoTramite);
            args.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramiteTramite);
            args.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, parametrosTramite);
            args.putParcelableArray(AppConstants.DataKeys.DATA_DOCUMENTACION_TRAMITE, documentacionTramite);

            mostrarPaso(3, args);
        }
    }

    @Override
    public void registrarPaso3(Bundle data) {
        // The screen closes only when the fragment reports the service-requested flag as true; any
        // other data leaves it open.
        if(data != null){
            if(data.containsKey(HealthProcedureService.EXTRA_SERVICE_REQUESTED) &&
                    data.getBoolean(HealthProcedureService.EXTRA_SERVICE_REQUESTED)){
                finish();
            }
        }
    }
}
