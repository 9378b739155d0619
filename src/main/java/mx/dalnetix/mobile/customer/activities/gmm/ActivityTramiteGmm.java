package mx.dalnetix.mobile.customer.activities.gmm;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.Arrays;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.ws.Callback;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model.GuardarTramiteRequest;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;

/**
 * What the surgery programming (ActivityTramiteCirugia) and the refund request
 * (ActivityTramiteReembolso) share: the steps screen, the procedure held across the steps, the
 * deletion of a saved draft, the step indicators and the tasks cancelled on stop.
 */
abstract class ActivityTramiteGmm extends BaseActivity {
    TextView pasoUno;
    TextView pasoDos;
    TextView pasoTres;
    int pasoActual;
    Asegurado aseguradoTramite;
    DatosPoliza datosPolizaTramite;
    Tramite tramiteTramite;
    Parametros parametrosTramite;
    Documento[] documentacionTramite;
    AsyncTask consultaTramitesTask;
    AsyncTask guardarTramiteTask;
    AsyncTask eliminarTramiteTask;

    /** The steps screen (toolbar with the title, the three step indicators). */
    void mostrarPantalla(int titulo) {
        setContentView(R.layout.activity_tramites_cirugia);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setTitle(titulo);
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        pasoUno = findViewById(R.id.lblPaso1);
        pasoDos = findViewById(R.id.lblPaso2);
        pasoTres = findViewById(R.id.lblPaso3);
    }

    /**
     * Keys missing from data keep the previous values, so a partial bundle does not clear earlier
     * steps.
     */
    void guardarDatos(Bundle data) {
        if (data.containsKey(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE)) {
            aseguradoTramite = data.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE);
        }
        if (data.containsKey(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE)) {
            datosPolizaTramite = data.getParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE);
        }
        if (data.containsKey(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE)) {
            tramiteTramite = data.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
        }
        if (data.containsKey(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE)) {
            parametrosTramite = data.getParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE);
        }
        if (data.containsKey(AppConstants.DataKeys.DATA_DOCUMENTACION_TRAMITE)) {
            Parcelable[] parcelables = data.getParcelableArray(AppConstants.DataKeys.DATA_DOCUMENTACION_TRAMITE);
            if (parcelables != null) {
                // Converts the Parcelable[] from the bundle into a Documento[]. Every element must
                // be a Documento, or the copy throws ArrayStoreException.
                documentacionTramite = Arrays.copyOf(parcelables, parcelables.length, Documento[].class);
            }
        }
    }

    /**
     * Deletes the saved procedure by sending a save request with the logical-delete flag set. The
     * policy number and claim folio are zero because only the user and procedure type identify the
     * record.
     */
    class EliminarTramiteTask extends AsyncTask<String, Boolean, Callback> {
        private final String TAG = EliminarTramiteTask.class.getSimpleName();

        @Override
        protected Callback doInBackground(String... params) {
            Callback response = null;
            try {
                GuardarTramiteRequest guardarTramiteRequest = new GuardarTramiteRequest();
                guardarTramiteRequest.setBajaLogica(true);
                guardarTramiteRequest.setNumeroPoliza(String.valueOf(0));
                guardarTramiteRequest.setIdSistema(1);
                guardarTramiteRequest.setFolioReclamacion(0);
                guardarTramiteRequest.setIdUsuario(params[0]);
                guardarTramiteRequest.setTipoTramite(params[1]);
                Gson gson = new Gson();
                String json = gson.toJson(guardarTramiteRequest);
                String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrrYwfrnyj", 5);
                String data = WebServiceCommunication.sendStringGetString(url, json,true, true, null);
                // Any exception leaves the response null, and that is reported as a failed delete.
                response = gson.fromJson(data, Callback.class);
            } catch (Exception e){}
            return response;
        }

        @Override
        protected void onPostExecute(Callback result) {
            eliminarTramiteTask = null;
            String mensaje = getString(R.string.mensajeTramiteInconclusoEliminado);
            // A null response and a response that is not successful both show the same error
            // message.
            if (result == null || !result.isSuccess()) {
               mensaje = getString(R.string.mensajeErrorEliminarTramiteInconcluso);
            }
            Snackbar.make(findViewById(R.id.coordinator_layout), mensaje, Snackbar.LENGTH_LONG).show();
        }

        @Override
        protected void onCancelled(Callback result) {
            eliminarTramiteTask = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (consultaTramitesTask != null) {
            consultaTramitesTask.cancel(true);
            consultaTramitesTask = null;
        }

        if (eliminarTramiteTask != null) {
            eliminarTramiteTask.cancel(true);
            eliminarTramiteTask = null;
        }

        if (guardarTramiteTask != null){
            guardarTramiteTask.cancel(true);
            guardarTramiteTask = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_call: {
                Utilities.call(this, R.string.telefonocallcenter);
                return true;
            }
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks a step indicator as active. efectoRetroceder is its inverse, and both play the same
     * rotation animation.
     */
    void efectoAvanzar(TextView paso){
        paso.setBackgroundResource(R.drawable.circulo_pasos);
        paso.setTextAppearance(this, R.style.lblCirculoPasosGmm);
        paso.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_circle));
    }

    void efectoRetroceder(TextView paso){
        paso.setBackgroundResource(R.drawable.circulo_pasos_inactivo);
        paso.setTextAppearance(this, R.style.lblCirculoPasosGmm_Inactivo);
        paso.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_circle));
    }
}
