package com.google.firebase.database;

/** Stand-in (see {@link FirebaseDatabase}): the value at a path when it was read. */
public class DataSnapshot {
    private final String path;
    private final Object value;

    DataSnapshot(String path, Object value) {
        this.path = path;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.substring(slash + 1);
    }
}
