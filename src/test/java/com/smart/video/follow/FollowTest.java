/*
 * Exercises the app's follow features under Robolectric against two servers. An AppServer is
 * started fresh for each test; its endpoints are scripted with ok, answer and delay, and its
 * requests are recorded. An ApiServer shared by the class has its address passed to the app
 * through the api.sina_url system property. Screens are chained the way the app opens them: each
 * activity is built from the intent the previous one started, from FollowActivity's start methods,
 * the user page, MainActivity's follow tab or the square player. Waits use Screens.awaitText and
 * AppServer.until, plus fixed real-time sleeps where the app measures wall-clock time between
 * taps.
 */
package com.smart.video.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.smart.video.AppServer;
import com.smart.video.MainActivity;
import com.smart.video.R;
import com.smart.video.Screens;
import com.smart.video.ui.PGCHomeActivityV1;
import com.smart.video.ui.PGCHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Follow: the follow/fan lists of FollowActivity and the main screen's follow tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FollowTest {
    /**
     * Started in setUp and stopped in tearDown, so scripted answers and recorded requests belong
     * to a single test.
     */
    private AppServer server;
    /** The API server's stand-in, which answers Weibo's open API too; the app reads Weibo's address once. */
    private static apiserver.ApiServer standIn;

    @org.junit.BeforeClass
    public static void startTheStandIn() throws java.io.IOException {
        // Runs before any test, so the property is present by the first application start. The
        // server takes a free port, and its url plus /weibo/2/ becomes the base for those calls.
        standIn = new apiserver.ApiServer(0).start();
        System.setProperty("api.sina_url", standIn.url() + "/weibo/2/");
    }

    @org.junit.AfterClass
    public static void stopTheStandIn() {
        // Clears the property before stopping the server, so later test classes in the same JVM
        // don't get an address that no longer answers.
        System.clearProperty("api.sina_url");
        standIn.stop();
    }

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** FollowActivity as the user pages open it: startFollowList or startFanList. */
    private Activity open(boolean fans) {
        // The start method is called on a plain host, and the intent it starts is read back from
        // the host's shadow. FollowActivity is therefore built with the extras the app's own start
        // methods put in.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (fans) {
            FollowActivity.startFanList(host, "u1");
        } else {
            FollowActivity.startFollowList(host, "u1");
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(FollowActivity.class, intent).setup().get();
    }

    @Test
    public void followListShowsTheUsersTheServerReturns() throws Exception {
        // Two users, a (Alice) and b (Bob), come back from the follow-list endpoint. Waiting for
        // the last name before checking the first gives the list time to bind its rows. The title
        // checked next belongs to the follow list, not the fans list.
        server.ok("/user/follow/list", "{\"users\":[{\"userId\":\"a\",\"userName\":\"Alice\"},"
                + "{\"userId\":\"b\",\"userName\":\"Bob\"}]}");
        Activity activity = open(false);
        Screens.awaitText(activity, "Bob");
        assertTrue(Screens.texts(activity).contains("Alice"));
        assertTrue(Screens.texts(activity).contains(activity.getString(R.string.pv_follow_followed_title_text)));

        // A tap on a user opens that user's page.
        Screens.clickCard(activity, "Bob");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(PGCHomeActivityV1.class.getName(), page.getComponent().getClassName());
        // The card tap starts the user page with the tapped user's id under
        // PGCHomeFragment.KEY_UID inside the bundle extra: b for Bob.
        assertEquals("b", page.getBundleExtra("bundle").getString(PGCHomeFragment.KEY_UID));
    }

    @Test
    public void followFromRecommendedTurnsTheButtonAndAFailedUnfollowKeepsItWithATip() throws Exception {
        Screens.signIn(0);
        // One recommended user, e, comes from /user/friends, and any follow answers ret "1".
        server.ok("/user/friends", "{\"list\":[{\"user\":{\"userId\":\"e\",\"userName\":\"Eve\"},"
                + "\"statistics\":{\"userId\":\"e\"}}]}");
        server.ok("/user/follow", "{\"ret\":\"1\"}");
        // With no follows, the follow tab's button opens the recommended users.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The follow tab is touched, then the looper is idled so its fragment is attached. Only
        // then is the fragment looked up by its tag, main_follow.
        Screens.touch(main.findViewById(R.id.main_tab_follow_ll));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.touch(main.getSupportFragmentManager().findFragmentByTag("main_follow").getView().findViewById(R.id.follow_login_tx));
        final Activity activity = Robolectric.buildActivity(FollowActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Screens.awaitText(activity, "Eve");
        final String followed = activity.getString(R.string.pv_index_followed);

        // right_ly is the follow button of the only row. Once the row shows the followed text, the
        // follow request must have carried userId=e.
        Screens.touch(activity.findViewById(R.id.right_ly));
        Screens.awaitText(activity, followed);
        assertTrue(server.awaitRequest("/user/follow").endsWith("userId=e"));

        // From here every unfollow fails with HTTP 500. The row must keep the followed text, and a
        // toast must show the unfollow error tip.
        server.answer("/user/unfollow", 500, "");
        // Taps less than 200 ms apart count as one.
        Thread.sleep(300);
        Screens.touch(activity.findViewById(R.id.right_ly));
        // Waits for the unfollow request first, so the toast check that follows is about its
        // failed answer and not a request that was never sent.
        AppServer.until(() -> server.requests.toString().contains("/user/unfollow"));
        AppServer.until(() -> activity.getString(R.string.un_follow_err_tip)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.texts(activity).contains(followed));
    }

    @Test
    public void aFollowOnThePageOfARecommendedUserGoesToTheServerAndTurnsItsButtonAndTheirRow() throws Exception {
        Screens.signIn(0);
        // Three scripted answers: the recommended list, user e's info for the page, and a
        // successful follow.
        server.ok("/user/friends", "{\"list\":[{\"user\":{\"userId\":\"e\",\"userName\":\"Eve\"},"
                + "\"statistics\":{\"userId\":\"e\"}}]}");
        server.ok("/user/info", "{\"user\":{\"userId\":\"e\",\"userName\":\"Eve\"},\"statistics\":{\"userId\":\"e\"}}");
        server.ok("/user/follow", "{\"ret\":\"1\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FollowActivity.startRecommend(host);
        final Activity list = Robolectric.buildActivity(FollowActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.awaitText(list, "Eve");
        Screens.clickCard(list, "Eve");
        Activity page = Robolectric.buildActivity(PGCHomeActivityV1.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Screens.awaitText(page, "Eve");
        // On another user's page, this text view is the follow button, and it starts with the
        // follow tab's label.
        android.widget.TextView button = page.findViewById(R.id.user_edit_info_txt);
        assertEquals(page.getString(R.string.pv_index_follow_tab), button.getText().toString());

        Screens.touch(page.findViewById(R.id.user_edit_info_ly));
        AppServer.until(() -> page.getString(R.string.pv_index_followed).equals(button.getText().toString()));
        assertTrue(server.awaitRequest("/user/follow").endsWith("userId=e"));
        // Besides the text change, the button's layout is also marked selected after the follow.
        assertTrue(page.findViewById(R.id.user_edit_info_ly).isSelected());
        // Back on the list (its title row first), Eve's row shows the follow too.
        AppServer.until(() -> Screens.texts(list).contains(list.getString(R.string.pv_index_followed)));
    }

    @Test
    public void aFollowTappedSignedOutIsDoneWhenThePageComesBackRecreatedAfterTheLogin() throws Exception {
        server.ok("/user/info", "{\"user\":{\"userId\":\"f\",\"userName\":\"Frank\"},\"statistics\":{\"userId\":\"f\"}}");
        server.ok("/user/follow", "{\"ret\":\"1\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The user page for f is opened through its own start method, so the recreation below
        // reuses exactly that intent.
        PGCHomeActivityV1.start(host, "f", 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<PGCHomeActivityV1> page =
                Robolectric.buildActivity(PGCHomeActivityV1.class, intent).setup();
        Screens.awaitText(page.get(), "Frank");
        // The follow is tapped while signed out. The test expects it to be carried out only after
        // the login, through the saved state.
        Screens.touch(page.get().findViewById(R.id.user_edit_info_ly));
        // The login opens over the page, which the system then drops, keeping its state.
        android.os.Bundle state = new android.os.Bundle();
        // pause, stop, saveInstanceState and destroy, in that order, end the page the way the
        // system drops a background activity. The bundle collects whatever the page saves.
        page.pause().stop().saveInstanceState(state).destroy();
        Screens.signIn(0);
        // The recreated page asks again for the user's info, whose answer (not following) comes
        // late: after the follow's, were the follow asked at once.
        server.delay("/user/info", 1000);
        // setup(state) restores the saved bundle into a new instance built from the same intent.
        // The wait then needs the name and the followed text together, so a button that the late
        // info answer turns back fails.
        Activity recreated = Robolectric.buildActivity(PGCHomeActivityV1.class, intent).setup(state).get();
        android.widget.TextView button = recreated.findViewById(R.id.user_edit_info_txt);
        AppServer.until(() -> Screens.texts(recreated).contains("Frank")
                && recreated.getString(R.string.pv_index_followed).equals(button.getText().toString()));
        // The request itself is checked as well, so a button changed only on screen would not
        // pass.
        assertTrue(server.awaitRequest("/user/follow").endsWith("userId=f"));
    }

    @Test
    public void followTabShowsTheVideosOfFollowedUsers() throws Exception {
        Screens.signIn(2);
        // One page holding video v1 by Alice, with token p2. Touching the tab and idling the
        // looper must be enough to show its title.
        server.ok("/feed/follow", "{\"pageToken\":\"p2\",\"videos\":[{\"video\":{\"videoId\":\"v1\",\"userId\":\"a\","
                + "\"basic\":{\"title\":\"Sunset ride\",\"publishTime\":\"1700000000\"},\"stat\":{}},"
                + "\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"},\"relation\":{}}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.touch(activity.findViewById(R.id.main_tab_follow_ll));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.awaitText(activity, "Sunset ride");
    }

    @Test
    public void aTapOnAFollowFeedCardOpensTheSquarePlayerWhichLoadsTheFeedsNextPagesUpToItsLast() throws Exception {
        Screens.signIn(2);
        server.ok("/feed/follow", "{\"pageToken\":\"p2\",\"videos\":[{\"video\":{\"videoId\":\"v1\",\"userId\":\"a\","
                + "\"basic\":{\"title\":\"Sunset ride\"},\"stat\":{}},\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"},\"relation\":{}}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.touch(activity.findViewById(R.id.main_tab_follow_ll));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.awaitText(activity, "Sunset ride");

        // The guide flag is set before the player is built, so no like-guide animation plays over
        // the cards.
        com.kg.v1.util.AppSettings.getEditor().putBoolean(com.kg.v1.util.AppSettings.GUIDE_CLICK_LIKE, true);
        // The page after is the feed's last: its token is empty.
        server.ok("/feed/follow", "{\"pageToken\":\"\",\"videos\":[{\"video\":{\"videoId\":\"v2\",\"userId\":\"a\","
                + "\"basic\":{\"title\":\"Evening walk\"},\"stat\":{}},\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"},\"relation\":{}}]}");
        Screens.clickCard(activity, "Sunset ride");
        Activity player = Robolectric.buildActivity(video.perfection.com.playermodule.player.PlayerActivityForSquare.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // On its last card the player asks the follow feed for the page after the one shown.
        AppServer.until(() -> server.requests.toString().contains("/feed/follow pageToken=p2"));
        View cards = player.findViewById(video.perfection.com.playermodule.R.id.player_module_square_recycler_view);
        // Two cards: v1 from the tab and v2 from the p2 page the player asked for.
        AppServer.until(() -> ((android.support.v7.widget.RecyclerView) cards).getAdapter().getItemCount() == 2);

        // A swipe up plays the last card, after which the feed has nothing more to ask for.
        long down = android.os.SystemClock.uptimeMillis();
        float x = cards.getWidth() / 2f;
        // Eleven events 10 ms apart at the list's horizontal middle: a down at 80% of its height,
        // nine moves each 6% higher, and an up at 20%, a quick upward drag over 60% of the height.
        // The coordinates are relative to the card list, since the events go to it directly.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP
                    : android.view.MotionEvent.ACTION_MOVE;
            cards.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 10, action, x,
                    cards.getHeight() * (0.8f - 0.06f * i), 0));
        }
        // The data fragment sits inside the square fragment, so it is found through that
        // fragment's child manager by its tag.
        video.perfection.com.playermodule.player.PlayerSquareDataFragment data = (video.perfection.com.playermodule.player.PlayerSquareDataFragment)
                ((android.support.v4.app.FragmentActivity) player).getSupportFragmentManager().findFragmentByTag("tagSquareFragment")
                .getChildFragmentManager().findFragmentByTag("tagInFragmentSquareDataFragment");
        // Position 1 is the second card, v2.
        AppServer.until(() -> data.getCurrentPosition() == 1);
        // A real-time sleep lets background requests finish, and the idle then runs whatever they
        // posted, before the requests are counted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // Counts POST requests to /feed/follow only; the trailing space keeps /feed/follow/update
        // out. Two means the tab's first page and the p2 page, with no third request after the
        // empty token.
        int asked = 0;
        for (String request : server.requests.toArray(new String[0])) {
            asked += request.startsWith("POST /feed/follow ") ? 1 : 0;
        }
        assertEquals(server.requests.toString(), 2, asked);
        assertEquals(2, ((android.support.v7.widget.RecyclerView) cards).getAdapter().getItemCount());
    }

    @Test
    public void theSquarePlayerOpenedFromTheFollowTabAtTheFeedsEndAsksNoPageAgain() throws Exception {
        Screens.signIn(2);
        server.ok("/feed/follow", "{\"pageToken\":\"p2\",\"videos\":[" + video("v1", "Sunset ride") + "," + video("v2", "Harbour walk") + "]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.touch(activity.findViewById(R.id.main_tab_follow_ll));
        Screens.awaitText(activity, "Harbour walk");
        // A swipe up to the list's end loads the page after, the feed's last: its token is empty.
        server.ok("/feed/follow", "{\"pageToken\":\"\",\"videos\":[" + video("v3", "Evening walk") + "]}");
        // The list's offset in the window is added to the touch coordinates, because here the
        // events go to the root view rather than to the list itself.
        View list = activity.getSupportFragmentManager().findFragmentByTag("main_follow").getView().findViewById(R.id.recycler_view);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP
                    : android.view.MotionEvent.ACTION_MOVE;
            list.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 10, action,
                    at[0] + list.getWidth() / 2f, at[1] + list.getHeight() * (0.8f - 0.06f * i), 0));
        }
        // The third video appearing shows that the tab has loaded the feed's last page, so the
        // player opens with the feed already at its end.
        Screens.awaitText(activity, "Evening walk");

        com.kg.v1.util.AppSettings.getEditor().putBoolean(com.kg.v1.util.AppSettings.GUIDE_CLICK_LIKE, true);
        Screens.clickCard(activity, "Evening walk");
        Activity player = Robolectric.buildActivity(video.perfection.com.playermodule.player.PlayerActivityForSquare.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        video.perfection.com.playermodule.player.PlayerSquareDataFragment data = (video.perfection.com.playermodule.player.PlayerSquareDataFragment)
                ((android.support.v4.app.FragmentActivity) player).getSupportFragmentManager().findFragmentByTag("tagSquareFragment")
                .getChildFragmentManager().findFragmentByTag("tagInFragmentSquareDataFragment");
        // The player plays the last card, after which the feed has nothing more to ask for.
        AppServer.until(() -> data.getCurrentPosition() == 2);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        int asked = 0;
        for (String request : server.requests.toArray(new String[0])) {
            asked += request.startsWith("POST /feed/follow ") ? 1 : 0;
        }
        // Still two feed requests, both from the tab: the player asked for nothing more.
        assertEquals(server.requests.toString(), 2, asked);
        View cards = player.findViewById(video.perfection.com.playermodule.R.id.player_module_square_recycler_view);
        // Three cards: the player shows everything the tab had loaded.
        assertEquals(3, ((android.support.v7.widget.RecyclerView) cards).getAdapter().getItemCount());
    }

    private static String video(String id, String title) {
        // JSON for one feed entry by user a, Alice, with empty stat and relation objects. id and
        // title are spliced in unescaped, so they must not contain quotes.
        return "{\"video\":{\"videoId\":\"" + id + "\",\"userId\":\"a\",\"basic\":{\"title\":\"" + title + "\"},"
                + "\"stat\":{}},\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"},\"relation\":{}}";
    }

    @Test
    public void theHomeFollowPageClearsItsNewVideosBadgeOnceItsFeedLoads() throws Exception {
        Screens.signIn(2);
        // The update endpoint reports three new videos, which must show the follow tab's red
        // point. The feed page that follows has no pageToken.
        server.answer("/feed/follow/update", 200, "{\"ret\":\"1\",\"followUserNum\":2,\"newVideoNum\":3}");
        server.ok("/feed/follow", "{\"videos\":[{\"video\":{\"videoId\":\"v1\",\"userId\":\"a\","
                + "\"basic\":{\"title\":\"Sunset ride\"},\"stat\":{}},\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"},\"relation\":{}}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View badge = activity.findViewById(R.id.home_tab_follow_red_point);
        AppServer.until(badge::isShown);

        ((ViewPager) activity.findViewById(R.id.main_viewpager)).setCurrentItem(1);
        // Once the feed shown on pager page 1 loads, the red point must be hidden.
        Screens.awaitText(activity, "Sunset ride");
        assertFalse(badge.isShown());
    }

    @Test
    public void signedOutFollowTabAsksToLogInAndLoadsNothing() throws Exception {
        // With no signIn, the tab shows the login text and sends no feed request. The space after
        // /feed/follow still allows /feed/follow/update requests.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.touch(activity.findViewById(R.id.main_tab_follow_ll));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.awaitText(activity, activity.getString(R.string.pv_follow_login_text));
        assertFalse(server.requests.toString(), server.requests.toString().contains("/feed/follow "));
    }

    @Test
    public void theHomeFollowTabAsksSignedOutToLogInAndAfterTheLoginAndAFollowShowsTheFollowedUsersVideos() throws Exception {
        // A real login against the ApiServer: one account adds a video, the token is cleared, and
        // a second number then logs in through the login screen.
        apiserver.ApiServer api = new apiserver.ApiServer(0).start();
        AppServer.logIn(api, "13800000071");
        java.util.Map<String, Object> clip = new java.util.HashMap<>();
        clip.put("title", "Harbour lights");
        api().addVideo(clip).timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingFirst();
        // Clearing the token leaves the app signed out, while the video added above stays on the
        // server.
        video.perfection.com.commonbusiness.user.UserManager.getInstance().setToken("");
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // The home page's Follow tab, signed out: the stand-in would refuse its feed to a signed-out user.
        Screens.touch(((android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(R.id.nav_pager_tabs)).getChildAt(0)).getChildAt(1));
        // The pager moves its pages as it is drawn, and the host draws no frames by itself.
        View window = activity.getWindow().getDecorView();
        // Draws the decor view 40 times into one bitmap, each draw after a 10 ms real sleep and a
        // 16 ms looper step. That gives the pager about 640 ms of looper time to settle on the
        // Follow page.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            window.draw(new android.graphics.Canvas(frame));
        }
        android.widget.TextView prompt = activity.findViewById(R.id.follow_login_tx);
        assertEquals(activity.getString(R.string.pv_follow_login_text), prompt.getText().toString());
        Screens.touch(prompt);
        Intent login = shadowOf(activity).getNextStartedActivity();
        // Fails unless the prompt started the login screen. The message shows the intent, which is
        // "null" when nothing was started.
        assertTrue(String.valueOf(login), login != null);

        // The main screen is paused while the login screen is in front and resumed after it
        // finishes, following the lifecycle an activity goes through behind another.
        main.pause();
        Activity loginPage = Robolectric.buildActivity(video.perfection.com.minemodule.ui.UserLoginActivity.class, login).setup().get();
        Screens.touch(loginPage.findViewById(R.id.count_id_btn));
        ((android.widget.EditText) loginPage.findViewById(R.id.count_id)).setText("13800000072");
        Screens.touch(loginPage.findViewById(R.id.send_code_btn));
        // The captcha exists only once the send request has reached the server. It is then read
        // back and typed.
        AppServer.until(() -> api.sentCaptcha("13800000072") != null);
        ((android.widget.EditText) loginPage.findViewById(R.id.count_code)).setText(api.sentCaptcha("13800000072"));
        Screens.touch(loginPage.findViewById(R.id.mine_login));
        AppServer.until(loginPage::isFinishing);
        main.resume();
        // Signed in with no follows, the tab offers the recommended users; one is followed there.
        Screens.awaitText(activity, activity.getString(R.string.pv_follow_recommend_user_text));
        // The tab drops a tap within 350 ms (wall clock) of its last one, the "Log in" touch above.
        Thread.sleep(400);
        // The same prompt view, now showing the recommended-users text, opens the recommended list
        // instead of the login.
        Screens.touch(prompt);
        main.pause();
        Activity users = Robolectric.buildActivity(FollowActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The list must show user0071. Following that user and finishing the list brings the tab
        // back, where it must show Harbour lights, the video added at the start.
        Screens.awaitText(users, "user0071");
        Screens.touch(users.findViewById(R.id.right_ly));
        Screens.awaitText(users, users.getString(R.string.pv_index_followed));
        users.finish();
        main.resume();
        Screens.awaitText(activity, "Harbour lights");
        api.stop();
    }

    @Test
    public void weiboFriendsBeyondWeibosFirstPageAreFoundToo() throws Exception {
        // Points the app's API client at the class-wide server, so the logins below and the friend
        // lookups go to the same server.
        video.perfection.com.commonbusiness.api.ApiClientCreator.switchEnvironment(false, standIn.url());
        // 51 users signed in with Weibo on their phones, one more than Weibo's page of 50.
        java.util.Set<String> names = new java.util.HashSet<>();
        // Each login is blocked on, so all 51 accounts exist before the friend search starts.
        for (int i = 0; i < 51; i++) {
            api().login(account("3", "30" + i, "W" + i)).blockingFirst();
            names.add("W" + i);
        }
        // The user signs in with WeChat here and has Weibo's app.
        new video.perfection.com.minemodule.login2.ProfileUploader().uploadProfile(account("1", "1001", "Me"), d -> { }, e -> { });
        AppServer.until(() -> video.perfection.com.commonbusiness.user.UserManager.getInstance().isLoggedIn());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A package named com.sina.weibo is registered with the package manager shadow, so the app
        // finds it installed.
        android.content.pm.PackageInfo weibo = new android.content.pm.PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(host.getPackageManager()).installPackage(weibo);

        FollowActivity.startSinaFriends(host, video.perfection.com.commonbusiness.user.UserManager.getInstance().getUserId2());
        Activity activity = Robolectric.buildActivity(FollowActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.awaitText(activity, activity.getString(R.string.user_add_friend_sina_tip));
        activity.findViewById(R.id.tip_clickable_tx).performClick();
        // Both of Weibo's pages are read and handed to the server, which then has each as a Weibo friend.
        AppServer.until(() -> weiboFriends().containsAll(names));
    }

    /**
     * The app's own service from ApiProvider, so calls go to whatever address the app is currently
     * pointed at.
     */
    private static video.perfection.com.commonbusiness.api.BaseService api() {
        return video.perfection.com.commonbusiness.api.ApiProvider.getInstance().getBaseService();
    }

    /** The sign-in parameters of a platform account, as the app sends them. */
    private static java.util.Map<String, String> account(String source, String openId, String name) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("source", source);
        params.put("openId", openId);
        params.put("userName", name);
        return params;
    }

    /** The names of the user's Weibo friends on the server. */
    private static java.util.Set<String> weiboFriends() {
        // Asks the friend list with type 2, unwraps it with the app's result transformer and
        // blocks on the first answer. Each entry's user name goes into a set, so a name listed
        // twice counts once.
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("type", 2);
        java.util.Set<String> names = new java.util.HashSet<>();
        for (video.perfection.com.commonbusiness.model.UserInfo info : api().getFriendList(params)
                .compose(video.perfection.com.commonbusiness.api.ResponseTransformers.<video.perfection.com.commonbusiness.model.UserFriendDataWrapper>resultObservableTransformer())
                .blockingFirst().getUserInfoList()) {
            names.add(info.getUser().getUserName());
        }
        return names;
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgainOnTheNextScrollToTheEnd() throws Exception {
        StringBuilder users = new StringBuilder();
        // Twenty users, u0 to u19 named "U 0" to "U 19", make the first page long enough to
        // scroll. Its token p2 means a next page exists.
        for (int i = 0; i < 20; i++) {
            users.append(i > 0 ? "," : "").append("{\"userId\":\"u").append(i).append("\",\"userName\":\"U ").append(i).append("\"}");
        }
        server.ok("/user/follow/list", "{\"pageToken\":\"p2\",\"users\":[" + users + "]}");
        Activity follows = open(false);
        Screens.awaitText(follows, "U 0");
        View list = follows.findViewById(R.id.lst_view);
        // The next page fails with HTTP 500. Scrolling far past the end makes the list ask for it,
        // and a load_fail toast reports the failure.
        server.answer("/user/follow/list", 500, "");
        list.scrollBy(0, 100000);
        AppServer.until(() -> follows.getString(R.string.load_fail).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // With a good answer scripted, scrolling up 500 and down again reaches the end anew. The
        // failed page must be asked for again, and its user Zed must show.
        server.ok("/user/follow/list", "{\"users\":[{\"userId\":\"z\",\"userName\":\"Zed\"}]}");
        list.scrollBy(0, -500);
        list.scrollBy(0, 100000);
        Screens.awaitText(follows, "Zed");
    }

    @Test
    public void emptyListShowsItsTipAndAServerErrorTheRetryTip() throws Exception {
        // An empty users array brings the no-follower tip. A 500 from the fans endpoint brings the
        // server-error tip instead, so the two cases show different tips.
        server.ok("/user/follow/list", "{\"users\":[]}");
        Activity follows = open(false);
        Screens.awaitText(follows, follows.getString(R.string.tip_no_follower));

        server.answer("/user/fans", 500, "");
        Activity fans = open(true);
        Screens.awaitText(fans, fans.getString(R.string.tip_server_error));
    }
}
