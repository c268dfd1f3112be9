/*
 * Checks NetworkReceiverManager under Robolectric. Broadcasts are sent through the application,
 * and the main looper is idled to deliver them. The RxJava computation scheduler is swapped for a
 * TestScheduler, so any delay scheduled there passes only when the test advances virtual time. The
 * listener records network types and screen states in two lists that the assertions read.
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

import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Network broadcasts reach the listener once they settle for 200 ms; screen events at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkReceiverManagerTest {

    /**
     * Time on this scheduler moves only when advanceTimeBy is called.
     */
    private final TestScheduler scheduler = new TestScheduler();
    private final List<NetworkUtils.NetworkType> types = new ArrayList<>();
    private final List<Integer> screens = new ArrayList<>();

    @Before
    public void setUp() {
        // Every request for the computation scheduler now gets the test scheduler, so work the
        // manager times there waits for advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so that later tests run in real time again.
        RxJavaPlugins.reset();
    }

    @Test
    public void burstOfNetworkBroadcastsGivesTheLastTypeOnce() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkReceiverManager manager = new NetworkReceiverManager(app, new NetworkReceiverManager.NetworkListener() {
            @Override
            public void onNetworkChanged(NetworkUtils.NetworkType type) {
                types.add(type);
            }

            @Override
            public void onCallState(int type) {
            }

            @Override
            public void onScreenState(int type) {
                screens.add(type);
            }
        });
        manager.start();

        // The test first sets no network and then Wi-Fi, with no virtual time between the two
        // broadcasts. The first change must be dropped, and only WIFI arrives once 200 ms pass.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Advancing fires the delayed emission, and the looper is idled once more before the list
        // is read.
        scheduler.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, types.size());
        assertEquals(NetworkUtils.NetworkType.WIFI, types.get(0));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Screen off arrives as 0 without any virtual time being advanced.
        assertEquals(Integer.valueOf(0), screens.get(0));

        manager.stop();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // After stop, a broadcast followed by a full second of virtual time adds no type to the
        // list.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, types.size());
    }
}
