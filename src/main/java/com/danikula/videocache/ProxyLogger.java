package com.danikula.videocache;

import com.kg.v1.file.Logger2;

/**
 * Log of the video cache, on when the app log is on.
 */
public class ProxyLogger {

    public static boolean isEnabled() {
        return Logger2.isEnabled();
    }

    public static void log(String tag, String subTag, String msg) {
        Logger2.debug(tag, subTag, msg);
    }

    static void error(String tag, String subTag, String msg) {
        Logger2.warn(tag, subTag, msg);
    }
}
