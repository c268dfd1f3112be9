/*
 * Checks EventReporter and StatisticAssistant against a LocalServer and the app database. The
 * immediate-delivery test polls the server for the request. The refusal test polls the
 * StatisticsDeliverModel rows. The cache test saves and deletes DeliverCacheModel rows by type.
 * Setup and teardown start the server, point the API environment at it and reset the environment
 * afterwards.
 */
package video.perfection.com.commonbusiness.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kg.v1.util.AppState;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.db.DeliverCacheModel;
import video.perfection.com.commonbusiness.db.StatisticsDeliverModel;

/**
 * Events go to the statistics server at once; what it does not take is kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventReporterTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
        server = new LocalServer();
        ApiClientCreator.switchEnvironment(false, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    @Test
    public void anEventIsDeliveredToTheStatisticsServer() throws Exception {
        server.body = "{\"code\":\"0\",\"data\":{\"ret\":1}}";

        EventReporter.reportEvent("tab_mine_click", EventReporter.TYPE_DELIVER_NOW);

        // Polls at most 100 × 50 ms, about five seconds, because the report call does not block
        // until delivery.
        for (int i = 0; i < 100 && server.requests.isEmpty(); i++) {
            Thread.sleep(50);
        }
        // If nothing arrived in time, get(0) throws and the test fails.
        String request = server.requests.get(0);
        assertTrue(request, request.startsWith("POST /stat/deliver?"));
        assertTrue(request, request.contains("tab_mine_click"));
    }

    @Test
    public void anEventTheServerRefusesIsKeptForLater() throws Exception {
        // The HTTP status stays 200 and the refusal is carried only by the body's code "500".
        server.body = "{\"code\":\"500\",\"msg\":\"busy\"}";

        EventReporter.reportEvent("refused_test_event", EventReporter.TYPE_DELIVER_NOW);

        // Waits until the refused event is among the kept rows, which others the app stores may join.
        boolean kept = false;
        for (int i = 0; i < 100 && !kept; i++) {
            Thread.sleep(50);
            for (StatisticsDeliverModel row : SQLite.select().from(StatisticsDeliverModel.class).queryList()) {
                // The |= leaves kept true once any row mentions the event, whatever other rows
                // hold.
                kept |= row.getData().contains("refused_test_event");
            }
        }
        assertTrue(kept);
    }

    @Test
    public void deletingCachedEventsOfATypeKeepsTheOthers() {
        EventParams first = EventParamsPool.obtain();
        first.putValue("event", "a");
        // Types 7 and 9 tell the two cached rows apart.
        StatisticAssistant.getInstance().saveToDeliverCache(7, first);
        EventParams second = EventParamsPool.obtain();
        second.putValue("event", "b");
        StatisticAssistant.getInstance().saveToDeliverCache(9, second);

        StatisticAssistant.getInstance().deleteCacheByType(7);

        List<DeliverCacheModel> rows = SQLite.select().from(DeliverCacheModel.class).queryList();
        // Exactly one row left means the table is expected to hold no other rows before the test.
        assertEquals(1, rows.size());
        assertEquals(9, rows.get(0).getType());
    }
}
