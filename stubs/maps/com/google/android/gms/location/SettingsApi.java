// Stands in for com.google.android.gms.location.SettingsApi of Play services location (not served in a usable
// form here: the fused provider needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/** @deprecated as in the library; the app checks the settings this way. */
@Deprecated
public interface SettingsApi {
    PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request);
}
