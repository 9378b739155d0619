/*
 * Reply to a ticket creation: Gson fills an error flag, an error message and the new ticket
 * identifier, which it reads as a String from lngFolio.
 */
package mx.dalnetix.mobile.myaxarest.ws.salud;

import com.google.gson.annotations.SerializedName;

public final class CreateTicketResponse {
    /**
     * A primitive, so a reply without this key leaves it false.
     */
    @SerializedName("blnErrror")
    private boolean error;
    @SerializedName("strmsgerror")
    private String errorMessage;
    @SerializedName("lngFolio")
    private String ticket;

    public final boolean getError() {
        return this.error;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getTicket() {
        return this.ticket;
    }

    public final void setError(boolean error) {
        this.error = error;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
