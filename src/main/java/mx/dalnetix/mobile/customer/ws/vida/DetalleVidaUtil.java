/*
 * Fetches a vida detail Response off the main thread and reports the result through a callback.
 * Companion.getDetalleVida starts a DetalleVidaAsync with poliza and inciso, and its background
 * step calls VidaDetalleWs.get. The callback's onPreExecute runs before the background work
 * starts; afterwards, on the UI thread, a non-null Response goes to onComplete and a null one to
 * onError.
 */
package mx.dalnetix.mobile.customer.ws.vida;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import mx.dalnetix.myaxa.myaxacore.ws.vida.Response;

public final class DetalleVidaUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void getDetalleVida(Context context, String poliza, String inciso, DetalleVidaUtil.DetalleVidaCallback callback) {
            (new DetalleVidaUtil.DetalleVidaAsync(context, callback)).execute(new String[]{poliza, inciso});
        }

        private Companion() {
        }
    }

    public interface DetalleVidaCallback {
        void onPreExecute();

        void onComplete(Response response);

        void onError(String error);
    }

    private static final class DetalleVidaAsync extends AsyncTask<String, Void, Response> {
        private final DetalleVidaUtil.DetalleVidaCallback callback;
        private final Context context;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(this.callback != null) {
                this.callback.onPreExecute();
            }

        }

        @Override
        protected Response doInBackground(String... args) {
            try {
                // args[0] is poliza and args[1] is inciso, in the order getDetalleVida packs them;
                // any exception is logged and turned into a null result.
                return (new VidaDetalleWs()).get(args[0], args[1], this.context);
            } catch (Exception e) {
                Log.e(DetalleVidaAsync.class.getSimpleName(), "Error", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(Response result) {
            super.onPostExecute(result);
            if(result == null) {
                if(this.callback != null) {
                    // A null result covers both a thrown exception and VidaDetalleWs returning
                    // null for a non-success answer, so the callback gets the same null error text
                    // in both cases.
                    this.callback.onError(null);
                }

            } else {
                if(this.callback != null) {
                    this.callback.onComplete(result);
                }

            }
        }

        public DetalleVidaAsync(Context context, DetalleVidaUtil.DetalleVidaCallback callback) {
            super();
            this.context = context;
            this.callback = callback;
        }
    }
}
