// Stand-in for DBFlow's FlowLog: errors go to the Android log.
package com.raizlabs.android.dbflow.config;

import android.util.Log;

public class FlowLog {

    private static final String TAG = "FlowLog";

    public static void logError(Throwable throwable) {
        Log.e(TAG, "database error", throwable);
    }
}
