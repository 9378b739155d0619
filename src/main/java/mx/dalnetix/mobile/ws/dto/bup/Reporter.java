/*
 * A plain bean. Every String field starts empty and the phone list starts as an empty list, so the
 * getters return non-null values until a setter stores null.
 */
package mx.dalnetix.mobile.ws.dto.bup;

import java.util.ArrayList;

/**
 * The person who reports a glass claim (the same keys as customer.ws.auto.reportes.ContactoCristalesData).
 */
public class Reporter {

    private String claimantType = "";
    private String email = "";
    private String firstName = "";
    private String meansOfContact = "";
    private String lastName = "";
    private String lastName2 = "";
    /**
     * getPhone returns this same list, so a caller that adds to it changes the reporter; setPhone
     * replaces the reference.
     */
    private ArrayList<Phone> phone = new ArrayList<>();

    /**
     * No-argument constructor, so the bean can be created empty and filled through its setters.
     */
    public Reporter() {
    }

    public String getClaimantType() {
        return claimantType;
    }

    public void setClaimantType(String claimantType) {
        this.claimantType = claimantType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMeansOfContact() {
        return meansOfContact;
    }

    public void setMeansOfContact(String meansOfContact) {
        this.meansOfContact = meansOfContact;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName2() {
        return lastName2;
    }

    public void setLastName2(String lastName2) {
        this.lastName2 = lastName2;
    }

    public ArrayList<Phone> getPhone() {
        return phone;
    }

    public void setPhone(ArrayList<Phone> phone) {
        this.phone = phone;
    }

}
