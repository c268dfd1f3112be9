package video.perfection.com.playermodule.contract;

import b.a.l_2;

import c.af;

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

        public abstract void setAutoLoad(boolean isAutoLoad);

        /**
         * Subscribes to the given raw response stream; description is carried back to the view
         * with the resulting cards.
         */
        public abstract b.a.c.c_2 loadVideos(l_2<af> VideoObservable, int page_t, boolean isAutoLoad, String description);

        /**
         * Requests one page of size page_size for videoToken.
         */
        public abstract b.a.c.c_2 loadCardsByPage(String videoToken, int page_t, int page_size);
    }

    interface CardLoadView extends ContextProvider{
        void showCards(List<CardDataItemForPlayer> cards);

        void showCards(List<CardDataItemForPlayer> result, String description);

        /**
         * Lets the presenter ask the view whether another page should be fetched.
         */
        boolean hasMoreData();

        void onDataLoaded(ApiResponse<VideoDataWrapper> response, String description, int page_t);

        /**
         * The view owns the mapping from response data to cards, so the presenter stays free of
         * card types.
         */
        List<CardDataItemForPlayer> convertToCards(VideoDataWrapper dataWrapper);

        void showLoading();

        void onLoadComplete();

        /**
         * onLoadError and onLoadFail are separate callbacks; a presenter decides which case each
         * one covers.
         */
        void onLoadError(Throwable throwable);

        void onLoadFail(Throwable throwable);
    }



}
