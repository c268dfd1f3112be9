/*
 * Runs the volume panel for the edit screen. The first show inflates and binds it and attaches a
 * seek-bar listener that previews each slider value on player. currentProgress tracks the slider
 * and savedVolume holds the confirmed value. OK copies current into saved, and hide restores the
 * player to the saved level if the slider moved. Values from 1 to 9 are raised to 10 everywhere
 * they are used.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kg.v1.file.Logger2;
import com.lab.ugcmodule.EditShortVideoActivity;
import com.smart.video.R;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class VoiceMenuView implements ItemAnimationManager.AnimatedItem {
    private static final String TAG = "VoiceMenuView";

    private final FrameLayout container;
    private final Context context;
    private EditShortVideoActivity.EditCallback callback;
    private View view;
    /**
     * 0 to 100: savedVolume is the confirmed level and currentProgress is the unconfirmed slider
     * value.
     */
    private int savedVolume = 100;
    private int currentProgress = savedVolume;

    private Unbinder unbinder;
    private org.wysaid.view.b_2 player;

    @BindView(R.id.voice_progress_seekbar)
    SeekBar mVoiceSeekBar;

    public VoiceMenuView(Context context, @NonNull FrameLayout container, EditShortVideoActivity.EditCallback callback) {
        this.container = container;
        this.context = context;
        this.callback = callback;
    }

    public void setPlayer(org.wysaid.view.b_2 player) {
        this.player = player;
    }

    public float getVolume() {
        // Values 1–9 become 10, and 0 or 10+ are kept; the result is stored back before inverting.
        // E.g. saved 100 → 0.0, 40 → 0.6, 5 → 10 → 0.9.
        savedVolume = savedVolume >= 10 || savedVolume <= 0 ? savedVolume : 10;
        return 1.f - savedVolume / 100.f;
    }

    @OnClick(R.id.edit_menu_cancel)
    public void onClickCancel() {
        if (callback != null) {
            callback.onExitRequested(false);
        }

        AppStatistics.sendEventByName("ugc_voice_cancel_click");
    }

    @OnClick(R.id.edit_menu_release)
    public void onClickOk() {
        if (callback != null) {
            // The slider value is confirmed only when a callback exists.
            savedVolume = currentProgress;
            savedVolume = savedVolume >= 10 || savedVolume <= 0 ? savedVolume : 10;

            if (callback != null) {
                callback.onEditDone();
            }
        }

        AppStatistics.sendEventByName("ugc_voice_complete_click");
    }

    @OnClick(R.id.edit_sound_img)
    public void onClickMaxSoundImg() {
        if (mVoiceSeekBar != null) {
            mVoiceSeekBar.setProgress(100);
            // Set directly as well, because setProgress notifies the listener only when the value
            // changes.
            currentProgress = 100;
        }
    }

    @OnClick(R.id.edit_mute_img)
    public void onClickMinSoundImg() {
        if (mVoiceSeekBar != null) {
            mVoiceSeekBar.setProgress(0);
            currentProgress = 0;
        }
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {
    }

    @Override
    public void show() {
        if (this.view == null) {
            createView();

            // Attached once, together with the first view build.
            mVoiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    currentProgress = progress;

                    if (player != null) {
                        // E.g. progress 5 → 10 → 0.1, 0 → 0.0, 70 → 0.7.
                        float adjust = currentProgress >= 10 || currentProgress <= 0 ? currentProgress : 10;

                        adjust = adjust / 100;
                        Logger2.debug(TAG, "adjust==" + adjust);
                        player.setVolume(adjust);
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        }
        // Resets the slider to the confirmed level, discarding unconfirmed movement from the last
        // visit.
        mVoiceSeekBar.setProgress(savedVolume);
        view.setVisibility(View.VISIBLE);

        if (callback != null) {
            callback.setMenuVisible(View.GONE);
        }
    }

    @Override
    public void hide() {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);

            // Restores only if the slider ended away from the saved level and a player is set.
            if (currentProgress != savedVolume && player != null) {
                float adjust = savedVolume >= 10 || savedVolume <= 0 ? savedVolume : 10;
                // Restores using the same direct scale as the preview.
                adjust = adjust / 100;

                if (adjust <= 0.f || adjust >= 1.f) {
                    // The endpoints are kept at their direct values: 0 stays 0 and 1 stays 1, so a
                    // saved 100 or 0 maps back to its direct value.
                    adjust = adjust <= 0.f ? 0.f : 1.f;
                }
                player.setVolume(adjust);
            }
        }
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public View createView() {
        if (view == null) {
            view = View.inflate(context, com.lab.ugcmodule.R.layout.edit_voice_menu_view, null);
            unbinder = ButterKnife.bind(this, view);

            // Added to container only on first creation, so later calls return the same view.
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        view = null;
    }
}
