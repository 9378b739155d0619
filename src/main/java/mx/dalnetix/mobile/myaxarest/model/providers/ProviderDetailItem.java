/*
 * Read-only provider detail that only Gson fills, because it has no constructor or setter. When
 * the JSON lacks a key, the matching String field is null and preference is 0.
 */
package mx.dalnetix.mobile.myaxarest.model.providers;

import com.google.gson.annotations.SerializedName;

public final class ProviderDetailItem {
    @SerializedName("strCvePrestador")
    private String id;
    @SerializedName("strCveSucursal")
    private String officeId;
    @SerializedName("strCveLada")
    private String lada;
    @SerializedName("strTelefono1")
    private String phone1;
    @SerializedName("strTelefono2")
    private String phone2;
    @SerializedName("strCalle")
    private String street;
    @SerializedName("strNumero")
    private String number;
    @SerializedName("strColonia")
    private String suburb;
    @SerializedName("strNomEstado")
    private String state;
    /**
     * Kept as a String even though the key begins with int. Gson's String adapter accepts a JSON
     * number and stores its text, so a value of 6700 arrives as the string "6700".
     */
    @SerializedName("intCodPost")
    private String zipCode;
    @SerializedName("strDelegacion")
    private String city;
    @SerializedName("strDescEspecialidad")
    private String speciality;
    /**
     * Declared as an int, so a missing or null value leaves it at 0, and a non-integer value such
     * as 1.5 makes Gson fail the whole parse.
     */
    @SerializedName("preferencia")
    private int preference;
    @SerializedName("gamaHospitalaria")
    private String hospitalRange;
    @SerializedName("strNombreRed")
    private String net;
    @SerializedName("strNombrePlan")
    private String plan;
    @SerializedName("str247")
    private String s247;
    @SerializedName("email")
    private String email;
    @SerializedName("tabulador")
    private String tabulator;

    public final String getCity() {
        return city;
    }

    public final String getEmail() {
        return email;
    }

    public final String getHospitalRange() {
        return this.hospitalRange;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLada() {
        return this.lada;
    }

    public final String getNet() {
        return net;
    }

    public final String getNumber() {
        return number;
    }

    public final String getOfficeId() {
        return officeId;
    }

    public final String getPhone1() {
        return phone1;
    }

    public final String getPhone2() {
        return phone2;
    }

    public final String getPlan() {
        return plan;
    }

    public final int getPreference() {
        return this.preference;
    }

    public final String getS247() {
        return this.s247;
    }

    public final String getSpeciality() {
        return this.speciality;
    }

    public final String getState() {
        return state;
    }

    public final String getStreet() {
        return street;
    }

    public final String getSuburb() {
        return suburb;
    }

    public final String getTabulator() {
        return tabulator;
    }

    public final String getZipCode() {
        return zipCode;
    }

}
