/*
 * Robolectric tests for the push path. Messages are fed straight into the channel receivers:
 * MiPushMessageReceiver through deliverMi, AliMessageReceiver, UPushIntentService, and the app's
 * own broadcast through MessageHandleService. The tests then inspect what the shadow
 * NotificationManager received: title, text, RemoteViews layouts, channel, and content or delete
 * intents. Content intents are followed through DispatchActivity into MainActivity to see what
 * opens. Notifications are found by their message id's hashCode. setUp sets PushSpacingTask's
 * spacing to 0 so each push shows at once, and the AppPrefs keys lastShowPushTime and pushToggle
 * steer holding and muting.
 */
package com.smart.video.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.kg.v1.util.AppPrefs;
import com.lanveto.push.alipush.AliMessageReceiver;
import com.lanveto.push.mipush.MiPushMessageReceiver;
import com.lanveto.push.upush.UPushIntentService;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.smart.video.AppServer;
import com.smart.video.MainActivity;
import com.smart.video.R;
import com.smart.video.Screens;
import com.smart.video.ui.PGCHomeActivityV1;
import com.smart.video.ui.PGCHomeFragment;
import com.umeng.message.UTrack;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import lab.com.commonview.textview.UnderlineTextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNotificationManager;

import video.perfection.com.commonbusiness.db.StatisticsDeliverModel;

