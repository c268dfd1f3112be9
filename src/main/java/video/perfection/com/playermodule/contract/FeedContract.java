package video.perfection.com.playermodule.contract;

import java.util.List;

import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.base.presenter.BasePresenter;
import video.perfection.com.commonbusiness.base.presenter.ContextProvider;
import video.perfection.com.playermodule.model.VideoInfo;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/**
 * Contract between a feed presenter and the view that shows its cards and video details.
 */
public interface FeedContract{

    abstract class FeedPresenter extends BasePresenter<FeedView>{
        public FeedPresenter(FeedView mView, BaseView host){
            super(mView, host);
        }

        public abstract void refreshFeed(String xId);

        public abstract void loadFeedPage(String id, boolean userClick);

        public abstract void bindVideoInfo(VideoInfo videoInfo);
    }

    interface FeedView extends ContextProvider {
        /**
         * hasMore tells the view whether to offer loading another page.
         */
        void showCards(List<CardDataItemForPlayer> totalData, boolean hasMore);

        void showEmpty();

        void hideLoading();

        void showError();

        /**
         * backUrl is passed along with the video details for the view to use.
         */
        void showVideoInfo(VideoInfo videoInfo, String backUrl);

        void showTotal(int totalRecord);

        void setRefreshing(boolean refreshing);

    }
}
