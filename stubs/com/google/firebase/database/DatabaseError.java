package com.google.firebase.database;

/**
 * Replaces Firebase Realtime Database's DatabaseError, for the JSON tree read from the
 * file that the system property firebase.database.file names.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
