package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase A/B Testing's component registrar (not served on Maven Central). Its
 * component is this plain holder: no experiments run here.
 */
public class AbtRegistrar {
    /** Builds the A/B testing component for the given container. */
    public static Object a(ComponentContainer container) {
        return new AbtRegistrar();
    }
}
