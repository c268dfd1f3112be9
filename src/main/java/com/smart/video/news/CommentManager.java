/*
 * Sends comment and message actions to the backend service from ApiProvider and reports each
 * outcome through a CommentCallback. Every action builds a small parameter map, subscribes to the
 * service call and returns the Disposable, so the caller owns the subscription and should dispose
 * it when its screen goes away. Server results and network errors are folded into a boolean
 * success flag, and a null callback means results are dropped. deleteComment hands system messages
 * to deleteSystemMessage, and replyComment also rewrites the returned comment's add time before
 * passing it on.
 */
package com.smart.video.news;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import com.kg.v1.util.DateTimeUtil;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.model.CommentAddDataWrapper;
import video.perfection.com.commonbusiness.model.CommentBean;

/**
 * 评论管理器
 */

public class CommentManager {

    /**
     * Holds no state, so one instance can serve any number of callers; the empty injectable
     * constructor lets the dependency graph create it.
     */
    @Inject
    public CommentManager() {
    }

    /**
     * isSystem chooses the request, and only the matching pair of ids is sent: videoId and
     * commentId for a comment, or msgId and msgType for a system message.
     */
    public io.reactivex.disposables.Disposable deleteComment(final String videoId, final String commentId, boolean isSystem, final String msgId,
                                    final int msgType,
                                    final CommentCallback callback) {
        if (!isSystem) {
            // Capacity 2 matches the two keys put below.
            Map<String, Object> deleteParams = new HashMap<>(2);
            deleteParams.put("videoId", videoId);
            deleteParams.put("cmtId", commentId);
            return ApiProvider.getInstance().getBaseService().deleteComment(deleteParams)
                    .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                    .compose(ResponseTransformers.schedulersObservableTransformer())
                    .subscribe(new io.reactivex.functions.Consumer<ResultResponse>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull ResultResponse response) throws Exception {
                            if (callback != null) {
                                // Only a result of exactly 1 counts as deleted; for example, a
                                // result of 0 reports failure with the same commentId.
                                callback.onCommentDeleted(response.getResult() == 1, commentId);
                            }
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                            if (callback != null) {
                                // Network or transformer errors are reported as a failed delete,
                                // so the subscriber never lets onError escape to the caller.
                                callback.onCommentDeleted(false, commentId);
                            }
                        }
                    });
        } else {
            // videoId and commentId are ignored on this path.
            return deleteSystemMessage(msgId, msgType, callback);
        }
    }

    /**
     * Deletes a system message by id and type; the callback gets both back so the view can find
     * the row to remove.
     */
    public io.reactivex.disposables.Disposable deleteSystemMessage(final String msgId, final int msgType, final CommentCallback
            callback) {
        Map<String, Object> deleteParams = new HashMap<>(2);
        deleteParams.put("msgId", msgId);
        deleteParams.put("msgType", msgType);
        return ApiProvider.getInstance().getBaseService().deleteMessage(deleteParams)
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .compose(ResponseTransformers.schedulersObservableTransformer())
                .subscribe(new io.reactivex.functions.Consumer<ResultResponse>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ResultResponse response) throws Exception {
                        if (callback != null) {
                            // Same rule as comment deletion: success only when the result equals
                            // 1, and errors map to false.
                            callback.onSystemMessageDeleted(response.getResult() == 1, msgId, msgType);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onSystemMessageDeleted(false, msgId, msgType);
                        }
                    }
                });
    }

    /**
     * 回复评论
     */
    public io.reactivex.disposables.Disposable replyComment(final String videoId, final String cmtId, final String textContent,
                                   final CommentCallback callback) {
        final HashMap<String, Object> params = new HashMap<>(3);
        params.put("videoId", videoId);
        // A null or empty cmtId is sent as an empty string, so the key is always present with a
        // non-null value.
        params.put("replyCmtIdReal", TextUtils.isEmpty(cmtId) ? "" : cmtId);
        params.put("comment", textContent);
        // Unlike the delete calls, only the scheduler transformer is applied, so the full
        // ApiResponse with code, msg and data reaches the subscriber.
        return ApiProvider.getInstance().getBaseService().addComment(params)
                .compose(ResponseTransformers.<ApiResponse<CommentAddDataWrapper>>schedulersObservableTransformer())
                .subscribe(new io.reactivex.functions.Consumer<ApiResponse<CommentAddDataWrapper>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ApiResponse<CommentAddDataWrapper> response) throws Exception {
                        String code = response.getCode();
                        String msg = response.getMsg();
                        // There are three outcomes. When data is present, ret == 1 is reported as
                        // success. When data is missing and the code is -3101, failure is reported
                        // with the server message. Anything else is reported as a null comment
                        // with failure.
                        if (response.getData() != null) {
                            CommentBean comment = response.getData().getComment();
                            if (comment != null) {
                                long now = System.currentTimeMillis();
                                long commentAddTime = 0;
                                try {
                                    //这里的时间戳是秒，需要转成毫秒
                                    commentAddTime = Long.parseLong(comment.getAddTime()) * 1000;
                                    comment.setAddTime(DateTimeUtil.formatMonthDay(commentAddTime));
                                } catch (Exception e) {

                                }
                            }
                            if (callback != null) {
                                // The callback runs even when the comment is null. A non-null
                                // comment whose ret is not 1 reaches the presenter as a failure
                                // carrying that comment.
                                callback.onReplyResult(comment, response.getData().getRet() == 1);
                            }
                        } else if ("-3101".equals(code)) {
                            // The bean carries only the server message so the callback can show
                            // it.
                            CommentBean commentBean = new CommentBean();
                            commentBean.setMsg(msg);
                            if (callback != null) {
                                callback.onReplyResult(commentBean, false);
                            }
                        }
                        else if (callback != null) {
                            callback.onReplyResult(null, false);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        if (callback != null) {
                            // Errors reach the callback as a null comment, which the presenter
                            // treats as a generic failure.
                            callback.onReplyResult(null, false);
                        }
                    }
                });
    }

    /**
     * 评论回调接口
     */
    interface CommentCallback {

        /**
         * 系统消息删除结果回调接口
         *
         * @param success 删除是否成功
         * @param msgId   系统消息ID
         * @param msgType 系统消息类型
         */
        void onSystemMessageDeleted(boolean success, String msgId, int msgType);

        /**
         * 消息删除结果回调接口
         *
         * @param success   删除是否成功
         * @param commentId 评论ID
         */
        void onCommentDeleted(boolean success, String commentId);

        /**
         * 发布评论后结果返回
         */
        void onReplyResult(CommentBean commentBean, boolean success);
    }
}
