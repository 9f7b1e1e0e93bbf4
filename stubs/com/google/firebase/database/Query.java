package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Replaces Firebase Realtime Database's Query: a path in the JSON tree read, as a listener is
 * added, from the file that the system property firebase.database.file names.
 */
public class Query {
    final String path;
    private final Map<ChildEventListener, Object> childListeners = new IdentityHashMap<>();
    private final Map<ValueEventListener, Object> valueListeners = new IdentityHashMap<>();

    Query(String path) {
        this.path = path;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Object token = new Object();
        childListeners.put(listener, token);
        DataSnapshot snapshot = snapshot();
        String previous = null;
        if (snapshot.getValue() instanceof Map) {
            for (Object key : ((Map<?, ?>) snapshot.getValue()).keySet()) {
                DataSnapshot child = snapshot.child((String) key);
                String previousKey = previous;
                // Only onChildAdded is ever called, once for each child present at this call.
                // Firebase would go on to report changed, removed and moved children.
                post(childListeners, listener, token, () -> listener.onChildAdded(child, previousKey));
                previous = child.getKey();
            }
        }
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object token = new Object();
        valueListeners.put(listener, token);
        DataSnapshot snapshot = snapshot();
        // Unlike Firebase, onDataChange runs only once and onCancelled never runs, since this stub
        // neither watches for changes nor checks access.
        post(valueListeners, listener, token, () -> listener.onDataChange(snapshot));
        return listener;
    }

    /** Delivers the value at this path once, then removes the listener. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                removeEventListener(this);
                listener.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                removeEventListener(this);
                listener.onCancelled(error);
            }
        });
    }

    public void removeEventListener(ChildEventListener listener) {
        childListeners.remove(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        valueListeners.remove(listener);
    }

    private static void post(Map<?, ?> listeners, Object listener, Object token, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.get(listener) == token) {
                event.run();
            }
        });
    }

    private DataSnapshot snapshot() {
        return new DataSnapshot("", FirebaseDatabase.read()).child(path);
    }

    static String join(String path, String child) {
        for (String key : child.split("/")) {
            if (!key.isEmpty()) {
                path = path.isEmpty() ? key : path + "/" + key;
            }
        }
        return path;
    }

    static String key(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }
}
