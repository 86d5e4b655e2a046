package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in (see {@link FirebaseDatabase}): a path in the in-memory tree. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * No key is checked here; Firebase throws DatabaseException for '.', '#', '$', '[' or ']' in a
     * child path.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, normalize(path + "/" + pathString));
    }

    public String getKey() {
        List<String> keys = keys(path);
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** Stores a value (maps, lists, strings, numbers, booleans; null deletes; ServerValue.increment adds). */
    public void setValue(Object value) {
        database.write(path, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.listeners.add(new Object[] {path, listener});
        }
        database.deliver(path, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliver(path, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.listeners.removeIf(entry -> entry[1] == listener);
        }
    }

    static String normalize(String path) {
        return String.join("/", keys(path));
    }

    static List<String> keys(String path) {
        List<String> keys = new ArrayList<>(Arrays.asList(path.split("/")));
        keys.removeIf(String::isEmpty);
        return keys;
    }

    /** Numbers are kept as Long and lists as index-keyed maps, as the database keeps them. */
    @SuppressWarnings("unchecked")
    static Object store(Object value, Object old) {
        if (value instanceof Map && ((Map<?, ?>) value).containsKey(ServerValue.INCREMENT)) {
            long by = ((Number) ((Map<?, ?>) value).get(ServerValue.INCREMENT)).longValue();
            return (old instanceof Number ? ((Number) old).longValue() : 0L) + by;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object stored = store(e.getValue(), null);
                if (stored != null) {
                    map.put(String.valueOf(e.getKey()), stored);
                }
            }
            return map;
        }
        if (value instanceof List) {
            Map<String, Object> map = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                map.put(String.valueOf(i), store(list.get(i), null));
            }
            return map;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        // Any other object is kept as it is; Firebase writes a plain object out by its getters and
        // public fields.
        return value;
    }

    /** A read copy: maps whose keys are 0..n-1 come back as lists, maps as HashMaps. */
    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        HashMap<String, Object> out = new HashMap<>();
        boolean indexed = true;
        for (Map.Entry<?, ?> e : map.entrySet()) {
            out.put((String) e.getKey(), copy(e.getValue()));
            indexed &= ((String) e.getKey()).matches("\\d+") && Integer.parseInt((String) e.getKey()) < map.size();
        }
        if (indexed && !map.isEmpty()) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < map.size(); i++) {
                list.add(out.get(String.valueOf(i)));
            }
            return list;
        }
        return out;
    }
}
