// Stands in for com.google.android.gms.maps.model.BitmapDescriptor of Play services maps (not served
// in a usable form here: the map needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.maps.model;

/** The image of a marker; here only the drawable resource it names. */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The drawable resource id, 0 for the default pin. */
    public int getResourceId() {
        return resourceId;
    }
}
