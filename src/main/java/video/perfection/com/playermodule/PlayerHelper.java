package video.perfection.com.playermodule;

import android.content.Context;

import com.kg.v1.util.AppState;

public class PlayerHelper {
    /**
     * Single entry point for player setup; initialization currently does nothing.
     */
    public static void init(Context context) {
        initInternal(context);
    }

    private static void initInternal(Context context) {

    }

    /**
     * Sets a process-wide flag in AppState that other code can read.
     */
    public static void enableDebugMode() {
        AppState.enabled = true;
    }

    public static void disableDebugMode() {
        AppState.enabled = false;
    }
}
