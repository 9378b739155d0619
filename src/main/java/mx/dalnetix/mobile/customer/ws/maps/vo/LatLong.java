/*
 * Bean that holds a latitude and a longitude as boxed doubles, so a point that lacks either value
 * keeps it null.
 */
package mx.dalnetix.mobile.customer.ws.maps.vo;

/**
 * A geocoding point: latitude and longitude in degrees.
 */
public class LatLong {

    private Double lat;
    private Double lng;

    public LatLong() {
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

}
