/*
 * Connects the message list view to CommentManager. The three action methods forward to the
 * manager with this presenter as callback. The callback methods turn each result into a toast, a
 * list update and, on success, an analytics event. The view comes in through the constructor,
 * while commentManager is filled in afterwards by field injection, so it must be set before any
 * action method runs.
 */
package com.smart.video.news;

import com.smart.video.R;

import javax.inject.Inject;

import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import com.kg.v1.util.AppState;

/**
 * 评论Presenter实现
 */

public class CommentPresenter implements MessageContract.MessageActionApi, CommentManager.CommentCallback {

    private MessageContract.MessageListView view;
    /**
     * Package-private so the members injector can assign it; it is null between construction and
     * injection.
     */
    @Inject
    CommentManager commentManager;

    @Inject
    public CommentPresenter(MessageContract.MessageListView view) {
        this.view = view;
    }

    @Override
    public void onSystemMessageDeleted(boolean success, String msgId, int msgType) {
        // A failed system delete shows the same failure string as a failed comment delete.
        String content = success ? AppState.getContext().getString(R.string.msg_system_delete_ok) :
                AppState.getContext().getString(R.string.msg_comment_delete_fail);
        view.showToast(content);
        if (success) {
            view.removeMessage(msgId, msgType);
            //埋点
            AppStatistics.sendEventByName("message_system_delete_success");
        }
    }

    @Override
    public void onCommentDeleted(boolean success, String commentId) {
        String content = success ? AppState.getContext().getString(R.string.msg_comment_delete_ok) :
                AppState.getContext().getString(R.string.msg_comment_delete_fail);
        view.showToast(content);
        if (success) {
            view.removeCommentById(commentId);
            //埋点
            AppStatistics.sendEventByName("message_comment_delete_success");
        }
    }

    @Override
    public void onReplyResult(CommentBean commentBean, boolean success) {
        // There are three cases. Success keeps the comment dialog visible with a success toast.
        // Failure with a bean hides the dialog and shows the bean's message; that bean comes from
        // the -3101 path or from a returned comment whose ret was not 1. Failure with no bean
        // keeps the dialog and shows the generic failure text.
        if (success) {
            //埋点
            AppStatistics.sendEventByName("message_comment_reply_success");
            view.setCommentDialogVisible(true);
            view.showToast(AppState.getContext().getString(R.string.msg_comment_reply_ok));
        } else {
            if (commentBean != null) {
                view.setCommentDialogVisible(false);
                view.showToast(commentBean.getMsg());
            } else {
                view.setCommentDialogVisible(true);
                view.showToast(AppState.getContext().getString(R.string.msg_comment_reply_fail));
            }
        }
    }

    @Override
    public io.reactivex.disposables.Disposable replyComment(String videoId, String cmtId, String textContent) {
        return commentManager.replyComment(videoId, cmtId, textContent, this);
    }

    @Override
    public io.reactivex.disposables.Disposable deleteComment(String videoId, String commentId, boolean isSystem, String msgId, int msgType) {
        return commentManager.deleteComment(videoId, commentId, isSystem, msgId, msgType, this);
    }

    @Override
    public io.reactivex.disposables.Disposable deleteSystemMessage(String msgId, int msgType) {
        return commentManager.deleteSystemMessage(msgId, msgType, this);
    }



}
