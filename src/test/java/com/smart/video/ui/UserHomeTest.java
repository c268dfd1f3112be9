package com.smart.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.smart.video.AppServer;
import com.smart.video.R;
import com.smart.video.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import video.perfection.com.commonbusiness.ui.NavigatorProxy;

/** The user home, opened through the app's page router (page 2) as the PGC home opens it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserHomeTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString(PGCHomeFragment.KEY_UID, "me");
        NavigatorProxy.getInstance().open(host, 2, bundle);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(UserHomeActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheSignedInUserAndTheVideosTheServerReturns() throws Exception {
        Screens.signIn(1);
        server.ok("/user/videos", "{\"videos\":[{\"videoId\":\"v1\",\"userId\":\"me\","
                + "\"basic\":{\"title\":\"Mine\"},\"stat\":{\"favoriteNum\":7},\"incomes\":4321}]}");
        Activity activity = open();
        // The own videos show their incomes in place of their likes.
        Screens.awaitText(activity, "4321");
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Me"));
        assertTrue(server.awaitRequest("/user/videos"), server.awaitRequest("/user/videos").contains("userId=me"));
    }

    @Test
    public void showsTheCountsTheServerReturnsInWords() throws Exception {
        Screens.signIn(0);
        server.ok("/user/self", "{\"user\":{\"userId\":\"me\",\"userName\":\"Me\",\"kandianId\":\"k42\"},"
                + "\"statistics\":{\"userId\":\"me\",\"videoNumOwn\":3,\"favoriteNum\":5}}");
        Activity activity = open();
        Screens.awaitText(activity, "3 videos");
        Screens.awaitText(activity, "5 likes");
        Screens.awaitText(activity, "ID: k42");
    }

    @Test
    public void signedOutShowsTheLoginButton() throws Exception {
        Activity activity = open();
        assertNotNull(activity.findViewById(R.id.follow_login_tx));
        assertTrue(activity.findViewById(R.id.follow_login_tx).isShown());
    }
}
