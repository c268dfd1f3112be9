/*
 * Robolectric tests of the user home page and the Me tab, run with native graphics so text is
 * measured as on a device. open() starts a bare host activity, asks NavigatorProxy for page 2 with
 * the uid "me", checks that the router started UserHomeActivity and builds it from that intent.
 * Other tests reach the Me tab through MainActivity, open a video card into
 * PlayerActivityForSquare and drive the player's share dialog by tapping its options by their
 * text. Each test gets a fresh AppServer in setUp; the answers a screen needs are scripted before
 * that screen is opened, and some are replaced midway to model what the server returns after an
 * action. Touch tests send real MotionEvents through the window so the scroll and nested-scroll
 * code handles them as it would a finger.
 */
package com.smart.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.MotionEvent;

import com.kg.v1.util.AppSettings;
import com.smart.video.AppServer;
import com.smart.video.MainActivity;
import com.smart.video.R;
import com.smart.video.Screens;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.share.CommonShareDialog;
import video.perfection.com.minemodule.share.ShareProxyActivity;
import video.perfection.com.playermodule.player.PlayerActivityForSquare;

/** The user home, opened through the app's page router (page 2) as the PGC home opens it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// Text measured as on a phone, so the Me page's video list starts on the screen.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserHomeTest {
    /**
     * One server per test; set up before each test and stopped after it.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity open() {
        // A plain Activity is enough as the caller: the router only needs something to start the
        // next activity from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString(PGCHomeFragment.KEY_UID, "me");
        // Page 2 with the uid bundle mirrors how the PGC home opens a user's home.
        NavigatorProxy.getInstance().open(host, 2, bundle);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Fails early, naming the class actually started, if the router's page mapping changes.
        assertEquals(UserHomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(UserHomeActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheSignedInUserAndTheVideosTheServerReturns() throws Exception {
        Screens.signIn(1);
        // The video's incomes of 4321 are what the own list must show, rather than its favoriteNum
        // of 7.
        server.ok("/user/videos", "{\"videos\":[{\"videoId\":\"v1\",\"userId\":\"me\","
                + "\"basic\":{\"title\":\"Mine\"},\"stat\":{\"favoriteNum\":7},\"incomes\":4321}]}");
        server.ok("/user/self", "{\"user\":{\"userId\":\"me\",\"userName\":\"Me\",\"kandianId\":\"k42\"},"
                + "\"statistics\":{\"userId\":\"me\",\"videoNumOwn\":3,\"favoriteNum\":5}}");
        Activity activity = open();
        // The own videos show their incomes in place of their likes.
        Screens.awaitText(activity, "4321");
        // "3 videos" comes from videoNumOwn 3 and "5 likes" from favoriteNum 5 in the /user/self
        // answer; "ID: k42" comes from its kandianId.
        Screens.awaitText(activity, "3 videos");
        Screens.awaitText(activity, "5 likes");
        Screens.awaitText(activity, "ID: k42");
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Me"));
        // The request is awaited once as the failure message and once for the check; both return
        // the first /user/videos request, which must name the user "me".
        assertTrue(server.awaitRequest("/user/videos"), server.awaitRequest("/user/videos").contains("userId=me"));
    }

    @Test
    public void deletingMyVideoFromThePlayersShareDialogDeletesItAndReloadsMyVideos() throws Exception {
        // Saving the JSON straight into UserManager makes "me" the signed-in user with one own
        // video, and leaves out the sex field.
        UserManager.getInstance().saveUserInfoJson("{\"user\":{\"userId\":\"me\",\"userName\":\"Me\"},"
                + "\"statistics\":{\"userId\":\"me\",\"videoNumOwn\":1}}");
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        server.ok("/user/videos", "{\"videos\":[{\"videoId\":\"v1\",\"userId\":\"me\",\"stat\":{},\"incomes\":4321}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.touch(main.findViewById(R.id.main_tab_mine_ll));
        // With no sex set, the own page offers to set it.
        Screens.awaitText(main, main.getString(R.string.user_gender_default_tip));
        Screens.awaitText(main, "4321");
        Screens.awaitText(main, "1 videos");
        // Touching the card starts the player; the player is then built from the intent
        // MainActivity started, just as the other player tests do.
        Screens.touch(main.findViewById(R.id.video_img));
        PlayerActivityForSquare square = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The share icon is found only once the player's layout is ready, so the click waits for
        // it.
        AppServer.until(() -> square.findViewById(R.id.player_module_player_share_img) != null);
        square.findViewById(R.id.player_module_player_share_img).performClick();
        // Replaced after the player is open: the delete succeeds and the reload of the own videos
        // then comes back empty.
        server.ok("/user/videos", "{\"videos\":[]}").ok("/video/delete", "{\"ret\":1}");

        // Lets the share dialog opened by the click show before its window is searched for the
        // delete option.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.kg_share_delete_video));
        // The delete must name v1, the one video in the list.
        assertTrue(server.awaitRequest("/video/delete").endsWith("videoId=v1"));
        // The card goes once its incomes text of 4321 is gone, which only the reload's empty list
        // brings about.
        AppServer.until(() -> !Screens.texts(main).contains("4321"));
        // The own page's count goes down as a publish raised it.
        Screens.awaitText(main, "0 videos");
    }

    @Test
    public void aShareOfMyVideoToWeChatFromThePlayerIsToldOnThePlayer() throws Exception {
        Screens.signIn(0);
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        PackageInfo weixin = new PackageInfo();
        // Registers a package under WeChat's share package name with the shadow package manager
        // before the share dialog is opened.
        weixin.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        // ok returns the server, so the video list and the share answer are scripted in one chain.
        server.ok("/user/videos", "{\"videos\":[{\"videoId\":\"v1\",\"userId\":\"me\",\"stat\":{},\"incomes\":4321}]}")
                .ok("/share/video", "{\"title\":\"clip\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.touch(main.findViewById(R.id.main_tab_mine_ll));
        Screens.awaitText(main, "4321");
        // The cards of a user's video list play on page 6, whose share outcomes the player tells.
        Screens.touch(main.findViewById(R.id.video_img));
        PlayerActivityForSquare square = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppServer.until(() -> square.findViewById(R.id.player_module_player_share_img) != null);
        square.findViewById(R.id.player_module_player_share_img).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The toast count before the tap, so the later check counts only the toasts the share
        // brings.
        int toasts = ShadowToast.shownToastCount();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.kg_share_wx_friend));

        // peek leaves the intent in the queue, so the next line can still take it with
        // getNextStartedActivity.
        AppServer.until(() -> shadowOf(square).peekNextStartedActivity() != null);
        // Building ShareProxyActivity from the player's intent runs the share to its end.
        Robolectric.buildActivity(ShareProxyActivity.class, shadowOf(square).getNextStartedActivity()).setup();
        // The share screen's own toast, then the player's.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals(main.getString(R.string.mine_share_succeed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myOwnVideoOpenedFromTheMePageOffersNoFollow() throws Exception {
        Screens.signIn(0);
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        server.ok("/user/videos", "{\"videos\":[{\"videoId\":\"v1\",\"userId\":\"me\",\"stat\":{},\"incomes\":4321}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.touch(main.findViewById(R.id.main_tab_mine_ll));
        Screens.awaitText(main, "4321");
        Screens.touch(main.findViewById(R.id.video_img));
        PlayerActivityForSquare square = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits until the share icon is not only present but shown, so the player's header has its
        // final visibility before the follow button is checked.
        AppServer.until(() -> square.findViewById(R.id.player_module_player_share_img) != null
                && square.findViewById(R.id.player_module_player_share_img).isShown());
        // A user's own video shows no follow button on the player.
        assertFalse(square.findViewById(R.id.head_focus).isShown());
    }

    @Test
    public void theMePagesNotificationsBarClosesAtATouchOnNotNow() throws Exception {
        Screens.signIn(0);
        // Notifications are turned off in the shadow NotificationManager before MainActivity is
        // built, so the Me page opens in that state.
        shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.touch(main.findViewById(R.id.main_tab_mine_ll));
        android.view.View notNow = main.findViewById(R.id.msg_push_notifications_dialog_close_tv);
        Screens.touch(notNow);
        // The close button's parent is the bar; closing hides the whole bar with GONE, not just
        // the button.
        assertEquals(android.view.View.GONE, ((android.view.View) notNow.getParent()).getVisibility());
    }

    @Test
    public void theMePagesLikesTabTakesATouchOnceTheHeaderIsScrolledUp() throws Exception {
        Screens.signIn(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.touch(main.findViewById(R.id.main_tab_mine_ll));
        // "0 likes" shows the header has loaded, so the drag scrolls a laid-out page.
        Screens.awaitText(main, "0 likes");
        dragUp(main);
        // The top bar lies over the header's end and takes a touch at its centre itself: nothing under it opens.
        Screens.touch(main.findViewById(R.id.user_top_nav_ly));
        // A touch that fell through the top bar to a view under it could start an activity; none
        // was started.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The likes tab sits on the bar and takes the touch: it becomes selected and still nothing
        // else opens.
        Screens.touch(main.findViewById(R.id.nav_item2));
        assertTrue(main.findViewById(R.id.nav_item2).isSelected());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void myPageOpenedThroughTheRouterTakesATouchOnItsTopBarOnceTheHeaderIsScrolledUp() throws Exception {
        Screens.signIn(0);
        Activity activity = open();
        // Same as the Me tab's check, but on the page as the router opens it, which builds its own
        // layout.
        Screens.awaitText(activity, "0 likes");
        dragUp(activity);
        Screens.touch(activity.findViewById(R.id.user_top_nav_ly));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A finger drags the page up from its bottom to the window's top, past the header's end. */
    private static void dragUp(Activity activity) {
        // Coordinates come from the scroll layout's place in the window, since the events go to
        // the decor view.
        android.view.View scroll = activity.findViewById(R.id.scroll_layout);
        int[] at = new int[2];
        scroll.getLocationInWindow(at);
        // Ten pixels above the scroll layout's bottom edge; with the layout at window y 200 and
        // 1000 high, the drag starts at 1190, moves to 1150 and then to 0.
        float bottom = at[1] + scroll.getHeight() - 10;
        long down = android.os.SystemClock.uptimeMillis();
        // Down, two moves, up: a short first move, then one jump to the window's top, then the
        // finger lifts at that top.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {bottom, bottom - 40, 0, 0};
        for (int i = 0; i < actions.length; i++) {
            // Every event shares the down time and comes 16 ms after the one before; x stays at
            // 100, and the last int argument is the meta state, 0.
            MotionEvent event = MotionEvent.obtain(down, down + i * 16, actions[i], 100, ys[i], 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            // Events from obtain come from a pool; recycling hands each back once it has been
            // dispatched.
            event.recycle();
        }
        // A positive scrollY proves the drag moved the page, so the touch checks that follow run
        // on a scrolled header.
        assertTrue(scroll.getScrollY() > 0);
    }

    @Test
    public void signedOutShowsTheLoginButton() throws Exception {
        // No signIn call, so the page opens signed out.
        Activity activity = open();
        assertNotNull(activity.findViewById(R.id.follow_login_tx));
        assertTrue(activity.findViewById(R.id.follow_login_tx).isShown());
    }
}
