/*
 * Stand-in for com.google.android.libraries.places (Places SDK), which no registry serves.
 * initialize only records the key and locale; the autocomplete widget looks places up with
 * Android's own Geocoder.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

public final class Places {
    private static String apiKey;
    private static Locale locale = Locale.getDefault();

    private Places() {
    }

    public static void initialize(Context context, String key, Locale placesLocale) {
        apiKey = key;
        if (placesLocale != null) {
            locale = placesLocale;
        }
    }

    public static void initialize(Context context, String key) {
        initialize(context, key, null);
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static Locale getLocale() {
        return locale;
    }
}
