/*
 * Runs the playback logic around a BasePlayer video view: it builds a player UI layer that suits
 * the display mode, wires its media listeners into whichever view is bound, and turns prepare,
 * completion, error, info and buffering events into UI changes, callbacks and statistics reports.
 * A private Handler subclass holds the manager weakly and runs the delayed work: progress polling,
 * auto-hiding controls, retry errors and the load timeout. The scheduling methods therefore only
 * post or remove message codes. A ConnectionState object is shared with the UI layer, and the
 * lifecycle calls (release, hide, reset, isShowing) set and read its flags to decide whether to
 * pause, resume or hold playback. setMediator must run before attachView, getPlayData or
 * onPlayComplete, since those go through the mediator colleague it creates.
 */
package com.daldevik.gesture;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lanveto.push.PushClient;
import com.danikula.videocache.u;
import com.daldevik.module.primaryplayer.DisplayMode;
import com.daldevik.module.primaryplayer.PlayerCallback2;
import com.daldevik.module.primaryplayer.PlayerMarker;
import com.daldevik.module.primaryplayer.PlayerModuleFacade;
import com.daldevik.module.primaryplayer.PrimaryPlayerModule;
import com.daldevik.player.PlayResult;
import com.daldevik.player2.BasePlayer;
import com.daldevik.player2.ExtraCallback;
import com.daldevik.simpleplayer.PlayDataCenter;
import com.daldevik.simpleplayer.UiPlayerTipLayer.TipLayerType;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.BatteryMonitor;
import com.kg.v1.network.ConnectionState;
import com.kg.v1.network.DeliverPositionLoader;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.network.RepeatDetector;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.player.mediator.Mediator;
import com.kg.v1.player.mediator.MediatorColleague;
import com.kg.v1.player.mediator.MessageType;
import com.kg.v1.player.mediator.PlayerState;
import com.kg.v1.player.mediator.ProviderType;
import com.kg.v1.stats.PlayerStatisticsCollector;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.ForegroundHelper;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.StateFlags;
import lab.com.commonview.toast.ToastUtils;
import video.perfection.com.commonbusiness.api.ServerTimeSync;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.statistic.EventParams;
import video.perfection.com.commonbusiness.statistic.EventParamsPool;
import video.perfection.com.playermodule.R;

import java.lang.ref.WeakReference;

public class PlayerUiLogicManager {

    /**
     * Delay in milliseconds before MSG_AUTO_NEXT fires after an auto-play-next condition change
     * arrives while loading.
     */
    public static final int DELAY_LONG = 10000;

    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;

    private static final String TAG = "PlayerUiLogicManager";

    /**
     * Handler message codes. A delay constant follows a code where that code is posted with one,
     * and PlayerHandler maps each code to a manager method.
     */
    private static final int MSG_PROGRESS_UPDATE = 0x0100;
    /**
     * While the view is playing, the progress tick reposts itself at this interval, so positions
     * reach the UI about once a second.
     */
    private static final int PROGRESS_INTERVAL_MS = 1000;
    private static final int MSG_HIDE_CONTROLS = 0x0101;
    /**
     * A started or shown controller is followed by MSG_HIDE_CONTROLS after this many milliseconds
     * (5000).
     */
    private static final int CONTROLS_HIDE_DELAY_MS = 5 * 1000;
    private static final int MSG_RETRY_PLAY = 0x0102;
    /**
     * ErrorListener posts MSG_RETRY_PLAY only when none is pending, so errors arriving within
     * these 100 ms produce one error report.
     */
    private static final int RETRY_DELAY_MS = 100;
    private static final int MSG_UNUSED_259 = 0x0103;
    private static final int DELAY_HALF_SECOND_MS = 500;
    private static final int MSG_FULLSCREEN_ON = 0x0104;
    private static final int MSG_FULLSCREEN_OFF = 0x0105;
    private static final int MSG_PLAY_TIMEOUT = 0x0106;
    private static final int MSG_AUTO_NEXT = 0x0107;
    private static final int MSG_NOTIFY_START = 0x0108;
    private static final int MSG_NOTIFY_URL = 0x0109;
    private static final int MSG_LOADING = 0x010A;

    /**
     * Delay before the loading tip appears after a replay info event whose extra is 2.
     */
    private static final int SWITCH_DELAY_MS = 1000;

    /**
     * Created first in initComponents. onPlayComplete clears all of its messages but keeps the
     * handler itself.
     */
    private PlayerHandler handler;
    /**
     * Can be null at any time: bindVideoView sets it, and isLocked, onPlayEnded and onPlayComplete
     * clear it, so nearly every use checks for null first.
     */
    private BasePlayer videoView;
    /**
     * The listeners below are created once in initListeners and handed to each newly bound view.
     */
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer.OnVideoSizeChangedListener videoSizeListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingListener;
    private MediaPlayer.OnInfoListener infoListener;
    private ExtraCallback extraCallback;
    private BatteryMonitor networkReceiver;
    /**
     * Fetched lazily from the mediator colleague. Once it is non-null it is kept for the manager's
     * lifetime.
     */
    private PlayDataCenter cachedPlayData;
    private MediatorColleague playerEventHandler;
    private IntentReceiver intentReceiver;
    private PlayerLayerApi uiLayer;
    private DisplayMode playMode;
    /**
     * Fed the current position on each progress tick. Its last value is used as the last played
     * position, and its mode holds the duration set on prepare.
     */
    private RepeatDetector progressTracker;
    /**
     * Ticked on each progress poll; its index is reset when a new session starts in setProgress.
     */
    private DeliverPositionLoader bufferMonitor;
    /**
     * Flag holder that is shared with the UI layer and carries the reasons a pause or resume was
     * requested between lifecycle calls.
     */
    private ConnectionState playStatus;
    /**
     * Counts info 22201 replays within a session. setProgress resets it, and the count goes out
     * with each statistics report.
     */
    private int repeatCount = 0;
    /**
     * Makes sure auto_pre_cache_next is sent only once per session; setProgress resets it.
     */
    private boolean hasPreCached = false;
    private PlayerCallback2 playerCallback;
    /**
     * When true, onStopPlay returns without ending the session.
     */
    private boolean ignoreRemoteOperation = false;
    private Activity activity;
    /**
     * The video that was playing when a new intent replaced it. Statistics for the ending play use
     * it in preference to the current video, and onPlayEnded clears it.
     */
    private VideoInfo pendingVideoModel;
    /**
     * Passed through unchanged to every statistics report.
     */
    private int playSource;
    private PlayerMarker stateListener;

    /**
     * playMode must be set before initComponents, because that method picks the UI layer class by
     * mode.
     */
    public PlayerUiLogicManager(Activity context, DisplayMode mode, int source) {
        this.activity = context;
        playMode = mode;
        playSource = source;
        initComponents();
    }

    /**
     * Only sets the flag that makes onStopPlay a no-op; the parameter name does not change what it
     * controls.
     */
    public void setLocked(boolean mute) {
        if (Logger2.isEnabled()) {
            Logger2.d("remotePlay", "needIgnoreOperationForRemotePlay = " + mute);
        }
        ignoreRemoteOperation = mute;
    }

    public void show() {
        if (null != networkReceiver) {
            networkReceiver.start();
        }
    }

