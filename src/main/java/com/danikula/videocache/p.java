/*
 * Static pass-throughs to ProxyLogger; c logs at warning level through error.
 */
package com.danikula.videocache;

/**
 * Same as ProxyLogger.
 */
public class p extends ProxyLogger {

    public static boolean a() {
        return isEnabled();
    }

    public static void b(String tag, String subTag, String msg) {
        log(tag, subTag, msg);
    }

    public static void c(String tag, String subTag, String msg) {
        error(tag, subTag, msg);
    }
}
