/*
 * Wraps a mediator-driven video player behind the PlayerController interface, so a host activity
 * controls playback through one object. The constructor builds a MediatorImpl, an EventRouter that
 * passes mediator messages to onUserEvent, and a PlayDataCenter play list that shares the same
 * mediator. setDataSource creates a PrimaryPlayerModule when needed, binds it to the mediator and
 * the bound PolyView, and starts playback. Player callbacks come back through PlayerImplCallback
 * and go on to the registered PlayerEventListener and PlayerHostCallback, while gravity and
 * network watchers created in play() feed orientation and connectivity changes into the player.
 * bindViews must run before setDataSource, or no player implementation is created.
 */
package com.daldevik.module.primaryplayer;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.ViewGroup;

import com.daldevik.gesture.GravityDetector;
import com.daldevik.simpleplayer.PlayDataCenter;
import com.kg.v1.c.playback.PlayStateManager;
import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.NetworkReceiverManager;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.player.mediator.Mediator;
import com.kg.v1.player.mediator.MediatorColleague;
import com.kg.v1.player.mediator.MediatorImpl;
import com.kg.v1.player.mediator.MessageType;
import com.kg.v1.player.mediator.PlayerState;
import com.kg.v1.player.mediator.ProviderType;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.util.ForegroundHelper;
import com.kg.v1.util.NetworkUtils.NetworkType;
import com.kg.v1.util.StateFlags;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.event.NetWorkChangeEvent;

import java.util.List;

public class PlayerModuleFacade implements PlayerController {

    /**
     * Stage values passed to updateLayout by the constructor, setDataSourceWithList and
     * setDataSource; only STAGE_PLAY can start the animated height change.
     */
    public static final int STAGE_INIT = 1;
    public static final int STAGE_DATA = 2;
    public static final int STAGE_PLAY = 3;

    private static final String TAG = "PlayerModuleFacade";
    /**
     * Static, so it is shared by every instance; in this class it is only written by resetStatic,
     * which also resets the shared StateFlags.
     */
    public static boolean released;

    public static void resetStatic() {
        released = false;
        StateFlags.resetStates();
    }

    /**
     * Stays 0 until switchPlayerImpl sets it to 1, and destroy puts it back to 0; getPlayerState
     * returns it, and refresh starts playback only while it is 1.
     */
    private int viewType;
    /**
     * Passed unchanged to each PrimaryPlayerModule; the one-argument constructor uses 6.
     */
    private int mode;
    private DisplayMode scene;
    /**
     * Shared by the EventRouter, the play list and the player implementation (through bindPlayer),
     * so messages sent by one reach the others; destroy clears it and sets it to null.
     */
    private Mediator playerData;
    private MediatorColleague eventHandler;
    /**
     * Null until a setDataSource call runs while a PolyView is bound; every use checks for null.
     */
    private PlayerLayoutController playerImpl;
    private PlayDataCenter playList;
    /**
     * Created only by play() in the Default scene; resume, stop, destroy and updateScreenLock all
     * skip it while it is null.
     */
    private GravityDetector screenController;
    private PlayerHostCallback playerStatusListener;
    private Activity activity;

    private PlayerEventListener eventListener;
    private PlayerImplCallback implCallback;
    /**
     * Created by play() in every scene except View.
     */
    private NetworkReceiverManager networkMonitor;
    private PolyView polyView;
    private PolyOuterWebPlayView outerWebView;
    private ViewGroup container;

    // 高度变化动画类
    private ValueAnimator heightAnimator;
    // 当前播放器高度
    private int playerHeight;
    // 按视频比例计算出的播放器高度
    private int defaultHeight;
    // 播放器高度是否可以调整
    private boolean wideVideo;
    // 调整高度器
    private HeightAdjuster heightAdjuster;

    /**
     * playerData must be built before EventRouter and PlayDataCenter, because both receive it in
     * their constructors; the closing updateLayout sees an empty play list and so falls back to
     * the 16:9 height.
     */
    public PlayerModuleFacade(Activity activity, DisplayMode scene, int mode) {
        this.viewType = 0;
        this.wideVideo = false;
        this.activity = activity;
        this.scene = scene;
        this.mode = mode;
        this.playerData = new MediatorImpl();
        this.eventHandler = new EventRouter(playerData);
        this.playList = new PlayDataCenter(playerData);
        this.implCallback = new PlayerImplCallback();
        updateLayout(STAGE_INIT);
    }

