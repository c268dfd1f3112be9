/*
 * Bounds a bitmap memory cache by bytes: size holds the summed pixel bytes of the held bitmaps and
 * is updated on every put, remove and clear, while the access-ordered map keeps the least recently
 * used key first so trim can evict from the front. Every method locks the cache object, so size
 * and map change together.
 */
package com.lanmeza.video.lib.imageloader.cache.memory.impl;

import android.graphics.Bitmap;

import com.lanmeza.video.lib.imageloader.cache.memory.BitmapCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds bitmaps up to maxSize bytes; putting more drops the least recently used ones.
 */
public class LruMemoryCache implements BitmapCache {

    private final LinkedHashMap<String, Bitmap> map = new LinkedHashMap<String, Bitmap>(0, 0.75f, true);
    private final int maxSize;
    private int size;

    public LruMemoryCache(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized boolean put(String key, Bitmap value) {
        Bitmap previous = map.put(key, value);
        // A replaced bitmap's bytes are subtracted below, so each key is counted once.
        size += sizeOf(value);
        if (previous != null) {
            size -= sizeOf(previous);
        }
        // Evicts from the least recently used end; the new entry is newest, so a bitmap bigger
        // than maxSize on its own is removed last, leaving the cache empty.
        trim(maxSize);
        return true;
    }

    @Override
    public synchronized Bitmap get(String key) {
        return map.get(key);
    }

    @Override
    public synchronized Bitmap remove(String key) {
        Bitmap previous = map.remove(key);
        if (previous != null) {
            size -= sizeOf(previous);
        }
        return previous;
    }

    @Override
    public synchronized Collection<String> keys() {
        return new ArrayList<>(map.keySet());
    }

    @Override
    public synchronized void clear() {
        map.clear();
        size = 0;
    }

    @Override
    public synchronized List<String> getUrls() {
        return new ArrayList<>(map.keySet());
    }

    @Override
    public synchronized void trim(int maxSize) {
        while (size > maxSize && !map.isEmpty()) {
            Map.Entry<String, Bitmap> eldest = map.entrySet().iterator().next();
            map.remove(eldest.getKey());
            size -= sizeOf(eldest.getValue());
        }
    }

    private static int sizeOf(Bitmap bitmap) {
        // Bytes per row times rows: a 100x100 ARGB_8888 bitmap has 400 row bytes, giving 40,000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
