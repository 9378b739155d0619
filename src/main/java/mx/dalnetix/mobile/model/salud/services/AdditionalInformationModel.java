/*
 * Collects the extra details sent with a health service request: contact email and phone,
 * comments, the insured person, and the policy number, clause and subgroup. It also holds the user
 * id, a parent reference, the attached document groups and whether the request is a refund. All
 * fields are set through plain setters with no validation beyond the documents list, and read back
 * through matching getters.
 */
package mx.dalnetix.mobile.model.salud.services;

import java.util.ArrayList;

import mx.dalnetix.mobile.model.salud.Insured;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalInformationModel {

    public String getComments() {
        return comments;
    }

    private String comments;

    public ArrayList<DocumentFiles> getDocuments() {
        return documents;
    }

    /**
     * Starts as an empty list, so callers can iterate over it or add to it before any documents
     * are assigned.
     */
    private ArrayList<DocumentFiles> documents = new ArrayList<>();

    public String getEmail() {
        return email;
    }

    private String email;

    public Insured getInsured() {
        return insured;
    }

    private Insured insured;

    public String getParentTicket() {
        return parentTicket;
    }

    private String parentTicket;

    public String getPhone() {
        return phone;
    }

    private String phone;

    public String getPolicyClause() {
        return policyClause;
    }

    private String policyClause;

    public String getPolicyNumber() {
        return policyNumber;
    }

    private String policyNumber;

    public String getPolicySubgroup() {
        return policySubgroup;
    }

    private String policySubgroup;

    public String getUserId() {
        return userId;
    }

    private String userId;

    public boolean isRefund() {
        return isRefund;
    }

    /**
     * Defaults to false, so a model built without calling setRefund reads as not a refund.
     */
    private boolean isRefund;

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDocuments(ArrayList<DocumentFiles> documents) {
        // Rejects null with a Kotlin check, so the list stays non-null when replaced through this
        // setter; an empty list is accepted.
        Intrinsics.checkNotNullParameter(documents, "<set-?>");
        this.documents = documents;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInsured(Insured insured) {
        this.insured = insured;
    }

    public void setParentTicket(String parentTicket) {
        this.parentTicket = parentTicket;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPolicyClause(String policyClause) {
        this.policyClause = policyClause;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setPolicySubgroup(String policySubgroup) {
        this.policySubgroup = policySubgroup;
    }

    public void setRefund(boolean isRefund) {
        this.isRefund = isRefund;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
