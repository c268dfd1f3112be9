/*
 * Collects timing, buffering and error figures for one playback at a time and reports them as a
 * play event before clearing them. The player calls the step hooks in order: onStartPlay,
 * onGetUriStart and onGetUriFinish, onSetUriToView, onPlayPrepared, onPlayStart and onPlayPaused,
 * and onBufferingChanged. Each hook stamps a start time that a later call turns into a duration,
 * dropping spans that are negative or implausibly long. As an activity lifecycle callback, the
 * same singleton also sends follow events when a flagged music list or preview screen resumes
 * after a pause.
 */
package com.kg.v1.stats;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.danikula.videocache.j;
import com.danikula.videocache.k;
import com.danikula.videocache.u;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.util.AppState;

import java.util.Map;

import org.json.JSONObject;

import video.perfection.com.commonbusiness.model.RecommendVideoReasonBean;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.statistic.EventBuilder;
import video.perfection.com.commonbusiness.statistic.EventParams;
import video.perfection.com.commonbusiness.statistic.EventParamsPool;
import video.perfection.com.playermodule.callback.PlayerCallback;
import video.perfection.com.playermodule.player.MusicListPanelActivity;
import video.perfection.com.playermodule.f.DynamicSoLoader;

public class PlayerStatisticsCollector implements Application.ActivityLifecycleCallbacks {

    /**
     * Values stored in errorCode; setting ERROR_CODE_SECOND also closes the prepare timings
     * through setErrorCode.
     */
    public static final int ERROR_CODE_FIRST = -456;
    public static final int ERROR_CODE_SECOND = -457;
    public static final int ERROR_CODE_THIRD = -458;
    public static final int ERROR_CODE_FOURTH = -459;

    public static final int STATUS_DEFAULT = 0;

    /**
     * Limits for discarding spans: prepare, URI and first-buffer durations over ten minutes are
     * dropped, and play spans over ten hours are not accumulated.
     */
    private static final long ONE_HOUR_MS = 60 * 60 * 1000;
    private static final long TEN_MINUTES_MS = 10 * 60 * 1000;
    private static final long TEN_HOURS_MS = 10 * ONE_HOUR_MS;
    private static final String LOG_TAG = "StatisticsCollectorForPlayer";

    /**
     * Set by onStartPlay; the first onPlayPrepared measures firstBufferDuration from it.
     */
    private long playStartTimestamp;
    private long firstBufferDuration;
    private long prepareDuration;
    /**
     * Filled instead of prepareDuration while isAutoRetry is set.
     */
    private long retryPrepareDuration;
    private long requestUriDuration;//获取uri耗时

    private long setUriTime;//set uri开始时间
    private long getUriStartTime;//获取uri开始时间

    /**
     * playStartTime is 0 while no play span is open; accumulatedPlayDuration holds only closed
     * spans, and getPlayDuration adds the open one.
     */
    private long playStartTime;//某次播放开始时间
    private long accumulatedPlayDuration;//总播放时长

    /**
     * bufferCount counts every buffering start, but bufferAllDuration only adds spans of two hours
     * or less.
     */
    private long bufferAllDuration;//缓冲总时长
    private long bufferStartTime;//开始缓冲时间
    private int bufferCount;//缓冲次数
    private int errorCode;//错误码
    /**
     * Null until the first appendErrorExtra call, and set back to null by a retry or a reset.
     */
    private StringBuilder errorExtra;
    private String redirectUrl;

    private String serverIp;

    /**
     * Set by onRetryStart and cleared by resetStatistics; it decides which prepare field
     * onPlayPrepared fills.
     */
    private boolean isAutoRetry = false;//当前状态是否是自动重试


    private Activity currentActivity;
    /**
     * Video from the latest onPlayPaused; it is cleared once the music list follow event has used
     * it.
     */
    private VideoInfo currentVideo;
    /**
     * Time of the latest pause of any activity; follow events report the time since then as
     * buf_duration.
     */
    private long lastPauseTime = 0;
    /**
     * Both flags are armed by callers before the target screen opens and are consumed by the next
     * onActivityResumed.
     */
    private boolean waitingForMusicList = false;
    private boolean followPending = false;
    private String followBgmId;
    private String lastVideoId;//上个播放视频的id

    private PlayerCallback playerCallback;

    /**
     * 1 after markTryPreCache, otherwise STATUS_DEFAULT; every reset clears it.
     */
    private int tryPreCache = 0;

