package com.lab.ugcmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.kg.v1.util.AppState;
import com.lab.ugcmodule.upload.MediaUploadTask;
import com.lab.ugcmodule.upload.UploadTaskQueue;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.wysaid.a_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditShortVideoActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private EditShortVideoActivity activity;
    private String videoPath;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        videoPath = tmp.newFile("clip.mp4").getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditShortVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        activity = Robolectric.buildActivity(EditShortVideoActivity.class, intent).setup().get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void aMenuOpensInPlaceOfTheMenuBarAndBackClosesIt() {
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.edit_menu_container);
        View menuBar = activity.findViewById(R.id.edit_video_buttom);

        click(R.id.edit_menu_voice);
        assertEquals(1, container.getChildCount());
        View voiceMenu = container.getChildAt(0);
        assertEquals(View.VISIBLE, voiceMenu.getVisibility());
        assertEquals(View.GONE, menuBar.getVisibility());

        click(R.id.edit_menu_crop);
        assertEquals(2, container.getChildCount());
        assertEquals(View.GONE, voiceMenu.getVisibility());

        activity.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, menuBar.getVisibility());
        assertTrue(!activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextQueuesTheVideoForUploadAndStartsTheUploadService() {
        click(R.id.edit_video_next);

        MediaUploadTask task = UploadTaskQueue.getInstance().nextPendingTask();
        assertNotNull(task);
        assertEquals(videoPath, task.getItem().getVideoPath());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (service != null && !"com.melmemex.video_action_start_kuaikan_media_upload".equals(service.getAction())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull(service);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), service.getPackage());
        UploadTaskQueue.getInstance().cancelActiveTask();
        assertTrue(new File(videoPath).exists());
    }

    @Test
    public void theFilterMenuListsEveryFilterAndNamesThePickedOneOverTheVideo() {
        String[] names = activity.getResources().getStringArray(R.array.ugc_filter_effect_name);
        TextView filterTip = (TextView) activity.findViewById(R.id.filter_name_txt);

        // Opening the menu applies the first filter and names it in the tip.
        click(R.id.edit_menu_filter);
        assertEquals(names[0], filterTip.getText().toString());

        ViewGroup container = (ViewGroup) activity.findViewById(R.id.edit_menu_container);
        RecyclerView list = (RecyclerView) container.getChildAt(0).findViewById(R.id.subtitle_list_rlv);
        assertEquals(a_2.f.length, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Checked before the looper runs the tip's fade-out.
        assertEquals(View.VISIBLE, filterTip.getVisibility());
        assertEquals(names[2], filterTip.getText().toString());
    }

    @Test
    public void draggingASubtitleOverATallVideoShowsTheNoStickerAreaTipUntilReleased() {
        VideoView videoView = (VideoView) activity.findViewById(R.id.edit_video_view);
        shadowOf(videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 360;
            }

            @Override
            public int getVideoHeight() {
                return 720;
            }
        });
        click(R.id.edit_menu_subtitle);
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.edit_menu_container);
        RecyclerView styles = (RecyclerView) container.getChildAt(0).findViewById(R.id.subtitle_list_rlv);
        styles.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        View tip = activity.findViewById(R.id.edit_no_area_txt);
        View layer = ((ViewGroup) activity.findViewById(R.id.edit_sticker_view)).getChildAt(0);
        assertEquals(View.GONE, tip.getVisibility());
        // Down the middle column, away from the delete and rotate corners, until a drag moves the
        // subtitle.
        int x = layer.getWidth() / 2;
        boolean shown = false;
        for (int y = layer.getHeight() - 1; y > 0 && !shown; y -= 5) {
            touch(layer, MotionEvent.ACTION_DOWN, x, y);
            touch(layer, MotionEvent.ACTION_MOVE, x, y - 10);
            shown = tip.getVisibility() == View.VISIBLE;
            touch(layer, MotionEvent.ACTION_UP, x, y - 10);
        }
        assertTrue(shown);
        assertEquals(View.GONE, tip.getVisibility());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
