/*
 * Status record with a Callback, an identifying string, two long timestamps, a kind-of-attention
 * string and an ordered list of ClaimStatusSteps. Because the date fields are primitive long, a
 * payload that omits them leaves them at 0 rather than null, while the object and string fields
 * stay null. The class and all its accessors are final, and the accessors only get and set fields
 * without copying.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.vo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;

/**
 * Status payload mapped field by field through SerializedName names; those string keys, not the Java field
 * names, are what mapping uses.
 */
public final class ClaimStatusResponse {

    // ----------------------------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------------------------

    @SerializedName("callback")
    private Callback callback;

    /**
     * Primitive long, so a missing key and an explicit 0 can't be told apart. Callers that treat 0
     * as "no date" depend on this.
     */
    @SerializedName("claimDate")
    private long claimDate;

    @SerializedName("claimNumber")
    private String claimNumber;

    @SerializedName("claimReportDate")
    private long claimReportDate;

    @SerializedName("kindOfAttention")
    private String kindOfAttention;

    /**
     * Keeps the order of the payload's array, so index 0 is the first step. If the key is absent
     * the field stays null, not empty.
     */
    @SerializedName("steps")
    private ArrayList<ClaimStatusSteps> steps;

    // ----------------------------------------------------------------------------------------
    // Setters & Getters
    // ----------------------------------------------------------------------------------------

    public final Callback getCallback() {
        return this.callback;
    }

    public final long getClaimDate() {
        return this.claimDate;
    }

    public final String getClaimNumber() {
        return this.claimNumber;
    }

    public final long getClaimReportDate() {
        return this.claimReportDate;
    }

    public final String getKindOfAttention() {
        return this.kindOfAttention;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that sort or edit it change this
     * response.
     */
    public final ArrayList<ClaimStatusSteps> getSteps() {
        return this.steps;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void setClaimDate(long claimDate) {
        this.claimDate = claimDate;
    }

    public final void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public final void setClaimReportDate(long claimReportDate) {
        this.claimReportDate = claimReportDate;
    }

    public final void setKindOfAttention(String kindOfAttention) {
        this.kindOfAttention = kindOfAttention;
    }

    public final void setSteps(ArrayList<ClaimStatusSteps> steps) {
        this.steps = steps;
    }

}
