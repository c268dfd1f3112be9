/*
 * Robolectric tests that drive the message centre of MainActivity against AppServer. Each test
 * first loads JSON answers for endpoints such as /message/list, /message/gossip and /comment/add.
 * It then opens the message tab, switches tabs, waits for text and touches views. Finally it
 * checks started intents, toasts, or the query strings that server.requests recorded. The pager
 * keeps neighbouring pages attached off screen, so the helpers onScreen, followCard and shownTip
 * search the view tree depth first, and touchTab advances the looper and draws frames so that a
 * page slide can finish. One test uses a separate apiserver.ApiServer and real API calls instead
 * of loaded answers.
 */
package com.smart.video.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.smart.video.AppServer;
import com.smart.video.MainActivity;
import com.smart.video.R;
import com.smart.video.Screens;

import java.time.Duration;

import org.junit.After;
import video.perfection.com.playermodule.player.PlayerActivityForSquare;
import video.perfection.com.playermodule.player.PlayerSquareDataFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The message centre, opened from the main screen's message tab, listing the server's messages. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageCenterTest {
    /**
     * Created in setUp and stopped in tearDown, so each test starts with no loaded answers; tests
     * load their answers before the screen asks for them.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so the message tab's first load already meets the
        // answers that the test loaded after setUp.
        server = AppServer.start();
        Screens.signIn(1);
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the server is stopped after every test.
        server.stop();
    }

    /**
     * setup() takes MainActivity through create, start and resume, so its views are laid out
     * before the tab is touched; callers still wait for the list's text themselves.
     */
    private MainActivity openMessages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.touch(activity.findViewById(R.id.main_tab_msg_ll));
        return activity;
    }

    /** Touches a tab of the message centre and lets its pages slide until the tab's page is shown. */
    private static void touchTab(MainActivity activity, int tab) {
        // The tab is touched first, which sets the pager moving; the loop below then lets that
        // slide play out.
        Screens.touch(activity.findViewById(tab));
        // The host draws no frames by itself, and the pager moves its pages as it is drawn.
        View window = activity.getWindow().getDecorView();
        // Sized from the decor view, which setup() has already laid out; Bitmap.createBitmap
        // rejects a width or height of zero.
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Forty steps of 16 ms move the paused main looper on by 640 ms, about forty frames at 60
        // Hz. Each step runs the due callbacks, and then a draw lets the pager's scroll take its
        // next step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(new Canvas(frame));
        }
    }

    /** The view with the id on the shown page (the pager keeps the pages beside it, off the screen). */
    private static View onScreen(View view, int id) {
        // Receives the view's left and top edges in window coordinates; only the left edge, at[0],
        // is checked below.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Prunes a whole subtree when the view is not VISIBLE or its left edge lies outside [0,
        // root width). For example, on a root 1080 wide, a neighbouring page at x = 1080 or x =
        // -1080 is skipped together with its children.
        if (view.getVisibility() != View.VISIBLE || at[0] < 0 || at[0] >= view.getRootView().getWidth()) {
            return null;
        }
        // The id is compared only after the position check, so an off-screen copy of the same card
        // never matches.
        if (view.getId() == id) {
            return view;
        }
        // Children are searched in index order, and the first match found depth first is returned.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = onScreen(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void commentTabListsTheCommentsOnMyVideosAndTheirCoverPlaysTheVideo() throws Exception {
        // One comment message, msgType 3010, on video v1. That id is what the cover touch should
        // hand to the player.
        server.ok("/message/list", "{\"messages\":[{\"msgId\":\"m2\",\"msgType\":3010,\"msgTime\":\"09:00\",\"subTitle\":\"commented\","
                + "\"content\":{\"user\":{\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"}},"
                + "\"comment\":{\"cmtId\":\"c1\",\"comment\":\"Nice shot\"},\"video\":{\"videoId\":\"v1\"}}}]}");
        MainActivity activity = openMessages();
        // Over the system tab and back: the follow tab's page, left out of the pager's window, comes back.
        touchTab(activity, R.id.msg_center_msg_for_sys);
        // A request with cate=sys shows the system page has loaded its own list before the test
        // slides back.
        AppServer.until(() -> server.requests.toString().contains("cate=sys"));
        // Passing through the all tab on the way to the comment tab follows the path that the
        // comment above describes.
        touchTab(activity, R.id.msg_center_msg_for_all);
        touchTab(activity, R.id.msg_center_msg_for_comment);
        // The comment page must issue its own cate=comment request before its text can show.
        AppServer.until(() -> server.requests.toString().contains("cate=comment"));
        // awaitText may be satisfied by an off-screen page, so the cover is looked up again below
        // with onScreen.
        Screens.awaitText(activity, "Nice shot");

        View decor = activity.getWindow().getDecorView();
        // Waits until the cover lies on the shown page; touching the copy on a neighbouring page
        // would not be the user's action.
        AppServer.until(() -> onScreen(decor, R.id.news_comment_card_video_img) != null);
        Screens.touch(onScreen(decor, R.id.news_comment_card_video_img));
        // Returns the intent of the latest startActivity on this activity. Its class must be the
        // square player, and the static cachedCardList must start with video v1.
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivityForSquare.class.getName(), player.getComponent().getClassName());
        assertEquals("v1", PlayerSquareDataFragment.cachedCardList.get(0).getActiveVideo().getVideo().getVideoId());
    }

    @Test
    public void replyToACommentIsSentAndConfirmed() throws Exception {
        // Unlike the first test, the comment itself carries videoId v1, which the reply request is
        // expected to send.
        server.ok("/message/list", "{\"messages\":[{\"msgId\":\"m2\",\"msgType\":3010,\"msgTime\":\"09:00\",\"subTitle\":\"commented\","
                + "\"content\":{\"user\":{\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"}},"
                + "\"comment\":{\"cmtId\":\"c1\",\"videoId\":\"v1\",\"comment\":\"Nice shot\"},\"video\":{\"videoId\":\"v1\"}}}]}");
        // The comment was deleted meanwhile: the server refuses the first reply the way it does.
        server.answer("/comment/add", 200, "{\"code\":\"404\",\"msg\":\"no such comment\"}");
        // This message is the only one, so the all tab shows its comment card without a tab
        // switch.
        MainActivity activity = openMessages();
        Screens.awaitText(activity, "Nice shot");
        // The text may show first on the comment tab's page beside the shown one, which has the same answer.
        AppServer.until(() -> onScreen(activity.getWindow().getDecorView(), R.id.news_comment_card_comment_content_tx) != null);
        // Touching the comment text opens the reply dialog; getLatestDialog then returns that
        // dialog.
        Screens.touch(onScreen(activity.getWindow().getDecorView(), R.id.news_comment_card_comment_content_tx));
        android.app.Dialog refused = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) refused.findViewById(R.id.common_dialog_inputEt)).setText("Thanks");
        // This first send meets the /comment/add answer: HTTP 200, but a body code of 404.
        refused.findViewById(R.id.comment_send_btn).performClick();
        // The failure toast shows that a 404 code inside a 200 response counts as a refused reply.
        AppServer.until(() -> activity.getString(R.string.msg_comment_reply_fail)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Cleared so that awaitRequest below can only find the second /comment/add request.
        server.requests.clear();

        // The second answer reports success with ret 1 and the new comment c2.
        server.ok("/comment/add", "{\"ret\":1,\"info\":{\"cmtId\":\"c2\",\"comment\":\"Thanks\",\"addTime\":\"1700000000\"}}");
        // A fresh touch opens a new dialog; the refused one is not reused.
        Screens.touch(onScreen(activity.getWindow().getDecorView(), R.id.news_comment_card_comment_content_tx));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.common_dialog_inputEt)).setText("Thanks");
        dialog.findViewById(R.id.comment_send_btn).performClick();

        // The form must carry videoId=v1 taken from the comment, replyCmtIdReal=c1 for the comment
        // being answered, and the typed text. The request is the assertion message, so a failure
        // prints it.
        String request = server.awaitRequest("/comment/add");
        assertTrue(request, request.contains("videoId=v1") && request.contains("replyCmtIdReal=c1")
                && request.contains("comment=Thanks"));
        // The success toast confirms that the ret 1 answer was read as a sent reply.
        AppServer.until(() -> activity.getString(R.string.msg_comment_reply_ok)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void gossipTabShowsLikedVideosAndATapPlaysTheTappedOne() throws Exception {
        // Builds three video entries, g1 to g3. A comma is written only before entries after the
        // first, so i = 1 gives {…g1…} and i = 2 gives ,{…g2…}.
        StringBuilder videos = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            videos.append(i > 1 ? "," : "").append("{\"video\":{\"videoId\":\"g").append(i)
                    .append("\",\"basic\":{\"title\":\"G").append(i).append("\"}},\"user\":{\"user\":{\"userId\":\"a\"}}}");
        }
        // One gossip item of baguaType 1010 whose videoList holds the three videos.
        server.ok("/message/gossip", "{\"list\":[{\"baguaId\":\"b1\",\"addTime\":\"08:00\",\"baguaType\":1010,"
                + "\"userInfo\":{\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"}},\"content\":{\"videoList\":[" + videos + "]}}]}");
        MainActivity activity = openMessages();
        touchTab(activity, R.id.msg_center_msg_for_gossip);
        Screens.awaitText(activity, "Alice");
        // The grid inside the gossip item, with one child per video once it is bound.
        final GridView grid = (GridView) activity.findViewById(R.id.gossip_data_item);
        // Three children means all three videos are laid out, so index 2 exists.
        AppServer.until(() -> grid.getChildCount() == 3);

        // The third video is touched. g3 must come first in cachedCardList, so the tapped video,
        // not the list's first, leads.
        Screens.touch(grid.getChildAt(2));
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivityForSquare.class.getName(), player.getComponent().getClassName());
        assertEquals("g3", PlayerSquareDataFragment.cachedCardList.get(0).getActiveVideo().getVideo().getVideoId());
    }

    @Test
    public void tapOnTheAvatarOfAGossipOpensThePageOfWhoDidIt() throws Exception {
        // A gossip item of baguaType 2010: userInfo is the one who acted, and userList holds the
        // one who was followed.
        server.ok("/message/gossip", "{\"list\":[{\"baguaId\":\"b2\",\"addTime\":\"08:00\",\"baguaType\":2010,"
                + "\"userInfo\":{\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"}},"
                + "\"content\":{\"userList\":[{\"user\":{\"userId\":\"b\",\"userName\":\"Bob\"}}]}}]}");
        MainActivity activity = openMessages();
        touchTab(activity, R.id.msg_center_msg_for_gossip);
        // Waits until a GossipFollowCard is attached; followCard does not check whether it is on
        // screen.
        AppServer.until(() -> followCard(activity.getWindow().getDecorView()) != null);

        // Alice followed Bob: her avatar opens her page.
        Screens.touch(followCard(activity.getWindow().getDecorView()).findViewById(R.id.user_icon_img));
        // The page opened is the actor's, "a", not the followed user's "b".
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.smart.video.ui.PGCHomeActivityV1.class.getName(), page.getComponent().getClassName());
        assertEquals("a", page.getBundleExtra("bundle").getString(com.smart.video.ui.PGCHomeFragment.KEY_UID));
    }

    @Test
    public void loggingOutFromTheSettingsTakesTheGossipOfTheUserWhoLeftOffTheTab() throws Exception {
        // An empty message list leaves the gossip item as the only content.
        server.ok("/message/list", "{\"messages\":[]}");
        server.ok("/message/gossip", "{\"list\":[{\"baguaId\":\"b2\",\"addTime\":\"08:00\",\"baguaType\":2010,"
                + "\"userInfo\":{\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"}},"
                + "\"content\":{\"userList\":[{\"user\":{\"userId\":\"b\",\"userName\":\"Bob\"}}]}}]}");
        MainActivity activity = openMessages();
        touchTab(activity, R.id.msg_center_msg_for_gossip);
        // The follow line combines the actor's name, the followed phrase, and the followed user's
        // name.
        Screens.awaitText(activity, "Alice 关注了 Bob");

        // The started intent's class is taken from its name and built by reflection, so the test
        // needs no reference to the page that the navigator opens for this argument.
        video.perfection.com.commonbusiness.ui.NavigatorProxy.getInstance().open(activity, 3, new android.os.Bundle());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        android.app.Activity settings = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent).setup().get();
        // The logout click only opens a confirmation dialog; idle runs the posted work so the
        // dialog exists before getLatestDialog.
        settings.findViewById(R.id.setting_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirmTx).performClick();
        // MainActivity is still alive after the logout; its gossip tab must drop the follow line
        // of the account that left.
        AppServer.until(() -> !Screens.texts(activity).contains("Alice 关注了 Bob"));
    }

    /**
     * Depth-first search for the first GossipFollowCard by type; it returns null when there is
     * none. Unlike onScreen, it ignores visibility and position.
     */
    private static android.view.View followCard(android.view.View view) {
        if (view instanceof com.smart.video.maincard.card.GossipFollowCard) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View card = followCard(((android.view.ViewGroup) view).getChildAt(i));
                if (card != null) {
                    return card;
                }
            }
        }
        return null;
    }

    @Test
    public void followTabListsWhoFollowedMeAndTheirAvatarOpensTheirPage() throws Exception {
        // A follow message, msgType 2010, with a subtitle and one user, k.
        server.ok("/message/list", "{\"messages\":[{\"msgId\":\"m3\",\"msgType\":2010,\"msgTime\":\"11:00\","
                + "\"subTitle\":\"followed you\",\"content\":{\"user\":{\"user\":{\"userId\":\"k\",\"userName\":\"Kim\"}}}}]}");
        MainActivity activity = openMessages();
        touchTab(activity, R.id.msg_center_msg_for_follow);
        // The follow tab asks for the list with cate=followfavorite.
        AppServer.until(() -> server.requests.toString().contains("cate=followfavorite"));
        Screens.awaitText(activity, "Kim");
        // The subtitle shows next to the user's name.
        assertTrue(Screens.texts(activity).contains("followed you"));

        View decor = activity.getWindow().getDecorView();
        // user_icon_img also appears on neighbouring pages, so only the copy on the shown page is
        // touched.
        AppServer.until(() -> onScreen(decor, R.id.user_icon_img) != null);
        Screens.touch(onScreen(decor, R.id.user_icon_img));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.smart.video.ui.PGCHomeActivityV1.class.getName(), page.getComponent().getClassName());
        // The user page receives the follower's id, k, under KEY_UID in the "bundle" extra.
        assertEquals("k", page.getBundleExtra("bundle").getString(com.smart.video.ui.PGCHomeFragment.KEY_UID));
    }

    @Test
    public void aNextPageThatFailedLoadsAtATouchOnTheEndOfTheListAboveTheTabBar() throws Exception {
        // Fifteen follow messages, f1 to f15, with users u1 to u15 and no names. That is enough
        // rows to scroll before the list's end.
        StringBuilder messages = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            messages.append(i > 1 ? "," : "").append("{\"msgId\":\"f").append(i).append("\",\"msgType\":2010,\"msgTime\":\"11:00\","
                    + "\"content\":{\"user\":{\"user\":{\"userId\":\"u").append(i).append("\"}}}}");
        }
        // The pageToken p2 marks that a further page exists, so reaching the end asks for it.
        server.ok("/message/list", "{\"pageToken\":\"p2\",\"messages\":[" + messages + "]}");
        MainActivity activity = openMessages();
        View decor = activity.getWindow().getDecorView();
        // The first page must be shown before the failing answer below replaces it.
        AppServer.until(() -> onScreen(decor, R.id.user_icon_img) != null);
        // The next page comes back without its list: the end of the list (its footer) offers to load it again.
        server.ok("/message/list", "{}");
        // The list is taken from the shown page; neighbouring pages hold their own lst_view.
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) onScreen(decor, R.id.lst_view);
        // Scrolling 100000 px goes far past fifteen rows, which brings the footer in and starts
        // the next page's load.
        list.scrollBy(0, 100000);
        // After the scroll, the last attached child is the footer.
        View end = list.getChildAt(list.getChildCount() - 1);
        // The footer gains a click listener once the load without a list has failed.
        AppServer.until(end::hasOnClickListeners);
        // The footer offers the network error text.
        assertTrue(Screens.texts(end).contains(activity.getString(R.string.l_recycler_footer_net_error)));

        // The retry's answer holds one named message, f16.
        server.ok("/message/list", "{\"messages\":[{\"msgId\":\"f16\",\"msgType\":2010,\"msgTime\":\"12:00\","
                + "\"content\":{\"user\":{\"user\":{\"userId\":\"z\",\"userName\":\"Zoe\"}}}}]}");
        // Touching the footer retries the same next page, and its row then appears.
        Screens.touch(end);
        Screens.awaitText(activity, "Zoe");
    }

    @Test
    public void aFollowMessageWithoutItsUserStillListsTheOthers() throws Exception {
        // The first message's user object is empty. The second, complete one must still be listed.
        server.ok("/message/list", "{\"messages\":[{\"msgId\":\"f1\",\"msgType\":2010,\"msgTime\":\"11:00\",\"content\":{\"user\":{}}},"
                + "{\"msgId\":\"f2\",\"msgType\":2010,\"msgTime\":\"12:00\","
                + "\"content\":{\"user\":{\"user\":{\"userId\":\"z\",\"userName\":\"Zoe\"}}}}]}");
        MainActivity activity = openMessages();
        Screens.awaitText(activity, "Zoe");
    }

    @Test
    public void systemTabListsTheSystemMessages() throws Exception {
        // A system message, msgType 4000, whose text comes from the admin object's description.
        server.ok("/message/list", "{\"messages\":[{\"msgId\":\"m4\",\"msgType\":4000,\"msgTime\":\"12:00\","
                + "\"subTitle\":\"Notice\",\"content\":{\"admin\":{\"nick\":\"Team\",\"description\":\"Rules updated\"}}}]}");
        MainActivity activity = openMessages();
        touchTab(activity, R.id.msg_center_msg_for_sys);
        AppServer.until(() -> server.requests.toString().contains("cate=sys"));
        // The description is shown on the system tab.
        Screens.awaitText(activity, "Rules updated");
    }

    @Test
    public void tapOnTheNamesOfAFavouriteMessageListsAllWhoFavouritedTheVideo() throws Exception {
        // userCount says 2 while fromUserList holds one user, so the full list has to come from
        // /message/favorite/users.
        server.ok("/message/list", "{\"messages\":[{\"msgId\":\"m5\",\"msgType\":1010,\"msgTime\":\"13:00\","
                + "\"subTitle\":\"liked your video\",\"content\":{\"userCount\":2,"
                + "\"fromUserList\":[{\"user\":{\"userId\":\"a\",\"userName\":\"Alice\",\"userIcon\":\"\"}}],"
                + "\"video\":{\"videoId\":\"v1\",\"userId\":\"me\",\"cover\":{\"url\":\"\"}}}}]}");
        server.ok("/message/favorite/users", "{\"users\":[{\"userId\":\"a\",\"userName\":\"Alice\"},"
                + "{\"userId\":\"b\",\"userName\":\"Bob\"}]}");
        MainActivity activity = openMessages();
        Screens.awaitText(activity, "Alice");
        // Touches the names text on the shown page.
        Screens.touch(onScreen(activity.getWindow().getDecorView(), R.id.fav_msg_name_txt));

        // The started activity is built from the intent's class name and set up with that intent.
        Intent more = shadowOf(activity).getNextStartedActivity();
        android.app.Activity users = Robolectric.buildActivity(
                Class.forName(more.getComponent().getClassName()).asSubclass(android.app.Activity.class), more).setup().get();
        Screens.awaitText(users, "Bob");
        // The favourite users request names the message, msgId=m5.
        assertTrue(server.awaitRequest("/message/favorite/users").contains("msgId=m5"));
    }

    @Test
    public void aCommentMessageWhoseCommentIsGoneIsDeletedAsAMessageOnTheStandIn() throws Exception {
        // Instead of loaded answers, this test makes real calls through ApiProvider's base
        // service, so the message list reflects the actions below.
        apiserver.ApiServer api = new apiserver.ApiServer(0).start();
        // The video's owner, whose message list is checked later.
        AppServer.logIn(api, "13800000071");
        java.util.Map<String, Object> add = new java.util.HashMap<>();
        add.put("title", "Mine");
        // blockingFirst waits for the first item that the transformed call emits; this returns the
        // new video's id.
        String videoId = video.perfection.com.commonbusiness.api.ApiProvider.getInstance().getBaseService().addVideo(add)
                .compose(video.perfection.com.commonbusiness.api.ResponseTransformers.<video.perfection.com.commonbusiness.model.UploadVideoId>resultObservableTransformer())
                .blockingFirst().getVideoId();
        // Bob comments on the video, and takes the comment back.
        AppServer.logIn(api, "13800000072");
        java.util.Map<String, Object> comment = new java.util.HashMap<>();
        comment.put("videoId", videoId);
        comment.put("comment", "Meh");
        String cmtId = video.perfection.com.commonbusiness.api.ApiProvider.getInstance().getBaseService().addComment(comment)
                .compose(video.perfection.com.commonbusiness.api.ResponseTransformers.<video.perfection.com.commonbusiness.model.CommentAddDataWrapper>resultObservableTransformer())
                .blockingFirst().getComment().getCmtId();
        // The same map is reused, so the delete carries videoId, comment and cmtId.
        comment.put("cmtId", cmtId);
        video.perfection.com.commonbusiness.api.ApiProvider.getInstance().getBaseService().deleteComment(comment).blockingFirst();

        // Back as the owner, whose comment tab still lists the deleted comment's message.
        AppServer.logIn(api, "13800000071");
        MainActivity activity = openMessages();
        touchTab(activity, R.id.msg_center_msg_for_comment);
        Screens.awaitText(activity, "Meh");
        // Its delete takes the message away, as the comment is gone already.
        Screens.touch(onScreen(activity.getWindow().getDecorView(), R.id.news_comment_card_comment_time_tx));
        Screens.touch(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirmTx));
        // The delete-ok toast shows that deleting the message succeeded even though its comment
        // was already gone.
        AppServer.until(() -> activity.getString(R.string.msg_system_delete_ok)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The cate=all list, fetched straight from the API, must now be empty, so the message is
        // gone on the server.
        java.util.Map<String, Object> all = new java.util.HashMap<>();
        all.put("cate", "all");
        assertTrue(video.perfection.com.commonbusiness.api.ApiProvider.getInstance().getBaseService().getMessageList(all)
                .compose(video.perfection.com.commonbusiness.api.ResponseTransformers.<video.perfection.com.commonbusiness.model.MessageDetailDataWrapper>resultObservableTransformer())
                .blockingFirst().getMsgDetails().isEmpty());
        api.stop();
    }

    @Test
    public void noMessagesShowsTheEmptyTipAndAServerErrorTheRetryTip() throws Exception {
        // An empty list makes the all tab show the no-messages tip.
        server.ok("/message/list", "{\"messages\":[]}");
        MainActivity activity = openMessages();
        Screens.awaitText(activity, activity.getString(R.string.tip_no_msg));

        // From now on the list answers 500, so the system tab's own load fails and shows the
        // server error tip.
        server.answer("/message/list", 500, "");
        touchTab(activity, R.id.msg_center_msg_for_sys);
        Screens.awaitText(activity, activity.getString(R.string.tip_server_error));
    }

    @Test
    public void gossipServerErrorShowsTheRetryTipWhichLoadsAgain() throws Exception {
        // ok returns the server, so the failing gossip answer is chained onto it.
        server.ok("/message/list", "{\"messages\":[]}").answer("/message/gossip", 500, "");
        MainActivity activity = openMessages();
        touchTab(activity, R.id.msg_center_msg_for_gossip);
        Screens.awaitText(activity, activity.getString(R.string.tip_server_error));

        // The answer that the retry will receive: one gossip item with two videos.
        server.ok("/message/gossip", "{\"list\":[{\"baguaId\":\"b1\",\"addTime\":\"08:00\",\"baguaType\":1010,"
                + "\"userInfo\":{\"user\":{\"userId\":\"a\",\"userName\":\"Alice\"}},\"content\":{\"videoList\":["
                + "{\"video\":{\"videoId\":\"g1\"}},{\"video\":{\"videoId\":\"g2\"}}]}}]}");
        // A tap anywhere on the tip retries.
        Screens.touch(shownTip(activity.getWindow().getDecorView(), activity.getString(R.string.tip_server_error)));
        // The actor's name appears only once the retried load succeeds.
        Screens.awaitText(activity, "Alice");
    }

    /** The shown tip that holds a text view reading text. */
    private static android.view.View shownTip(android.view.View view, String text) {
        // Invisible subtrees are pruned; unlike onScreen, position is not checked.
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        // The text must match exactly; getText is turned into a String for the comparison.
        if (view instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) view).getText()))) {
            // Climbs from the matching text to its enclosing Tips view, which the match must sit
            // inside; the whole tip takes the touch.
            while (!(view instanceof video.perfection.com.commonbusiness.ui.Tips)) {
                view = (android.view.View) view.getParent();
            }
            return view;
        }
        // Children are searched depth first, and the first match is returned.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View tip = shownTip(((android.view.ViewGroup) view).getChildAt(i), text);
                if (tip != null) {
                    return tip;
                }
            }
        }
        return null;
    }
}
