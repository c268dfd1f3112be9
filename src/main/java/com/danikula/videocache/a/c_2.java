package com.danikula.videocache.a;

/**
 * Names the cache file of a url.
 */
public interface c_2 {

    String a(String url);
}
