/*
 * Looks up agent data off the main thread and hands the result to an AgenteCallback.
 * Companion.obtenerDatosAgente starts a new DatosAgenteAsync with the agent number. That task
 * first calls callback.onPreExecute on the UI thread. It then builds the agent key and calls
 * AgenteWs.get in the background. Finally it passes the result to onAgenteResponse on the UI
 * thread. Any failure in the lookup is logged, and the callback receives null.
 */
package mx.dalnetix.mobile.customer.ws.common;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.text.DecimalFormat;

import mx.dalnetix.mobile.customer.ws.AgenteWs;
import mx.dalnetix.myaxa.myaxacore.agentes.vo.ConsultaAgenteResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AgenteUtils {

    /**
     * Static holder that mirrors a Kotlin companion object. Callers reach the lookup through
     * AgenteUtils.Companion.obtenerDatosAgente.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public interface AgenteCallback {
        void onAgenteResponse(ConsultaAgenteResponse response);

        void onPreExecute();
    }

    public static final class Companion {
        private Companion() {
        }

        public final void obtenerDatosAgente(Context context, String numeroAgente, AgenteCallback callback) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(numeroAgente, "numeroAgente");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // An AsyncTask can be executed only once, so each call builds a new task.
            new DatosAgenteAsync(context, callback).execute(numeroAgente);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final class DatosAgenteAsync extends AsyncTask<String, Void, ConsultaAgenteResponse> {
        private final AgenteCallback callback;
        private final Context context;

        public DatosAgenteAsync(Context context, AgenteCallback callback) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.context = context;
            this.callback = callback;
        }

        public final AgenteCallback getCallback() {
            return callback;
        }

        public final Context getContext() {
            return context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.callback.onPreExecute();
        }

        @Override
        protected ConsultaAgenteResponse doInBackground(String... args) {
            Intrinsics.checkNotNullParameter(args, "args");
            ConsultaAgenteResponse consultaAgenteResponse = null;
            try {
                String numeroAgente = args[0];
                Intrinsics.checkNotNull(numeroAgente);
                // Agent keys are "AGT" followed by the number zero-padded to 8 digits
                consultaAgenteResponse = new AgenteWs().get("AGT" + new DecimalFormat("00000000").format(Double.parseDouble(numeroAgente)), this.context);
            } catch (Exception e) {
                // The exception is logged and swallowed rather than rethrown, so onPostExecute
                // still runs with null.
                Log.e(DatosAgenteAsync.class.getSimpleName(), "Error", e);
            }
            return consultaAgenteResponse;
        }

        @Override
        protected void onPostExecute(ConsultaAgenteResponse consultaAgenteResponse) {
            super.onPostExecute(consultaAgenteResponse);
            // This runs on the UI thread, so the callback can update views directly. It must
            // handle a null response.
            this.callback.onAgenteResponse(consultaAgenteResponse);
        }
    }
}
