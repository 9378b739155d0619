// Stands in for com.google.android.libraries.places.api.model.Place of the Places SDK (not served here).
// Written from the app's callers.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A chosen place: its name, address and position (each may be null). */
public final class Place {
    public enum Field {
        ADDRESS, ADDRESS_COMPONENTS, ID, LAT_LNG, NAME
    }

    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String name, String address, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "Place{name=" + name + ", address=" + address + ", latLng=" + latLng + "}";
    }
}
