package com.kg.v1.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevik.simpleplayer.PlayerActivityV2;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.util.AppState;
import com.smart.video.AppServer;
import com.smart.video.Screens;
import com.smart.video.modules.ModuleRegistry;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.user.UserHelper;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.comment.CommentInputDialog;
import video.perfection.com.playermodule.playercard.cards.CommentCard;
import video.perfection.com.playermodule.playercard.cards.CommentFooterCard;

/**
 * The player details beside the simple player: they ask the server for the playing video's
 * comments, and a tap on a comment opens the input to reply to it, whose reply goes to the server
 * for the playing video, and its footer loads its further replies. A like the server rejects is
 * taken back, heart, count and all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KgPlayerDetailsFragmentTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        DbManager.init();
        server = new LocalServer();
        server.body = "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"comments\":[{\"cmtId\":\"c1\",\"userId\":\"u2\","
                + "\"videoId\":\"v1\",\"comment\":\"nice clip\",\"userName\":\"Ann\",\"addTime\":\"1700000000\",\"replyNum\":3}]}}";
        ApiClientCreator.switchEnvironment(false, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    private String commentRequest() {
        synchronized (server.requests) {
            for (String r : server.requests) {
                if (r.contains("/comment/")) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The like or its undo among the requests, or null. */
    private String likeRequest() {
        synchronized (server.requests) {
            for (String r : server.requests) {
                if (r.contains("/video/like") || r.contains("/video/dislike")) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void detailsAskForThePlayingVideosComments() throws Exception {
        VideoInfo info = new VideoInfo(VideoType.OnlineVideo);
        info.setVideoId("v1");
        info.setVideoPath("http://localhost/video/a.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivityV2.class);
        intent.putExtra(PlayerActivityV2.EXTRA_PLAY_PARAMS, info);
        PlayerActivityV2 player = Robolectric.buildActivity(PlayerActivityV2.class, intent).setup().get();

        long end = System.currentTimeMillis() + 20000;
        while (card(player.getWindow().getDecorView(), CommentCard.class) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String request = commentRequest();
        assertTrue(String.valueOf(server.requests), request != null && request.contains("v1"));

        card(player.getWindow().getDecorView(), CommentCard.class).findViewById(R.id.comment_content_tx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommentInputDialog reply = (CommentInputDialog) ShadowDialog.getLatestDialog();
        assertTrue(reply != null && reply.isShowing());
        EditText input = reply.findViewById(R.id.common_dialog_inputEt);
        assertEquals("回复@Ann", input.getHint().toString());

        // Logged in, the reply goes to the server for the playing video.
        User me = new User();
        me.setUserId("me");
        UserInfo mine = new UserInfo();
        mine.setUser(me);
        UserManager.getInstance().setUserInfo(mine);
        ModuleRegistry.getInstance().registerModules();
        input.setText("thanks");
        reply.findViewById(R.id.comment_send_btn).performClick();
        end = System.currentTimeMillis() + 20000;
        while (!server.requests.toString().contains("/comment/add") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String sent = server.requests.get(server.requests.size() - 1);
        assertTrue(sent, sent.startsWith("POST /comment/add") && sent.contains("replyCmtIdReal=c1"));
        assertTrue(sent, sent.contains("videoId=v1"));

        // The comment's footer loads its further replies into the page.
        ListView list = card(player.getWindow().getDecorView(), ListView.class);
        list.setSelection(list.getCount() - 2); // the last card, above the list's own footer
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(250); // past the cards' tap interval
        card(player.getWindow().getDecorView(), CommentFooterCard.class).findViewById(R.id.tv_player_card_comment_footer).performClick();
        idleUntil(() -> server.requests.toString().contains("/comment/replies"));
        sent = server.requests.get(server.requests.size() - 1);
        assertTrue(sent, sent.startsWith("POST /comment/replies") && sent.contains("videoId=v1") && sent.contains("cmtId=c1"));
    }

    @Test
    public void aLikeTheServerRejectsIsSentAgainAsALike() throws Exception {
        server.body = "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"video\":{\"videoId\":\"v1\",\"stat\":{\"favoriteNum\":5},"
                + "\"basic\":{\"title\":\"clip\"}},\"user\":{\"userId\":\"u2\",\"userName\":\"Ann\"},\"relation\":{\"favorite\":false}}}";
        VideoInfo info = new VideoInfo(VideoType.OnlineVideo);
        info.setVideoId("v1");
        info.setVideoPath("http://localhost/video/a.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivityV2.class);
        intent.putExtra(PlayerActivityV2.EXTRA_PLAY_PARAMS, info);
        PlayerActivityV2 player = Robolectric.buildActivity(PlayerActivityV2.class, intent).setup().get();
        TextView count = player.findViewById(R.id.player_module_player_like_tx);
        idleUntil(() -> "5".contentEquals(count.getText()));
        assertEquals("5", count.getText().toString());
        User me = new User();
        me.setUserId("me");
        UserInfo mine = new UserInfo();
        mine.setUser(me);
        UserManager.getInstance().setUserInfo(mine);
        ModuleRegistry.getInstance().registerModules();

        // The server rejects the like: the heart and its count go back.
        server.body = "{\"code\":\"1\",\"msg\":\"rejected\"}";
        server.requests.clear();
        player.findViewById(R.id.player_module_player_like_ly).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(String.valueOf(server.requests), String.valueOf(likeRequest()).startsWith("POST /video/like"));
        assertEquals("5", count.getText().toString());

        // A second tap likes again.
        Thread.sleep(250);
        server.requests.clear();
        player.findViewById(R.id.player_module_player_like_ly).performClick();
        idleUntil(() -> likeRequest() != null);
        assertTrue(String.valueOf(server.requests), String.valueOf(likeRequest()).startsWith("POST /video/like"));
    }

    @Test
    public void theMomentsButtonSharesToWechatMoments() throws Exception {
        AppServer app = AppServer.start();
        try {
            app.ok("/video/detail", "{\"video\":{\"videoId\":\"v1\",\"stat\":{\"favoriteNum\":5},"
                    + "\"basic\":{\"title\":\"clip\"}},\"user\":{\"userId\":\"u2\",\"userName\":\"Ann\"}}");
            app.ok("/share/video", "{\"title\":\"clip\",\"desc\":\"Ann\"}");
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = "com.tencent.mm";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
            LoginDelegate.getInstance().setDelegate(new UserHelper());
            // Opened the way the app opens the player for a user's video.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            VideoInfo info = new VideoInfo(VideoType.OnlineVideo);
            info.setVideoId("v1");
            info.setVideoPath("http://localhost/video/a.mp4");
            PlayerExtrasBusiness.startPlayerActivity(host, info);
            PlayerActivityV2 player = Robolectric.buildActivity(PlayerActivityV2.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            Screens.awaitText(player, "Ann");

            player.findViewById(R.id.player_module_share_pyq_tx).performClick();
            AppServer.until(() -> shadowOf(player).peekNextStartedActivity() != null);
            ShareBean shared = shadowOf(player).getNextStartedActivity().getParcelableExtra("share_bean");
            assertEquals(11, shared.shareWay); // WeChat moments; 12 is a WeChat friend
        } finally {
            app.stop();
        }
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The shown card of the type under view, or null. */
    private static <T extends View> T card(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = card(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
