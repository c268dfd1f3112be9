/*
 * Robolectric tests open the engineer-mode page through the same navigator route the settings page
 * uses, then check what its debug switch, domain field, flag switches and player-mode dialog write
 * into stored preferences and DebugConfig. openPage depends on setUp having registered AppUiRouter
 * with NavigatorProxy first. Each test gets its own LocalServer, which records incoming request
 * lines. tearDown stops that server and calls switchEnvironment with an empty address, so a later
 * test does not keep this test's address.
 */
package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.smart.video.Screens;
import com.smart.video.ui.AppUiRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.api.dns.HostManager;
import video.perfection.com.commonbusiness.base.CommonWithTitleFullActivity;
import video.perfection.com.commonbusiness.debug.DebugConfig;
import video.perfection.com.commonbusiness.statistic.EventReporter;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.data.MineDataManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngineerModeFragmentTest {

    /**
     * Started fresh per test; its requests list fills in arrival order and is read by index in the
     * first test.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        NavigatorProxy.getInstance().register(new AppUiRouter());
        // The server's port, not its host, is reused in the typed domain of the first test.
        server = new LocalServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // Runs after every test, even one that never switched, so the environment left behind is
        // the same each time.
        ApiClientCreator.switchEnvironment(false, "");
    }

    /** Opens the engineer page the way the settings page does, as page 7. */
    private CommonWithTitleFullActivity openPage() {
        // A bare activity serves only as the context to navigate from; the intent it would start
        // is captured rather than run.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The null argument passes no extra data, so the page starts with its defaults.
        NavigatorProxy.getInstance().open(from, 7, null);
        // Pops the intent the shadow recorded; that intent tells CommonWithTitleFullActivity which
        // page to host.
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(CommonWithTitleFullActivity.class, started).setup().get();
    }

    /**
     * Clicks and then drains the main looper, so work the click posts has run before the caller
     * asserts.
     */
    private static void tap(Activity page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The typed domain is on the host the app started on, at another port. */
    @Test
    public void theTypedDomainIsStoredAndTheAppsRequestsGoThere() throws Exception {
        // As the app's start does: the stored settings, then the hosts calls may go to.
        DebugConfig.init(RuntimeEnvironment.getApplication());
        HostManager.getInstance().initHosts();
        CommonWithTitleFullActivity page = openPage();
        // Debug mode on, the statistics test host off: the statistics follow the typed domain.
        tap(page, R.id.switch_engineermode_debug);
        String domain = "http://" + Uri.parse(ApiClientCreator.BASE_URL).getHost() + ":" + Uri.parse(server.url()).getPort();
        ((EditText) page.findViewById(R.id.lay_test_url_input)).setText(domain);
        tap(page, R.id.test_url_btn);

        // The button stores the text as typed under "data_domain", with no change to scheme or
        // port.
        assertEquals(domain, AppPrefs.getEditor().getString("data_domain", ""));
        // The refresh sends its call off the main thread, so the loop below polls for up to 2000 ×
        // 10 ms, that is 20 s.
        MineDataManager.getInstance().refresh();
        for (int i = 0; i < 2000 && server.requests.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The first request must be the reward config POST, which shows the client now targets the
        // typed domain.
        assertTrue(server.requests.get(0).startsWith("POST /user/reward/config"));

        // TYPE_DELIVER_NOW asks for an immediate send; the wait for a second request is capped at
        // 5 s.
        EventReporter.reportEvent("tab_mine_click", EventReporter.TYPE_DELIVER_NOW);
        for (int i = 0; i < 500 && server.requests.size() < 2; i++) {
            Thread.sleep(10);
        }
        // The whole request list is the failure message, so a wrong order or path shows up in the
        // report.
        assertTrue(server.requests.toString(), server.requests.size() > 1 && server.requests.get(1).startsWith("POST /stat/deliver"));
    }

    @Test
    public void theSwitchesSetTheDebugFlagsAndTheNextVisitShowsThem() {
        CommonWithTitleFullActivity page = openPage();
        // The switch starts unchecked, so the checked state seen on the second visit can only come
        // from the taps below.
        CompoundButton ignoreConfig = (CompoundButton) page.findViewById(R.id.switch_engineermode_ignore_server_config);
        assertFalse(ignoreConfig.isChecked());
        // Each switch carries its word.
        assertEquals("Ignore server config", ignoreConfig.getText().toString());
        tap(page, R.id.switch_engineermode_ignore_server_config);
        tap(page, R.id.switch_engineermode_localserver_debug);

        assertTrue(DebugConfig.isIgnoreServerConfigDebugMode());
        assertTrue(AppPrefs.getEditor().getBoolean("ignore_server_config_debug_mode", false));
        assertTrue(DebugConfig.isPlayMp4PreCacheSwitch());
        assertTrue(AppPrefs.getEditor().getBoolean("play_mp4_pre_cache_switch", false));

        // A second page built from scratch must read the stored flags back into its switches.
        CommonWithTitleFullActivity again = openPage();
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_engineermode_ignore_server_config)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_engineermode_localserver_debug)).isChecked());
    }

    @Test
    public void thePlayerModeRowStoresTheChosenMode() {
        CommonWithTitleFullActivity page = openPage();
        Screens.touch(page.findViewById(R.id.lay_player_mode_switch));
        // The row opens a single-choice dialog; the latest dialog is the one the touch just
        // opened.
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_single_choiceLV);
        Screens.touch(choices.getChildAt(2));

        // The stored value is the tapped row's position, 2; the default -1 makes a missing write
        // fail.
        assertEquals(2, AppPrefs.getEditor().getInt("player_mode_switch", -1));
    }
}
