/*
 * Receives a finished video path in the extra named by EXTRA_VIDEO_PATH and plays it on a loop.
 * The publish button passes the typed title, the path and a newly written cover to a
 * PublishProgressPopup that is created once and reused. Without a path, the player stays empty and
 * the publish button does nothing. onDestroy dismisses the popup and releases the player.
 */
package com.lab.ugcmodule;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.lab.ugcmodule.record.RecordingPaths;
import com.lab.ugcmodule.util.VideoFrameUtil;
import com.lab.ugcmodule.view.EditVideoView;
import com.melmemex.video.module.PublishVideoConstants;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Where the editor plug-ins hand back a finished video (its path in the "videoPath" extra): it
 * plays the video, takes a title and publishes video and first-frame cover through the upload
 * popup.
 */
public class PublishVideoActivity extends Activity implements View.OnClickListener {

    private String videoPath;
    private EditVideoView videoView;
    private EditText titleEdit;
    private PublishProgressPopup publishPopup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_video_ly);
        // Null when the extra is absent; the playback check below and the publish branch in
        // onClick both test for that.
        videoPath = getIntent().getStringExtra(PublishVideoConstants.EXTRA_VIDEO_PATH);
        videoView = (EditVideoView) findViewById(R.id.ugc_publish_video_view);
        titleEdit = (EditText) findViewById(R.id.ugc_publish_title);
        findViewById(R.id.ugc_publish_close).setOnClickListener(this);
        findViewById(R.id.ugc_publish_btn).setOnClickListener(this);

        videoView.setRepeatPlay(true);
        if (videoPath != null) {
            videoView.a(Uri.parse(videoPath), null, null);
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed first so its window does not outlive the activity.
        if (publishPopup != null && publishPopup.isShowing()) {
            publishPopup.dismiss();
        }
        videoView.release(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ugc_publish_close) {
            finish();
        } else if (v.getId() == R.id.ugc_publish_btn && videoPath != null) {
            if (publishPopup == null) {
                publishPopup = new PublishProgressPopup(this);
            }
            publishPopup.setActivity(this);
            // The title is taken exactly as typed, which may be empty.
            publishPopup.setTitle(titleEdit.getText().toString());
            publishPopup.setVideoPath(videoPath);
            // The cover is rewritten on each press and is null when no frame can be saved.
            publishPopup.setCoverImagePath(writeCover());
            // The popup is anchored to the pressed button.
            publishPopup.show(v);
        }
    }

    /**
     * The video's first frame as a JPEG file; null when it can't be had.
     */
    private String writeCover() {
        Bitmap cover = VideoFrameUtil.loadBitmap(videoPath);
        if (cover == null) {
            return null;
        }
        String coverPath = RecordingPaths.getCoverPath();
        try {
            FileOutputStream out = new FileOutputStream(coverPath);
            try {
                cover.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // close runs even if compress throws; an IOException from opening, writing or
                // closing the file gives a null cover.
                out.close();
            }
        } catch (IOException e) {
            return null;
        }
        return coverPath;
    }
}
