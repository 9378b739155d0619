/*
 * Collects the data for one refund request as a form is filled in, and as a data-binding
 * BaseObservable it lets bound views react to changes. Most setters store the value and then call
 * notifyPropertyChanged with an integer property id, so observers of that id refresh. The setters
 * for insured, operation type, policy clause, policy number, refund type and symptom store the
 * value without notifying. The refund type starts as REGULAR and cannot be set to null; every
 * other field starts as null until set.
 */
package mx.dalnetix.mobile.model.salud;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

import app.medic.Doctor;

import mx.dalnetix.mobile.model.common.SimpleListElement;
import mx.dalnetix.mobile.model.salud.refund.BankData;
import mx.dalnetix.mobile.model.salud.refund.BillData;
import mx.dalnetix.mobile.model.salud.refund.OperationType;
import mx.dalnetix.mobile.model.salud.refund.RefundType;

import kotlin.jvm.internal.Intrinsics;

public final class RefundModel extends BaseObservable {
    private String accidentDate;
    private String accidentDescription;
    private String accidentPlace;
    private BankData bankData;
    private String beneficiaryName;
    private ArrayList<BillData> bills;
    private String carCrash;
    private SimpleListElement currency;
    private String email;
    private Insured insured;
    private Doctor medic;
    private OperationType operationType;
    private String paymentOption;
    private String policyClause;
    private String policyNumber;
    /**
     * Defaults to REGULAR, and setRefundType rejects null, so getRefundType never returns null.
     */
    private RefundType refundType = RefundType.REGULAR;
    private String symptom;

    public final String getAccidentDate() {
        return this.accidentDate;
    }

    public final String getAccidentDescription() {
        return this.accidentDescription;
    }

    public final String getAccidentPlace() {
        return this.accidentPlace;
    }

    public final BankData getBankData() {
        return this.bankData;
    }

    public final String getBeneficiaryName() {
        return this.beneficiaryName;
    }

    /**
     * Returns the held list itself, or null when setBills was never called, so callers need a null
     * check before iterating.
     */
    public final ArrayList<BillData> getBills() {
        return this.bills;
    }

    public final String getCarCrash() {
        return this.carCrash;
    }

    public final SimpleListElement getCurrency() {
        return this.currency;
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

    public final OperationType getOperationType() {
        return this.operationType;
    }

    public final String getPaymentOption() {
        return this.paymentOption;
    }

    public final String getPolicyClause() {
        return this.policyClause;
    }

    public final String getPolicyNumber() {
        return this.policyNumber;
    }

    public final RefundType getRefundType() {
        return this.refundType;
    }

    public final String getSymptom() {
        return this.symptom;
    }

    public final void setAccidentDate(String accidentDate) {
        this.accidentDate = accidentDate;
        // The notification comes after the assignment, so observers that reread the property
        // during this call already see the new value.
        notifyPropertyChanged(1);
    }

    public final void setAccidentDescription(String accidentDescription) {
        this.accidentDescription = accidentDescription;
        notifyPropertyChanged(2);
    }

    public final void setAccidentPlace(String accidentPlace) {
        this.accidentPlace = accidentPlace;
        notifyPropertyChanged(3);
    }

    public final void setBankData(BankData bankData) {
        this.bankData = bankData;
        notifyPropertyChanged(4);
    }

    public final void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
        notifyPropertyChanged(6);
    }

    public final void setBills(ArrayList<BillData> bills) {
        this.bills = bills;
        notifyPropertyChanged(4);
    }

    public final void setCarCrash(String carCrash) {
        this.carCrash = carCrash;
        notifyPropertyChanged(8);
    }

    public final void setCurrency(SimpleListElement currency) {
        this.currency = currency;
        notifyPropertyChanged(9);
    }

    public final void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(13);
    }

    public final void setInsured(Insured insured) {
        // Stores the insured without firing a property change, so bound views are not told about
        // this update.
        this.insured = insured;
    }

    public final void setMedic(Doctor medic) {
        this.medic = medic;
        notifyPropertyChanged(16);
    }

    public final void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    public final void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
        notifyPropertyChanged(19);
    }

    public final void setPolicyClause(String policyClause) {
        this.policyClause = policyClause;
    }

    public final void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public final void setRefundType(RefundType refundType) {
        // Throws if refundType is null, so the field always holds REGULAR or a value that was set.
        Intrinsics.checkNotNullParameter(refundType, "<set-?>");
        this.refundType = refundType;
    }

    public final void setSymptom(String symptom) {
        this.symptom = symptom;
    }
}
