/*
 * Base for Gson response types: the JSON "response" object is parsed into a ResponseCallback held
 * in callback, which stays null when that key is absent.
 */
package mx.dalnetix.mobile.myaxaservices.ws.common;

import com.google.gson.annotations.SerializedName;

public class CommonResponse {

    @SerializedName("response")
    private ResponseCallback callback;

    public final ResponseCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }
}
