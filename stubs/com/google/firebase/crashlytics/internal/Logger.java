package com.google.firebase.crashlytics.internal;

/** Stand-in for Firebase Crashlytics' logger (not served): the shared logger (a) and whether a level is logged. */
public class Logger {
    public static final Logger a = new Logger();

    public boolean a(int level) {
        return android.util.Log.isLoggable("FirebaseCrashlytics", level);
    }
}
