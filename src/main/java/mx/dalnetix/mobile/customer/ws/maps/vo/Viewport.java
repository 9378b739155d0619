/*
 * Has the same shape as Bounds: a northeast and a southwest LatLong with getters and setters.
 * Geometry holds one beside its Bounds.
 */
package mx.dalnetix.mobile.customer.ws.maps.vo;

public class Viewport {

    private LatLong northeast;
    private LatLong southwest;

    public LatLong getNortheast() {
        return northeast;
    }

    public LatLong getSouthwest() {
        return southwest;
    }

    public void setNortheast(LatLong northeast) {
        this.northeast = northeast;
    }

    public void setSouthwest(LatLong southwest) {
        this.southwest = southwest;
    }
}
