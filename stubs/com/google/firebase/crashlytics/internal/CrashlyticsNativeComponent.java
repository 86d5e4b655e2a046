package com.google.firebase.crashlytics.internal;

/** Stand-in for Firebase Crashlytics' native crash component (not served from Maven Central). */
public interface CrashlyticsNativeComponent {
}
