/*
 * Robolectric tests of the player module's small views and of two pages that show prompt dialogs.
 * The first three tests build the views directly and check the volume steps, the mm:ss text of the
 * seek popup, and the visibility and enabled state of the follow button. The last two tests start
 * a LocalServer and point ApiClientCreator at it before adding a fragment. They then find a dialog
 * through its open button, click it, and check the activity that was started and that the dialog
 * hides on close. stopServer undoes this after each test.
 */
package video.perfection.com.playermodule.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.kg.v1.util.AppState;
import com.smart.video.Screens;
import com.smart.video.news.MessageCenterFragment;
import com.smart.video.ui.UserAddFriendFragment;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.ui.UserLoginActivity;
import video.perfection.com.minemodule.user.UserHelper;

import video.perfection.com.playermodule.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerViewsTest {

    /**
     * Set only by the tests that call startServer; stays null otherwise, so stopServer does
     * nothing for the other tests.
     */
    private LocalServer server;

    @Before
    public void appContext() {
        AppState.setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
            // Replaces the stopped server's address, so a later test's requests are not sent to
            // it.
            ApiClientCreator.switchEnvironment(false, "");
        }
    }

    /** The pages below load their lists from the app's server: this machine's stands in. */
    private void startServer() throws Exception {
        server = new LocalServer();
        // From here on, the API calls the pages make go to the local server's URL.
        ApiClientCreator.switchEnvironment(false, server.url());
    }

    @Test
    public void volumeBarStepsTheMusicVolume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Starts the music stream at 5. One raise is expected to give 6, and two lowers then give
        // 4, so each adjustVolume call must move exactly one step.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        HorizontalPlayerVolumeView volume = new HorizontalPlayerVolumeView(activity);

        volume.adjustVolume(AudioManager.ADJUST_RAISE);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.adjustVolume(AudioManager.ADJUST_LOWER);
        volume.adjustVolume(AudioManager.ADJUST_LOWER);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void seekPopupShowsDurationAndSeekTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        SeekTimePopup popup = new SeekTimePopup(activity, anchor);

        // The duration is given in milliseconds: 125000 ms is 125 s, shown as "02:05".
        popup.showAt(125000);
        // 61000 ms is 61 s, shown as "01:01" in the progress text.
        popup.updateProgress(61000, true);

        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals("02:05", ((TextView) content.findViewById(R.id.play_progress_time_duration)).getText().toString());
        assertEquals("01:01", ((TextView) content.findViewById(R.id.play_progress_time)).getText().toString());
    }

    @Test
    public void followButtonShowsUntilFollowedAndHidesAfterTheFollowAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FollowButtonView follow = new FollowButtonView(activity);
        activity.setContentView(follow);

        // Not followed: the button shows.
        follow.updateFollowState(false, false);
        assertEquals(View.VISIBLE, follow.getVisibility());

        // Newly followed with the animation flag set: the button stays visible but disabled while
        // the animation runs.
        follow.updateFollowState(true, true);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertFalse(follow.isEnabled());
        // Running six seconds of main-looper time lets the animation finish, after which the
        // button is gone and enabled again.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, follow.getVisibility());
        assertTrue(follow.isEnabled());

        // Already followed without the animation: the button is hidden at once.
        follow.updateFollowState(true, false);
        assertEquals(View.GONE, follow.getVisibility());
    }

    @Test
    public void friendsPageAsksAUserWithoutPhoneToBindOne() throws Exception {
        startServer();
        // A logged-in user with an id but no phone, which is the case in which the friends page is
        // expected to show the bind-phone dialog.
        User me = new User();
        me.setUserId("me");
        UserInfo info = new UserInfo();
        info.setUser(me);
        UserManager.getInstance().setUserInfo(info);
        // With UserHelper as the login delegate, clicking the dialog's open button is expected to
        // start UserLoginActivity.
        LoginDelegate.getInstance().setDelegate(new UserHelper());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist for the findViewById calls
        // right after.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new UserAddFriendFragment()).commitNow();

        // The dialog is located as the parent of its open button, then checked to be a
        // BindPhoneDialogView.
        View dialog = (View) activity.findViewById(R.id.friend_bind_phone_dialog_open_tv).getParent();
        assertTrue(dialog instanceof BindPhoneDialogView);
        assertEquals(View.VISIBLE, dialog.getVisibility());

        dialog.findViewById(R.id.friend_bind_phone_dialog_open_tv).performClick();
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.friend_bind_phone_dialog_close_tv).performClick();
        // The close button must hide the whole dialog.
        assertEquals(View.GONE, dialog.getVisibility());
    }

    @Test
    public void messagePageWithNotificationsOffOffersTheirSettings() throws Exception {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // OP_POST_NOTIFICATION is hidden from the public SDK, so its value is read by reflection.
        int op = (Integer) AppOpsManager.class.getDeclaredField("OP_POST_NOTIFICATION").get(null);
        // Marks posting notifications as ignored for this app's uid and package, which the message
        // page reads as notifications being off.
        shadowOf(appOps).setMode(op, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MessageCenterFragment()).commitNow();

        View dialog = (View) activity.findViewById(R.id.msg_push_notifications_dialog_open_tv).getParent();
        assertTrue(dialog instanceof PushDialogView);
        assertEquals(View.VISIBLE, dialog.getVisibility());

        Screens.touch(dialog.findViewById(R.id.msg_push_notifications_dialog_open_tv));
        // The open button must start the system's per-app notification settings screen.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        Screens.touch(dialog.findViewById(R.id.msg_push_notifications_dialog_close_tv));
        assertEquals(View.GONE, dialog.getVisibility());
    }
}
