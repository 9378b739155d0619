// Stands in for com.google.android.libraries.places.api.Places of the Places SDK (not served here).
// Written from the app's callers.
package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

/** Keeps the key the app starts the SDK with. */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String apiKey, Locale locale) {
        Places.apiKey = apiKey;
    }

    public static void initialize(Context context, String apiKey) {
        initialize(context, apiKey, null);
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
