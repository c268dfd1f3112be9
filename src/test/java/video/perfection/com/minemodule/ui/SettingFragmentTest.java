package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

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

import com.smart.video.AppServer;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.debug.DebugConfig;
import video.perfection.com.commonbusiness.event.FlagChangeEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.user.UserHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingFragmentTest {

    private FragmentActivity activity;
    private SettingFragment fragment;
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
        LoginDelegate.getInstance().setDelegate(new UserHelper());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new SettingFragment();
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
            URL self = new URL(api.url() + "/user/self?_token=" + token);
            assertTrue(read(self).contains("\"code\":\"0\""));

            tap(R.id.setting_logout);
            ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirmTx).performClick();
            String answer = read(self);
            for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); answer.contains("\"code\":\"0\"") && System.nanoTime() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                answer = read(self);
            }

            assertTrue(answer, answer.contains("\"code\":\"-3101\""));
            assertFalse(UserManager.getInstance().isLoggedIn());
            assertEquals(1, events.size());
            assertFalse(((LoginEvent) events.get(0)).isLoggedIn());
            assertTrue(activity.isFinishing());
        } finally {
            api.stop();
            ApiClientCreator.switchEnvironment(false, "");
        }
    }

    private static String read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theCacheRowSaysWhatItClears() {
        assertEquals("Clear cache", com.smart.video.Screens.texts(fragment.getView().findViewById(R.id.setting_clear_item_ly)).get(0));
        // Its spinner shows only while a clear runs.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.setting_clear_loading_pb).getVisibility());
    }

    @Test
    public void everySeventhTapOnTheVersionTogglesEngineerMode() {
        View item = fragment.getView().findViewById(R.id.setting_engineermode_item);
        // A user not in engineer mode is not shown its row.
        assertFalse(DebugConfig.isEngineerMode());
        assertEquals(View.GONE, item.getVisibility());
        for (int i = 0; i < 6; i++) {
            tap(R.id.setting_version_info_txt);
        }
        assertEquals(View.GONE, item.getVisibility());
        tap(R.id.setting_version_info_txt);
        assertEquals(View.VISIBLE, item.getVisibility());
        assertTrue(DebugConfig.isEngineerMode());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.setting_uuid_txt).getVisibility());

        for (int i = 0; i < 7; i++) {
            tap(R.id.setting_version_info_txt);
        }
        assertEquals(View.GONE, item.getVisibility());
        assertFalse(DebugConfig.isEngineerMode());
        assertEquals(2, events.size());
    }
}