    public PlayerModuleFacade(Activity activity) {
        this(activity, DisplayMode.Default, 6);
    }

    /**
     * Commands 1 to 4 become mediator messages, and 5 to 7 are forwarded to the player
     * implementation as its own command codes. Commands 5 and 6 return 1 only when the
     * implementation answers 1; every other command, and any command with no implementation or no
     * router, returns 0.
     */
    @Override
    public int execute(int cmd, Object... params) {
        int result = 0;
        switch (cmd) {
            case 1:
                if (eventHandler != null) {
                    eventHandler.sendMessage(MessageType.data_onVideoDataUpdate, null);
                }
                break;
            case 2:
                if (eventHandler != null) {
                    eventHandler.sendMessage(MessageType.user_performSingleTapEvent, null);
                }
                break;
            case 3:
                if (eventHandler != null) {
                    eventHandler.sendMessage(MessageType.user_changePlayerViewStatus, null);
                }
                break;
            case 4:
                // The float-play request is sent through the mediator with the loading flag set.
                PlayerState playerState = new PlayerState();
                playerState.setLoading(true);
                if (eventHandler != null) {
                    eventHandler.sendMessage(MessageType.user_changeToFloatPlay, playerState);
                }
                break;
            case 5:
                if (playerImpl != null) {
                    int state = playerImpl.execute(263);
                    if (1 == state) {
                        result = 1;
                    }
                }
                break;
            case 6:
                if (playerImpl != null) {
                    int state = playerImpl.execute(264);
                    if (1 == state) {
                        result = 1;
                    }
                }
                break;
            case 7:
                if (playerImpl != null) {
                    playerImpl.execute(268, params);
                }
                break;
            default:
        }
        return result;
    }

    @Override
    public String getCurrentUrl() {
        if (playerImpl != null) {
            return playerImpl.getCurrentUrl();
        }
        return null;
    }

    @Override
    public void setSize(int width, int height) {
        if (playerImpl != null) {
            playerImpl.setOption(width, height);
        }
    }

    /**
     * firstPlayItem is applied first but is replaced whenever the list is non-empty. An
     * out-of-range index falls back to 0; for example firstIndex 5 with three items plays item 0.
     * The STAGE_DATA layout pass recomputes the height for the new current video without
     * animating.
     */
    @Override
    public void setDataSourceWithList(VideoInfo firstPlayItem, int firstIndex, List<VideoInfo> list) {
        if (firstPlayItem != null) {
            playList.setCurrentVideo(firstPlayItem);
        }
        if (list != null && !list.isEmpty()) {
            if (firstIndex < 0 || firstIndex >= list.size()) {
                firstIndex = 0;
            }
            playList.setCurrentIndex(firstIndex);
            playList.setVideoList(list);
            playList.setCurrentVideo(list.get(firstIndex));
        }
        updateLayout(STAGE_DATA);
    }

    @Override
    public PlayDataCenter getPlayerInfo() {
        return playList;
    }

    /**
     * Only creates the watchers: a gravity detector with ScreenLockCallback in the Default scene,
     * and a network receiver with NetworkCallback in every scene but View.
     */
    @Override
    public void play() {
        if (scene == DisplayMode.Default) {
            screenController = new GravityDetector(activity);
            screenController.initSensors(new ScreenLockCallback());
        }
        if (scene != DisplayMode.View) {
            networkMonitor = new NetworkReceiverManager(activity, new NetworkCallback());
        }
    }

    /**
     * Starts the network receiver, if there is one, and then forwards onPause to the player
     * implementation.
     */
    @Override
    public void pause() {
        if (networkMonitor != null) {
            networkMonitor.start();
        }
        if (playerImpl != null) {
            playerImpl.onPause();
        }
    }

    /**
     * Orientation detection is enabled only when a host callback is set, the scene is Default, and
     * command 258 on the implementation does not answer 1.
     */
    @Override
    public void resume() {
        if (screenController != null && isAutoPlayAllowed() && playerImpl != null
                && playerImpl.execute(258) != 1) {
            screenController.enable();
        }
        if (playerImpl != null) {
            playerImpl.hideControls();
        }
        if (polyView != null && playerImpl != null && playList.getPlayingVideo() != null) {
            polyView.setFullScreen(true);
        }
    }

    @Override
    public void stop() {
        if (screenController != null) {
            screenController.disable();
        }
        if (playerImpl != null) {
            playerImpl.showControls();
        }
        if (polyView != null) {
            polyView.setFullScreen(false);
        }
    }

