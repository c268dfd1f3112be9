/*
 * Declares the contract between the message list screen and its presenter. The view side covers
 * toasts, the comment dialog and removing cards. The action side returns an RxJava Disposable for
 * each reply or delete request, so the caller can keep it and dispose of it.
 */
package com.smart.video.news;

public interface MessageContract {
    interface MessageListView {
        void showToast(String msg);


        //关闭评论输入框
        void setCommentDialogVisible(boolean visible);

        /**
         * 删除某条消息
         */
        void removeMessage(String msgId, int msgType);


        void removeCommentById(String cmtId);
    }

    interface MessageActionApi {

        /**
         * The returned Disposable is the running request; the fragment registers each one through
         * addRxDestroy.
         */
        io.reactivex.disposables.Disposable replyComment(String videoId, String commentId, String text);

        io.reactivex.disposables.Disposable deleteSystemMessage(String msgId, int msgType);

        io.reactivex.disposables.Disposable deleteComment(String videoId, String commentId, boolean isDel, String msgId, int msgType);
    }
}
