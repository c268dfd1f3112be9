package com.danikula.videocache;

import com.danikula.videocache.c.e_2;

import java.util.List;

/**
 * Local proxy that plays a video through its cache.
 */
public interface j {

    // cache state of a url
    int CACHE_NONE = 0;
    int CACHE_PARTIAL = 1;
    int CACHE_COMPLETE = 2;

    /**
     * Url the player should open: the proxy's url for the video, or the url itself when the
     * proxy is not running.
     */
    String a(String url);

    /**
     * CACHE_NONE, CACHE_PARTIAL or CACHE_COMPLETE.
     */
    int d(String url);

    /**
     * The clients of a url that was played or cached ahead, null if none.
     */
    k f(String url);

    /**
     * Caches the start of these videos ahead, newest first.
     */
    void a(List<? extends e_2> items);

    /**
     * Drops the waiting cache-ahead work and stops the running one.
     */
    void c();
}
