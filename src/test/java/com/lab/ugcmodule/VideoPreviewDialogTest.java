/*
 * Robolectric test of the video preview dialog, shown on top of a bare Activity. It reads the
 * shadow VideoView to follow the player from URI through START, PAUSE and STOP.
 */
package com.lab.ugcmodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.lab.ugcmodule.view.EditVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPreviewDialogTest {

    @Test
    public void previewPlaysTheVideoAndReleasesItWhenDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The width passed here, 300, is the one later checked as the video view's layout width.
        VideoPreviewDialog dialog = new VideoPreviewDialog(activity, 300, 400);
        dialog.show();
        EditVideoView videoView = (EditVideoView) dialog.findViewById(R.id.kk_ugc_preview_video);
        ShadowVideoView player = shadowOf(videoView);

        dialog.playVideo("file:///sdcard/clip.mp4");
        assertEquals("file:///sdcard/clip.mp4", player.getVideoURIString());
        assertEquals(300, videoView.getLayoutParams().width);

        dialog.setPlaying(true);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        dialog.setPlaying(false);
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());

        dialog.dismiss();
        // Drains the main looper before checking for STOP, so a stop that is posted rather than
        // run inside dismiss is still observed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
    }
}
