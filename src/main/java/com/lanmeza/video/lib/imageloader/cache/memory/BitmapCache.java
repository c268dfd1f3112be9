package com.lanmeza.video.lib.imageloader.cache.memory;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.List;

/**
 * Memory cache of decoded bitmaps that can list its keys and be shrunk on demand.
 */
public interface BitmapCache extends MemoryCache {

    /**
     * The keys (image urls) of the bitmaps held now.
     */
    List<String> getUrls();

    /**
     * Drops the least recently used bitmaps until the held ones take at most maxSize bytes.
     */
    void trim(int maxSize);
}
