package video.perfection.com.playermodule.contract;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.util.List;

import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.base.presenter.BasePresenter;
import video.perfection.com.commonbusiness.base.presenter.ContextProvider;
import video.perfection.com.commonbusiness.model.VideoDataWrapper;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/**
 * Contract for loading pages of video cards into a view.
 */
public interface CardLoadContract{

    abstract class CardLoadPresenter extends BasePresenter<CardLoadView>{
        public CardLoadPresenter(CardLoadView mView, BaseView host){
            super(mView, host);
        }

        public abstract void setVisibleHint(boolean isAutoLoad);

        /**
         * Subscribes to the given raw response stream of feed page_t (18 recommend, 19 follow);
         * isAutoLoad tells a refresh from a page load.
         */
        public abstract Disposable loadRecommendOrFollow(Flowable<ResponseBody> VideoObservable, int page_t, boolean isAutoLoad, String description);

        /**
         * Requests the favorite videos page for videoToken; page_t and page_size are stamped on
         * the cards as position and statistic source.
         */
        public abstract Disposable loadUserFavoriteVideos(String videoToken, int page_t, int page_size);
    }

    interface CardLoadView extends ContextProvider{
        void onFeedLoaded(List<CardDataItemForPlayer> cards);

        void onUserFavoriteVideosLoaded(List<CardDataItemForPlayer> result, String description);

        /**
         * Lets the presenter ask the view whether the user is logged in, for the statistics.
         */
        boolean isLogin();

        void cacheResponse(ApiResponse<VideoDataWrapper> response, String description, int page_t);

        /**
         * The view owns the mapping from response data to cards, so the presenter stays free of
         * card types.
         */
        List<CardDataItemForPlayer> convertToCards(VideoDataWrapper dataWrapper);

        void onUserFavoriteVideosComplete();

        void onFeedComplete();

        /**
         * onUserFavoriteVideosError and onFeedError are separate callbacks, one for each load.
         */
        void onUserFavoriteVideosError(Throwable throwable);

        void onFeedError(Throwable throwable);
    }



}
