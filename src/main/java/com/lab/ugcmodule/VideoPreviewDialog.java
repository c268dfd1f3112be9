/*
 * Shows a video in a centered, untitled dialog at a size the caller chooses, and the video loops.
 * playVideo passes the path as a URI to the view together with this dialog as a callback, and the
 * callback a starts the MediaPlayer it receives. Dismissing the dialog, including by touching
 * outside or pressing back, releases the view's player.
 */
package com.lab.ugcmodule;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.lab.ugcmodule.view.EditVideoView;

public class VideoPreviewDialog extends Dialog implements DialogInterface.OnDismissListener, org.wysaid.view.c_2.c_3 {

    private EditVideoView videoView;

    public VideoPreviewDialog(@NonNull Context context, int width, int height) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView =  LayoutInflater.from(context).inflate(R.layout.kk_ugc_preview_video_dialog_ly, null);
        videoView = (EditVideoView) contentView.findViewById(R.id.kk_ugc_preview_video);
        videoView.setRepeatPlay(true);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // The given width and height, in pixels, size the video view inside the frame, centered.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER;
        videoView.setLayoutParams(params);
        setOnDismissListener(this);
    }

    public void playVideo(String videoPath) {
        // The dialog itself is passed as the callback, which is how a receives the player.
        videoView.a(Uri.parse(videoPath), this, null);
    }

    public void setPlaying(boolean playing) {
        if (playing) {
            videoView.start();
        } else {
            videoView.pause();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Release runs on every dismissal, so the same dialog should not be used to play again
        // after it is closed.
        videoView.release(true);
    }

    @Override
    public void a(MediaPlayer mp) {
        mp.start();
    }
}
