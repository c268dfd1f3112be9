/*
 * Drives EditShortVideoActivity under Robolectric as a user would. open, or an equivalent builder,
 * starts it on a video path passed as the videoPath extra. Clicks and raw MotionEvents then reach
 * its views, and the main looper runs for 300 ms of virtual time after each step so that posted
 * work settles. Media comes from ShadowMediaMetadataRetriever durations and frames, and playback
 * starts when the VideoView's prepared listener is called by hand. UploadTaskQueue is a singleton,
 * so each test that queues a task cancels it before ending.
 */
package com.lab.ugcmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.kg.v1.util.AppState;
import com.lab.ugcmodule.record.RecordingPaths;
import com.lab.ugcmodule.sticker.StickerLayer;
import com.lab.ugcmodule.upload.MediaUploadTask;
import com.lab.ugcmodule.upload.UploadTaskQueue;
import com.smart.video.AppServer;
import com.smart.video.AppStart;
import com.smart.video.PerfectionApplication;
import com.smart.video.Screens;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.wysaid.a_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditShortVideoActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by open or by a test's own builder, and read by the click helper.
     */
    private EditShortVideoActivity activity;
    /**
     * The path passed to the editor, compared with what the upload queue holds.
     */
    private String videoPath;

    /** Opens the editor on a video, as the video picker does. */
    private void open() throws Exception {
        // AppState is given the application before the activity is built.
        AppState.setContext(RuntimeEnvironment.getApplication());
        // An empty temporary file, so the editor gets a path that exists.
        videoPath = tmp.newFile("clip.mp4").getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditShortVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        // setup takes the activity through create, start and resume before the looper is idled.
        activity = Robolectric.buildActivity(EditShortVideoActivity.class, intent).setup().get();
        idle();
    }

    private void idle() {
        // Runs the main-looper tasks that fall due within the next 300 ms of virtual time, so
        // posted and delayed work in that span has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void click(int id) {
        // After Screens.touch the looper is idled, so the click's effects are in place for the
        // next assertion.
        Screens.touch(activity.findViewById(id));
        idle();
    }

    @Test
    public void aMenuOpensInPlaceOfTheMenuBarAndBackClosesIt() throws Exception {
        open();
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.edit_menu_container);
        View menuBar = activity.findViewById(R.id.edit_video_buttom);

        click(R.id.edit_menu_voice);
        // Opening a menu adds it to the container and hides the menu bar while it shows.
        assertEquals(1, container.getChildCount());
        View voiceMenu = container.getChildAt(0);
        assertEquals(View.VISIBLE, voiceMenu.getVisibility());
        assertEquals(View.GONE, menuBar.getVisibility());

        // Back closes the voice menu. The crop menu then becomes a second child, while the voice
        // menu stays in the container, hidden.
        activity.onBackPressed();
        click(R.id.edit_menu_crop);
        assertEquals(2, container.getChildCount());
        assertEquals(View.GONE, voiceMenu.getVisibility());

        // A second back closes the crop menu and shows the menu bar again without finishing; only
        // a back with no menu open finishes the activity.
        activity.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, menuBar.getVisibility());
        assertTrue(!activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCropStripShowsTheVideosFrames() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        // Each recording of several clips is joined into the same file.
        videoPath = RecordingPaths.getConcatResultPath();
        // A 10000 ms duration and one red frame per second from 0 to 5 seconds, with the times
        // given in microseconds.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(videoPath), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        Bitmap frame = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        for (int second = 0; second < 6; second++) {
            ShadowMediaMetadataRetriever.addFrame(videoPath, second * 1000000L, frame);
        }
        activity = Robolectric.buildActivity(EditShortVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditShortVideoActivity.class).putExtra("videoPath", videoPath)).setup().get();
        idle();

        click(R.id.edit_menu_crop);
        RecyclerView strip = (RecyclerView) activity.findViewById(R.id.edit_cut_thumb_recycleview);
        // The condition holds once the first cell's thumb shows a bitmap whose top-left pixel is
        // red, that is, a frame taken from the retriever.
        AppServer.until(() -> {
            View thumb = strip.getChildCount() > 0 ? strip.getChildAt(0).findViewById(R.id.thumb) : null;
            Drawable shown = thumb == null ? null : ((ImageView) thumb).getDrawable();
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getPixel(0, 0) == Color.RED;
        });

        // The next recording, in the same file, shows its own frames.
        activity.finish();
        // Blue frames are registered at the same six times, so a strip still showing the earlier
        // red frames would fail the check below.
        Bitmap next = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        next.eraseColor(Color.BLUE);
        for (int second = 0; second < 6; second++) {
            ShadowMediaMetadataRetriever.addFrame(videoPath, second * 1000000L, next);
        }
        activity = Robolectric.buildActivity(EditShortVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditShortVideoActivity.class).putExtra("videoPath", videoPath)).setup().get();
        idle();
        click(R.id.edit_menu_crop);
        RecyclerView nextStrip = (RecyclerView) activity.findViewById(R.id.edit_cut_thumb_recycleview);
        AppServer.until(() -> {
            View thumb = nextStrip.getChildCount() > 0 ? nextStrip.getChildAt(0).findViewById(R.id.thumb) : null;
            Drawable shown = thumb == null ? null : ((ImageView) thumb).getDrawable();
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getPixel(0, 0) == Color.BLUE;
        });
    }

    @Test
    public void pressingATrimHandlePausesThePreviewAndReleasingItPlaysItAgain() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        videoPath = tmp.newFile("trim.mp4").getAbsolutePath();
        // Only a duration is registered; the file itself is empty.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(videoPath), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        activity = Robolectric.buildActivity(EditShortVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditShortVideoActivity.class).putExtra("videoPath", videoPath)).setup().get();
        idle();
        click(R.id.edit_menu_crop);
        VideoView videoView = (VideoView) activity.findViewById(R.id.edit_video_view);
        // Calling the prepared listener with a plain MediaPlayer starts the preview, as the
        // assertion confirms.
        shadowOf(videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(videoView.isPlaying());

        // The start handle lies at the strip's left edge.
        View bar = activity.findViewById(R.id.edit_cut_timeLineBar);
        // The handle is pressed at x 1 and dragged to x 20 within the timeline bar. The preview
        // must stop while the handle is held and play again on release.
        touch(bar, MotionEvent.ACTION_DOWN, 1, 10);
        touch(bar, MotionEvent.ACTION_MOVE, 20, 10);
        assertTrue("the preview pauses while a handle is held", !videoView.isPlaying());
        touch(bar, MotionEvent.ACTION_UP, 20, 10);
        assertTrue("the preview plays again once it is let go", videoView.isPlaying());
    }

    @Test
    public void nextQueuesTheVideoForUploadAndStartsTheUploadService() throws Exception {
        open();
        click(R.id.edit_video_next);

        // With no edits made, the queued task carries the original video path.
        MediaUploadTask task = UploadTaskQueue.getInstance().nextPendingTask();
        assertNotNull(task);
        assertEquals(videoPath, task.getItem().getVideoPath());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Other services may have been started first, so started intents are taken in order until
        // the one with the upload action appears.
        while (service != null && !"com.melmemex.video_action_start_kuaikan_media_upload".equals(service.getAction())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull(service);
        // The intent is limited to this application's package.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), service.getPackage());
        // The task is cancelled so the shared queue holds nothing from this test, and the source
        // video must still exist afterwards.
        UploadTaskQueue.getInstance().cancelActiveTask();
        assertTrue(new File(videoPath).exists());
    }

    @Test
    public void theFilterMenuListsEveryFilterAndNamesThePickedOneOverTheVideo() throws Exception {
        open();
        String[] names = activity.getResources().getStringArray(R.array.ugc_filter_effect_name);
        TextView filterTip = (TextView) activity.findViewById(R.id.filter_name_txt);

        // Opening the menu applies the first filter and names it in the tip.
        click(R.id.edit_menu_filter);
        // Opening the filter menu shows the first name of ugc_filter_effect_name in the tip.
        assertEquals(names[0], filterTip.getText().toString());

        ViewGroup container = (ViewGroup) activity.findViewById(R.id.edit_menu_container);
        RecyclerView list = (RecyclerView) container.getChildAt(0).findViewById(R.id.subtitle_list_rlv);
        // The list holds as many items as a_2.f has entries.
        assertEquals(a_2.f.length, list.getAdapter().getItemCount());
        // The tap's click runs on the looper, whose frames would play the tip's fade-out at once:
        // the frame clock stands still while the tip is read.
        ShadowChoreographer.setPaused(true);
        // Tapping the third item shows its name in the tip, which is read while frames are paused.
        Screens.touch(list.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(View.VISIBLE, filterTip.getVisibility());
        assertEquals(names[2], filterTip.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void draggingASubtitleOverATallVideoShowsTheNoStickerAreaTipUntilReleased() throws Exception {
        open();
        VideoView videoView = (VideoView) activity.findViewById(R.id.edit_video_view);
        // A video 360 wide and 720 tall, twice as tall as it is wide, is reported when the preview
        // is prepared.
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
        // Tapping the first style places a subtitle on the sticker layer, which is the first child
        // of edit_sticker_view.
        Screens.touch(styles.findViewHolderForAdapterPosition(0).itemView);
        idle();

        View tip = activity.findViewById(R.id.edit_no_area_txt);
        View layer = ((ViewGroup) activity.findViewById(R.id.edit_sticker_view)).getChildAt(0);
        // The tip is hidden before any drag.
        assertEquals(View.GONE, tip.getVisibility());
        // Down the middle column, away from the delete and rotate corners, until a drag moves the
        // subtitle.
        int x = layer.getWidth() / 2;
        boolean shown = false;
        // Scans upward from the bottom row in 5 pixel steps. At each row it presses, drags 10
        // pixels up, reads the tip while held, and releases. The loop stops at the first row where
        // the tip shows, and after that release the tip must be hidden again.
        for (int y = layer.getHeight() - 1; y > 0 && !shown; y -= 5) {
            touch(layer, MotionEvent.ACTION_DOWN, x, y);
            touch(layer, MotionEvent.ACTION_MOVE, x, y - 10);
            shown = tip.getVisibility() == View.VISIBLE;
            touch(layer, MotionEvent.ACTION_UP, x, y - 10);
        }
        assertTrue(shown);
        assertEquals(View.GONE, tip.getVisibility());

        // The subtitle shows over the fitted video, where a finger reaches it: a touch at its
        // centre, through the window, opens its text dialog.
        RectF subtitle = new RectF(((StickerLayer) layer).getCurrentItem().bounds);
        Matrix toWindow = new Matrix();
        layer.transformMatrixToGlobal(toWindow);
        toWindow.mapRect(subtitle);
        touch(activity.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, subtitle.centerX(), subtitle.centerY());
        touch(activity.getWindow().getDecorView(), MotionEvent.ACTION_UP, subtitle.centerX(), subtitle.centerY());
        // A dialog showing after that tap proves the subtitle can be reached at that point.
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSubtitleWithItsTextIsDrawnIntoThePictureFfmpegIsToldToLayOverTheVideo() throws Exception {
        open();
        // The sticker menu, open before, leaves the subtitles to the subtitle menu.
        click(R.id.edit_menu_sticker);
        activity.onBackPressed();
        click(R.id.edit_menu_subtitle);
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.edit_menu_container);
        RecyclerView styles = (RecyclerView) container.getChildAt(1).findViewById(R.id.subtitle_list_rlv);
        Screens.touch(styles.findViewHolderForAdapterPosition(0).itemView);
        idle();

        // A tap on the subtitle opens its text dialog.
        View layer = ((ViewGroup) activity.findViewById(R.id.edit_sticker_view)).getChildAt(0);
        Dialog text = null;
        // Taps down the middle column from the bottom in 5 pixel steps until a dialog is showing.
        for (int y = layer.getHeight() - 1; y > 0 && text == null; y -= 5) {
            touch(layer, MotionEvent.ACTION_DOWN, layer.getWidth() / 2, y);
            touch(layer, MotionEvent.ACTION_UP, layer.getWidth() / 2, y);
            text = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null;
        }
        // Its hint reads on the dialog's 60% black.
        assertTrue(Color.luminance(((TextView) text.findViewById(R.id.edit_title_txt)).getCurrentHintTextColor()) > 0.5f);
        ((TextView) text.findViewById(R.id.edit_title_txt)).setText("hello");
        // OK takes the text, release leaves the subtitle menu and next starts the export. The test
        // then waits until a task is queued.
        Screens.touch(text.findViewById(R.id.edit_title_ok));
        Screens.touch(container.getChildAt(1).findViewById(R.id.edit_menu_release));
        click(R.id.edit_video_next);
        AppServer.until(() -> UploadTaskQueue.getInstance().nextPendingTask() != null);

        // What is checked: ffmpeg's output is published, and the subtitle's picture, drawn for
        // ffmpeg to lay over the video, is there (the ffmpeg stand-in copies only its first input).
        String published = UploadTaskQueue.getInstance().nextPendingTask().getItem().getVideoPath();
        UploadTaskQueue.getInstance().cancelActiveTask();
        assertTrue("the published video is ffmpeg's output", !published.equals(videoPath));
        // The picture is looked for as 0tmp.png under the sticker base path.
        assertTrue("the subtitle's picture for ffmpeg to lay over the video is drawn", new File(RecordingPaths.getStickerBasePath() + "/0tmp.png").exists());
    }

    @Test
    @Config(application = PerfectionApplication.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePublishedStickerIsDownloadedPlacedAndDrawnIntoThePictureFfmpegIsToldToLayOverTheVideo() throws Exception {
        // This test runs with PerfectionApplication, loaded lazily, and calls AppStart.launch
        // before the editor opens.
        AppStart.launch(null);
        open();
        // The video is given the content clip, so the published file can be compared with it.
        Files.write(new File(videoPath).toPath(), "clip".getBytes(StandardCharsets.UTF_8));

        // The default settings publish one sticker package: a circle.
        click(R.id.edit_menu_sticker);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.sticker_list_rlv);
        // Waits until the sticker list has items and its first cell is laid out.
        AppServer.until(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        int last = list.getAdapter().getItemCount() - 1;
        // The first tap on the last cell is followed by a wait until both of its download views
        // are gone, and only then does the second tap place the sticker.
        Screens.touch(list.findViewHolderForAdapterPosition(last).itemView);
        AppServer.until(() -> list.findViewHolderForAdapterPosition(last) != null
                && list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.edit_sticker_item_download_img).getVisibility() == View.GONE
                && list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.edit_sticker_item_download).getVisibility() == View.GONE);
        Screens.touch(list.findViewHolderForAdapterPosition(last).itemView);
        // Placed, the sticker moves with a finger.
        View layer = ((ViewGroup) activity.findViewById(R.id.edit_sticker_view)).getChildAt(0);
        // The placed sticker's bounds are copied before the drag. Pressing at their centre and
        // moving up 30 pixels must move the top by 30, within half a pixel.
        RectF placed = new RectF(((StickerLayer) layer).getCurrentItem().bounds);
        touch(layer, MotionEvent.ACTION_DOWN, placed.centerX(), placed.centerY());
        touch(layer, MotionEvent.ACTION_MOVE, placed.centerX(), placed.centerY() - 30);
        touch(layer, MotionEvent.ACTION_UP, placed.centerX(), placed.centerY() - 30);
        assertEquals(placed.top - 30, ((StickerLayer) layer).getCurrentItem().bounds.top, 0.5f);
        click(R.id.edit_menu_release);
        click(R.id.edit_video_next);
        AppServer.until(() -> UploadTaskQueue.getInstance().nextPendingTask() != null);

        // What is checked: ffmpeg's output, from the video as its first input, is published, and the
        // picture of the placed stickers, drawn for ffmpeg to lay over the video, shows the sticker
        // (the ffmpeg stand-in copies only its first input, so no overlay is looked for).
        String published = UploadTaskQueue.getInstance().nextPendingTask().getItem().getVideoPath();
        UploadTaskQueue.getInstance().cancelActiveTask();
        assertTrue("the published video is ffmpeg's output", !published.equals(videoPath));
        // The published file must hold clip, the text written into the source video.
        assertEquals("ffmpeg's first input is the video", "clip",
                new String(Files.readAllBytes(new File(published).toPath()), StandardCharsets.UTF_8));
        Bitmap stickers = BitmapFactory.decodeFile(RecordingPaths.getStickerBasePath() + "/0tmp.png");
        boolean circle = false;
        // Scans column by column and stops at the first pixel that is exactly rgb 255, 160, 0.
        for (int x = 0; x < stickers.getWidth() && !circle; x++) {
            for (int y = 0; y < stickers.getHeight() && !circle; y++) {
                circle = stickers.getPixel(x, y) == Color.rgb(255, 160, 0);
            }
        }
        assertTrue("the picture drawn for ffmpeg to lay over the video shows the sticker", circle);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both the current uptime, and meta state is 0. The event is
        // recycled after dispatch because obtain takes it from a pool.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
