/*
 * Checks that MineDataManager.refresh requests /user/reward/config and stores the reward config in
 * RewardConfigManager, and that an error answer leaves the config already held in place. Each test
 * queues one response on a MockWebServer that the API client points at, then uses waitFor to wait
 * out both the network call and the main-looper delivery before asserting.
 */
package video.perfection.com.minemodule.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.kg.v1.util.AppState;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.model.RewardConfigurationWrapper;
import video.perfection.com.commonbusiness.reward.RewardConfigManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineDataManagerTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        ApiClientCreator.switchEnvironment(false, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ApiClientCreator.switchEnvironment(false, "");
    }

    /**
     * Waits up to 500 × 10 ms, about five seconds, until the server has seen the given number of
     * requests. It then spends 50 more rounds of 10 ms idling the main looper, so a response
     * handled there is applied before the assertions. The second loop always runs its full 500 ms.
     */
    private void waitFor(int requests) throws Exception {
        for (int i = 0; i < 500 && server.getRequestCount() < requests; i++) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void refreshStoresTheUsersRewardConfig() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":{\"reward\":{\"goldAmount\":12}}}"));
        MineDataManager.getInstance().refresh();
        waitFor(1);
        // takeRequest has its own five-second timeout, so a missing request fails here instead of
        // blocking forever.
        assertEquals("/user/reward/config", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS).getRequestUrl().encodedPath());
        // 12 comes from goldAmount in the queued body, reached through the reward and data
        // objects.
        assertEquals(12, RewardConfigManager.getInstance().getConfig().getRewardAmountConfig().getGoldAmount());
    }

    @Test
    public void aFailedRefreshKeepsTheConfigHeldBefore() throws Exception {
        RewardConfigurationWrapper held = new RewardConfigurationWrapper();
        // RewardConfigManager is a shared singleton, so the test sets its own known object first
        // and doesn't depend on what an earlier test left there.
        RewardConfigManager.getInstance().setConfig(held);
        // A non-zero code with null data is an error answer, so the refresh must not replace the
        // config.
        server.enqueue(new MockResponse().setBody("{\"code\":\"1001\",\"msg\":\"no\",\"data\":null}"));
        MineDataManager.getInstance().refresh();
        waitFor(1);
        // assertSame requires the very object set before, not merely an equal one.
        assertSame(held, RewardConfigManager.getInstance().getConfig());
    }
}
