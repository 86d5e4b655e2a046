package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Firebase Crashlytics' deferred native component (not served): the component once it is available (b). */
public class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> b = new AtomicReference<>(null);
}
