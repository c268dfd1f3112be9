/*
 * Drives a playback request from a VideoInfo to a player view placed in a container. play copies
 * the info into VideoParams and asks PlayModeJudge for a mode. ModeJudgeListener then builds a
 * task with PlayTaskFactory and runs it, and ControllerTaskListener takes the task's PlayResult,
 * picks a PlayerType, builds the player in doPlay and hands it to PlayerCallback. The cancelled
 * flag and playTask are shared across these steps: cancel sets the flag and drops the task so late
 * results are ignored. playUri skips the mode and task steps but needs params from an earlier
 * play.
 */
package com.daldevik.player;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.daldevik.player2.BasePlayer;
import com.daldevik.simpleplayer.DisplayMode;
import com.daldevik.simpleplayer.PlayerType;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.stats.PlayerStatisticsCollector;
import com.kg.v1.file.Logger2;

import video.perfection.com.playermodule.R;

public class PlayerController {
    private static final String PREFS_NAME = "kg_ems_sp";
    private static final String PORT_KEY = "ACOS_PORT";

    /**
     * Receives the outcome: onPlayerReady from playUri with readyType 1, onPlayerResult after a
     * task, and onError for any failure.
     */
    public interface PlayerCallback {
        void onPlayerReady(BasePlayer player, int readyType);
        void onPlayerResult(BasePlayer player, PlayResult result);
        void onError(String error);
    }

    private final String TAG = "PlayerController";

    private Context context;
    private ViewGroup container;
    private DisplayMode options;

    private PlayModeJudge modeJudge;
    private PlayModeSelector modeSelector;
    private PlayModeJudge.PlayModeCallback modeCallback;
    private com.daldevik.player.mode.PlayMode playTask;
    private PlayTaskListener taskListener;
    private PlayerCallback callback;

    private PlayerType playerType;
    private VideoParams params;
    /**
     * Set by cancel and cleared by play; checked before acting on mode results or task results.
     */
    private boolean cancelled = false;

    public PlayerController(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        initComponents();
    }

    /**
     * Stops the current request; the flag makes later mode and task callbacks return early.
     */
    public void cancel() {
        cancelled = true;
        if (null != playTask) {
            playTask.cancel();
            playTask = null;
        }
    }

    public void play(VideoInfo info, boolean useOriUrl) {
        // Any earlier task is cancelled first, so only one task runs per request.
        if (null != playTask) {
            playTask.cancel();
            playTask = null;
        }

        // A null info is reported without clearing cancelled or replacing the previous params.
        if (info == null) {
            reportError(context.getString(R.string.play_tip_error_because_params));
            return;
        }

        cancelled = false;
        params = new VideoParams();
        // Online videos use the path. Local videos prefer the local file, then the video id, then
        // the path. Friend videos prefer the local file, then the path. Other types use the path.
        if (info.getVideoType() == VideoType.OnlineVideo) {
            params.setVideoUrl(info.getVideoPath());
        } else if (info.getVideoType() == VideoType.LocalVideo) {
            if (!TextUtils.isEmpty(info.getLocalVideoPath())) {
                params.setVideoUrl(info.getLocalVideoPath());
            } else if (!TextUtils.isEmpty(info.getVideoId())) {
                params.setVideoUrl(info.getVideoId());
            } else {
                params.setVideoUrl(info.getVideoPath());
            }
        } else if (info.getVideoType() == VideoType.FriendVideo) {
            if (!TextUtils.isEmpty(info.getLocalVideoPath())) {
                params.setVideoUrl(info.getLocalVideoPath());
            } else {
                params.setVideoUrl(info.getVideoPath());
            }
        } else {
            params.setVideoUrl(info.getVideoPath());
        }
        params.setVideoUrl2(info.getVideoPathBackup());
        params.setContentId(info.getContentId());
        params.setVideoId(info.getVideoId());
        // A retried play, with a retry count above 0, is marked to avoid the proxy URI.
        params.setForbiddenUseProxyUri(info.getRetryPlayTimes() > 0);
        params.setVideoUrlValidTime(info.getVideoUrlValidTime());
        params.setVideoType(info.getVideoType());
        params.setUseSystemPlay(info.isCanPlayBySystemPlayer());
        // useOriUrl travels as the judge's isRetry flag and reaches the task factory through
        // ModeJudgeListener; the judge calls back before this method returns.
        modeJudge.judgeMode(modeCallback, params, useOriUrl);
    }

    /**
     * Clearing params means a later playUri gets null from doPlay until play runs again.
     */
    public void reset() {
        playerType = null;
        params = null;
        cancel();
    }

    public PlayerType getPlayerType() {
        return playerType;
    }

