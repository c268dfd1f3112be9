/*
 * One shared instance; every lookup and store goes to b_2.j(), which holds the url-to-file-name
 * map.
 */
package com.danikula.videocache.precache;

import com.danikula.videocache.c.b_2;

/**
 * Cache of the file names worked out for urls.
 */
public class StringCache {

    private static final StringCache instance = new StringCache();

    public static StringCache getInstance() {
        return instance;
    }

    public String get(String key) {
        return b_2.j().get(key);
    }

    public void put(String key, String value) {
        b_2.j().put(key, value);
    }

    public void clearCache() {
        // Clearing it means each url's name is generated again on its next lookup.
        b_2.j().k();
    }
}
