/*
 * Runs native video playback inside an activity and coordinates a loading controller with an
 * on-screen UI manager. bindViews inflates the layout, creates a PlayerController whose load
 * results go to PlayerLoaderListener, and a PlayerUiLogicManager whose playback events go to
 * PlayControlCallback. play() takes the current video from config's PlayDataCenter, checks the
 * network, then either reattaches a media player that reset() parked in static fields or asks the
 * controller to load a URI. Load errors and timeouts go to retryPlay, which uses playRetryState
 * and the video type to pick a backup URI, a refetch or a final stop. Progress is reported through
 * config.setMode. bindViews must run before start and reset, which call the UI manager without a
 * null check.
 */
package com.daldevik.module.primaryplayer;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanveto.push.PushClient;
import com.daldevik.gesture.PlayerUiLogicManager;
import com.daldevik.player.PlayResult;
import com.daldevik.player.PlayerController;
import com.daldevik.simpleplayer.PlayDataCenter;
import com.daldevik.simpleplayer.PlayerType;
import com.daldevik.simpleplayer.UiPlayerTipLayer;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.ConnectionState;
import com.kg.v1.player.mediator.MessageType;
import com.kg.v1.player.mediator.PlayerState;
import com.kg.v1.player.mediator.ProviderType;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.stats.PlayerStatisticsCollector;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.StateFlags;

import video.perfection.com.commonbusiness.api.ServerTimeSync;
import video.perfection.com.commonbusiness.ui.PromptDialogHolder;
import video.perfection.com.playermodule.R;

public class PrimaryPlayerModule extends BasePlayer {

    /**
     * States for playRetryState. retryPlay retries only from RETRY_NONE and sets RETRY_ONCE when
     * it starts a retry. play() with from == 2 moves RETRY_ONCE to RETRY_TWICE and drops the
     * stored PlayResult, so no backup URI is used on that attempt.
     */
    private final static int RETRY_NONE = 0;
    private final static int RETRY_ONCE = 1;
    private final static int RETRY_TWICE = 2;

    private static final String TAG = "PlayerModuleNativeImpl";

    /**
     * These are static, so they outlive this instance. reset() fills them with a playing
     * BasePlayer, its PlayerType and its PlayResult, and the next play() reattaches that player
     * and sets all three back to null.
     */
    private static com.daldevik.player2.BasePlayer mediaPlayerHost;
    private static PlayerType savedPlayerType;
    private static PlayResult savedPlayInfo;

    /**
     * Both are created in bindViews and set to null in onDestroy. Most methods check them for
     * null, so calls made after destroy do nothing.
     */
    private PlayerUiLogicManager uiLogicManager;
    private PlayerController playerController;

    private ControllerCallback controllerCallback;
    private PlayerLoaderListener loaderListener;

    /**
     * Only PLAY_FROM_RETRY changes what playUri does: it shows a loading tip, stops with action 1
     * and sets progress 1. PLAY_FROM_START just loads the URI.
     */
    public static final int PLAY_FROM_START = 1280;
    public static final int PLAY_FROM_RETRY = 1281;
    public static final int OPTION_OFF = 0;
    public static final int OPTION_ON = 1;

    /**
     * Shared by play, retryPlay and the PlayControlCallback methods that query or reset it.
     */
    private int playRetryState = RETRY_NONE;

    public PrimaryPlayerModule(Activity act, DisplayMode displayMode, int sourceType, PlayerConfig config) {
        super(act, displayMode, sourceType, config);
    }

    /**
     * True between a reset() that found a playing video view and the next play() that reattaches
     * it.
     */
    public static boolean hasRemotePlayer() {
        return mediaPlayerHost != null;
    }

    /**
     * Whether the user allowed videos to start by themselves on a cellular network.
     */
    public static boolean allowCellularPlay() {
        // Reads the stored preference and falls back to false when it has never been set.
        return AppPrefs.getEditor().getBoolean(AppPrefs.autoPlayOnCellularNetwork, false);
    }

