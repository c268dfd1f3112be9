/*
 * Robolectric tests of the local-video picker, checking selection, the empty view and the hand-off
 * to the editor or the recorder. Each test gets a fresh activity from setUp, which binds AppState
 * to the Robolectric application and resets the PhoneVideos MIME type. Some tests feed items
 * directly through showMedia or showEmpty. The two provider tests instead register PhoneVideos
 * under the MediaStore authority and build their own picker, which then queries that provider. The
 * idle and swipeUp helpers run the main looper, which only moves when a test advances it.
 */
package com.lab.ugcmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.kg.v1.util.AppState;
import com.lab.ugcmodule.media.MediaItem;
import com.smart.video.Screens;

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

    /**
     * Built fresh in setUp for every test; the provider tests ignore it and inspect the picker
     * they build after registering PhoneVideos.
     */
    private LocalVideoPickActivity activity;

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        // Set on every run because aVideoWithoutAMimeType sets this shared static to null, and the
        // provider would otherwise hand that null to later tests.
        PhoneVideos.mime = "video/mp4";
        activity = Robolectric.buildActivity(LocalVideoPickActivity.class).setup().get();
        // Runs work the new activity posted, so views are settled before any assertion.
        idle();
    }

    private void idle() {
        // Advances the main looper's clock by 300 ms and runs every task due within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A finger drawn up the whole window, from its bottom edge to its top. */
    private void swipeUp(View window) {
        // Drains pending tasks first, so the window has been laid out and getWidth and getHeight
        // are its real size.
        shadowOf(Looper.getMainLooper()).idle();
        // Every event of the gesture shares this down time, which is how MotionEvent ties DOWN,
        // MOVE and UP into one gesture.
        long down = SystemClock.uptimeMillis();
        int x = window.getWidth() / 2;
        // Walks from 5 px above the bottom edge upward in 20 px steps. For a height of 1000 that
        // gives y = 995 (DOWN), then 975 down to 15 (MOVE), and the UP below lands at y = 5.
        for (int y = window.getHeight() - 5; y >= 5; y -= 20) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    y == window.getHeight() - 5 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0);
            window.dispatchTouchEvent(event);
            // Recycling returns the event to the pool; it is not touched after dispatch.
            event.recycle();
        }
        MotionEvent up = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 5, 0);
        window.dispatchTouchEvent(up);
        up.recycle();
        // Lets any scroll or fling started by the gesture run before the caller looks at child
        // views.
        idle();
    }

    private static MediaItem video(String path) {
        MediaItem item = new MediaItem(path, 5000, 2, "video/mp4");
        item.setCoverUri("file://" + path + ".jpg");
        return item;
    }

    @Test
    public void tappingAVideoSelectsItAndNextOpensTheEditorWithIt() {
        View next = activity.findViewById(R.id.ui_local_video_pick_next);
        // Next starts disabled because nothing is selected yet.
        assertFalse(next.isEnabled());

        activity.showMedia(Arrays.asList(video("/sdcard/a.mp4"), video("/sdcard/b.mp4")));
        idle();
        RecyclerView gallery = (RecyclerView) activity.findViewById(R.id.ui_local_video_pick_gallery);
        // The adapter holds exactly the two items passed to showMedia.
        assertEquals(2, gallery.getAdapter().getItemCount());
        // The grid starts below the preview: a finger pushes it up over the preview first.
        swipeUp(activity.getWindow().getDecorView());

        // Child 1 is the second bound cell, and the later assertion ties it to b.mp4.
        Screens.touch(gallery.getChildAt(1));
        idle();
        assertTrue(next.isEnabled());

        Screens.touch(next);
        // getNextStartedActivity also removes the intent from the shadow's queue, so each started
        // activity can be read only once.
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditShortVideoActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the selected item's path under the "videoPath" extra.
        assertEquals("/sdcard/b.mp4", editor.getStringExtra("videoPath"));
    }

    @Test
    public void noVideosShowsTheEmptyViewAndRecordSwapsToTheRecorder() {
        activity.showEmpty();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ui_local_video_empty).getVisibility());

        Screens.touch(activity.findViewById(R.id.ui_local_video_pick_record));
        Intent recorder = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordingShortVideoActivity.class.getName(), recorder.getComponent().getClassName());
        // Handing over to the recorder also finishes the picker.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePhonesVideosAreListedOnceAgainWhenThePickerComesBack() throws Exception {
        // createTempFile makes a real file, so the provider's _data column points at something
        // that exists on disk.
        PhoneVideos.path = java.io.File.createTempFile("clip", ".mp4").getPath();
        // Registering under MediaStore.AUTHORITY routes the activity's media queries to
        // PhoneVideos.
        Robolectric.buildContentProvider(PhoneVideos.class).create(android.provider.MediaStore.AUTHORITY);
        org.robolectric.android.controller.ActivityController<LocalVideoPickActivity> picker =
                Robolectric.buildActivity(LocalVideoPickActivity.class).setup();
        RecyclerView gallery = (RecyclerView) picker.get().findViewById(R.id.ui_local_video_pick_gallery);
        // Polls for up to 10 s of wall-clock time, alternating real 20 ms sleeps with looper time,
        // so work on other threads can finish and post its result back.
        for (long end = System.currentTimeMillis() + 10000; gallery.getAdapter().getItemCount() == 0
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
        assertEquals(1, gallery.getAdapter().getItemCount());

        // Away to the editor and back.
        picker.pause().stop().restart().start().resume();
        idle();
        assertEquals(1, gallery.getAdapter().getItemCount());
    }

    @Test
    public void aVideoWithoutAMimeTypeStillEndsTheLoadingWithTheEmptyView() throws Exception {
        PhoneVideos.path = java.io.File.createTempFile("clip", ".mp4").getPath();
        // This test's single row has no MIME type.
        PhoneVideos.mime = null;
        Robolectric.buildContentProvider(PhoneVideos.class).create(android.provider.MediaStore.AUTHORITY);
        LocalVideoPickActivity picker = Robolectric.buildActivity(LocalVideoPickActivity.class).setup().get();
        View empty = picker.findViewById(R.id.ui_local_video_empty);
        // Uses the same polling pattern, this time waiting for the empty view instead of the
        // adapter count.
        for (long end = System.currentTimeMillis() + 10000; empty.getVisibility() != View.VISIBLE
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /** The phone's media store: one video, at path, of type mime. */
    public static class PhoneVideos extends android.content.ContentProvider {
        /**
         * Value returned for the "_data" column; set by a test before the provider is queried.
         */
        static String path;
        /**
         * Value returned for the "mime_type" column; it may be null.
         */
        static String mime;

        @Override
        public boolean onCreate() {
            // Returning true reports successful creation so the provider can be used.
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                                             String[] selectionArgs, String sortOrder) {
            // The cursor has exactly the columns the caller asked for, in the same order.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // _data gets path, mime_type gets mime, and any other column gets the integer
                // 5000. For example, a projection of {"_id", "_data"} yields the row {5000, path}.
                row[i] = projection[i].equals("_data") ? path : projection[i].equals("mime_type") ? mime : 5000;
            }
            // There is always exactly one row, whatever the URI, selection or sort order.
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Writes are not modelled: insert returns no URI, and delete and update report zero
            // rows changed.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
