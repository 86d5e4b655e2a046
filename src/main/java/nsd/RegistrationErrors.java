package nsd;

import android.util.Log;

/**
 * Reports trouble registering an NSD service under the given tag.
 */
public final class RegistrationErrors {
    private RegistrationErrors() {
    }

    /**
     * Only logs a warning under a fixed tag; nothing is retried here.
     */
    public static void report(String tag) {
        Log.w("NsdRegistration", "service registration failed: " + tag);
    }
}
