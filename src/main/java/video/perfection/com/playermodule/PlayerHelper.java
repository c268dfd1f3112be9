/*
 * Static entry point for player setup. init forwards to the DynamicSoLoader singleton, and the two
 * debug methods set or clear the global AppState.enabled flag.
 */
package video.perfection.com.playermodule;

import android.content.Context;

import com.kg.v1.util.AppState;

import video.perfection.com.playermodule.f.DynamicSoLoader;

public class PlayerHelper {
    /**
     * Single entry point for player setup: loads the newest downloaded player libraries.
     */
    public static void init(Context context) {
        initInternal(context);
    }

    /**
     * The Context is not passed on, because DynamicSoLoader's init takes no arguments.
     */
    private static void initInternal(Context context) {
        DynamicSoLoader.getInstance().init();
    }

    public static void enableDebugMode() {
        AppState.enabled = true;
    }

    public static void disableDebugMode() {
        AppState.enabled = false;
    }
}
