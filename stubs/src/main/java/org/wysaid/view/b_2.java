// Stand-in for the camera/filter native library's video player face (org.wysaid): what the edit
// menus call on the view that plays the video being edited. The app's own views implement it.
package org.wysaid.view;

import android.media.MediaPlayer;
import android.net.Uri;

public interface b_2 extends c_2 {

    void d();

    /**
     * Opens the video; the listeners are told when it is prepared and when it ends.
     */
    void a(Uri url, c_2.c_3 listener, c_2.b_2 l);

    void setOnSeekCompletionListener(MediaPlayer.OnSeekCompleteListener l);

    void setRepeatPlay(boolean repeatPlay);

    void setVolume(float volume);

    void start();

    void pause();

    void seekTo(int msec);

    int getCurrentPosition();
}
