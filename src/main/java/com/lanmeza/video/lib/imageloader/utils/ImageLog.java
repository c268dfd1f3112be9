package com.lanmeza.video.lib.imageloader.utils;

import com.nostra13.universalimageloader.utils.L;

/**
 * The image loader's log; messages are String.format patterns.
 */
public final class ImageLog {

    public static void warn(String message, Object... args) {
        L.w(message, args);
    }

    public static void error(String message, Object... args) {
        L.e(message, args);
    }
}
