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

    /** The snapshots of the value's children, in key order; none when it is not an object. */
    public Iterable<DataSnapshot> getChildren() {
        java.util.List<DataSnapshot> children = new java.util.ArrayList<>();
        if (value instanceof java.util.Map) {
            // Keys sort as strings here, "10" before "9"; Firebase puts integer keys first, in
            // numeric order.
            java.util.Map<?, ?> map = new java.util.TreeMap<>((java.util.Map<?, ?>) value);
            for (java.util.Map.Entry<?, ?> e : map.entrySet()) {
                children.add(new DataSnapshot(path + "/" + e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    /** The value read into an object of the class, field by field. */
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(gson.toJsonTree(value), type);
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.substring(slash + 1);
    }
}
