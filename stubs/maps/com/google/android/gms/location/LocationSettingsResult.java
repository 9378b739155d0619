// Stands in for com.google.android.gms.location.LocationSettingsResult of Play services location (not served in a usable
// form here: the fused provider needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** Whether the device's location settings meet a settings request. */
public final class LocationSettingsResult implements Result {
    private final Status status;

    LocationSettingsResult(Status status) {
        this.status = status;
    }

    /**
     * Unlike the library's result, this stub carries no settings states.
     */
    @Override
    public Status getStatus() {
        return status;
    }
}
