// Stands in for com.google.android.gms.maps.OnMapReadyCallback of Play services maps (not served in
// a usable form here: the map needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
