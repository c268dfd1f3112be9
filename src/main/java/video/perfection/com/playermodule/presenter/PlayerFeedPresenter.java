/*
 * Loads two kinds of video lists for the player's card view and reports how each load went.
 * loadUserFavoriteVideos requests one page of favorites by token, wraps each video in a card and
 * hands the cards, with the next page token, to the view. loadRecommendOrFollow takes a raw
 * response stream, parses it into an ApiResponse, caches it and sends statistics according to
 * feedType, then has the view turn the data into cards. pageToken, feedType and lastRequestTime
 * are instance fields written when a call starts and read again in its callbacks, so a second call
 * made before the first finishes overwrites the values the first one's callbacks see.
 */
package video.perfection.com.playermodule.presenter;

import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import com.google.gson.reflect.TypeToken;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.model.DataMother;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.UserFavVideoDataWrapper;
import video.perfection.com.commonbusiness.model.VideoDataWrapper;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.contract.CardLoadContract;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class PlayerFeedPresenter extends CardLoadContract.CardLoadPresenter {

    private static final String TAG = PlayerFeedPresenter.class.getSimpleName();

    public PlayerFeedPresenter(CardLoadContract.CardLoadView view, BaseView host) {
        super(view, host);
    }

    /**
     * Paging cursor sent with favorite requests and updated from each response; the view receives
     * it with loaded favorites.
     */
    private String pageToken;

    /**
     * Feed type of the latest loadRecommendOrFollow call; the map and error callbacks read it to
     * pick caching and statistics.
     */
    private int feedType;

    /**
     * Holds the start timestamp while a recommend load runs, then is overwritten with the elapsed
     * milliseconds. For example, a start at 1000 and a response at 1350 leave 350, so
     * getLastRequestTime returns either a timestamp or a duration depending on when it is called.
     */
    private long lastRequestTime; // 请求时长


    /**
     * Decides which response field becomes pageToken after a feed load: 1 or 18 take the
     * impression id, any other value takes the page token.
     */
    private int sourceType;

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    /**
     * Visibility changes are ignored by this presenter.
     */
    @Override
    public void setVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public Disposable loadUserFavoriteVideos(String token, final int from, final int source) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Stored before the request so the parameters carry it; the map step below replaces it
        // with the token from the response.
        pageToken = token;
        params.put("pageToken", pageToken);
        return ApiProvider.getInstance().getBaseService().getUserFavoriteVideos(params)
                .compose(ResponseTransformers.resultObservableTransformer())
                .map(new Function<UserFavVideoDataWrapper, List<CardDataItemForPlayer>>() {

                    @Override
                    public List<CardDataItemForPlayer> apply(@NonNull UserFavVideoDataWrapper data) throws Exception {
                        // RxJava 2 does not allow a null result from map, so this turns into an
                        // error, and the error handler reports it to the view only while the host
                        // is active.
                        if (!isHostActive()) {
                            return null;
                        }
                        pageToken = data.getPageToken();

                        if (Logger2.isDebug())
                            Logger2.d(TAG, "loadUserFavoriteVideo mPageToken = " + pageToken);

                        List<CardDataItemForPlayer> cards = new ArrayList<>();

                        List<PerfectVideo> list = data.getVideos();

                        // Play URL timeouts are adjusted on the fetched list before cards are
                        // built from it.
                        DataMother.modifyPlayUrlTimeout(list);

                        if (null != list && !list.isEmpty()) {

                            for (PerfectVideo item : list) {
                                // Every card is type 1 and gets the same position, from; each
                                // video is also stamped with the source for statistics.
                                CardDataItemForPlayer card = new CardDataItemForPlayer(1);
                                card.setPosition(from);
                                item.getVideo().setStatisticFromSource(source);
                                card.setVideo(item);
                                cards.add(card);
                            }
                        }
                        // When there are no videos this is an empty list, so the view gets an
                        // empty result rather than null.
                        return cards;
                    }
                }).compose(ResponseTransformers.schedulersObservableTransformer())
                .subscribe(new Consumer<List<CardDataItemForPlayer>>() {
                    @Override
                    public void accept(@NonNull List<CardDataItemForPlayer> videoCards) {
                        // Sends the pageToken field, which the map step has already set to the
                        // response's token.
                        if (isHostActive()) {
                            ((CardLoadContract.CardLoadView) view).onUserFavoriteVideosLoaded(videoCards, pageToken);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {

                        if (isHostActive()) {
                            ((CardLoadContract.CardLoadView) view).onUserFavoriteVideosError(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        if (isHostActive()) {
                            ((CardLoadContract.CardLoadView) view).onUserFavoriteVideosComplete();
                        }
                    }
                });
    }

    @Override
    public Disposable loadRecommendOrFollow(Flowable<ResponseBody> VideoItemObservable,
                                            final int type,
                                            final boolean refresh, final String retryCount) {

        // Kept in a field because the map and error callbacks below read it after this method
        // returns.
        feedType = type;

        // 18: recommend feed, 19: follow feed
        if (feedType == 18) {
            // Only the recommend feed (18) is timed; lastRequestTime stays unchanged for the
            // follow feed.
            lastRequestTime = System.currentTimeMillis();
        }
        return VideoItemObservable.map(new Function<ResponseBody, VideoDataWrapper>() {
            @Override
            public VideoDataWrapper apply(@NonNull ResponseBody it) throws Exception {
                // The whole body is read into a string once; it is parsed below and also reused as
                // the payload of failure and empty statistics.
                String responseBody = it.string();
                // The anonymous TypeToken captures the full generic type so Gson builds an
                // ApiResponse holding a VideoDataWrapper.
                Type tmToken = new TypeToken<ApiResponse<VideoDataWrapper>>() {
                }.getType();
                ApiResponse<VideoDataWrapper> response = (ApiResponse) ApiClientCreator.createGson()
                        .fromJson(responseBody, tmToken);

                if (response.getData() != null && response.getData().getVideos() != null
                        && !response.getData().getVideos().isEmpty()) {
                    DataMother.modifyPlayUrlTimeout(response.getData().getVideos());
                }

                // Login state is read once and used only to build the source label for statistics.
                boolean isLogin = ((CardLoadContract.CardLoadView) view).isLogin();

                if (feedType == 18) {
                    // Turns the stored start time into the elapsed time of this request.
                    lastRequestTime = System.currentTimeMillis() - lastRequestTime;
                    String impressionId = "";
                    if (response.getData() != null && response.getData().isValid()) {
                        impressionId = response.getData().getImpressionId();
                    }

                    // Recommend data is cached only on refresh loads, while the follow branch
                    // caches every response.
                    if (refresh) {
                        ((CardLoadContract.CardLoadView) view).cacheResponse(response,
                                "pv_index_recommend_page_data", 18);
                    }

                    if (response.getData() != null && null != response.getData().getVideos() &&
                            !response.getData().getVideos().isEmpty()) {
                        // Source label: a refresh gives "3" whatever the login state; otherwise a
                        // logged-in user gives "1" and a logged-out one "2".
                        AppStatistics.sendRecommendLoadSuccess(refresh ? "3" : (isLogin ? "1" : "2"));
                        // Status codes sent with the feed report: "0" with "ok" on success, "2"
                        // when data is missing, "1" when the video list is empty.
                        AppStatistics.sendRecommendFeedError("0", lastRequestTime, refresh ? "3" : (isLogin ? "1" : "2"), impressionId, "ok");
                    } else if (!TextUtils.equals(response.getCode(), "-4000")) {
                        if (null == response.getData()) {
                            AppStatistics.sendRecommendLoadFail(responseBody);
                            AppStatistics.sendRecommendFeedError("2", lastRequestTime, refresh ? "3" : (isLogin ? "1" : "2"), impressionId, "responseBody:" + responseBody);
                        } else if (null != response.getData().getVideos()
                                && response.getData().getVideos().isEmpty()) {
                            AppStatistics.sendRecommendLoadEmpty(responseBody);
                            AppStatistics.sendRecommendFeedError("1", lastRequestTime, refresh ? "3" : (isLogin ? "1" : "2"), impressionId, "responseBody:" + responseBody);
                        }
                    }
                } else if (feedType == 19) {
                    ((CardLoadContract.CardLoadView) view).cacheResponse(response, "pv_index_follow_page_data", 19);

                    // Same rules as the recommend branch: success is sent only for a non-empty
                    // list, and "-4000" responses send nothing.
                    if (response.getData() != null && null != response.getData().getVideos() &&
                            !response.getData().getVideos().isEmpty()) {
                        AppStatistics.sendFollowLoadSuccess(refresh ? "3" : (isLogin ? "1" : "2"));
                    } else if (!TextUtils.equals(response.getCode(), "-4000")) {
                        if (null == response.getData()) {
                            AppStatistics.sendFollowLoadFail(responseBody);
                        } else if (null != response.getData().getVideos()
                                && response.getData().getVideos().isEmpty()) {
                            AppStatistics.sendFollowLoadEmpty(responseBody);
                        }
                    }
                }

                // Missing data becomes an empty wrapper because the next map stage cannot receive
                // null.
                if (response.getData() == null) {

                    return new VideoDataWrapper();

                }

                return response.getData();
            }
        })
                .map(new Function<VideoDataWrapper, List<CardDataItemForPlayer>>() {
                    @Override
                    public List<CardDataItemForPlayer> apply(@NonNull VideoDataWrapper data) throws Exception {
                        // pageToken changes only for valid data; otherwise the previous cursor is
                        // kept.
                        if (data.isValid()) {

                            if (sourceType == 1 || sourceType == 18) {
                                pageToken = data.getImpressionId();
                            } else {
                                pageToken = data.getPageToken();
                            }
                        }

                        if (Logger2.isDebug())
                            Logger2.d(TAG, "loadDataFromRecommendOrFollow mPageToken = " + pageToken);

                        // Building the cards is left to the view, which owns the card layout.
                        return ((CardLoadContract.CardLoadView) view).convertToCards(data);
                    }
                }).compose(ResponseTransformers.schedulersObservableTransformer())
                .subscribe(new Consumer<List<CardDataItemForPlayer>>() {
                    // Delivered without an isHostActive check, unlike the error handler below.
                    @Override
                    public void accept(@NonNull List<CardDataItemForPlayer> dataList) {
                        ((CardLoadContract.CardLoadView) view).onFeedLoaded(dataList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {// 网络错误或后台等报错

                        // Every view callback and statistic in this handler is skipped when the
                        // host is no longer active.
                        if (isHostActive()) {
                            boolean isLogin = ((CardLoadContract.CardLoadView) view).isLogin();

                            ((CardLoadContract.CardLoadView) view).onFeedError(throwable);

                            if (feedType == 18) {
                                // Elapsed time is measured on failure too, so the report carries
                                // the time the request took before it failed.
                                lastRequestTime = System.currentTimeMillis() - lastRequestTime;
                                // When the network is up, the report carries the throwable text,
                                // or "unknow" if it is null; when it is down, it carries the
                                // network error string.
                                if (NetworkUtils.isNetworkAvailable(host.getContext())) {
                                    if (throwable != null) {
                                        AppStatistics.sendRecommendLoadFail(throwable.toString());
                                        AppStatistics.sendRecommendFeedError("2", lastRequestTime, refresh ? "3" : (isLogin ? "1" : "2"), "", "throwable:" + throwable.toString());
                                    } else {
                                        AppStatistics.sendRecommendLoadFail("");
                                        AppStatistics.sendRecommendFeedError("2", lastRequestTime, refresh ? "3" : (isLogin ? "1" : "2"), "", "unknow");
                                    }
                                } else {
                                    AppStatistics.sendRecommendLoadFail(getContext().getString(R.string.kg_square_refresh_network_error));
                                    AppStatistics.sendRecommendFeedError("2", lastRequestTime, refresh ? "3" : (isLogin ? "1" : "2"), "", "network error");
                                }
                            } else if (feedType == 19) {
                                // The follow feed sends only the failure event, with no timing or
                                // status label.
                                if (NetworkUtils.isNetworkAvailable(getContext())) {
                                    if ((throwable != null)) {
                                        AppStatistics.sendFollowLoadFail(throwable.toString());
                                    }

                                } else {
                                    AppStatistics.sendFollowLoadFail(getContext().getString(R.string.kg_square_refresh_network_error));
                                }

                            }

                        }
                    }
                }, new Action() {
                    // Completion is passed on without an isHostActive check.
                    @Override
                    public void run() {
                        ((CardLoadContract.CardLoadView) view).onFeedComplete();

                        if (Logger2.isDebug())
                            Logger2.d(TAG, "loadDataFromRecommendOrFollow finish");
                    }
                });
    }
}
