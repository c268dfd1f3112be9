/*
 * Tests of SettingFragment hosted in a bare FragmentActivity. They cover logout against a live
 * ApiServer, measuring and clearing the image and video caches, the back arrow of the hosted page,
 * and engineer mode toggled by taps on the version text. The test object subscribes to EventBus
 * for LoginEvent and FlagChangeEvent and collects both in events. It registers in setUp and
 * unregisters in tearDown, so events from other tests are not counted.
 */
package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import com.kg.v1.util.AppState;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.smart.video.AppServer;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.base.CommonWithTitleFullActivity;
import video.perfection.com.commonbusiness.debug.DebugConfig;
import video.perfection.com.commonbusiness.event.FlagChangeEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.user.UserHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingFragmentTest {

    private FragmentActivity activity;
    private SettingFragment fragment;
    /**
     * Both event types are kept in arrival order; tests assert its size and the type and state of
     * its entries.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onLogin(LoginEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onFlag(FlagChangeEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
        // The module's UserHelper handles login and logout, so logout goes through the real path.
        LoginDelegate.getInstance().setDelegate(new UserHelper());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new SettingFragment();
        // commitNow makes the fragment's view exist at once, so tests can look up rows right after
        // setUp.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private void tap(int id) {
        View view = fragment.getView().findViewById(id);
        // As a finger does, the page is scrolled to the row first (turning engineer mode on scrolls
        // the page to its end).
        shadowOf(Looper.getMainLooper()).idle();
        // The rect covers the whole view in its own coordinates, and true asks for an immediate
        // scroll, so the touch lands where the row now is.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        com.smart.video.Screens.touch(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theServerRefusesTheTokenOfTheUserWhoLoggedOut() throws Exception {
        ApiServer api = new ApiServer(0).start();
        try {
            String token = AppServer.logIn(api, "13800000007");
            UserManager.getInstance().setLoggedIn(true);
            // The profile call carries the token. A code of "0" means the server still accepts
            // that token.
            URL self = new URL(api.url() + "/user/self?_token=" + token);
            assertTrue(read(self).contains("\"code\":\"0\""));

            tap(R.id.setting_logout);
            // Logout asks for confirmation in a dialog; the confirm text is clicked directly.
            ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirmTx).performClick();
            String answer = read(self);
            // Polls every 20 ms for up to 10 s until the answer stops being code "0". Idling the
            // looper lets the logout callback run between reads.
            for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); answer.contains("\"code\":\"0\"") && System.nanoTime() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                answer = read(self);
            }

            // The answer body is the failure message, to show what the server returned instead.
            assertTrue(answer, answer.contains("\"code\":\"-3101\""));
            assertFalse(UserManager.getInstance().isLoggedIn());
            // Exactly one event: the logged-out LoginEvent, with no flag change along the way.
            assertEquals(1, events.size());
            assertFalse(((LoginEvent) events.get(0)).isLoggedIn());
            assertTrue(activity.isFinishing());
        } finally {
            // Stops the server and resets the environment even when an assertion fails.
            api.stop();
            ApiClientCreator.switchEnvironment(false, "");
        }
    }

    /**
     * Reads the whole body and decodes it as UTF-8; the stream is closed by try-with-resources.
     */
    private static String read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aTouchOnTheCacheRowClearsTheImageAndVideoCaches() throws Exception {
        File images = ImageLoadManager.getInstance().getDiskCache().getDirectory();
        File videos = new File(activity.getExternalCacheDir(), "video-cache");
        images.mkdirs();
        videos.mkdirs();
        // 2 << 20 is 2 MiB and 3 << 20 is 3 MiB, 5 MiB in all, which the row shows as "5.0MB".
        Files.write(new File(images, "a.jpg").toPath(), new byte[2 << 20]);
        Files.write(new File(videos, "v.mp4").toPath(), new byte[3 << 20]);
        // The page measures the caches as it opens.
        fragment = new SettingFragment();
        // A new fragment is swapped in so its measurement sees the files just written.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        View row = fragment.getView().findViewById(R.id.setting_clear_item_ly);
        TextView size = (TextView) row.findViewById(R.id.setting_clear_item_txt);
        View spinner = row.findViewById(R.id.setting_clear_loading_pb);
        // The size appears only after the measurement finishes, so the test waits for it.
        AppServer.until(() -> "5.0MB".equals(size.getText().toString()));
        assertEquals("Clear cache", com.smart.video.Screens.texts(row).get(0));
        assertEquals(View.GONE, spinner.getVisibility());

        // The clear runs on the io scheduler, held here until the spinner is seen.
        TestScheduler io = new TestScheduler();
        // With io handed to a TestScheduler, the clear is queued and not run. That leaves time to
        // see the spinner before triggerActions runs the work.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            tap(R.id.setting_clear_item_ly);
            assertEquals(View.VISIBLE, spinner.getVisibility());
            assertEquals(View.GONE, size.getVisibility());
            io.triggerActions();
        } finally {
            // The reset is in finally, so later tests get the real schedulers back.
            RxJavaPlugins.reset();
        }
        // Results come back on the main thread and appear only after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals("0MB", size.getText().toString());
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
        assertEquals(0, images.list().length);
        assertEquals(0, videos.list().length);
    }

    @Test
    public void theBackArrowClosesThePage() {
        CommonWithTitleFullActivity page = Robolectric.buildActivity(CommonWithTitleFullActivity.class,
                new Intent().putExtra("page", SettingFragment.class.getName())).setup().get();
        // The first child of the nav bar is the back arrow.
        com.smart.video.Screens.touch(((ViewGroup) page.findViewById(R.id.common_nav_ui)).getChildAt(0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void everySeventhTapOnTheVersionTogglesEngineerMode() {
        View item = fragment.getView().findViewById(R.id.setting_engineermode_item);
        // A user not in engineer mode is not shown its row.
        assertFalse(DebugConfig.isEngineerMode());
        assertEquals(View.GONE, item.getVisibility());
        // Six taps must not yet show the engineer row.
        for (int i = 0; i < 6; i++) {
            tap(R.id.setting_version_info_txt);
        }
        assertEquals(View.GONE, item.getVisibility());
        // The seventh tap turns engineer mode on, shows the row and reveals the uuid text.
        tap(R.id.setting_version_info_txt);
        assertEquals(View.VISIBLE, item.getVisibility());
        assertTrue(DebugConfig.isEngineerMode());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.setting_uuid_txt).getVisibility());

        // Seven more taps turn it off again.
        for (int i = 0; i < 7; i++) {
            tap(R.id.setting_version_info_txt);
        }
        assertEquals(View.GONE, item.getVisibility());
        assertFalse(DebugConfig.isEngineerMode());
        // One event per flip, on and then off, so two in all.
        assertEquals(2, events.size());
    }
}
