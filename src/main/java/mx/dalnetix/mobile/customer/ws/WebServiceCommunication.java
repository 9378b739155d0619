package mx.dalnetix.mobile.customer.ws;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.AbstractMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.myaxarest.util.SCC;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utilidades para comunicación con servicios web
 */
public class WebServiceCommunication {

    public static final String CONTENT_TYPE_APPLICATION_JSON = "application/json";
    public static final String CONTENT_TYPE_APPLICATION_PDF = "application/pdf";
    public static final String CONTENT_TYPE_TEXT_PLAIN = "text/plain";
    public static final String REQUEST_PROPERTY_CONTENT_TYPE = "Content-Type";
    protected static final String PROTOCOL_HTTP = "http";
    protected static final String PROTOCOL_HTTPS = "https";
    private static final String TAG = "WebServiceCommunication";
    private static final String REQUEST_PROPERTY_AUTHORIZATION = "Authorization";
    private static final String CHARSET_NAME_UTF8 = "UTF-8";
    private static final int CONNECTION_TIMEOUT = 60000;
    /**
     * The read timeout works out to 60000 + 70000 = 130000 ms (130 s), over twice the 60 s connect
     * timeout, so slow server responses get more time than opening the socket.
     */
    private static final int READ_TIMEOUT = CONNECTION_TIMEOUT + 70000;
    private static final HostnameVerifier CUSTOM_HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    public static byte[] downloadPDF(final String urlString) {
        byte[] downloadResponse = null;
        URL url = null;
        URLConnection connection = null;

        try {
            // Establecer una instancia de URL y abrir conexión
            url = new URL(urlString);
            connection = url.openConnection();

            if (PROTOCOL_HTTPS.equals(url.getProtocol())) {
            }

            // Establecer parámetros de conexión
            connection.setConnectTimeout(CONNECTION_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);

            // Obtener el response stream de acuerdo al content type header
            final String contentTypeString = connection.getHeaderField(REQUEST_PROPERTY_CONTENT_TYPE);
            // Reading a header sends the request. The match is exact, so a value such as
            // "application/pdf; charset=..." fails it and the method returns null without reading
            // the body.
            if (contentTypeString != null && contentTypeString.equals(CONTENT_TYPE_APPLICATION_PDF)) {
                downloadResponse = getResponseBytesFromConnection(connection);
            }
        } catch (final IOException ioException) {
            if (ioException instanceof SocketTimeoutException) {
            }
        } finally {
            // The cast depends on the protocol. A URL with any other protocol skips disconnect,
            // because casting its connection to an HTTP type would throw.
            if (url != null && connection != null) {
                switch (url.getProtocol()) {
                    case PROTOCOL_HTTP:
                        ((HttpURLConnection) connection).disconnect();
                        break;
                    case PROTOCOL_HTTPS:
                        ((HttpsURLConnection) connection).disconnect();
                        break;
                }
            }
        }

        return downloadResponse;
    }

