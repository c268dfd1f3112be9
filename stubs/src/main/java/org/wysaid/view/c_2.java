// Stand-in for the camera/filter native library's video view face (org.wysaid): what a sticker
// layer needs from the view that plays the video under it. The app's own views implement it.
package org.wysaid.view;

import android.media.MediaPlayer;

public interface c_2 {

    /**
     * Told when the player is prepared.
     */
    interface c_3 {
        void a(MediaPlayer mp);
    }

    /**
     * Told when playback reaches the end, or fails.
     */
    interface b_2 {
        void a(MediaPlayer mp);

        boolean a(MediaPlayer mp, int what, int extra);
    }

    void setOnPreparedListener(MediaPlayer.OnPreparedListener l);

    void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener l);

    boolean post(Runnable action);
}