    @Override
    public void replay() {
        if (networkMonitor != null) {
            networkMonitor.stop();
        }
        if (playerImpl != null) {
            playerImpl.onResume();
        }
    }

    /**
     * Releases the watchers and the implementation before clearing the mediator, so they stop
     * using it before it is emptied. After this, playerData and playList are null, so methods that
     * use them without a check, such as lockScreen and setDataSourceWithList, must not be called.
     */
    @Override
    public void destroy() {
        if (screenController != null) {
            screenController.release();
        }
        if (networkMonitor != null) {
            networkMonitor.stop();
        }
        if (playerImpl != null) {
            playerImpl.onDestroy();
        }
        playerData.clear();
        // 一些标志位重置
        viewType = 0;
        playerData = null;
        polyView = null;
        playerImpl = null;
        playerStatusListener = null;
        activity = null;
        screenController = null;
        networkMonitor = null;
        playList.reset();
        playList = null;
    }

    @Override
    public void seekForward() {
        if (eventHandler != null) {
            eventHandler.sendMessage(MessageType.user_playNewVideoFromOnNewIntent, null);
        }
    }

    /**
     * Pauses the implementation, then applies the activity's current full-screen state to the
     * activity again.
     */
    @Override
    public void release() {
        if (playerImpl != null) {
            playerImpl.pause();
        }
        boolean isFullScreen = DisplayUtil.isFullScreen(activity);
        DisplayUtil.applyFullScreen(activity, isFullScreen);
    }

    @Override
    public void bindViews(@NonNull PolyView mPolyView, @Nullable PolyOuterWebPlayView mPolyOuterWebPlayView) {
        this.polyView = mPolyView;
        this.outerWebView = mPolyOuterWebPlayView;
    }

    @Override
    public void setHostCallback(PlayerHostCallback callback) {
        this.playerStatusListener = callback;
    }

    @Override
    public void hideControls() {
        if (playerImpl != null) {
            playerImpl.execute(266);
        }
    }

    @Override
    public void showControls() {
        if (playerImpl != null) {
            playerImpl.execute(267);
        }
    }

    @Override
    public void setScreenMode(int mode) {
        if (playerImpl != null) {
            playerImpl.execute(269, mode);
        }
    }

    /**
     * Does nothing without a bound PolyView and a play list. A null info plays the current playing
     * video again, while a non-null info clears the override video first. The screen lock is
     * enabled only for a non-VR item (getVr() == 0) and only when auto-play is allowed. The
     * implementation is chosen before play, and the STAGE_PLAY layout pass afterwards may animate
     * the height.
     */
    @Override
    public void setDataSource(VideoInfo info, int startPos) {
        if (polyView != null && playList != null) {
            polyView.setFullScreen(true);
            VideoInfo tempItem = playList.getPlayingVideo();
            if (info != null) {
                playList.setOverrideVideo(null);
                tempItem = info;
            }
            updateScreenLock(tempItem != null && tempItem.getVr() == 0);
            if (Logger2.isDebug()) {
                Logger2.d(TAG, "go to play");
            }
            switchPlayerImpl();
            if (playerImpl != null) {
                playerImpl.play(info, startPos, false);
            } else if (Logger2.isDebug()) {
                Logger2.w(TAG, "not go to play");
            }
            updateLayout(STAGE_PLAY);
        } else if (Logger2.isDebug()) {
            Logger2.w(TAG, "can't perform executePlay");
        }
    }

    /**
     * Maps the scene to a view mode: Float gives 2 in the foreground and 3 in the background,
     * Friends gives 5, Square gives 0 while PlayStateManager reports 1, a full-screen activity
     * gives 4, and anything else gives 1.
     */
    private int computeViewMode() {
        int state = 1;
        if (scene == DisplayMode.Float) {
            state = ForegroundHelper.isAppOnForeground(activity) ? 2 : 3;
        } else if (scene == DisplayMode.Friends) {
            state = 5;
        } else if (scene == DisplayMode.Square && PlayStateManager.getInstance().getState() == 1) {
            state = 0;
        } else if (DisplayUtil.isFullScreen(activity)) {
            state = 4;
        }
        return state;
    }

