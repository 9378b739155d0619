// Stands in for com.google.android.gms.location.LocationServices of Play services location (not served in a usable
// form here: the fused provider needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * The location API for GoogleApiClient, handing on to Android's LocationManager. Its client needs
 * no Play services app, so a GoogleApiClient holding only this API connects (onConnected, on the
 * client's looper once its worker thread has asked).
 */
public final class LocationServices {
    private static final Api.ClientKey<LocationClient> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<LocationClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new Api.AbstractClientBuilder<LocationClient, Api.ApiOptions.NoOptions>() {
                @Override
                public LocationClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                        GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new LocationClient(context, looper, callbacks);
                }
            };

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);

    /** @deprecated as in the library. */
    @Deprecated
    public static final FusedLocationProviderApi FusedLocationApi = LocationServices::lastLocation;

    /** @deprecated as in the library. */
    @Deprecated
    public static final SettingsApi SettingsApi = LocationServices::checkSettings;

    /** Status code of a settings check the device cannot meet (the library's settings code 8502). */
    private static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private LocationServices() {
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * This stub reads LocationManager's cached fixes directly and keeps the newest by time, rather
     * than asking the fused provider.
     */
    private static Location lastLocation(GoogleApiClient client) {
        LocationManager manager = manager(client);
        Location best = null;
        for (String provider : PROVIDERS) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
                // no permission or no such provider: that source holds no fix
            }
        }
        return best;
    }

    /**
     * Met when a provider that can serve the most precise request is on: GPS for high accuracy,
     * GPS or network otherwise; else the settings would have to change.
     */
    private static PendingResult<LocationSettingsResult> checkSettings(GoogleApiClient client, LocationSettingsRequest request) {
        boolean highAccuracy = false;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            highAccuracy |= locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
        LocationManager manager = manager(client);
        boolean met = enabled(manager, LocationManager.GPS_PROVIDER)
                || (!highAccuracy && enabled(manager, LocationManager.NETWORK_PROVIDER));
        // Always answered at once with success or 8502; unlike the library, this stub never
        // returns a resolution-required status that the app could resolve with a dialog.
        return PendingResults.immediatePendingResult(new LocationSettingsResult(
                met ? Status.RESULT_SUCCESS : new Status(SETTINGS_CHANGE_UNAVAILABLE)));
    }

    private static boolean enabled(LocationManager manager, String provider) {
        try {
            return manager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
