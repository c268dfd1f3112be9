/*
 * A RelativeLayout player overlay with a gesture layer, a heart animation view, a loading bar, a
 * mini progress bar and a tip layer, all driven through PlayerLayerApi. onPause inflates and binds
 * the views, and it requires setPlayerUiLogicManager and setMediator to have been called
 * beforehand. Afterwards, clear sizes the progress bar from the video duration and setProgress
 * animates it, while showTip filters tips before announcing them over the mediator. Gestures from
 * the gesture layer toggle mute on a single tap and add hearts for logged-in users on tap
 * sequences and double taps. The mute state here belongs to each instance and is not shared.
 */
package com.daldevik.gesture;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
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
import com.daldevik.view.EmptyViewWithGesture;

import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.ConnectionState;
import com.kg.v1.player.mediator.MediatorColleague;
import com.kg.v1.player.mediator.Mediator;
import com.kg.v1.player.mediator.MessageType;
import com.kg.v1.player.mediator.PlayerState;

import lab.com.commonview.view.HeartLikeSurfaceView;

import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;

/**
 * 播放器ui层
 */
public class NativePlayerUi extends RelativeLayout implements View.OnClickListener, PlayerLayerApi {
    private static final String TAG = "PlayerUiNativeImpl";
    private ImageView volumeImage;
    private EmptyViewWithGesture gestureLayer;
    private HeartLikeSurfaceView heartLikeView;
    private ProgressBar loadingBar;
    /**
     * Stored by setPlayLogicStatus and cleared by hide; nothing else here reads it.
     */
    private ConnectionState playLogicStatus;
    private NativeUiCooperation cooperation;
    private PlayerUiLogicManager logicManager;
    /**
     * Time in milliseconds of the last accepted click, used for the 200 ms click window.
     */
    private long lastClickTime;
    private ProgressBar progressBar;
    private MediatorColleague mediator;
    /**
     * Created once and reused across repeated bindViews calls.
     */
    private NativeGestureListener gestureListener;
    private UiPlayerTipLayer tipLayer;
    private ValueAnimator animator = null;
    private boolean locked = false;
    private AudioManager audioManager = null;
    /**
     * The volume to restore on unmute, taken when the audio manager is first fetched and again
     * each time mute is applied.
     */
    private int savedVolume;
    /**
     * Starts false whatever the actual stream volume is, and changes only through toggleMute.
     */
    private boolean muted = false;

    public NativePlayerUi(Context context) {
        this(context, null);
    }

    public NativePlayerUi(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativePlayerUi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCooperation();
    }