    /**
     * Also decides whether a back key press is used up, since onUserEvent finishes the activity
     * only when this returns false. It returns true when command 260 answers 1, when the Square
     * scene has a container, or when the activity is full screen with a host callback set, in
     * which case it also leaves full screen. Otherwise the implementation's own isPlaying decides.
     */
    @Override
    public boolean isPlaying() {
        if (playerImpl != null) {
            int state = playerImpl.execute(260);
            if (state == 1) {
                return true;
            }
            if (scene == DisplayMode.Square) {
                if (container != null) {
                    doNothing();
                    return true;
                }
            } else if (DisplayUtil.isFullScreen(activity) && implCallback.isEnabled()) {
                playerImpl.execute(257);
                DisplayUtil.setFullScreen(activity, false);
                return true;
            }
            return playerImpl.isPlaying();
        }
        return false;
    }

    @Override
    public void unlockScreen() {
        if (playerImpl != null) {
            playerImpl.execute(265);
        }
    }

    /**
     * Resets the play list without a null check, so this must not run after destroy.
     */
    @Override
    public void lockScreen() {
        if (playerImpl != null) {
            playerImpl.setFullScreen(false);
        }
        if (polyView != null) {
            polyView.setFullScreen(false);
        }
        playList.reset();
    }

    @Override
    public int getPlayerState() {
        return viewType;
    }

