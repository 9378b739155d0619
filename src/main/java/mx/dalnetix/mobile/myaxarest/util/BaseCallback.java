/*
 * Declares two hooks: onPreExecute, and onError with title and message.
 */
package mx.dalnetix.mobile.myaxarest.util;

public interface BaseCallback {
    void onError(String title, String message);

    void onPreExecute();
}
