package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase Performance's component registrar (not served on Maven Central). Its
 * component is this plain holder: no traces are recorded here.
 */
public class FirebasePerfRegistrar {
    /** Builds the performance component for the given container. */
    public static Object a(ComponentContainer container) {
        return new FirebasePerfRegistrar();
    }
}
