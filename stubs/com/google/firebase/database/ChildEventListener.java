package com.google.firebase.database;

/**
 * Replaces Firebase Realtime Database's ChildEventListener, for the JSON tree read from the
 * file that the system property firebase.database.file names.
 */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
