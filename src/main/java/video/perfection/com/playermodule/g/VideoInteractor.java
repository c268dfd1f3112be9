/*
 * Sends video requests for detail, like and dislike, favorite state, adding and removing
 * favorites, and related videos, and reports the outcomes through one InteractionListener. Each
 * method subscribes immediately and returns the Disposable. Success and error handlers both end in
 * a listener call, so a failure arrives as a null value or a false flag rather than an exception.
 * The listener field is read when a response arrives, so the listener set at that moment, if any,
 * is the one told.
 */
package video.perfection.com.playermodule.g;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.DataMother;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.RelativeVideoDataWrapper;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/**
 * The video interactor: video detail, like, favorite and related videos.
 */

public class VideoInteractor {

    /**
     * Callbacks for the results below; the like or favorite argument says which action was
     * requested, and success says whether it worked.
     */
    public interface InteractionListener {

        void onLikeResult(String videoId, String heelId, boolean like, boolean success);

        void onCommentsLoaded(String videoId, List<CommentBean> comments);

        void onVideoDetail(String videoId, PerfectVideo detail);

        void onFavoriteState(String videoId, boolean favorite);

        void onFavoriteResult(String videoId, boolean favorite, boolean success);

        void onRelatedLoaded(List<CardDataItemForPlayer> relatedVideos, boolean success);
    }

    /**
     * Empty implementation of every callback, so a caller can extend it and override only the
     * results it needs.
     */
    public static class InteractionListenerAdapter implements InteractionListener {

        @Override
        public void onLikeResult(String videoId, String heelId, boolean like, boolean success) {

        }

        @Override
        public void onFavoriteResult(String videoId, boolean favorite, boolean success) {

        }

        @Override
        public void onVideoDetail(String videoId, PerfectVideo detail) {

        }

        @Override
        public void onCommentsLoaded(String videoId, List<CommentBean> comments) {

        }

        @Override
        public void onFavoriteState(String videoId, boolean favorite) {

        }

        @Override
        public void onRelatedLoaded(List<CardDataItemForPlayer> relatedVideos, boolean success) {

        }
    }

    /**
     * Single receiver for all callbacks; while it is null, results are dropped.
     */
    private InteractionListener listener;

    /**
     * On any error the listener gets a null detail, which is the only failure signal for this
     * request.
     */
    public Disposable getVideoDetail(final String videoId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        return ApiProvider.getInstance().getBaseService().fetchVideoDetail(params)
                .compose(ResponseTransformers.<PerfectVideo>resultObservableTransformer())
                .compose(ResponseTransformers.<PerfectVideo>schedulersObservableTransformer())
                .subscribe(new Consumer<PerfectVideo>() {
                    @Override
                    public void accept(@NonNull PerfectVideo detail) throws Exception {
                        if (listener != null) {
                            listener.onVideoDetail(videoId, detail);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (listener != null) {
                            listener.onVideoDetail(videoId, null);
                        }
                    }
                });
    }

    /**
     * Reports like = true and counts the request as successful only when the result code is
     * exactly 1, so 0 or any other code reports false. heelId is not sent; it is only echoed back
     * to the listener.
     */
    public Disposable likeVideo(final String videoId, final String heelId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        return ApiProvider.getInstance().getBaseService().like(params)
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@NonNull ResultResponse response) throws Exception {
                        if (listener != null) {
                            listener.onLikeResult(videoId, heelId, true, response.getResult() == 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (listener != null) {
                            listener.onLikeResult(videoId, heelId, true, false);
                        }
                    }
                });
    }

