/*
 * Feeds messages into the Mi and Huawei receivers the way their SDKs deliver them, and checks what
 * reaches a RecordingPushView. The checks cover the shown message's show type, ids and jump flag,
 * the error reported for a rejected message, and the registration token. setUp initializes the
 * shared push client once for each channel with the same view, so every delivery lands in that
 * view's lists.
 */
package com.lanveto.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.huawei.android.pushagent.PushReceiver;
import com.lanveto.push.hwpush.HwPushReceiver;
import com.lanveto.push.mipush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Vendor channels: each vendor receiver wraps what its SDK delivers, the push client parses it with
 * the channel's parser (the rules of BasePushMsgParse) and hands it to the app's view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorPushTest {

    private Application app;
    private RecordingPushView view;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        view = new RecordingPushView();
        // The Mi and Huawei tests below both expect their channel to deliver to view, so init is
        // called for each channel type.
        PushClient.shared().init(app, IMessage.PUSH_TYPE_MI_MESSAGE, view, true, false);
        PushClient.shared().init(app, IMessage.PUSH_TYPE_HW_MESSAGE, view, true, false);
    }

    /**
     * Builds a pass-through Mi message whose content is the JSON text of body, and calls the
     * receiver's onReceive directly. The tests check the view right after this call, with no
     * looper run.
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

    @Test
    public void miMessageForUserPageCarriesTheUserId() throws Exception {
        deliverMi("mi-1", new JSONObject().put("msgId", "mi-1").put("title", "New").put("type", 2)
                .put("extras", new JSONObject().put("videoId", "v1").put("userId", "u7")));

        assertEquals(1, view.shown.size());
        IMessage msg = view.shown.get(0);
        // A type 2 message opens the user's home page. The parser puts the extras' userId u7, not
        // the videoId v1, into the id that getVId returns.
        assertEquals(IMessage.SHOW_TYPE_USER_HOME, msg.getShowType());
        assertEquals("u7", msg.getVId());
        assertEquals(IMessage.PUSH_TYPE_MI_MESSAGE, msg.getType());
    }

    @Test
    public void informMessageWithoutInformTypeIsRejected() throws Exception {
        deliverMi("mi-2", new JSONObject().put("msgId", "mi-2").put("type", 4)
                .put("extras", new JSONObject().put("videoId", "v1")));

        // A type 4 message without informType in its extras is not shown. It is reported once
        // through onReceiverErrMsg, with the Mi channel's type.
        assertTrue(view.shown.isEmpty());
        assertEquals(1, view.errors.size());
        assertEquals(IMessage.PUSH_TYPE_MI_MESSAGE, (int) view.errors.get(0));
    }

    @Test
    public void coinMessageTakesJumpUrlAndUserId() throws Exception {
        deliverMi("mi-3", new JSONObject().put("msgId", "mi-3").put("type", 4)
                .put("extras", new JSONObject().put("informType", "4010")
                        .put("informDetail", new JSONObject().put("videoId", "v1").put("cmtId", "c1")
                                .put("jumpUrl", "https://coin.example/page").put("userId", "u9"))));

        // For inform type 4010 the fields come from informDetail: jumpUrl lands in the VId slot
        // and userId in the CMId slot. videoId and cmtId are not checked.
        IMessage msg = view.shown.get(0);
        assertEquals("4010", msg.getInformType());
        assertEquals("https://coin.example/page", msg.getVId());
        assertEquals("u9", msg.getCMId());
    }

    @Test
    public void huaweiOpenedNotificationUsesFirstObjectOfArray() throws Exception {
        JSONArray body = new JSONArray()
                .put(new JSONObject().put("msgId", "hw-1").put("title", "First").put("type", 1)
                        .put("extras", new JSONObject().put("videoId", "v5")))
                .put(new JSONObject().put("msgId", "hw-2").put("title", "Second"));
        Bundle extras = new Bundle();
        extras.putString(PushReceiver.EXTRA_EVENT, PushReceiver.Event.NOTIFICATION_OPENED.name());
        // The Huawei payload is a JSON array under pushMsg. Only its first object may become the
        // shown message, so the title Second must not appear.
        extras.putString("pushMsg", body.toString());
        new HwPushReceiver().onReceive(app, new Intent(PushReceiver.ACTION_EVENT).putExtras(extras));
        // The Huawei path only reaches the view once the main looper's posted work has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, view.shown.size());
        assertEquals("First", view.shown.get(0).getTitle());
        assertEquals("v5", view.shown.get(0).getVId());
        // A message from an opened notification is marked to jump at once.
        assertTrue(view.shown.get(0).nowJump());
    }

    @Test
    public void huaweiTokenIsReportedAsRegistration() {
        Bundle extras = new Bundle();
        extras.putString(PushReceiver.EXTRA_TOKEN, "tok-1");
        extras.putString("belongId", "b1");
        new HwPushReceiver().onReceive(app, new Intent(PushReceiver.ACTION_TOKEN).putExtras(extras));

        // A token extra arrives as a registration; the type it is reported with is 3, so the entry
        // reads 3:tok-1.
        assertEquals("3:tok-1", view.tokens.get(0));
    }
}
