package com.google.firebase.database;

/**
 * Replaces Firebase Realtime Database's ValueEventListener, for the JSON tree read from the
 * file that the system property firebase.database.file names.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
