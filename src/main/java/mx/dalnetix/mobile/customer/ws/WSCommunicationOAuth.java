/*
 * Posts a JSON string to a URL and reads back the response text, adding a fresh random UUID header
 * and a timestamp header to each request. All the work happens in the Companion.
 * sendStringGetString builds the headers through generateRequestHeaders, which formats the current
 * time with the shared dateFormat pattern. It then hands writing and reading to inherited helpers
 * and disconnects the connection at the end.
 */
package mx.dalnetix.mobile.customer.ws;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WSCommunicationOAuth extends WebServiceCommunication {
    public static final String TAG = "WSCommunicationOAuth";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * The quoted '05:00' is literal text, so every timestamp ends in -05:00 whatever the device's
     * time zone. The hours and minutes still come from the default zone SimpleDateFormat uses.
     */
    private static final String dateFormat = "yyyy-MM-dd'T'HH:mm:ss-'05:00'";

   public static final class Companion {

        private final String getToken() {
            return null;
        }

        /**
         * Each call builds a new map, so every request gets its own UUID. Because it is a HashMap,
         * the two headers are added in no fixed order.
         */
        private final HashMap<String, String> generateRequestHeaders() {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("UUID", UUID.randomUUID().toString());
            headers.put("fechaHora", (new SimpleDateFormat(this.getDateFormat())).format(Calendar.getInstance().getTime()));
            return headers;
        }

        public final String getDateFormat() {
            return WSCommunicationOAuth.dateFormat;
        }

        /**
         * Returns the response body, or null when any IOException occurs; that includes a
         * malformed URL, since MalformedURLException is an IOException, and a socket timeout.
         * Other exceptions propagate.
         */
        public final String sendStringGetString(String urlAddress, String data) {

            Intrinsics.checkNotNullParameter(urlAddress, "urlAddress");
            Intrinsics.checkNotNullParameter(data, "data");
            String responseBody = null;
            URL url = null;
            URLConnection urlConnection = null;

            try {
                url = new URL(urlAddress);
                urlConnection = url.openConnection();
                urlConnection.addRequestProperty("Content-Type", "application/json");
                // Output must be enabled before the body is written, otherwise URLConnection
                // refuses to open an output stream.
                urlConnection.setDoOutput(true);
                HashMap<String, String> headers = this.generateRequestHeaders();

                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
                }

                setRequestBodyStringToConnection(urlConnection, data);
                responseBody = getResponseStringFromConnection(urlConnection);
            } catch (IOException e) {
                if (e instanceof SocketTimeoutException) {
                    // a timeout leaves the response empty
                }
            } finally {
                // url stays null if its constructor failed, and urlConnection stays null if
                // openConnection failed, so only connections that were actually opened are
                // disconnected. Protocols other than http and https are left alone.
                if (url != null && urlConnection != null) {
                    String protocol = url.getProtocol();
                    if (Intrinsics.areEqual(protocol, "http")) {
                        ((HttpURLConnection) urlConnection).disconnect();
                    } else if (Intrinsics.areEqual(protocol, "https")) {
                        ((HttpsURLConnection) urlConnection).disconnect();
                    }
                }
            }

            return responseBody;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
