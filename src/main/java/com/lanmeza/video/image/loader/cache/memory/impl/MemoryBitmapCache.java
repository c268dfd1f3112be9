/*
 * Stores bitmaps in a plain HashMap with no size or count bound, so held memory grows with each
 * distinct key until remove or clear; put on an existing key replaces its bitmap and always
 * reports success.
 */
package com.lanmeza.video.image.loader.cache.memory.impl;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Keeps every bitmap put into it until it is removed or the cache is cleared.
 */
public class MemoryBitmapCache implements MemoryCache {

    private final HashMap<String, Bitmap> map = new HashMap<>();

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
        // Returns a copy of the keys so callers can iterate it while other threads change the map.
        return new ArrayList<>(map.keySet());
    }

    @Override
    public synchronized void clear() {
        map.clear();
    }
}
