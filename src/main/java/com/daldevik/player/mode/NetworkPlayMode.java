/*
 * Resolves a playable URL for a video id, first from the pre-cache kept by PlayUrlFetcher and
 * otherwise through an RxJava request to the play-url API. process starts the work on the calling
 * thread, but the result reaches the listener only later. It arrives either as onPostExecute with
 * proxy, main and backup URIs, or as onError through failPlay. The subscription is kept in
 * remoteCall so that cancel can dispose it. Both proxy decisions go through toProxyUrl, which
 * DirectPlayMode also uses.
 */
package com.daldevik.player.mode;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.danikula.videocache.u;
import com.daldevik.player.PlayResult;
import com.daldevik.player.PlayTaskListener;
import com.daldevik.player.VideoParams;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.stats.PlayerStatisticsCollector;
import com.kg.v1.util.AppState;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ServerTimeSync;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.VideoPlayurl;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.precache.CachedPlayUrl;
import video.perfection.com.playermodule.precache.PlayUrlFetcher;
import video.perfection.com.playermodule.precache.PreCacheController;

import java.util.HashMap;

public class NetworkPlayMode extends ThreadPlayMode {

    /**
     * Held only while a request may be pending; cancel disposes it and sets it to null.
     */
    private Disposable remoteCall;

    /**
     * When true, any pre-cached URL for the video is discarded and a fresh one is always
     * requested.
     */
    private boolean preloadOnly;

    public NetworkPlayMode(Context context, PlayTaskListener listener, boolean preloadOnly) {
        super(context, listener);
        this.preloadOnly = preloadOnly;
    }

    @Override public void cancel(){
        // Sets the shared cancelled flag first; disposing afterwards stops either consumer from
        // running for a request still in flight.
        super.cancel();
        if(remoteCall != null) {
            if(!remoteCall.isDisposed()) {
                remoteCall.dispose();
            }
            remoteCall = null;
        }
    }

    @Override
    protected void process(VideoParams source,PlayResult mResult) {
        PlayerStatisticsCollector.getInstance().onGetUriStart();
        if(preloadOnly){
            // A preload run drops the cached entry so the network request below replaces it.
            PlayUrlFetcher.getInstance().removeCachedPlayUrl(source.getVideoId());
        }else{
            CachedPlayUrl cached = PlayUrlFetcher.getInstance().getCachedPlayUrl(source.getVideoId());
            if(cached != null) {
                // An expired cached URL is removed and the code falls through to a network
                // request.
                if(!PreCacheController.getInstance().isUrlExpired(cached.getPlayUrl())) {
                    if (Logger2.isDebug()) {
                        Logger2.debug(this.tag, "watchPreCache", "use pre cache data");
                    }

                    VideoPlayurl playurl = cached.getPlayUrl();

                    String url = playurl.getUrl();
                    String proxyUrl = null;

                    if (TextUtils.equals("mp4", playurl.getFormat()) &&
                            !source.isForbiddenUseProxyUri()) {
                        proxyUrl = toProxyUrl(url);
                    } else {
                        if (Logger2.isDebug()) {
                            Logger2.debug(tag, "watchPreCache", "not allow pre cache");
                        }
                    }

                    // toProxyUrl hands back the same URL when no proxy applies, so proxyUri stays
                    // unset in that case rather than copying the main URL.
                    if (!TextUtils.equals(url, proxyUrl)) {
                        mResult.setProxyUri(proxyUrl);
                    }

                    playResult.setUri(playurl.getUrl());
                    playResult.setBackupUri(playurl.getUrl2());

                    // The cached path answers synchronously, before execute2 returns, and records
                    // no expiry time.
                    if (listener != null) listener.onPostExecute(this.source, playResult);
                    return;
                }else{
                    PlayUrlFetcher.getInstance().removeCachedPlayUrl(source.getVideoId());
                }
            }
        }

        remoteCall =  requestPlayUrl(source.getVideoId());
    }


