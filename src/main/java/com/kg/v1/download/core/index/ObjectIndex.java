/*
 * Keeps one kind of download object in insertion order under the key the subclass's keyFor
 * derives, with every access synchronized on the index; values returns a snapshot list, so callers
 * can iterate it while others change the index.
 */
package com.kg.v1.download.core.index;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Download objects of one kind, looked up by the key that keyFor gives each of them.
 */
public abstract class ObjectIndex {

    private final Map<String, Object> objects = new LinkedHashMap<String, Object>();

    public abstract String typeName();

    public abstract String keyFor(Object object);

    public synchronized Object find(String key) {
        return key == null ? null : objects.get(key);
    }

    public synchronized void put(Object object) {
        String key = keyFor(object);
        // An object whose key is null is not stored; re-putting an existing key replaces the
        // object but keeps its first position in the order.
        if (key != null) {
            objects.put(key, object);
        }
    }

    public synchronized void remove(String key) {
        objects.remove(key);
    }

    public synchronized List<Object> values() {
        return new ArrayList<Object>(objects.values());
    }

    public synchronized void clear() {
        objects.clear();
    }
}
