// Stands in for com.google.android.gms.maps.model.BitmapDescriptorFactory of Play services maps (not
// served in a usable form here: the map needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * Ignores resourceId, whereas the Play services factory builds the marker image from that
     * drawable resource.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
