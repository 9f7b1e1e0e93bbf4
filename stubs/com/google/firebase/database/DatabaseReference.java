package com.google.firebase.database;

/**
 * Replaces Firebase Realtime Database's DatabaseReference, for the JSON tree read from the
 * file that the system property firebase.database.file names.
 */
public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String path) {
        // Firebase rejects keys containing . # $ [ or ], but this stub accepts any key.
        return new DatabaseReference(join(this.path, path));
    }

    public String getKey() {
        return key(path);
    }
}
