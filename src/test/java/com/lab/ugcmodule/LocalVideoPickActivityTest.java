package com.lab.ugcmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kg.v1.util.AppState;
import com.lab.ugcmodule.media.MediaItem;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalVideoPickActivityTest {

    private LocalVideoPickActivity activity;

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(LocalVideoPickActivity.class).setup().get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static MediaItem video(String path) {
        MediaItem item = new MediaItem(path, 5000, 2, "video/mp4");
        item.setCoverUri("file://" + path + ".jpg");
        return item;
    }

    @Test
    public void tappingAVideoSelectsItAndNextOpensTheEditorWithIt() {
        View next = activity.findViewById(R.id.ui_local_video_pick_next);
        assertFalse(next.isEnabled());

        activity.showMedia(Arrays.asList(video("/sdcard/a.mp4"), video("/sdcard/b.mp4")));
        idle();
        RecyclerView gallery = (RecyclerView) activity.findViewById(R.id.ui_local_video_pick_gallery);
        assertEquals(2, gallery.getAdapter().getItemCount());
        gallery.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        gallery.layout(0, 0, 600, 600);

        gallery.getChildAt(1).performClick();
        idle();
        assertTrue(next.isEnabled());

        next.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditShortVideoActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/sdcard/b.mp4", editor.getStringExtra("videoPath"));
    }

    @Test
    public void noVideosShowsTheEmptyViewAndRecordSwapsToTheRecorder() {
        activity.showEmpty();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ui_local_video_empty).getVisibility());

        activity.findViewById(R.id.ui_local_video_pick_record).performClick();
        Intent recorder = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordingShortVideoActivity.class.getName(), recorder.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
