/*
 * Holds at most 20 k values keyed by string, dropping the least recently used one when a 21st is
 * put; j clears every entry and k returns the values of a snapshot.
 */
package com.danikula.videocache.c;

import android.support.v4.util.LruCache;

import com.danikula.videocache.k;

import java.util.Collection;

/**
 * 条目被淘汰或移除时调用旧值的 a()
 */
public class a_2 extends LruCache<String, k> {

    public a_2() {
        super(20);
    }

    public void j() {
        super.evictAll();
    }

    public Collection<k> k() {
        return snapshot().values();
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, k oldValue, k newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
        // A put that replaces a key arrives here with evicted false and a non-null newValue, so
        // the replaced value is not told; eviction, remove and evictAll all reach a().
        if ((evicted || newValue == null) && oldValue != null) {
            oldValue.a();
        }
    }
}
