// Stands in for com.google.android.gms.location.LocationRequest of Play services location (not served in a usable
// form here: the fused provider needs the Play services app at run time). Written from the app's callers.
package com.google.android.gms.location;

/** How precisely a caller wants fixes (the stand-in's client reads only the priority). */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    /** @deprecated as in the library; the app builds its requests this way. */
    @Deprecated
    public LocationRequest() {
    }

    /**
     * This stub ignores the interval here and in setFastestInterval; the library's LocationRequest
     * stores both.
     */
    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }
}
