/*
 * Shows a centered popup with a progress bar and turns drag offsets into media volume changes.
 * show records the current volume as the baseline. Each adjustVolume call scales the offset by the
 * screen size into volume steps, sets the volume relative to that baseline and shows the result in
 * percent.
 */
package com.daldevik.gesture;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.file.VolumeUtils;

import video.perfection.com.playermodule.R;

public class VolumePopup extends PopupWindow {
    /**
     * Baseline captured in show. adjustVolume never changes it, so its deltaX is read as the whole
     * offset since show.
     */
    private int currentVolume = 0;
    private Activity activity;
    private View anchorView;
    private ProgressBar progressBar;

    public VolumePopup(Activity activity, View v) {
        super(activity);
        this.activity = activity;
        anchorView = v;
        View view = View.inflate(this.activity, R.layout.player_module_popup_volume, null);
        progressBar = view.findViewById(R.id.gesture_volume_progress);

        setContentView(view);
        setWidth((int) (this.activity.getResources().getDimension(R.dimen.gesture_window_width)));
        setHeight((int) (this.activity.getResources().getDimension(R.dimen.gesture_window_height)));

        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void show() {
        getCurrentVolume();
        super.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    public void adjustVolume(int deltaX) {
        float screenHeight = 0.0f;
        if(DisplayUtil.isLandscape(activity)){
            screenHeight = DisplayUtil2.getScreenWidth();
        }else{
            screenHeight = DisplayUtil2.getScreenHeight();
        }

        float percent = (1.0f * deltaX / screenHeight);
        // Example: max 15, screen size 1920 and deltaX 960 give percent 0.5 and delta 7 (7.5
        // truncated). With baseline 5 the target is 12.
        int delta = (int) ((VolumeUtils.getMaxVolume(activity) * percent));
        int curVolume = delta + currentVolume;
        // The volume call is skipped when the current volume already equals the target.
        if (VolumeUtils.getVolume(activity) != curVolume) {
            VolumeUtils.setVolume(activity, curVolume);
        }

        // Progress uses the unrounded fraction, so the example above shows (0.5 + 5/15) * 100 =
        // 83, clamped to 0..100.
        int volumeProgress = (int) ((percent + currentVolume * 1.0f / VolumeUtils.getMaxVolume(activity)) * 100);
        if (volumeProgress > 100) {
            volumeProgress = 100;
        }
        if (volumeProgress < 0) {
            volumeProgress = 0;
        }

        progressBar.setProgress(volumeProgress);
    }

    private void getCurrentVolume() {
        currentVolume = VolumeUtils.getVolume(activity);
        progressBar.setMax(100);
        // Example: volume 5 of max 15 shows as 33.
        progressBar.setProgress((int) (currentVolume * 100 * 1.0f / VolumeUtils.getMaxVolume(activity)));
    }


}
