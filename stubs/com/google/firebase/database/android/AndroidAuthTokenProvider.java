package com.google.firebase.database.android;

import com.google.firebase.auth.internal.InternalAuthProvider;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Firebase Database's auth token provider (not served): the auth provider once it is available (b). */
public class AndroidAuthTokenProvider {
    public final AtomicReference<InternalAuthProvider> b = new AtomicReference<>(null);
}