    /**
     * Resume path when the host comes back. It clears the connected flag, restarts progress
     * polling, and shows the loading tip if isShowing flagged a reload. If the playing video's URL
     * valid time is set (above 1000000000) and earlier than the server-corrected time, and an http
     * URL is stored, the stored play result is dropped and the callback asked to retry. Otherwise
     * playback restarts when any of the charging, user-present, roaming or foreground flags
     * records a managed pause. Example: valid time 1500000000 with corrected time 1600000000
     * counts as expired.
     */
    public void hide() {
        playStatus.setConnected(false);
        if (Logger2.isEnabled()) {
            Logger2.i(TAG, "resume reStart = " + playStatus.isCharging() + "; reLoad = " + playStatus.isLocked());
        }
        scheduleProgressUpdate(true);
        if (playStatus.isLocked()) {
            showTip(TipLayerType.Loading, null, false);
        }
        if (null != playerCallback
                && getPlayData() != null && getPlayData().getPlayingVideo() != null
                && getPlayData().getPlayingVideo().getVideoUrlValidTime() > 1000000000L
                && getPlayData().getPlayingVideo().getVideoUrlValidTime() < ServerTimeSync.getCorrectedTime()) {
            // While the callback reports a retry in progress, the backup URI is the one checked
            // instead of the main URI.
            boolean useBackUrl = playerCallback.isRetrying();
            String url =
                    getPlayData().getExtraInfo() != null ? (useBackUrl ? getPlayData().getExtraInfo().getBackupUri() : getPlayData().getExtraInfo().getUri()) : null;
            if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))) {
                // Clearing the stored play result before onRetryPlay keeps the expired URL from
                // being reused.
                getPlayData().setExtraInfo((PlayResult) null);
                playerCallback.onRetryPlay();
            } else {
                if ((playStatus.isCharging() || playStatus.isUserPresent() || playStatus.isRoaming() || playStatus.isForeground())
                        && null != videoView) {
                    // Playback is not started under the lock screen; the foreground flag records
                    // the deferred resume so reset can start it once the user is present.
                    if (isKeyguardLocked()) {
                        playStatus.setForeground(true);
                        if (Logger2.isEnabled()) {
                            Logger2.i(TAG, "not resume play because present a");
                        }
                    } else {
                        playStatus.setForeground(false);
                        startPlayer();
                    }
                }
            }
        } else {
            if ((playStatus.isCharging() || playStatus.isUserPresent() || playStatus.isRoaming() || playStatus.isForeground())
                    && null != videoView) {
                if (isKeyguardLocked()) {
                    playStatus.setForeground(true);
                    if (Logger2.isEnabled()) {
                        Logger2.i(TAG, "not resume play because present b");
                    }
                } else {
                    playStatus.setForeground(false);
                    startPlayer();
                }
            } else {
                if (Logger2.isEnabled()) {
                    Logger2.d(TAG, "should re play ? >>>> " + (null == videoView));
                }
            }
        }
        // These flags each record a one-off reason to resume, so they are cleared here whether or
        // not playback restarted.
        playStatus.setLocked(false);
        playStatus.setCharging(false);
        playStatus.setUserPresent(false);
        playStatus.setRoaming(false);
        if (null != uiLayer) {
            uiLayer.setMode(4);
        }
    }

    /**
     * Completes a resume that hide deferred because the keyguard was locked; with no deferred
     * resume it does nothing.
     */
    public void reset() {
        if (Logger2.isEnabled()) {
            Logger2.i(TAG, "user present >> " + (playStatus != null && playStatus.isForeground()));
        }
        if (playStatus != null && playStatus.isForeground()) {
            playStatus.setForeground(false);
            startPlayer();
        }
    }

    /**
     * Returns false when the keyguard service is unavailable, so a missing service never blocks a
     * resume.
     */
    private boolean isKeyguardLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) (activity).getSystemService(Activity.KEYGUARD_SERVICE);
        boolean isLocked = false;
        if (null != keyguardManager) {
            isLocked = keyguardManager.inKeyguardRestrictedInputMode();
        }
        return isLocked;
    }

    /**
     * Host-pause path. The connected flag set here makes PreparedListener keep a view that
     * finishes preparing in the background paused. If the view is playing, the charging flag is
     * set so hide resumes it later. Polling stops and the layer goes to mode 3.
     */
    public void release() {
        playStatus.setConnected(true);
        scheduleProgressUpdate(false);
        if (Logger2.isEnabled()) {
            Logger2.i(TAG, "is playing on pause " + (videoView != null && videoView.isPlaying()));
        }
        if (null != videoView) {
            if (videoView.isPlaying()) {
                playStatus.setCharging(true);
                pausePlayer();
            }
        }
        if (null != uiLayer) {
            uiLayer.setMode(3);
        }
    }

    public void onPause() {
        if (null != networkReceiver) {
            networkReceiver.start();
        }
    }

    /**
     * Prepares for the host going away. A view with decode type 1 sets the locked flag, which
     * makes hide show a loading tip. A pending retry error is cancelled so no error tip appears
     * while away.
     */
    public void isShowing() {
        if (null != videoView && videoView.getDecodeType() == 1) {
            playStatus.setLocked(true);
        }
        if (handler.hasMessages(MSG_RETRY_PLAY)) {
            handler.removeMessages(MSG_RETRY_PLAY);
        }
        if (null != networkReceiver) {
            networkReceiver.stop();
        }
    }

    /**
     * Final teardown: drops every pending handler message, unregisters the mediator colleague and
     * nulls the listeners and helpers. It must be the last call, because methods such as
     * startPlayer and pausePlayer use uiLayer without a null check afterwards. It also needs
     * setMediator to have run.
     */
    public void onPlayComplete() {
        handler.removeCallbacksAndMessages(null);
        if (null != networkReceiver) {
            networkReceiver.stop();
        }
        playerEventHandler.unregister();
        uiLayer.hide();
        completionListener = null;
        bufferingListener = null;
        errorListener = null;
        preparedListener = null;
        videoView = null;
        progressTracker = null;
        uiLayer = null;
        playerEventHandler = null;
        playerCallback = null;
        bufferMonitor = null;
        extraCallback = null;
        networkReceiver = null;
    }

    public void clear() {
        uiLayer.show();
    }

    public void setPlayerCallback(PlayerCallback2 callback) {
        playerCallback = callback;
    }

    /**
     * Attaches the seven listeners built in initListeners to the new view. A style of -1 binds
     * only; any other value starts the load timeout, which cancelTimeout in PreparedListener or
     * setProgress later removes.
     */
    public void bindVideoView(BasePlayer view, int theStyle) {
        videoView = view;
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnPreparedListener(preparedListener);
        videoView.setOnErrorListener(errorListener);
        videoView.setOnVideoSizeChangedListener(videoSizeListener);
        videoView.setOnBufferingUpdateListener(bufferingListener);
        videoView.setExtraCallback(extraCallback);
        videoView.setOnInfoListener(infoListener);
        if (-1 == theStyle) {
            return;
        }
        startTimeout();
    }

    /**
     * Drops the reference without releasing or detaching the view.
     */
    public void isLocked() {
        videoView = null;
    }

    /**
     * Posts a synthetic prepared event with a null MediaPlayer to run on the handler's next turn.
     * A null player makes PreparedListener skip the cached position lookup and use only the
     * history play time.
     */
    public void onPrepared2() {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                preparedListener.onPrepared(null);
            }
        }, 0);
    }

    /**
     * Shortcut with style 0 and flag 0; the tip is skipped once the layer is torn down.
     */
    public void showTip(TipLayerType overlayType, String message, boolean isFloat) {
        showTip(0, overlayType, message, 0, isFloat);
    }

    public void showTip(int theStyle, TipLayerType overlayType, String message, int flag, boolean isFloat) {
        if (null != uiLayer) {
            uiLayer.showTip(theStyle, overlayType, message, flag, isFloat);
        }
    }

    /**
     * Copies StateFlags.stateOne into the wifi flag and clears the mobile flag. If a network-loss
     * pause set the screen-off flag, or the view has completed, playback restarts and true is
     * returned; otherwise false.
     */
    public boolean isFullscreen() {
        playStatus.setWifi(StateFlags.stateOne);
        playStatus.setMobile(false);
        boolean consumed = false;
        if (playStatus.isScreenOff() || (videoView != null && videoView.isCompleted())) {
            playStatus.setScreenOff(false);
            startPlayer();
            consumed = true;
        }
        return consumed;
    }

    public void setStateListener(PlayerMarker markListener) {
        this.stateListener = markListener;
    }

    public void bindPlayData() {
        uiLayer.setPlayerListener(getPlayData());
    }

    /**
     * Starts a fresh play session. It keeps the screen on except in Float mode, cancels the load
     * timeout and auto-next check, and zeroes the repeat count and pre-cache guard. It also resets
     * the session flags, tracker and buffer index, and stops polling until startPlayer or prepare
     * restarts it. An argument of 0 also opens a statistics session.
     */
    public void setProgress(int barProgress) {
        if (playMode != DisplayMode.Float) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        cancelTimeout();
        removeSwitchTimeout();
        repeatCount = 0;
        hasPreCached = false;
        playStatus.resetForSession();
        progressTracker.reset();
        bufferMonitor.resetIndex();
        scheduleProgressUpdate(false);
        switch (barProgress) {
            case 0:
                PlayerStatisticsCollector.getInstance().onStartPlay();
                break;
            default:
                break;
        }
        uiLayer.reset();
    }

    /**
     * Asks the player for command 261. It returns -1 with no view bound, and callers pass that
     * value on to statistics as it is.
     */
    private int queryPlayerStatus() {
        return null != videoView ? videoView.sendCommand(261, null) : -1;
    }

    /**
     * Ends a session. The timeout, auto-next check and polling are cancelled first in every case.
     * The rest runs only if the paused or ready flag shows a play was performed. It detaches and
     * releases the view, then reports statistics: a full report when the paused flag is set, a
     * zero-position report when only the ready flag is set.
     */
    private void onPlayEnded() {
        cancelTimeout();
        removeSwitchTimeout();
        scheduleProgressUpdate(false);
        if (!playStatus.isPaused() && !playStatus.isReady()) {
            if (Logger2.isEnabled()) {
                Logger2.d("remotePlay", "ignore onEndPlay because i'm not perform play action");
            }
            return;
        }
        if (playMode != DisplayMode.Float) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (null != uiLayer) {
            uiLayer.release();
        }
        // Queried before the view is released, since afterwards the view is null and the result
        // would be -1.
        int playlistStyle = queryPlayerStatus();
        int videoViewStyle = -1;
        if (null != videoView) {
            View view = videoView.getVideoView();
            // Clearing the parent removes every child of the container, not just the video
            // surface.
            if (null != view && null != view.getParent()) {
                ((ViewGroup) view.getParent()).removeAllViews();
            }
            videoViewStyle = videoView.getDecodeType();
            videoView.release2(true);
            videoView = null;
        }
        if (Logger2.isEnabled()) {
            Logger2.d("remotePlay", "mPlayLogicStatus.isHasPlay() = " + playStatus.isPaused() + ", mPlayLogicStatus.isPreparePlay() = " + playStatus.isReady());
        }
        int playDuration = 0;
        if (playStatus.isPaused() || playStatus.isReady()) {
            playDuration = getStartupCost();
            AppState.deviceType = -1;
            // Reports 1 when the app is in the foreground and 2 otherwise.
            PushClient.shared().reportState(ForegroundHelper.isAppOnForeground(AppState.getContext()) ? 1 : 2);
        }
        if (playStatus.isPaused()) {
            PlayerStatisticsCollector.getInstance().onPlayPaused(pendingVideoModel != null ? pendingVideoModel : getPlayData().getPlayingVideo());
            PlayDataCenter data = getPlayData();
            // Stores the last played position under the video id; PreparedListener reads it back
            // with getCachedValue to seek on the next prepare.
            PlayerExtrasBusiness.putCachedValue(pendingVideoModel != null ? pendingVideoModel.getVideoId() : data.getPlayingVideo().getVideoId(), progressTracker.getLastValue());
            boolean isBackupUrl = playerCallback != null && playerCallback.isRetrying();
            // The backup URI is used when retrying; if it is empty or absent the next line falls
            // back to the main URI.
            String url = data.getExtraInfo() != null ?
                    (isBackupUrl ? data.getExtraInfo().getBackupUri() : null) : null;
            url = TextUtils.isEmpty(url) && data.getExtraInfo() != null ? data.getExtraInfo().getUri() : url;
            // Runs only when the player answered 0 to command 261 and the collector holds a
            // pre-cache mark, which ErrorListener sets.
            if (playlistStyle == 0 && PlayerStatisticsCollector.getInstance().isTryPreCache()) {
                u.b();
            }
            if (Logger2.isEnabled()) {
                Logger2.d("remotePlay", "第几次重试 ： " + isBackupUrl + "， 第几次重复播放 ： " + repeatCount);
            }
            PlayerStatisticsCollector.getInstance().reportPlayStatistics(pendingVideoModel != null ? pendingVideoModel : data.getPlayingVideo(), true, progressTracker.getLastValue(), progressTracker.getMode(),
                    playStatus.getStatus(), isBackupUrl ? 1 : 0, url, playDuration, videoViewStyle, repeatCount, playSource, playlistStyle);
            StateFlags.stateTwo = false;
        } else if (playStatus.isReady()) {
            PlayDataCenter data = getPlayData();
            boolean isBackupUrl = playerCallback != null && playerCallback.isRetrying();
            String url =
                    isBackupUrl ? (data.getExtraInfo() != null ? data.getExtraInfo().getBackupUri() : null) :
                            (data.getExtraInfo() != null ? data.getExtraInfo().getUri() : null);
            // The ready-only case means the view prepared but never reached the paused state, so
            // position and duration are reported as 0, and a zero status becomes -456.
            PlayerStatisticsCollector.getInstance().reportPlayStatistics(pendingVideoModel != null ? pendingVideoModel : data.getPlayingVideo(), false, 0, 0,
                    playStatus.getStatus() == 0 ? -456 : playStatus.getStatus(), isBackupUrl ? 1 : 0, url, playDuration, videoViewStyle, repeatCount, playSource, playlistStyle);
            StateFlags.stateTwo = false;
        }
        pendingVideoModel = null;
        // pendingVideoModel is cleared so the next session's statistics use the current video
        // again.
        playStatus.resetPartial();
    }

    /**
     * Returns 0, so every startup cost reported from this class is 0.
     */
    private int getStartupCost() {
        return 0;
    }

    public void onStopPlay() {
        if (ignoreRemoteOperation) {
            if (Logger2.isEnabled()) {
                Logger2.d("remotePlay", "ignore onStopPlay");
            }
            return;
        }
        onPlayEnded();
    }

    /**
     * Returns whether playback may go on. It returns true when there is no play data or
     * isValidVideo is true. Otherwise: no network shows NetNone and returns false; Wi-Fi returns
     * true; the first cellular play in the process shows a toast once and returns true; Friends
     * mode returns true. Example: a later cellular play in Default mode, with the wifi flag clear
     * and autoPlayOnCellularNetwork false, shows StopLoad4NetWork and returns false.
     */
    public boolean checkNetworkTip(boolean isFloat) {
        boolean available = false;
        PlayDataCenter playData = getPlayData();
        if (playData != null && !playData.isValidVideo()) {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType(AppState.getContext());
            if (networkType == NetworkUtils.NetworkType.OFF) {
                showTip(TipLayerType.NetNone, AppState.getContext().getString(R.string.net_tip_no_connect), isFloat);
            } else if (networkType == NetworkUtils.NetworkType.WIFI) {
                available = true;
            } else if (!StateFlags.channelCellularTipShown) {
                StateFlags.channelCellularTipShown = true;
                if (activity != null) {
                    ToastUtils.makeText(activity, R.string.tip_cellular_network_play).show();
                }
                available = true;
            } else if (playMode == DisplayMode.Friends) {
                available = true;
            } else if (!playStatus.isWifiAvailable() && !AppPrefs.getEditor().getBoolean("autoPlayOnCellularNetwork", false)) {
                showTip(TipLayerType.StopLoad4NetWork, null, isFloat);
            } else {
                available = true;
            }
        } else {
            available = true;
        }
        return available;
    }

    /**
     * Float-style tips only. On cellular, a tip appears only when stateOne is false and the module
     * disallows cellular play; otherwise no tip is shown.
     */
    public void showNetworkStateTip() {
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType(AppState.getContext());
        if (networkType == NetworkUtils.NetworkType.OFF) {
            showTip(TipLayerType.NetNone, null, true);
        } else if (networkType == NetworkUtils.NetworkType.WIFI) {
            showTip(TipLayerType.NetWifi, null, true);
        } else if (!StateFlags.stateOne && !PrimaryPlayerModule.allowCellularPlay()) {
            showTip(TipLayerType.StopLoad4NetWork, null, true);
        }
    }

    /**
     * Only disables the layer's controls.
     */
    public void hideLoading() {
        uiLayer.setControlsEnabled(false);
    }

    public void updateData(Object... values) {
        if (null != uiLayer) {
            uiLayer.updateData(values);
        }
    }

    public boolean isUiVisible() {
        return uiLayer.isShowing();
    }

    public boolean isCoverShowing() {
        return null != uiLayer && uiLayer.isLocked();
    }

    /**
     * Reacts to a network change and returns true except for one Friends-mode autoplay case.
     * Before any play outside Friends mode, it only refreshes the tip if the layer is locked.
     * Otherwise, when the network is usable, a completed view gets tip style 3 and resumes if a
     * loss paused it. When it is not usable, a playing view pauses with the screen-off flag set,
     * and a prepared view sets the mobile flag and asks the callback to stop.
     */
    public boolean onNetworkChange() {
        boolean consumed = false;
        if (!playStatus.isPaused() && playMode != DisplayMode.Friends) {
            Logger2.d(TAG, "ignore network change, because not play");
            if (null != uiLayer && uiLayer.isLocked()) {
                handleNetworkChange(false);
            }
            consumed = true;
        } else {
            boolean isAvailable = checkNetworkTip(false);
            if (isAvailable) {
                if (null != videoView && videoView.isCompleted()) {
                    uiLayer.showTip(3, null, null, 0, false);
                    if (playStatus.isScreenOff()) {
                        playStatus.setScreenOff(false);
                        startPlayer();
                    }
                } else {
                    if (playStatus.isMobile()) {
                        playStatus.setMobile(false);
                    }
                    // Returning false here tells the caller the change was not consumed, so auto
                    // play can proceed in Friends mode before any play has started.
                    if (!playStatus.isPaused() && !playStatus.isReady() && playMode == DisplayMode.Friends) {
                        if (Logger2.isEnabled()) {
                            Logger2.d(TAG, "auto play by network change");
                        }
                        return consumed;
                    }
                    if (Logger2.isEnabled()) {
                        Logger2.d(TAG, "ignore network change, user action play is going on");
                    }
                    // A paused view with the wifi flag set is left alone, so no network tip covers
                    // a view that is expected to resume.
                    if (playStatus.isPaused() && playStatus.isWifiAvailable()) {
                        Logger2.d(TAG, "ignore network change, this maybe is system video view wait for resume");
                    } else {
                        handleNetworkChange(false);
                    }
                }
            } else {
                if (playStatus.isPaused()) {
                    if (null != videoView && videoView.isPlaying()) {
                        // The screen-off flag lets isFullscreen or the next usable network change
                        // restart playback.
                        playStatus.setScreenOff(true);
                        pausePlayer();
                    }
                } else if (playStatus.isReady()) {
                    // The mobile flag is cleared by the next usable network change.
                    playStatus.setMobile(true);
                    if (playerCallback != null) {
                        playerCallback.onStopRequested();
                    }
                } else {
                    if (getPlayData() != null && getPlayData().getPlayingVideo() != null) {
                        handleNetworkChange(false);
                    } else {
                        Logger2.d(TAG, "ignore network change");
                    }
                }
            }
            consumed = true;
        }
        return consumed;
    }

    /**
     * Replaces every child of the container with the layer's view at full size. It needs
     * setMediator first, since the mediator comes from the colleague.
     */
    public void attachView(ViewGroup container) {
        container.removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(uiLayer.getView(), params);
        uiLayer.setMediator(playerEventHandler.getMediator());
        // the layer builds its views once the mediator is in
        uiLayer.onPause();
    }

    public BasePlayer getVideoView() {
        return videoView;
    }

    /**
     * Returns false in every case.
     */
    public boolean isFloatingMode() {
        return false;
    }

    public ConnectionState getPlayStatus() {
        return playStatus;
    }

    /**
     * A true argument while playing pauses and sets the roaming flag. Otherwise a false argument
     * with the roaming flag set resumes playback, and the layer goes to mode 2. Example: true
     * while paused skips the first branch, sets mode 2 and leaves playback alone.
     */
    public void setFullscreen(boolean isFullscreen) {
        if (isFullscreen && null != videoView && videoView.isPlaying()) {
            playStatus.setRoaming(true);
            pausePlayer();
        } else {
            if (!isFullscreen && playStatus.isRoaming()) {
                playStatus.setRoaming(false);
                startPlayer();
            }
            if (null != uiLayer) {
                uiLayer.setMode(2);
            }
        }
    }

    /**
     * A false argument is ignored until the paused flag is set by prepare. When it does apply, the
     * auto-hide timer is scheduled only if the view is playing. MSG_HIDE_CONTROLS arrives here
     * with true.
     */
    protected void setVisible(boolean isVisible) {
        if (!isVisible && playStatus != null && !playStatus.isPaused()) {
            Logger2.d(TAG, "ignore show controller view cmd");
        } else {
            setScreenVisible(isVisible, !isVisible ? isVideoPlaying() : true);
        }
    }

    /**
     * Pending ticks are removed in both cases. true schedules the first tick after 1000 ms, and
     * false only stops the loop.
     */
    protected void scheduleProgressUpdate(boolean force) {
        handler.removeMessages(MSG_PROGRESS_UPDATE);
        if (force) {
            handler.sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, PROGRESS_INTERVAL_MS);
        }
    }

    /**
     * Sends the first tick immediately rather than after the interval; PreparedListener uses it to
     * show progress right after prepare.
     */
    private void startProgressUpdate() {
        handler.removeMessages(MSG_PROGRESS_UPDATE);
        handler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
    }

    /**
     * The argument is not read: a playing view pauses and hides the controller without auto-hide,
     * and any other view starts.
     */
    protected void toggleVideoPlay(boolean isThumbnail) {
        if (null != videoView) {
            if (videoView.isPlaying()) {
                pausePlayer();
                setScreenVisible(false, false);
            } else {
                startPlayer();
            }
        }
    }

    /**
     * The view is started, and statistics and push state updated, only if it is not already
     * playing. The layer lock, keep-screen-on flag and onPrepareStart callback run in every call,
     * even with no view. It throws if onPlayComplete has already nulled uiLayer.
     */
    public void startPlayer() {
        if (null != videoView) {
            if (!videoView.isPlaying()) {
                videoView.start5();
                scheduleProgressUpdate(true);
                handler.removeMessages(MSG_HIDE_CONTROLS);
                handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, CONTROLS_HIDE_DELAY_MS);
                PlayerStatisticsCollector.getInstance().onPlayStart();
                AppState.deviceType = 3;
                PushClient.shared().reportState(3);
            }
        }
        uiLayer.setLocked(true);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (playerCallback != null) {
            playerCallback.onPrepareStart();
        }
    }

    public void pausePlayer() {
        if (null != videoView) {
            if (videoView.isPlaying()) {
                // An IllegalStateException from pause is swallowed, so polling still stops and the
                // bookkeeping below still runs.
                try {
                    videoView.pause();
                } catch (IllegalStateException e) {
                }
                scheduleProgressUpdate(false);
                setScreenVisible(false, false);
                PlayerStatisticsCollector.getInstance().onPlayPaused(pendingVideoModel != null ? pendingVideoModel : getPlayData().getPlayingVideo());
                AppState.deviceType = 3;
                PushClient.shared().reportState(3);
            }
        }
        // These steps run even when nothing was playing: the layer is unlocked, the keep-screen-on
        // flag cleared in every mode, and onPlayStarted called.
        uiLayer.setLocked(false);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (playerCallback != null) {
            playerCallback.onPlayStarted();
        }
    }

    /**
     * Sends a play error event for the pending video, or else the playing video. The URL is the
     * backup URI when retrying and the main URI otherwise. A non-zero collector error code
     * replaces the stored status. Example: after handleTimeout sets -458, the event carries error
     * -458. The named event depends on whether the paused flag was set.
     */
    public void reportPlayError() {
        PlayDataCenter playData = getPlayData();
        if (playData != null) {
            VideoInfo model = pendingVideoModel == null ? playData.getPlayingVideo() : pendingVideoModel;
            PlayResult extraInfo = playData.getExtraInfo();
            String id = model == null ? null : model.getVideoId();
            String contentId = model == null ? null : model.getContentId();
            boolean isBackupUrl = playerCallback != null && playerCallback.isRetrying();
            String url = isBackupUrl ?
                    (extraInfo != null ? extraInfo.getBackupUri() : null) :
                    (extraInfo != null ? extraInfo.getUri() : null);
            String serverIp = PlayerStatisticsCollector.getInstance().getServerIp();
            int status = playStatus.getStatus();
            status = PlayerStatisticsCollector.getInstance().getErrorCode() != 0 ? PlayerStatisticsCollector.getInstance().getErrorCode() : status;
            // Missing ids, URL and server IP go out as empty strings, so every key is present in
            // the event.
            EventParams params = EventParamsPool.obtain();
            params.putValue("video_id", id == null ? "" : id);
            params.putValue("content_id", contentId == null ? "" : contentId);
            params.putValue("video_url", url == null ? "" : url);
            params.putValue("error", status);
            params.putValue("server_ip", serverIp == null ? "" : serverIp);
            AppStatistics.sendPlayErrorEvent(params);
            AppStatistics.sendEventByName(playStatus.isPaused() ? "bfztsb" : "bfjzsb");
        }
    }

    public void setViewSize(int width, int height) {
        if (null != videoView) {
            videoView.setVideoScale(width, height, false);
        }
    }

    /**
     * Seeks the view to the given position; it does not change any duration.
     */
    public void setDuration(int curPosition) {
        if (null != videoView) {
            videoView.seekTo(curPosition);
        }
    }

    /**
     * Returns null unless logging is enabled, and an empty string when logging is on but no view
     * is bound. Otherwise it joins the decode type label, the label for the command 261 result,
     * the command 262 result in milliseconds and the cache mode.
     */
    public String getDebugInfo() {
        String debugInfo = null;
        if (Logger2.isEnabled()) {
            StringBuilder info = new StringBuilder();
            BasePlayer player = videoView;
            if (null != player) {
                int type = player.getDecodeType();
                String typeText = "未知";
                switch (type) {
                    case 1:
                        typeText = "系统";
                        break;
                    case 2:
                        typeText = "软解";
                        break;
                    case 3:
                        typeText = "硬解";
                        break;
                }
                info.append("解码方式：").append(typeText);
                type = player.sendCommand(261, null);
                String playTypeText = "在线视频";
                if (type == 1) {
                    playTypeText = "本地视频";
                } else if (type == 2) {
                    playTypeText = "预加载视频";
                }
                info.append("; ").append(playTypeText);
                int costMills = player.sendCommand(262, null);
                info.append("; 播放器耗时：").append(costMills).append("ms");
                info.append("\n预加载方式：").append(PlayerExtrasBusiness.getMp4CacheMode());
            }
            debugInfo = info.toString();
        }
        return debugInfo;
    }

    protected boolean isVideoPlaying() {
        return videoView != null ? videoView.isPlaying() : false;
    }

    /**
     * A null answer from the provider is not cached, so later calls ask again until play data
     * becomes available.
     */
    protected PlayDataCenter getPlayData() {
        if (cachedPlayData == null) {
            cachedPlayData = playerEventHandler == null ? null : (PlayDataCenter) playerEventHandler.requestProvider(ProviderType.play_PlayData);
        }
        return cachedPlayData;
    }

    DisplayMode getPlayMode() {
        return playMode;
    }

    /**
     * Mediator colleague for this manager. On a new-intent play it saves the current video as
     * pending before the data resets, so the ending session is reported under the old video. It
     * also answers requests for the current video view.
     */
    private class PlayerActionHandler extends MediatorColleague {

        public PlayerActionHandler(Mediator mediator) {
            super(mediator);
        }

        @Override
        protected void onMessage(MessageType type, PlayerState state) {
            if (type == MessageType.user_playNewVideoFromOnNewIntent) {
                PlayDataCenter data = getPlayData();
                if (data != null) {
                    pendingVideoModel = data.getPlayingVideo();
                    data.resetForNewIntent();
                }
            } else if (type == MessageType.user_changePlayerViewStatus) {

            } else if (MessageType.auto_play_next_condition_change == type) {
                // The visible flag makes this run once while it stays set. A loading state
                // schedules MSG_AUTO_NEXT after DELAY_LONG; any other state cancels it.
                if (playStatus.isActive() && !playStatus.isVisible()) {
                    playStatus.setVisible(true);
                    if (state.isLoading()) {
                        handler.sendEmptyMessageDelayed(MSG_AUTO_NEXT, DELAY_LONG);
                    } else {
                        removeSwitchTimeout();
                    }
                }
            }
        }

        @Override
        protected Object provideData(ProviderType type) {
            return ProviderType.play_videoView == type ? getVideoView() : null;
        }
    }

    /**
     * Holds the manager weakly, so queued delayed messages do not keep it alive. Messages handled
     * after the manager is collected are dropped.
     */
    private static class PlayerHandler extends Handler {

        private WeakReference<PlayerUiLogicManager> controllerRef;

        PlayerHandler(PlayerUiLogicManager controller) {
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PlayerUiLogicManager controller = controllerRef.get();
            if (null == msg || null == controller) {
                return;
            }
            switch (msg.what) {
                case MSG_PROGRESS_UPDATE:
                    // The loop keeps running only while updateProgress reports playing; after a
                    // pause it stays stopped until scheduleProgressUpdate or startProgressUpdate
                    // restarts it.
                    if (controller.updateProgress()) {
                        sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, PROGRESS_INTERVAL_MS);
                    }
                    break;
                case MSG_HIDE_CONTROLS:
                    controller.setVisible(true);
                    break;
                case MSG_RETRY_PLAY:
                    controller.showRetryError();
                    break;
                case MSG_FULLSCREEN_ON:
                    controller.setControllerEnabled(true);
                    break;
                case MSG_FULLSCREEN_OFF:
                    controller.setControllerEnabled(false);
                    break;
                case MSG_LOADING:
                    controller.showTip(TipLayerType.Loading, null, false);
                    break;
                case MSG_AUTO_NEXT:
                    controller.onDelayedCheck();
                    break;
                case MSG_NOTIFY_START:
                    controller.notifyStart();
                    break;
                case MSG_NOTIFY_URL:
                    if (msg.obj != null && msg.obj instanceof String) {
                        controller.notifyUrl((String) msg.obj);
                    }
                    break;
                case MSG_PLAY_TIMEOUT:
                    controller.handleTimeout();
                    break;
            }
        }
    }

    /**
     * The handler is created first because later steps and listeners post to it. Friends mode gets
     * FriendsPlayerUi, Default gets NativePlayerUi, and every other mode gets PlayerLayerBase. The
     * layer receives the shared flag holder and a back reference before the listeners are built.
     */
    private void initComponents() {
        handler = new PlayerHandler(this);
        progressTracker = new RepeatDetector();
        progressTracker.setListener(new CellularSwitchCallback());
        bufferMonitor = new DeliverPositionLoader(new NoOpDownloadCallback());
        playStatus = new ConnectionState();
        if (playMode == DisplayMode.Friends) {
            uiLayer = new FriendsPlayerUi(getActivity());
        } else if (playMode == DisplayMode.Default) {
            uiLayer = new NativePlayerUi(getActivity());
        } else {
            uiLayer = new PlayerLayerBase(getActivity());
        }
        uiLayer.setPlayLogicStatus(playStatus);
        uiLayer.setPlayerUiLogicManager(this);
        initListeners();
    }

    /**
     * Each listener is created only if absent, so a repeat call keeps the instances already handed
     * to a bound view.
     */
    private void initListeners() {
        if (completionListener == null) {
            completionListener = new CompletionListener();
        }
        if (errorListener == null) {
            errorListener = new ErrorListener();
        }
        if (preparedListener == null) {
            preparedListener = new PreparedListener();
        }
        if (videoSizeListener == null) {
            videoSizeListener = new VideoSizeListener();
        }
        if (bufferingListener == null) {
            bufferingListener = new BufferingListener();
        }
        if (extraCallback == null) {
            extraCallback = new PlayerEventCallback();
        }
        if (infoListener == null) {
            infoListener = new MediaInfoListener();
        }
    }

    /**
     * A pending auto-hide is removed first, so only the latest visibility request can schedule the
     * next one.
     */
    private void setScreenVisible(boolean isVisible, boolean isAutoHide) {
        handler.removeMessages(MSG_HIDE_CONTROLS);
        uiLayer.setVisible(isVisible);
        if (!isVisible && isAutoHide) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, CONTROLS_HIDE_DELAY_MS);
        }
    }

    private void removeSwitchTimeout() {
        handler.removeMessages(MSG_AUTO_NEXT);
    }

    private Activity getActivity() {
        return activity;
    }

    /**
     * Scales the video to its parent's current width and height; the view must already be attached
     * to a parent.
     */
    private void updateVideoSize(boolean landscape) {
        if (null != videoView) {
            ViewGroup object = (ViewGroup) videoView.getVideoView().getParent();
            videoView.setVideoScale(object.getWidth(), object.getHeight(), true);
        }
    }

    private void onVideoComplete(boolean complete) {

    }

    /**
     * One polling tick. While playing, the position goes to the tracker, and the layer's progress
     * updates only when the tracker's onValue returns false. In fullscreen, under 2000 ms left
     * pauses and sets mode 1: with duration 60000 and position 58500, 1500 remaining triggers it.
     * The first tick at position 1 or more sends one pre-cache request per session.
     */
    private boolean updateProgress() {
        boolean playing = false;
        if (null != videoView && videoView.isPlaying()) {
            playing = true;
            int progress = videoView.getCurrentPosition();
            int duration = videoView.getDuration();
            if (!progressTracker.onValue(progress)) {
                uiLayer.setProgress(progress);
            }
            bufferMonitor.onTick();
            if (uiLayer.isFullscreen() && (duration - progress) < 2000) {
                pausePlayer();
                uiLayer.setMode(1);
            }
            if (!hasPreCached && progress >= 1) {
                hasPreCached = true;
                if (playerEventHandler != null) {
                    playerEventHandler.sendMessage(MessageType.auto_pre_cache_next, null);
                }
            }
        }
        return playing;
    }

    /**
     * Runs 100 ms after a player error. It reports the error first; the error tip appears only if
     * the callback does not claim the error with onError(0, null).
     */
    private void showRetryError() {
        reportPlayError();
        boolean consumed = playerCallback != null && playerCallback.onError(0, null);
        if (!consumed) {
            showTip(TipLayerType.ErrorRetry, activity.getResources().getString(R.string.play_tip_error), false);
        }
    }

    private void onDelayedCheck() {

    }

    /**
     * Forwards code 1027 through the callback's onError.
     */
    private void notifyStart() {
        if (playerCallback != null) {
            playerCallback.onError(1027, null);
        }
    }

    /**
     * Forwards code 1028 with the given string through the callback's onError.
     */
    private void notifyUrl(String in) {
        if (playerCallback != null) {
            playerCallback.onError(1028, in);
        }
    }

    private void setControllerEnabled(boolean enable) {
        if (null != uiLayer) {
            uiLayer.setFullscreen(enable);
        }
    }

    /**
     * Reads the timeout in seconds from preferences (Wi-Fi or cellular key, default 20), converts
     * it to milliseconds and applies a 5000 ms floor. Example: a stored 3 becomes 3000 and is
     * raised to 5000; the default becomes 20000.
     */
    private void startTimeout() {
        handler.removeMessages(MSG_PLAY_TIMEOUT);
        int timeout = NetworkUtils.getNetworkType(activity) == NetworkUtils.NetworkType.WIFI ?
                AppPrefs.getEditor().getInt("video_view_out_wifi", 20) : AppPrefs.getEditor().getInt("video_view_time_out_3g", 20);
        timeout *= 1000;
        timeout = Math.max(timeout, 5 * 1000);
        handler.sendEmptyMessageDelayed(MSG_PLAY_TIMEOUT, timeout);
        if (Logger2.isEnabled()) {
            Logger2.i(TAG, "playerControlLogic", "timeout = " + timeout);
        }
    }

    /**
     * Also removes a pending loading tip, so a view that prepares on time does not show one
     * afterwards.
     */
    private void cancelTimeout() {
        handler.removeMessages(MSG_PLAY_TIMEOUT);
        handler.removeMessages(MSG_LOADING);
        if (Logger2.isEnabled()) {
            Logger2.i(TAG, "playerControlLogic", "remove timeout message");
        }
    }

    /**
     * The error code -458 is set before reporting, so reportPlayError sends it in place of the
     * stored status.
     */
    private void handleTimeout() {
        PlayerStatisticsCollector.getInstance().setErrorCode(-458);
        reportPlayError();
        if (Logger2.isEnabled()) {
            Logger2.d(TAG, "playerControlLogic", "receive timeout message");
        }
        if (playerCallback != null) {
            playerCallback.onLoadingTimeout();
        }
    }

    /**
     * Picks the tip by current network type; any type other than off or Wi-Fi shows the stop-load
     * tip.
     */
    private void handleNetworkChange(boolean isFloat) {
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType(AppState.getContext());
        if (networkType == NetworkUtils.NetworkType.OFF) {
            showTip(TipLayerType.NetNone, null, isFloat);
        } else if (networkType == NetworkUtils.NetworkType.WIFI) {
            showTip(TipLayerType.NetWifi, null, isFloat);
        } else {
            showTip(TipLayerType.StopLoad4NetWork, null, isFloat);
        }
    }

    /**
     * Returns true only for a local video with an id, no next video, landscape orientation and a
     * mediator colleague present; it then sends user_keyBack. A true result stops the completion
     * handler from calling onVideoComplete.
     */
    private boolean handleKeyBack() {
        boolean consumed = false;
        PlayDataCenter data = getPlayData();
        if (data != null && data.getPlayingVideo() != null && data.getPlayingVideo().getVideoType() == VideoType.LocalVideo && !TextUtils.isEmpty(data.getPlayingVideo().getVideoId()) && !data.hasNextVideo() && DisplayUtil.isLandscape(getActivity())
                && playerEventHandler != null) {
            playerEventHandler.sendMessage(MessageType.user_keyBack, null);
            consumed = true;
        }
        return consumed;
    }

    /**
     * Each call replaces the colleague without unregistering the previous one; cachedPlayData
     * keeps whatever the first colleague provided.
     */
    public void setMediator(Mediator mediator) {
        playerEventHandler = new PlayerActionHandler(mediator);
    }

    private class NoOpDownloadCallback implements DeliverPositionLoader.DeliverPositionListener {

        @Override
        public void onStateChanged(boolean active) {

        }

        @Override
        public void onNext() {

        }
    }

    /**
     * Rescales the view to its parent whenever the video size changes.
     */
    private class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            updateVideoSize(DisplayUtil.isLandscape(getActivity()));
        }
    }

    private class CompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // The session ends first, which reports statistics and releases the view, before the
            // callback hears of completion.
            onPlayEnded();
            if (playerCallback != null) {
                playerCallback.onPlayComplete();
            }
            if (!handleKeyBack()) {
                onVideoComplete(true);
            }
        }
    }

    private class ErrorListener implements MediaPlayer.OnErrorListener {

        /**
         * Ignores errors after a reset or teardown. Otherwise it stores the status, with 0 mapped
         * to -459. If the player answers 2 to command 261 before the paused flag is set, it marks
         * a pre-cache try. It drops a pending loading tip and schedules one retry error after 100
         * ms. Returns true in every path.
         */
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (Logger2.isEnabled()) {
                Logger2.d(TAG, "error what = " + what + "; extra =" + extra);
            }
            if (playStatus.isReset() || null == uiLayer) {
                Logger2.d(TAG, "should ignore error msg");
                return true;
            }
            playStatus.setStatus(what == 0 ? -459 : what);
            if (queryPlayerStatus() == 2 && !playStatus.isPaused()) {
                PlayerStatisticsCollector.getInstance().markTryPreCache();
            }
            handler.removeMessages(MSG_LOADING);
            if (!handler.hasMessages(MSG_RETRY_PLAY)) {
                handler.sendEmptyMessageDelayed(MSG_RETRY_PLAY, RETRY_DELAY_MS);
            }
            return true;
        }
    }

    private class PreparedListener implements MediaPlayer.OnPreparedListener {

        @Override
        public void onPrepared(MediaPlayer mp) {
            PlayDataCenter data = getPlayData();
            // Any missing piece means the manager was torn down or the view dropped, so the event
            // is ignored without changing state.
            if (null == videoView || null == progressTracker || null == uiLayer || data == null
                    || data.getPlayingVideo() == null) {
                Logger2.d(TAG, "ignore on prepared message");
                return;
            }
            cancelTimeout();
            PlayerStatisticsCollector.getInstance().onPlayPrepared();
            // The isPaused flag is read before it is set, because the seek and network checks
            // below depend on the value from before prepare.
            boolean isPaused = playStatus.isPaused();
            playStatus.setReady(true);
            playStatus.setPaused(true);
            updateVideoSize(DisplayUtil.isLandscape(getActivity()));
            int duration = videoView.getDuration();
            progressTracker.setMode(duration);
            // The connected flag means release ran while preparing; the user-present flag lets
            // hide resume this view later.
            if (playStatus.isConnected()) {
                playStatus.setUserPresent(true);
                pausePlayer();
            } else {
                // Only a view that was already paused before this prepare is held back when
                // checkNetworkTip refuses; a first prepare starts directly.
                if (isPaused && !checkNetworkTip(false)) {
                    PlayerModuleFacade.released = true;
                } else {
                    PlayerModuleFacade.released = false;
                    startPlayer();
                }
                startProgressUpdate();
                setVisible(true);
            }
            // On a first prepare, the start point is the larger of the cached and history
            // positions, and a seek happens only when it lies before the last 5000 ms. Example:
            // duration 120000 with cached 30000 seeks to 30000; cached 117000 exceeds 115000, so
            // play starts from the beginning.
            if (!isPaused) {
                String id = data.getPlayingVideo().getVideoId();
                int cached = mp != null ? PlayerExtrasBusiness.getCachedValue(id) : 0;
                cached = Math.max(cached, data.getPlayingVideo().getHistoryPlayTime());
                if (cached > 0 && cached < videoView.getDuration() - 5000) {
                    setDuration(cached);
                }
            }
            // Fills the video's duration text from the player only when none is set.
            if (TextUtils.isEmpty(data.getPlayingVideo().getDuration())) {
                data.getPlayingVideo().setDuration(DisplayUtil.formatDuration(videoView.getDuration()));
            }
            if (playerCallback != null) {
                playerCallback.onNormalState();
            }
            uiLayer.clear();
            uiLayer.onPrepared2();
        }
    }

    private class PlayerEventCallback implements ExtraCallback {

        @Override
        public String getExtraTag() {
            return TAG;
        }

        /**
         * Command 1022 records the server IP and 1029 the redirect URL. Commands 1023 to 1025
         * append "command:arg1" and become the error code; for example, 1024 with arg1 7 appends
         * "1024:7". Other commands are only logged.
         */
        @Override
        public void onExtraEvent(int command, int barProgress, int progress2, Object extras) {
            if (Logger2.isEnabled()) {
                Logger2.i(TAG, "what = " + command + "; arg1 = " + barProgress + "; arg2 = " + progress2 + "; obj = " + extras);
            }
            switch (command) {
                case 1022:
                    PlayerStatisticsCollector.getInstance().setServerIp(String.valueOf(extras));
                    break;
                case 1023:
                case 1024:
                case 1025:
                    PlayerStatisticsCollector.getInstance().appendErrorExtra(command + ":" + barProgress);
                    PlayerStatisticsCollector.getInstance().setErrorCode(command);
                    break;
                case 1029:
                    PlayerStatisticsCollector.getInstance().setRedirectUrl(String.valueOf(extras));
                    break;
            }
        }

        /**
         * Returns the first entry of the download path for the playing video's id and stores it on
         * the video; it returns null when there is no id or no non-empty entry.
         */
        @Override
        public String queryLocalPath() {
            String path = null;
            PlayDataCenter data = getPlayData();
            if (data != null) {
                VideoInfo model = data.getPlayingVideo();
                if (model != null && !TextUtils.isEmpty(model.getVideoId())) {
                    String[] file = DownloadManager2.getShortDownloadPath(model.getVideoId());
                    if (null != file && file.length >= 1 && !TextUtils.isEmpty(file[0])) {
                        path = file[0];
                        model.setLocalVideoPath(path);
                        if (Logger2.isEnabled()) {
                            Logger2.i(TAG, "query and set videoModel.setLocalVideoPath");
                        }
                    }
                }
            }
            return path;
        }
    }

    private class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

        /**
         * The buffering percent goes to the layer's setDuration; it is dropped after teardown.
         */
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (null != uiLayer) {
                uiLayer.setDuration(percent);
            }
        }
    }

    /**
     * Forwards battery broadcasts and time ticks to the layer until teardown nulls it.
     */
    private class IntentReceiver implements BatteryMonitor.BatteryListener {

        @Override
        public void onBatteryChanged(Intent intent) {
            if (null != uiLayer) {
                uiLayer.handleIntent(intent);
            }
        }

        @Override
        public void onTimeTick() {
            if (null != uiLayer) {
                uiLayer.onTimeTick();
            }
        }
    }

    private class MediaInfoListener implements MediaPlayer.OnInfoListener {

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // 22201: the player restarted the same video; the finished round is reported as its own session
            if (what == 22201) {
                // Extra 2 schedules the loading tip after 1000 ms; cancelTimeout or an error
                // removes it.
                if (extra == 2 && null != handler) {
                    handler.sendEmptyMessageDelayed(MSG_LOADING, SWITCH_DELAY_MS);
                }
                PlayDataCenter data = getPlayData();
                if (data != null) {
                    int videoViewStyle = -1;
                    int duration = -1;
                    int playlistStyle = queryPlayerStatus();
                    if (null != videoView) {
                        videoViewStyle = videoView.getDecodeType();
                        duration = videoView.getDuration();
                    }
                    // With no view bound, the duration falls back to the value the tracker stored
                    // on prepare.
                    if (-1 == duration) {
                        duration = progressTracker.getMode();
                    }
                    PlayerStatisticsCollector.getInstance().onPlayPaused(pendingVideoModel != null ? pendingVideoModel : getPlayData().getPlayingVideo());

                    boolean isBackupUrl = playerCallback != null && playerCallback.isRetrying();
                    String url = null;
                    if (data.getExtraInfo() != null) {
                        if (isBackupUrl) {
                            url = data.getExtraInfo().getBackupUri();
                        }
                        if (TextUtils.isEmpty(url)) {
                            url = data.getExtraInfo().getUri();
                        }
                    }
                    // The finished round is reported with the duration as both position and
                    // duration.
                    PlayerStatisticsCollector.getInstance().reportPlayStatistics(data.getPlayingVideo(), true, duration, duration,
                            playStatus.getStatus(), isBackupUrl ? 1 : 0, url, getStartupCost(),
                            videoViewStyle, repeatCount, playSource, playlistStyle);

                    // The flags, retry state and mediator message reset everything for the next
                    // round; the message's error code field carries the round number, repeatCount
                    // plus 1.
                    playStatus.resetPartial();
                    playStatus.resetForSession();
                    if (playerCallback != null) {
                        playerCallback.resetRetryState();
                    }
                    if (playerEventHandler != null) {
                        PlayerState state = new PlayerState();
                        state.setErrorCode(repeatCount + 1);
                        playerEventHandler.sendMessage(MessageType.player_recycle_play, state);
                    }

                    // Extra 2 opens a new statistics session with the URI set; any other extra
                    // marks the view ready and not paused and counts the round as started.
                    if (extra == 2) {
                        PlayerStatisticsCollector.getInstance().onStartPlay();
                        PlayerStatisticsCollector.getInstance().onSetUriToView();
                    } else {
                        playStatus.setReady(true);
                        playStatus.setPaused(false);
                        PlayerStatisticsCollector.getInstance().onPlayStart();
                    }

                    AppStatistics.sendEventByName("zdcfbf");
                }
                // Incremented for every 22201 event, even when no play data is available for a
                // report.
                repeatCount += 1;
            } else if (what == 22202) {
                // Info 22202 stores its extra as the play status, with 0 mapped to -459.
                playStatus.setStatus(extra == 0 ? -459 : extra);
            }
            return true;
        }
    }

    /**
     * Tracker listener: the flag it receives enables or disables the controls and is passed to
     * buffering statistics and the callback; a true flag also sends a named event.
     */
    private class CellularSwitchCallback implements RepeatDetector.RepeatListener {

        @Override
        public void onRepeatChanged(boolean isCurrent) {
            uiLayer.setControlsEnabled(isCurrent);
            PlayerStatisticsCollector.getInstance().onBufferingChanged(isCurrent);
            if (isCurrent) {
                AppStatistics.sendEventByName("bfkd");
            }
            if (null != playerCallback) {
                playerCallback.onPlayStateChanged(isCurrent);
            }
        }
    }
}
