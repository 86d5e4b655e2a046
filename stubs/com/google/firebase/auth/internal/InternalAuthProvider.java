package com.google.firebase.auth.internal;

/** Stand-in for Firebase Auth's internal token provider (not served from Maven Central). */
public interface InternalAuthProvider {
}
