package video.perfection.com.playermodule.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.model.UserInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerBridgeTest {

    private final List<String> calls = new ArrayList<>();
    private Object userAnswer;

    @After
    public void unregister() {
        PlayerBridge.getInstance().register(null);
    }

    @Test
    public void playerEventsReachTheRegisteredListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        PlayerBridge.getInstance().register(new Listener());

        PlayerBridge.getInstance().requestPlay(activity, "u1", "v1", "page");
        PlayerBridge.getInstance().notifyEnter(activity);
        PlayerBridge.getInstance().notifyExit(null);
        PlayerBridge.getInstance().requestPlayWithType(activity, "v2", "http://x/v2.mp4", 3, "page");

        assertEquals(Arrays.asList("play u1 v1 page", "enter",
                "action 2 [v2, http://x/v2.mp4, 3, page]"), calls);
    }

    @Test
    public void userInfoOnlyWhenTheListenerAnswersOne() {
        PlayerBridge bridge = PlayerBridge.getInstance();
        assertNull(bridge.getUserInfo());

        bridge.register(new Listener());
        userAnswer = "not a user";
        assertNull(bridge.getUserInfo());

        UserInfo user = new UserInfo();
        userAnswer = user;
        assertSame(user, bridge.getUserInfo());
    }

    private class Listener implements PlayerListener {
        @Override
        public void onPlayRequest(Activity activity, String source, String id, String page) {
            calls.add("play " + source + " " + id + " " + page);
        }

        @Override
        public void onEnter(Activity activity) {
            calls.add("enter");
        }

        @Override
        public void onExit(Activity activity) {
            calls.add("exit");
        }

        @Override
        public Object handleAction(int action, Object... args) {
            if (action == PlayerListener.TYPE_PRIMARY) {
                return userAnswer;
            }
            calls.add("action " + action + " " + Arrays.toString(Arrays.copyOfRange(args, 1, args.length)));
            return null;
        }
    }
}
