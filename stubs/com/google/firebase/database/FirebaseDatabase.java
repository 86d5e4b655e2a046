package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database, which is not served here: one in-memory JSON tree for the
 * process, with value listeners told of every change at or under their path on the main thread. Only the
 * members the app calls.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, Object> root = new HashMap<>();
    final List<Object[]> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : DatabaseReference.keys(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return DatabaseReference.copy(node);
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        synchronized (this) {
            List<String> keys = DatabaseReference.keys(path);
            Map<String, Object> node = root;
            for (int i = 0; i < keys.size() - 1; i++) {
                Object next = node.get(keys.get(i));
                if (!(next instanceof Map)) {
                    next = new HashMap<String, Object>();
                    node.put(keys.get(i), next);
                }
                node = (Map<String, Object>) next;
            }
            String last = keys.get(keys.size() - 1);
            Object stored = DatabaseReference.store(value, node.get(last));
            if (stored == null) {
                node.remove(last);
            } else {
                node.put(last, stored);
            }
        }
        List<Object[]> told;
        synchronized (this) {
            told = new ArrayList<>(listeners);
        }
        for (Object[] entry : told) {
            String watched = (String) entry[0];
            if (watched.startsWith(path) || path.startsWith(watched)) {
                deliver(watched, (ValueEventListener) entry[1]);
            }
        }
    }

    /**
     * Every read here succeeds, so onCancelled is never called; Firebase calls it when the server
     * refuses a read.
     */
    void deliver(String path, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(path, read(path));
        main.post(() -> listener.onDataChange(snapshot));
    }
}
