/*
 * Immutable, serializable record of one insured person on a policy, built once through a
 * constructor that rejects null text fields. As a ListElement it shows the full name as the label,
 * the insured type as the description and the insured number as the element id.
 */
package mx.dalnetix.mobile.model.salud;

import java.io.Serializable;

import mx.dalnetix.mobile.model.common.ListElement;

import kotlin.jvm.internal.Intrinsics;

public final class Insured implements Serializable, ListElement {
    private final String birthDate;
    private final String firstname;
    private final int insuredNumber;
    private final String insuredType;
    private final String lastname;
    private final String secondLastName;

    /**
     * Every String argument is checked before any field is assigned, so a null throws before any
     * part of the object is set.
     */
    public Insured(int insuredNumber, String firstname, String lastname, String secondLastName, String insuredType, String birthDate) {
        Intrinsics.checkNotNullParameter(firstname, "firstname");
        Intrinsics.checkNotNullParameter(lastname, "lastname");
        Intrinsics.checkNotNullParameter(secondLastName, "secondLastName");
        Intrinsics.checkNotNullParameter(insuredType, "insuredType");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        this.insuredNumber = insuredNumber;
        this.firstname = firstname;
        this.lastname = lastname;
        this.secondLastName = secondLastName;
        this.insuredType = insuredType;
        this.birthDate = birthDate;
    }

    /**
     * Joins the three name parts with single spaces, so "A", "B" and "C" give "A B C"; an empty
     * second last name leaves a trailing space.
     */
    public final String completeName() {
        return this.firstname + " " + this.lastname + " " + this.secondLastName;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    @Override // mx.dalnetix.mobile.model.common.ListElement
    public String getDescriptionText() {
        return this.insuredType;
    }

    @Override // mx.dalnetix.mobile.model.common.ListElement
    public String getElementId() {
        // The int is turned into text, so insured number 7 gives the id "7".
        return String.valueOf(this.insuredNumber);
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final int getInsuredNumber() {
        return this.insuredNumber;
    }

    public final String getInsuredType() {
        return this.insuredType;
    }

    @Override // mx.dalnetix.mobile.model.common.ListElement
    public String getLabelText() {
        return completeName();
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final String getSecondLastName() {
        return this.secondLastName;
    }

    public final boolean isAMinor() {
        return false;
    }
}
