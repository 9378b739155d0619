// Stands in for com.google.android.gms.location.FusedLocationProviderApi of Play services location (not served in a usable
// form here: the fused provider needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

/** @deprecated as in the library; the app reads the last fix this way. */
@Deprecated
public interface FusedLocationProviderApi {
    /** The newest fix the device holds, or null when there is none (or no permission). */
    Location getLastLocation(GoogleApiClient client);
}
