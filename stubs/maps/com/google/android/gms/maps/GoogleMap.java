// Stands in for com.google.android.gms.maps.GoogleMap of Play services maps (not served in a usable
// form here: the map needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A map that draws nothing of the world: it keeps its markers, camera and listeners, tells its
 * listeners what a real map would (camera idle after each move, marker and info-window clicks,
 * map clicks, my-location fixes from Android's LocationManager) and asks its view to redraw.
 */
public final class GoogleMap implements Marker.Owner {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /** @deprecated as in the library; still the way the app follows the user. */
    @Deprecated
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private static final String[] MY_LOCATION_PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private Marker infoWindowMarker;

    private OnCameraIdleListener cameraIdleListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    private boolean myLocationEnabled;
    private Location myLocation;
    private final LocationListener myLocationListener = this::onMyLocation;
    private boolean idlePosted;

    private Runnable renderer;
    private int widthPx;
    private int heightPx;

    GoogleMap(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // --- markers -------------------------------------------------------------------------

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        render();
        return marker;
    }

    /** Removes every marker (and the open info window). */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        infoWindowMarker = null;
        render();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
        }
        render();
    }

    @Override
    public void onMarkerChanged(Marker marker) {
        render();
    }

    List<Marker> markers() {
        return Collections.unmodifiableList(markers);
    }

    Marker infoWindowMarker() {
        return infoWindowMarker;
    }

    // --- camera --------------------------------------------------------------------------

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        // Zoom is not clamped here, unlike Google Maps, which keeps the camera within the map's
        // minimum and maximum zoom.
        camera = update.applyTo(camera, widthPx, heightPx);
        render();
        postCameraIdle();
    }

    /** No animation is drawn: the camera lands at once and goes idle as after a move. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    private void postCameraIdle() {
        if (!idlePosted) {
            idlePosted = true;
            main.post(() -> {
                idlePosted = false;
                if (cameraIdleListener != null) {
                    cameraIdleListener.onCameraIdle();
                }
            });
        }
    }

    // --- listeners -----------------------------------------------------------------------

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    @Deprecated
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    void dispatchMapClick(LatLng latLng) {
        infoWindowMarker = null;
        render();
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    /** A tapped marker: the listener may take it; otherwise its info window opens and the camera centres on it. */
    void dispatchMarkerClick(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return;
        }
        // Opens even for a marker with no title, unlike Google Maps, which shows no info window
        // for an untitled marker.
        infoWindowMarker = marker;
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    void dispatchInfoWindowClick(Marker marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    // --- my location ---------------------------------------------------------------------

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Follows the GPS and network providers of Android's LocationManager while enabled. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (enabled) {
            for (String provider : MY_LOCATION_PROVIDERS) {
                try {
                    if (manager.getAllProviders().contains(provider)) {
                        // Unlike Google Maps, which throws SecurityException from
                        // setMyLocationEnabled without location permission, this stub catches it
                        // and simply shows no fix.
                        manager.requestLocationUpdates(provider, 1000L, 0f, myLocationListener, Looper.getMainLooper());
                    }
                } catch (SecurityException | IllegalArgumentException ignored) {
                    // without the permission or the provider the dot simply never shows
                }
            }
            // a fix the device already holds shows at once
            main.post(() -> {
                if (myLocationEnabled && myLocation == null) {
                    Location last = lastKnown(manager);
                    if (last != null) {
                        onMyLocation(last);
                    }
                }
            });
        } else {
            manager.removeUpdates(myLocationListener);
        }
        render();
    }

    /** @deprecated as in the library: the last fix shown, or null while there is none. */
    @Deprecated
    public Location getMyLocation() {
        return myLocationEnabled ? myLocation : null;
    }

    private Location lastKnown(LocationManager manager) {
        Location best = null;
        for (String provider : MY_LOCATION_PROVIDERS) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        return best;
    }

    private void onMyLocation(Location location) {
        if (!myLocationEnabled) {
            return;
        }
        myLocation = location;
        render();
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    // --- view ----------------------------------------------------------------------------

    void setRenderer(Runnable renderer) {
        this.renderer = renderer;
        render();
    }

    void setSize(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    private void render() {
        if (renderer != null) {
            renderer.run();
        }
    }

    /** The owning view is gone for good: stop following the location. */
    void release() {
        renderer = null;
        if (myLocationEnabled) {
            setMyLocationEnabled(false);
        }
    }
}
