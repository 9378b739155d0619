/*
 * Payload of CreateTicketRequest describing a new ticket: agent, policy, insured person, payment
 * and account details, comments and a list of emails. Gson writes each field under the key in its
 * SerializedName annotation, so Java names differ from keys; for example, policy goes out as
 * strNoPoliza and clause as strCertificado. Callers fill it through the setters. Every field
 * except emails starts null or 0.
 */
package mx.dalnetix.mobile.myaxarest.ws.salud;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CreateTicketData {
    /**
     * Boxed, so it stays null when never set, while int fields such as division always hold a
     * number, 0 by default.
     */
    @SerializedName("intCveAgente")
    private Integer agentId;
    /**
     * The amount travels as a String rather than a number, so its text is whatever the caller
     * sets.
     */
    @SerializedName("textMonto")
    private String amount;
    @SerializedName("strFecNac")
    private String birthDate;
    @SerializedName("strRamoDiv")
    private String businessLineDiv;
    @SerializedName("strCtaClabe")
    private String clabe;
    @SerializedName("strCertificado")
    private String clause;
    @SerializedName("strComentarios")
    private String comments;
    /**
     * A primitive int, so an unset division is sent as 0.
     */
    @SerializedName("intDivisiondiv")
    private int division;
    /**
     * Held as a String here, while CounterReceiptDocument keeps its fk keys as int.
     */
    @SerializedName("fkGmysExtRecTipos")
    private String fkGmysExtRecTipos;
    @SerializedName("strExtranjero")
    private String foreign;
    /**
     * insuredLastname maps to strApePat and insuredMothersLastName maps to strApeMat, so the two
     * surnames are sent as separate keys.
     */
    @SerializedName("strApePat")
    private String insuredLastname;
    @SerializedName("strApeMat")
    private String insuredMothersLastName;
    @SerializedName("strNomAseg")
    private String insuredName;
    @SerializedName("strNumAsegurado")
    private String insuredNumber;
    /**
     * Held as an Integer, so Gson writes it under this key as a JSON number, not as a string.
     */
    @SerializedName("strIdtipoPago")
    private Integer paymentType;
    @SerializedName("strNoPoliza")
    private String policy;
    /**
     * Like division, a primitive that reads 0 until setProcedureType is called.
     */
    @SerializedName("intTipoTram")
    private int procedureType;
    /**
     * The field name repeats the key exactly, set prefix included, so its accessors are
     * getSetFkGmysConfRecTipo and setSetFkGmysConfRecTipo.
     */
    @SerializedName("setFkGmysConfRecTipo")
    private String setFkGmysConfRecTipo;
    @SerializedName("strIdModalidad")
    private String strIdModalidad;
    @SerializedName("strSubGrupo")
    private String subgroup;
    /**
     * userId goes out under the capitalized key IdUsuario, while CounterReceiptData uses idusuario
     * for its user id.
     */
    @SerializedName("IdUsuario")
    private String userId;
    /**
     * Starts as an empty, non-null list, and getEmails returns this same instance, so callers may
     * add addresses to it directly instead of replacing it.
     */
    @SerializedName("chrMail")
    private ArrayList<String> emails = new ArrayList<>();

    public final Integer getAgentId() {
        return this.agentId;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getBusinessLineDiv() {
        return this.businessLineDiv;
    }

    public final String getClabe() {
        return this.clabe;
    }

    public final String getClause() {
        return this.clause;
    }

    public final String getComments() {
        return this.comments;
    }

    public final int getDivision() {
        return this.division;
    }

    public final ArrayList<String> getEmails() {
        return this.emails;
    }

    public final String getFkGmysExtRecTipos() {
        return this.fkGmysExtRecTipos;
    }

    public final String getForeign() {
        return this.foreign;
    }

    public final String getInsuredLastname() {
        return this.insuredLastname;
    }

    public final String getInsuredMothersLastName() {
        return this.insuredMothersLastName;
    }

    public final String getInsuredName() {
        return this.insuredName;
    }

    public final String getInsuredNumber() {
        return this.insuredNumber;
    }

    public final Integer getPaymentType() {
        return this.paymentType;
    }

    public final String getPolicy() {
        return this.policy;
    }

    public final int getProcedureType() {
        return this.procedureType;
    }

    public final String getSetFkGmysConfRecTipo() {
        return this.setFkGmysConfRecTipo;
    }

    public final String getStrIdModalidad() {
        return this.strIdModalidad;
    }

    public final String getSubgroup() {
        return this.subgroup;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public final void setBusinessLineDiv(String businessLineDiv) {
        this.businessLineDiv = businessLineDiv;
    }

    public final void setClabe(String clabe) {
        this.clabe = clabe;
    }

    public final void setClause(String clause) {
        this.clause = clause;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    public final void setDivision(int division) {
        this.division = division;
    }

    public final void setEmails(ArrayList<String> emails) {
        // Throws when given null, so emails cannot become null through this setter.
        Intrinsics.checkNotNullParameter(emails, "<set-?>");
        this.emails = emails;
    }

    public final void setFkGmysExtRecTipos(String fkGmysExtRecTipos) {
        this.fkGmysExtRecTipos = fkGmysExtRecTipos;
    }

    public final void setForeign(String foreign) {
        this.foreign = foreign;
    }

    public final void setInsuredLastname(String insuredLastname) {
        this.insuredLastname = insuredLastname;
    }

    public final void setInsuredMothersLastName(String insuredMothersLastName) {
        this.insuredMothersLastName = insuredMothersLastName;
    }

    public final void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public final void setInsuredNumber(String insuredNumber) {
        this.insuredNumber = insuredNumber;
    }

    public final void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public final void setPolicy(String policy) {
        this.policy = policy;
    }

    public final void setProcedureType(int procedureType) {
        this.procedureType = procedureType;
    }

    public final void setSetFkGmysConfRecTipo(String setFkGmysConfRecTipo) {
        this.setFkGmysConfRecTipo = setFkGmysConfRecTipo;
    }

    public final void setStrIdModalidad(String strIdModalidad) {
        this.strIdModalidad = strIdModalidad;
    }

    public final void setSubgroup(String subgroup) {
        this.subgroup = subgroup;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
