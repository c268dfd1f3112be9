/*
 * Runs a service in the foreground under a fixed id. On API 18 and up it also starts a nested
 * service that enters the foreground under the same id, then calls stopForeground(true) and stops
 * itself. Neither service supports binding.
 */
package com.lanveto.push.mipush;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class InitService extends Service {
    /**
     * Both services use this id, so the nested service posts under the same id the outer one uses.
     */
    private static final int GRAY_SERVICE_ID = 1001;

    public static class ProguardService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT < 18) {
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else {
            Intent innerIntent = new Intent(this, ProguardService.class);
            // startService only queues the start, so the nested service's onStartCommand runs
            // after this onCreate returns.
            startService(innerIntent);
            startForeground(GRAY_SERVICE_ID, new Notification());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
