/*
 * Process-wide least-recently-used map from string to flag, holding up to 10 entries, reached only
 * through j, with k clearing it.
 */
package com.danikula.videocache.c;

import android.support.v4.util.LruCache;

public class c_2 extends LruCache<String, Boolean> {

    public static c_2 j() {
        // The holder class creates the instance when it is first touched; the locked check builds
        // one only if that field is still null.
        if (a_2.a == null) {
            synchronized (c_2.class) {
                if (a_2.a == null) {
                    a_2.a = new c_2();
                }
            }
        }
        return a_2.a;
    }

    private c_2() {
        super(10);
    }

    public void k() {
        super.evictAll();
    }

    private static class a_2 {
        private static c_2 a = new c_2();
    }
}