    @Override
    public void addEventListener(PlayerEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void refresh() {
        if (playerImpl != null && getPlayerState() == 1) {
            playerImpl.start();
        }
    }

    /**
     * Carries the requested flag in the PlayerState loading field of an
     * auto_play_next_condition_change message sent through the mediator.
     */
    @Override
    public void setFullScreen(boolean isFullScreen) {
        if (eventHandler != null) {
            PlayerState bundle = new PlayerState();
            bundle.setLoading(isFullScreen);
            eventHandler.sendMessage(MessageType.auto_play_next_condition_change, bundle);
        }
    }

    /**
     * True only when a host callback is registered and the scene is Default.
     */
    private boolean isAutoPlayAllowed() {
        return playerStatusListener != null && scene == DisplayMode.Default;
    }

    /**
     * The requested state is ANDed with isAutoPlayAllowed; for example, a request to lock with no
     * host callback disables the detector.
     */
    private void updateScreenLock(boolean locked) {
        locked = locked && isAutoPlayAllowed();
        if (screenController != null) {
            if (locked) {
                screenController.enable();
            } else {
                screenController.disable();
            }
        }
    }

    // 选择播放器实现，目前只创建原生播放器
    private void switchPlayerImpl() {
        viewType = 1;
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "request use " + viewType + " view play");
        }
        PlayerLayoutController tempController = null;
        switch (viewType) {
            case 1:
                if (playerImpl instanceof PrimaryPlayerModule) {
                    Logger2.d(TAG, "continue use native view play");
                } else {
                    tempController = new PrimaryPlayerModule(activity, scene, mode, implCallback);
                }
                break;
            case 2:
                break;
            case 3:
                break;
            default:
        }
        if (tempController != null) {
            if (playerImpl != null) {
                // 播放器实现改变时，释放之前的实现
                if (Logger2.isDebug()) {
                    Logger2.d(TAG, "create a new player impl");
                }
                playerImpl.showControls();
                playerImpl = null;
            }
            if (polyView != null) {
                polyView.setUiVisibilityFlags(viewType);
                playerImpl = tempController;
                playerImpl.bindPlayer(playerData);
                playerImpl.bindViews(polyView, outerWebView);
                playerImpl.stop();
            } else {
                playerImpl = null;
                if (Logger2.isDebug()) {
                    Logger2.w(TAG, "not allow perform play,"
                            + "because dirty data mPolyView is null");
                }
            }
        }
    }

    /**
     * Takes nextVideo from the play list, plays it from position 0 and reports host status 0. It
     * is skipped in the Square scene, and it returns 1 only when an item was found; getSetting
     * uses it for command 134.
     */
    private int playPrevious() {
        int state = 0;
        if (scene != DisplayMode.Square) {
            VideoInfo item = playList.nextVideo();
            if (item != null) {
                setDataSource(item, 0);
                notifyStatusChange(0);
                state = 1;
            }
        }
        return state;
    }

    /**
     * Mirrors playPrevious but takes previousVideo from the play list; getSetting uses it for
     * command 135.
     */
    private int playNext() {
        int state = 0;
        if (scene != DisplayMode.Square) {
            VideoInfo item = playList.previousVideo();
            if (item != null) {
                setDataSource(item, 0);
                notifyStatusChange(0);
                state = 1;
            }
        }
        return state;
    }

    private void notifyStatusChange(int state) {
        if (playerStatusListener != null) {
            playerStatusListener.onPlayerStatusChange(state);
        }
    }

    /**
     * When the implementation reports full screen, the reload is left to it, and only the Square
     * scene tells the listener onPrepare. Otherwise the current playing video is played again with
     * start position -1.
     */
    private void reloadVideo() {
        if (playerImpl != null && playerImpl.isFullScreen()) {
            Logger2.w(TAG, "inner have consume onUserClickReLoadVideo event");
            if (scene == DisplayMode.Square && eventListener != null) {
                eventListener.onPrepare();
            }
        } else {
            setDataSource(null, -1);
        }
    }

    /**
     * Only the Friends scene restarts playback (from position 0) when the implementation does not
     * support the new network type; other scenes just log it.
     */
    private void onNetworkChange(NetworkType type) {
        Logger2.d(TAG, "onNetworkChange:" + type);
        // 只有正在播放的数据存在时才处理网络变化
        if (playerImpl != null && playList != null && playList.getPlayingVideo() != null) {
            if (!playerImpl.isSupported(type)) {
                Logger2.w(TAG, "should handle onNetworkChange:" + type);
                if (scene == DisplayMode.Friends) {
                    setDataSource(null, 0);
                }
            }
        } else {
            Logger2.w(TAG, "onNetworkChange: should ignore,because not play");
        }
    }

    private void doNothing() {

    }

    /**
     * Created lazily, and the same HeightAdjuster is returned on every later call.
     */
    @Override
    public PlayerCapability getCapability() {
        if (heightAdjuster == null) {
            heightAdjuster = new HeightAdjuster();
        }
        return heightAdjuster;
    }

    /**
     * Returns -1 for full screen, otherwise the current, possibly animated, player height.
     */
    @Override
    public int switchScreen(boolean fullScreen) {
        return fullScreen ? -1 : playerHeight;
    }

    /**
     * The listeners are removed before cancel, so a cancelled animator cannot apply one last
     * height; nulling the field lets the next animation start fresh.
     */
    private void cancelHeightAnimation() {
        if (heightAnimator != null) {
            heightAnimator.removeAllUpdateListeners();
            heightAnimator.removeAllListeners();
            heightAnimator.cancel();
            heightAnimator = null;
        }
    }

    private void updateLayout(int stage) {
        // 根据视频宽高比计算播放器高度，其他情况维持 16:9 的比例
        if (PlayerExtrasBusiness.isLegacyPlayer() && scene == DisplayMode.Default) {
            VideoInfo item = playList != null ? playList.getPlayingVideo() : null;
            if (item == null) {
                // With no video the height falls back to 16:9; for example, a screen width of 1080
                // gives 607.
                playerHeight = (int) (DisplayUtil2.getScreenWidth() * 9F / 16F);
                wideVideo = false;
            } else {
                int videoWidth = item.getVideoWidth();
                int videoHeight = item.getVideoHeight();
                if (videoWidth > 0 && videoHeight > 0) {
                    // Worked example on a 1080-wide screen: 1440x1080 (ratio 1.33) gives
                    // 1080*1080/1440 = 810 and becomes adjustable; 720x1280 (ratio below 1) gives
                    // 1080; 2560x1080 (ratio 2.37) gives the fixed 607.
                    float ratio = videoWidth * 1.0f / videoHeight;
                    if (ratio >= 1 && ratio < 16F / 9) {
                        playerHeight = (int) (videoHeight * DisplayUtil2
                                .getScreenWidth() * 1.0f / videoWidth);
                        wideVideo = true;
                    } else if (ratio < 1) {
                        playerHeight = DisplayUtil2.getScreenWidth();
                        wideVideo = true;
                    } else {
                        playerHeight = (int) (DisplayUtil2.getScreenWidth() * 9F / 16F);
                        wideVideo = false;
                    }
                } else {
                    playerHeight = (int) (DisplayUtil2.getScreenWidth() * 9F / 16F);
                    wideVideo = false;
                }
            }
            // Records the aspect-based height as the target for animations and the ceiling that
            // HeightAdjuster allows.
            defaultHeight = playerHeight;
            // 开始播放且非全屏时，以动画过渡到新的高度
            if (stage == STAGE_PLAY && !DisplayUtil.isFullScreen(activity)
                    && (scene == DisplayMode.Default || (scene == DisplayMode.Square
                    && PlayStateManager.getInstance().getState() == 2))) {
                // polyView is used without a check here; setDataSource only reaches STAGE_PLAY
                // with a PolyView bound. Duration is 80 ms plus 1 ms per 15 pixels of change; for
                // example, 607 to 810 takes 80 + 203/15 = 93 ms.
                int startHeight = polyView.getLayoutParams().height;
                int endHeight = defaultHeight;
                int size = Math.abs(startHeight - endHeight);
                int duration = HeightAdjuster.DURATION_BASE + size / HeightAdjuster.DURATION_STEP;
                cancelHeightAnimation();
                heightAnimator = ValueAnimator.ofInt(startHeight, endHeight);
                heightAnimator.setDuration(duration);
                heightAnimator.setInterpolator(new FastOutSlowInInterpolator());
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        int height = (int) animator.getAnimatedValue();
                        if (polyView != null) {
                            ViewGroup.LayoutParams params = polyView.getLayoutParams();
                            // Each frame writes playerHeight and resizes the implementation, so
                            // switchScreen and later adjustments see the in-progress height.
                            params.height = playerHeight = height;
                            setSize(DisplayUtil2.getScreenWidth(), playerHeight);
                            polyView.setLayoutParams(params);
                        }
                    }
                });
                heightAnimator.start();
            }
        } else {
            playerHeight = (int) (DisplayUtil2.getScreenWidth() * 9F / 16F);
            defaultHeight = playerHeight;
            wideVideo = false;
        }
    }


    /**
     * Routes mediator traffic back into the facade: data requests go to resolveEvent, which
     * returns null for every type, and messages go to onUserEvent.
     */
    private class EventRouter extends MediatorColleague {

        public EventRouter(Mediator mediator) {
            super(mediator);
        }

        @Override
        protected Object provideData(ProviderType type) {

            return resolveEvent(type);
        }

        @Override
        protected void onMessage(MessageType msgType, PlayerState message) {
            onUserEvent(msgType, message);
        }
    }

    private Object resolveEvent(ProviderType type) {
        return null;
    }

    /**
     * allowScreenLock is always true, so a screen-lock toggle with the loading flag set disables
     * the detector, and without the flag enables it, subject to isAutoPlayAllowed. The screen-lock
     * and recycle-play branches read the bundle without a null check, so those messages must carry
     * one. In the Square scene, stop-play goes to the listener (event 102) unless PlayStateManager
     * reports 2 or the error code is 100.
     */
    private void onUserEvent(MessageType msgType, PlayerState bundle) {// 用户事件
        boolean allowScreenLock = true;
        if (msgType == MessageType.user_keyBack) {
            if (!isPlaying()) {
                if (PlayerExtrasBusiness.isSupportedDevice() && eventListener != null
                        && scene == DisplayMode.Square) {
                    eventListener.simpleEvent(100);
                } else {
                    PlayerExtrasBusiness.finishPlayerActivity(activity, PlayerExtrasBusiness.debugMode);
                }
            }
        } else if (msgType == MessageType.user_toggleScreenLock) {
            boolean lock = bundle.isLoading();
            updateScreenLock(lock ? false : allowScreenLock);
        } else if (msgType == MessageType.user_toggleScreen) {
            boolean isFullScreen = DisplayUtil.isFullScreen(activity);
            if (scene == DisplayMode.Square) {
                if (PlayerExtrasBusiness.isSupportedDevice()) {
                    if (eventListener != null) {
                        eventListener
                                .simpleEvent(101);
                    }
                } else {
                    doNothing();
                }
            } else if (isFullScreen) {
                DisplayUtil.setFullScreen(activity, false);
            } else {
                DisplayUtil.setFullScreen(activity, true);
            }
        } else if (msgType == MessageType.user_click_reload_play) {
            // 重新加载数据
            reloadVideo();
        } else if (msgType == MessageType.user_click_retry_play) {
            if (eventListener != null) {
                eventListener.onRePlay();
            }
            // The loading flag picks the start position: 0 when set, 2 otherwise; both replay the
            // current playing video.
            if (bundle != null && bundle.isLoading()) {
                setDataSource(null, 0);
            } else {
                setDataSource(null, 2);
            }
        } else if (msgType == MessageType.user_click_stop_play) {
            if (scene == DisplayMode.Square) {
                if (PlayStateManager.getInstance().getState() != 2
                        && (bundle == null || bundle.getErrorCode() != 100)) {
                    if (eventListener != null) {
                        eventListener.simpleEvent(102);
                    }
                } else if (playerImpl != null) {
                    playerImpl.setFullScreen(true);
                }
            } else if (playerImpl != null) {
                playerImpl.setFullScreen(true);
            }
        } else if (msgType == MessageType.ui_onTipLayerShow) {
            if (eventListener != null) {
                eventListener.onPlayerTipLayerShow(bundle != null ?
                        bundle.getTipLayerListener() : null);
            }
        } else if (msgType == MessageType.auto_pre_cache_next) {
            if (eventListener != null) {
                eventListener.simpleEvent(104);
            }
        } else if (msgType == MessageType.user_double_click) {
            if (playerStatusListener != null) {
                playerStatusListener.onPlayerStatusChange(6);
            }
        } else if (msgType == MessageType.player_recycle_play) {
            if (eventListener != null) {
                eventListener.onRecyclePlay(bundle.getErrorCode());
            }
        }
    }

    /**
     * Given to each PrimaryPlayerModule as its configuration; it turns the implementation's mode
     * and setting codes into play-list moves, host status changes and listener calls.
     */
    private class PlayerImplCallback implements PlayerConfig {

        @Override
        public void setEnabled(boolean enabled) {
            updateScreenLock(enabled);
        }

        @Override
        public PlayDataCenter getPlayerInfo() {
            return PlayerModuleFacade.this.getPlayerInfo();
        }

        @Override
        public boolean isEnabled() {
            return playerStatusListener != null;
        }

        @Override
        public void setSetting(int cmd, int value) {
            if (eventListener != null) {
                eventListener.onProgressChange(cmd, value);
            }
        }

        /**
         * Mode 1 reports host status 2; mode 2 reports status 3 and then onPrepare; 3 is an error,
         * 4 start, 5 pause, and 6 and 7 begin and end buffering.
         */
        @Override
        public void setMode(int mode) {
            switch (mode) {
                case 1:
                    notifyStatusChange(2);
                    break;
                case 2:
                    notifyStatusChange(3);
                    if (eventListener != null) {
                        eventListener.onPrepare();
                    }
                    break;
                case 3:
                    if (eventListener != null) {
                        eventListener.onError();
                    }
                    break;
                case 4:
                    if (eventListener != null) {
                        eventListener.onPlayerStart();
                    }
                    break;
                case 5:
                    if (eventListener != null) {
                        eventListener.onPlayerPause();
                    }
                    break;
                case 6:
                    if (eventListener != null) {
                        eventListener.onBufferChange(true);
                    }
                    break;
                case 7:
                    if (eventListener != null) {
                        eventListener.onBufferChange(false);
                    }
                    break;
                default:
            }
        }

        /**
         * Codes 134 and 135 move through the play list and return 1 only when a video was found;
         * 137 returns 1 only if the host allows auto-playing the next video; every other code,
         * including 136, returns 0.
         */
        @Override
        public int getSetting(int cmd) {
            int result = 0;
            switch (cmd) {
                case 134:
                    result = playPrevious();
                    break;
                case 135:
                    result = playNext();
                    break;
                case 136:
                    if (eventListener != null) {
                        eventListener.onComplete();
                    }
                    break;
                case 137:
                    if (playerStatusListener != null && playerStatusListener
                            .allowAutoPlayNextVideo()) {
                        result = 1;
                    }
                    break;
                default:
                    break;
            }
            return result;
        }
    }

    /**
     * Both orientations send command 257 to the implementation before changing the activity's
     * full-screen state: portrait leaves full screen and landscape enters it.
     */
    private class ScreenLockCallback implements GravityDetector.OrientationListener {

        @Override
        public void onPortrait() {
            if (playerImpl != null) {
                playerImpl.execute(257);
            }
            DisplayUtil.setFullScreen(activity, false);
        }

        @Override
        public void onLandscape() {
            if (playerImpl != null) {
                playerImpl.execute(257);
            }
            DisplayUtil.setFullScreen(activity, true);
        }
    }

    /**
     * onNetworkChanged posts a NetWorkChangeEvent (connected when the type is not OFF) even when
     * nothing is playing. onCallState sends command 262 for state 0 and 261 for any other state,
     * and onScreenState acts only on state 2.
     */
    private class NetworkCallback implements NetworkReceiverManager.NetworkListener {

        @Override
        public void onNetworkChanged(NetworkType netType) {
            onNetworkChange(netType);
            EventBus.getDefault().post(new NetWorkChangeEvent(netType != NetworkType.OFF));
        }

        @Override
        public void onCallState(int state) {
            if (playerImpl != null) {
                if (state == 0) {
                    playerImpl.execute(262);
                } else {
                    playerImpl.execute(261);
                }
            }
        }

        @Override
        public void onScreenState(int screenState) {
            if (screenState == 2 && playerImpl != null) {
                playerImpl.execute(270);
            }
        }
    }

    /**
     * Resizes the PolyView by drag amounts between the 16:9 height and defaultHeight, only for
     * videos that updateLayout marked adjustable; its duration constants are shared with
     * updateLayout.
     */
    private class HeightAdjuster implements PlayerCapability {

        static final int DURATION_BASE = 80;
        static final int DURATION_STEP = 15;

        private int cachedDefaultHeight;
        private int cachedMaxHeight;

        /**
         * Computed once from the screen width with integer math; for example, 1080*9/16 gives 607.
         */
        private int getDefaultHeight() {
            if (cachedDefaultHeight == 0) {
                cachedDefaultHeight = DisplayUtil2.getScreenWidth() * 9 / 16;
            }
            return cachedDefaultHeight;
        }

        /**
         * Uses defaultHeight from updateLayout when it is positive; otherwise it falls back to the
         * screen width, cached after the first call.
         */
        private int getMaxHeight() {
            if (defaultHeight <= 0 && cachedMaxHeight == 0) {
                cachedMaxHeight = DisplayUtil2.getScreenWidth();
            }
            return defaultHeight > 0 ? defaultHeight : cachedMaxHeight;
        }

        /**
         * Returns the screen width, which isSupported uses as the limit below which growth is
         * allowed.
         */
        private int getScreenHeight() {
            return DisplayUtil2.getScreenWidth();
        }

        /**
         * Adds diff to the current height and clamps it to getMaxHeight; for example, 700 plus 200
         * with a maximum of 810 gives 810. Returns true whenever growth was allowed, even if
         * clamping leaves the height unchanged.
         */
        @Override
        public boolean isSupported(int diff) {
            boolean increase = false;
            if (polyView != null && wideVideo) {
                ViewGroup.LayoutParams params = polyView.getLayoutParams();
                if (params != null) {
                    int w = params.width;
                    int h = params.height;
                    increase = h < getScreenHeight();
                    if (increase) {
                        params.height += diff;
                        // 不超过最大高度
                        params.height = Math.min(getMaxHeight(), params.height);
                        playerHeight = params.height;
                        setSize(DisplayUtil2.getScreenWidth(), playerHeight);
                        polyView.setLayoutParams(params);
                    }
                }
            }
            return increase;
        }

        /**
         * diff is added as given, so a shrink needs a negative value; the result is clamped to the
         * 16:9 height, for example 810 minus 300 gives 510, which is clamped to 607. It runs only
         * while the current height is above that minimum.
         */
        @Override
        public boolean isAvailable(int diff) {
            boolean decrease = false;
            if (polyView != null && wideVideo) {
                ViewGroup.LayoutParams params = polyView.getLayoutParams();
                if (params != null) {
                    int w = params.width;
                    int h = params.height;
                    decrease = h > getDefaultHeight();
                    if (decrease) {
                        params.height += diff;
                        params.height = Math.max(getDefaultHeight(), params.height);
                        playerHeight = params.height;
                        setSize(DisplayUtil2.getScreenWidth(), playerHeight);
                        polyView.setLayoutParams(params);
                    }
                }
            }
            return decrease;
        }

        /**
         * Animates to defaultHeight when horiz is true and to the 16:9 height otherwise, with the
         * same duration formula as updateLayout. polyView is used without a check here, so a view
         * must be bound.
         */
        @Override
        public void setEnabled(boolean horiz) {
            int startHeight = polyView.getLayoutParams().height;
            int endHeight = horiz ? defaultHeight : getDefaultHeight();
            int size = Math.abs(startHeight - endHeight);
            int duration = DURATION_BASE + size / DURATION_STEP;
            cancelHeightAnimation();
            heightAnimator = ValueAnimator.ofInt(startHeight, endHeight);
            heightAnimator.setDuration(duration);
            heightAnimator.setInterpolator(new FastOutSlowInInterpolator());
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int height = (int) animator.getAnimatedValue();
                    if (polyView != null) {
                        ViewGroup.LayoutParams params = polyView.getLayoutParams();
                        params.height = playerHeight = height;
                        setSize(DisplayUtil2.getScreenWidth(), playerHeight);
                        polyView.setLayoutParams(params);
                    }
                }
            });
            heightAnimator.start();
        }
    }
}
