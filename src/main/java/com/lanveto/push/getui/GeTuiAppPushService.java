package com.lanveto.push.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the GeTui SDK runs its push connection in.
 */
public class GeTuiAppPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
