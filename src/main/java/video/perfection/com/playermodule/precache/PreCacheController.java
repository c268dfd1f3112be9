/*
 * Starts pre-caching for a list of videos when the mp4 cache mode is 1, the network check passes
 * and the static sdFull flag is not set. It splits the videos into those with a usable mp4 play
 * URL and those whose URL has expired. Models for the first group go straight to the object from
 * u.b. Expired ids are handed to PlayUrlFetcher, and its ServerUrlCallback later forwards the
 * fetched models to that same object. cancelPreCache calls c() on that object under the same mode
 * check.
 */
package video.perfection.com.playermodule.precache;

import android.text.TextUtils;

import com.danikula.videocache.precache.d_2;
import com.danikula.videocache.precache.e_2;
import com.danikula.videocache.j;
import com.danikula.videocache.u;
import com.kg.v1.download.util.DownloadUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import video.perfection.com.commonbusiness.api.ServerTimeSync;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.VideoPlayurl;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class PreCacheController {

    private static final String TAG = "PreCacheController";

    private static final int DEFAULT_TASK_NUMBER = 4;
    public static final int MIN_TASKS = 3;
    public static final int MAX_TASKS = 5;

    /**
     * Reads the count from AppSettings, falling back to 4; MIN_TASKS and MAX_TASKS are not applied
     * here.
     */
    public static int getAddTaskNumber() {
        return AppSettings.getEditor().getInt("kg_mp4_outer_add_task_number",
                DEFAULT_TASK_NUMBER);
    }

    /**
     * Static and sticky: once set, every later preCache returns early until resetSdFull clears it.
     */
    private static boolean sdFull = false;

    public static void resetSdFull() {
        sdFull = false;
    }

    private static class SingletonHolder {
        private static PreCacheController instance = new PreCacheController();
    }

    private PreCacheController() {
    }

    public static PreCacheController getInstance() {
        if (SingletonHolder.instance == null) {
            synchronized (PreCacheController.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = new PreCacheController();
                }
            }
        }
        return SingletonHolder.instance;
    }

    public void preCache(List<PerfectVideo> list) {
        if (PlayerExtrasBusiness.getMp4CacheMode() != 1) {
            return;
        }

        if (list == null || list.isEmpty()) {
            return;
        }
        //检查网络,是否可缓存
        boolean isNetFree = NetworkUtils.isFreeNetwork(AppState.getContext());
        // On a network that NetworkUtils does not report as free, pre-caching continues only when
        // d_2.f() returns true.
        if (!isNetFree) {
            if (!d_2.f()) {
                if (Logger2.isLogEnabled()) {
                    Logger2.warn(TAG, "preCache not is allow network");
                }
                return;
            }
        }

        // The mp4PreCacheErr event is sent only when the flag goes from false to true. Example:
        // the first call that sees isWithinCacheLimit() true sends the event and sets sdFull, and
        // later calls return without sending it.
        if (sdFull || DownloadUtils.isWithinCacheLimit()) {
            if (!sdFull) {
                HashMap<String, String> parms = new HashMap<>();
                parms.put("from", "3");
                parms.put("proxy", "");
                AppStatistics.sendEventWithParams("mp4PreCacheErr", parms);
            }
            sdFull = true;
            if (Logger2.isLogEnabled()) {
                Logger2.warn(TAG, "preCache isSDFull");
            }
            return;
        }

        List<e_2> success = new ArrayList<>();
        int size = list.size();
        PerfectVideo perfectVideo;
        VideoPlayurl playUrl;
        e_2 preCacheModel;
        List<String> requires = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            perfectVideo = list.get(i);
            if (perfectVideo == null
                    || perfectVideo.getVideo() == null) {
                continue;
            }
            String vid = perfectVideo.getVideo().getVideoId();
            if (TextUtils.isEmpty(vid)) {
                continue;
            }
            playUrl = null;
            if (perfectVideo.getVideo() != null
                    && perfectVideo.getVideo().getPlayurl() != null) {
                playUrl = perfectVideo.getVideo().getPlayurl();
            }
            /***
             * 第一次url超时检查
             */
            boolean timeOut = isUrlExpired(playUrl);
            if (Logger2.isLogEnabled()) {
                Logger2.info(TAG, "first check timeout: " + timeOut);
            }
            if (timeOut) {
                /***
                 * 第二次url超时检查
                 */
                CachedPlayUrl cache = PlayUrlFetcher
                        .getInstance().getCachedPlayUrl(vid);
                if (cache != null) {
                    playUrl = cache.getPlayUrl();
                    timeOut = isUrlExpired(playUrl);
                    if (Logger2.isLogEnabled()) {
                        Logger2.info(TAG, "second check timeout: " + timeOut);
                    }
                    if (timeOut) {
                        PlayUrlFetcher.getInstance().removeCachedPlayUrl(vid);
                    }
                }
            }
            if (timeOut) {
                requires.add(vid);
            } else {
                //非mp4格式数据不提前缓存
                if (!TextUtils.equals("mp4",
                        playUrl.getFormat())) {
                    continue;
                }

                if (playUrl == null) {
                    return;
                }
                preCacheModel = new e_2();
                preCacheModel.a(playUrl.getVideoId());
                preCacheModel.b(playUrl.getUrl());
                if (perfectVideo.getVideo().getBasic() != null) {
                    preCacheModel.c(perfectVideo
                            .getVideo()
                            .getBasic()
                            .getTitle());
                }
                preCacheModel.b(playUrl.getSize());
                success.add(preCacheModel);
            }
        }

        // Disposes any earlier in-flight URL fetch before handing over models or starting a new
        // fetch, even when nothing has expired.
        PlayUrlFetcher.getInstance().cancelRequest();

        /***
         * 提前缓存url有效的数据
         */
        j vcp = u.b(AppState.getContext());
        if (vcp != null) {
            vcp.a(success);
        }

        if (Logger2.isLogEnabled()) {
            Logger2.info(TAG, "timeout video size: " + requires.size());
        }
        if (requires.isEmpty()) {
            return;
        }
        PlayUrlFetcher.getInstance().fetchPlayUrls(requires,
                getCallback());
    }

    /**
     * A URL counts as expired when it is null, empty, or its valid time is not after the corrected
     * server time. Example: validTime 1000 against a corrected time of 1000 is expired, and 1001
     * is not.
     */
    public boolean isUrlExpired(VideoPlayurl list) {
        return list == null || TextUtils.isEmpty(list.getUrl())
                || list.getValidTime() <= ServerTimeSync.getCorrectedTime();
    }



    //取消提前缓存
    public void cancelPreCache() {
        if (1 == PlayerExtrasBusiness.getMp4CacheMode()) {
            j vcp = u.b(AppState.getContext());
            if (vcp != null) {
                vcp.c();
            }
        }
    }

    /**
     * Created lazily on first use and reused for every later fetch.
     */
    private ServerUrlCallback serverCallback;

    private ServerUrlCallback getCallback() {
        if (serverCallback == null) {
            serverCallback = new ServerUrlCallback();
        }
        return serverCallback;
    }

    private class ServerUrlCallback implements PlayUrlFetcher.UrlsCallback {

        /**
         * Runs on whichever thread PlayUrlFetcher delivers on. Empty or null results are ignored
         * and only logged.
         */
        @Override
        public void onUrlsFetched(List<e_2> success) {
            if (Logger2.isLogEnabled()) {
                Logger2.info(TAG, "after get url from server: " +
                        (success == null ? 0 : success.size()));
            }
            if (success == null || success.isEmpty()) {
                return;
            }

            j vcp = u.b(AppState.getContext());
            if (vcp != null) {
                vcp.a(success);
            }
        }
    }

}
