package com.google.firebase.database;

/**
 * Replaces Firebase Realtime Database's DatabaseException, for the JSON tree read from the
 * file that the system property firebase.database.file names.
 */
public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }
}
