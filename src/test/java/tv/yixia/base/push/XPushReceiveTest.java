/*
 * Sends pass-through payloads down the app's own receive path and checks what reaches a
 * RecordingPushView. setUp gives the shared PushClient its udid, channel and app id and then
 * initialises it with the view. deliver() plays the broadcast into XPushMessageReceiver, has
 * MessageHandleService hand on what the receiver queued, then idles the main looper. The tests
 * cover a parsed message, a message for another package, a repeated msgId, and a receiver that may
 * not start the handler service.
 */
package tv.yixia.base.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.lanveto.push.IMessage;
import com.lanveto.push.PushClient;
import com.lanveto.push.RecordingPushView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import tv.yixia.base.push.sdk.XPushMessageReceiver;

/**
 * The app's own push channel: a pass-through broadcast reaches the receiver, the handler service
 * hands it on, and the push client parses it and gives it to the app's view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XPushReceiveTest {

    private Application app;
    private RecordingPushView view;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        view = new RecordingPushView();
        // The ids are set before init, which takes the view that records what was received and
        // shown.
        PushClient.shared().setUDID("udid-1");
        PushClient.shared().setChannelId("channel-1");
        PushClient.shared().setXPushAppIdAndAppKey("xapp");
        PushClient.shared().init(app, IMessage.PUSH_TYPE_S_MESSAGE, view, true, false);
    }

    private void deliver(JSONObject payload) {
        Intent intent = new Intent("tv.yixia.bobo.RECEIVE_MESSAGE");
        intent.putExtra("messageType", 1);
        intent.putExtra("dataMsg", payload.toString().getBytes(StandardCharsets.UTF_8));
        new XPushMessageReceiver().onReceive(app, intent);
        // A fresh service is created each time, and an empty intent is enough for it to pass on
        // what the receiver queued.
        MessageHandleService service = Robolectric.buildService(MessageHandleService.class).create().get();
        MessageHandleService.dispatchMessage(service, new Intent());
        // Work posted to the main thread reaches the view only once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a payload whose extras videoId comes back as getVId and whose type "1" the first test
     * expects to give SHOW_TYPE_SIMPLE_VIDEO_MSG.
     */
    private JSONObject payload(String msgId, String pkgName) throws Exception {
        return new JSONObject()
                .put("msgId", msgId)
                .put("title", "Hello")
                .put("content", "World")
                .put("type", "1")
                .put("time", "1700000")
                .put("pkgName", pkgName)
                .put("extras", new JSONObject().put("videoId", "v9"));
    }

    @Test
    public void passThroughMessageIsParsedAndShown() throws Exception {
        deliver(payload("x-1", app.getPackageName()));

        assertEquals(1, view.shown.size());
        IMessage msg = view.shown.get(0);
        assertEquals("Hello", msg.getTitle());
        assertEquals("World", msg.getConetnt());
        assertEquals("v9", msg.getVId());
        assertEquals(IMessage.SHOW_TYPE_SIMPLE_VIDEO_MSG, msg.getShowType());
        assertEquals(IMessage.PUSH_TYPE_S_MESSAGE, msg.getType());
    }

    @Test
    public void messageForAnotherPackageIsDropped() throws Exception {
        deliver(payload("x-2", "com.other.app"));

        // A pkgName other than the app's own must not even be recorded as received.
        assertTrue(view.received.isEmpty());
        assertTrue(view.shown.isEmpty());
    }

    @Test
    public void repeatedMessageIsReportedButShownOnce() throws Exception {
        deliver(payload("x-3", app.getPackageName()));
        deliver(payload("x-3", app.getPackageName()));

        // The same msgId twice is received twice, with firstArrival true and then false, but shown
        // only once.
        assertEquals(2, view.received.size());
        assertEquals(Boolean.TRUE, view.firstArrival.get(0));
        assertEquals(Boolean.FALSE, view.firstArrival.get(1));
        assertEquals(1, view.shown.size());
    }

    @Test
    public void messageIsShownWhenTheHandlerServiceMayNotStart() throws Exception {
        // What a newer Android does when the app is in the background.
        ContextWrapper background = new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service: app is in background");
            }
        };
        Intent intent = new Intent("tv.yixia.bobo.RECEIVE_MESSAGE");
        intent.putExtra("messageType", 1);
        intent.putExtra("dataMsg", payload("x-4", app.getPackageName()).toString().getBytes(StandardCharsets.UTF_8));
        new XPushMessageReceiver().onReceive(background, intent);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, view.shown.size());
        assertEquals("Hello", view.shown.get(0).getTitle());
    }
}
