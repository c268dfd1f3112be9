package com.danikula.videocache.precache;

/**
 * Cache-ahead settings (same as com.danikula.videocache.c.d_2).
 */
public class PreCacheConfig extends com.danikula.videocache.c.d_2 {

    /**
     * Most files the cache folder keeps.
     */
    public static int getMaxFileCache() {
        return a();
    }
}
