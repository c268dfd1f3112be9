/*
 * A RelativeLayout player overlay that shows a mute toggle with a ripple, a loading bar, a mini
 * progress bar and a tip layer, all driven through PlayerLayerApi calls. The constructor only
 * creates the cooperation object. onPause inflates the layout and binds the views, and it needs
 * setPlayerUiLogicManager and setMediator to have been called first, because bindViews reads both.
 * Afterwards, clear sizes the progress bar from the video duration and setProgress animates it,
 * while showTip routes tip operations to the tip layer and announces shown tips over the mediator.
 * The mute flag and the saved volume are static, so every instance shares them, and hide drops the
 * references and unregisters the mediator bridge.
 */
package com.daldevik.gesture;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.daldevik.module.primaryplayer.NullPlayerState;
import com.daldevik.module.primaryplayer.PlayerModuleFacade;
import com.daldevik.simpleplayer.PlayDataCenter;
import com.daldevik.simpleplayer.UiPlayerTipLayer;

import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.ConnectionState;
import com.kg.v1.player.mediator.MediatorColleague;
import com.kg.v1.player.mediator.Mediator;
import com.kg.v1.player.mediator.MessageType;
import com.kg.v1.player.mediator.PlayerState;
import com.kg.v1.stats.ViewerActionState;

import lab.com.commonview.shaperipple.ShapeRipple;

import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.playermodule.R;

/**
 * 播放器ui层
 */
public class FriendsPlayerUi extends RelativeLayout implements View.OnClickListener, PlayerLayerApi {
    private static final String TAG = "PlayerUiFriendsImpl";
    private ImageView volumeImage;
    private ShapeRipple rippleView;
    private ProgressBar loadingBar;
    private FriendsUiCooperation cooperation;
    private PlayerUiLogicManager logicManager;
    /**
     * Time in milliseconds of the last accepted click; clicks less than 200 ms after it are
     * dropped.
     */
    private long lastClickTime;
    private ProgressBar progressBar;
    private MediatorColleague mediator;
    private UiPlayerTipLayer tipLayer;
    /**
     * Built on the first animateProgress call and reused afterwards with new start and end values.
     */
    private ValueAnimator animator = null;
    /**
     * Written by setLocked, but isLocked does not read it.
     */
    private boolean locked = false;
    private AudioManager audioManager = null;
    /**
     * Static, so every instance shares it: the music-stream volume to restore on unmute, taken
     * when muting, on first audio setup, or by syncVolume.
     */
    private static int savedVolume;
    /**
     * Static mute flag shared by every instance; it decides the volume icon, and the icon's tag
     * records the value it was drawn for.
     */
    private static boolean muted;

    public FriendsPlayerUi(Context context) {
        this(context, null);
    }

    public FriendsPlayerUi(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendsPlayerUi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCooperation();
    }

