/*
 * Holds a postal address with street, numbers, suburb, city, state, country, zip code and
 * coordinates, and presents it to generic lists through ListElement. Label and description are the
 * same comma-joined text, while the element id uses only street and exterior number.
 */
package mx.dalnetix.mobile.model.common;

import java.io.Serializable;

public final class Address implements ListElement, Serializable {

    private String street;
    private String suburb;
    private String city;
    private String state;
    private String zipCode;
    private String country;
    private String extNum;
    private String intNum;
    /**
     * Coordinates are primitives and stay 0.0 until their setters are called, because no
     * constructor sets them.
     */
    private double latitude;
    private double longitude;

    /**
     * @param street  address' street
     * @param suburb  address' suburb
     * @param city    address' city
     * @param state   address' city state
     * @param country address' country
     * @param extNum  street exterior number
     * @param intNum  street interior number
     */
    public Address(String street, String suburb, String city, String state, String country, String extNum, String intNum) {
        // Only the seven given fields are set here, so zipCode stays null and the coordinates stay
        // 0.0.
        this.street = street;
        this.suburb = suburb;
        this.city = city;
        this.state = state;
        this.country = country;
        this.extNum = extNum;
        this.intNum = intNum;
    }

    public Address() {
    }


    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getExtNum() {
        return extNum;
    }

    public void setExtNum(String extNum) {
        this.extNum = extNum;
    }

    public String getIntNum() {
        return intNum;
    }

    public void setIntNum(String intNum) {
        this.intNum = intNum;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String getLabelText() {
        // Concatenates with fixed separators, so a null field appears as the text "null". With
        // street "A", extNum "5", suburb "B", city "C" and state "D" the result is "A 5, B, C, D",
        // and zip code and country are left out.
        return street + " " + extNum + ", " + suburb + ", " + city + ", " + state;
    }

    @Override
    public String getDescriptionText() {
        return street + " " + extNum + ", " + suburb + ", " + city + ", " + state;
    }

    @Override
    public String getElementId() {
        // Built from street and exterior number alone, so two addresses that differ only in
        // suburb, city or state share the same id.
        return street + " " + extNum;
    }
}
