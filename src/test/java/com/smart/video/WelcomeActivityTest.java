package com.smart.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.smart.video.ui.PGCHomeActivityV1;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The splash: shortcut request, deep links, and the screen it forwards to after its delay. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WelcomeActivityTest {

    @Before
    public void newProcess() throws ReflectiveOperationException {
        AppStart.newProcess();
        // Animations off, as on a test device: under Robolectric the splash image's endless scale
        // animation is run to its end when the window shows, which moves the clock past the delay.
        ValueAnimator.setDurationScale(0f);
    }

    private Intent next(Intent launch) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Nothing is opened before the splash's delay.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(welcome.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void userLinkOpensThatUsersPage() {
        Intent next = next(new Intent(Intent.ACTION_VIEW, Uri.parse("kuaikan://kk.web/u?uid=42")));
        assertEquals(PGCHomeActivityV1.class.getName(), next.getComponent().getClassName());
        Bundle bundle = next.getBundleExtra("bundle");
        assertEquals("42", bundle.getString("uid"));
        assertEquals(4, bundle.getInt("source"));
    }

    @Test
    public void linksOfOtherHostsOrPathsOpenTheMainScreen() {
        assertEquals(MainActivity.class.getName(),
                next(new Intent(Intent.ACTION_VIEW, Uri.parse("kuaikan://other/u?uid=42"))).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(),
                next(new Intent(Intent.ACTION_VIEW, Uri.parse("kuaikan://kk.web/x?uid=42"))).getComponent().getClassName());
    }

    @Test
    public void shortcutRequestAnswersWithTheShortcutAndOpensNothing() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent("android.intent.action.CREATE_SHORTCUT")).setup().get();
        ShadowActivity shadow = shadowOf(welcome);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertNotNull(shadow.getResultIntent());
        assertTrue(welcome.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
