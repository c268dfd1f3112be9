package com.daldevik.simpleplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.daldevik.player2.TextureVideoView4;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import video.perfection.com.playermodule.R;

/**
 * The simple player screen: a video link handed in the intent goes through the player controller
 * to Android's MediaPlayer, the player's layer leaves the loading tip once prepared, and the details
 * list is put beside the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerActivityV2Test {

    private static final String URL = "http://localhost/video/a.mp4";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(URL), null),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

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

    private ActivityController<PlayerActivityV2> open() {
        VideoInfo info = new VideoInfo(VideoType.OnlineVideo);
        info.setVideoId("v1");
        info.setVideoPath(URL);
        Intent intent = new Intent(app, PlayerActivityV2.class);
        intent.putExtra(PlayerActivityV2.EXTRA_PLAY_PARAMS, info);
        return Robolectric.buildActivity(PlayerActivityV2.class, intent).setup();
    }

    private static TextureVideoView4 awaitPrepared(View root) throws InterruptedException {
        TextureVideoView4 video = null;
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            video = find(root, TextureVideoView4.class);
            if (video != null && video.isInPlaybackState()) {
                break;
            }
            Thread.sleep(10);
        }
        return video;
    }

    @Test
    public void videoLinkIsPlayedThroughTheController() throws Exception {
        PlayerActivityV2 activity = open().get();
        TextureVideoView4 video = awaitPrepared(activity.getWindow().getDecorView());

        assertNotNull(video);
        assertTrue(video.isInPlaybackState());
        assertEquals(5000, video.getDuration());
        // once prepared, the loading tip is gone and the progress bar runs to the duration
        View root = activity.getWindow().getDecorView();
        assertEquals(View.GONE, find(root, UiPlayerTipLayer.class).getVisibility());
        assertEquals(5000, ((ProgressBar) root.findViewById(R.id.play_progress_mini)).getMax());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PlayDetailsFragmentTag"));
    }

    @Test
    public void aScreenBroughtBackKeepsItsVideo() throws Exception {
        ActivityController<PlayerActivityV2> controller = open();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(awaitPrepared(root).isInPlaybackState());

        controller.pause().stop().restart().start().resume();
        TextureVideoView4 video = awaitPrepared(root);

        assertNotNull(video);
        assertTrue(video.isInPlaybackState());
    }
}
