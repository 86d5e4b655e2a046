package com.google.firebase.database;

/** Stand-in (see {@link FirebaseDatabase}): told the value at its path, now and after each change. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
