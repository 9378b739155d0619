/*
 * Serializable value that holds a readable address line, city, state, postal code and coordinates,
 * filled through the full constructor or the setters. Latitude and longitude are boxed, so an
 * address with no position keeps them null.
 */
package mx.dalnetix.mobile.customer.vo.servicios;

import java.io.Serializable;

/**
 * Address picked on a map or typed by the user for an assistance or a collision report: the
 * readable address, its city, state and postal code and its coordinates.
 */
public class Address implements Serializable {

    private String addressString;
    private String city;
    private String state;
    private String zipCode;
    private Double latitude;
    private Double longitude;

    public Address() {
    }

    public Address(String addressString, String city, String state, String zipCode, Double latitude, Double longitude) {
        this.addressString = addressString;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddressString() { return addressString; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getZipCode() { return zipCode; }
    public Double getLatitude() { return latitude; }
    public Double getLongitude() { return longitude; }

    public void setAddressString(String addressString) { this.addressString = addressString; }
    public void setCity(String city) { this.city = city; }
    public void setState(String state) { this.state = state; }
    public void setZipCode(String zipCode) { this.zipCode = zipCode; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }

    /**
     * Gives only the address line wherever the object is shown through toString, such as in an
     * ArrayAdapter; the result is null when no address line was set.
     */
    @Override
    public String toString() {
        return addressString;
    }
}
