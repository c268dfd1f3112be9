package com.lanveto.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.yixia.base.push.PushInitializer;

/**
 * Starting the push client: every channel the app's view enables gets its presenter, attached to
 * the view; the others are not started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushClientInitTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PushClient.shared().getPushConfig().mPushImpls.clear();
    }

    @Test
    public void onlyEnabledChannelsAreStarted() {
        RecordingPushView view = new RecordingPushView() {
            @Override
            public boolean enablePush(int type) {
                // As on a Xiaomi device: only Mi push and the app's own channel.
                return type == IMessage.PUSH_TYPE_MI_MESSAGE || type == IMessage.PUSH_TYPE_S_MESSAGE;
            }
        };

        PushClient.shared().init(app, IMessage.PUSH_TYPE_MESSAGE, view, true, false);

        SparseArray<IMsgPresenter> impls = PushClient.shared().getPushConfig().mPushImpls;
        assertEquals(2, impls.size());
        assertNotNull(impls.get(IMessage.PUSH_TYPE_MI_MESSAGE));
        assertNotNull(impls.get(IMessage.PUSH_TYPE_S_MESSAGE));
        assertNull(impls.get(IMessage.PUSH_TYPE_HW_MESSAGE));
    }

    @Test
    public void theAppStateGoesToThePushServiceOnlyWhenItChanges() throws Exception {
        PushClient.shared().init(app, IMessage.PUSH_TYPE_MESSAGE, new RecordingPushView(), true, false);

        // Two screens resumed one after the other, then the app sent to the background.
        PushClient.shared().reportState(1);
        PushClient.shared().reportState(1);
        PushClient.shared().reportState(2);
        // The push client's pool sends the reports on several threads, in any order.
        List<Integer> reported = new ArrayList<>();
        for (int i = 0; i < 250 && reported.size() < 2; i++) {
            Thread.sleep(20);
            takeReports(reported);
        }
        Thread.sleep(300);
        takeReports(reported);
        Collections.sort(reported);
        assertEquals("[1, 2]", reported.toString());
    }

    private void takeReports(List<Integer> reported) {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (PushInitializer.CMD_REPORT_STAT.equals(intent.getStringExtra(PushInitializer.KEY_APP_CMD))) {
                reported.add(intent.getIntExtra(PushInitializer.KEY_APP_STATE, -1));
            }
        }
    }
}
