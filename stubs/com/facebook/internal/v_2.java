package com.facebook.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the PDF viewer's pool of region decoders (library not on Maven Central), under the
 * merged name the code reads it by: each decoder and whether it is in use.
 */
public final class v_2 {
    public final ConcurrentHashMap<Object, Boolean> A = new ConcurrentHashMap<>();
}
