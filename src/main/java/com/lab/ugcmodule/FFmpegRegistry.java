/*
 * Keeps a process-wide flag of whether the FFmpeg formats have been registered. registerAll sets
 * the flag and then calls the native avRegisterAll, unregisterAll only clears the flag, and
 * initialize currently does nothing.
 */
package com.lab.ugcmodule;

import android.content.Context;

import org.wysaid.nativePort.CGEFFmpegNativeLibrary;

public class FFmpegRegistry {
    public volatile static boolean registered;

    public static void initialize(Context context) {
        prepareContext(context);
    }

    private static void prepareContext(Context context) {
    }

    public static void registerAll() {
        registered = true;
        CGEFFmpegNativeLibrary.avRegisterAll();

    }

    public static void unregisterAll() {
        registered = false;
    }
}
