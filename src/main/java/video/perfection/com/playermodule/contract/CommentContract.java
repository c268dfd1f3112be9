/*
 * MVP contract for comment screens: a CommentPresenter bound to a CommentView starts comment
 * requests, and the view callbacks receive the results. Each request method returns a Disposable
 * that the caller can tie to its own lifetime. CommentDetailFragment passes comment info through
 * setCommentInfo before it calls loadCommentsWithHead.
 */
package video.perfection.com.playermodule.contract;

import io.reactivex.disposables.Disposable;
import android.support.annotation.Nullable;

import java.util.List;

import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.base.presenter.BasePresenter;
import video.perfection.com.commonbusiness.base.presenter.ContextProvider;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public interface CommentContract{

    abstract class CommentPresenter extends BasePresenter<CommentView>{

        public CommentPresenter(CommentView mView, BaseView host){
            super(mView, host);
        }

        public abstract Disposable sendComment(String content, Object locationData, @Nullable String parentCmtId, @Nullable String self, String topCommentId, int countAsTopic);

        public abstract Disposable voteComment(final String cmtId, CommentBean ownerComment, int type);

        public abstract Disposable loadComments(String id, boolean userClick);

        public abstract Disposable deleteComment(CardDataItemForPlayer selectedOne, int type);

        public abstract void setVideoInfo(String videoId, String contentId, boolean isMarket);

        public abstract void setCommentInfo(String videoId, String commentId, boolean isMarket, String sourceTag);

        public abstract Disposable loadCommentsWithHead(String id, boolean userClick);
    }

    interface CommentView extends ContextProvider{

        /**
         * CommentDetailFragment acts on error values 2 and 3 here and in onDeleteCommentResult,
         * after the parent's handling.
         */
        void onAddCommentResult(@Nullable CommentBean comment, @Nullable String replyCommentId, boolean success, int error);

        void onDeleteCommentResult(CardDataItemForPlayer selectedOne, boolean success, int error);

        /**
         * CommentDetailFragment passes type unchanged into a CommentLikeEvent.
         */
        void onCommentOptResult(String cmtId, int type, boolean success);

        void onNoMoreDataFromServer();

        void onLoadCommentOk(List<CardDataItemForPlayer> beans, String nextPageToken, boolean firstLoad);

        /**
         * Carries the head comment for loadCommentsWithHead; CommentDetailFragment accepts null
         * and then keeps its current header.
         */
        void onLoadCommentHeaderOk(CardDataItemForPlayer cardData);

        void onLoadCommentStart(boolean userClick, String topCommentId, boolean firstLoad);

        void onLoadCommentFail();

    }

}
