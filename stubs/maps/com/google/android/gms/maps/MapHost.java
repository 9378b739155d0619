// Part of the stand-in for Play services maps (not served in a usable form here: the map needs the
// Play services app at run time): the plain view and map-delivery shared by SupportMapFragment and
// MapFragment. Written from the app's callers.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds one map for a fragment. The view is a solid-colour panel listing the camera position,
 * the my-location fix, the open info window and one row per marker; tapping the panel is a map
 * click (at the tapped point, or the camera target for a click without a touch), tapping a marker
 * row a marker click, tapping the info window an info-window click. Callbacks given to
 * getMapAsync run on the main looper once the view exists.
 */
final class MapHost {
    private static final int MAP_COLOUR = Color.rgb(0xE8, 0xE4, 0xD8);

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;
    private LinearLayout root;
    private TextView cameraText;
    private TextView myLocationText;
    private TextView infoWindow;
    private LinearLayout markerRows;
    private float lastTouchX = Float.NaN;
    private float lastTouchY = Float.NaN;

    void getMapAsync(OnMapReadyCallback callback) {
        if (root != null) {
            main.post(() -> callback.onMapReady(map));
        } else {
            pending.add(callback);
        }
    }

    View createView(Context context) {
        if (map == null) {
            map = new GoogleMap(context);
        }
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(MAP_COLOUR);
        cameraText = text(context);
        myLocationText = text(context);
        infoWindow = text(context);
        infoWindow.setBackgroundColor(Color.WHITE);
        infoWindow.setOnClickListener(v -> {
            Marker marker = map.infoWindowMarker();
            if (marker != null) {
                map.dispatchInfoWindowClick(marker);
            }
        });
        markerRows = new LinearLayout(context);
        markerRows.setOrientation(LinearLayout.VERTICAL);
        root.addView(cameraText);
        root.addView(myLocationText);
        root.addView(infoWindow);
        root.addView(markerRows);
        root.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastTouchX = event.getX();
                lastTouchY = event.getY();
            }
            return false;
        });
        root.setOnClickListener(v -> {
            LatLng at = pointAt(lastTouchX, lastTouchY);
            lastTouchX = Float.NaN;
            lastTouchY = Float.NaN;
            map.dispatchMapClick(at);
        });
        root.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> map.setSize(r - l, b - t));
        map.setRenderer(this::render);
        List<OnMapReadyCallback> ready = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : ready) {
            main.post(() -> callback.onMapReady(map));
        }
        return root;
    }

    void destroyView() {
        if (map != null) {
            map.setRenderer(null);
        }
        root = null;
    }

    void destroy() {
        if (map != null) {
            map.release();
        }
    }

    /** A point on the panel as a place, with the camera target at the panel's centre. */
    private LatLng pointAt(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        if (Float.isNaN(x) || root == null || root.getWidth() == 0) {
            return camera.target;
        }
        double degreesPerPx = 360.0 / (256.0 * Math.pow(2.0, camera.zoom));
        double lng = camera.target.longitude + (x - root.getWidth() / 2.0) * degreesPerPx;
        // Latitude uses the same degrees per pixel as longitude, not the Mercator projection of
        // Google Maps, so a tap's latitude matches the real map's only near the equator.
        double lat = camera.target.latitude - (y - root.getHeight() / 2.0) * degreesPerPx;
        return new LatLng(lat, lng);
    }

    private static TextView text(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void render() {
        if (root == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        cameraText.setText(String.format(Locale.US, "%.5f, %.5f  zoom %.1f",
                camera.target.latitude, camera.target.longitude, camera.zoom));
        android.location.Location me = map.getMyLocation();
        myLocationText.setVisibility(map.isMyLocationEnabled() ? View.VISIBLE : View.GONE);
        myLocationText.setText(me == null ? "\u25CE" : String.format(Locale.US, "\u25C9 %.5f, %.5f", me.getLatitude(), me.getLongitude()));
        Marker open = map.infoWindowMarker();
        infoWindow.setVisibility(open != null ? View.VISIBLE : View.GONE);
        if (open != null) {
            infoWindow.setText(open.getSnippet() != null ? open.getTitle() + "\n" + open.getSnippet() : open.getTitle());
        }
        markerRows.removeAllViews();
        for (Marker marker : map.markers()) {
            TextView row = text(markerRows.getContext());
            LatLng at = marker.getPosition();
            String label = marker.getTitle() != null ? marker.getTitle()
                    : at != null ? String.format(Locale.US, "%.5f, %.5f", at.latitude, at.longitude) : "";
            row.setText("\uD83D\uDCCD " + label);
            row.setOnClickListener(v -> map.dispatchMarkerClick(marker));
            markerRows.addView(row);
        }
    }
}