    public static byte[] downloadPolicyPDF(final JSONObject polizaRequest) {
        byte[] downloadResponse = null;
        URL url = null;
        HttpURLConnection connection = null;

        try {
            // Establecer una instancia de URL y abrir conexión
            url = new URL(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uikLjsjwnht4ljyUIKJshtiji", 5));
            // The cast assumes the URL is http or https. HttpsURLConnection extends
            // HttpURLConnection, so one variable serves both.
            connection = (HttpURLConnection) url.openConnection();

            // Establecer parámetros de conexión y request object, request property y preparar para escritura
            connection.setConnectTimeout(CONNECTION_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            // The body is sent as aes-encoded text rather than raw JSON, hence
            // text/plain.
            connection.setRequestProperty(REQUEST_PROPERTY_CONTENT_TYPE, CONTENT_TYPE_TEXT_PLAIN);
            // This must be set before setRequestBodyStringToConnection asks for the output stream;
            // otherwise getOutputStream throws and no body is sent.
            connection.setDoOutput(true);

            // Escribir el request
            connection.setRequestMethod("POST");
            // The method must be set before the body is written, since writing starts the request.
            // A null polizaRequest throws NullPointerException here, which is not caught by the
            // IOException handler.
            setRequestBodyStringToConnection(connection, aes.encodes(polizaRequest.toString()));

            // Obtener el response stream de acuerdo al content type header
            final String contentTypeString = connection.getHeaderField(REQUEST_PROPERTY_CONTENT_TYPE);
            if (contentTypeString != null && contentTypeString.equals(CONTENT_TYPE_APPLICATION_PDF)) {
                downloadResponse = getResponseBytesFromConnection(connection);
            }
        } catch (final IOException ioException) {
            if (ioException instanceof SocketTimeoutException) {
            }
        } finally {
            if (url != null && connection != null) {
                switch (url.getProtocol()) {
                    case PROTOCOL_HTTP:
                        connection.disconnect();
                        break;
                    case PROTOCOL_HTTPS:
                        ((HttpsURLConnection) connection).disconnect();
                        break;
                }
            }
        }

        return downloadResponse;
    }

    /**
     * This reads the whole stream into memory. It returns null for a null stream or for any read
     * error, and bytes read before an error are discarded.
     */
    private static byte[] getErrorResponseBytesFromConnection(InputStream errorStream) {
        byte[] responseStringBuilder = null;
        if (null != errorStream) {
            ByteArrayOutputStream bout = null;
            BufferedInputStream bi = null;
            try {
                bi = new BufferedInputStream(errorStream);
                bout = new ByteArrayOutputStream();
                int b;
                // read() returns -1 only at end of stream, so the loop stops there and never
                // writes the sentinel.
                while ((b = bi.read()) > -1) {
                    bout.write(b);
                }
                responseStringBuilder = bout.toByteArray();
            } catch (IOException ioe) {
            } finally {
                if (bout != null) {
                    try {
                        bout.close();
                    } catch (IOException e) {
                    }
                }

                if (bi != null) {
                    try {
                        bi.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return responseStringBuilder;
    }

    /**
     * Se descarga un archivo binario desde una URl y si todo es OK, se regresa el mismo
     *
     * @param urlString URL donde se descargará el archivo
     * @return byte[] con el archivo descargado, si todo fue OK. null en caso contrario
     */
    public static byte[] getFile(final String urlString) {
        byte[] responseBytes = null;
        URL url = null;
        URLConnection connection = null;

        try {
            // Establecer una instancia de URL y abrir conexión
            url = new URL(urlString);
            connection = url.openConnection();

            // Establecer parámetros de conexión
            connection.setConnectTimeout(CONNECTION_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);

            // Obtener el response en bytes
            responseBytes = getResponseBytesFromConnection(connection);
        } catch (IOException ioException) {
            if (ioException instanceof SocketTimeoutException) {
            }
        } finally {
            if (url != null && connection != null) {
                switch (url.getProtocol()) {
                    case PROTOCOL_HTTP:
                        ((HttpURLConnection) connection).disconnect();
                        break;
                    case PROTOCOL_HTTPS:
                        ((HttpsURLConnection) connection).disconnect();
                        break;
                }
            }
        }

        return responseBytes;
    }

    /**
     * Envía una petición GET a un servidor y se regresa la respuesta como un
     * Objeto JSON, si todo es correcto y el Objeto se pudo generar, en caso
     * contrario, será retornado un NULL
     *
     * @param urlString       Va conteniendo la URI junto con los parametros de llamada si
     *                        es aplicable, es decir, si el web service cuenta con ellos.
     * @param requireAuth     Booleano que indica si el Servidor requiere la cabecera
     *                        de autenticación para retornar información.
     * @param authorizeToken  Cadena que internamente es la elaboración de un usuario y
     *                        contraseña, de acuerdo a lo necesitado por el servidor.
     * @param encodeResponse  Variable booleana para indicar si la respuesta del servidor
     *                        esta codificada o no.
     * @return RETORNA al momento de llamar el método, un objeto de tipo JSONObject
     * que guarda la información recabada del servidor (I/O de RED).
     *
     * @see org.json.JSONObject
     */
    public static JSONObject getJSON(final String urlString, boolean requireAuth, String authorizeToken, boolean encodeResponse) {
        // A JSONException from parsing is swallowed, so callers see null for both network failures
        // and bodies that are not a JSON object.
        JSONObject responseJSONObject = null;
        try {
            final String responseString = getString(urlString, requireAuth, authorizeToken, encodeResponse);
            responseJSONObject = new JSONObject(responseString);
        } catch (JSONException jsonException) {
        }
        return responseJSONObject;
    }

    /**
     * This returns a raw, untyped array holding one Content-Type: text/plain entry, the same
     * default sendStringGetString applies itself.
     */
    @SuppressWarnings("unchecked")
    public static AbstractMap.SimpleEntry[] getPropertiesSendString() {
        return new AbstractMap.SimpleEntry[]{
                new AbstractMap.SimpleEntry<>(REQUEST_PROPERTY_CONTENT_TYPE, CONTENT_TYPE_TEXT_PLAIN)
        };
    }

    public static AbstractMap.SimpleEntry<String, String> getPropertiesSendStringSimple() {
        return new AbstractMap.SimpleEntry<>(REQUEST_PROPERTY_CONTENT_TYPE, CONTENT_TYPE_TEXT_PLAIN);
    }

    /**
     * Método que se encarga de abrir el inputStream y obtener la respuesta en bytes
     *
     * @param connection Objeto UrlConnection con el cual se obtendrá información.
     * @return byte[] la información recolectada del servidor. En caso contrario RETORNA un NULL
     * @see java.net.URLConnection
     **/
    private static byte[] getResponseBytesFromConnection(final URLConnection connection) {
        byte[] responseByteArray = null;

        // Objeto para escribir el contenido en un buffer
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteOut = null;
        try {
            // Apertura de inputStream
            inputStream = connection.getInputStream();

            // Envolver inputStream como inputStream buffereado
            bufferedInputStream = new BufferedInputStream(inputStream);
            byteOut = new ByteArrayOutputStream();
            int b;
            while ((b = bufferedInputStream.read()) > -1) {
                byteOut.write(b);
            }
            responseByteArray = byteOut.toByteArray();

        } catch (final IOException ioException) {
            if (ioException instanceof SocketTimeoutException) {
            }
        } finally {

            // The streams are closed outer-first, and each close is guarded on its own, so one
            // failing close does not skip the others.
            if (byteOut != null) {
                try {
                    byteOut.close();
                } catch (IOException e) {
                }
            }
            // Cerrar BufferedInputStream
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException ex) {
                }
            }

            // Cerrar inputStream
            if (inputStream != null) {
                try {
                    inputStream.close();
                    inputStream = null;
                } catch (final IOException ex) {
                }
            }
        }

        // Retornar arreglo de respuesta
        return responseByteArray;
    }

    /**
     * Método que se encarga de abrir el inputStream y obtener la respuesta como cadena
     *
     * @param connection Objeto UrlConnection con el cual se obtendrá información.
     * @return String la información recolectada del servidor. En caso contrario RETORNA un NULL
     * @see java.net.URLConnection
     **/
    protected static String getResponseStringFromConnection(final URLConnection connection) {
        String responseString = null;

        // Objeto para escribir el contenido en un buffer
        BufferedInputStream byteBufferReader = null;
        InputStream inputStream = null;

        try {
            // Apertura de inputStream
            inputStream = connection.getInputStream();

            // Envolver inputStream como BufferedInputStream
            byteBufferReader = new BufferedInputStream(inputStream);

            // Leer el inputStream/response en bloques de 1024 bytes
            final ByteArrayOutputStream responseBytes = new ByteArrayOutputStream();
            int readCount;
            final byte readBuffer[] = new byte[1024];

            // read(byte[]) returns -1 only at end of stream, so readCount is never negative inside
            // the loop.
            while ((readCount = byteBufferReader.read(readBuffer)) > -1) {

                // Acumular los bytes leídos
                responseBytes.write(readBuffer, 0, readCount);
            }

            // Guardar cadena de respuesta completa, convertida de los bytes leídos
            responseString = new String(responseBytes.toByteArray(), Charset.forName(CHARSET_NAME_UTF8));
        } catch (final IOException ioException) {
            if (ioException instanceof SocketTimeoutException) {
            }
        } finally {
            // Cerrar BufferedInputStream
            if (byteBufferReader != null) {
                try {
                    byteBufferReader.close();
                } catch (IOException ex) {
                }
            }

            // Cerrar inputStream
            if (inputStream != null) {
                try {
                    inputStream.close();
                    inputStream = null;
                } catch (final IOException ex) {
                }
            }
        }

        // Retornar cadena de respuesta
        return responseString;
    }

    /**
     * Este servicio es un método general que se encarga de enviar peticiones
     * GET a través de un URLConnection al servidor, ya sea con parametros
     * previos en la llamada o sin ellos.
     *
     * @param urlString      mediante esta cadena, se envia la URL junto con los parametros previos
     *                       o sin ellos si así se viera el caso; todo esto se realiza a través de parsear la
     *                       URL a un objeto URL para tener a disposición los diversos métodos (I/O).
     * @param encodeResponse Con esta variable booleana podemos indicar al método de parseo
     *                       la forma de retornar la información de la cadena.
     * @return RETORNA la cadena de respuesta del servidor, decodificada si así se
     * indicó; null si ocurrió un error.
     *
     * @see java.net.URL
     * @see java.net.URLConnection
     */
    public static String getString(final String urlString, final boolean encodeResponse) {
        // Generar instancia de URL
        URL url = null;

        // Generar instancia de URLConnection
        URLConnection urlConnection = null;

        // Cadena a regresar
        String responseString = null;

        try {
            // Establecer una instancia de URL y abrir conexión
            url = new URL(urlString);
            urlConnection = url.openConnection();

            // Establecer parámetros de conexión
            urlConnection.setConnectTimeout(CONNECTION_TIMEOUT);
            urlConnection.setReadTimeout(READ_TIMEOUT);

            // Obtener information y decodificar si es aplicable
            responseString = getResponseStringFromConnection(urlConnection);
            // Decoding only runs on a non-null response; a failed read is returned as null without
            // trying to decode.
            if (responseString != null && encodeResponse) {
                responseString = aes.decode(responseString);
            }
        } catch (Exception exception) {
            if (exception instanceof SocketTimeoutException) {
            }
        } finally {
            if (url != null && urlConnection != null) {
                final String protocol = url.getProtocol();
                switch (protocol) {
                    case PROTOCOL_HTTPS:
                        ((HttpsURLConnection) urlConnection).disconnect();
                        break;
                    case PROTOCOL_HTTP:
                        ((HttpURLConnection) urlConnection).disconnect();
                        break;
                }
            }
        }
        // Regresar cadena de respuesta
        return responseString;
    }

    @SafeVarargs
    public static JSONObject sendJSONGetJSON(final String serviceURI, final JSONObject jsonObject, boolean encodeRequest, boolean decodeResponse, AbstractMap.SimpleEntry<String, String>... properties) {
        // A null jsonObject throws NullPointerException here, before any connection is opened.
        return sendStringGetJSON(serviceURI, jsonObject.toString(), encodeRequest, decodeResponse, properties);
    }

    @SafeVarargs
    public static JSONObject sendStringGetJSON(final String serviceURI, final String jsonString, boolean encodeRequest, boolean decodeResponse, AbstractMap.SimpleEntry<String, String>... properties) {
        JSONObject responseJSONObject = null;
        try {
            // A null responseString is returned as null without parsing. Only JSONException is
            // caught around the parse.
            String responseString = sendStringGetString(serviceURI, jsonString, encodeRequest, decodeResponse, properties);
            if (responseString != null) {
                responseJSONObject = new JSONObject(responseString);
            }
        } catch (JSONException jsonException) {

        }
        return responseJSONObject;
    }

    @SafeVarargs
    public static String sendStringGetString(final String serviceURI, final String stringBody, boolean encodeRequest, boolean decodeResponse, AbstractMap.SimpleEntry<String, String>... properties) {
        String responseString = null;
        URL url = null;
        URLConnection urlConnection = null;

        try {
            // Abrir una nueva conexión al servicio web
            url = new URL(serviceURI);
            urlConnection = url.openConnection();

            // Establecer los properties del request si se proporcionaron
            if (null == properties) {
                urlConnection.addRequestProperty(REQUEST_PROPERTY_CONTENT_TYPE, CONTENT_TYPE_TEXT_PLAIN);
            } else {
                // With more than one entry, null entries are skipped and no default is added. If
                // all are null, no Content-Type is set at all.
                if (properties.length > 1) {

                    for (AbstractMap.SimpleEntry<String, String> property : properties) {
                        if (null != property) {
                            urlConnection.setRequestProperty(property.getKey(), property.getValue());
                        }
                    }

                } else if (properties.length == 1) {
                    // With exactly one entry, a null entry falls back to Content-Type: text/plain.
                    for (AbstractMap.SimpleEntry<String, String> property : properties) {
                        if (null != property) {
                            urlConnection.setRequestProperty(property.getKey(), property.getValue());
                        } else {
                            urlConnection.setRequestProperty(REQUEST_PROPERTY_CONTENT_TYPE, CONTENT_TYPE_TEXT_PLAIN);
                        }
                    }

                } else {
                    urlConnection.setRequestProperty(REQUEST_PROPERTY_CONTENT_TYPE, CONTENT_TYPE_TEXT_PLAIN);
                }
            }

            // Indicar que estaremos escribiendo
            urlConnection.setDoOutput(true);

            // Escribir request body en el request
            setRequestBodyStringToConnection(urlConnection, encodeRequest ? aes.encodes(stringBody) : stringBody);

            // Leer el response
            responseString = getResponseStringFromConnection(urlConnection);

            // Decript the response if was encrypted
            if (null != responseString && decodeResponse) {
                // When the first decode throws, decoding is retried once on a copy with its double
                // quotes backslash-escaped. A failure of that second decode makes the method
                // return null.
                try {
                    responseString = aes.decode(responseString);
                } catch (Exception exception) {
                    responseString = responseString
                            .replace("\"", "\\\"");
                    try {
                        responseString = aes.decode(responseString);
                    } catch (Exception retryException) {
                        responseString = null;
                    }
                }
            }
        } catch (IOException ioException) {
            if (ioException instanceof SocketTimeoutException) {
            }
        } finally {

            if (null != url && null != urlConnection) {
                switch (url.getProtocol()) {
                    case PROTOCOL_HTTPS:
                        ((HttpsURLConnection) urlConnection).disconnect();
                        break;
                    case PROTOCOL_HTTP:
                        ((HttpURLConnection) urlConnection).disconnect();
                        break;
                }
            }

        }
        return responseString;
    }

    /**
     * Only a SocketTimeoutException is passed on to the caller. Other write errors are swallowed,
     * and the following response read reports the failure instead.
     */
    protected static void setRequestBodyStringToConnection(final URLConnection urlConnection, final String bodyString) throws SocketTimeoutException {
        // Bufferizar el object y el charset del request
        OutputStream outputStream = null;
        String requestContentString = bodyString;

        try {
            // Obtener el outputStream del urlConnection
            outputStream = new BufferedOutputStream(urlConnection.getOutputStream());

            // Escribir los bytes del string al outpustream
            outputStream.write(requestContentString.getBytes(Charset.forName(CHARSET_NAME_UTF8)));
            // Empujar con furia y con maldad
            outputStream.flush();
        } catch (IOException ioException) {
            if (ioException instanceof SocketTimeoutException) {
                throw ((SocketTimeoutException) ioException);
            }

        } finally {
            if (outputStream != null) {
                try {
                    // Closing the request stream here is what completes the body before the
                    // response is requested.
                    outputStream.close();
                    outputStream = null;
                } catch (IOException ex) {
                }
            }
        }
    }

    /**
     * This overload is reached only from getJSON. Unlike the public getString, it declares a JSON
     * content type on the GET request.
     */
    private static String getString(final String urlString, boolean requireAuth, String authorizeToken, boolean encodeResponse) {
        // Generar instancia de URL
        URL url = null;

        // Generar instancia de URLConnection
        URLConnection urlConnection = null;

        // Cadena a regresar
        String responseString = null;

        try {
            // Establecer una instancia de URL y abrir conexión
            url = new URL(mx.dalnetix.mobile.myaxarest.BuildConfig.mockHost(urlString));
            urlConnection = url.openConnection();

            // Establecer parámetros de conexión
            urlConnection.setConnectTimeout(CONNECTION_TIMEOUT);
            urlConnection.setReadTimeout(READ_TIMEOUT);

            // Establecert el invocador como un Content type json
            urlConnection.setRequestProperty(REQUEST_PROPERTY_CONTENT_TYPE, CONTENT_TYPE_APPLICATION_JSON);

            // Establecer el header authorization, si el request lo requiere
            if (requireAuth && authorizeToken != null) {
                urlConnection.setRequestProperty(REQUEST_PROPERTY_AUTHORIZATION, "Basic " + authorizeToken);
            }

            // Obtener information y decodificar si es aplicable
            responseString = getResponseStringFromConnection(urlConnection);
            if (responseString != null && encodeResponse) {
                responseString = aes.decode(responseString);
            }
        } catch (final IOException ioException) {
            if (ioException instanceof SocketTimeoutException) {
            }
        } finally {
            if (url != null && urlConnection != null) {
                switch (url.getProtocol()) {
                    case PROTOCOL_HTTP:
                        ((HttpURLConnection) urlConnection).disconnect();
                        break;
                    case PROTOCOL_HTTPS:
                        ((HttpsURLConnection) urlConnection).disconnect();
                        break;
                }
            }
        }

        // Regresar cadena de respuesta
        return responseString;
    }
}
