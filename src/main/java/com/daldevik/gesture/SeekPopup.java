/*
 * Shows a popup near the top of the anchor's window with the seek time, the total duration and a
 * forward or backward icon. showSeek fills in the duration and shows the popup; updateSeek then
 * refreshes the time and icon for each step. Closing is left to the inherited dismiss.
 */
package com.daldevik.gesture;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kg.v1.file.DisplayUtil;

import video.perfection.com.playermodule.R;

public class SeekPopup extends PopupWindow {
    private Activity activity;
    private View anchorView;

    private TextView currentTimeView;
    private TextView durationView;
    private ImageView iconView;


    public SeekPopup(Activity activity, View v) {
        super(activity);
        this.activity = activity;
        anchorView = v;
        View view = View.inflate(this.activity, R.layout.player_module_popup_seek, null);
        currentTimeView = view.findViewById(R.id.play_progress_time);
        durationView = view.findViewById(R.id.play_progress_time_duration);
        iconView = view.findViewById(R.id.play_progress_gesture_icon);

        setContentView(view);
        setWidth((int) (this.activity.getResources().getDimension(R.dimen.gesture_window_width)));
        setHeight((int) (this.activity.getResources().getDimension(R.dimen.gesture_window_height)));
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

    }



    /**
     * The duration is set only here, so it stays fixed until the next showSeek.
     */
    public void showSeek(int duration) {
        durationView.setText(DisplayUtil.formatTime(duration));

        // Top gravity with a y offset of 100 pixels places the popup that far below the top edge.
        super.showAtLocation(anchorView, Gravity.TOP, 0, 100);
    }

    private void setCurrentTime(int time) {
        currentTimeView.setText(DisplayUtil.formatTime(time));
    }

    public void updateSeek(int position, boolean forward) {
        setCurrentTime(position);

        // Only the icon depends on direction; the time text is set the same way in both cases.
        if(forward) {
            iconView.setBackgroundResource(R.mipmap.player_land_gesture_forward);
        } else {
            iconView.setBackgroundResource(R.mipmap.player_land_gesture_backward);
        }
    }

}
