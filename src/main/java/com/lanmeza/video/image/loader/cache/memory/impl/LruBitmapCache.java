/*
 * Bounds a bitmap memory cache by entry count rather than bytes: the access-ordered LinkedHashMap
 * moves a key to its newest end on every get or put, and every method locks the cache object.
 */
package com.lanmeza.video.image.loader.cache.memory.impl;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most maxCount bitmaps; putting one more drops the least recently used.
 */
public class LruBitmapCache implements MemoryCache {

    private final LinkedHashMap<String, Bitmap> map;

    public LruBitmapCache(final int maxCount) {
        map = new LinkedHashMap<String, Bitmap>(0, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
                // Runs after each insert; with maxCount 3, putting a fourth distinct key makes
                // size() 4, so the entry touched longest ago is dropped, while replacing an
                // existing key leaves the count unchanged.
                return size() > maxCount;
            }
        };
    }

    @Override
    public synchronized boolean put(String key, Bitmap value) {
        map.put(key, value);
        return true;
    }

    @Override
    public synchronized Bitmap get(String key) {
        return map.get(key);
    }

    @Override
    public synchronized Bitmap remove(String key) {
        return map.remove(key);
    }

    @Override
    public synchronized Collection<String> keys() {
        return new ArrayList<>(map.keySet());
    }

    @Override
    public synchronized void clear() {
        map.clear();
    }
}
