package com.smart.video.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.smart.video.AppServer;
import com.smart.video.MainActivity;
import com.smart.video.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import video.perfection.com.playermodule.player.PlayerActivityForSquare;
import video.perfection.com.playermodule.player.PlayerSquareDataFragment;

/** The index feed on the main screen: the recommended videos and a click on one opening the player. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class IndexFeedTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String video(String id, String title) {
        return "{\"video\":{\"videoId\":\"" + id + "\",\"userId\":\"a\",\"basic\":{\"title\":\"" + title + "\"},"
                + "\"stat\":{}},\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"},\"relation\":{}}";
    }

    @Test
    public void clickOnARecommendedVideoOpensThePlayerAtThatVideo() throws Exception {
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[" + video("v1", "Sunset ride") + ","
                + video("v2", "Harbour walk") + "]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Harbour walk");

        Screens.clickCard(activity, "Harbour walk");
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivityForSquare.class.getName(), player.getComponent().getClassName());
        assertEquals(1, PlayerSquareDataFragment.cachedPosition);
        assertEquals(2, PlayerSquareDataFragment.cachedCardList.size());
        assertTrue(server.awaitRequest("/feed/recommend").contains("pageType=list"));
    }
}
