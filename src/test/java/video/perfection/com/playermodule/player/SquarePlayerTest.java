/*
 * Drives the square player against a LocalServer whose body field each test sets to the answer for
 * its next requests. Before each test the API client is switched to that server and three cards
 * are built (v1 to v3, all owned by u1, one comment each). startSquare is called from a plain
 * activity, and the player is built from the intent it recorded. The data fragment and the
 * recycler are then fetched by their tags and id. Tests send touches as MotionEvents or
 * Screens.touch. They wait in loops of up to 20 s that both idle the main looper and sleep, since
 * answers come back outside the looper. asked then searches the recorded requests.
 */
package video.perfection.com.playermodule.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevik.player2.TextureVideoView4;
import com.google.gson.Gson;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.pulltorefresh.PullToRefreshListView;
import lab.com.commonview.sparkbutton.SparkButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.smart.video.Screens;
import com.smart.video.modules.ModuleRegistry;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.model.VideoStat;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.playercard.cards.CommentCard;
import video.perfection.com.playermodule.view.AutoScrollViewController;
import video.perfection.com.playermodule.view.ScrollItemView;

/**
 * The square player opened on a user's favourites: the card on screen plays, a swipe up pages to
 * the next card and plays it (and a swipe down back to the first; a short slow drag stays), reaching the last cards loads the next page from the server, a
 * card's comment icon opens the video's comments, a double tap likes the video and the page's
 * back arrow closes it. Its controls are tapped as a finger does, by a touch at their centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SquarePlayerTest {

    /**
     * Lets setUp set up media playback only for the double-tap test.
     */
    @Rule
    public final TestName test = new TestName();

    private LocalServer server;
    /**
     * Kept so tearDown can destroy the page; the fields below are filled from it in setUp.
     */
    private ActivityController<PlayerActivityForSquare> page;
    private PlayerActivityForSquare square;
    private PlayerSquareDataFragment data;
    private RecyclerViewWithGesture recycler;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
        // The double-tap-to-like guide has been seen (its animation would run on).
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);
        server = new LocalServer();
        // Only this test needs a playable card. The playurl answer is set before the page opens,
        // so the first play request gets it.
        if (test.getMethodName().equals("aDoubleTapLikesThePlayingVideoOnTheServer")) {
            // Its card plays: the server answers the player's video/playurl with a play address,
            // which the host's media player can open.
            server.body = "{\"code\":\"0\",\"data\":{\"video\":{\"playurl\":{\"url\":\"" + server.url() + "/v1.mp4\"}}}}";
            // Registers the play address with the shadow media player, with a 20000 ms duration
            // and no preparation delay, so opening it succeeds.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                    Uri.parse(server.url() + "/v1.mp4"), null), new ShadowMediaPlayer.MediaInfo(20000, 0));
        }
        // Every request from here on goes to the local server; tearDown switches back to an empty
        // address.
        ApiClientCreator.switchEnvironment(false, server.url());

        // A bare activity only to call startSquare from and to read its started intent.
        Activity list = Robolectric.buildActivity(Activity.class).create().get();
        List<CardDataItemForPlayer> cards = new ArrayList<>();
        for (String id : new String[]{"v1", "v2", "v3"}) {
            User user = new User();
            user.setUserId("u1");
            Video clip = new Video();
            clip.setVideoId(id);
            // One comment each, which the card's comment ticker fetches when it goes full screen.
            VideoStat stat = new VideoStat();
            stat.setCommentNum(1);
            clip.setStat(stat);
            PerfectVideo video = new PerfectVideo();
            video.setVideo(clip);
            video.setUser(user);
            // All three share owner u1, so the owner test sees itself as the uploader of each.
            CardDataItemForPlayer card = new CardDataItemForPlayer(1);
            card.setVideo(video);
            cards.add(card);
        }
        // Opens at position 0. "p2" is the page token that the load-more request must carry, as
        // checked in the swipe test.
        PlayerActivityForSquare.startSquare(list, cards, 0, "p2", 10, null);
        page = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(list).getNextStartedActivity()).setup();
        square = page.get();
        // Lets the fragments attach and the first card bind before they are looked up.
        idle(500);
        // The data fragment is a child of the outer square fragment, so it is found through the
        // outer fragment's child manager.
        Fragment outer = square.getSupportFragmentManager().findFragmentByTag("tagSquareFragment");
        data = (PlayerSquareDataFragment) outer.getChildFragmentManager()
                .findFragmentByTag("tagInFragmentSquareDataFragment");
        recycler = square.findViewById(R.id.player_module_square_recycler_view);
    }

    @After
    public void tearDown() {
        // The page goes, so it hears no events of the next test.
        page.destroy();
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    @Test
    public void swipeUpPlaysTheNextCardAndTheLastCardsLoadMore() throws Exception {
        assertEquals(0, data.getCurrentPosition());
        assertEquals(recycler.findViewHolderForAdapterPosition(0).itemView, data.getPlayView());
        PlayerFragmentForSquare outer = (PlayerFragmentForSquare) square.getSupportFragmentManager()
                .findFragmentByTag("tagSquareFragment");
        assertEquals("v1", outer.getCurrentVideoId());
        // The next page's answer, set before the swipe that leads to loading it: two more videos
        // and an empty page token.
        server.body = "{\"code\":\"0\",\"data\":{\"pageToken\":\"\",\"videos\":["
                + "{\"video\":{\"videoId\":\"v4\"}},{\"video\":{\"videoId\":\"v5\"}}]}}";

        // A fast swipe from 80% to 20% of the height, which must page to card 1 and play it.
        swipeUp(recycler);
        idle(1500);
        assertEquals(1, data.getCurrentPosition());
        assertEquals(recycler.findViewHolderForAdapterPosition(1).itemView, data.getPlayView());
        assertEquals("v2", outer.getCurrentVideoId());

        // Loading more is asynchronous. The loop ends when the list reaches five cards or after 20
        // s, and the asserts then report the recorded requests.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && data.getCurrentCardList().size() < 5; ) {
            idle(10);
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(server.requests), asked("POST /user/favorite/videos", "pageToken=p2"));
        assertEquals(5, data.getCurrentCardList().size());
        // Index 3 is the first appended card: the three original cards, then v4 and v5.
        assertEquals("v4", data.getCurrentCardList().get(3).getActiveVideo().getVideo().getVideoId());

        // A swipe down goes back to the first card and plays it.
        swipe(recycler, 0.2f, 0.8f);
        idle(1500);
        assertEquals(0, data.getCurrentPosition());
        assertEquals(recycler.findViewHolderForAdapterPosition(0).itemView, data.getPlayView());
    }

    @Test
    public void aShortSlowDragKeepsThePlayingCard() {
        // Ten moves of 3 px, 100 ms apart: 30 px upward over 1100 ms. The test expects this drag
        // to leave card 0 playing.
        long down = SystemClock.uptimeMillis();
        float x = recycler.getWidth() / 2f;
        float y = recycler.getHeight() / 2f;
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            recycler.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100, MotionEvent.ACTION_MOVE, x, y - i * 3, 0));
        }
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, x, y - 30, 0));
        idle(1500);

        assertEquals(0, data.getCurrentPosition());
        assertEquals(recycler.findViewHolderForAdapterPosition(0).itemView, data.getPlayView());
    }

    @Test
    public void theVideosOwnerSeesTheirCommentsMarkedAndMayDeleteOthers() throws Exception {
        // Logged in as u1, who uploaded the cards' videos.
        User me = new User();
        me.setUserId("u1");
        UserInfo info = new UserInfo();
        info.setUser(me);
        UserManager.getInstance().setUserInfo(info);
        ModuleRegistry.getInstance().registerModules();
        // Two comments on v1, c1 written by the owner and c2 by another user, in that row order.
        server.body = "{\"code\":\"0\",\"data\":{\"pageToken\":\"\",\"comments\":["
                + "{\"cmtId\":\"c1\",\"userId\":\"u1\",\"videoId\":\"v1\",\"comment\":\"thanks\",\"userName\":\"Ann\",\"addTime\":\"1700000000\"},"
                + "{\"cmtId\":\"c2\",\"userId\":\"u2\",\"videoId\":\"v1\",\"comment\":\"nice clip\",\"userName\":\"Bob\",\"addTime\":\"1700000000\"}]}}";
        Screens.touch(recycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.player_module_player_comment_img));

        List<CommentCard> shown = new ArrayList<>();
        // The list is searched again each round because its rows, or the list itself, may not
        // exist yet. It stops at two CommentCard rows or after 20 s.
        for (long end = System.currentTimeMillis() + 20000; shown.size() < 2 && System.currentTimeMillis() < end; ) {
            idle(10);
            shown.clear();
            PullToRefreshListView comments = square.findViewById(R.id.player_module_square_comment_framelayout)
                    .findViewById(R.id.player_module_comment_refresh_list_view);
            ListView rows = comments == null ? null : comments.getRefreshableView();
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i) instanceof CommentCard) {
                    shown.add((CommentCard) rows.getChildAt(i));
                }
            }
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(server.requests), asked("POST /comment/list", "videoId=v1"));
        // Row 1 is c2, so its text is the second comment's.
        assertEquals("nice clip", ((TextView) shown.get(1).findViewById(R.id.comment_content_tx)).getText().toString());
        Spanned author = (Spanned) ((TextView) shown.get(0).findViewById(R.id.comment_user_name_tx)).getText();
        // The owner's own comment (row 0) carries exactly one ImageSpan in its author name.
        assertEquals(1, author.getSpans(0, author.length(), ImageSpan.class).length);

        // A long press on another user's comment opens a popup. The last window holding the action
        // view wins, and as owner its action reads Delete.
        shown.get(1).performLongClick();
        TextView left = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.findViewById(R.id.action_comment_left) != null) {
                left = window.findViewById(R.id.action_comment_left);
            }
        }
        assertEquals(square.getString(R.string.playcard_delete), left.getText().toString());

        // The page closed, the next card, another user's video: its comments offer no Delete.
        data.getCurrentCardList().get(1).getActiveVideo().getUser().setUserId("u2");
        // Closes the comment page before the swipe.
        square.onBackPressed();
        swipeUp(recycler);
        idle(1500);
        server.body = "{\"code\":\"0\",\"data\":{\"pageToken\":\"\",\"comments\":["
                + "{\"cmtId\":\"c3\",\"userId\":\"u3\",\"videoId\":\"v2\",\"comment\":\"hello\",\"userName\":\"Cy\",\"addTime\":\"1700000000\"}]}}";
        // The page's cards take a tap 200 ms after the last one.
        Thread.sleep(200);
        Screens.touch(recycler.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.player_module_player_comment_img));
        CommentCard other = null;
        // Waits for the row whose comment id is c3, the only comment in the new answer.
        for (long end = System.currentTimeMillis() + 20000; other == null && System.currentTimeMillis() < end; ) {
            idle(10);
            ListView rows = ((PullToRefreshListView) square.findViewById(R.id.player_module_square_comment_framelayout)
                    .findViewById(R.id.player_module_comment_refresh_list_view)).getRefreshableView();
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i) instanceof CommentCard
                        && "c3".equals(((CommentCard) rows.getChildAt(i)).getCardDataItem().getComment().getCmtId())) {
                    other = (CommentCard) rows.getChildAt(i);
                }
            }
            Thread.sleep(10);
        }
        other.performLongClick();
        // Not the owner: the same action now reads Report.
        assertEquals(square.getString(R.string.playcard_report), lastPopupView(R.id.action_comment_left).getText().toString());
    }

    @Test
    public void aCommentSentFromTheCommentPageCountsOnThePlayingCard() throws Exception {
        User me = new User();
        me.setUserId("me");
        UserInfo info = new UserInfo();
        info.setUser(me);
        UserManager.getInstance().setUserInfo(info);
        ModuleRegistry.getInstance().registerModules();
        // Replaces card 0's video with one whose stat reports 2 comments, so a sent comment must
        // show 3.
        data.getCurrentCardList().get(0).getActiveVideo()
                .setVideo(new Gson().fromJson("{\"videoId\":\"v1\",\"stat\":{\"commentNum\":2}}", Video.class));
        View card = recycler.findViewHolderForAdapterPosition(0).itemView;
        // An empty list answer for opening the comment page.
        server.body = "{\"code\":\"0\",\"data\":{\"pageToken\":\"\",\"comments\":[]}}";
        Screens.touch(card.findViewById(R.id.player_module_player_comment_img));
        idle(500);
        Screens.touch(square.findViewById(R.id.player_module_square_comment_framelayout)
                .findViewById(R.id.player_module_player_input_comment_tx));
        Dialog input = ShadowDialog.getLatestDialog();
        // The add answer echoes the new comment as c1, which the delete step below removes again.
        server.body = "{\"code\":\"0\",\"data\":{\"ret\":1,\"info\":{\"cmtId\":\"c1\",\"userId\":\"me\","
                + "\"videoId\":\"v1\",\"comment\":\"great\",\"addTime\":\"1700000100\"}}}";
        ((TextView) input.findViewById(R.id.common_dialog_inputEt)).setText("great");
        Screens.touch(input.findViewById(R.id.comment_send_btn));

        TextView count = card.findViewById(R.id.player_module_player_comment_tx);
        // The input dialog closing marks the send as handled; the loop stops then or after 20 s.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && input.isShowing(); ) {
            idle(10);
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(server.requests), asked("POST /comment/add", "comment=great"));
        assertEquals("3", count.getText().toString());
        // The shown card is still the one the player plays in.
        idle(500);
        // The count changed without the card being bound again: the same view is at position 0 and
        // is still the play view.
        assertEquals(card, recycler.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(card, data.getPlayView());

        // The comment deleted again: the shown card's count goes back.
        server.body = "{\"code\":\"0\",\"data\":{\"ret\":1}}";
        ListView rows = ((PullToRefreshListView) square.findViewById(R.id.player_module_square_comment_framelayout)
                .findViewById(R.id.player_module_comment_refresh_list_view)).getRefreshableView();
        // Long-presses each CommentCard row; after the send the list is expected to hold only c1.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof CommentCard) {
                rows.getChildAt(i).performLongClick();
            }
        }
        // The page's cards take a tap 200 ms after the last one.
        Thread.sleep(200);
        Screens.touch(lastPopupView(R.id.action_comment_left));
        // Confirms the delete in the dialog the action opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirmTx).performClick();
        // Polls until the count reads 2 again or 20 s pass.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && !"2".equals(count.getText().toString()); ) {
            idle(10);
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(server.requests), asked("POST /comment/delete", "cmtId=c1"));
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void aLikeOnACommentInTheCardsTickerGoesToTheServer() throws Exception {
        Fragment outer = square.getSupportFragmentManager().findFragmentByTag("tagSquareFragment");
        OuterSquarePlayFragment player = (OuterSquarePlayFragment) outer.getChildFragmentManager()
                .findFragmentByTag("tagInFragmentSquarePlayFragment");
        AutoScrollViewController ticker = recycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.friends_auto_scroll_comment_ctr);
        // The ticker's first fetch, when the card began to play, has had its (empty) answer.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !ticker.canFetch(); ) {
            idle(10);
            Thread.sleep(10);
        }
        // The ticker's second fetch gets one comment, c1.
        server.body = "{\"code\":\"0\",\"data\":{\"pageToken\":\"\",\"comments\":[{\"cmtId\":\"c1\",\"userId\":\"u2\","
                + "\"videoId\":\"v1\",\"comment\":\"nice clip\",\"addTime\":\"1700000000\"}]}}";
        // The player reports the video prepared: the card goes full screen and its ticker fetches.
        player.onPrepare();

        ScrollItemView shown = null;
        // Idles 100 ms a round and keeps the last visible ScrollItemView child, stopping once one
        // is found.
        for (long end = System.currentTimeMillis() + 20000; shown == null && System.currentTimeMillis() < end; ) {
            idle(100);
            for (int i = 0; i < ticker.getChildCount(); i++) {
                if (ticker.getChildAt(i) instanceof ScrollItemView && ticker.getChildAt(i).getVisibility() == View.VISIBLE) {
                    shown = (ScrollItemView) ticker.getChildAt(i);
                }
            }
            Thread.sleep(10);
        }
        // A tap holds the comment, a second one likes it.
        Screens.touch(shown);
        Screens.touch(shown);
        // Waits for an operate request naming c1, then checks that it carries op=1.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && !asked("POST /comment/operate", "cmtId=c1"); ) {
            idle(10);
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(server.requests), asked("POST /comment/operate", "op=1"));
    }

    @Test
    public void aCardPlayedWithoutACallbackReachesPrepare() {
        Fragment outer = square.getSupportFragmentManager().findFragmentByTag("tagSquareFragment");
        OuterSquarePlayFragment player = (OuterSquarePlayFragment) outer.getChildFragmentManager()
                .findFragmentByTag("tagInFragmentSquarePlayFragment");
        // This page is page 6; the playing card is bound again, with no callback.
        player.stopPlay();
        player.squarePlay(data.getCurrentCardList().get(0),
                (ICardView) recycler.findViewHolderForAdapterPosition(0).itemView, null);
        // Must not fail with no callback, and the playing id must stay v1.
        player.onPrepare();

        assertEquals("v1", player.getCurrentPlayVideoId());
    }

    @Test
    public void thePagesBackArrowClosesThePage() {
        Screens.touch(square.findViewById(R.id.player_module_player_back_arrow_img));

        assertTrue(square.isFinishing());
    }

    @Test
    public void aDoubleTapLikesThePlayingVideoOnTheServer() throws Exception {
        User me = new User();
        me.setUserId("me");
        UserInfo info = new UserInfo();
        info.setUser(me);
        UserManager.getInstance().setUserInfo(info);
        ModuleRegistry.getInstance().registerModules();
        // The video plays (its play address in) before the server's answer changes.
        TextureVideoView4 video = null;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && (video == null || !video.isPlaying()); ) {
            idle(10);
            Thread.sleep(10);
            video = find(square.getWindow().getDecorView(), TextureVideoView4.class);
        }
        assertTrue(video.isPlaying());
        // The like answer, set only after playback so the play request got its address.
        server.body = "{\"code\":\"0\",\"data\":{\"ret\":1}}";
        View card = recycler.findViewHolderForAdapterPosition(0).itemView;

        // Two 50 ms taps at the centre, the second starting 150 ms after the first.
        long down = SystemClock.uptimeMillis();
        float x = recycler.getWidth() / 2f;
        float y = recycler.getHeight() / 2f;
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(down + 150, down + 150, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(down + 150, down + 200, MotionEvent.ACTION_UP, x, y, 0));

        // The like button is checked right after the taps, before the server has been asked.
        assertTrue(((SparkButton) card.findViewById(R.id.player_module_player_like_btn)).isChecked());
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && !asked("POST /video/like", "videoId=v1"); ) {
            idle(10);
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(server.requests), asked("POST /video/like", "videoId=v1"));
    }

    /** The view of the latest popup window that holds it. */
    private static TextView lastPopupView(int id) {
        TextView found = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.findViewById(id) != null) {
                found = window.findViewById(id);
            }
        }
        return found;
    }

    /**
     * Holds the request list's lock while scanning. A match needs the method and path as a prefix
     * and the parameter anywhere in the recorded line.
     */
    private boolean asked(String request, String param) {
        synchronized (server.requests) {
            for (String r : server.requests) {
                if (r.startsWith(request) && r.contains(param)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void swipeUp(View view) {
        swipe(view, 0.8f, 0.2f);
    }

    /**
     * Ten moves 10 ms apart, then an up at 110 ms. For a height of 1000 going from 0.8 to 0.2, y
     * runs 800, 740 and on to 200.
     */
    private static void swipe(View view, float fromPart, float toPart) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * fromPart;
        float to = view.getHeight() * toPart;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            float y = from + (to - from) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, to, 0));
    }

    /**
     * Depth-first, parent before children; returns the first match or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Advances the main looper's clock by the given time and runs the tasks that come due; no real
     * time passes.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
