package com.smart.video.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smart.video.AppServer;
import com.smart.video.R;
import com.smart.video.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.robolectric.Shadows.shadowOf;

/** The follow screen, opened as the app opens it, listing what the server returns. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FollowActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity open(int style) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FollowActivity.startFollowList(host, "u1");
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(FollowActivity.class, intent).setup().get();
    }

    @Test
    public void followListShowsTheUsersTheServerReturns() throws Exception {
        server.ok("/user/follow/list", "{\"users\":[{\"userId\":\"a\",\"userName\":\"Alice\"},"
                + "{\"userId\":\"b\",\"userName\":\"Bob\"}]}");
        final Activity activity = open(1);
        Screens.awaitText(activity, "Bob");
        assertTrue(Screens.texts(activity).contains("Alice"));
    }
}
