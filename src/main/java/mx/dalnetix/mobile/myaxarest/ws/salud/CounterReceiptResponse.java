/*
 * Reply to a counter receipt request: Gson fills the error flag from blnError and the message from
 * strmsgerror.
 */
package mx.dalnetix.mobile.myaxarest.ws.salud;

import com.google.gson.annotations.SerializedName;

public final class CounterReceiptResponse {
    /**
     * A primitive, so it stays false when the reply has no such key.
     */
    @SerializedName("blnError")
    private boolean error;
    @SerializedName("strmsgerror")
    private String errorMessage;

    public final boolean getError() {
        return this.error;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setError(boolean error) {
        this.error = error;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