    @Override
    public void bindViews(@NonNull ViewGroup fgContainer, @Nullable PolyOuterWebPlayView dialogWebPlayView) {
        // The container is cleared first so that binding again does not stack a second inflated
        // layout.
        fgContainer.removeAllViews();
        LayoutInflater.from(activity).inflate(
                R.layout.acos_player_native_view, fgContainer);
        ViewGroup playContainer = fgContainer.findViewById(
                R.id.player_fragment_container);
        // The controller loads into playContainer, and its results reach loaderListener, which
        // binds the player to the UI manager and updates config.
        playerController = new PlayerController(activity, playContainer);
        loaderListener = new PlayerLoaderListener();
        playerController.setCallback(loaderListener);
        controllerCallback = new ControllerCallback();
        ViewGroup uiContainer = fgContainer.findViewById(
                R.id.player_fragment_controller_ui_container);
        uiLogicManager = new PlayerUiLogicManager(activity,
                displayMode, sourceType);
        // Gives the UI manager the mediator of the base class's player.
        uiLogicManager.setMediator(player.getMediator());
        uiLogicManager.attachView(uiContainer);
        // PlayControlCallback sends UI-side errors, timeouts and retry requests back into
        // retryPlay and play, and reports state changes to config.
        uiLogicManager.setPlayerCallback(new PlayControlCallback());
        uiLogicManager.setStateListener(controllerCallback);
        uiLogicManager.hideLoading();
        // Clears the UI manager so a freshly bound view starts with no leftover state.
        stop();
    }

    @Override
    public void start() {
        // When there is no video, an error tip is shown, but the UI manager is still shown
        // afterwards.
        if (config.getPlayerInfo().getPlayingVideo() == null) {
            showError(":(");
        }
        uiLogicManager.show();
    }

    @Override
    public void onPause() {
        if (uiLogicManager != null) {
            uiLogicManager.onPause();
        }
    }

    @Override
    public void onResume() {
        if (uiLogicManager != null) {
            uiLogicManager.isShowing();
        }
    }

    @Override
    public void hideControls() {
        if (uiLogicManager != null) {
            uiLogicManager.hide();
        }
    }

    @Override
    public void showControls() {
        if (uiLogicManager != null) {
            uiLogicManager.release();
        }
    }

    @Override
    public void onDestroy() {
        // Playback is stopped while the controller and UI manager still exist. After the fields
        // are cleared below, the null-checked methods do nothing, and the config checks in
        // PlayControlCallback skip their writes.
        stopPlayback(0);
        if (playerController != null) {
            playerController.reset();
        }
        if (uiLogicManager != null) {
            uiLogicManager.onPlayComplete();
        }
        uiLogicManager = null;
        config = null;
        controllerCallback = null;
        playerController = null;
    }

    @Override
    public void stop() {
        // Only clears the UI manager; the controller's load is not cancelled here.
        if (uiLogicManager != null) {
            uiLogicManager.clear();
        }
    }

