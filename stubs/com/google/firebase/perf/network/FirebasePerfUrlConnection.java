package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's URL-connection wrapper (not served on Maven Central).
 * No traces are recorded here: the connection is handed back as it is.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
