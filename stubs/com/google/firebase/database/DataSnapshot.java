package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Replaces Firebase Realtime Database's DataSnapshot: a path's value in the JSON tree read from
 * the file that the system property firebase.database.file names.
 */
public class DataSnapshot {
    private final String path;
    private final Object value;

    DataSnapshot(String path, Object value) {
        this.path = path;
        this.value = value;
    }

    public DataSnapshot child(String path) {
        Object v = value;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                v = v instanceof Map ? ((Map<?, ?>) v).get(key) : null;
            }
        }
        return new DataSnapshot(Query.join(this.path, path), v);
    }

    public String getKey() {
        return Query.key(path);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    public Object getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) convert(value, type);
    }

    private static Object convert(Object value, Class<?> type) {
        // For primitive boolean, any value comes back unchanged here. Firebase's own mapping
        // throws a DatabaseException unless the value is a Boolean.
        if (value == null || type.isInstance(value) || type == boolean.class) {
            return value;
        } else if (value instanceof Number && (type == Integer.class || type == int.class)) {
            // A number outside int's range is narrowed here without error, while Firebase's
            // mapping rejects it with a DatabaseException.
            return ((Number) value).intValue();
        } else if (value instanceof Number && (type == Long.class || type == long.class)) {
            return ((Number) value).longValue();
        } else if (value instanceof Number && (type == Double.class || type == double.class)) {
            return ((Number) value).doubleValue();
        } else if (!(value instanceof Map) || type == String.class) {
            throw new DatabaseException("Can't convert " + value + " to " + type.getName());
        }
        try {
            Object model = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                set(model, (String) e.getKey(), e.getValue());
            }
            return model;
        } catch (Exception e) {
            throw new DatabaseException(e.toString());
        }
    }

    private static void set(Object model, String key, Object value) throws Exception {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method m : model.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                m.invoke(model, convert(value, m.getParameterTypes()[0]));
                return;
            }
        }
        for (Field f : model.getClass().getFields()) {
            if (f.getName().equals(key)) {
                f.set(model, convert(value, f.getType()));
            }
        }
    }
}
