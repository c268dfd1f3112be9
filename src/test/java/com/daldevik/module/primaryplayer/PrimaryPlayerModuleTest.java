/*
 * Robolectric tests that open PlayerActivityV2 from an intent and then poll the main looper until
 * the tip layer or the video view reaches the state being checked. setUp reports an active Wi-Fi
 * connection before each test. open builds the page around an online VideoInfo and finds its tip
 * layer. play, await and awaitPlaying then advance the looper in 100 ms steps for up to 20 s of
 * wall time. Media info or exceptions registered with ShadowMediaPlayer for a URL before the page
 * opens decide how long the fake video runs or whether it fails. Single tests also switch the
 * network, register a PlayerBridge listener, feed accelerometer events, change the configuration
 * or send keys.
 */
package com.daldevik.module.primaryplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldevik.player2.TextureVideoView4;
import com.daldevik.simpleplayer.PlayerActivityV2;
import com.daldevik.simpleplayer.UiPlayerTipLayer;
import com.kg.v1.file.DisplayUtil;
import com.kg.v1.player.KgUIPlayerDetailsHeaderView;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.bridge.PlayerBridge;
import video.perfection.com.playermodule.bridge.PlayerListener;

/**
 * The primary player module's tips: the end of a video, a link the player cannot open and a
 * switch to mobile data while a video plays; and a like tapped before the page's details arrive.
 * The player page: turning the phone, and the keys on a local video opened by another app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrimaryPlayerModuleTest {

    /**
     * Set in setUp before each test and used for system services, intents and data sources.
     */
    private Application app;
    /**
     * controller, root and tip are replaced by each open call, or set directly by the local-video
     * test, so the helpers always work on the latest page.
     */
    private ActivityController<PlayerActivityV2> controller;
    private View root;
    private UiPlayerTipLayer tip;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppState gets the context before any activity is built.
        AppState.setContext(app);
        // on Wi-Fi the module plays without a cellular tip
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With Wi-Fi active, playback starts without the cellular tip; the mobile data test later
        // switches this to a mobile connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    /**
     * Depth-first search that returns the first view of the given type in child order, v included,
     * or null if there is none. Each call searches again, so views added after layout are found.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the last tip type reached, so a timeout shows in the caller's assertEquals as the
     * type actually shown.
     */
    private UiPlayerTipLayer.TipLayerType play(String url, UiPlayerTipLayer.TipLayerType awaited)
            throws Exception {
        open(url);
        return await(awaited);
    }

    private void open(String url) {
        // The path is the URL under which the test registered media info or an exception with
        // ShadowMediaPlayer.
        VideoInfo info = new VideoInfo(VideoType.OnlineVideo);
        info.setVideoId("v1");
        info.setVideoPath(url);
        Intent intent = new Intent(app, PlayerActivityV2.class);
        intent.putExtra(PlayerActivityV2.EXTRA_PLAY_PARAMS, info);
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(PlayerActivityV2.class, intent).setup();
        root = controller.get().getWindow().getDecorView();
        tip = find(root, UiPlayerTipLayer.class);
        // Every later step depends on the page having a tip layer.
        assertNotNull(tip);
    }

    private TextureVideoView4 awaitPlaying() throws Exception {
        // The deadline is 20 s of wall time. Each round advances the main looper by 100 ms of
        // simulated time and then sleeps 10 ms of real time.
        long end = System.currentTimeMillis() + 20000;
        // The video view may not exist yet, so it is null-checked before isPlaying.
        while ((find(root, TextureVideoView4.class) == null || !find(root, TextureVideoView4.class).isPlaying())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        TextureVideoView4 video = find(root, TextureVideoView4.class);
        // Fails when the deadline passed before playback started.
        assertTrue(video != null && video.isPlaying());
        return video;
    }

    private UiPlayerTipLayer.TipLayerType await(UiPlayerTipLayer.TipLayerType awaited)
            throws Exception {
        long end = System.currentTimeMillis() + 20000;
        // Stops as soon as the awaited type appears or the deadline passes, whichever comes first.
        while (tip.getCurrentTipLayerType() != awaited && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return tip.getCurrentTipLayerType();
    }

    @Test
    public void aVideoPlayedToItsEndShowsTheCompletionTip() throws Exception {
        String url = "http://localhost/video/short.mp4";
        // MediaInfo(300, 0) gives a 300 ms video with no preparation delay, so it plays to its end
        // within a few looper rounds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url), null),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        assertEquals(UiPlayerTipLayer.TipLayerType.PlayCompletion,
                play(url, UiPlayerTipLayer.TipLayerType.PlayCompletion));
    }

    @Test
    public void aLinkThePlayerCannotOpenEndsOnTheRetryTip() throws Exception {
        String url = "http://localhost/video/missing.mp4";
        // addException makes setting this data source throw, so the player fails before any
        // playback.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(url), null),
                new java.io.IOException("not found"));
        assertEquals(UiPlayerTipLayer.TipLayerType.ErrorRetry,
                play(url, UiPlayerTipLayer.TipLayerType.ErrorRetry));
    }

    @Test
    public void mobileDataWhilePlayingBringsTheCellularTip() throws Exception {
        String url = "http://localhost/video/long.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url), null),
                new ShadowMediaPlayer.MediaInfo(20000, 0));
        open(url);
        long end = System.currentTimeMillis() + 20000;
        while (!find(root, TextureVideoView4.class).isPlaying() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network becomes mobile only after playback has started, so the tip comes from
        // the change during playback and not from the first load.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.CONNECTED));
        // The connectivity broadcast is what tells registered receivers that the active network
        // changed.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(UiPlayerTipLayer.TipLayerType.StopLoad4NetWork,
                await(UiPlayerTipLayer.TipLayerType.StopLoad4NetWork));
    }

    @Test
    public void aLikeTappedBeforeTheDetailsArriveCountsNothing() {
        // Every bridge action returns a new, empty UserInfo.
        PlayerBridge.getInstance().register(new PlayerListener() {
            @Override
            public Object handleAction(int action, Object... args) {
                return new UserInfo();
            }

            @Override
            public void onPlayRequest(Activity activity, String source, String id, String page) {
            }

            @Override
            public void onEnter(Activity activity) {
            }

            @Override
            public void onExit(Activity activity) {
            }
        });
        // No media info is registered for this URL.
        open("http://localhost/video/details.mp4");
        KgUIPlayerDetailsHeaderView header = find(root, KgUIPlayerDetailsHeaderView.class);
        TextView likes = header.findViewById(R.id.player_module_player_like_tx);
        // The like text before and after the tap is compared; equal text means the tap changed no
        // count.
        String before = likes.getText().toString();
        likes.performClick();
        assertEquals(before, likes.getText().toString());
        // Replaces this test's listener with null before the test ends.
        PlayerBridge.getInstance().register(null);
    }

    @Test
    public void turningThePhoneOnItsSideTakesThePlayerFullScreen() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before the page opens, so it is already present when the page
        // is created.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        String url = "http://localhost/video/side.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url), null),
                new ShadowMediaPlayer.MediaInfo(20000, 0));
        open(url);
        awaitPlaying();
        // The baseline: a video playing in portrait is not full screen.
        assertFalse(DisplayUtil.isFullScreen(controller.get()));

        // gravity along x: the phone lies on its side (the detector reads every fifth event)
        for (int i = 0; i < 5; i++) {
            // Each event is built for the same sensor object that was added, so it reaches the
            // listeners registered on that sensor.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder
                    .newBuilder(accelerometer, new float[]{9.8f, 0f, 0f}).build());
        }
        // Runs the work posted by the sensor handling, so the page is full screen before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(DisplayUtil.isFullScreen(controller.get()));
    }

    @Test
    public void turningThePhoneKeepsThePageAndItsVideoPlaying() throws Exception {
        String url = "http://localhost/video/turned.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url), null),
                new ShadowMediaPlayer.MediaInfo(20000, 0));
        open(url);
        PlayerActivityV2 page = controller.get();
        TextureVideoView4 video = awaitPlaying();

        // A copy of the current configuration, turned to landscape at 640 by 360 dp.
        Configuration landscape = new Configuration(page.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        landscape.screenWidthDp = 640;
        landscape.screenHeightDp = 360;
        // Robolectric keeps the same activity instance here only when the activity declares that
        // it handles this change itself, which is what assertSame checks.
        controller.configurationChange(landscape);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(page, controller.get());
        // The video view obtained before the change must still be playing afterwards.
        assertTrue(video.isPlaying());
    }

    @Test
    public void keysOnALocalVideoOpenedByAnotherAppReachThePage() throws Exception {
        Intent intent = new Intent(app, PlayerActivityV2.class);
        // Only a file data URI is given and no EXTRA_PLAY_PARAMS, as in an intent from another
        // app.
        intent.setData(Uri.parse("file:///sdcard/Movies/holiday.mp4"));
        controller = Robolectric.buildActivity(PlayerActivityV2.class, intent).setup();
        PlayerActivityV2 page = controller.get();
        root = page.getWindow().getDecorView();
        tip = find(root, UiPlayerTipLayer.class);
        // the file is not there, so the player stops on its retry tip
        assertEquals(UiPlayerTipLayer.TipLayerType.ErrorRetry,
                await(UiPlayerTipLayer.TipLayerType.ErrorRetry));

        // the volume key is left to the system, and back closes the page
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // Back is sent as a down and an up event, as a real key press is, so the page's key
        // handling sees the whole press.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // isFinishing is true once finish has been called on the page.
        assertTrue(page.isFinishing());
    }
}