    /**
     * Only the reset in onStartPlay clears it, so a value set between a report and the next play
     * start survives the report.
     */
    private int preCacheStatus = STATUS_DEFAULT;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger2.debug(LOG_TAG, "\n======================");
        Logger2.debug(LOG_TAG, activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger2.debug(LOG_TAG, "\n======================");
        Logger2.debug(LOG_TAG, activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A resumed music list screen consumes the waiting flag. Any other resume, or a resume
        // while that flag is unset, moves on to the follow-pending check.
        if (waitingForMusicList && activity instanceof MusicListPanelActivity) {
            waitingForMusicList = false;
            if (currentVideo != null) {
                // buf_duration is the gap since the last pause. For example, a pause at 10,000 ms
                // and a resume at 12,500 ms gives 2500. play_duration includes the play span that
                // is still open.
                new EventBuilder()
                        .setEventName("follow")
                        .putParam("bgm_id", currentVideo.getMusicId())
                        .putParam("video_id", currentVideo.getVideoId())
                        .putParam("video_duration", String.valueOf(currentVideo.getDuration()))
                        .putParam("source", String.valueOf(35))
                        .putParam("buf_duration", String.valueOf((System.currentTimeMillis() - lastPauseTime)))
                        .putParam("video_url", currentVideo.getVideoPath())
                        .putParam("play_duration", String.valueOf(getPlayDuration()))
                        .addTimestamp()
                        .report();
                // With the video cleared, a later resume without a new onPlayPaused sends no
                // second event.
                currentVideo = null;
            }
        } else if (followPending) {
            // Only an activity whose simple class name is PreviewActivity sends the click event,
            // but any resume that reaches this branch clears the pending flag and id.
            if (activity.getClass().getSimpleName().equals("PreviewActivity")) {
                new EventBuilder()
                        .setEventName("follow_button_click")
                        .putParam("buf_duration", String.valueOf((System.currentTimeMillis() - lastPauseTime)))
                        .putParam("bgm_id", followBgmId)
                        .report();
            }
            followPending = false;
            followBgmId = "";
        }
        // Any destroy nulls this field, even when the destroyed activity is not the current one.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Recorded for every activity, so follow events measure from whichever activity paused
        // last.
        lastPauseTime = System.currentTimeMillis();
        Logger2.debug(LOG_TAG, "\n======================");
        Logger2.debug(LOG_TAG, activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger2.debug(LOG_TAG, "\n======================");
        Logger2.debug(LOG_TAG, activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger2.debug(LOG_TAG, "\n======================");
        Logger2.debug(LOG_TAG, activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger2.debug(LOG_TAG, "\n======================");
        Logger2.debug(LOG_TAG, activity.getClass().getSimpleName());
        currentActivity = null;
    }


    public void setWaitingForMusicList(boolean wait) {
        waitingForMusicList = wait;
    }

    /**
     * Arms the PreviewActivity check in onActivityResumed, which sends bgm_id with the click
     * event.
     */
    public void setFollowPending(boolean pending, String bgm_id) {
        followPending = pending;
        followBgmId = bgm_id;
    }


    public void setPlayerCallback(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    public PlayerCallback getPlayerCallback(){
        return playerCallback;
    }

    /**
     * The holder class creates the instance when it is first initialised.
     */
    private static class InstanceHolder {
        static PlayerStatisticsCollector instance = new PlayerStatisticsCollector();
    }

    private PlayerStatisticsCollector() {

    }

    /**
     * Returns the holder's instance; the locked check creates a new one only if that field is
     * null.
     */
    public static PlayerStatisticsCollector getInstance() {
        if (null == InstanceHolder.instance) {
            synchronized (PlayerStatisticsCollector.class) {
                if (null == InstanceHolder.instance) {
                    InstanceHolder.instance = new PlayerStatisticsCollector();
                }
            }
        }
        return InstanceHolder.instance;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * resetStatistics clears this flag, so it covers only the current playback.
     */
    public void markTryPreCache() {
        tryPreCache = 1;
    }

    public boolean isTryPreCache() {
        return tryPreCache == 1;
    }

    public void setPreCacheStatus(int preCacheStatus) {
        this.preCacheStatus = preCacheStatus;
    }

    public String getLastVideoId() {
        return lastVideoId;
    }
    /**
     * 做自动重试的时候才会触发
     */
    public void onRetryStart() {
        if (Logger2.isDebug()) {
            Logger2.debug(LOG_TAG, "----play-----", "step auto retry start play");
        }

        // Error details and server data from the failed attempt are dropped, so the report carries
        // the retry's own outcome.
        errorCode = 0;
        serverIp = null;
        redirectUrl = null;
        errorExtra = null;
        isAutoRetry = true;

        // If the failed attempt never reached onPlayPrepared, its elapsed prepare time is kept in
        // prepareDuration. setUriTime then restarts, so retryPrepareDuration measures only the
        // retry.
        if (prepareDuration == 0 && setUriTime > 0) {
            prepareDuration = System.currentTimeMillis() - setUriTime;
            if (prepareDuration > TEN_MINUTES_MS
                    || prepareDuration < 0) {
                prepareDuration = 0;
            }
        }

        //重试，更新重试时间
        setUriTime = System.currentTimeMillis();
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;

        // Treating this code as prepared keeps the durations measured up to the moment of the
        // error.
        if (this.errorCode == PlayerStatisticsCollector.ERROR_CODE_SECOND) {
            onPlayPrepared();
        }
    }

    public void appendErrorExtra(String errorExtra) {
        // The first entry starts the builder and later entries are prefixed with ";". For example,
        // "a" then "b" gives "a;b".
        if (this.errorExtra == null) {
            this.errorExtra = new StringBuilder();
            this.errorExtra.append(errorExtra);
        } else {
            this.errorExtra.append(";").append(errorExtra);
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void onStartPlay() {
        // A full reset, including preCacheStatus, starts a new playback. The timestamp below is
        // the base for firstBufferDuration.
        resetStatistics(true);
        if (Logger2.isDebug()) {
            Logger2.debug(LOG_TAG, "----play-----", "step start play");
        }

        playStartTimestamp = System.currentTimeMillis();
    }


    public void onGetUriStart() {
        if (Logger2.isDebug()) {
            Logger2.debug(LOG_TAG, "----play-----", "step start get uri");
        }
        getUriStartTime = System.currentTimeMillis();
    }

    public void onGetUriFinish() {
        if (Logger2.isDebug()) {
            Logger2.debug(LOG_TAG, "----play-----", "step start get uri finish");
        }
        // Without a recorded start, the duration stays unchanged. A result of 0 or less, or over
        // ten minutes, is stored as 1 rather than 0, which also stops onPlayPrepared from
        // measuring it again.
        if (getUriStartTime > 0) {
            requestUriDuration = System.currentTimeMillis() - getUriStartTime;
            if (requestUriDuration <= 0) {
                requestUriDuration = 1;
            }
            if (requestUriDuration > TEN_MINUTES_MS) {
                requestUriDuration = 1;
            }
        }
    }

    public void onSetUriToView() {
        if (Logger2.isDebug()) {
            Logger2.debug(LOG_TAG, "----play-----", "step set uri to video view");
        }
        // Base time for prepareDuration, or for retryPrepareDuration after a retry.
        setUriTime = System.currentTimeMillis();
    }

    public void onPlayPrepared() {
        if (Logger2.isDebug()) {
            Logger2.debug(LOG_TAG, "----play-----", "step play on prepare, maybe pretend");
        }

        // Each duration here is filled only while it is still 0, so repeated calls from the
        // player, setErrorCode or reportPlayStatistics keep the first measurement. A result that
        // is negative or over ten minutes is set back to 0 and can be measured again later.
        if (requestUriDuration == 0 && getUriStartTime > 0) {
            requestUriDuration = System.currentTimeMillis() - getUriStartTime;
            if (requestUriDuration > TEN_MINUTES_MS
                    || requestUriDuration < 0) {
                requestUriDuration = 0;
            }
        }

        // After onRetryStart, the time since the retry's setUriTime goes to retryPrepareDuration,
        // leaving the first attempt's prepareDuration intact.
        if (isAutoRetry) {
            if (retryPrepareDuration == 0 && setUriTime > 0) {
                retryPrepareDuration = System.currentTimeMillis() - setUriTime;
                if (retryPrepareDuration > TEN_MINUTES_MS
                        || retryPrepareDuration < 0) {
                    retryPrepareDuration = 0;
                }
            }
        } else {
            if (prepareDuration == 0 && setUriTime > 0) {
                prepareDuration = System.currentTimeMillis() - setUriTime;
                if (prepareDuration > TEN_MINUTES_MS
                        || prepareDuration < 0) {
                    prepareDuration = 0;
                }
            }
        }

        // For example, onStartPlay at 1,000 ms and preparation at 1,800 ms gives
        // firstBufferDuration = 800.
        if (firstBufferDuration == 0
                && playStartTimestamp > 0) {
            firstBufferDuration = System.currentTimeMillis() - playStartTimestamp;
            if (firstBufferDuration > TEN_MINUTES_MS
                    || firstBufferDuration < 0) {
                firstBufferDuration = 0;
            }
        }
    }

    public void onBufferingChanged(boolean buffering) {
        // A buffering end adds its span only when the span is between 0 and 7,200,000 ms (two
        // hours). For example, a start at 3,000 and an end at 4,500 add 1500.
        if (buffering) {
            bufferCount += 1;
            bufferStartTime = System.currentTimeMillis();
        } else if (bufferStartTime > 0) {
            long cur = System.currentTimeMillis();
            //一个视频缓存7200000时间不可能
            if (cur - bufferStartTime <= 7200000
                    && cur >= bufferStartTime) {
                bufferAllDuration += cur - bufferStartTime;
            }
        }
    }

    public void onPlayPaused(VideoInfo videoInfo) {
        if (Logger2.isDebug()) {
            Logger2.debug(LOG_TAG, "----play-----", "step play on pause startPlayTime = " + playStartTime);
        }
        // Stored for the follow event sent when the music list screen resumes.
        currentVideo = videoInfo;
        // Closes the open play span. For example, a start at 5,000 ms and a pause at 65,000 ms add
        // 60,000. Spans that are negative or longer than ten hours are dropped, and playStartTime
        // returns to 0 in either case, so a second pause adds nothing.
        if (playStartTime > 0) {
            long curTime = System.currentTimeMillis();
            if (curTime - playStartTime <= TEN_HOURS_MS
                    && curTime >= playStartTime) {
                accumulatedPlayDuration += (curTime - playStartTime);
            }
            playStartTime = 0;
        }
    }

    public void onPlayStart() {
        if (Logger2.isDebug()) {
            Logger2.debug(LOG_TAG, "----play-----", "step play on play startPlayTime = " + playStartTime);
        }
        // Calling this again before onPlayPaused restarts the span and drops the time already
        // played in it.
        playStartTime = System.currentTimeMillis();
    }


    /**
     * Adds the open span without closing it, and returns 0 instead of a negative total.
     */
    public long getPlayDuration() {
        long playDuration = accumulatedPlayDuration;
        if (playStartTime > 0) {
            long curTime = System.currentTimeMillis();
            if (curTime - playStartTime <= TEN_HOURS_MS
                    && curTime >= playStartTime) {
                playDuration += (curTime - playStartTime);
            }
        }
        return (playDuration >= 0) ? playDuration : 0;
    }

    /**
     * Sends one play event built from the arguments and the collected fields, then possibly a
     * second pre-cache event, then clears the per-playback state. A null video returns before
     * anything is read or reset.
     */
    public void reportPlayStatistics(VideoInfo video, boolean isFromList, int endDuration, int videoTotalDuration, int errorCodeDefault, int retryTimes,
                                     String videoReal, int deviceScreenOrientation,
                                     int decoder, int replayTimes, int listPageType, int preCacheCase) {
        if (video == null) {
            return;
        }

        EventParams eventParams = EventParamsPool.obtain();
        // Durations still at 0 are measured now, so a playback that never prepared reports the
        // time spent until this report.
        onPlayPrepared();
        eventParams.putValue("video_id", TextUtils.isEmpty(video.getVideoId()) ? "" : video.getVideoId());
        eventParams.putValue("content_id", TextUtils.isEmpty(video.getContentId()) ? "" : video.getContentId());
        eventParams.putValue("video_url", TextUtils.isEmpty(videoReal) ? "" : videoReal);
        eventParams.putValue("source", video.getStatisticFromSource());
        if (null != video.getPushMsgTaskId()) {
            eventParams.putValue("msg_taskId", video.getPushMsgTaskId());
        }
        if (null != video.getPushMsgId()) {
            eventParams.putValue("msg_id", video.getPushMsgId());
        }
        eventParams.putValue("page", listPageType);
        eventParams.putValue("video_duration", videoTotalDuration);
        // Only closed spans count here; a span left open without onPlayPaused is not included.
        eventParams.putValue("play_duration", accumulatedPlayDuration > 0 ? accumulatedPlayDuration : 0);
        eventParams.putValue("decoder", decoder);
        // A collected error code takes precedence; errorCodeDefault is used only when errorCode is
        // 0.
        eventParams.putValue("error", errorCode != 0 ? errorCode : errorCodeDefault);
        eventParams.putValue("errorExtra", TextUtils.isEmpty(errorExtra) ? "" : errorExtra);

        eventParams.putValue("buf_first_duration", firstBufferDuration);
        eventParams.putValue("requestUriduration", requestUriDuration);
        eventParams.putValue("redirectUrl", TextUtils.isEmpty(redirectUrl) ? "" : redirectUrl);
        eventParams.putValue("soVersion", DynamicSoLoader.getInstance().getSoVersion());
        eventParams.putValue("buf_times", bufferCount);
        eventParams.putValue("buf_all_duration", bufferAllDuration);
        eventParams.putValue("server_ip", TextUtils.isEmpty(serverIp) ? "" : serverIp);
        eventParams.putValue("retry_times", retryTimes);
        eventParams.putValue("endDuration", endDuration);
        eventParams.putValue("replay_times", replayTimes);
        eventParams.putValue("impressionId", TextUtils.isEmpty(video.getImpressionId()) ? "" : video.getImpressionId());
        eventParams.putValue("preCache", preCacheCase);
        // 1 when the video has a music id, otherwise 0.
        eventParams.putValue("bgm", TextUtils.isEmpty(video.getMusicId()) ? 0 : 1);
        eventParams.putValue("bgm_id", video.getMusicId());
        eventParams.putValue("hasTryPreCache", tryPreCache);
        eventParams.putValue("preCacheStatus", preCacheStatus);
        eventParams.putValue("preCacheType", PlayerExtrasBusiness.getMp4CacheMode());
        eventParams.putValue("rom", Build.DISPLAY);
        RecommendVideoReasonBean recommendVideoReasonBean = video.getRecommendVideoReasonBean();
        if (null != recommendVideoReasonBean) {
            recommendVideoReasonBean.copyForStatistic(eventParams);
        }
        // Adds the viewer's action flags for this playback.
        eventParams.putAll(ViewerActionState.getInstance().toStatisticsMap());
        AppStatistics.sendPlayEvent(eventParams);

        // A pre-cache event is sent only when the video id and URL are both present, preCacheCase
        // is 2 or a pre-cache was tried, and the MP4 cache mode is 1. Its success value is "1"
        // only for preCacheCase 2.
        if (!TextUtils.isEmpty(video.getVideoId()) && !TextUtils.isEmpty(videoReal)
                && (preCacheCase == 2 || tryPreCache == 1) && PlayerExtrasBusiness.getMp4CacheMode() == 1) {
            j cacheProxy = u.b(AppState.getContext());
            if (null != cacheProxy) {
                k cacheEntry = cacheProxy.f(videoReal);
                if (null != cacheEntry) {
                    Map<String, String> statistics = cacheEntry.b(video.getVideoId());
                    statistics.put("success", preCacheCase == 2 ? "1" : "0");
                    statistics.put("preCacheStatus", String.valueOf(preCacheStatus));
                    if (Logger2.isDebug()) {
                        try {
                            Logger2.debug(LOG_TAG, "preCacheStatistic", new JSONObject(statistics).toString());
                        } catch (Exception e) {
                        }
                    }
                    // The second event takes its own params object from the pool.
                    eventParams = EventParamsPool.obtain();
                    eventParams.putAll(statistics);
                    AppStatistics.sendMp4PreCacheEvent(eventParams);
                }
            }
        }

        // lastVideoId keeps this video's id for getLastVideoId after the reset below.
        serverIp = null;
        redirectUrl = null;
        lastVideoId = video.getVideoId();

        /** 重置所有统计状态 */
        resetStatistics(false);
    }

    /**
     * Both getters report a negative value as 0.
     */
    public long getAccumulatedPlayDuration() {
        return accumulatedPlayDuration >= 0 ? accumulatedPlayDuration : 0;
    }

    public long getFirstBufferDuration() {
        return firstBufferDuration >= 0 ? firstBufferDuration : 0;
    }

    /**
     * When called with false (after a report), preCacheStatus survives, but tryPreCache is always
     * cleared. The viewer action state is reset as well, so it covers one playback.
     */
    private void resetStatistics(boolean resetPreCache) {
        if (Logger2.isDebug()) {
            Logger2.debug(LOG_TAG, "reset statistics");
        }
        playStartTimestamp = 0;
        firstBufferDuration = 0;
        requestUriDuration = 0;
        setUriTime = 0;
        getUriStartTime = 0;
        prepareDuration = 0;
        retryPrepareDuration = 0;
        playStartTime = 0;
        accumulatedPlayDuration = 0;
        bufferAllDuration = 0;
        bufferStartTime = 0;
        bufferCount = 0;
        errorCode = 0;
        errorExtra = null;
        isAutoRetry = false;
        tryPreCache = STATUS_DEFAULT;
        if (resetPreCache) {
            preCacheStatus = STATUS_DEFAULT;
        }

        ViewerActionState.getInstance().reset();
    }

}
