/*
 * Shows a centered popup with a progress bar and turns drag offsets into brightness for the host
 * activity's window. show reads the starting brightness from the window, or from the system
 * setting when the window has none, and keeps it as the baseline. Each adjustBrightness call adds
 * the offset fraction to that baseline, updates the bar and writes the bar's value back as window
 * brightness. Only the window's attributes change, not the system setting.
 */
package com.daldevik.gesture;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.DisplayUtil2;

import video.perfection.com.playermodule.R;

public class BrightnessPopup extends PopupWindow {
    private final int MAX_BRIGHTNESS = 100;

    private Activity activity;
    private View anchorView;
    private ProgressBar progressBar;
    /**
     * Baseline on the 0-255 scale, replaced on every show. adjustBrightness never updates it, so
     * its deltaX is read as the whole offset since show rather than a step.
     */
    private int currentBrightness = 1;

    public BrightnessPopup(Activity activity, View v) {
        super(activity);
        this.activity = activity;
        anchorView = v;
        View view = View.inflate(this.activity, R.layout.player_module_popup_brightness, null);
        progressBar = view.findViewById(R.id.gesture_bright_progress);
        setContentView(view);
        setWidth((int) (this.activity.getResources().getDimension(R.dimen.gesture_window_width)));
        setHeight((int) (this.activity.getResources().getDimension(R.dimen.gesture_window_height)));
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void show() {
        getCurrentBrightness();
        super.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    public void adjustBrightness(int deltaX) {
        float screenHeight = 0.0f;
        if(DisplayUtil.isLandscape(activity)){
            screenHeight = DisplayUtil2.getScreenWidth();
        }else{
            screenHeight = DisplayUtil2.getScreenHeight();
        }

        // currentBrightness is on the 0-255 scale
        float percent = (1.0f * deltaX / screenHeight);
        int delta = (int) ((255 * percent));
        int curBrightness = delta + currentBrightness;

        // Progress is the offset fraction plus the baseline fraction, in percent, clamped to
        // 10..100. Example: baseline 127, screen size 1920 and deltaX 384 give (0.2 + 0.498) * 100
        // = 69.
        int brightProgress = (int) ((percent + currentBrightness * 1.0f / 255) * 100);
        if (brightProgress > 100) {
            brightProgress = 100;
        }
        if (brightProgress < 10) {
            brightProgress = 10;
        }

        progressBar.setProgress(brightProgress);
        // Reading back from the bar passes on the value the bar accepted; getCurrentBrightness
        // sets its max to 100.
        setBrightness(progressBar.getProgress());
    }

    private void setBrightness(int brightness) {
        if(brightness == 0) {
            brightness = 10;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps percent to the 0..1 window scale, so 69 becomes 0.69.
        lp.screenBrightness = (brightness * 1.0f / 100);
        activity.getWindow().setAttributes(lp);
    }

    private void getCurrentBrightness() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // screenBrightness is -1 when the window has no override of its own, which gives -255 here
        // and sends the lookup to the system setting.
        currentBrightness = (int) (lp.screenBrightness * 255);
        if (currentBrightness < 0) {
            currentBrightness = readSystemBrightness(activity);
        }

        progressBar.setMax(100);
        // Example: 127 gives 127 * 100 / 255 = 49.8, shown as 49.
        progressBar.setProgress((int) (currentBrightness * 100 * 1.0f / 255));
    }

    private int readSystemBrightness(Activity activity) {
        int brightness = 0;
        ContentResolver contentResolver = activity.getContentResolver();
        try {
            // The system value is on the 0-255 scale. If the setting is absent, the trace is
            // printed and 0 is returned.
            brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return brightness;
    }


}
