// Stands in for com.google.android.gms.maps.model.BitmapDescriptor of Play services maps (not served
// in a usable form here: the map needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.maps.model;

/** A marker's image; the stand-in map draws no images, so it keeps nothing. */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
