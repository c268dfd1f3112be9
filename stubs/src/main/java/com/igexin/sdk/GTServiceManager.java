// Stand-in for the GeTui SDK's service manager (vendor push SDK, not served by any registry).
package com.igexin.sdk;

import android.app.Activity;

public class GTServiceManager {

    private static final GTServiceManager INSTANCE = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    private Activity lastActivity;

    public void onActivityCreate(Activity activity) {
        lastActivity = activity;
    }
}
