package com.google.firebase.appcheck.interop;

/** Stand-in for Firebase App Check's interop token provider (not served from Maven Central). */
public interface InteropAppCheckTokenProvider {
}
