// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry
// serves here. It takes the calls the app makes (getInstance, logEvent and the Param/Event names
// it passes) and records nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        // The context is ignored and one fixed instance answers, where the real getInstance builds
        // its instance from the context on the first call.
        return INSTANCE;
    }

    /** Accepts the event and drops it. */
    public void logEvent(String name, Bundle params) {
    }

    /** Parameter names the app puts in its event bundles. */
    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String METHOD = "method";
        public static final String VALUE = "value";

        private Param() {
        }
    }

    /** Event names the app logs. */
    public static final class Event {
        public static final String LOGIN = "login";
        public static final String SIGN_UP = "sign_up";
        public static final String VIEW_ITEM = "view_item";

        private Event() {
        }
    }
}
