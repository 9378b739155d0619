/*
 * Callback reporting the start of work and errors with code and message.
 */
package mx.dalnetix.mobile.customer.ws.common;

public interface BaseCallback {
    void onError(String code, String message);

    void onPreExecute();
}
