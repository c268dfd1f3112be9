package video.perfection.com.playermodule.bridge;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.model.UserInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerBridgeTest {

    private Object userAnswer;

    @After
    public void unregister() {
        PlayerBridge.getInstance().register(null);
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
        }

        @Override
        public void onEnter(Activity activity) {
        }

        @Override
        public void onExit(Activity activity) {
        }

        @Override
        public Object handleAction(int action, Object... args) {
            if (action == PlayerListener.TYPE_PRIMARY) {
                return userAnswer;
            }
            return null;
        }
    }
}
