// Stands in for com.google.android.libraries.places.api.Places of the Places SDK (not served here).
// Written from the app's callers.
package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

/** Nothing to start: the stand-in search field (AutocompleteSupportFragment) needs no key. */
public final class Places {
    private Places() {
    }

    /**
     * Ignores all its arguments, where the Places SDK keeps the key that its widgets and clients
     * need.
     */
    public static void initialize(Context context, String apiKey, Locale locale) {
    }
}
