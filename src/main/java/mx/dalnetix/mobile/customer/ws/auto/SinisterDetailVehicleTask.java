/*
 * Loads a siniestro detail for an Activity while showing a non-cancelable progress dialog, and
 * returns it in a Bundle under EXTRA_DETALLE_SINIESTRO. The asyncTask field allows one lookup at a
 * time. getDetail does nothing while it is set, and the task clears it when it finishes or is
 * cancelled.
 */
package mx.dalnetix.mobile.customer.ws.auto;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ws.common.AsynctaskListener;
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.DetalleSiniestroResponse;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;

public class SinisterDetailVehicleTask {

    /**
     * Prefixed with the class's simple name, giving
     * "SinisterDetailVehicleTask.EXTRA_DETALLE_SINIESTRO".
     */
    public static final String EXTRA_DETALLE_SINIESTRO = SinisterDetailVehicleTask.class.getSimpleName() + ".EXTRA_DETALLE_SINIESTRO";

    private static final String TAG = "SinisterDetailVehicleTask";
    private Activity mContext;
    private AsyncTask asyncTask;

    public SinisterDetailVehicleTask(Activity context) {
        mContext = context;
    }

    public void getDetail(String numeroSiniestro, int mensajeDescargando, AsynctaskListener callback) {
        if (asyncTask == null) {
            // execute returns the task itself, so the field holds the running task until it clears
            // itself.
            asyncTask = new SinisterDetailVehicleAsyncTask(mensajeDescargando, callback).execute(numeroSiniestro);
        }
    }

    private class SinisterDetailVehicleAsyncTask extends AsyncTask<String, Void, Siniestro> {

        private final AsynctaskListener callback;
        private ProgressDialog dialog;

        SinisterDetailVehicleAsyncTask(int mensajeDescargando, AsynctaskListener _callback) {
            dialog = new ProgressDialog(mContext);
            dialog.setCancelable(false);

            // Zero falls back to R.string.msg_welcomeinformation.
            dialog.setMessage(mContext.getString(mensajeDescargando == 0 ? R.string.msg_welcomeinformation
                                                                         :  mensajeDescargando));
            callback = _callback;
        }

        @Override
        protected void onPreExecute() {
            Dialog progressDialog = dialog;
            if (progressDialog != null) {
                // Showing can fail with a runtime exception, for example when the Activity's
                // window is gone. The lookup continues without the dialog.
                try {
                    progressDialog.show();
                } catch (RuntimeException e) {
                }
            }
        }

        @Override
        protected Siniestro doInBackground(String... strings) {
            Siniestro siniestro = null;

            if (strings != null && strings.length > 0) {
                try {
                    // A null response makes getSiniestro throw; that is caught and leaves
                    // siniestro null, as do empty or null arguments.
                    DetalleSiniestroResponse response = (new SiniestrosAutoWs()).get(strings[0], mContext);
                    siniestro = response.getSiniestro();
                } catch (Exception e) {

                }
            }

            return siniestro;
        }

        @Override
        protected void onCancelled(Siniestro s) {
            asyncTask = null;

        }

        @Override
        protected void onPostExecute(Siniestro siniestro) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
            }

            if (siniestro != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(EXTRA_DETALLE_SINIESTRO,siniestro);
                callback.onCorrect(bundle);
            } else {
                callback.onError();
            }

            // Cleared only after the callback runs, so a getDetail call made from inside the
            // callback is ignored.
            asyncTask = null;
        }
    }
}
