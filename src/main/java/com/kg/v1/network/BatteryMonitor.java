/*
 * Forwards system battery-change broadcasts and once-a-minute time-tick broadcasts to one listener
 * while started. start registers a single receiver for both actions and stop removes it. Both
 * calls do nothing when repeated, because the receiver field also serves as the registered flag.
 */
package com.kg.v1.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

public class BatteryMonitor {

    private Context context;
    private BatteryReceiver receiver;
    private BatteryListener listener;

    public BatteryMonitor(Context context, BatteryListener listener) {
        // Keeps the application context so the registration is not tied to a shorter-lived
        // component that passed itself in.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }
    public void start() {
        // A non-null receiver means it is already registered, so a second start does not register
        // twice.
        if (receiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            receiver = new BatteryReceiver();
            context.registerReceiver(receiver, intentFilter);
        }
    }
    public void stop() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Cleared so a later start registers afresh, since unregistering the same receiver
            // twice throws IllegalArgumentException.
            receiver = null;
        }
    }

    public interface BatteryListener {
        void onBatteryChanged(Intent intent);
        void onTimeTick();
    }

    private class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // TextUtils.equals accepts a null action, which then matches neither branch and is
            // ignored.
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_BATTERY_CHANGED)) {
                if (listener != null) {
                    listener.onBatteryChanged(intent);
                }
            } else if (TextUtils.equals(intent.getAction(), Intent.ACTION_TIME_TICK)) {
                if (listener != null) {
                    listener.onTimeTick();
                }
            }
        }
    }
}
