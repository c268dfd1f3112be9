/*
 * Tests of the reward task window. The first test runs a full app start against a published config
 * and an ApiServer, taps the Me tab, and checks the window opens, states the coin amount and sends
 * its button to the configured task page in full screen. The other two build the window directly.
 * With the config cleared, the button falls back to a task page on the API host. The close icon
 * finishes the window without starting anything. System properties set by the first test are
 * cleared after each test.
 */
package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.widget.TextView;

import com.kg.v1.util.AppState;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import com.smart.video.AppServer;
import com.smart.video.AppStart;
import com.smart.video.MainActivity;
import com.smart.video.PerfectionApplication;
import com.smart.video.Screens;

import apiserver.ApiServer;

import video.perfection.com.commonbusiness.reward.RewardConfigManager;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardTaskDialogActivityTest {

    /**
     * A new folder per test, removed afterwards by JUnit, so published settings never carry over.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The published settings go with the folder, and the stand-in's address with the test: later tests in this JVM read the defaults. */
    @After
    public void forgetThePublishedSettings() {
        System.clearProperty("apiserver.settings");
        System.clearProperty("api.base_url");
    }

    @Test
    @Config(application = PerfectionApplication.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void thePublishedTaskWindowOpensOnTheMePageTellsTheCoinsAndOpensTheTaskPage() throws Exception {
        // The config the window reads: goldAmount 30 is the number in the description, and jumpUrl
        // is the address the button opens.
        AppStart.publish(folder.getRoot(), "user/reward/config", "{\"onOff\":{\"descPopup\":1},"
                + "\"reward\":{\"goldAmount\":30},\"entry\":{\"task\":{\"jumpUrl\":\"http://task.page/\"}}}");
        // Port 0 lets the system pick a free port; url() reports the one chosen.
        ApiServer api = new ApiServer(0).start();
        // Must be set before launch, since app start reads the API address.
        System.setProperty("api.base_url", api.url());
        MainActivity main = (MainActivity) AppStart.launch(null);
        // The config loads in the background; tapping the tab before it arrives could open no
        // window.
        AppServer.until(() -> RewardConfigManager.getInstance().getConfig() != null);
        AppServer.logIn(api, "13800000031");
        Screens.signIn(0);

        // The click is posted work, so the looper is idled before the started intent is read.
        main.findViewById(com.smart.video.R.id.main_tab_mine_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent window = shadowOf(main).getNextStartedActivity();
        assertEquals(RewardTaskDialogActivity.class.getName(), window.getComponent().getClassName());
        RewardTaskDialogActivity activity = Robolectric.buildActivity(RewardTaskDialogActivity.class, window).setup().get();
        TextView description = (TextView) activity.findViewById(R.id.reward_task_dialog_description);
        // The expected text is the same string resource formatted with 30, so the test holds in
        // any locale.
        assertEquals(activity.getString(R.string.reward_task_dialog_description, 30), description.getText().toString());

        Screens.touch(activity.findViewById(R.id.btn_reward_task));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserRewardWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://task.page/", web.getStringExtra("webUrl"));
        // The web page is asked to fill the screen, and the window closes itself once it has
        // opened it.
        assertTrue(web.getBooleanExtra("full_screen", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAConfigTheTaskPageIsOnTheApiHostAndItsBackClosesIt() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        // Logged in, with the config set to null, so the button takes its fallback path.
        UserManager.getInstance().setLoggedIn(true);
        RewardConfigManager.getInstance().setConfig(null);
        RewardTaskDialogActivity activity = Robolectric.buildActivity(RewardTaskDialogActivity.class).setup().get();
        Screens.touch(activity.findViewById(R.id.btn_reward_task));
        Intent web = shadowOf(activity).getNextStartedActivity();
        // Only the path suffix is checked, so the API host may be anything.
        assertTrue(web.getStringExtra("webUrl").endsWith("/app/task"));

        // The task page fills the screen; its own back closes it.
        UserRewardWebViewActivity page = Robolectric.buildActivity(UserRewardWebViewActivity.class, web).setup().get();
        // The back image of the page's title bar closes the page.
        Screens.touch(page.findViewById(R.id.title_back_img_simple_mode));
        assertTrue(page.isFinishing());
    }

    @Test
    public void itsCloseClosesTheWindowWithoutOpeningTheTaskPage() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        RewardTaskDialogActivity activity = Robolectric.buildActivity(RewardTaskDialogActivity.class).setup().get();
        Screens.touch(activity.findViewById(R.id.iv_nav_close_page));
        assertTrue(activity.isFinishing());
        // Null shows that the close opened nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
