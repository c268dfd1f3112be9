/*
 * Robolectric tests of the short-video recording screen, checking the camera view, record
 * progress, clip deletion, finishing into the editor and switching to the album. Taps go through
 * click, which spaces them in wall-clock time and then runs the looper. Looper time spent between
 * taps is what lets recording progress grow. The shoot button alternates between starting and
 * pausing a clip, so each recorded clip is bracketed by two shoot taps. When the next activity is
 * started from work on another thread, awaitStarted polls for it, and the kept controller lets
 * tests drive the lifecycle.
 */
package com.lab.ugcmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.smart.video.Screens;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordingShortVideoActivityTest {

    /**
     * Kept so tests can pause and resume the activity while it is recording.
     */
    private org.robolectric.android.controller.ActivityController<RecordingShortVideoActivity> controller;
    private RecordingShortVideoActivity activity;

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(RecordingShortVideoActivity.class).setup();
        activity = controller.get();
        // Gives the screen 400 ms of looper time to finish posted setup work.
        idle(400);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The screen ignores a second tap within 200 ms of wall-clock time, so taps are spaced.
     */
    private void click(int id) throws InterruptedException {
        // A real sleep is needed because idling the looper does not move wall-clock time; 210 ms
        // clears the 200 ms window.
        Thread.sleep(210);
        Screens.touch(activity.findViewById(id));
        // Runs the UI updates that the tap posted before the caller asserts on them.
        idle(250);
    }

    /**
     * Waits for jobs that run off the main thread (the clip join) to report back.
     */
    private Intent awaitStarted() throws InterruptedException {
        // Tries up to 200 rounds of 10 ms looper time plus a 10 ms sleep, about 2 s of each. It
        // returns null on timeout, which makes the caller's getComponent throw.
        for (int i = 0; i < 200; i++) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            idle(10);
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScreenDrawsOnACanvas() {
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void recordPauseAndFinishOpensTheEditorWithTheClip() throws Exception {
        assertEquals(View.VISIBLE, activity.mCameraView.getVisibility());

        click(R.id.ugc_record_shoot_btn);
        // The top bar is hidden while recording is running.
        assertEquals(View.GONE, activity.mTopLayout.getVisibility());
        idle(3500);
        // After 3.5 s of looper time, the recorded progress must reach at least 3000.
        assertTrue(activity.mRecordProgress.getProgress() >= 3000);

        // The second shoot tap pauses the clip, which brings back the top bar and the delete and
        // finish buttons.
        click(R.id.ugc_record_shoot_btn);
        assertEquals(View.VISIBLE, activity.mTopLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.mDeleteImg.getVisibility());
        assertEquals(View.VISIBLE, activity.mFinishImg.getVisibility());

        click(R.id.ugc_record_finish_btn);
        // Finishing may hand its work to another thread, so the started editor intent is polled
        // for rather than read at once.
        Intent editor = awaitStarted();
        assertEquals(EditShortVideoActivity.class.getName(), editor.getComponent().getClassName());
        String clip = editor.getStringExtra("videoPath");
        // The path handed to the editor names a file that actually exists.
        assertTrue(new File(clip).exists());
    }

    @Test
    public void shortRecordingShowsTheMinimumTimeTipAndOffersDeleteButNotFinish() throws Exception {
        // The tip shows until first dismissed; the preferences outlive this class's other tests.
        AppPrefs.getEditor().putBooleanCommit("ugc_record_time_tip", false);
        // Records a 1 s clip, which is short enough for the minimum-time tip to appear.
        click(R.id.ugc_record_shoot_btn);
        idle(1000);
        click(R.id.ugc_record_shoot_btn);
        // The tip grows to its own size at the minimum-time mark.
        idle(600);
        assertEquals(View.VISIBLE, activity.mRecordTimeTip.getVisibility());
        assertTrue(activity.mRecordTimeTip.getLayoutParams().width > 0);

        assertEquals(View.VISIBLE, activity.mDeleteImg.getVisibility());
        // Delete is offered but finish is not, because the recording is still below the minimum
        // time.
        assertEquals(View.GONE, activity.mFinishImg.getVisibility());

        int recorded = activity.mRecordProgress.getProgress();
        assertTrue(recorded > 0);
        // The first delete tap only enters delete mode; the second removes the clip and takes
        // progress back to 0.
        click(R.id.ugc_record_delete_btn);
        assertTrue(activity.mRecordProgress.isDeleteMode());
        click(R.id.ugc_record_delete_btn);
        assertFalse(activity.mRecordProgress.isDeleteMode());
        assertEquals(0, activity.mRecordProgress.getProgress());
        // With its only clip gone there is nothing left to delete.
        assertEquals(View.GONE, activity.mDeleteImg.getVisibility());
    }

    @Test
    public void twoClipsAreJoinedBeforeTheEditorOpens() throws Exception {
        // Two clips of 2 s each are recorded. The tap at 315 starts the second clip after the
        // pause at 314, and click's spacing keeps the two taps from being read as one.
        click(R.id.ugc_record_shoot_btn);
        idle(2000);
        click(R.id.ugc_record_shoot_btn);
        click(R.id.ugc_record_shoot_btn);
        idle(2000);
        click(R.id.ugc_record_shoot_btn);

        click(R.id.ugc_record_finish_btn);
        Intent editor = awaitStarted();

        assertEquals(EditShortVideoActivity.class.getName(), editor.getComponent().getClassName());
        // A joined result is recognised by "concat_result" in its path.
        assertTrue(editor.getStringExtra("videoPath").contains("concat_result"));
    }

    @Test
    public void leavingTheScreenWhileRecordingPausesTheClip() throws Exception {
        click(R.id.ugc_record_shoot_btn);
        idle(1000);
        // Progress is sampled right after pausing the activity mid-recording.
        controller.pause();
        int recorded = activity.mRecordProgress.getProgress();
        // 16 s of looper time with no change in progress shows that recording stopped with the
        // pause.
        idle(16000);

        assertEquals(recorded, activity.mRecordProgress.getProgress());
        controller.resume();
        idle(400);
        // After resuming, the paused clip is kept and can be deleted.
        assertEquals(View.VISIBLE, activity.mDeleteImg.getVisibility());
    }

    @Test
    public void albumSwapsToThePicker() throws Exception {
        click(R.id.ugc_record_album_btn);

        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalVideoPickActivity.class.getName(), picker.getComponent().getClassName());
        // Switching to the album also finishes the recorder.
        assertTrue(activity.isFinishing());
    }
}
