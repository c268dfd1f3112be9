/*
 * Drives a report end to end through real activities against a local AppServer stub. The stub is
 * started before the test and stopped after it. The test sets the feed answer before MainActivity
 * is built, opens the card's player from the intent MainActivity started, and taps Report in the
 * share dialog. It then builds the report page from the player's next intent, checks the first
 * reason and submits. It waits for the page to finish and checks the stub received a report
 * request for video v1.
 */
package video.perfection.com.playermodule.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.kg.v1.util.AppSettings;
import com.smart.video.AppServer;
import com.smart.video.MainActivity;
import com.smart.video.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import video.perfection.com.commonbusiness.base.CommonWithTitleFullActivity;
import video.perfection.com.playermodule.R;

/**
 * A report from the square player: the card's share dialog offers Report, whose page sends the
 * chosen reason for the video to the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SquarePlayerReportTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aReportFromTheCardsShareDialogReachesTheServer() throws Exception {
        Screens.signIn(0);
        // Marks the double-tap-to-like guide as seen before any page opens.
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        // The server's video has no content id.
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[{\"video\":{\"videoId\":\"v1\",\"userId\":\"a\","
                + "\"basic\":{\"title\":\"Sunset ride\"},\"stat\":{}},\"user\":{\"userId\":\"a\"},\"relation\":{}}]}");
        // Built only after the feed answer is set, so the feed it loads holds the one video.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(main, "Sunset ride");
        Screens.clickCard(main, "Sunset ride");
        // Robolectric does not start activities itself; the player is built from the intent that
        // the card click recorded.
        PlayerActivityForSquare square = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Polls until the share icon is in the player's layout.
        AppServer.until(() -> square.findViewById(R.id.player_module_player_share_img) != null);

        square.findViewById(R.id.player_module_player_share_img).performClick();
        // Runs the queued main-thread work so the share dialog is showing before its decor view is
        // searched for the Report text.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), square.getString(R.string.kg_share_report));
        Activity report = Robolectric.buildActivity(CommonWithTitleFullActivity.class,
                shadowOf(square).getNextStartedActivity()).setup().get();
        // Set before submit, so the report request gets this answer.
        server.ok("/video/report", "{\"ret\":1}");
        ((ListView) report.findViewById(R.id.player_module_report_list)).setItemChecked(0, true);
        report.findViewById(R.id.player_module_report_submit_tx).performClick();

        // The page closes only after a submit; the request is then read back and must name the
        // video's id.
        AppServer.until(report::isFinishing);
        assertTrue(server.awaitRequest("/video/report").contains("videoId=v1"));
    }
}
