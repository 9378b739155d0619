/*
 * Gathers what a service-scheduling request needs: policy identifiers, the insured person, the
 * doctor, contact and receiver details, an address, attached documents and a medicines list. It is
 * a plain holder with no validation, change notification or derived values, and callers fill it
 * through setters and read it back through getters. Both lists are created empty and are never
 * null. Documents can be replaced through a setter that rejects null, while medicines is final and
 * changes only when the list its getter returns is mutated.
 */
package mx.dalnetix.mobile.model.salud;

import java.util.ArrayList;

import app.medic.Doctor;

import mx.dalnetix.mobile.model.common.Address;
import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.mobile.model.salud.services.DocumentFiles;
import mx.dalnetix.mobile.model.salud.services.ServiceType;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProgrammingModel {
    private Address address;
    private String comments;
    /**
     * Starts as an empty list, so callers can add to it without first calling setDocuments.
     */
    private ArrayList<DocumentFiles> documents = new ArrayList<>();
    private String email;
    private Insured insured;
    private Doctor medic;
    /**
     * Final with no setter; the getter returns this same list, so anything added through it is
     * what the model holds.
     */
    private final ArrayList<ListElement> medicines = new ArrayList<>();
    private String nameReceiver;
    private String phone;
    private String phoneReceiver;
    private String policyClause;
    private String policyNumber;
    private String policySubgroup;
    private ServiceType serviceType;
    private String userId;

    public final Address getAddress() {
        return this.address;
    }

    public final String getComments() {
        return this.comments;
    }

    public final ArrayList<DocumentFiles> getDocuments() {
        // Returns the held list, not a copy, so changes the caller makes show up in the model.
        return this.documents;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Insured getInsured() {
        return this.insured;
    }

    public final Doctor getMedic() {
        return this.medic;
    }

    public final ArrayList<ListElement> getMedicines() {
        return this.medicines;
    }

    public final String getNameReceiver() {
        return this.nameReceiver;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPhoneReceiver() {
        return this.phoneReceiver;
    }

    public final String getPolicyClause() {
        return this.policyClause;
    }

    public final String getPolicyNumber() {
        return this.policyNumber;
    }

    public final String getPolicySubgroup() {
        return this.policySubgroup;
    }

    public final ServiceType getServiceType() {
        return this.serviceType;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAddress(Address address) {
        this.address = address;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    public final void setDocuments(ArrayList<DocumentFiles> documents) {
        // Throws if documents is null, which keeps getDocuments from ever returning null.
        Intrinsics.checkNotNullParameter(documents, "<set-?>");
        this.documents = documents;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setInsured(Insured insured) {
        this.insured = insured;
    }

    public final void setMedic(Doctor medic) {
        this.medic = medic;
    }

    public final void setNameReceiver(String nameReceiver) {
        this.nameReceiver = nameReceiver;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPhoneReceiver(String phoneReceiver) {
        this.phoneReceiver = phoneReceiver;
    }

    public final void setPolicyClause(String policyClause) {
        this.policyClause = policyClause;
    }

    public final void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public final void setPolicySubgroup(String policySubgroup) {
        this.policySubgroup = policySubgroup;
    }

    public final void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
