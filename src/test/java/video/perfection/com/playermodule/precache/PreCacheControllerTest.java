/*
 * Runs the play-url precache against a LocalServer with wifi and mp4 playback switched on. setUp
 * points the API client at the server, writes the settings, enables debug mode and reports a
 * connected wifi network through the Robolectric shadow. The test makes the server answer with a
 * url for v2 only, asks the controller to precache v2 and v3, then polls the fetcher's cache until
 * v2 appears. It checks that both ids went out in one POST and that only v2 was kept. tearDown
 * stops the server and points the client at an empty base url.
 */
package video.perfection.com.playermodule.precache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.playermodule.PlayerHelper;

/**
 * Play-url precache: the videos after the playing card whose play urls are missing or expired
 * get fresh urls from the server in one request, and the urls are kept for their next play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreCacheControllerTest {

    /**
     * A new server per test, whose canned body and recorded requests the test reads directly.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Set before the settings writes below, so that app-wide code reached from this test sees
        // the test application as its context.
        AppState.setContext(app);
        server = new LocalServer();
        // All API calls from here on reach the local server.
        ApiClientCreator.switchEnvironment(false, server.url());
        // Mp4 streaming as the server's config turns it on, with the player libraries loaded, on
        // wifi.
        AppSettings.getEditor().putInt("kg_mp4_switch_type", 1);
        AppSettings.getEditor().putBoolean("kg_mp4_switch", true);
        PlayerHelper.enableDebugMode();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow makes the connectivity service report a connected wifi network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        server.stop();
        // The empty base url keeps later tests from reaching the stopped server.
        ApiClientCreator.switchEnvironment(false, "");
    }

    @Test
    public void expiredUrlsAreFetchedInOneRequestAndKept() throws Exception {
        // The answer names only v2, with a url on the same server and a timeout of 3600.
        server.body = "{\"code\":\"0\",\"data\":{\"videos\":["
                + "{\"video\":{\"videoId\":\"v2\",\"playurl\":{\"videoId\":\"v2\",\"url\":\"" + server.url() + "/v2.mp4\","
                + "\"format\":\"mp4\",\"timeout\":3600}}}]}}";
        List<PerfectVideo> next = new ArrayList<>();
        for (String id : new String[]{"v2", "v3"}) {
            Video clip = new Video();
            clip.setVideoId(id);
            PerfectVideo video = new PerfectVideo();
            video.setVideo(clip);
            next.add(video);
        }

        // preCache does not return the result; it shows up in the fetcher's cache later, hence the
        // polling below.
        PreCacheController.getInstance().preCache(next);

        // Checks every 10 ms and gives up after 20 seconds, and the asserts below then report what
        // arrived.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && PlayUrlFetcher.getInstance().getCachedPlayUrl("v2") == null; ) {
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(server.requests), server.requests.get(0).startsWith("POST /video/bundle")
                && server.requests.get(0).endsWith(" videoIds=v2%2Cv3"));
        CachedPlayUrl kept = PlayUrlFetcher.getInstance().getCachedPlayUrl("v2");
        assertNotNull(kept);
        // The kept url is the one from the server's answer, unchanged.
        assertEquals(server.url() + "/v2.mp4", kept.getPlayUrl().getUrl());
        assertNull("the server had no url for v3", PlayUrlFetcher.getInstance().getCachedPlayUrl("v3"));
    }
}