    public void setPlayerType(PlayerType playerType) {
        this.playerType = playerType;
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public void setOptions(DisplayMode options) {
        this.options = options;
    }

    public boolean hasParams() {
        return params != null;
    }

    /**
     * Resets the task but keeps the reference, unlike cancel.
     */
    public void stop() {
        if (playTask != null) {
            playTask.reset();
        }
    }

    public ViewGroup getContainer() {
        return container;
    }

    private void initComponents() {
        modeJudge = new PlayModeJudge();
        modeCallback = new ModeJudgeListener();
        taskListener = new ControllerTaskListener();
        modeSelector = new PlayModeSelector();
    }

    /**
     * Plays a known path with a given type, without mode judging. A null type or empty path throws
     * IllegalArgumentException. Without params from an earlier play, doPlay returns null and
     * onError is called.
     */
    public void playUri(String videoPath, PlayerType type) {
        if (type == null || TextUtils.isEmpty(videoPath)) {
            throw new IllegalArgumentException("params illegal");
        }

        options = null; // reset options to default
        playerType = type;
        BasePlayer absVideoView = doPlay(null, videoPath);
        if (absVideoView == null) {
            if (callback != null) {
                callback.onError("absVideoView is empty");
            }
        } else {
            if (callback != null) {
                callback.onPlayerReady(absVideoView, 1);
            }
        }
    }

    // 以下为内部私有对象或函数
    private BasePlayer doPlay(@Nullable PlayResult result, @NonNull String trackUri) {
        // Returns null only when no params exist; every path through the factory returns a player.
        if (params == null) return null;

        if (Logger2.isEnabled()) {
            Logger2.log(TAG, "watchPreCache", "doPlay mDecodeType = "
                    + playerType + "; uri = " + trackUri);
        }

        if (Logger2.isEnabled()) {
            Logger2.logDebug(TAG, "watchPreCache",
                    "Player Controller doPlay check uri and prepare ui");
        }
        // Existing views are removed first, so the container holds only the new player's view.
        container.removeAllViews();
        // playerType is passed, but the non-fallback path decides the player from preferences
        // alone.
        BasePlayer absVideoView = MediaPlayerFactory.create(
                                        context, playerType, false);
        // The proxy URI replaces trackUri only when the result has one and the player's decode
        // type is not 1; playUri passes no result, so it never uses a proxy.
        if (absVideoView.getDecodeType() != 1 &&
                result != null && !TextUtils.isEmpty(result.getProxyUri())) {
            trackUri = result.getProxyUri();
            if (Logger2.isEnabled()) {
                Logger2.log(TAG, "watchPreCache",
                        "doPlay real execute uri = " + trackUri);
            }
        }

        // The scaled size is applied only when both dimensions are positive.
        if (params.getVideoWidth() > 0 && params.getVideoHeight() > 0) {
            absVideoView.setScaledSize(params.getVideoWidth(), params.getVideoHeight());
        }

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(absVideoView.getVideoView(), lp);

        PlayerStatisticsCollector.getInstance().onSetUriToView();
        // FriendVideo entries get an extra player command before the URI is set.
        if (params.getVideoType() == VideoType.FriendVideo) {
            absVideoView.sendCommand(259, null);
        }

        // The URI is set after the view is attached, together with any extra headers from params.
        absVideoView.setVideoURI(trackUri, params.getExtrasHttpHeader());
        return absVideoView;
    }

    private void reportError(String error) {
        if (null != callback) {
            callback.onError(error);
        }
    }

    private class ControllerTaskListener implements com.daldevik.player.PlayTaskListener {
        @Override
        public void onPreExecute(VideoParams params) {

        }

        @Override
        public void onPostExecute(VideoParams params, PlayResult result) {
            // Results arriving after cancel are dropped.
            if (cancelled) return;

            if (Logger2.isEnabled()) {
                Logger2.log(TAG, "watchPreCache", "PlayModeListener onPostExecute");
            }

            // 播放过程异常，不能播发
            if (result.getErrorCode() != 0 || TextUtils.isEmpty(result.getUri())) {
                // A non-zero error code or an empty URI is reported with the result's error text.
                reportError(result.getError());
                return;
            }

            // The type is stored before doPlay because doPlay reads playerType.
            playerType = modeSelector.selectPlayer(params, result);

            BasePlayer absVideoView = doPlay(result, result.getUri());
            if (absVideoView == null) {
                if (callback != null) {
                    callback.onError("absVideoView is empty");
                }
            } else {
                if (callback != null) {
                    callback.onPlayerResult(absVideoView, result);
                }
            }
        }

        @Override
        public void onError(VideoParams params, PlayResult result) {
            reportError(result.getError());
        }

        @Override
        public void onCancelled(VideoParams params) {

        }
    }

    private class ModeJudgeListener implements PlayModeJudge.PlayModeCallback {
        @Override
        public void onModeJudged(PlayMode result, boolean useOriUrl) {
            if (Logger2.isEnabled()) {
                Logger2.log(TAG, "watchPreCache", "playModeJudgeFinish result = "
                        + result + ", cancel = " + cancelled  + "; retry = " + useOriUrl);
            }

            if (cancelled) return;

            if (result == null) {
                reportError(context.getString(R.string.play_tip_error_because_play_mode));
                return;
            }

            // The task gets the application context and the useOriUrl value that came through the
            // judge.
            playTask = PlayTaskFactory.createTask(context.getApplicationContext(),
                    result, taskListener, useOriUrl);

            if (null != playTask) {
                // execute2 runs with the params built in play; the task's results come back to
                // ControllerTaskListener.
                playTask.execute2(params);
            } else {
                reportError(context.getString(R.string.play_tip_error_because_task));
            }
        }
    }
}
