/*
 * Briefly brings the running ForegroundService and itself into the foreground under one shared
 * notification id, then drops its own foreground state and stops itself.
 */
package com.lanveto.push;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ForegroundEnablingService extends Service {
    /**
     * Notification ID used for both {@link ForegroundService} and
     * {@link ForegroundEnablingService}.
     */
    private static final int NOTIFICATION_ID = 10;

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(
            final Intent intent,
            final int flags,
            final int startId) {
        // Throws when ForegroundService has not set its instance, so that service must already be
        // running.
        if (ForegroundService.instance == null) {
            throw new RuntimeException(
                    ForegroundService.class.getSimpleName()
                            + " not running");
        }

        startForeground(ForegroundService.instance);
        startForeground(this);

        stopForeground(true);

        stopSelf();

        // Not sticky, so the system does not restart this service after it stops itself.
        return Service.START_NOT_STICKY;
    }

    private static void startForeground(final Service service) {
        service.startForeground(
                NOTIFICATION_ID,
                new Notification.Builder(service)
                        .getNotification());
    }
}
