package com.google.firebase.database.android;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Firebase Database's App Check token provider (not served): the interop provider once it is available (b). */
public class AndroidAppCheckTokenProvider {
    public final AtomicReference<InteropAppCheckTokenProvider> b = new AtomicReference<>(null);
}