    @Override
    public void onClick(View v) {
        // Drops null views and clicks less than 200 ms after the last accepted one. The time is
        // updated before the readiness check, so an ignored click still starts a new window.
        if (v != null && System.currentTimeMillis() - lastClickTime >= 200) {
            lastClickTime = System.currentTimeMillis();
            boolean ignore = false;
            // Clicks are ignored until a logic manager is set and its play status reports ready.
            if (logicManager == null || !logicManager.getPlayStatus().isReady()) {
                ignore = true;   // 还没有onPrepare,不能操作
                if (Logger2.isEnabled()) {
                    Logger2.debug(TAG, "ignore ui click, because not onPrepare");
                }
            }
            if (!ignore) {
                if (v.getId() == R.id.player_module_default_player_ui_volume_img) {
                    toggleMute();
                }
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void show() {
        // Re-applies the current orientation to the tip layer; this needs bindViews to have run,
        // since applyOrientation uses tipLayer without a check.
        boolean isLand = DisplayUtil.isLandscape(getActivity());
        if (Logger2.isEnabled()) {
            Logger2.info(TAG, "onConfigurationChanged isLand = " + isLand);
        }
        applyOrientation(isLand);
    }

    @Override
    public void hide() {
        // Drops the collaborators and unregisters the mediator bridge. mediator must be non-null
        // here, so setMediator has to come first, and show and setPlayerListener need bindViews to
        // run again afterwards.
        cooperation = null;
        logicManager = null;
        mediator.unregister();
        mediator = null;
        tipLayer = null;

    }

    @Override
    public void setPlayerUiLogicManager(PlayerUiLogicManager playerUiLogicManager) {
        this.logicManager = playerUiLogicManager;
    }

    @Override
    public void updateData(Object... o) {
        // Only an Integer first argument is acted on: 10086 toggles mute the same way a click
        // does, and 10087 re-reads the system volume. Any other code, or a missing or non-Integer
        // argument, is ignored.
        boolean valid = o != null && o.length > 0 && o[0] instanceof Integer;
        if (valid) {
            switch ((Integer) o[0]) {
                case 10086:
                    toggleMute();
                    break;
                case 10087:
                    syncVolume();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setPlayerListener(final PlayDataCenter dataLogic) {
        // Hands the play data to the tip layer to show its poster; the mediator bridge also calls
        // this whenever video data updates.
        tipLayer.showPoster(dataLogic);
    }

    @Override
    public void reset() {
        progressBar.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressBar.setMax(0);
        setControlsEnabled(false);
        // The icon tag holds the muted value the icon was drawn for. XOR is true only when that
        // differs from the shared flag, for example tag false with muted true after another
        // instance changed the static flag.
        if (volumeImage.getTag() instanceof Boolean && (Boolean) (volumeImage.getTag())
            ^ muted) {
            updateVolumeIcon();    // 状态滞后
        }
    }

    @Override
    public void release() {
        setControlsEnabled(false);
    }

    /**
     * The layout is inflated and views are bound here, not in the constructor. Repeated calls
     * reuse the layout inflated by the first call, and bindViews needs logicManager and mediator
     * already set.
     */
    @Override
    public void onPause() {
        if (findViewById(R.id.ui_player_tip_layer) == null) {
            LayoutInflater.from(getContext()).inflate(R.layout.player_module_friends_player_ui_ly,
                this, true);
        }
        bindViews();
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void setPlayLogicStatus(ConnectionState playStatus) {

    }

    @Override
    public void onPlayComplete() {

    }

    @Override
    public void clear() {
        // PlayerModuleFacade.released works as a one-shot flag: when it is set, it is cleared and
        // the current tip is left showing; otherwise the tip is hidden.
        if (PlayerModuleFacade.released) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, "re on prepare ,so ignore");
            }
            PlayerModuleFacade.released = false;
        } else {
            tipLayer.hideTip();
        }
        // The bar's max becomes the duration, so positions and max share one unit. The bar is
        // shown only for a duration above 30000: 45000 shows it, 30000 hides it.
        int durTime = logicManager.getVideoView().getDuration();
        progressBar.setProgress(0);
        progressBar.setMax(durTime);
        if (durTime > 30000) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgress(int currentPosition) {
        // Updates are applied only while clear has left the bar visible.
        if (progressBar.getVisibility() == View.VISIBLE) {
            animateProgress(currentPosition);
        }
    }

    /**
     * Animates linearly over 1000 ms from the bar's current value to pos + 1000, so the bar runs
     * 1000 ahead of pos and glides until the next update; for example, pos 5000 animates toward
     * 6000.
     */
    public void animateProgress(int pos) {
        if (progressBar == null) {
            return;
        }
        final int target = pos + 1000;
        // Skips a repeated target, which would otherwise restart the same animation.
        if (progressBar.getProgress() == target) {
            return;
        }

        // A bar already at its max starts again from zero.
        if (progressBar.getProgress() == progressBar.getMax()) {
            progressBar.setProgress(0);
        }

        // The first call builds the animator and its update listener; later calls only change its
        // range and restart it.
        if (animator == null) {
            animator = ValueAnimator.ofInt(progressBar.getProgress(), target);
            animator.setDuration(1000L);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation.isRunning()) {
                        int value = (Integer) animation.getAnimatedValue();
                        progressBar.setProgress(value);
                    }
                }
            });
        } else {
            int start = progressBar.getProgress();
            // A target behind the current value animates up from zero rather than backwards:
            // progress 9000 with target 4000 runs from 0 to 4000.
            if (start > target) {
                start = 0;
            }
            animator.setIntValues(start, target);
        }
        animator.start();
    }

    @Override
    public void setDuration(int duration) {

    }

    @Override
    public void setControlsEnabled(boolean enabled) {
        if (enabled) {
            loadingBar.setVisibility(View.VISIBLE);
        } else {
            loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {

    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void setMode(int playMode) {

    }

    @Override
    public boolean isLocked() {
        // Reports locked whenever the tip layer is showing a network tip.
        return tipLayer != null && tipLayer.isNetworkTip();
    }

    @Override
    public void showTip(int op, UiPlayerTipLayer.TipLayerType type, String message, int arg,
                        boolean canceled) {
        if (tipLayer == null) {
            return;
        }
        // op selects the action: 1 starts the loading tip, 3 hides the tip, 0 shows a tip of the
        // given type through the filtered path, and 4 passes arg as a position. Other values do
        // nothing.
        switch (op) {
            case 1:
                tipLayer.onLoadStart();
                break;
            case 3:
                tipLayer.hideTip();
                break;
            case 0:
                showTip(type, message, canceled);
                break;
            case 4:
                tipLayer.setPosition(arg);
                break;
            default:
        }
    }

    private void showTip(UiPlayerTipLayer.TipLayerType type, String message, boolean canceled) {
        if (tipLayer == null) {
            if (Logger2.isEnabled()) {
                Logger2.info(TAG, "ui not init finish,so ignore tip");
            }
            return;
        }
        // A SimpleText tip may not replace a StopLoad4NetWork tip that is already showing.
        if (type == UiPlayerTipLayer.TipLayerType.SimpleText &&
            tipLayer.getCurrentTipLayerType() ==
                UiPlayerTipLayer.TipLayerType.StopLoad4NetWork) {
            if (Logger2.isEnabled()) {
                Logger2.info(TAG, "show tip ignore because of stop load tip has show");
            }
            return;
        }
        // A NetWifi tip is shown only while a network tip is already showing.
        if (type == UiPlayerTipLayer.TipLayerType.NetWifi && !tipLayer.isNetworkTip()) {
            if (Logger2.isEnabled()) {
                Logger2.info(TAG, "show tip ignore because no net status showing");
            }
            return;
        }

        tipLayer.showTip(type, message, canceled);
        setVisible(true);
        // Other colleagues learn which tip type is showing from a ui_onTipLayerShow message
        // carrying a PlayerState.
        if (mediator != null) {
            PlayerState state = new PlayerState();
            state.setTipLayerListener(type);
            mediator.sendMessage(MessageType.ui_onTipLayerShow, state);
        }

    }

    @Override
    public void onPrepared2() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onTimeTick() {

    }

    private void initCooperation() {
        cooperation = new FriendsUiCooperation();
    }

    private Activity getActivity() {
        // The view must be created with an Activity context; any other context makes this cast
        // throw ClassCastException.
        return ((Activity) getContext());
    }

    @Nullable
    private PlayDataCenter getCurrentPlayData() {
        // Returns null until a logic manager is set, and again after hide.
        return logicManager != null ? logicManager.getPlayData() : null;
    }

    private void bindViews() {
        // Needs the inflated layout, logicManager and mediator. The ripple is set to a single
        // stroked ripple whose radius is capped at the margin_40 dimension.
        volumeImage = findViewById(R.id.player_module_default_player_ui_volume_img);
        rippleView = findViewById(R.id.player_module_square_ripple);
        rippleView.setEnableSingleRipple(true);
        rippleView.setEnableStrokeStyle(true);
        rippleView.setRippleMaximumRadius(getResources().getDimension(R.dimen.margin_40));
        progressBar = findViewById(R.id.play_progress_mini);
        // The progress bar starts hidden; clear later decides whether it shows.
        progressBar.setVisibility(GONE);

        tipLayer = findViewById(R.id.ui_player_tip_layer);
        tipLayer.setPlayStyle(logicManager.getPlayMode());
        tipLayer.setMediator(mediator.getMediator());
        tipLayer.setPlayerUICooperation(cooperation);
        loadingBar = findViewById(R.id.player_ui_loading_pb);
        applyOrientation(DisplayUtil.isLandscape(getActivity()));
        volumeImage.setOnClickListener(this);
        // Audio is set up before the icon is drawn, so that on first setup the icon matches the
        // current stream volume.
        initAudioManager();
        updateVolumeIcon();   // 初始化图标状态
    }

    private void applyOrientation(boolean isLand) {
       tipLayer.onPlayingChanged(isLand);
    }

    private void reportVolumeState(boolean isMute) {
        // Sends 2 for true and 1 for false to statistics, and records the same flag as the
        // viewer's volume state.
        AppStatistics.sendGestureVoiceClick(isMute ? 2 : 1);
        ViewerActionState.getInstance().setVolume(isMute);
    }

    private void initAudioManager() {
        // Runs once per instance. On first setup it overwrites the shared savedVolume and mute
        // flag from the music stream, where a volume of 0 counts as muted.
        if (audioManager == null) {
            audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                savedVolume = currentVolume;
                muted = (currentVolume == 0);
            }
        }
    }

    private void toggleMute() {
        initAudioManager();
        if (audioManager == null) {
            return;
        }
        Rect rect = new Rect();
        // The hit rect is in parent coordinates, so right minus half the width and bottom minus
        // half the height give the icon's centre.
        volumeImage.getHitRect(rect);
        rippleView.a(rect.right - volumeImage.getWidth() / 2,
            rect.bottom - volumeImage.getHeight() / 2);
        if (muted) {
            // Restores the saved volume, or half the stream maximum if none was saved; for
            // example, saved 0 with a maximum of 15 restores 7 by integer division.
            int volume = savedVolume > 0 ? savedVolume : audioManager.getStreamMaxVolume
                (AudioManager.STREAM_MUSIC) / 2;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            // The flag reported is the mute state before the toggle.
            reportVolumeState(true);
        } else {
            // Saves the current volume before zeroing it, so a later unmute can restore it.
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            reportVolumeState(false);
        }
        muted = !muted;
        updateVolumeIcon();
    }

    private void updateVolumeIcon() {
        volumeImage.setImageResource(muted ? R.drawable
            .kk_player_square_volume_close_selector : R.drawable
            .kk_player_square_volume_open_selector);
        // The tag records the state the icon shows; reset reads it to detect a stale icon.
        volumeImage.setTag(muted);
    }

    private void syncVolume() {
        initAudioManager();
        if (audioManager == null) {
            return;
        }
        // Re-reads the stream volume into the shared state. A volume of 0 counts as muted and is
        // saved as 0, so a later unmute restores half the maximum.
        int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        muted = (vol == 0);
        savedVolume = vol;
        updateVolumeIcon();
    }

    @Override
    public void setMediator(Mediator mediator) {
        // Wraps the mediator in a bridge colleague. bindViews passes the underlying mediator to
        // the tip layer, and hide unregisters the bridge.
        this.mediator = new FriendsMediatorBridge(mediator);
    }

    /**
     * An empty NullPlayerState subclass, handed to the tip layer as its cooperation object.
     */
    private class FriendsUiCooperation extends NullPlayerState {
    }


    private class FriendsMediatorBridge extends MediatorColleague {

        public FriendsMediatorBridge(Mediator mediator) {
            super(mediator);
        }

        @Override
        protected void onMessage(MessageType type, PlayerState state) {
            // Only data_onVideoDataUpdate is acted on, and it re-posts the poster from the current
            // play data.
            if (type != MessageType.user_performSingleTapEvent
                && type == MessageType.data_onVideoDataUpdate) {
                setPlayerListener(getCurrentPlayData());
            }
        }
    }
}
