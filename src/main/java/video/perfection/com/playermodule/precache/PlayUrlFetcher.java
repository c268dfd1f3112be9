/*
 * Resolves play URLs for a list of video ids, but only when the mp4 cache mode is 1. Ids already
 * in the LRU cache are served locally, and the rest are joined into one comma-separated bundle
 * video info request run on the io scheduler. The response is merged with the local hits in the
 * requested order, and valid results are written back to the cache. They are then converted to e_2
 * models and handed to the UrlsCallback. The request field holds the latest subscription so
 * cancelRequest can dispose it, and PreCacheController reads and evicts cache entries through
 * getCachedPlayUrl and removeCachedPlayUrl.
 */
package video.perfection.com.playermodule.precache;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.danikula.videocache.precache.e_2;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.PlayerExtrasBusiness;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.BundleVideoInfoWrapper;
import video.perfection.com.commonbusiness.model.DataMother;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.VideoPlayurl;

public class PlayUrlFetcher {

    private static final String TAG = "PreCacheTimeout";

    private static final String TAG_VOLLEY = "PreCacheTimeout_volley";

    private PlayUrlCache cache = new PlayUrlCache();

    private PlayUrlFetcher() {
    }

    private static class SingletonHolder {
        private static PlayUrlFetcher instance = new PlayUrlFetcher();
    }

    public static PlayUrlFetcher getInstance() {
        if (SingletonHolder.instance == null) {
            synchronized (PlayUrlFetcher.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = new PlayUrlFetcher();
                }
            }
        }
        return SingletonHolder.instance;
    }

    /**
     * Only the most recent subscription is kept: each new fetch overwrites it, so cancelRequest
     * can dispose only the latest one.
     */
    private Disposable request;

    void cancelRequest() {
        if (request != null) {
            if (!request.isDisposed()) {
                request.dispose();
            }
            request = null;
        }
    }

    /**
     * When the mode is not 1 or the list is null or empty, nothing runs and the callback is never
     * called.
     */
    void fetchPlayUrls(final List<String> videoIds, final UrlsCallback callback) {
        if (PlayerExtrasBusiness.getMp4CacheMode() == 1) {
            if (videoIds != null && !videoIds.isEmpty()) {
                final List<CachedPlayUrl> localCached = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                boolean first = true;
                // Empty ids are skipped and cached ids are collected locally. Example: ids [a, "",
                // b, c] with b cached give localCached [b] and ids "a,c".
                for (String vid : videoIds) {
                    if (TextUtils.isEmpty(vid)) {
                        continue;
                    }
                    //已在本地缓存的不再请求
                    CachedPlayUrl cachedPlayUrl = cache.get(vid);
                    if (cachedPlayUrl != null) {
                        localCached.add(cachedPlayUrl);
                        continue;
                    }
                    if (first) {
                        builder.append(vid);
                    } else {
                        builder.append(",").append(vid);
                    }
                    first = false;
                }
                String ids = builder.toString();
                // An empty join means every non-empty id was cached, so results are delivered at
                // once on the caller's thread with no network call. If every id was empty,
                // localCached is empty and deliverPlayUrls does nothing.
                if (TextUtils.isEmpty(ids)) {
                    if (Logger2.isLogEnabled()) {
                        Logger2.info(TAG, "all in LruCache");
                    }
                    deliverPlayUrls(localCached, callback);
                } else {
                    if (Logger2.isLogEnabled()) {
                        Logger2.info(TAG, "in LruCache count = " + localCached.size()
                                + "; should request from sever = " + ids);
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("videoIds", ids);
                    // With observeOn(Schedulers.io()), the success consumer, and so the
                    // UrlsCallback, runs on an io thread.
                    request = ApiProvider.getInstance().getApiService().getBundleVideoInfo(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .compose(ResponseTransformers.<BundleVideoInfoWrapper>resultObservableTransformer())
                            .subscribe(new Consumer<BundleVideoInfoWrapper>() {
                                @Override
                                public void accept(BundleVideoInfoWrapper wrapper) throws Exception {
                                    // Passes the original videoIds, cached ones included, so the
                                    // merged result follows the requested order.
                                    resolveAndCache(localCached, videoIds, wrapper.getVideos(), callback);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable e) throws Exception {
                                    // A failed request is only printed; the callback is not called
                                    // and nothing is cached.
                                    e.printStackTrace();
                                }
                            });
                }
            }
        }
    }


    public CachedPlayUrl getCachedPlayUrl(String vid) {
        return TextUtils.isEmpty(vid) || cache == null ? null : cache.get(vid);
    }

    public void removeCachedPlayUrl(String vid) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        if (cache.get(vid) != null) {
            cache.remove(vid);
        }
    }

    /**
     * For each requested id it first uses a valid local hit, then looks for a video with that id
     * in the server list. Ids found in neither place are dropped, and a repeated id yields
     * repeated entries. Example: requires [a, b, c] with local [b] and server [a] give [a, b].
     */
    private void resolveAndCache(List<CachedPlayUrl> localCached,
                                 List<String> requires, List<PerfectVideo> success,
                                 UrlsCallback callback) {
        // Runs on the server list before any play URL is read from it.
        DataMother.modifyPlayUrlTimeout(success);
        List<CachedPlayUrl> cache = new ArrayList<>();

        //响应成功,更新缓存
        for (String vid : requires) {
            //查询本地缓存
            CachedPlayUrl cachedPlayUrl = null;
            if (localCached != null && !localCached.isEmpty()) {
                for (CachedPlayUrl obj : localCached) {
                    if (TextUtils.equals(vid, obj.getVideoId())) {
                        cachedPlayUrl = obj;
                        break;
                    }
                }
            }
            if (cachedPlayUrl != null && cachedPlayUrl.isValid()) {
                cache.add(cachedPlayUrl);
                continue;
            }

            //查询数据列表
            cachedPlayUrl = null;
            if (success != null && !success.isEmpty()) {
                for (PerfectVideo video : success) {
                    if (TextUtils.equals(video.getVideo().getVideoId(), vid)) {
                        cachedPlayUrl = new CachedPlayUrl(vid, video.getVideo().getPlayurl());
                        break;
                    }
                }
            }
            if (cachedPlayUrl != null && cachedPlayUrl.isValid()) {
                cache.add(cachedPlayUrl);
            }
        }
        // Local hits are put back as well, which refreshes their place in the LRU order.
        this.cache.putAll(cache);
        deliverPlayUrls(cache, callback);
    }

    /**
     * Nothing is delivered for a null or empty list or a null callback. Invalid entries are
     * skipped, so the callback can still receive an empty list when no entry is valid.
     */
    private void deliverPlayUrls(List<CachedPlayUrl> list, UrlsCallback callback) {
        if (list != null && !list.isEmpty() && callback != null) {
            List<e_2> models = new ArrayList<>(list.size());
            VideoPlayurl playurl;
            for (CachedPlayUrl obj : list) {
                if (obj.isValid()) {
                    playurl = obj.getPlayUrl();
                    // Each model gets the play URL's size and URL and the play URL's own video id,
                    // not the CachedPlayUrl key.
                    e_2 preCacheModel = new e_2();
                    preCacheModel.b(playurl.getSize());
                    preCacheModel.b(playurl.getUrl());
                    preCacheModel.a(playurl.getVideoId());
                    models.add(preCacheModel);
                }
            }
            callback.onUrlsFetched(models);
        }
    }

    /**
     * Called on an io thread after a server response, or on the fetching thread when every id was
     * already cached.
     */
    public interface UrlsCallback {
        void onUrlsFetched(List<e_2> success);
    }

}
