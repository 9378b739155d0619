/*
 * Runs one HTTP call per request on an AsyncTask and shows a non-cancelable progress dialog on the
 * given activity while it runs. Each public method builds an anonymous Request whose
 * doInBackground calls the matching WebServiceCommunication method. Request owns the dialog and
 * passes the result to the callback. The int-message overloads resolve the string resource and
 * delegate to the String versions, so both paths behave the same.
 */
package mx.dalnetix.mobile.customer.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import org.json.JSONObject;

import java.util.AbstractMap;

import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.myaxarest.util.SCC;

/**
 * One web request run off the main thread behind a progress dialog, over WebServiceCommunication.
 * The post methods take the service address as the code keeps it, encoded, and decode it with SCC
 * before sending; getString takes a ready address. The flags say whether the body is sent
 * aes-encoded and whether the answer comes back aes-encoded. The callback gets the answer's text
 * on the main thread (null when the request failed).
 */
public class WebRequestTask {

    /** Receives the answer's text. */
    public interface ResponseCallback2 {
        /**
         * Called on the main thread with the non-null text of the answer; for postJson this is the
         * JSONObject's toString.
         */
        void onCorrect(String response);

        /** The request got no answer (RedProveedoresFind tells the user); by default nothing happens. */
        default void onError() {
        }
    }

    /**
     * Passed to SCC.decrypt together with each post method's url; getString never uses it.
     */
    private static final int SHIFT = 5;

    /**
     * Hosts every dialog, and its isFinishing is checked both before the dialog is shown and
     * before the callback runs.
     */
    private final Activity activity;

    public WebRequestTask(Activity activity) {
        this.activity = activity;
    }

    public void postJson(final String url, int mensaje, final JSONObject body, final boolean encodeRequest,
                         final boolean decodeResponse, ResponseCallback2 callback) {
        postJson(url, activity.getString(mensaje), body, encodeRequest, decodeResponse, callback);
    }

    public void postJson(final String url, String mensaje, final JSONObject body, final boolean encodeRequest,
                         final boolean decodeResponse, ResponseCallback2 callback) {
        new Request(mensaje, callback) {
            @Override
            protected String doInBackground(Void... voids) {
                // A plain JSON body goes as application/json; an encoded one as text.
                AbstractMap.SimpleEntry<String, String> contentType = new AbstractMap.SimpleEntry<>(
                        WebServiceCommunication.REQUEST_PROPERTY_CONTENT_TYPE, encodeRequest
                        ? WebServiceCommunication.CONTENT_TYPE_TEXT_PLAIN : WebServiceCommunication.CONTENT_TYPE_APPLICATION_JSON);
                JSONObject response = WebServiceCommunication.sendJSONGetJSON(SCC.decrypt(url, SHIFT), body,
                        encodeRequest, decodeResponse, contentType);
                // A null answer becomes null text, which onPostExecute turns into onError.
                return response != null ? response.toString() : null;
            }
        }.execute();
    }

    public void postString(final String url, int mensaje, final String body, final boolean encodeRequest,
                           final boolean decodeResponse, ResponseCallback2 callback) {
        postString(url, activity.getString(mensaje), body, encodeRequest, decodeResponse, callback);
    }

    public void postString(final String url, String mensaje, final String body, final boolean encodeRequest,
                           final boolean decodeResponse, ResponseCallback2 callback) {
        new Request(mensaje, callback) {
            @Override
            protected String doInBackground(Void... voids) {
                // Unlike postJson, no content-type entry is passed here; the two flags go straight
                // through.
                return WebServiceCommunication.sendStringGetString(SCC.decrypt(url, SHIFT), body, encodeRequest,
                        decodeResponse);
            }
        }.execute();
    }

    public void getString(final String url, int mensaje, final boolean decodeResponse, ResponseCallback2 callback) {
        new Request(activity.getString(mensaje), callback) {
            @Override
            protected String doInBackground(Void... voids) {
                // The url is used as given, without SCC.decrypt, so callers pass the readable
                // address.
                return WebServiceCommunication.getString(url, decodeResponse);
            }
        }.execute();
    }

    /**
     * Each instance runs once; its dialog is built in the constructor, on the calling thread,
     * before execute is called.
     */
    private abstract class Request extends AsyncTask<Void, Void, String> {

        private final ProgressDialog dialog;
        private final ResponseCallback2 callback;

        Request(String mensaje, ResponseCallback2 callback) {
            this.callback = callback;
            dialog = new ProgressDialog(activity);
            dialog.setMessage(mensaje);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        @Override
        protected void onPreExecute() {
            // If the activity is already closing, the dialog is never shown; onPostExecute still
            // checks isShowing before it dismisses.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }

        @Override
        protected void onPostExecute(String response) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the dialog's window is no longer attached
            }
            // A missing callback or a closing activity drops the result silently, so neither
            // onCorrect nor onError runs.
            if (callback != null && !activity.isFinishing()) {
                if (response == null) {
                    callback.onError();
                } else {
                    callback.onCorrect(response);
                }
            }
        }
    }
}
