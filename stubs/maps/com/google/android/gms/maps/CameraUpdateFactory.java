// Stands in for com.google.android.gms.maps.CameraUpdateFactory of Play services maps (not served in
// a usable form here: the map needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /** Side of one map tile in pixels at zoom 0 (the whole world). */
    private static final double TILE = 256.0;
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, w, h) -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((current, w, h) -> new CameraPosition.Builder(current).target(target).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition.Builder(current).target(target).zoom(zoom).build());
    }

    /**
     * Centres on the bounds at the largest zoom that shows them within the map less the padding
     * (in pixels) on each side; a map not laid out yet counts as one tile.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h) -> {
            // A map with no size counts as one 256 px tile here, unlike Google Maps, which throws
            // IllegalStateException when newLatLngBounds is applied before layout.
            double width = Math.max(1, (w > 0 ? w : TILE) - 2.0 * padding);
            double height = Math.max(1, (h > 0 ? h : TILE) - 2.0 * padding);
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) {
                lngSpan += 360.0;
            }
            double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
            double zoom = MAX_ZOOM;
            if (lngSpan > 0) {
                zoom = Math.min(zoom, log2(width * 360.0 / (TILE * lngSpan)));
            }
            if (latSpan > 0) {
                // Latitude is scaled linearly here, not by the Mercator projection Google Maps
                // uses.
                zoom = Math.min(zoom, log2(height * 180.0 / (TILE * latSpan)));
            }
            return new CameraPosition.Builder(current).target(bounds.getCenter()).zoom((float) Math.max(0.0, zoom)).build();
        });
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2.0);
    }
}
