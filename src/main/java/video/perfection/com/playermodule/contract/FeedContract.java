/*
 * MVP contract for music pages. FeedPresenter fetches a music's details, loads its video list by
 * id with a reload flag and queues video downloads. FeedView receives each result and failure, the
 * total video count and the loading state.
 */
package video.perfection.com.playermodule.contract;

import java.util.List;

import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.base.presenter.BasePresenter;
import video.perfection.com.commonbusiness.base.presenter.ContextProvider;
import video.perfection.com.playermodule.model.VideoInfo;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public interface FeedContract{

    abstract class FeedPresenter extends BasePresenter<FeedView>{
        public FeedPresenter(FeedView mView, BaseView host){
            super(mView, host);
        }

        public abstract void requestMusicDetail(String musicId);

        public abstract void loadMusicList(String id, boolean reload);

        public abstract void addDownloadTask(VideoInfo videoInfo);
    }

    interface FeedView extends ContextProvider {
        /**
         * reload is true for a reload, whose page replaces the list.
         */
        void onMusicListLoaded(List<CardDataItemForPlayer> page, boolean reload);

        void onMusicListFailed();

        void onMusicDownloaded();

        void onMusicDetailFailed();

        /**
         * json is the raw response the video details were read from.
         */
        void onMusicDetailLoaded(VideoInfo videoInfo, String json);

        void onMusicVideoCount(int totalRecord);

        void showLoading(boolean refreshing);

    }
}