    @Override
    public void onClick(View v) {
        // Clicks less than 200 ms after the last accepted one are dropped; an accepted click only
        // logs when playback is not ready and does nothing more.
        if (System.currentTimeMillis() - lastClickTime >= 200) {
            lastClickTime = System.currentTimeMillis();
            // 还没有onPrepare,不能操作
            if ((logicManager == null || !logicManager.getPlayStatus().isReady()) && Logger2.isEnabled()) {
                Logger2.debug(TAG, "ignore ui click, because not onPrepare");
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void show() {
        boolean isLand = DisplayUtil.isLandscape(getActivity());
        if (Logger2.isEnabled()) {
            Logger2.info(TAG, "onConfigurationChanged isLand = " + isLand);
        }
        applyOrientation(isLand);
    }

    @Override
    public void hide() {
        // Also drops gestureLayer and the play status. mediator must be non-null here, so
        // setMediator has to come first.
        cooperation = null;
        logicManager = null;
        mediator.unregister();
        mediator = null;
        tipLayer = null;
        gestureLayer = null;
        playLogicStatus = null;
    }

    @Override
    public void setPlayerUiLogicManager(PlayerUiLogicManager playerUiLogicManager) {
        this.logicManager = playerUiLogicManager;
    }

    @Override
    public void updateData(Object... o) {

    }

    @Override
    public void setPlayerListener(final PlayDataCenter dataLogic) {
        tipLayer.showPoster(dataLogic);
    }

    @Override
    public void reset() {
        // Hides and empties the progress bar and hides the loading bar; the volume icon is left as
        // it is.
        progressBar.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressBar.setMax(0);
        setControlsEnabled(false);
    }

    @Override
    public void release() {
        setControlsEnabled(false);
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void setMode(int playMode) {

    }

    @Override
    public void onPause() {
        // The layout is inflated and bound here, which needs logicManager and mediator already
        // set. Repeated calls reuse the layout inflated by the first call.
        if (findViewById(R.id.ui_player_tip_layer) == null) {
            LayoutInflater.from(getContext()).inflate(R.layout.player_module_default_player_ui_ly,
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
        this.playLogicStatus = playStatus;
    }

    @Override
    public void onPlayComplete() {

    }

    @Override
    public void clear() {
        // PlayerModuleFacade.released works as a one-shot flag: when it is set, it is cleared and
        // the current tip stays; otherwise the tip is hidden.
        if (PlayerModuleFacade.released) {
            if (Logger2.isEnabled()) {
                Logger2.debug(TAG, "re on prepare ,so ignore");
            }
            PlayerModuleFacade.released = false;
        } else {
            tipLayer.hideTip();
        }
        // The max becomes the duration, and the bar shows only above 30000: 45000 shows it, 30000
        // hides it.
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
     * Animates linearly over 1000 ms from the current value to pos + 1000; for example, pos 5000
     * animates toward 6000.
     */
    public void animateProgress(int pos) {
        if (progressBar == null) {
            return;
        }
        final int target = pos + 1000;
        // A repeated target is skipped instead of restarting the same animation.
        if (progressBar.getProgress() == target) {
            return;
        }

        // A bar already at its max starts again from zero.
        if (progressBar.getProgress() == progressBar.getMax()) {
            progressBar.setProgress(0);
        }

        // The first call builds the animator and its listener; later calls only change its range.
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
            // A target behind the current value animates up from zero: 9000 with target 4000 runs
            // from 0 to 4000.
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
    public boolean isLocked() {
        // Reports locked whenever the tip layer is showing a network tip; the locked field plays
        // no part.
        return tipLayer != null && tipLayer.isNetworkTip();
    }

    @Override
    public void showTip(int op, UiPlayerTipLayer.TipLayerType type, String message, int arg,
                        boolean canceled) {
        if (tipLayer == null) {
            return;
        }
        // op 1 starts the loading tip, 3 hides the tip, 0 shows a filtered tip, and 4 passes arg
        // as a position; other values do nothing.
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
        // Other colleagues learn the shown tip type from a ui_onTipLayerShow message.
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
        cooperation = new NativeUiCooperation();
    }

    private Activity getActivity() {
        // The view must be created with an Activity context, or this cast throws
        // ClassCastException.
        return ((Activity) getContext());
    }

    private PlayDataCenter getCurrentPlayData() {
        // Returns null until a logic manager is set, and again after hide.
        return logicManager != null ? logicManager.getPlayData() : null;
    }

    /**
     * Needs the inflated layout, logicManager and mediator. Gestures reach this view only after
     * the listener is attached here; audio setup is left to toggleMute.
     */
    private void bindViews() {
        volumeImage = findViewById(R.id.player_module_default_player_ui_volume_img);
        progressBar = findViewById(R.id.play_progress_mini);
        gestureLayer = findViewById(R.id.player_gesture_layer);
        if (gestureListener == null) {
            gestureListener = new NativeGestureListener();
        }
        gestureLayer.setGestureListenerForUser(gestureListener);
        heartLikeView = findViewById(R.id.heart_like_surfaceview);
        tipLayer = findViewById(R.id.ui_player_tip_layer);
        tipLayer.setPlayStyle(logicManager.getPlayMode());
        tipLayer.setMediator(mediator.getMediator());
        tipLayer.setPlayerUICooperation(cooperation);
        loadingBar = findViewById(R.id.player_ui_loading_pb);
        applyOrientation(DisplayUtil.isLandscape(getActivity()));
    }

    private void applyOrientation(boolean isLand) {
        tipLayer.onPlayingChanged(isLand);
    }

    private void dispatchHeartLike(float rawX, float rawY) {
        // Hearts are added only for a logged-in user, and only once bindViews has found the heart
        // view.
        boolean isLogin = UserManager.getInstance().isLoggedIn();
        if (!isLogin) {
            return;
        }
        if (heartLikeView != null) {
            heartLikeView.addHeart(rawX, rawY);
        }
    }

    private void toggleMute() {
        // The first use fetches the audio service and saves the current volume; the mute flag is
        // not derived from the stream.
        if (audioManager == null) {
            audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            savedVolume = currentVolume;
        }
        if (muted) {
            // Restores the saved volume, or half the maximum by integer division: saved 0 with a
            // maximum of 15 gives 7.
            int volume = savedVolume > 0 ? savedVolume : audioManager.getStreamMaxVolume(AudioManager
                .STREAM_MUSIC) / 2;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        } else {
            // Saves the current volume before zeroing it, so unmute can restore it.
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
        muted = !muted;
        // The icon is set directly, and no tag is kept for it.
        volumeImage.setImageResource(muted ? R.drawable
            .kk_player_square_volume_close_selector : R.drawable
            .kk_player_square_volume_open_selector);
    }

    @Override
    public void setMediator(Mediator mediator) {
        // Wraps the mediator in a bridge colleague that hide later unregisters; bindViews hands
        // the underlying mediator to the tip layer.
        this.mediator = new NativeMediatorBridge(mediator);
    }

    /**
     * An empty NullPlayerState subclass, handed to the tip layer as its cooperation object.
     */
    private class NativeUiCooperation extends NullPlayerState {
    }

    private class NativeGestureListener implements EmptyViewWithGesture.GestureListener {
        @Override
        public void onSingleTap(float rawX, float rawY) {
            toggleMute();
        }

        @Override
        public void onTapSequence(boolean isMulti, float rawX, float rawY) {
            // Only non-multi tap sequences add a heart at the tap point.
            if (!isMulti) {
                dispatchHeartLike(rawX, rawY);
            }
        }

        @Override
        public void onDoubleTap3(float rawX, float rawY) {
            dispatchHeartLike(rawX, rawY);  // 发送心形
            if (mediator != null) {    // 广播通知其它模块
                mediator.sendMessage(MessageType.user_double_click, null);
            }
        }
    }

    private class NativeMediatorBridge extends MediatorColleague {

        public NativeMediatorBridge(Mediator mediator) {
            super(mediator);
        }

        @Override
        protected void onMessage(MessageType type, PlayerState state) {
            // A video data update re-posts the poster from the current play data.
            if (type == MessageType.data_onVideoDataUpdate) {
                setPlayerListener(getCurrentPlayData());
            }
        }
    }
}
