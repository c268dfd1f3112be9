/*
 * Builds an AspectVideoView on the application context and reaches the prepared and error
 * listeners that the view registered on itself through its shadow. Calling those listeners stands
 * in for the platform reporting player events, so the test can see how the view reacts and what it
 * forwards to its callback.
 */
package com.lab.ugcmodule.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AspectVideoViewTest {

    @Test
    public void thePlayersPreparedAndErrorReachTheViewWhichLoopsAndTellsItsCallback() {
        AspectVideoView view = new AspectVideoView(RuntimeEnvironment.getApplication());
        // Records what the view tells its callback, in order.
        final List<String> told = new ArrayList<>();
        view.setVideoCallbackListener(new AspectVideoView.VideoCallback() {
            @Override
            public void onVideoPrepared() {
                told.add("prepared");
            }

            @Override
            public void onVideoError(String msg) {
                told.add(msg);
            }
        });
        // Under Robolectric this player is shadowed, so no real media is needed to check its
        // looping flag.
        MediaPlayer player = new MediaPlayer();
        // What VideoView calls on its listeners once its player is prepared and when it fails.
        shadowOf(view).getOnPreparedListener().onPrepared(player);
        shadowOf(view).getOnErrorListener().onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // Handling the prepared event turns looping on for the player it was given.
        assertTrue(player.isLooping());
        // Handling the error event passes a fixed message text to the callback, which is compared
        // here exactly.
        assertEquals(Arrays.asList("prepared", "视频播放出错"), told);
    }
}
