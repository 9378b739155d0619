/*
 * Fetches claim data for one insured person off the UI thread and reports back on it.
 * obtenerListaSiniestros saves the person, the dialog flag and the callback in fields of the outer
 * object, then starts an AsyncTask. That task builds a filter from the person's name and birth
 * date plus the two string arguments, posts it as JSON, and parses the reply into a
 * SiniestroGmmResponse. Calls on one instance share those fields, so a later call replaces the
 * person, flag and callback that an earlier, still-running task reads.
 */
package mx.dalnetix.mobile.customer.ws.salud.siniestros;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.FiltroBusqSiniestroVo;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SiniestroGmmResponse;

public class SiniestrosTask {

    private final String TAG = this.getClass().getSimpleName();
    private Context context;
    private boolean showDialog;
    private AseguradoGmm asegurado;
    private SiniestrosCallback callback;

    public SiniestrosTask(Context context) {
        this.context = context;
    }

    /**
     * The argument order matters: numeroPoliza reaches doInBackground as params[0] and
     * numeroInciso as params[1].
     */
    public void obtenerListaSiniestros(String numeroPoliza, String numeroInciso, AseguradoGmm asegurado, boolean showDialog, SiniestrosCallback callback) {

        this.asegurado = asegurado;
        this.showDialog = showDialog;
        this.callback = callback;

        SiniestrosAsync task = new SiniestrosAsync();

        task.execute(numeroPoliza, numeroInciso);
    }

    public interface SiniestrosCallback {

        void onSuccess(SiniestroGmmResponse siniestro);

        void onError();
    }

    /**
     * The String result is the raw response body, and a null result is treated as failure in
     * onPostExecute.
     */
    private class SiniestrosAsync extends AsyncTask<String, Void, String> {

        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (showDialog) {
                dialog = new ProgressDialog(context);
                dialog.setMessage(context.getString(R.string.msg_welcomeinformation));
                dialog.show();
            }
        }

        @Override
        protected String doInBackground(String... params) {

            FiltroBusqSiniestroVo filtrosVo = new FiltroBusqSiniestroVo();

            filtrosVo.setNombreAsegurado(asegurado.getNombre());
            filtrosVo.setApellidoPat(asegurado.getaPaterno());
            filtrosVo.setApellidoMat(asegurado.getaMaterno());
            // SimpleDateFormat formats in the device's default time zone, so the same instant can
            // give a different day, such as 1990-05-17 or 1990-05-16, on devices in other zones.
            filtrosVo.setFechaNacimiento(new SimpleDateFormat("yyyy-MM-dd").format(new Date(asegurado.getFechaNacimiento())));

            filtrosVo.setNumeroPoliza(params[0]);
            filtrosVo.setNumeroInciso(params[1]);

            // The endpoint address is passed through SCC.decrypt before use, and the call runs on
            // the background thread because it blocks until the server answers.
            return WebServiceCommunication.sendStringGetString(
                    SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4ijyfqqjXnsnjxywt", 5),
                    new Gson().toJson(filtrosVo), true, true, WebServiceCommunication.getPropertiesSendString());
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            if (showDialog) {
                Dialog progress = this.dialog;
                // Dismissing can throw IllegalArgumentException once the screen that owned the
                // dialog is gone, and swallowing it lets the callback below still run.
                try {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    // the dialog's window is no longer attached
                }
            }

            // The response is parsed only when a callback is set. A null response gives onError. A
            // parse failure is logged and then gives onError, and so does any exception thrown
            // from inside onSuccess itself. Gson returns null for an empty body, so onSuccess can
            // receive null.
            if (callback != null) {
                if (response != null) {
                    try {
                        callback.onSuccess(new Gson().fromJson(response, SiniestroGmmResponse.class));
                    } catch (Exception e) {
                        Log.e(TAG, "Error", e);

                        callback.onError();
                    }
                } else {
                    callback.onError();
                }
            }
        }
    }
}