    private Disposable requestPlayUrl (String videoId){
        HashMap<String, Object> paramer = new HashMap();
        paramer.put("videoId", videoId);

        // The two shared ResponseTransformers are applied before subscribing; the Disposable
        // returned is what cancel later disposes.
        return ApiProvider.getInstance().getBaseService().getPlayUrl(paramer)
                .compose(ResponseTransformers.<PerfectVideo>resultObservableTransformer())
                .compose(ResponseTransformers.<PerfectVideo>schedulersObservableTransformer())
                .subscribe(new Consumer<PerfectVideo>() {
                    @Override
                    public void accept(@NonNull PerfectVideo perfectVideo) throws Exception {
                        PlayerStatisticsCollector.getInstance().onGetUriFinish();
                        // A response counts only if video, its playurl and a non-empty URL are all
                        // present; anything else is reported as a failure.
                        if(perfectVideo.getVideo()!=null && perfectVideo.getVideo().getPlayurl()!=null
                                && !TextUtils.isEmpty(perfectVideo.getVideo().getPlayurl().getUrl())){
                            VideoPlayurl playurl = perfectVideo.getVideo().getPlayurl();

                            String url = playurl.getUrl();
                            String proxyUrl = null;

                            if(TextUtils.equals("mp4", playurl.getFormat()) &&
                                    !source.isForbiddenUseProxyUri()){
                                proxyUrl = toProxyUrl(url);
                            }else{
                                if(Logger2.isDebug()) {
                                    Logger2.debug(tag, "watchPreCache", "not allow pre cache");
                                }
                            }

                            if(!TextUtils.equals(url,proxyUrl)) {
                                playResult.setProxyUri(proxyUrl);
                            }

                            playResult.setUri(playurl.getUrl());
                            playResult.setBackupUri(playurl.getUrl2());

                            // Expiry is the server timeout added to the corrected server clock.
                            // For example, a timeout of 600 with a clock of 1000 gives 1600, and a
                            // timeout of 0 or below leaves expiry unset.
                            if (perfectVideo.getVideo().getPlayurl().getTimeout()>0)
                                playResult.setExpireTime(perfectVideo.getVideo().getPlayurl().getTimeout()+ServerTimeSync.getCorrectedTime());

                            if(listener != null) listener.onPostExecute(source,playResult);
                        }else {
                            failPlay("not get play url node");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        PlayerStatisticsCollector.getInstance().onGetUriFinish();
                        // Any error signalled by the request chain takes the same failure path as
                        // a response without a URL.
                        failPlay(throwable.toString());
                    }
                });
    }

    /**
     * 取流失败逻辑
     */
    private void failPlay(String errorMsg) {
        // The listener sees only the fixed localized tip with code -1; the detailed message goes
        // to statistics alone.
        playResult.setErrorCode(-1);
        String tip = context.getResources().getString(R.string.play_tip_error_because_fail_get_uri);
        playResult.setError(tip);
        if (listener != null) {
            listener.onError(source, playResult);
        }
        AppStatistics.sendPlayUrlError(errorMsg);
    }

    /**
     * 不能使用本地代理时返回原地址
     */
    static String toProxyUrl(String url) {
        // Starts as the original URL, which is also the result when the cache mode is not 1, the
        // d_2 check fails, the URL is not http or https, or u.b returns null.
        String proxyUrl = url;
        if (url != null && PlayerExtrasBusiness.getMp4CacheMode() == 1 && com.danikula.videocache.c.d_2.g()){
            if(url.startsWith("http://") || url.startsWith("https://")){
                com.danikula.videocache.j proxy = u.b(AppState.getContext());
                if(proxy != null) {
                    // The value from d is recorded as the pre-cache status before the address from
                    // a replaces the URL.
                    int cache_type = proxy.d(url);
                    proxyUrl = proxy.a(url);
                    PlayerStatisticsCollector.getInstance().setPreCacheStatus(cache_type);
                }

            }
        }else{
            if(Logger2.isDebug()) {
                Logger2.debug("watchPreCache", "not allow use local server");
            }
        }
        if(Logger2.isDebug()) {
            Logger2.debug("watchPreCache", "proxyUrl = " + proxyUrl);
        }
        return proxyUrl;
    }

}
