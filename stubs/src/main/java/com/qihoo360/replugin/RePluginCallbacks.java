// Stand-in for RePlugin's host callbacks (RePlugin plug-in host framework, not served by any
// registry).
package com.qihoo360.replugin;

import android.content.Context;
import android.content.Intent;

public class RePluginCallbacks {

    protected final Context mContext;

    public RePluginCallbacks(Context context) {
        mContext = context;
    }

    /**
     * Called when an activity of a plug-in that is not installed is asked for; false means the
     * host did not handle it.
     */
    public boolean onPluginNotExistsForActivity(Context context, String pluginName, Intent intent, int intentType) {
        return false;
    }
}
