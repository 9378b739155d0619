// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which no registry serves
// here. getToken() answers with a token made on the device: a random UUID drawn once per process,
// so every call in one run sees the same token and each run gets a new one.
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The push token of this process (never null). */
    public String getToken() {
        // The real getToken may answer null while a token is pending.
        return token;
    }
}
