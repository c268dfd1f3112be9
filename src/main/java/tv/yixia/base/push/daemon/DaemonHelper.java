/*
 * Schedules a repeating alarm that starts DaemonService about every fifteen minutes, first firing
 * one interval from now. getInstance hands out one shared instance, and init sets the alarm only
 * on its first call.
 */
package tv.yixia.base.push.daemon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Restarts the daemon service at a fixed interval, so the push process comes back after it was
 * killed.
 */
public class DaemonHelper {

    private static final long INTERVAL_MS = AlarmManager.INTERVAL_FIFTEEN_MINUTES;
    private static DaemonHelper sInstance;

    private final Context context;
    private boolean inited;

    private DaemonHelper(Context context) {
        // Keeps the application context when there is one, so the long-lived singleton does not
        // hold an activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DaemonHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DaemonHelper(context);
        }
        return sInstance;
    }

    public synchronized void init() {
        if (inited) {
            return;
        }
        inited = true;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent operation = PendingIntent.getService(context, 0, new Intent(context, DaemonService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The same intent and request code give the same PendingIntent, so scheduling again
        // replaces the earlier alarm rather than adding one. ELAPSED_REALTIME does not wake a
        // sleeping device.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + INTERVAL_MS,
                INTERVAL_MS, operation);
    }
}
