/*
 * Mutable, Serializable bean for one reclamation filed under a health claim, filled by Gson and
 * editable through setters. Its two dates are boxed Long values, so an absent key stays null,
 * while the numeric identifiers are primitives that default to 0. HealthSinisterData orders
 * initial claims by the getRegisterDate of their first reclamation and counts a null date as 0.
 */
package mx.dalnetix.mobile.myaxaservices.model.health;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Reclamation implements Serializable {

    @SerializedName("cveAgente")
    private int agentId;
    /**
     * The answer date is null when the JSON carries no answer date, so callers must check it
     * before unboxing.
     */
    @SerializedName("fechaRespuesta")
    private Long answerDate;
    @SerializedName("descripRecla")
    private String description;
    @SerializedName("nombreAsegurado")
    private String insuredName;
    @SerializedName("formaPago")
    private String paymentType;
    /**
     * Unlike its neighbours this key is in English, so the JSON must carry exactly policyNumber.
     */
    @SerializedName("policyNumber")
    private String policyNumber;
    /**
     * This uses the same certificado key that PolicyDetailHealth maps to clause.
     */
    @SerializedName("certificado")
    private String policySubsection;
    /**
     * The reclamation number is a primitive int, so a missing key reads as 0.
     */
    @SerializedName("numRecla")
    private int reclamationNumber;
    /**
     * Boxed so that a missing registration date stays null; HealthSinisterData turns that null
     * into 0, which puts such claims last in its newest-first order.
     */
    @SerializedName("fechaRegistroRecla")
    private Long registerDate;
    /**
     * Mapped from numeroSiniestro, the same key that HealthSinister maps to number.
     */
    @SerializedName("numeroSiniestro")
    private long sinisterNumber;
    @SerializedName("estatusRecla")
    private String status;
    /**
     * The GMM status is kept as a raw string alongside status, and nothing here converts it to an
     * enum.
     */
    @SerializedName("estatusGmmEnum")
    private String statusGmm;
    @SerializedName("tpoTramite")
    private String type;

    public final int getAgentId() {
        return this.agentId;
    }

    public final Long getAnswerDate() {
        return this.answerDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getInsuredName() {
        return this.insuredName;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final String getPolicyNumber() {
        return this.policyNumber;
    }

    public final String getPolicySubsection() {
        return this.policySubsection;
    }

    public final int getReclamationNumber() {
        return this.reclamationNumber;
    }

    public final Long getRegisterDate() {
        return this.registerDate;
    }

    public final long getSinisterNumber() {
        return this.sinisterNumber;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusGmm() {
        return this.statusGmm;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public final void setAnswerDate(Long answerDate) {
        this.answerDate = answerDate;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public final void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public final void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public final void setPolicySubsection(String policySubsection) {
        this.policySubsection = policySubsection;
    }

    public final void setReclamationNumber(int reclamationNumber) {
        this.reclamationNumber = reclamationNumber;
    }

    public final void setRegisterDate(Long registerDate) {
        this.registerDate = registerDate;
    }

    public final void setSinisterNumber(long sinisterNumber) {
        this.sinisterNumber = sinisterNumber;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStatusGmm(String statusGmm) {
        this.statusGmm = statusGmm;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
