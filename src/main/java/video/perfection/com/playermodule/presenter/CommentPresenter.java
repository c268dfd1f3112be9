/*
 * Turns server comment pages into lists of player cards and reports load, post, delete and vote
 * results to the comment view. setVideoInfo or setCommentInfo stores the video, source comment and
 * owner ids, and clears the paging token when the target changes or a reload is asked for.
 * loadComments and loadCommentsWithHead then hand CommentRequests a mapper that converts each
 * CommentDataWrapper into cards and captures the next token. The token is shared state: null marks
 * the first page, and an empty token after a load is reported as the end of data.
 */
package video.perfection.com.playermodule.presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.kg.v1.util.AppState;
import com.kg.v1.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.model.CommentAddDataWrapper;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.CommentDataWrapper;
import video.perfection.com.commonbusiness.model.ReplyBean;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.contract.CommentContract;
import video.perfection.com.playermodule.g.CommentRequests;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class CommentPresenter extends CommentContract.CommentPresenter {

    /**
     * Issues every network call here; each public loader passes it a mapper or callbacks and
     * returns the Disposable it gives back.
     */
    private CommentRequests commentModel = new CommentRequests();
    /**
     * Server paging cursor: null means the next load fetches the first page. The top-level mapper
     * overwrites it from each response, handleCommentsResult overwrites it for reply threads, and
     * an empty value after a load means no more pages.
     */
    private String pageToken;
    /**
     * Built on first use and kept for the presenter's lifetime; it reads pageToken, ownerUserId
     * and headerItem when it runs, so it sees their latest values rather than those of the call
     * that created it.
     */
    private Consumer<List<CardDataItemForPlayer>> commentConsumer;
    private Consumer<Throwable> errorConsumer;
    /**
     * Replaced on every loadComments call so its captured myVideo and reload flags belong to that
     * call.
     */
    private Function<CommentDataWrapper, List<CardDataItemForPlayer>> commentMapper;
    /**
     * Replaced on every loadCommentsWithHead call, together with the token holder it writes to.
     */
    private Function<CommentDataWrapper, List<CardDataItemForPlayer>> headerCommentMapper;
    /**
     * Recreated at the start of each load call and sent to the view after the page; only the
     * reply-thread mapper fills it with a comment.
     */
    private CardDataItemForPlayer headerItem;
    private String videoId;
    /**
     * Id of the comment whose reply thread is loaded; set by setCommentInfo, sent with reply
     * requests and passed to the view as videoInfo.
     */
    public String sourceId;
    /**
     * Owner of the video; compared with the logged-in user's id to set mineVideo flags, and stored
     * as the tag of every loaded card.
     */
    private String ownerUserId;

    public CommentPresenter(CommentContract.CommentView view, BaseView host) {
        super(view, host);
    }

    /**
     * Example: switching from video A to video B clears the token so the next loadComments asks
     * for the first page; calling again with A and reload false keeps the token and paging
     * continues.
     */
    @Override
    public void setVideoInfo(String videoId, String ownerUserId, boolean reload) {
        if (reload || !TextUtils.equals(videoId, this.videoId)) {
            this.pageToken = null;
        }
        this.videoId = videoId;
        this.ownerUserId = ownerUserId;
    }

    /**
     * Unlike setVideoInfo, the reset is keyed on the comment id, so moving to another comment's
     * thread restarts paging even within the same video.
     */
    @Override
    public void setCommentInfo(String videoId, String commentId, boolean reload, String ownerUserId) {
        if (reload || !TextUtils.equals(commentId, this.sourceId)) {
            this.pageToken = null;
        }
        this.videoId = videoId;
        this.sourceId = commentId;
        this.ownerUserId = ownerUserId;
    }

    /**
     * Needs setVideoInfo first for ownerUserId and the token; the videoId argument, not the stored
     * field, is what gets sent with the request.
     */
    @Override
    public Disposable loadComments(String videoId, final boolean reload) {
        // Read before the request is made, because the mapper overwrites pageToken when the
        // response arrives.
        final boolean firstPage = this.pageToken == null;
        this.view.onLoadCommentStart(false,null,firstPage);
        // This is computed once per call and captured by the mapper, which is built anew on each
        // call (the square player reuses the page for other videos), so it reads this call's
        // myVideo and reload.
        final boolean myVideo = ((ownerUserId != null) && ownerUserId.equals(UserManager.getInstance().getUserId2()) );
        commentMapper = null;

        // header card
        headerItem = new CardDataItemForPlayer(8);
        // Reports end of data first, then the page, then the header card; pageToken here is the
        // value the mapper has just stored for this response.
        if (commentConsumer == null) {
            commentConsumer = new Consumer<List<CardDataItemForPlayer>>() {
                @Override
                public void accept(List<CardDataItemForPlayer> cardDataItemForPlayers) throws Exception {
                    if(TextUtils.isEmpty(pageToken)){
                        view.onNoMoreDataFromServer();
                    }

                    if (cardDataItemForPlayers != null){
                        for (CardDataItemForPlayer item : cardDataItemForPlayers){
                            item.setTag(ownerUserId);
                        }
                    }
                    view.onLoadCommentOk(cardDataItemForPlayers,null,TextUtils.isEmpty(pageToken));
                    view.onLoadCommentHeaderOk(headerItem);
                }
            };
        }
        // Failures after the host is no longer active are dropped, so the view is not touched once
        // it has gone away.
        if (errorConsumer == null) {
            errorConsumer = new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if(isHostActive()){
                        view.onLoadCommentFail();
                    }
                }
            };
        }

        if (commentMapper == null) {
            commentMapper = new Function<CommentDataWrapper, List<CardDataItemForPlayer>>() {
                @Override
                public List<CardDataItemForPlayer> apply(@NonNull CommentDataWrapper data) throws Exception {

                    // Storing the token before the consumer runs is what lets the consumer tell
                    // whether this response was the last page.
                    pageToken = data.getPageToken();

                    List<CardDataItemForPlayer> comments = new ArrayList<>();
                    if (data.getComments() != null && !data.getComments().isEmpty()) {
                        // One timestamp per page, so every reply time on it is made relative to
                        // the same moment.
                        final long currentTime = System.currentTimeMillis();
                        for (CommentBean commentBean : data.getComments()) {
                            CardDataItemForPlayer item = new CardDataItemForPlayer(2);

                            try {
                                // Server times are in seconds and are scaled to milliseconds for
                                // formatting; a missing or non-numeric value throws, the exception
                                // is swallowed, and the raw string stays on the bean.
                                long addTime = Long.parseLong(commentBean.getAddTime()) * 1000;
                                commentBean.setAddTime(
                                        DateTimeUtil.formatMonthDay(addTime));
                            } catch (Exception e) {
                            }

                            commentBean.setMineVideo(myVideo);
                            // A comment with no user id is treated as not sent by the current
                            // user, as in the reply-thread mapper.
                            commentBean.setMySelfSend(commentBean.getUserId() != null && commentBean.getUserId().equals(UserManager.getInstance().getUserId2()));
                            item.setComment(commentBean);
                            comments.add(item);

                            // Inline replies are added only on non-reload pages.
                            if (!reload
                                    && commentBean.getReplyBeanList() != null
                                    && commentBean.getReplyBeanList().size() > 0) {
                                int count = commentBean.getReplyBeanList().size();
                                for (int i = 0; i < count; i++) {
                                    ReplyBean replyBean = commentBean.getReplyBeanList().get(i);
                                    // reply card
                                    CardDataItemForPlayer replyItem = new CardDataItemForPlayer(5);
                                    try {
                                        long addTime = Long.parseLong(replyBean.getAddTime()) * 1000;
                                        replyBean.setAddTime(DateTimeUtil.formatRelativeDateTime(
                                                AppState.getContext(), currentTime, addTime));
                                    } catch (Exception e) {
                                    }

                                    // Example: with three replies, indices 0 and 1 are each
                                    // followed by a separator card and index 2 is marked lastPos,
                                    // giving reply, separator, reply, separator, reply.
                                    if (i == count - 1) {
                                        replyBean.lastPos = true;
                                    }

                                    replyBean.setMineVideo(myVideo);
                                    replyBean.setMySelfSend(replyBean.getUserId() != null && replyBean.getUserId().equals(UserManager.getInstance().getUserId2()));
                                    replyItem.setComment(commentBean);
                                    replyItem.setReply(replyBean);
                                    comments.add(replyItem);
                                    if (i < count - 1) {
                                        // separator between replies
                                        comments.add(new CardDataItemForPlayer(12));
                                    }
                                }
                            }

                            // Example: a comment with 5 replies always gets a type 6 card; one
                            // with 1 reply gets it only on a reload page, where inline replies
                            // were skipped; one with 0 replies never does.
                            if ((reload && commentBean.getReplyNum() > 0)
                                    || commentBean.getReplyNum() > 2) {
                                CardDataItemForPlayer replyItem = new CardDataItemForPlayer(6);
                                replyItem.setComment(commentBean);
                                comments.add(replyItem);
                            }
                        }
                    }

                    return comments;
                }
            };
        }

        return commentModel.loadCommentsPage(videoId, ownerUserId, pageToken, reload, commentMapper, commentConsumer, errorConsumer);
    }

    @Override
    public Disposable loadCommentsWithHead(String videoId, final boolean reload) {
        // As in loadComments, a null token marks the first page; the view is also told this is a
        // reply-thread load for sourceId.
        final boolean firstPage = this.pageToken == null;
        this.view.onLoadCommentStart(true, sourceId, firstPage);
        final boolean myVideo = ((ownerUserId != null) && ownerUserId.equals(UserManager.getInstance().getUserId2()));
        // The array lets this call's mapper and consumer share the token; the mapper is built
        // anew on each call, with this call's myVideo and array.
        final String[] pageTokenHolder = new String[1];
        headerCommentMapper = null;

        // header card
        headerItem = new CardDataItemForPlayer(8);

        if (headerCommentMapper == null) {
            headerCommentMapper = new Function<CommentDataWrapper, List<CardDataItemForPlayer>>() {
                @Override
                public List<CardDataItemForPlayer> apply(@NonNull CommentDataWrapper data) throws Exception {

                    // The token goes to this call's holder, not the field; the field changes only
                    // when the consumer passes it on to handleCommentsResult.
                    pageTokenHolder[0] = data.getPageToken();

                    List<CardDataItemForPlayer> comments = new ArrayList<>();

                    if (data.getCommentHead() != null) {
                        final long currentTime = System.currentTimeMillis();
                        CommentBean commentBean = data.getCommentHead();

                        try {
                            long addTime = Long.parseLong(commentBean.getAddTime()) * 1000;
                            commentBean.setAddTime(
                                    DateTimeUtil.formatMonthDay(addTime));
                            commentBean.setMineVideo(myVideo);
                            commentBean.setMySelfSend(commentBean.getUserId() != null && commentBean.getUserId().equals(UserManager.getInstance().getUserId2()));
                            headerItem.setComment(commentBean);
                        } catch (Exception e) {
                        }
                    }

                    if (data.getComments() != null && !data.getComments().isEmpty()) {
                        final long currentTime = System.currentTimeMillis();
                        for (CommentBean commentBean : data.getComments()) {
                            // Thread comments become type 7 cards, with no inline reply, separator
                            // or type 6 cards, unlike the top-level mapper.
                            CardDataItemForPlayer item = new CardDataItemForPlayer(7);

                            try {
                                long addTime = Long.parseLong(commentBean.getAddTime()) * 1000;
                                commentBean.setAddTime(
                                        DateTimeUtil.formatMonthDay(addTime));
                            } catch (Exception e) {
                            }

                            commentBean.setMineVideo(myVideo);
                            commentBean.setMySelfSend(commentBean.getUserId() != null && commentBean.getUserId().equals(UserManager.getInstance().getUserId2()));
                            item.setComment(commentBean);
                            comments.add(item);
                        }
                    }

                    return comments;
                }
            };
        }

        // The request sends the field pageToken, which still holds the token saved by the previous
        // page's handleCommentsResult; this response's token arrives later through the holder.
        return commentModel.loadReplies(videoId, sourceId, ownerUserId, pageToken, reload, headerCommentMapper, new Consumer<List<CardDataItemForPlayer>>() {
            @Override
            public void accept(@NonNull List<CardDataItemForPlayer> data) throws Exception {
                // Order matters for the view: end of data, then the header card, then the page
                // tagged with sourceId.
                if(TextUtils.isEmpty(pageTokenHolder[0])){
                    notifyNoMoreData();
                }
                notifyHeaderLoaded(headerItem);
                handleCommentsResult(data,sourceId,pageTokenHolder[0]);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onLoadCommentFail();
            }
        });
    }

    /**
     * Results reach the view only while the host is active. A response with data succeeds only
     * when ret equals 1; one without data reports failure with a new CommentBean carrying the
     * server message; an error reports a null comment.
     */
    @Override
    public Disposable sendComment(String videoId, final Object auData, @Nullable final String parentId, @Nullable String replyTo, String text, final int optType) {
        return commentModel.postComment(videoId, parentId, replyTo, text, optType, new Consumer<ApiResponse<CommentAddDataWrapper>>() {
            @Override
            public void accept(@NonNull final ApiResponse<CommentAddDataWrapper> data) throws Exception {
                if (isHostActive()) {
                    data.getCode();
                    String msg = data.getMsg();
                    if (data.getData() != null) {
                        CommentBean commentBean = data.getData().getComment();
                        if (commentBean != null) {
                            // A comment returned from a post is flagged as sent by the current
                            // user without comparing user ids.
                            commentBean.setMySelfSend(true);
                            final long currentTime = System.currentTimeMillis();

                            try {
                                long addTime = Long.parseLong(commentBean.getAddTime()) * 1000;
                                commentBean.setAddTime(
                                        DateTimeUtil.formatMonthDay(addTime));
                            } catch (Exception e) {
                            }
                        }
                        // parentId from the request is handed back unchanged with the result.
                        notifyAddCommentResult(commentBean, parentId, data.getData().getRet() == 1, optType);
                    } else {
                        CommentBean commentBean = new CommentBean();
                        commentBean.setMsg(msg);
                        notifyAddCommentResult(commentBean,parentId,false,optType);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                if(isHostActive()){
                    notifyAddCommentResult(null,parentId,false,optType);
                }
            }
        });
    }

    /**
     * A null item, or one without a comment, is reported at once as a failed delete and no request
     * is made, so callers must handle a null Disposable.
     */
    @Override
    public Disposable deleteComment(final CardDataItemForPlayer item, final int optType) {
        if (item == null || item.getComment() == null) {
            notifyDeleteCommentResult(item, false, optType);
            return null;
        }

        return commentModel.deleteOrReportComment(item, optType, new Consumer<ResultResponse>() {
            @Override
            public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                // Only a result of exactly 1 counts as success; any other code, and any error,
                // reports failure.
                if (resultResponse.getResult() == 1) {
                    notifyDeleteCommentResult(item, true, optType);
                } else {
                    notifyDeleteCommentResult(item, false, optType);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                notifyDeleteCommentResult(item, false, optType);
            }
        });
    }

    @Override
    public Disposable voteComment(String videoInfo, CommentBean item, final int optType) {
        // Throws if item is null. The result is reported under the voted comment's id, which the
        // view matches to roll the card back on failure.
        return commentModel.commentOperation(videoInfo, item.getCmtId(), optType, new Consumer<ResultResponse>() {
            @Override
            public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                notifyCommentOptResult(item.getCmtId(), optType, resultResponse.getResult() == 1);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                notifyCommentOptResult(item.getCmtId(), optType, false);
            }
        });
    }

    public void notifyNoMoreData(){
        view.onNoMoreDataFromServer();
    }

    /**
     * Saves the token received by a reply-thread load so the next loadCommentsWithHead continues
     * from it, tags each card with ownerUserId, and passes an empty token to the view as the
     * last-page flag.
     */
    public void handleCommentsResult(List<CardDataItemForPlayer> cardDataItemForPlayers, String videoInfo,String pageToken){
        this.pageToken = pageToken;

        if (cardDataItemForPlayers != null){
            for (CardDataItemForPlayer item : cardDataItemForPlayers){
                item.setTag(ownerUserId);
            }
        }
        view.onLoadCommentOk(cardDataItemForPlayers,videoInfo,TextUtils.isEmpty(pageToken));
    }

    public void notifyHeaderLoaded(CardDataItemForPlayer header){
        view.onLoadCommentHeaderOk(header);
    }

    public void notifyLoadFailed(){
        view.onLoadCommentFail();
    }

    /**
     * videoInfo carries the comment id when called from voteComment.
     */
    public void notifyCommentOptResult(String videoInfo, int optType, boolean success) {
        view.onCommentOptResult(videoInfo, optType, success);
    }

    public void notifyAddCommentResult(@Nullable CommentBean data, @Nullable String parentId, boolean success, int optType) {
        // mineVideo is worked out from ownerUserId as it stands when the result arrives, not when
        // the comment was sent.
        boolean myVideo = ownerUserId != null && ownerUserId.equals(UserManager.getInstance().getUserId2());
        if(data != null) {
            data.setMineVideo(myVideo);
        }
        view.onAddCommentResult(data, parentId, success, optType);
    }

    public void notifyDeleteCommentResult(CardDataItemForPlayer cardDataItemForPlayer, boolean success, int optType) {
        view.onDeleteCommentResult(cardDataItemForPlayer, success, optType);
    }
}
