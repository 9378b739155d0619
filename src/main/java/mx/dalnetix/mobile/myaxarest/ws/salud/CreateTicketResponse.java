package mx.dalnetix.mobile.myaxarest.ws.salud;

import j5.c_2;

public final class CreateTicketResponse {
    /**
     * The key is spelled "blnErrror" with three r's; correcting it would stop this flag from being
     * read.
     */
    @c_2("blnErrror")
    private boolean error;
    @c_2("strmsgerror")
    private String errorMessage;
    /**
     * Read as a String although the key starts with "lng".
     */
    @c_2("lngFolio")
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
