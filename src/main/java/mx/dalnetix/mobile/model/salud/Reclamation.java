/*
 * Mutable record of one reimbursement claim, filled field by field through setters and shown in
 * lists through ListElement. The reclamation number, rendered as text, serves as both the row's id
 * and its label, while the description line joins the register date and the description. Apart
 * from status, no field is validated, and the numeric ids stay 0 until set.
 */
package mx.dalnetix.mobile.model.salud;

import mx.dalnetix.mobile.model.common.ListElement;

import kotlin.jvm.internal.Intrinsics;

public final class Reclamation implements ListElement {
    private int agentId;
    private String answerDate;
    private String description;
    private String insuredName;
    private String paymentType;
    private String policyNumber;
    private String policySubsection;
    private int reclamationNumber;
    private String registerDate;
    private long sinisterNumber;
    private String type;
    /**
     * Starts empty, and setStatus rejects null, so getStatus never returns null, unlike the other
     * String fields, which start as null.
     */
    private String status = "";

    public final int getAgentId() {
        return agentId;
    }

    public final String getAnswerDate() {
        return answerDate;
    }

    public final String getDescription() {
        return description;
    }

    @Override
    public String getDescriptionText() {
        // Joins date and description with " - ", so "R" and "D" give "R - D".
        return registerDate + " - " + description;
    }

    @Override
    public String getElementId() {
        // Element id and label are both built from the reclamation number, so 42 yields "42" for
        // each.
        return String.valueOf(reclamationNumber);
    }

    public final String getInsuredName() {
        return insuredName;
    }

    @Override
    public String getLabelText() {
        return String.valueOf(reclamationNumber);
    }

    public final String getPaymentType() {
        return paymentType;
    }

    public final String getPolicyNumber() {
        return policyNumber;
    }

    public final String getPolicySubsection() {
        return policySubsection;
    }

    public final int getReclamationNumber() {
        return reclamationNumber;
    }

    public final String getRegisterDate() {
        return registerDate;
    }

    public final long getSinisterNumber() {
        return sinisterNumber;
    }

    public final String getStatus() {
        return status;
    }

    public final String getType() {
        return type;
    }

    public final void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public final void setAnswerDate(String answerDate) {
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

    public final void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public final void setSinisterNumber(long sinisterNumber) {
        this.sinisterNumber = sinisterNumber;
    }

    public final void setStatus(String status) {
        // Throws on null, keeping status non-null for every reader.
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
