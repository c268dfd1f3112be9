/*
 * Robolectric tests of CommentPageContainer, whose ViewPager shows the video's comment list on
 * page 0 and a comment's reply detail on page 1. setUp points the API client at a LocalServer
 * whose answer body and status the tests set and whose requests list holds each call. It then
 * attaches a container to a bare FragmentActivity and polls the main looper until a CommentCard is
 * listed. The last three tests also start an ApiServer, log in on it, and create a video and
 * comments through ApiProvider, reading counts back the same way. cards() collects list rows of
 * one card class, and pageView finds a pager page by its fragment tag.
 */
package video.perfection.com.playermodule.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.kg.v1.util.AppState;
import com.smart.video.modules.ModuleRegistry;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.pulltorefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import com.smart.video.AppServer;
import com.smart.video.Screens;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.model.CommentAddDataWrapper;
import video.perfection.com.commonbusiness.model.CommentDataWrapper;
import video.perfection.com.commonbusiness.model.UploadVideoId;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.cards.ChildCommentCard;
import video.perfection.com.playermodule.playercard.cards.ChildCommentHeaderCard;
import video.perfection.com.playermodule.playercard.cards.CommentCard;
import video.perfection.com.playermodule.playercard.cards.ReplyCommentCard;

/**
 * The comment page as the square player opens it: the video's comments are listed from the
 * server, and a reply typed in the input dialog goes to the server and shows in the list. Against
 * the API server's stand-in: a comment like taken back stays off, and a comment's replies show
 * under it and open on a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommentPagesTest {

    /**
     * A single comment c1 by Ann on v1 with replyNum 3 and an empty pageToken.
     */
    private static final String PAGE = "{\"code\":\"0\",\"data\":{\"pageToken\":\"\",\"comments\":["
            + "{\"cmtId\":\"c1\",\"userId\":\"u1\",\"videoId\":\"v1\",\"comment\":\"nice clip\","
            + "\"userName\":\"Ann\",\"addTime\":\"1700000000\",\"replyNum\":3}]}}";

    /**
     * The tests change body and status between steps to shape what the next call gets.
     */
    private LocalServer server;
    private ListView list;
    /**
     * openComments replaces this, so pageView and detail() look in the page opened last.
     */
    private CommentPageContainer container;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
        server = new LocalServer();
        server.body = PAGE;
        // tearDown switches back with an empty URL so later tests do not reach the stopped server.
        ApiClientCreator.switchEnvironment(false, server.url());
        // Logged in: the player module asks the app for the user through its bridge.
        User me = new User();
        me.setUserId("me");
        UserInfo info = new UserInfo();
        info.setUser(me);
        UserManager.getInstance().setUserInfo(info);
        ModuleRegistry.getInstance().registerModules();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new CommentPageContainer();
        container.updateCommentData("v1", "content1", null, true, "u9", null, false, null);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, container).commitNow();
        PullToRefreshListView refreshList = null;
        // The list loads asynchronously, so the loop idles the looper and polls for up to 20 s
        // until a CommentCard shows; on timeout the assertion or the list read below fails
        // instead.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            refreshList = activity.findViewById(R.id.player_module_comment_refresh_list_view);
            if (refreshList != null && cards(refreshList.getRefreshableView(), CommentCard.class).size() > 0) {
                break;
            }
            Thread.sleep(10);
        }
        assertNotNull(refreshList);
        list = refreshList.getRefreshableView();
        pager = activity.findViewById(R.id.player_module_comment_pager_container);
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    @Test
    public void theVideosCommentsAreListed() {
        // The first recorded call is the list request, a POST whose line includes the video id.
        assertTrue(server.requests.get(0).startsWith("POST /comment/list"));
        assertTrue(server.requests.get(0).contains("videoId=v1"));
        List<CommentCard> shown = cards(list, CommentCard.class);
        assertEquals(1, shown.size());
        assertEquals("nice clip", ((TextView) shown.get(0).findViewById(R.id.comment_content_tx)).getText().toString());
    }

    @Test
    public void thePageComingBackAfterItsViewWasDestroyedListsTheCommentsAgain() {
        // Detaching destroys the fragment's view and attaching creates it again, so the list must
        // be filled anew.
        container.getFragmentManager().beginTransaction().detach(container).commitNow();
        container.getFragmentManager().beginTransaction().attach(container).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cards(((PullToRefreshListView) container.getView().findViewById(
                R.id.player_module_comment_refresh_list_view)).getRefreshableView(), CommentCard.class).size());
    }

    @Test
    public void aReplyTypedInTheDialogGoesToTheServerAndShowsInTheList() throws Exception {
        CommentCard comment = cards(list, CommentCard.class).get(0);
        Screens.touch(comment.findViewById(R.id.comment_reply_tx));

        CommentInputDialog dialog = (CommentInputDialog) ShadowDialog.getLatestDialog();
        assertNotNull("tapping a comment opens the reply input", dialog);
        assertTrue(dialog.isShowing());
        EditText input = dialog.findViewById(R.id.common_dialog_inputEt);
        // The hint names the author of the comment being replied to.
        assertEquals("回复@Ann", input.getHint().toString());
        // Set before sending, so the add call gets this answer: reply c2 from the signed-in user.
        server.body = "{\"code\":\"0\",\"data\":{\"ret\":1,\"info\":{\"cmtId\":\"c2\",\"userId\":\"me\","
                + "\"videoId\":\"v1\",\"comment\":\"thanks\",\"addTime\":\"1700000100\"}}}";
        input.setText("thanks");
        Screens.touch(dialog.findViewById(R.id.comment_send_btn));

        // Polls for up to 20 s until the reply card shows; the assertions below then say what is
        // missing.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && cards(list, ChildCommentCard.class).isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The last request is the add call; replyCmtIdReal ties the reply to c1.
        String sent = server.requests.get(server.requests.size() - 1);
        assertTrue(sent, sent.startsWith("POST /comment/add"));
        assertTrue(sent, sent.contains("replyCmtIdReal=c1") && sent.contains("comment=thanks"));
        List<ChildCommentCard> replies = cards(list, ChildCommentCard.class);
        assertEquals(1, replies.size());
        assertEquals("thanks", replies.get(0).getCardDataItem().getComment().getComment());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aCommentLikeTheServerFailsIsUndone() throws Exception {
        // From here every answer is a 500, including the one to the like.
        server.status = 500;
        View like = cards(list, CommentCard.class).get(0).findViewById(R.id.comment_support_tx);
        Screens.touch(like);
        // The like shows as selected at once, before the server answers, and the wait below sees
        // it cleared once the call fails.
        assertTrue(like.isSelected());
        AppServer.until(() -> !like.isSelected());
        assertTrue(server.requests.get(server.requests.size() - 1).startsWith("POST /comment/operate"));
    }

    @Test
    public void withNoNetworkAFailedLoadShowsRetryAndATouchOnItLoadsAgain() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network and a failing server, so the page shows the network retry area rather
        // than the general tip.
        shadowOf(cm).setActiveNetworkInfo(null);
        server.status = 500;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommentPageContainer page = new CommentPageContainer();
        page.updateCommentData("v1", "content1", null, true, "u9", null, false, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Screens.awaitText(activity, activity.getString(R.string.tip_retry));
        View tips = activity.findViewById(R.id.player_module_tips);
        assertTrue(tips.findViewById(R.id.tip_content_area_for_network).isShown());
        assertFalse(tips.findViewById(R.id.tip_content_area).isShown());

        // asked is the index the retry's request will take in the requests list.
        int asked = server.requests.size();
        server.status = 200;
        Screens.touch(tips.findViewById(R.id.tip_content_area_for_network_retry));
        AppServer.until(() -> cards(((PullToRefreshListView) activity.findViewById(
                R.id.player_module_comment_refresh_list_view)).getRefreshableView(), CommentCard.class).size() == 1);
        assertTrue(server.requests.get(asked).startsWith("POST /comment/list"));
    }

    @Test
    public void aCommentLikeTakenBackIsGoneWhenThePageOpensAgain() throws Exception {
        ApiServer api = new ApiServer(0).start();
        AppServer.logIn(api, "13800000001");
        String videoId = addVideo();
        addComment(videoId, "first!", "");
        View like = cards(openComments(videoId), CommentCard.class).get(0).findViewById(R.id.comment_support_tx);
        Screens.touch(like);
        // The server must count the like before the second tap, or the second tap could race the
        // first.
        AppServer.until(() -> likes(videoId) == 1);
        // A card takes a second tap within 200 ms for the same one.
        Thread.sleep(200);
        Screens.touch(like);
        // Waits up to 5 s for the server to drop the like without failing; the reopened page's
        // assertions decide the result.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && likes(videoId) != 0; ) {
            Thread.sleep(20);
        }

        CommentCard again = cards(openComments(videoId), CommentCard.class).get(0);
        assertEquals(0, again.getCardDataItem().getComment().getUpNum());
        assertFalse(again.findViewById(R.id.comment_support_tx).isSelected());
        api.stop();
    }

    @Test
    public void aCommentsReplyShowsUnderItAndATapOpensTheReplies() throws Exception {
        ApiServer api = new ApiServer(0).start();
        AppServer.logIn(api, "13800000002");
        String videoId = addVideo();
        String cmtId = addComment(videoId, "first!", "");
        // replyId answers the top comment, and the next comment answers that reply.
        String replyId = addComment(videoId, "second!", cmtId);
        // A reply to that reply quotes it after its own text.
        addComment(videoId, "third!", replyId);
        ListView shown = openComments(videoId);
        // The list shows the comment's reply under it as a ReplyCommentCard.
        assertEquals("second!", cards(shown, ReplyCommentCard.class).get(0).getCardDataItem().getReply().getComment());

        Screens.touch(cards(shown, CommentCard.class).get(0).findViewById(R.id.comment_content_tx));
        ListView detail = null;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            detail = ((PullToRefreshListView) pageView(1).findViewById(R.id.player_module_comment_refresh_list_view))
                    .getRefreshableView();
            if (cards(detail, ChildCommentCard.class).size() > 0) {
                break;
            }
            Thread.sleep(10);
        }
        // The tap moved the pager to the detail page at index 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("first!", cards(detail, ChildCommentHeaderCard.class).get(0).getCardDataItem().getComment().getComment());
        // The reply to a reply shows its own text, then //@, the quoted reply's author name and
        // its text.
        assertEquals("third!//@user0002：second!", ((TextView) cards(detail, ChildCommentCard.class).get(0)
                .findViewById(R.id.comment_content_tx)).getText().toString());
        assertEquals("second!", cards(detail, ChildCommentCard.class).get(1).getCardDataItem().getComment().getComment());
        // The detail page has the comment alone on top, by its id, and its two replies.
        assertEquals(1, cards(detail, ChildCommentHeaderCard.class).size());
        assertEquals(cmtId, cards(detail, ChildCommentHeaderCard.class).get(0).getCardDataItem().getComment().getCmtId());
        assertEquals(2, cards(detail, ChildCommentCard.class).size());
        api.stop();
    }

    @Test
    public void theDetailPagesInputRepliesToTheHeadAfterAReplyThereIsDeleted() throws Exception {
        ApiServer api = new ApiServer(0).start();
        AppServer.logIn(api, "13800000003");
        String videoId = addVideo();
        String cmtId = addComment(videoId, "first!", "");
        addComment(videoId, "mine", cmtId);
        ListView shown = openComments(videoId);
        // Signed in as the author of both.
        User me = new User();
        // The current user becomes the author of the listed comment, so the reply in the detail
        // page is deletable.
        me.setUserId(cards(shown, CommentCard.class).get(0).getCardDataItem().getComment().getUserId());
        UserInfo info = new UserInfo();
        info.setUser(me);
        UserManager.getInstance().setUserInfo(info);
        Screens.touch(cards(shown, CommentCard.class).get(0).findViewById(R.id.comment_content_tx));
        View window = pager.getRootView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        // Drawing the window on each poll drives the pager's scroll to page 1; the wait ends when
        // it has scrolled one page width and the detail lists the one reply.
        AppServer.until(() -> {
            window.draw(new android.graphics.Canvas(frame));
            return pager.getScrollX() == pager.getWidth() && cards(detail(), ChildCommentCard.class).size() == 1;
        });

        // The reply is deleted from its pop-up.
        cards(detail(), ChildCommentCard.class).get(0).performLongClick();
        View delete = null;
        // The long press opens a pop-up window, so its delete action is searched for among all
        // window views.
        for (View popup : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (popup.findViewById(R.id.action_comment_left) != null) {
                delete = popup.findViewById(R.id.action_comment_left);
            }
        }
        // The page's cards take a tap 200 ms after the last one (the pop-up's showing is one).
        Thread.sleep(200);
        Screens.touch(delete);
        // Deleting asks for confirmation in a dialog, whose confirm button is touched here.
        Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirmTx));
        AppServer.until(() -> repliesOfFirst(videoId) == 0);

        // Waits out the 200 ms gap again before touching the detail page's input.
        Thread.sleep(200);
        Screens.touch(pageView(1).findViewById(R.id.player_module_player_input_comment_tx));
        CommentInputDialog dialog = (CommentInputDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.common_dialog_inputEt)).setText("again");
        Screens.touch(dialog.findViewById(R.id.comment_send_btn));
        AppServer.until(() -> !dialog.isShowing());
        // With the reply gone, the new text from the detail input goes to the head comment, so its
        // count is back to 1.
        assertEquals(1, repliesOfFirst(videoId));
        api.stop();
    }

    private ListView detail() {
        return ((PullToRefreshListView) pageView(1).findViewById(R.id.player_module_comment_refresh_list_view)).getRefreshableView();
    }

    /** The replies of the video's first comment, as the server counts them. */
    private static int repliesOfFirst(String videoId) {
        // get(0) assumes the server lists at least one comment for the video; the call blocks for
        // up to 20 s.
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        return ApiProvider.getInstance().getBaseService().fetchComments(params)
                .compose(ResponseTransformers.<CommentDataWrapper>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getComments().get(0).getReplyNum();
    }

    /**
     * Creates a video on the server and returns its id, blocking for up to 20 s.
     */
    private static String addVideo() {
        Map<String, Object> params = new HashMap<>();
        params.put("title", "clip");
        return ApiProvider.getInstance().getBaseService().addVideo(params)
                .compose(ResponseTransformers.<UploadVideoId>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getVideoId();
    }

    /**
     * An empty replyTo adds a top-level comment; otherwise it is the id of the comment answered.
     * Returns the new comment's id.
     */
    private static String addComment(String videoId, String text, String replyTo) {
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("comment", text);
        params.put("replyCmtIdReal", replyTo);
        return ApiProvider.getInstance().getBaseService().addComment(params)
                .compose(ResponseTransformers.<CommentAddDataWrapper>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getComment().getCmtId();
    }

    /** The likes of the video's first comment, as the server lists them. */
    private static int likes(String videoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        // Like repliesOfFirst, this needs at least one listed comment and blocks for up to 20 s.
        return ApiProvider.getInstance().getBaseService().fetchComments(params)
                .compose(ResponseTransformers.<CommentDataWrapper>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getComments().get(0).getUpNum();
    }

    /** Opens the video's comment page in a new activity, as the player does, and waits for its comments. */
    private ListView openComments(String videoId) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Replaces the container and pager fields, so later pageView and detail() calls use this
        // page.
        container = new CommentPageContainer();
        container.updateCommentData(videoId, "content1", null, true, "u9", null, false, null);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, container).commitNow();
        AppServer.until(() -> activity.findViewById(R.id.player_module_comment_refresh_list_view) != null
                && cards(((PullToRefreshListView) activity.findViewById(R.id.player_module_comment_refresh_list_view))
                .getRefreshableView(), CommentCard.class).size() > 0);
        pager = activity.findViewById(R.id.player_module_comment_pager_container);
        return ((PullToRefreshListView) activity.findViewById(R.id.player_module_comment_refresh_list_view)).getRefreshableView();
    }

    /**
     * FragmentPagerAdapter tags each page fragment android:switcher:<pager id>:<position>, so
     * index 1 is the detail page.
     */
    private View pageView(int index) {
        return container.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + index).getView();
    }

    /**
     * Only direct children of the type are returned, in list order; other rows are skipped, and an
     * empty result means none are laid out yet.
     */
    private static <T extends View> List<T> cards(ViewGroup group, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                found.add(type.cast(group.getChildAt(i)));
            }
        }
        return found;
    }
}