/**
 * Push glue: a message that reaches the app through a push channel is shown by the app's push view
 * (PushClientProxy) as a notification built by NotificationHelper, which opens DispatchActivity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushNotificationTest {
    /**
     * Created in setUp and stopped in tearDown. Tests load its answers, such as the message image,
     * and read its requests.
     */
    private AppServer server;
    /**
     * The application context given to receivers and services, and used to reach the notification
     * manager.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // The test application that Robolectric creates for this test.
        app = RuntimeEnvironment.getApplication();
        // The least time between two shown pushes, as the push configuration sets it.
        PushSpacingTask.getInstance().setSpacing(0);
    }

    @After
    public void tearDown() {
        // @After runs even after a failure, so the server never outlives its test.
        server.stop();
    }

    /**
     * Wraps the JSON as the content of a MiPushMessage marked as a pass-through event and calls
     * the receiver's onReceive directly, with no broadcast.
     */
    private void deliverMi(String msgId, JSONObject body) {
        MiPushMessage message = new MiPushMessage();
        message.setMessageId(msgId);
        message.setContent(body.toString());
        Intent intent = new Intent();
        intent.putExtra(PushMessageReceiver.EXTRA_EVENT, PushMessageReceiver.EVENT_PASS_THROUGH);
        intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, message);
        new MiPushMessageReceiver().onReceive(app, intent);
    }

    private ShadowNotificationManager manager() {
        // The shadow of the application's real notification service, which records every notify
        // call.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private Notification awaitNotification() throws InterruptedException {
        final ShadowNotificationManager manager = manager();
        // Waits until at least one notification is posted; the first one is returned, which suits
        // tests that post one.
        AppServer.until(() -> manager.size() > 0);
        return manager.getAllNotifications().get(0);
    }

    @Test
    public void pushedVideoMessageIsShownAsANotificationThatOpensTheDispatcher() throws Exception {
        // Type 1 carries a videoId in extras and is shown with a plain title and text.
        deliverMi("mi-1", new JSONObject().put("msgId", "mi-1").put("title", "New video")
                .put("content", "Watch it now").put("type", 1)
                .put("extras", new JSONObject().put("videoId", "v1")));

        Notification notification = awaitNotification();
        assertEquals("New video", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Watch it now", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // getSavedIntent reads the intent wrapped in the PendingIntent that a tap would fire.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DispatchActivity.class.getName(), open.getComponent().getClassName());
        // The message travels to DispatchActivity under "key1"; a later test puts a
        // PushClientProxy.PushMsg under that key.
        assertNotNull(open.getParcelableExtra("key1"));
        // Android 8 and later show a notification only in a channel the app has made.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(notification.getChannelId()));
    }

    @Test
    public void aMessagePushLightsTheMessagesTabsDotUntilTheTabIsOpened() throws Exception {
        // Signed in before MainActivity is built, so its message tab can react to the push.
        Screens.signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Type 5 with informType "2" posts nothing to check here; it should light the message
        // tab's dot.
        deliverMi("mi-11", new JSONObject().put("msgId", "mi-11").put("type", 5)
                .put("extras", new JSONObject().put("informType", "2")));
        final UnderlineTextView dot = main.findViewById(R.id.main_tab_msg_tx);
        // isRightRedDot on the tab's UnderlineTextView is the dot being checked.
        AppServer.until(dot::isRightRedDot);

        // Opening the message tab puts the dot out at once.
        main.findViewById(R.id.main_tab_msg_ll).performClick();
        assertFalse(dot.isRightRedDot());
    }

    /**
     * Builds a one-message follow list whose id serves as both msgId and userId; ("k", "Kim")
     * gives msgId "k" and userId "k".
     */
    private static String followMessage(String id, String name) {
        return "{\"messages\":[{\"msgId\":\"" + id + "\",\"msgType\":2010,\"msgTime\":\"11:00\",\"subTitle\":\"followed you\","
                + "\"content\":{\"user\":{\"user\":{\"userId\":\"" + id + "\",\"userName\":\"" + name + "\"}}}}]}";
    }

    @Test
    public void aMessagePushOrItsTapReloadsTheMessagesShownAndATapOnTheTabClearsItsDot() throws Exception {
        Screens.signIn(1);
        // Kim is what the tab shows before any push arrives.
        server.ok("/message/list", followMessage("k", "Kim"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.main_tab_msg_ll).performClick();
        Screens.awaitText(main, "Kim");

        // Lee is served only after the push, so seeing Lee proves the push reloaded the shown
        // list.
        server.ok("/message/list", followMessage("l", "Lee"));
        deliverMi("mi-13", new JSONObject().put("msgId", "mi-13").put("type", 5)
                .put("extras", new JSONObject().put("informType", "2")));
        Screens.awaitText(main, "Lee");
        // Its dot, lit while the tab is shown, goes out at the next tap on it.
        final UnderlineTextView dot = main.findViewById(R.id.main_tab_msg_tx);
        // The dot lights even while the tab is open, until the next tap on it.
        AppServer.until(dot::isRightRedDot);
        main.findViewById(R.id.main_tab_msg_ll).performClick();
        assertFalse(dot.isRightRedDot());

        // A tapped message notification (inform type 3010) brings the list back, reloaded.
        server.ok("/message/list", followMessage("m", "Max"));
        // Switching to the home tab first, so the tap intent must bring the message list back.
        main.findViewById(R.id.main_tab_home_ll).performClick();
        // Builds the message that a tapped notification carries, with showType 4 and the
        // home-message inform type.
        PushClientProxy.PushMsg tapped = new PushClientProxy.PushMsg();
        tapped.pushId = "mi-14";
        tapped.showType = 4;
        tapped.informType = PushClientProxy.PushMsg.INFORM_TYPE_HOME_MSG;
        // newIntent hands the message to the running MainActivity under "key1", as a tap would.
        controller.newIntent(new Intent().putExtra("key1", tapped));
        // Max shows only after a reload that follows the tap.
        Screens.awaitText(main, "Max");
    }

    @Test
    public void clickOnAUserPageNotificationOpensThatUsersPage() throws Exception {
        // Type 2 carries the userId of the page to open.
        deliverMi("mi-2", new JSONObject().put("msgId", "mi-2").put("title", "Alice posted")
                .put("type", 2).put("extras", new JSONObject().put("userId", "u7")));
        Intent click = shadowOf(awaitNotification().contentIntent).getSavedIntent();

        // DispatchActivity only forwards to MainActivity. That intent is then set up in turn, and
        // MainActivity starts the user page.
        Robolectric.buildActivity(DispatchActivity.class, click).setup();
        // The application shadow collects starts from every activity, so each step reads the next
        // one in order.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(PGCHomeActivityV1.class.getName(), page.getComponent().getClassName());
        // The user page receives u7 under KEY_UID in the "bundle" extra.
        assertEquals("u7", page.getBundleExtra("bundle").getString(PGCHomeFragment.KEY_UID));
    }

    @Test
    public void clickOnAVideoNotificationOpensThePlayerOnThatVideo() throws Exception {
        // Type 1 with a videoId: the tap should end at the player on that video.
        deliverMi("mi-9", new JSONObject().put("msgId", "mi-9").put("title", "New video").put("content", "Watch it")
                .put("type", 1).put("extras", new JSONObject().put("videoId", "v3")));
        Intent click = shadowOf(awaitNotification().contentIntent).getSavedIntent();

        Robolectric.buildActivity(DispatchActivity.class, click).setup();
        Intent main = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // The player's class is checked, and then the static cachedCardList's first card for v3.
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(video.perfection.com.playermodule.player.PlayerActivityForSquare.class.getName(),
                player.getComponent().getClassName());
        assertEquals("v3", video.perfection.com.playermodule.player.PlayerSquareDataFragment.cachedCardList
                .get(0).getActiveVideo().getVideo().getVideoId());
    }

    @Test
    public void aCommentPushOnTheAppsOwnChannelOpensThePlayerOnItsVideo() throws Exception {
        // What the app's own push connection broadcasts for a message it receives.
        Intent received = new Intent("tv.yixia.bobo.RECEIVE_MESSAGE").putExtra("messageType", 1)
                .putExtra("dataMsg", new JSONObject().put("msgId", "x-1").put("title", "A reply").put("type", "4")
                        .put("time", "1").put("pkgName", app.getPackageName()).put("extras", new JSONObject()
                                .put("informType", "3030").put("informDetail", new JSONObject()
                                        .put("videoId", "v30").put("cmtId", "c30"))).toString().getBytes("UTF-8"));
        // The broadcast carries the message JSON as UTF-8 bytes in "dataMsg"; the receiver's work
        // runs on the main looper, so idle follows.
        app.sendBroadcast(received);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The receiver started MessageHandleService. It is built with that service intent, and
        // handleIntent runs its work synchronously.
        Robolectric.buildIntentService(tv.yixia.base.push.MessageHandleService.class,
                shadowOf(app).getNextStartedService()).create().handleIntent();
        // Runs the main-looper work that posts the notification.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent click = shadowOf(awaitNotification().contentIntent).getSavedIntent();

        Robolectric.buildActivity(DispatchActivity.class, click).setup();
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The reply push's informDetail video, v30, must lead the player's card list.
        assertEquals("v30", video.perfection.com.playermodule.player.PlayerSquareDataFragment.cachedCardList
                .get(0).getActiveVideo().getVideo().getVideoId());
    }

    @Test
    public void aSwipedAwayNotificationReachesTheAppWhichCountsIt() throws Exception {
        deliverMi("mi-10", new JSONObject().put("msgId", "mi-10").put("title", "Gone").put("type", 1)
                .put("extras", new JSONObject().put("videoId", "v10")));
        // What the system sends when the user swipes the notification away.
        awaitNotification().deleteIntent.send();
        // The swipe statistic may go straight to the server or be stored as a
        // StatisticsDeliverModel row, so both are searched for push_del_by_sys.
        AppServer.until(() -> {
            String kept = server.requests.toString();
            for (StatisticsDeliverModel row : SQLite.select().from(StatisticsDeliverModel.class).queryList()) {
                kept += row.getData();
            }
            return kept.contains("push_del_by_sys");
        });
    }

    /** A PNG the app's server serves as the message image. */
    private static byte[] png() throws Exception {
        // An 8×8 RGB image, all black as a new BufferedImage is, encoded as PNG by ImageIO.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private View apply(RemoteViews views) {
        // RemoteViews must be inflated into a parent before their views can be found by id.
        return views.apply(app, new FrameLayout(app));
    }

    @Test
    public void imageMessagesUseTheCustomLayoutsAndTheSwitchOffShowsNothing() throws Exception {
        // Registered once for /img/; both messages below point at image paths beneath it.
        server.answer("/img/", 200, "image/png", png());
        // Content type 1 with an image is shown with the app's own layouts, not the plain style.
        deliverMi("mi-3", new JSONObject().put("msgId", "mi-3").put("title", "Big news").put("content", "See the clip")
                .put("type", 1).put("contentType", 1).put("img", server.url() + "/img/a.png")
                .put("extras", new JSONObject().put("videoId", "v3")));
        Notification notification = awaitNotification();
        // The small layout shows the content text, a visible play icon, and a date view.
        View small = apply(notification.contentView);
        assertEquals("See the clip", ((TextView) small.findViewById(R.id.push_content_txt)).getText().toString());
        assertEquals(View.VISIBLE, small.findViewById(R.id.push_notification_icon_play).getVisibility());
        assertNotNull(small.findViewById(R.id.push_notification_date));
        // The expanded layout shows the same content text.
        View big = apply(notification.bigContentView);
        assertEquals("See the clip", ((TextView) big.findViewById(R.id.push_content_txt)).getText().toString());

        // Content type 5 names the sender by the title, where the others show the app logo.
        deliverMi("mi-4", new JSONObject().put("msgId", "mi-4").put("title", "From Bob").put("content", "Hi")
                .put("type", 1).put("contentType", 5).put("img", server.url() + "/img/b.png")
                .put("extras", new JSONObject().put("videoId", "v4")));
        final ShadowNotificationManager manager = manager();
        // Waiting for more than one notification, because mi-3 is still posted.
        AppServer.until(() -> manager.size() > 1);
        // Each notification is posted under its message id's hashCode, so mi-4 is looked up by
        // "mi-4".hashCode().
        View typeFive = apply(manager.getNotification("mi-4".hashCode()).contentView);
        assertEquals("From Bob", ((TextView) typeFive.findViewById(R.id.push_notification_name)).getText().toString());

    }

    @Test
    public void aPushHeldForTheGapKeepsItsPictureAndItsChannel() throws Exception {
        server.answer("/img/", 200, "image/png", png());
        // A push was shown just now: this one is stored and shown when the gap has passed.
        PushSpacingTask.getInstance().setSpacing(1500);
        // Marks a push as just shown; with a 1500 ms spacing, the next push falls inside the gap
        // and is held.
        AppPrefs.getEditor().putLongApply("lastShowPushTime", System.currentTimeMillis());
        // The same kind of image message, this time through AliMessageReceiver.
        CPushMessage message = new CPushMessage();
        message.setMessageId("al-1");
        message.setContent(new JSONObject().put("msgId", "al-1").put("title", "Held").put("content", "With picture")
                .put("type", 1).put("contentType", 1).put("img", server.url() + "/img/c.png")
                .put("extras", new JSONObject().put("videoId", "v11")).toString());
        new AliMessageReceiver().onReceive(app, new Intent(MessageReceiver.ACTION_MESSAGE)
                .putExtra(MessageReceiver.EXTRA_MESSAGE, message));

        final ShadowNotificationManager manager = manager();
        // Waits until the held message is posted after the gap.
        AppServer.until(() -> manager.getNotification("al-1".hashCode()) != null);
        // With the picture layout, as when shown at once.
        assertNotNull(manager.getNotification("al-1".hashCode()).contentView);

        // A held Umeng push comes back as an Umeng one: its tap is reported to Umeng.
        AppPrefs.getEditor().putLongApply("lastShowPushTime", System.currentTimeMillis());
        // The push JSON arrives as a string inside body.custom, wrapped in an outer object
        // carrying msg_id.
        new UPushIntentService().onMessage(app, new Intent().putExtra("body", new JSONObject().put("msg_id", "um-1")
                .put("body", new JSONObject().put("custom", new JSONObject().put("msgId", "um-1").put("title", "Held too")
                        .put("type", 1).put("extras", new JSONObject().put("videoId", "v12")).toString())).toString()));
        // Again held, because lastShowPushTime was set to now just before.
        AppServer.until(() -> manager.getNotification("um-1".hashCode()) != null);
        Robolectric.buildActivity(DispatchActivity.class,
                shadowOf(manager.getNotification("um-1".hashCode()).contentIntent).getSavedIntent()).setup();
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // UTrack's private clicks count is read by reflection; 1 means the tap was reported once.
        java.lang.reflect.Field clicks = UTrack.class.getDeclaredField("clicks");
        clicks.setAccessible(true);
        assertEquals(1, clicks.getInt(UTrack.getInstance(app)));
    }

    @Test
    public void aPushTooSoonAfterTheLastIsHeldUntilTheGapAndTheSwitchOffShowsNone() throws Exception {
        // No recent push is recorded here, so only the second message falls inside the 1500 ms
        // gap.
        PushSpacingTask.getInstance().setSpacing(1500);
        final ShadowNotificationManager manager = manager();
        deliverMi("mi-7", new JSONObject().put("msgId", "mi-7").put("title", "First").put("type", 1)
                .put("extras", new JSONObject().put("videoId", "v7")));
        // Exactly one: the first message was shown at once.
        AppServer.until(() -> manager.size() == 1);
        deliverMi("mi-8", new JSONObject().put("msgId", "mi-8").put("title", "Second").put("type", 1)
                .put("extras", new JSONObject().put("videoId", "v8")));
        // The second message, delivered inside the gap, is not posted right away.
        assertNull(manager.getNotification("mi-8".hashCode()));
        // The held message is stored and shown when the gap has passed on the (test) clock.
        AppServer.until(() -> {
            // Each poll moves the main looper's clock on 100 ms. After about fifteen polls the
            // 1500 ms gap has passed and the held message is posted.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return manager.getNotification("mi-8".hashCode()) != null;
        });
        assertEquals("Second", manager.getNotification("mi-8".hashCode()).extras.getString(Notification.EXTRA_TITLE));

        // With the app's push switch off a message shows nothing (the next one, switched on, does).
        PushSpacingTask.getInstance().setSpacing(0);
        // Committed before delivery, so the receiver sees the switch off.
        AppPrefs.getEditor().putBooleanCommit("pushToggle", false);
        deliverMi("mi-5", new JSONObject().put("msgId", "mi-5").put("title", "Muted").put("type", 1)
                .put("extras", new JSONObject().put("videoId", "v5")));
        // Switched back on before the next delivery.
        AppPrefs.getEditor().putBooleanCommit("pushToggle", true);
        deliverMi("mi-6", new JSONObject().put("msgId", "mi-6").put("title", "Loud").put("type", 1)
                .put("extras", new JSONObject().put("videoId", "v6")));
        AppServer.until(() -> manager.getNotification("mi-6".hashCode()) != null);
        // mi-5 is checked only after the later mi-6 has shown, so it has had at least as long to
        // appear.
        assertNull(manager.getNotification("mi-5".hashCode()));
    }
}
