/*
 * Robolectric tests that run MainActivity's recommended-video feed against a local AppServer,
 * which is started before and stopped after every test. The like and dislike tests work against an
 * ApiServer instead, logged in through AppServer.logIn. Each test stubs "/feed/recommend" answers
 * built from video(), builds activities, and checks the cards, the started intents, the popups and
 * the requests the server recorded. The player is built from the intent MainActivity recorded,
 * because Robolectric records startActivity calls instead of launching them. State also crosses
 * screens through AppSettings flags, UserManager and PlayerSquareDataFragment's static fields.
 */
package com.smart.video.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kg.v1.util.AppSettings;
import com.smart.video.AppServer;
import com.smart.video.MainActivity;
import com.smart.video.R;
import com.smart.video.Screens;
import com.smart.video.maincard.CardDataItemForMain;
import com.smart.video.maincard.card.IndexVideoCardView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.ui.UserLoginActivity;
import video.perfection.com.playermodule.player.PlayerActivityForSquare;
import video.perfection.com.playermodule.player.PlayerSquareDataFragment;

/** The index feed on the main screen: the recommended videos and a click on one opening the player. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class IndexFeedTest {
    /**
     * A fresh instance per test from setUp, so the requests each test reads hold only that test's
     * traffic.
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

    /**
     * Builds one feed entry: a video with the given id and title, uploader "a" under the name
     * Alice, and empty stat and relation objects. Tests patch this text with String.replace, which
     * returns the text unchanged when it finds no match, so editing the literal here can silently
     * stop a test's patch from applying.
     */
    static String video(String id, String title) {
        return "{\"video\":{\"videoId\":\"" + id + "\",\"userId\":\"a\",\"basic\":{\"title\":\"" + title + "\"},"
                + "\"stat\":{}},\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"},\"relation\":{}}";
    }

    @Test
    public void clickOnARecommendedVideoOpensThePlayerAtThatVideo() throws Exception {
        // Harbour walk has a cover, whose size (unknown here) the card takes.
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[" + video("v1", "Sunset ride") + ","
                + video("v2", "Harbour walk").replace("\"stat\"", "\"cover\":{\"url\":\"\"},\"stat\"") + "]}");
        // setup() takes the activity through create, start and resume, so the feed's first request
        // goes out from here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Harbour walk");
        // The card shows its title, whole, under the cover.
        View title = titleView(activity.getWindow().getDecorView(), "Harbour walk");
        // getGlobalVisibleRect is true when any part shows. Equal width and height also prove that
        // nothing of the title is clipped.
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(title.getGlobalVisibleRect(shown) && shown.height() == title.getHeight() && shown.width() == title.getWidth());

        Screens.clickCard(activity, "Harbour walk");
        // Pops the intent that the card click recorded on the application's shadow.
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivityForSquare.class.getName(), player.getComponent().getClassName());
        // Position is zero-based: Harbour walk is the second of two videos, hence 1. The size of 2
        // shows the whole page reached the player, not only the clicked card.
        assertEquals(1, PlayerSquareDataFragment.cachedPosition);
        assertEquals(2, PlayerSquareDataFragment.cachedCardList.size());
        // The feed's first request carries pageType=list.
        assertTrue(server.awaitRequest("/feed/recommend").contains("pageType=list"));

        // On its last card the player asks the recommend feed for more, after the impression shown.
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        // The stub now answers the next page with one video. With the two cached cards that makes
        // the 3 awaited below.
        server.ok("/feed/recommend", "{\"impressionId\":\"imp2\",\"videos\":[" + video("v3", "Evening walk") + "]}");
        PlayerActivityForSquare square = Robolectric.buildActivity(PlayerActivityForSquare.class, player).setup().get();
        android.support.v7.widget.RecyclerView cards = square.findViewById(R.id.player_module_square_recycler_view);
        AppServer.until(() -> cards.getAdapter().getItemCount() == 3);
        // The follow-up request carries the impressionId from the first answer, not imp2.
        assertTrue(server.requests.toString().contains("impressionId=imp1"));
    }

    @Test
    public void aLikeInThePlayerShowsOnTheFeedCardAndStaysAfterARefresh() throws Exception {
        // The server's own store backs these tests, so the clip added below is what the feed
        // returns.
        ApiServer api = new ApiServer(0).start();
        AppServer.logIn(api, "13800000041");
        Map<String, Object> clip = new HashMap<>();
        clip.put("title", "Sunset ride");
        ApiProvider.getInstance().getBaseService().addVideo(clip).timeout(20, TimeUnit.SECONDS).blockingFirst();
        // The clip is added under the first account and the like comes from a second one.
        AppServer.logIn(api, "13800000042");
        Screens.signIn(0);
        // Marks the like guide as seen, which is the state the fresh-install test ends in. The
        // player then opens without the guide.
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Sunset ride");
        Screens.clickCard(activity, "Sunset ride");
        PlayerActivityForSquare square = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        AppServer.until(() -> square.findViewById(R.id.player_module_player_like_ly) != null);

        Screens.touch(square.findViewById(R.id.player_module_player_like_btn));
        // Looked up in MainActivity, not the player, so the check shows the like reached the feed
        // card behind the player.
        TextView likes = activity.findViewById(R.id.video_comment_tx);
        AppServer.until(() -> likes.isShown() && "1".equals(likes.getText().toString()));
        assertEquals(1, UserManager.getInstance().getUserInfo().getStatistics().getFavoriteNum());
        // The next start shows the cached first page, which keeps the like.
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.awaitText(next.get(), "Sunset ride");
        next.pause().stop().destroy();

        // The refreshed card and the Me tab read the like from the server.
        CardDataItemForMain liked = card(activity).getCardDataItem();
        activity.findViewById(R.id.main_tab_home_ll).performClick();
        AppServer.until(() -> card(activity).getCardDataItem() != liked);
        assertTrue(card(activity).getCardDataItem().getPerfectVideo().getRelation().isFavorite());
        assertEquals("1", ((TextView) activity.findViewById(R.id.video_comment_tx)).getText().toString());
        activity.findViewById(R.id.main_tab_mine_ll).performClick();
        // The Me tab is checked once the user id has changed from "me".
        AppServer.until(() -> !"me".equals(UserManager.getInstance().getUserId2()));
        Screens.awaitText(activity, "1 likes");
        api.stop();
    }

    @Test
    public void aLikeTappedLoggedOutIsDoneOnceThePhoneLoginEnds() throws Exception {
        ApiServer api = new ApiServer(0).start();
        AppServer.logIn(api, "13800000043");
        Map<String, Object> clip = new HashMap<>();
        clip.put("title", "Sunset ride");
        ApiProvider.getInstance().getBaseService().addVideo(clip).timeout(20, TimeUnit.SECONDS).blockingFirst();
        // The token is replaced, so the like below leads to UserLoginActivity instead of the
        // server.
        UserManager.getInstance().setToken("");
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Sunset ride");
        Screens.clickCard(activity, "Sunset ride");
        PlayerActivityForSquare square = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        AppServer.until(() -> square.findViewById(R.id.player_module_player_like_ly) != null);

        // The like asks for a login, which the phone and its captcha give.
        Screens.touch(square.findViewById(R.id.player_module_player_like_btn));
        // Built from the intent the player recorded when the like was touched.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class,
                shadowOf(square).getNextStartedActivity()).setup().get();
        // Login steps in order: pick the phone account, type the number, ask for a code, read the
        // code the server sent, type it, then submit.
        Screens.touch(login.findViewById(R.id.count_id_btn));
        ((EditText) login.findViewById(R.id.count_id)).setText("13800000044");
        Screens.touch(login.findViewById(R.id.send_code_btn));
        AppServer.until(() -> api.sentCaptcha("13800000044") != null);
        ((EditText) login.findViewById(R.id.count_code)).setText(api.sentCaptcha("13800000044"));
        Screens.touch(login.findViewById(R.id.mine_login));
        // A finishing login activity is what hands the waiting like on.
        AppServer.until(login::isFinishing);
        // The waiting like is done: the server took it (the user's likes count it).
        AppServer.until(() -> UserManager.getInstance().getUserInfo().getStatistics().getFavoriteNum() == 1);
        api.stop();
    }

    @Test
    public void aDislikeFromALongPressedCardTakesItOffTheFeedAndTheServerLeavesItOut() throws Exception {
        ApiServer api = new ApiServer(0).start();
        AppServer.logIn(api, "13800000045");
        // Two clips, so the feed still has a card after one is disliked.
        for (String title : new String[] {"Sunset ride", "Harbour walk"}) {
            Map<String, Object> clip = new HashMap<>();
            clip.put("title", title);
            ApiProvider.getInstance().getBaseService().addVideo(clip).timeout(20, TimeUnit.SECONDS).blockingFirst();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Sunset ride");

        // Climbs from the title to the card's item_container, the view that takes the long press.
        // The loop assumes such an ancestor exists; otherwise it climbs past the decor view and a
        // cast fails.
        View container = titleView(activity.getWindow().getDecorView(), "Sunset ride");
        while (container.getId() != R.id.item_container) {
            container = (View) container.getParent();
        }
        // A finger held on the card past the long-press time, then lifted: the dislike shows, the player does not open.
        int[] at = new int[2];
        // Window coordinates, which the decor view's dispatchTouchEvent expects.
        container.getLocationInWindow(at);
        float x = at[0] + container.getWidth() / 2f;
        float y = at[1] + container.getHeight() / 2f;
        // Both events share this downTime, so they form a single gesture.
        long down = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the main looper's clock past the long-press timeout while the finger is down,
        // so the long-press callback runs before the up event.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        // No activity was started, so the long press did not also count as a click.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        Screens.touch(popup.getContentView().findViewById(R.id.video_card_operate));
        AppServer.until(() -> !Screens.texts(activity).contains("Sunset ride"));
        // The app sends the dislike without waiting for its answer: the next tap comes once the
        // server has it, when a fresh feed leaves the video out.
        AppServer.until(() -> !recommended("Sunset ride"));
        // Same identity check as in the like test: a new data object marks a finished refresh.
        CardDataItemForMain before = card(activity).getCardDataItem();
        activity.findViewById(R.id.main_tab_home_ll).performClick();
        AppServer.until(() -> card(activity).getCardDataItem() != before);
        assertTrue(Screens.texts(activity).contains("Harbour walk"));
        assertFalse(Screens.texts(activity).contains("Sunset ride"));
        api.stop();
    }

    @Test
    public void aCardHeldNearTheScreensRightEdgeShowsTheWholeDislikeOnTheScreen() throws Exception {
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[" + video("v1", "Sunset ride") + ","
                + video("v2", "Harbour walk") + "]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Harbour walk");
        // The right column's card, held 4 px from its right edge.
        View container = titleView(activity.getWindow().getDecorView(), "Harbour walk");
        while (container.getId() != R.id.item_container) {
            container = (View) container.getParent();
        }
        int[] at = new int[2];
        container.getLocationInWindow(at);
        // 4 px inside the right edge, the position most likely to push a popup off the screen.
        float x = at[0] + container.getWidth() - 4;
        float y = at[1] + container.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The content view's root is the popup's own window view, whose
        // WindowManager.LayoutParams.x is its left offset on the screen.
        View shown = popup.getContentView().getRootView();
        int left = ((android.view.WindowManager.LayoutParams) shown.getLayoutParams()).x;
        // Both edges of the popup stay within the width of the activity's decor view.
        assertTrue(left >= 0 && left + shown.getWidth() <= activity.getWindow().getDecorView().getWidth());
    }

    /** Whether the server's recommend feed, asked afresh as a refresh asks (action=down), holds the title. */
    private static boolean recommended(String title) {
        // Try-with-resources closes the ResponseBody; string() reads it whole. An IOException
        // becomes an AssertionError, so a failed read fails the test instead of counting as "not
        // recommended".
        try (okhttp3.ResponseBody body = ApiProvider.getInstance().getBaseService().fetchRecommend(java.util.Collections.singletonMap("action", "down"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst()) {
            return body.string().contains(title);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first, parent before children. Returns the first TextView whose text equals the given
     * string exactly, and null when none matches. Callers use the result without a null check, so
     * a missing title fails at the call site.
     */
    private static View titleView(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a plain view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = titleView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The feed's card that shows the likes count. */
    private static IndexVideoCardView card(MainActivity activity) {
        // Starts from the first likes-count view that findViewById finds, then climbs until it
        // reaches the card view holding it.
        View view = activity.findViewById(R.id.video_comment_tx);
        while (!(view instanceof IndexVideoCardView)) {
            view = (View) view.getParent();
        }
        return (IndexVideoCardView) view;
    }

    @Test
    public void offlineThePlayersTipOffersRetryWhichPlaysTheVideoOnceBackOnline() throws Exception {
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[" + video("v1", "Sunset ride") + "]}");
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Sunset ride");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored after the offline part.
        NetworkInfo wifi = cm.getActiveNetworkInfo();
        // A null active network is how the player is made to see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Screens.clickCard(activity, "Sunset ride");
        PlayerActivityForSquare square = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        AppServer.until(() -> square.findViewById(R.id.tip_content_area_for_network) != null
                && square.findViewById(R.id.tip_content_area_for_network).isShown());
        // While offline the player shows the tip without asking for a play URL.
        assertFalse(server.requests.toString().contains("/video/playurl"));

        // The connection is restored before Retry, so Retry's request can go out.
        shadowOf(cm).setActiveNetworkInfo(wifi);
        Screens.touch(square.findViewById(R.id.tip_content_area_for_network_retry));
        server.awaitRequest("/video/playurl");
    }

    @Test
    public void retryAfterAnEmptyFirstPageShowsTheCards() throws Exception {
        // An empty first page brings up the click-to-retry tip.
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, activity.getString(R.string.tip_click_to_retry));

        server.ok("/feed/recommend", "{\"impressionId\":\"imp2\",\"videos\":[" + video("v1", "Sunset ride") + "]}");
        // The retry tip itself takes the click, and the restubbed answer fills the feed.
        activity.findViewById(R.id.tip_view).performClick();
        Screens.awaitText(activity, "Sunset ride");
    }

    @Test
    public void aCachedFirstPageOfAnotherShapeIsPassedOverAndTheFeedLoads() throws Exception {
        // Seeds the cached first page with JSON of another shape. The feed must pass over it and
        // load from the server.
        com.kg.v1.common.ConfigManager.getInstance().putString("pv_index_recommend_page_data", "{\"data\":[]}");
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[" + video("v1", "Sunset ride") + "]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Sunset ride");
    }

    @Test
    public void theFeedComingBackAfterItsViewWasDestroyedShowsItsCardsAgain() throws Exception {
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[" + video("v1", "Sunset ride") + "]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Sunset ride");
        // The recommend page sits in the child fragment manager of the fragment tagged
        // "main_home".
        android.support.v4.app.FragmentManager pages = activity.getSupportFragmentManager()
                .findFragmentByTag("main_home").getChildFragmentManager();
        for (android.support.v4.app.Fragment page : pages.getFragments()) {
            if (page instanceof RecommendFragmentNew) {
                // commitNow detaches and then attaches synchronously, so the view is destroyed and
                // recreated before the check below.
                pages.beginTransaction().detach(page).commitNow();
                pages.beginTransaction().attach(page).commitNow();
            }
        }
        Screens.awaitText(activity, "Sunset ride");
    }

    @Test
    public void aVideoWithNoUploaderShowsAsACard() throws Exception {
        // Removes the user block, leaving a video with no uploader.
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":["
                + video("v1", "Sunset ride").replace(",\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"}", "") + "]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Sunset ride");
    }

    @Test
    public void aSecondTapOnTheHomeTabRefreshesTheFeed() throws Exception {
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[" + video("v1", "Sunset ride") + "]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Sunset ride");

        // The second tap must request again and show this new answer.
        server.ok("/feed/recommend", "{\"impressionId\":\"imp2\",\"videos\":[" + video("v2", "Harbour walk") + "]}");
        activity.findViewById(R.id.main_tab_home_ll).performClick();
        Screens.awaitText(activity, "Harbour walk");
    }

    @Test
    public void homeTouchedWhileTheFirstPageLoadsAsksOnceAndShowsEachCardOnce() throws Exception {
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[" + video("v1", "Sunset ride") + ","
                + video("v2", "Harbour walk") + "]}");
        // Holds the first answer for 1500 ms, so the Home touch lands while that request is in
        // flight.
        server.delay("/feed/recommend", 1500);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first request is recorded, so the touch below comes during loading.
        AppServer.until(() -> server.requests.toString().contains("/feed/recommend"));
        Screens.touch(activity.findViewById(R.id.main_tab_home_ll));
        Screens.awaitText(activity, "Harbour walk");
        // Long enough for the answer to a second request, had there been one.
        Thread.sleep(1500);
        AppServer.until(() -> true);
        // Exactly one feed request, and each title once, means the touch neither asked again nor
        // appended a duplicate page.
        assertEquals(1, server.requests.stream().filter(r -> r.contains("/feed/recommend")).count());
        assertEquals(1, java.util.Collections.frequency(Screens.texts(activity), "Sunset ride"));
        assertEquals(1, java.util.Collections.frequency(Screens.texts(activity), "Harbour walk"));
    }

    @Test
    public void homeTappedAgainAfterFailedRefreshesOfTheEmptyFeedStillRefreshesIt() throws Exception {
        // Every feed request fails with status 500, which leaves the empty feed showing the retry
        // tip.
        server.answer("/feed/recommend", 500, "");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String retry = activity.getString(R.string.tip_click_to_retry);
        Screens.awaitText(activity, retry);
        // A tap on Home refreshes the list (the tip shows its loading while the answer is held),
        // and that fails too.
        server.delay("/feed/recommend", 3000);
        Screens.touch(activity.findViewById(R.id.main_tab_home_ll));
        // Right after the touch the retry text is gone, replaced by the tip's loading state.
        assertFalse(Screens.texts(activity).contains(retry));
        Screens.awaitText(activity, retry);

        // Only after two failed loads does the feed get an answer with a card, and a third Home
        // tap must still fetch it.
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[" + video("v1", "Sunset ride") + "]}");
        Screens.touch(activity.findViewById(R.id.main_tab_home_ll));
        Screens.awaitText(activity, "Sunset ride");
    }

    @Test
    public void onAFreshInstallThePlayingCardShowsTheLikeGuideUntilATouch() throws Exception {
        // The guide loops until touched: its frames run only as the test clock goes on.
        ShadowChoreographer.setPaused(true);
        server.ok("/feed/recommend", "{\"impressionId\":\"imp1\",\"videos\":[" + video("v1", "Sunset ride") + "]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.awaitText(activity, "Sunset ride");
        Screens.clickCard(activity, "Sunset ride");
        PlayerActivityForSquare square = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The guide's like image appears only after the player has laid out its card.
        AppServer.until(() -> square.findViewById(R.id.player_module_double_click_like_a_img) != null);
        View like = square.findViewById(R.id.player_module_double_click_like_a_img);
        // The image's parent is the guide. It is taller than the image, which shows more than the
        // bare icon is on screen.
        View guide = (View) like.getParent();
        AppServer.until(() -> like.getWidth() > 0);
        assertTrue(guide.isShown() && guide.getHeight() > like.getHeight());

        View root = square.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        // A short tap at the centre of the player, with the up event 50 ms after the down event.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Dismissing the guide removes it from its parent. The flag is then stored as true, so the
        // guide stays away on later starts.
        AppServer.until(() -> guide.getParent() == null);
        assertTrue(AppSettings.getEditor().getBoolean(AppSettings.GUIDE_CLICK_LIKE, false));
    }
}
