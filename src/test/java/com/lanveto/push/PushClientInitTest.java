package com.lanveto.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.SparseArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
}