    @Override
    public boolean isSupported(NetworkUtils.NetworkType networkType) {
        return uiLogicManager != null && uiLogicManager.onNetworkChange();
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void setFullScreen(boolean bReCreate) {
        // bReCreate is not read; the call only cancels loading and notifies the UI manager through
        // stopPlayback.
        stopPlayback(0);
    }

    @Override
    public void reset() {
        // Takes the UI manager's video view so it can move to another screen. It is parked only
        // while it is playing; otherwise the static field is cleared so play() takes the normal
        // path.
        mediaPlayerHost = uiLogicManager.getVideoView();
        if (mediaPlayerHost != null && mediaPlayerHost.isPlaying()) {
            if(Logger2.isEnabled()){
                Log.w("remotePlay", "remoteTransferVideoView ok");
            }
            // The position is stored as the video's history time before pausing, so playback can
            // continue from there. This requires config to still hold the playing video.
            config.getPlayerInfo().getPlayingVideo().setHistoryPlayTime(mediaPlayerHost.getCurrentPosition());
            uiLogicManager.pausePlayer();
            // The player type and PlayResult are saved next to the player because play() restores
            // both into the controller and config when it reattaches.
            savedPlayerType = playerController.getPlayerType();
            savedPlayInfo = config.getPlayerInfo().getExtraInfo();
            uiLogicManager.setLocked(true);
            // The same command that pause() sends to the video view. The view is then removed from
            // its parent so play() can add it to a new container.
            mediaPlayerHost.sendCommand(256, null);
            ((ViewGroup)mediaPlayerHost.getVideoView().getParent()).removeAllViews();
            uiLogicManager.isLocked();
        } else {
            if(Logger2.isEnabled()){
                Log.w("remotePlay", "remoteTransferVideoView ignore");
            }
            mediaPlayerHost = null;
        }
    }

    /**
     * Maps integer commands to UI manager actions and queries. Queries return 1 when their
     * condition holds; every other path, including unknown codes, returns 0. For example, 260
     * returns 1 only while the UI manager reports its UI as visible.
     */
    @Override
    public int execute(int cmd, Object... params) {
        switch (cmd) {
            case 256:
                onRemoteTransferChanged(true);
                break;
            case 257:
                onRemoteTransferChanged(false);
                break;
            case 258:
                if (uiLogicManager.isFloatingMode()) {
                    return 1;
                }
                break;
            case 259:
                // Forwards command 258 to the video view and returns 1 only if the view answers 1.
                if (uiLogicManager.getVideoView() != null
                        && uiLogicManager.getVideoView().sendCommand(258, null) == 1) {
                    return 1;
                }
                break;
            case 260:
                if (uiLogicManager != null && uiLogicManager.isUiVisible()){
                    return 1;
                }
                break;
            case 261:
                if (uiLogicManager != null) {
                    uiLogicManager.setFullscreen(true);
                }
                break;
            case 262:
                if (uiLogicManager != null) {
                    uiLogicManager.setFullscreen(false);
                }
                break;
            case 263:
                if (uiLogicManager != null && (uiLogicManager.getVideoView() != null
                        || uiLogicManager.isCoverShowing())) {
                    return 1;
                }
                break;
            case 264:
                if (uiLogicManager != null && uiLogicManager.getPlayStatus() != null
                        && uiLogicManager.getPlayStatus().isActive()) {
                    return 1;
                }
                break;
            case 265:
                if (uiLogicManager != null) {
                    uiLogicManager.showTip(UiPlayerTipLayer.TipLayerType.WaitingPlay, null, true);
                    uiLogicManager.pausePlayer();
                }
                break;
            case 266:
                if (uiLogicManager != null) {
                    // If the connection state reports connected, it only marks the user as present
                    // and does not start playback. If a cover is showing, the request is dropped.
                    // Otherwise the player starts.
                    if(uiLogicManager.getPlayStatus() != null && uiLogicManager.getPlayStatus().isConnected()){
                        uiLogicManager.getPlayStatus().setUserPresent(true);
                    } else {
                        if(uiLogicManager.isCoverShowing()){
                            if(Logger2.isEnabled()){
                                Logger2.d("playerControlLogic", "isNetTipShowing so ignore outer request play cmd");
                            }
                        } else {
                            uiLogicManager.startPlayer();
                        }
                    }
                }
                break;
            case 267:
                if (uiLogicManager != null) {
                    uiLogicManager.pausePlayer();
                }
                break;
            case 268:
                if (uiLogicManager != null) {
                    uiLogicManager.updateData(params);
                }
                break;
            case 269:
                // Only an Integer in the first parameter is used. A missing parameter or one of
                // another type is ignored without an error.
                if (uiLogicManager != null && params != null && params.length > 0
                        && params[0] instanceof Integer) {
                    uiLogicManager.setDuration((int) params[0]);
                }
                break;
            case 270:
                if (uiLogicManager != null) {
                    uiLogicManager.reset();
                }
                break;
        }
        return 0;
    }

    @Override
    public void setOption(int width, int height) {
        if (uiLogicManager != null) {
            uiLogicManager.setViewSize(width, height);
        }
    }

    @Override
    public String getCurrentUrl() {
        // Returns the UI manager's debug info, or null once the module has been destroyed.
        return uiLogicManager != null ? uiLogicManager.getDebugInfo() : null;
    }

    @Override
    public void play(VideoInfo videoPlayInfo, int from, boolean resetRetry) {
        // After onDestroy, or before bindViews, play requests are only logged.
        if (uiLogicManager == null) {
            if(Logger2.isEnabled()){
                Logger2.d(TAG, "playerControlLogic", "activity not init ok or activity has destroy, so we should ignore execute play command");
            }
        }else{
            // The flag is read before stopPlayback. For from == -1 it is written back as true when
            // it was set. Other values of from leave it as it is afterwards.
            boolean isMobileHint = StateFlags.stateTwo;
            PlayDataCenter playInfo = config.getPlayerInfo();
            stopPlayback(0);
            if(-1 == from && isMobileHint){
                StateFlags.stateTwo = true;
            }
            // Worked example: the first from == 2 with a stored PlayResult moves NONE to ONCE, so
            // a backup URI is tried below. A second from == 2 moves ONCE to TWICE and drops the
            // PlayResult, so the normal load runs and TWICE is reset to NONE. Without a
            // PlayResult, from == 2 gives NONE.
            if (2 == from) {
                if (playInfo.getExtraInfo() == null) {
                    playRetryState = RETRY_NONE;
                } else {
                    if (RETRY_NONE == playRetryState) {
                        playRetryState = RETRY_ONCE;
                    } else {
                        playRetryState = RETRY_TWICE;
                        playInfo.setExtraInfo((PlayResult) null);
                    }
                }
            } else if (3 == from) {
                // from == 3 keeps the stored PlayResult. Every other value of from resets the
                // state and discards the PlayResult.
                playRetryState = RETRY_ONCE;
            } else {
                playRetryState = RETRY_NONE;
                playInfo.setExtraInfo((PlayResult) null);
            }
            // A null argument keeps the current video, which is how retries replay it.
            if (videoPlayInfo != null) {
                playInfo.setCurrentVideo(videoPlayInfo);
            }
            if (playInfo.getPlayingVideo() == null) {
                // With no video to play, the retry state is cleared and a prompt is shown; nothing
                // is loaded.
                playRetryState = RETRY_NONE;
                PromptDialogHolder.getInstance().showPrompt((Context) activity, "播放数据异常");
            } else {
                VideoInfo video = playInfo.getPlayingVideo();
                if ((2 == from || 3 == from)
                        && !TextUtils.isEmpty(video.getLocalVideoPath())) {
                    // 清除本地播放地址，播放位置标记为 -100
                    video.setLocalVideoPath(null);
                    video.setHistoryPlayTime(-100);
                } else {
                    // Outside retries, isSupported may fill in a local path from the download
                    // records. Its boolean result is not used here.
                    isSupported(video);
                }

                // Retries also clear the video path, so the controller does not reuse the stored
                // URL.
                if (2 == from || 3 == from) {
                    if(Logger2.isEnabled()){
                        Logger2.d("remotePlay", "playerControlLogic", "clean video path");
                    }
                    video.setVideoPath(null);
                }
                uiLogicManager.bindPlayData();
                // The network check can refuse playback, but a parked player from reset()
                // overrides the refusal.
                boolean allowed = uiLogicManager.checkNetworkTip(true);
                if(!allowed && hasRemotePlayer()) {
                    allowed =  true;
                }
                if (allowed){
                    showTip(UiPlayerTipLayer.TipLayerType.Loading, null, true);
                    // Progress is set to 2 when reattaching a parked player and to 0 otherwise.
                    uiLogicManager.setProgress(mediaPlayerHost != null ? 2 : 0);
                    // Reattach path: restore the saved type and PlayResult, empty the container,
                    // detach the view from its old parent, add it, and report it ready with
                    // errorCode -1. loaderListener then binds it and sets mode 1. The statics are
                    // cleared so this happens once.
                    if (mediaPlayerHost != null) {
                        if (Logger2.isEnabled()) {
                            Logger2.d("remotePlay", "playerControlLogic", "execute play for remote");
                        }
                        playerController.setPlayerType(savedPlayerType);
                        config.getPlayerInfo().setExtraInfo(savedPlayInfo);
                        ViewGroup container = playerController.getContainer();
                        container.removeAllViews();
                        if (mediaPlayerHost.getVideoView().getParent() != null) {
                            ((ViewGroup)mediaPlayerHost.getVideoView().getParent()).removeAllViews();
                        }
                        container.addView(mediaPlayerHost.getVideoView());
                        loaderListener.onPlayerReady(mediaPlayerHost, -1);
                        uiLogicManager.setLocked(false);
                        uiLogicManager.onPrepared2();
                        savedPlayerType = null;
                        mediaPlayerHost = null;
                        savedPlayInfo = null;
                    } else {
                        if(Logger2.isEnabled()){
                            Logger2.i("remotePlay", "playerControlLogic", "execute play for normal from = " + from + "; haveRetryPlay = " + playRetryState);
                        }
                        uiLogicManager.setLocked(false);
                        String backupUri = null;
                        // A backup URI is used only in state ONCE and only when the stored
                        // PlayResult has one. With an empty backup, the normal load runs and TWICE
                        // is reset to NONE.
                        if(playRetryState == RETRY_ONCE){
                            backupUri = null != playInfo.getExtraInfo() ? playInfo.getExtraInfo().getBackupUri() : null;
                        }
                        if (TextUtils.isEmpty(backupUri)) {
                            if(playRetryState == RETRY_TWICE){
                                playRetryState = RETRY_NONE;
                            }
                            if(Logger2.isEnabled()){
                                Logger2.i(TAG, "playerControlLogic", "normal play road； haveRetryPlay = " + playRetryState);
                            }
                            playerController.play(playInfo.getPlayingVideo(), resetRetry);
                        } else {
                            playUri(backupUri, PLAY_FROM_START );
                        }
                    }
                    // Runs after both the reattach path and the normal load, never when the
                    // network check refuses.
                    AppState.deviceType = 3;
                    PushClient.shared().reportState(3);
                }else{
                    if(Logger2.isEnabled()){
                        Logger2.d(TAG, "current network status not allow to play");
                    }
                    // On refusal the network tip is shown and the flag is cleared.
                    uiLogicManager.showNetworkStateTip();
                    StateFlags.stateTwo = false;
                }

            }
        }
    }

    // 没有本地播放地址时，尝试从下载记录中取本地地址
    private boolean isSupported(VideoInfo videoInfo) {
        // Returns true only when it filled in a local path. It returns false when a local path is
        // already set, the video id is empty, or the download lookup gives no non-empty first
        // entry. Only the first entry is used.
        if (TextUtils.isEmpty(videoInfo.getLocalVideoPath()) && !TextUtils.isEmpty(videoInfo.getVideoId())) {
            String[] localUrl = DownloadManager2.getLocalPaths(videoInfo.getVideoId());
            if (null != localUrl && localUrl.length >= 1 && !TextUtils.isEmpty(localUrl[0])) {
                videoInfo.setLocalVideoPath(localUrl[0]);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return uiLogicManager != null && uiLogicManager.isFullscreen();
    }

    @Override
    protected Object queryData(ProviderType type) {
        // Supplies the controller or the display mode. Any other provider type yields null.
        if (ProviderType.play_controller == type) {
            return playerController;
        } else if (ProviderType.play_style == type){
            return displayMode;
        }
        return null;
    }

    @Override
    protected void onPlayerEvent(MessageType state, PlayerState arg) {
        // Mediator messages not listed here are ignored.
        switch (state) {
            case user_playNext:
                handleCompletion();
                break;
            case user_changePlayDecode:
                // The value from getPlayerListener() is passed to playWithType as the decoder
                // type.
                playWithType(arg.getPlayerListener());
                break;
            case user_changeCodeRate:
                onRemoteTransferChanged(arg.isLoading());
                break;
            case user_playPrevious:
                showSimpleTip();
                break;
        }
    }

    @Override
    public void pause() {
        // Does nothing while no video view is bound.
        if (uiLogicManager != null && uiLogicManager.getVideoView() != null) {
            uiLogicManager.getVideoView().sendCommand(256, null);
        }
    }

    private void onRemoteTransferChanged(boolean enable) {
    }

    private void showError(String detail) {
        showTip(UiPlayerTipLayer.TipLayerType.ErrorRetry, detail, false);
    }

    private boolean handleCompletion() {
        stopPlayback(0);
        // When setting 134 equals 1, it returns true and shows no tip. For any other value it
        // shows the completion tip and returns false. Playback is stopped in both cases.
        int completionOption = config.getSetting(134);
        if (1 != completionOption) {
            showTip(UiPlayerTipLayer.TipLayerType.PlayCompletion, activity.getString(R.string.play_tip_completion), false);
            return false;
        }
        return true;
    }

    private void showSimpleTip() {
        stopPlayback(0);
        // Same pattern as handleCompletion, using setting 135; a value of 1 suppresses the tip.
        int lockOption = config.getSetting(135);
        if (1 != lockOption) {
            showTip(UiPlayerTipLayer.TipLayerType.SimpleText, activity.getString(R.string.play_tip_completion), false);
        }
    }

    /**
     * Action 1 cancels the controller's load but does not call onStopPlay, so the UI is left as it
     * is for a retry that loads again right away. Any other value also notifies the UI manager.
     */
    private void stopPlayback(int action) {
        if (Logger2.isEnabled()) {
            Logger2.i(TAG, "playerControlLogic", "stop play");
        }
        if (playerController != null) {
            playerController.cancel();
        }
        if (1 != action && uiLogicManager != null) {
            uiLogicManager.onStopPlay();
        }
    }

    private void playUri(String uri, int from) {
        if(Logger2.isEnabled()){
            Logger2.i(TAG, "playerControlLogic", "change uri play " + uri);
        }
        if(from == PLAY_FROM_RETRY){
            showTip(UiPlayerTipLayer.TipLayerType.Loading, null, false);
        }
        // Uses the type the controller used last. When none is set, it uses Soft if
        // AppState.enabled is true, and System otherwise.
        PlayerType playerType = playerController.getPlayerType();
        if (playerType == null) {
            playerType = AppState.enabled ? PlayerType.Soft : PlayerType.System;
        }
        if (from == PLAY_FROM_RETRY) {
            stopPlayback(1);
            uiLogicManager.setProgress(1);
        }
        playerController.playUri(uri, playerType);
    }

    private void retryFriendsPlay() {
        // Callers clear the video's paths and valid time first, so the controller gets the video
        // without its old URLs. Stopping with action 1 keeps the UI state during the reload.
        VideoInfo video = config.getPlayerInfo().getPlayingVideo();
        if(Logger2.isEnabled()){
            Logger2.i(TAG, "playerControlLogic", "retry friends play");
        }
        showTip(UiPlayerTipLayer.TipLayerType.Loading, null, false);
        stopPlayback(1);
        uiLogicManager.setProgress(1);
        playerController.play(video, true);
    }

    /**
     * 用指定的解码类型重新播放当前地址
     * @param decodeType
     */
    private void playWithType(PlayerType decodeType) {
        // Needs a stored PlayResult, because its primary URI is loaded again with the given
        // decoder type.
        showTip(UiPlayerTipLayer.TipLayerType.Loading, null, false);
        String uri = config.getPlayerInfo().getExtraInfo().getUri();
        stopPlayback(0);
        uiLogicManager.setProgress(0);
        playerController.playUri(uri, decodeType);
    }

    private void showTip(UiPlayerTipLayer.TipLayerType type, String msg, boolean callbackEvent) {
        // Shows the tip with error number 0 and action 0. Does nothing after destroy.
        showTipWithCode(0, type, msg, 0, callbackEvent);
    }

    private void showTipWithCode(int errorNo, UiPlayerTipLayer.TipLayerType type, String msg, int action, boolean callbackEvent) {
        if (uiLogicManager != null) {
            uiLogicManager.showTip(errorNo, type, msg, action, callbackEvent);
        }
    }

    /**
     * Receives playback events from the UI manager. It reads and resets playRetryState and reports
     * states through config.setMode: 2 normal, 4 preparing, 5 started, and 6 or 7 for the
     * play-state flag. retryPlay uses mode 3 and the loader uses mode 1.
     */
    private class PlayControlCallback implements PlayerCallback2 {
        // 是否已重试过一次
        @Override
        public boolean isRetrying() {
            return playRetryState == RETRY_ONCE;
        }

        // 重置播放标记
        @Override
        public void resetRetryState() {
            playRetryState = RETRY_NONE;
        }

        @Override
        public void onNormalState() {
            config.setMode(2);
        }

        // 播放的时候，播放超时
        @Override
        public void onLoadingTimeout() {
            // -1 marks a timeout. retryPlay then lets online videos fall back to the primary URI
            // and lets friend videos retry. The timeout tip appears only when no retry was
            // started.
            boolean is_off_line = retryPlay(-1, null);
            if (!is_off_line) {
                showTip(UiPlayerTipLayer.TipLayerType.ErrorRetry,
                        activity.getResources().getString(R.string.tip_video_view_loading_time_out), false);
            }
        }

        // 错误提示
        @Override
        public boolean onError(int what, String extra) {
            // Returns true only when retryPlay started a new attempt.
            return retryPlay(what, extra);
        }

        // 播放完成
        @Override
        public int onPlayComplete() {
            if (Logger2.isEnabled()) {
                Logger2.e(TAG, "onPlayComplete mPlayStyle == " + displayMode);
            }
            showTip(UiPlayerTipLayer.TipLayerType.PlayCompletion, activity.getString(R.string.play_tip_completion), false);
            config.getSetting(136);
            return 0;
        }

        @Override
        public void onStopRequested() {
            // The controller is cancelled here and again inside stopPlayback; stopPlayback also
            // notifies the UI manager.
            if (playerController != null) {
                playerController.cancel();
            }
            stopPlayback(0);
        }

        @Override
        public boolean isHardDecode() {
            // False once config is cleared by onDestroy; otherwise true only when setting 137
            // equals 1.
            return config != null && 1 == config.getSetting(137);
        }

        @Override
        public void onPlayStateChanged(boolean shouldPlay) {
            if (config != null) {
                config.setMode(shouldPlay ? 6 : 7);
            }
        }

        @Override
        public void saveSetting(int key, int value) {
            if (config != null) {
                config.setSetting(key, value);
            }
        }

        @Override
        public void onPrepareStart() {
            if (config != null) {
                config.setMode(4);
            }
        }

        @Override
        public void onPlayStarted() {
            if (config != null) {
                config.setMode(5);
            }
        }

        @Override
        public void onRetryPlay() {
            // Replays the current video with from == 2, which moves the retry state forward as
            // play() shows.
            play(null, 2, true);
        }
    }

    /**
     * Starts at most one new load attempt for the current failure and returns true if it did.
     * Otherwise it stops playback, sets mode 3 and returns false. Example: an online video in
     * state NONE whose PlayResult has a non-empty backup and is not expired sets state ONCE, plays
     * the backup and returns true. A second error while in ONCE fails the gate below and returns
     * false.
     */
    public boolean retryPlay(int arg1, String arg2) {
        if(Logger2.isEnabled()){
            Logger2.i(TAG, "playerControlLogic", "error retry from = " + arg1 + "; haveRetryPlay = " + playRetryState + " ,params = " + arg2);
        }
        PlayDataCenter playInfo = null != config ? config.getPlayerInfo() : null;
        ConnectionState connectionState = null != uiLogicManager ? uiLogicManager.getPlayStatus() : null;
        VideoInfo video = null != playInfo ? playInfo.getPlayingVideo() : null;
        // Every condition must hold. These include a connection state that is not paused, no retry
        // recorded, a controller that has parameters, and a network type other than OFF.
        if (null != playInfo
                && null != video
                && null != connectionState
                && !connectionState.isPaused()
                && RETRY_NONE == playRetryState
                && null != playerController
                && playerController.hasParams()
                && NetworkUtils.getNetworkType(AppState.getContext()) != NetworkUtils.NetworkType.OFF) {
            boolean justRetried;
            if (VideoType.OnlineVideo == video.getVideoType()) {
                // 检查是否超过播放地址时效
                if (playInfo.getPlayingVideo() != null || playInfo.getExtraInfo() != null) {
                    VideoInfo videoPlayInfo = playInfo.getPlayingVideo();
                    PlayResult extraInfo = playInfo.getExtraInfo();
                    // The video's URL valid time is used, or the PlayResult's expire time when
                    // that is 0. Expiry is judged only when the value exceeds 1000000000 and the
                    // corrected server time has reached it; a value of 0 skips the check.
                    long expiredTime = videoPlayInfo != null ? videoPlayInfo.getVideoUrlValidTime() : 0;
                    if (expiredTime == 0 && extraInfo != null) {
                        expiredTime = extraInfo.getExpireTime();
                    }
                    if (expiredTime > 1000000000 && (ServerTimeSync.getCorrectedTime() >= expiredTime)) {
                        video.setVideoPath((String) null);
                        video.setVideoPathBackup((String) null);
                        video.setLocalVideoPath((String) null);
                        video.setVideoUrlValidTime(0);
                        video.resetPlayState();
                        // Setting TWICE before play(video, 2) makes play() drop any stored
                        // PlayResult and run the normal load. That load then resets the state to
                        // NONE, so later errors can retry again.
                        playRetryState = RETRY_TWICE;
                        play(video, 2, true);
                        return true;
                    }
                }
                String backupUrl =  playInfo.getExtraInfo() != null? playInfo.getExtraInfo().getBackupUri(): null;
                if(Logger2.isEnabled()){
                    Logger2.v(TAG, "在线视频，取备用地址重试 uri = " + backupUrl);
                }
                // 在线视频
                if (-1 == arg1 && TextUtils.isEmpty(backupUrl)) {
                    backupUrl = (playInfo.getExtraInfo() != null? playInfo.getExtraInfo().getUri(): null);
                }
                if (TextUtils.isEmpty(backupUrl)) {
                    if(Logger2.isEnabled()){
                        Logger2.i(TAG, "playerControlLogic", "retryLogic backup uri is empty,so ignore retry");
                    }
                    justRetried = false;
                } else {
                    PlayerStatisticsCollector.getInstance().onRetryStart();
                    // The state is set to ONCE before the load starts, so a failure of this
                    // attempt does not pass the gate.
                    playRetryState = RETRY_ONCE;
                    playUri(backupUrl, PLAY_FROM_RETRY );
                    justRetried = true;
                }
            } else if (VideoType.LocalVideo == video.getVideoType()) {
                // 本地视频
                if (playInfo.getPlayingVideo().hasLocalVideo()) {
                    // play(null, 3) sets state ONCE and, because from is 3, clears the local and
                    // remote paths before reloading.
                    play(null, 3, true);
                    justRetried = true;
                } else {
                    if(Logger2.isEnabled()){
                        Logger2.i(TAG, "playerControlLogic", "retryLogic local video,so ignore retry");
                    }
                    justRetried = false;
                }
            } else if (VideoType.FriendVideo == video.getVideoType()) {
                // 好友视频
                if (-1 == arg1 || 0 == arg1) {
                    boolean hasPlay = false;
                    if (playInfo.getPlayingVideo() != null || playInfo.getExtraInfo() != null) {
                        VideoInfo videoPlayInfo = playInfo.getPlayingVideo();
                        PlayResult extraInfo = playInfo.getExtraInfo();
                        long expiredTime = videoPlayInfo != null ? videoPlayInfo.getVideoUrlValidTime() : 0;
                        if (expiredTime == 0 && extraInfo != null) {
                            expiredTime = extraInfo.getExpireTime();
                        }
                        if (expiredTime > 1000000000 && (ServerTimeSync.getCorrectedTime() >= expiredTime)) {
                            if(Logger2.isEnabled()){
                                Logger2.i(TAG, "playerControlLogic", "retryLogic friend to online re get path because play url out of date");
                            }
                            video.setVideoPath((String) null);
                            video.setVideoPathBackup((String) null);
                            video.setLocalVideoPath((String) null);
                            video.setVideoUrlValidTime(0);
                            video.resetPlayState();
                            PlayerStatisticsCollector.getInstance().onRetryStart();
                            playRetryState = RETRY_ONCE;
                            retryFriendsPlay();
                            hasPlay = true;
                        }
                    }
                    if (!hasPlay && null != playInfo.getExtraInfo()
                            && !TextUtils.isEmpty(playInfo.getExtraInfo().getBackupUri())) {
                        if(Logger2.isEnabled()){
                            Logger2.i(TAG, "playerControlLogic", "retryLogic friend to backup path");
                        }
                        video.resetPlayState();
                        PlayerStatisticsCollector.getInstance().onRetryStart();
                        playRetryState = RETRY_ONCE;
                        playUri(playInfo.getExtraInfo().getBackupUri(), PLAY_FROM_RETRY );
                        hasPlay = true;
                    }
                    if (!hasPlay) {
                        if(Logger2.isEnabled()){
                            Logger2.i(TAG, "playerControlLogic", "retryLogic friend to online re get path");
                        }
                        video.setVideoPath((String) null);
                        video.setVideoPathBackup((String) null);
                        video.setLocalVideoPath((String) null);
                        video.setVideoUrlValidTime(0);
                        video.resetPlayState();
                        PlayerStatisticsCollector.getInstance().onRetryStart();
                        playRetryState = RETRY_ONCE;
                        retryFriendsPlay();
                    }
                    justRetried = true;
                } else {
                    if(Logger2.isEnabled()){
                        Logger2.i(TAG, "playerControlLogic", "retryLogic friends not is timeout,so ignore retry");
                    }
                    justRetried = false;
                }
            } else {
                if(Logger2.isEnabled()){
                    Logger2.i(TAG, "playerControlLogic", "retryLogic unsupported video type " + video.getVideoType() + ",so ignore retry");
                }
                justRetried = false;
            }
            if(Logger2.isEnabled()){
                Logger2.i(TAG, "playerControlLogic", "retryLogic retry = " + justRetried);
            }
            if (justRetried) {
                return true;
            }
        }
        // Reached when the gate fails or no branch started a retry.
        stopPlayback(0);
        if (config != null) {
            config.setMode(3);
        }
        if(Logger2.isEnabled()){
            Logger2.i(TAG, "playerControlLogic", "retryLogic not allow retry");
        }
        return false;
    }

    private void switchUri(String uri) {
        showTip(UiPlayerTipLayer.TipLayerType.Loading, null, true);
        PlayDataCenter playInfo = config.getPlayerInfo();
        VideoInfo video = playInfo.getPlayingVideo();
        video.setVideoPath(uri);
        playInfo.getExtraInfo().setUri(uri);
        playInfo.getPlayingVideo().setVideoPath(uri);
        stopPlayback(0);
        uiLogicManager.setProgress(0);
        playerController.play(video, true);
    }

    private class ControllerCallback implements PlayerMarker {
    }

    private class PlayerLoaderListener implements PlayerController.PlayerCallback {

        @Override
        public void onPlayerReady(com.daldevik.player2.BasePlayer player, int errorCode) {
            uiLogicManager.bindVideoView(player, errorCode);
            config.setMode(1);
        }

        @Override
        public void onPlayerResult(com.daldevik.player2.BasePlayer player, PlayResult result) {
            // The PlayResult is stored before binding, so its backup URI and expire time are
            // available to later calls of play and retryPlay.
            config.getPlayerInfo().setExtraInfo(result);
            uiLogicManager.bindVideoView(player, 0);
            config.setMode(1);
        }

        @Override
        public void onError(String result) {
            // The statistics error code -457 is recorded before the UI manager reports the error,
            // and the controller's message is then shown in the retry tip.
            PlayerStatisticsCollector.getInstance().setErrorCode(-457);
            if(uiLogicManager != null){
                uiLogicManager.reportPlayError();
            }
            showError(result);
        }
    }

}
