package com.lanveto.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that ForegroundEnablingService puts into the foreground: while it runs its instance is
 * set, and it starts the enabling service once it is created.
 */
public class ForegroundService extends Service {

    static ForegroundService instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startService(new Intent(this, ForegroundEnablingService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
