package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's remote-config holder (not served): it only remembers the last
 * failed fetch that TaskFailureHandler reports through a().
 */
public class RemoteConfigManager {
    private Exception lastFailure;

    /** Records a failed fetch of the remote settings. */
    public static void a(RemoteConfigManager manager, Exception failure) {
        manager.lastFailure = failure;
    }

    public Exception getLastFailure() {
        return lastFailure;
    }
}
