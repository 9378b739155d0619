/*
 * Fetches a policy detail in the background while a non-cancelable progress dialog covers the
 * Activity. It then hands the Policy back inside a Bundle under DETALLE, or signals onError.
 * obtenerDetalle stores the listener and message in fields that the inner task reads, so they must
 * be set before the task is created.
 */
package mx.dalnetix.mobile.customer.ws.auto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ws.common.AsynctaskListener;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;

public class DetallePolizaAutoTask {
    private final String TAG = this.getClass().getSimpleName();


    private AsynctaskListener callback;
    private Activity context;
    private int mensajeResource;

    public final static String DETALLE = "DETALLE_AUTO";

    public DetallePolizaAutoTask(Activity activity) {
        context = activity;
    }

    /**
     * Leaves mensajeResource as it was. On a fresh instance that is 0, which shows the default
     * welcome-information message.
     */
    public void obtenerDetalle(String poliza, String inciso, AsynctaskListener _callback) {
        callback = _callback;
        new AsyncDetallePolizaAutoTask().execute(inciso, poliza);
    }

    public void obtenerDetalle(String poliza, String inciso, int _mensaje, AsynctaskListener _callback) {
        callback = _callback;
        mensajeResource = _mensaje;
        // The message resource has to be stored first because the task's constructor reads it.
        new AsyncDetallePolizaAutoTask().execute(inciso, poliza);
    }

    @SuppressLint("StaticFieldLeak")
    private class AsyncDetallePolizaAutoTask extends AsyncTask<String, String, Policy> {

        private ProgressDialog dialog = new ProgressDialog(context);

        AsyncDetallePolizaAutoTask() {
            dialog.setCancelable(false);
            // Zero means no message was given and falls back to R.string.msg_welcomeinformation.
            dialog.setMessage(context.getString(mensajeResource == 0 ? R.string.msg_welcomeinformation
                                                                     :  mensajeResource));
        }

        @Override
        protected void onPreExecute() {
            dialog.show();
        }

        @Override
        protected Policy doInBackground(String... args) {
            Policy obj = null;
            try {
                PolicyDetail policyDetail = new PolicyDetail();
                // Arguments arrive as inciso then poliza, matching detallesPoliza's parameters. A
                // null response throws here and, like any other failure, leaves obj null.
                DetallePolizaAutosResponse result = policyDetail.detallesPoliza(args[0], args[1], context);
                obj = result.getPolicy();
            }catch (Exception e){

            }
            return obj;

        }

        @Override
        protected void onPostExecute(Policy policy) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the dialog's window is no longer attached
            }
            // Null stands for every failure in doInBackground, so the listener gets onError
            // without detail.
            if(policy != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(DETALLE, policy);
                callback.onCorrect(bundle);
            } else {
                callback.onError();
            }
        }
    }
}
