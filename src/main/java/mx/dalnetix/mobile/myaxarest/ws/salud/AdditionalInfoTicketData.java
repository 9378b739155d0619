/*
 * Carries an email, a parent ticket and a refund flag, each written to or read from the JSON key
 * named in its SerializedName annotation. AdditionalInfoTicketRequest uses it as the type argument
 * of CommonRequest.
 */
package mx.dalnetix.mobile.myaxarest.ws.salud;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdditionalInfoTicketData {
    @SerializedName("correoNotificacion")
    private String email;
    @SerializedName("idFolioPadre")
    private String parentTicket;
    @SerializedName("reembolso")
    private boolean refund;

    /**
     * Passes mask 7, which has bits 1, 2 and 4 set, so every argument takes its default: email and
     * parentTicket become null and refund becomes false. The marker argument is simply null.
     */
    public AdditionalInfoTicketData() {
        this(null, null, false, 7, null);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getParentTicket() {
        return this.parentTicket;
    }

    public final boolean getRefund() {
        return this.refund;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setParentTicket(String parentTicket) {
        this.parentTicket = parentTicket;
    }

    public final void setRefund(boolean refund) {
        this.refund = refund;
    }

    public AdditionalInfoTicketData(String email, String parentTicket, boolean refund) {
        this.email = email;
        this.parentTicket = parentTicket;
        this.refund = refund;
    }

    // Bits in mask mark the arguments that take their default value
    public AdditionalInfoTicketData(String email, String parentTicket, boolean refund, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : parentTicket, (mask & 4) != 0 ? false : refund);
    }
}
