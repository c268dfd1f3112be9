/*
 * An Activity that hands its creation to the GeTui service manager before normal setup.
 * GMessagePresenter registers it with PushManager.
 */
package com.lanveto.push.getui;

import android.app.Activity;
import android.os.Bundle;

import com.igexin.sdk.GTServiceManager;

/**
 * 交由个推服务处理的 Activity
 */
public class GeTuiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GTServiceManager.getInstance().onActivityCreate(this);
        super.onCreate(savedInstanceState);
    }
}
