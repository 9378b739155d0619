package mx.dalnetix.mobile.myaxarest.ws.salud;

import j5.c_2;

public final class CounterReceiptResponse {
    @c_2("blnError")
    private boolean error;
    @c_2("strmsgerror")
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
