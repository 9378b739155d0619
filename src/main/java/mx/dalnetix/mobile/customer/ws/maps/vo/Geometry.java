/*
 * Groups one place's map data: a LatLong location, a location_type string, and two areas given by
 * corner pairs, Bounds and Viewport. Each field stays null until its setter runs, and the class
 * has no constructor logic or checks. The accessors for location_type keep the underscore
 * spelling, as getLocation_type and setLocation_type.
 */
package mx.dalnetix.mobile.customer.ws.maps.vo;

public class Geometry {

    private Bounds bounds;
    private LatLong location;
    private String location_type;
    private Viewport viewport;

    public Bounds getBounds() {
        return bounds;
    }

    public LatLong getLocation() {
        return location;
    }

    public String getLocation_type() {
        return location_type;
    }

    public Viewport getViewport() {
        return viewport;
    }

    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    public void setLocation(LatLong location) {
        this.location = location;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }
}
