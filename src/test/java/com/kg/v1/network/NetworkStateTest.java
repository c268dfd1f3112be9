/*
 * Sets the active network on Robolectric's shadow ConnectivityManager and sends broadcasts through
 * the application. It checks that BatteryMonitor passes battery and time-tick broadcasts to its
 * listener only between start and stop. It also checks that NetworkUtils reports the type and
 * availability of whatever network is active.
 */
package com.kg.v1.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.kg.v1.util.NetworkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Battery and network state reach their observers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkStateTest {

    /**
     * Counters raised by the listener callbacks, so each broadcast that reaches the listener adds
     * one.
     */
    private int batteryChanges;
    private int timeTicks;

    @Test
    public void batteryMonitorHandsBroadcastsToItsListenerWhileStarted() {
        Application app = RuntimeEnvironment.getApplication();
        BatteryMonitor monitor = new BatteryMonitor(app, new BatteryMonitor.BatteryListener() {
            @Override
            public void onBatteryChanged(Intent intent) {
                batteryChanges++;
            }

            @Override
            public void onTimeTick() {
                timeTicks++;
            }
        });
        monitor.start();
        // Both broadcasts are queued, and idling the main looper delivers them, one callback each.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, batteryChanges);
        assertEquals(1, timeTicks);

        // After stop, a further battery broadcast leaves the count at 1.
        monitor.stop();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, batteryChanges);
    }

    @Test
    public void networkTypeFollowsTheActiveNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetworkUtils.NetworkType.WIFI, NetworkUtils.getNetworkType(app));
        // Wi-Fi counts as a free network.
        assertEquals(true, NetworkUtils.isFreeNetwork(app));

        // A null active network gives OFF and no availability.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(NetworkUtils.NetworkType.OFF, NetworkUtils.getNetworkType(app));
        assertEquals(false, NetworkUtils.isNetworkAvailable(app));
    }
}
