/*
 * Drives WelcomeActivity under Robolectric with various launch intents and checks which activity
 * it starts once its delay has run out. Every test that reaches a screen goes through next, which
 * builds the splash, moves the paused main looper's clock forward and returns the intent the
 * splash started. User links on host kk.web with path /u open the user page, and other hosts or
 * paths fall back to MainActivity. A vid link passes through MainActivity to the square player. A
 * shortcut-creation request is answered with a result and starts nothing.
 */
package com.smart.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.daldevik.player2.TextureVideoView4;
import com.kg.v1.util.AppSettings;
import com.smart.video.ui.PGCHomeActivityV1;
import com.smart.video.ui.UserHomeActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.UploadVideoId;
import video.perfection.com.playermodule.player.PlayerActivityForSquare;

/** The splash: shortcut request, deep links, and the screen it forwards to after its delay. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WelcomeActivityTest {

    /**
     * Both steps run before the test builds any activity, so the zero animator scale is already
     * set when the splash starts its image animation.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        AppStart.newProcess();
        // Animations off, as on a test device: under Robolectric the splash image's endless scale
        // animation is run to its end when the window shows, which moves the clock past the delay.
        ValueAnimator.setDurationScale(0f);
    }

    /**
     * Builds the splash for the given launch intent and returns the intent it starts. The two idle
     * steps fix the splash delay to more than 500 ms and at most 600 ms of looper time, so moving
     * the delay outside that window fails every test using this helper. If nothing was started by
     * 600 ms, the helper returns null, and callers then fail on getComponent.
     */
    private Intent next(Intent launch) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // Robolectric's main looper is paused, so idleFor advances its clock and runs only what
        // falls due. 500 ms must stay short of the splash's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Nothing is opened before the splash's delay.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // 100 ms more, 600 ms in all, must reach the delay and start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(welcome.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void userLinkOpensThatUsersPage() {
        // uid=42 on host kk.web, path /u: the user page gets the uid as the string "42" inside the
        // bundle extra named "bundle", along with an int source of 4.
        Intent next = next(new Intent(Intent.ACTION_VIEW, Uri.parse("kuaikan://kk.web/u?uid=42")));
        assertEquals(PGCHomeActivityV1.class.getName(), next.getComponent().getClassName());
        Bundle bundle = next.getBundleExtra("bundle");
        assertEquals("42", bundle.getString("uid"));
        assertEquals(4, bundle.getInt("source"));
    }

    @Test
    public void aLinkToOnesOwnPageGoesBackToTheMainScreen() {
        // With lazy application loading on, this call creates the application, so it exists before
        // Screens.signIn runs.
        RuntimeEnvironment.getApplication();
        Screens.signIn(0);
        Intent page = next(new Intent(Intent.ACTION_VIEW, Uri.parse("kuaikan://kk.web/u?uid=me")));
        // The user page hands one's own page on to the user home screen.
        Robolectric.buildActivity(PGCHomeActivityV1.class, page).setup();
        // UserHomeActivity is built from the intent the user page started. Its back button must
        // finish it and start MainActivity, because the splash that came before it has already
        // finished.
        Activity home = Robolectric.buildActivity(UserHomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        home.findViewById(com.lab.ugcmodule.R.id.title_back_img).performClick();
        assertTrue(home.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the second call of next sees only
     * the intent from its own fresh splash.
     */
    @Test
    public void linksOfOtherHostsOrPathsOpenTheMainScreen() {
        assertEquals(MainActivity.class.getName(),
                next(new Intent(Intent.ACTION_VIEW, Uri.parse("kuaikan://other/u?uid=42"))).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(),
                next(new Intent(Intent.ACTION_VIEW, Uri.parse("kuaikan://kk.web/x?uid=42"))).getComponent().getClassName());
    }

    @Test
    public void shortcutRequestAnswersWithTheShortcutAndOpensNothing() throws Exception {
        // A launcher's shortcut list offers the activities that answer the action.
        Intent ask = new Intent(Intent.ACTION_CREATE_SHORTCUT);
        // The first activity the package manager lists for ACTION_CREATE_SHORTCUT is built under
        // its declared name, so the test follows the manifest rather than a fixed class. get(0)
        // throws if no activity answers the action.
        ActivityInfo maker = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(ask, 0).get(0).activityInfo;
        ask.setClassName(maker.packageName, maker.name);
        Activity welcome = Robolectric.buildActivity(AppStart.activityClass(maker.name), ask).setup().get();
        ShadowActivity shadow = shadowOf(welcome);
        // The request is answered within setup: RESULT_OK, with a result intent whose
        // EXTRA_SHORTCUT_INTENT targets WelcomeActivity.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(WelcomeActivity.class.getName(), ((Intent) shadow.getResultIntent()
                .getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // 600 ms covers the delay checked in next, so any forward the splash still scheduled would
        // show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aVideoLinkPlaysThatVideoWithItsTitle() throws Exception {
        // Port 0 gives the API server a free port. The video is added through the app's own API
        // client, so the returned id is one this server knows.
        ApiServer api = new ApiServer(0).start();
        // The application first: its start points the API clients at the default address.
        RuntimeEnvironment.getApplication();
        AppServer.logIn(api, "13800000021");
        String url = api.url() + "/files/river.mp4";
        Map<String, Object> clip = new HashMap<>();
        clip.put("title", "river at dusk");
        clip.put("playUrl", url);
        String id = ApiProvider.getInstance().getBaseService().addVideo(clip)
                .compose(ResponseTransformers.<UploadVideoId>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getVideoId();
        // Registers a 5000 ms clip with no preparation delay for the play URL with Robolectric's
        // media player shadow. This lets the player prepare that address instead of failing on an
        // unknown data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url), null),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        // The double-tap-to-like guide has been seen (its animation would run on).
        AppSettings.getEditor().putBoolean(AppSettings.GUIDE_CLICK_LIKE, true);

        // MainActivity is built from the intent the splash started for the vid link. The square
        // player is then built from the intent MainActivity started in turn.
        Robolectric.buildActivity(MainActivity.class,
                next(new Intent(Intent.ACTION_VIEW, Uri.parse("kuaikan://kk.web/v?vid=" + id)))).setup();
        Activity player = Robolectric.buildActivity(PlayerActivityForSquare.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screens.awaitText(player, "river at dusk");
        AppServer.until(() -> playing(player.getWindow().getDecorView()));
    }

    /** Whether a video view under view plays its video (the player got its play address). */
    private static boolean playing(View view) {
        // A video view answers for itself, and its children are not searched. Any other view group
        // is searched depth first, child by child, stopping at the first child that plays. The
        // instanceof check in the loop condition means a plain view runs no iteration and ends
        // with false.
        if (view instanceof TextureVideoView4) {
            return ((TextureVideoView4) view).isInPlaybackState();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (playing(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
