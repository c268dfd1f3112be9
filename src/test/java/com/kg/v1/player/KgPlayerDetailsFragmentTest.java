package com.kg.v1.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.daldevik.simpleplayer.PlayerActivityV2;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.util.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.db.DbManager;

/**
 * The player details beside the simple player: they ask the server for the playing video's
 * comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KgPlayerDetailsFragmentTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        DbManager.init();
        server = new LocalServer();
        server.body = "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"comments\":[]}}";
        ApiClientCreator.switchEnvironment(false, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    private String commentRequest() {
        synchronized (server.requests) {
            for (String r : server.requests) {
                if (r.contains("/comment/")) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void detailsAskForThePlayingVideosComments() throws Exception {
        VideoInfo info = new VideoInfo(VideoType.OnlineVideo);
        info.setVideoId("v1");
        info.setVideoPath("http://localhost/video/a.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivityV2.class);
        intent.putExtra(PlayerActivityV2.EXTRA_PLAY_PARAMS, info);
        Robolectric.buildActivity(PlayerActivityV2.class, intent).setup();

        long end = System.currentTimeMillis() + 20000;
        while (commentRequest() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String request = commentRequest();
        assertTrue(String.valueOf(server.requests), request != null && request.contains("v1"));
    }
}
