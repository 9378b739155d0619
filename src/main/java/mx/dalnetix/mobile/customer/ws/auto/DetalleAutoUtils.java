/*
 * Runs two background lookups, a siniestro detail and a policy detail, and reports the outcome
 * through small callback interfaces. Callers go through the Companion, which starts an AsyncTask:
 * onPreExecute notifies the callback on the UI thread, doInBackground calls SiniestrosAutoWs.get
 * or PolicyDetail.detallesPoliza off it, and onPostExecute ends in a success call or onError. A
 * null result ends in onError with a null message. A result whose callback reports failure ends in
 * onError with that response's description error.
 */
package mx.dalnetix.mobile.customer.ws.auto;

import android.content.Context;
import android.os.AsyncTask;

import mx.dalnetix.mobile.customer.ws.Callback;
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.DetalleSiniestroResponse;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetalleAutoUtils {

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Looks up one siniestro by number; args[0] must hold that number.
     */
    private static final class DetalleSiniestroAsync extends AsyncTask<String, Void, DetalleSiniestroResponse> {

        private final DetalleSiniestroCallback callback;
        private final Context context;

        public DetalleSiniestroAsync(Context context, DetalleSiniestroCallback callback) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.context = context;
            this.callback = callback;
        }

        public final DetalleSiniestroCallback getCallback() {
            return this.callback;
        }

        public final Context getContext() {
            return this.context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.callback.onPreExecute();
        }

        @Override
        protected DetalleSiniestroResponse doInBackground(String... args) {
            Intrinsics.checkNotNullParameter(args, "args");
            SiniestrosAutoWs ws = new SiniestrosAutoWs();
            String numeroSiniestro = args[0];
            // Only the first argument is used. A null number stops the task with an exception
            // before any request is made.
            Intrinsics.checkNotNull(numeroSiniestro);
            return ws.get(numeroSiniestro, context);
        }

        @Override
        protected void onPostExecute(DetalleSiniestroResponse result) {
            super.onPostExecute(result);
            // SiniestrosAutoWs.get returns null when nothing came back or the reply could not be
            // parsed, so the callback learns of the failure without a message.
            if (result == null) {
                this.callback.onError((String)null);
            } else {
                mx.dalnetix.myaxa.myaxacore.commons.Callback responseCallback = result.getCallback();
                // The response must carry its callback object; if it is missing, this throws on
                // the UI thread.
                Intrinsics.checkNotNull(responseCallback);
                if (responseCallback.isSuccess()) {
                    DetalleSiniestroCallback siniestroCallback = this.callback;
                    Siniestro siniestro = result.getSiniestro();
                    // A successful response must also carry the siniestro; a null one throws here
                    // instead of reaching the callback.
                    Intrinsics.checkNotNullExpressionValue(siniestro, "result.siniestro");
                    siniestroCallback.onSiniestroResponse(siniestro);
                } else {
                    this.callback.onError(result.getCallback().getDescriptionError());
                }
            }

        }
    }

    /**
     * Looks up a policy detail. params holds the inciso first and the poliza second, the order
     * PolicyDetail.detallesPoliza expects.
     */
    private static final class DetalleAutoAsync extends AsyncTask<String, Void, DetallePolizaAutosResponse> {

        private final DetalleAutoCallback callback;
        private final Context context;

        public DetalleAutoAsync(Context context, DetalleAutoCallback callback) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.context = context;
            this.callback = callback;
        }

        public final DetalleAutoCallback getCallback() {
            return this.callback;
        }

        public final Context getContext() {
            return this.context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.callback.onPreExecute();
        }

        @Override
        protected DetallePolizaAutosResponse doInBackground(String... params) {
            Intrinsics.checkNotNullParameter(params, "params");
            DetallePolizaAutosResponse result = null;
            // Any exception from the request or from parsing is caught, so it reaches
            // onPostExecute as a null result and ends in onError(null).
            try {
                result =   (new PolicyDetail()).detallesPoliza(params[0], params[1],context);
            } catch (Exception e) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(DetallePolizaAutosResponse result) {
            super.onPostExecute(result);
            if (result == null) {
                this.callback.onError((String)null);
            } else {
                // Unlike the siniestro task, this Callback is the ws package's own type, which is
                // the type DetallePolizaAutosResponse carries.
                Callback responseCallback = result.getCallback();
                Intrinsics.checkNotNull(responseCallback);
                if (responseCallback.isSuccess()) {
                    DetalleAutoCallback detalleCallback = this.callback;
                    Policy policy = result.getPolicy();
                    Intrinsics.checkNotNullExpressionValue(policy, "result.policy");
                    detalleCallback.onDetalleResponse(policy);
                } else {
                    this.callback.onError(result.getCallback().getDescriptionError());
                }
            }

        }
    }

    public interface DetalleSiniestroCallback {
        void onError(String message);

        void onPreExecute();

        void onSiniestroResponse(Siniestro siniestro);
    }

    public interface DetalleAutoCallback {
        void onDetalleResponse(Policy policy);

        void onError(String message);

        void onPreExecute();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Called as DetalleAutoUtils.Companion.getDetalleSiniestro. Each call starts a new task,
         * so separate calls run independently.
         */
        public final void getDetalleSiniestro(Context context, String numeroSiniestro, DetalleAutoUtils.DetalleSiniestroCallback callback){

            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(numeroSiniestro, "numeroSiniestro");
            Intrinsics.checkNotNullParameter(callback, "callback");

            new DetalleAutoUtils.DetalleSiniestroAsync(context, callback).execute(new String[]{numeroSiniestro});


        }
        /**
         * Static, unlike getDetalleSiniestro. The array is built inciso first and poliza second,
         * so for poliza "100" and inciso "2" the task receives ["2", "100"].
         */
        public static void getDetallePoliza(Context context, String poliza, String inciso, DetalleAutoCallback callback) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(poliza, "poliza");
            Intrinsics.checkNotNullParameter(inciso, "inciso");
            Intrinsics.checkNotNullParameter(callback, "callback");
            (new DetalleAutoAsync(context, callback)).execute(new String[]{inciso, poliza});
        }
    }
}
