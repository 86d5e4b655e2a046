package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/** Stand-in (see {@link FirebaseDatabase}): a value the database computes when it stores it. */
public class ServerValue {
    static final String INCREMENT = "increment";

    public static Object increment(long delta) {
        return Collections.singletonMap(INCREMENT, delta);
    }
}
