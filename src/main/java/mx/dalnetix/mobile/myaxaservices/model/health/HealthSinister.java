/*
 * Mutable, Serializable bean that Gson fills from a health claim record with Spanish keys. It
 * exposes a cause code and its description, an index, the claim number, a register date and a
 * total amount through plain getters and setters. HealthSinisterData uses getRegisterDate to order
 * claims that are not initial, newest first.
 */
package mx.dalnetix.mobile.myaxaservices.model.health;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class HealthSinister implements Serializable {

    @SerializedName("causaTramite")
    private String cause;
    @SerializedName("descCausaTramite")
    private String causeDescription;
    @SerializedName("index")
    private int index;
    @SerializedName("numeroSiniestro")
    private long number;
    /**
     * This is a primitive, so a missing key leaves 0, and such a claim sorts as the oldest in
     * HealthSinisterData.
     */
    @SerializedName("fechaRegistro")
    private long registerDate;
    /**
     * The total is kept as a double, so sums of totals carry binary floating-point rounding.
     */
    @SerializedName("importeTotal")
    private double total;

    public final String getCause() {
        return this.cause;
    }

    public final String getCauseDescription() {
        return this.causeDescription;
    }

    public final int getIndex() {
        return this.index;
    }

    public final long getNumber() {
        return this.number;
    }

    public final long getRegisterDate() {
        return this.registerDate;
    }

    public final double getTotal() {
        return this.total;
    }

    public final void setCause(String cause) {
        this.cause = cause;
    }

    public final void setCauseDescription(String causeDescription) {
        this.causeDescription = causeDescription;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setNumber(long number) {
        this.number = number;
    }

    public final void setRegisterDate(long registerDate) {
        this.registerDate = registerDate;
    }

    public final void setTotal(double total) {
        this.total = total;
    }
}