    /**
     * Mirrors likeVideo through the dislike endpoint and reports like = false on the same
     * onLikeResult callback, so listeners tell the two apart by that flag.
     */
    public Disposable dislikeVideo(final String videoId, final String heelId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        return ApiProvider.getInstance().getBaseService().dislike(params)
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@NonNull ResultResponse response) throws Exception {
                        if (listener != null) {
                            listener.onLikeResult(videoId, heelId, false, response.getResult() == 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (listener != null) {
                            listener.onLikeResult(videoId, heelId, false, false);
                        }
                    }
                });
    }

    /**
     * An empty videoId returns null with no request and no callback. A result code of 1 means
     * favorited, and an error also reports false, so a failed check looks the same as not
     * favorited.
     */
    public Disposable checkFavorite(final String videoId, String uid) {
        if (TextUtils.isEmpty(videoId)) {
            return null;
        }
        return ApiProvider.getInstance().getBaseService().checkFavorite(videoId, uid)
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@NonNull ResultResponse result) throws Exception {
                        if (listener != null) {
                            listener.onFavoriteState(videoId, result.getResult() == 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (listener != null) {
                            listener.onFavoriteState(videoId, false);
                        }
                    }
                });
    }

    /**
     * Reports favorite = true with success taken from the unwrapped wrapper's isSucc; a null
     * wrapper or an error reports false.
     */
    public Disposable favoriteVideo(@android.support.annotation.NonNull final String videoId) {
        return ApiProvider.getInstance().getBaseService().addFavorite(videoId)
                .compose(ResponseTransformers.<ResultDataWrapper>resultObservableTransformer())
                .compose(ResponseTransformers.<ResultDataWrapper>schedulersObservableTransformer())
                .subscribe(new Consumer<ResultDataWrapper>() {
                    @Override
                    public void accept(@NonNull ResultDataWrapper result) throws Exception {
                        if (listener != null) {
                            listener.onFavoriteResult(videoId, true, result != null && result.isSucc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (listener != null) {
                            listener.onFavoriteResult(videoId, true, false);
                        }
                    }
                });
    }

    /**
     * Works like favoriteVideo through the remove endpoint and reports favorite = false.
     */
    public Disposable unfavoriteVideo(@android.support.annotation.NonNull final String videoId) {
        return ApiProvider.getInstance().getBaseService().removeFavorite(videoId)
                .compose(ResponseTransformers.<ResultDataWrapper>resultObservableTransformer())
                .compose(ResponseTransformers.<ResultDataWrapper>schedulersObservableTransformer())
                .subscribe(new Consumer<ResultDataWrapper>() {
                    @Override
                    public void accept(@NonNull ResultDataWrapper result) throws Exception {
                        if (listener != null) {
                            listener.onFavoriteResult(videoId, false, result != null && result.isSucc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (listener != null) {
                            listener.onFavoriteResult(videoId, false, false);
                        }
                    }
                });
    }

    /**
     * Sends videoId with debug fixed to 0 in an ArrayMap.
     */
    public Disposable loadRelatedVideos(String videoId) {
        Map<String, String> param = new ArrayMap<>();
        param.put("videoId", videoId);
        param.put("debug", "0");

        return ApiProvider.getInstance().getBaseService().fetchRelatedVideos(param)
                .compose(ResponseTransformers.<RelativeVideoDataWrapper>resultObservableTransformer())
                .compose(ResponseTransformers.<RelativeVideoDataWrapper>schedulersObservableTransformer())
                .subscribe(new Consumer<RelativeVideoDataWrapper>() {
                    @Override
                    public void accept(@NonNull RelativeVideoDataWrapper relativeVideoDataWrapper) throws Exception {
                        // All processing sits inside the listener check, so with no listener the
                        // list is neither adjusted nor converted.
                        if (listener != null) {
                            // A missing or empty list is still reported as success with a null
                            // list, so listeners must check for null even when success is true.
                            if (relativeVideoDataWrapper.getVideos() != null
                                    && !relativeVideoDataWrapper.getVideos().isEmpty()) {
                                // Adjusts the play URLs of the whole received list before items
                                // are built from it.
                                DataMother.modifyPlayUrlTimeout(relativeVideoDataWrapper.getVideos());

                                List<CardDataItemForPlayer> result = new ArrayList<>();

                                for (PerfectVideo relatedVideo : relativeVideoDataWrapper.getVideos()) {
                                    // Entries that are null or lack a video are skipped, so the
                                    // result can be shorter than the received list or even empty.
                                    if(relatedVideo != null && relatedVideo.getVideo() != null){
                                        // Every related item gets card type 1, source 6 and
                                        // position 6, so all items share one position value rather
                                        // than their index.
                                        relatedVideo.getVideo().setStatisticFromSource(6);

                                        CardDataItemForPlayer item = new CardDataItemForPlayer(1);
                                        item.setVideo(relatedVideo);

                                        item.setPosition(6);
                                        result.add(item);
                                    }
                                }

                                listener.onRelatedLoaded(result, true);
                            } else {
                                listener.onRelatedLoaded(null, true);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (listener != null) {
                            // A failed request is the only case reported with success false.
                            listener.onRelatedLoaded(null, false);
                        }
                    }
                });
    }

    /**
     * Replaces the receiver for all pending and future responses; passing null silences them.
     */
    public void setListener(InteractionListener listener) {
        this.listener = listener;
    }
}
