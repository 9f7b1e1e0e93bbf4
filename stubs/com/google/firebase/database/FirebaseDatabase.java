package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Replaces Firebase Realtime Database's FirebaseDatabase: the JSON tree in the file that the
 * system property firebase.database.file names (no property or file: an empty database).
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static Object read() {
        String name = System.getProperty("firebase.database.file");
        if (name == null || !new File(name).isFile()) {
            return null;
        }
        try {
            return node(new JSONTokener(Files.readString(new File(name).toPath())).nextValue());
        } catch (Exception e) {
            throw new DatabaseException(e.toString());
        }
    }

    private static Object node(Object json) throws JSONException {
        // Arrays always stay maps keyed by index here. Firebase's getValue() turns such
        // integer-keyed children back into a List.
        if (json instanceof JSONArray) {
            JSONObject object = new JSONObject();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                object.put(String.valueOf(i), ((JSONArray) json).get(i));
            }
            json = object;
        }
        if (json instanceof Integer || json instanceof Long) {
            return ((Number) json).longValue();
        } else if (json instanceof Number) {
            return ((Number) json).doubleValue();
        } else if (!(json instanceof JSONObject)) {
            return json == JSONObject.NULL ? null : json;
        }
        Map<String, Object> map = new TreeMap<>(FirebaseDatabase::compareKeys);
        for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = node(((JSONObject) json).opt(key));
            if (value != null) {
                map.put(key, value);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static int compareKeys(String a, String b) {
        long x = rank(a);
        long y = rank(b);
        return x != y ? Long.compare(x, y) : a.compareTo(b);
    }

    private static long rank(String key) {
        long n = key.matches("0|-?[1-9]\\d{0,9}") ? Long.parseLong(key) : Long.MAX_VALUE;
        return n == (int) n ? n : Long.MAX_VALUE;
    }
}
