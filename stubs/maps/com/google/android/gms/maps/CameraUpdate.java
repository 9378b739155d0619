// Stands in for com.google.android.gms.maps.CameraUpdate of Play services maps (not served in a
// usable form here: the map needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move, worked out against the map's current camera and size when it is applied. */
public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, int widthPx, int heightPx);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition applyTo(CameraPosition current, int widthPx, int heightPx) {
        return move.apply(current, widthPx, heightPx);
    }
}
