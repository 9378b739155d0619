/*
 * Fetches one siniestro's detail from a web service, caches successful results locally, and offers
 * an AsyncTask wrapper that delivers just the Siniestro to a listener. get does the blocking work,
 * and DetalleAutoUtils and SinisterDetailVehicleTask also call it. getAsync runs get off the UI
 * thread and reports through SiniestrosAutoListener.
 */
package mx.dalnetix.mobile.customer.ws.auto;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.DetalleSiniestroRequest;
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.DetalleSiniestroResponse;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;

import kotlin.jvm.internal.Intrinsics;

public final class SiniestrosAutoWs {

    private final String TAG = SiniestrosAutoWs.class.getSimpleName();

    /**
     * Blocking. Returns null when the service returns null, when the reply can't be parsed, or
     * when it is empty, since Gson yields null for empty input. Otherwise it returns the parsed
     * response, whether or not it reports success.
     */
    public final DetalleSiniestroResponse get(String siniestro, Context context){
        Intrinsics.checkNotNullParameter(siniestro, "siniestro");
        Intrinsics.checkNotNullParameter(context, "context");

        DetalleSiniestroRequest  detalleSiniestroRequest = null;
        detalleSiniestroRequest = new DetalleSiniestroRequest();
        detalleSiniestroRequest.setNumeroSiniestro(siniestro);
        Gson gson = new Gson();
        DetalleSiniestroResponse siniestroResponse = null;
        try {
        String requestJson = gson.toJson(detalleSiniestroRequest);

        String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4ijyfqqj",5);

        String responseJson = "";

            responseJson = WebServiceCommunication.sendStringGetString(url, requestJson, true, true);

            if (responseJson == null) {
                return null;
            } else {
                siniestroResponse = gson.fromJson(responseJson, DetalleSiniestroResponse.class);
            }


        }catch (Exception e){
                // siniestroResponse is only assigned by a successful parse, so any exception in
                // this block returns null.
                return siniestroResponse;
        }

        try {

            // Caching is skipped for failed replies, and any error while caching is ignored, so
            // the response is still returned.
            if (siniestroResponse != null && siniestroResponse.getCallback().isSuccess()) {
                Siniestro siniestroData = siniestroResponse.getSiniestro();

                // The key is the number prefixed with "Siniestro_", so siniestro "42" is stored as
                // "Siniestro_42". The content is the siniestro serialized to a JSON string.
                JsonDocument jsonDocument = new JsonDocument("Siniestro_" + siniestro, gson.toJson(siniestroData));
                JsonDocumentDao.getInstance(context).saveUpdate(jsonDocument);
            }
        } catch (Exception e){

        }

        return siniestroResponse;

    }

    /**
     * The listener may be null; the lookup then still runs and caches, but its result is dropped.
     */
    public final void getAsync(Context context, String siniestro, SiniestrosAutoWs.SiniestrosAutoListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(siniestro, "siniestro");
        (new SiniestroAutoAsync(context, listener)).execute(new String[]{siniestro});

    }

    private static final class SiniestroAutoAsync extends AsyncTask<String, Void, Siniestro> {
        private final SiniestrosAutoWs.SiniestrosAutoListener callback;
        private final Context context;

        public final SiniestrosAutoWs.SiniestrosAutoListener getCallback() {
            return this.callback;
        }

        public final Context getContext() {
            return this.context;
        }

        @Override
        protected Siniestro doInBackground(String... args) {
            Intrinsics.checkNotNullParameter(args, "args");
            SiniestrosAutoWs ws = new SiniestrosAutoWs();
            String numeroSiniestro = args[0];
            Intrinsics.checkNotNull(numeroSiniestro);
            DetalleSiniestroResponse response = ws.get(numeroSiniestro,context);
            // A null response and a response without a siniestro both reach onPostExecute as null
            // and become onError.
            return response != null ? response.getSiniestro() : null;
        }

        @Override
        protected void onPostExecute(Siniestro result) {
            super.onPostExecute(result);
            SiniestrosAutoWs.SiniestrosAutoListener listener;
            // Runs on the UI thread. Each branch checks the listener for null because getAsync
            // does not require one.
            if (result != null) {
                listener = this.callback;
                if (listener != null) {
                    listener.onSiniestroResponse(result);
                }
            } else {
                listener = this.callback;
                if (listener != null) {
                    listener.onError();
                }
            }

        }

        public SiniestroAutoAsync(Context context, SiniestrosAutoWs.SiniestrosAutoListener callback) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            this.callback = callback;
            this.context = context;
        }
    }


    public interface SiniestrosAutoListener {
        void onError();

        void onSiniestroResponse(Siniestro siniestro);
    }


}
