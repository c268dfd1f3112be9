package video.perfection.com.playermodule.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.kg.v1.util.AppState;

import video.perfection.com.playermodule.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerViewsTest {

    @Before
    public void appContext() {
        AppState.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void volumeBarStepsTheMusicVolume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        HorizontalPlayerVolumeView volume = new HorizontalPlayerVolumeView(activity);

        volume.adjustVolume(AudioManager.ADJUST_RAISE);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.adjustVolume(AudioManager.ADJUST_LOWER);
        volume.adjustVolume(AudioManager.ADJUST_LOWER);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void seekPopupShowsDurationAndSeekTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        SeekTimePopup popup = new SeekTimePopup(activity, anchor);

        popup.showAt(125000);
        popup.updateProgress(61000, true);

        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals("02:05", ((TextView) content.findViewById(R.id.play_progress_time_duration)).getText().toString());
        assertEquals("01:01", ((TextView) content.findViewById(R.id.play_progress_time)).getText().toString());
    }

    @Test
    public void followButtonShowsUntilFollowedAndHidesAfterTheFollowAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FollowButtonView follow = new FollowButtonView(activity);
        activity.setContentView(follow);

        follow.updateFollowState(false, false);
        assertEquals(View.VISIBLE, follow.getVisibility());

        follow.updateFollowState(true, true);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertFalse(follow.isEnabled());
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, follow.getVisibility());
        assertTrue(follow.isEnabled());

        follow.updateFollowState(true, false);
        assertEquals(View.GONE, follow.getVisibility());
    }
}
