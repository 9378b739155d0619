// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
// serves here. It takes the one call the app makes (getInstance().setUserId) and reports nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        // This answers without a FirebaseApp; the real call throws then.
        return INSTANCE;
    }

    /** Accepts the user id and keeps nothing. */
    public void setUserId(String identifier) {
    }
}
