/*
 * Callback interface through which the comment pages report comment, reply, input, loading and
 * refresh events to their host; CommentPageContainer itself fires only the loading and refresh
 * callbacks.
 */
package video.perfection.com.playermodule.comment;

import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.ReplyBean;

public interface CommentActionListener {
    void onCommentAdded(CommentBean comment);

    void onCommentDeleted(CommentBean comment);

    void onCommentSent(CommentBean comment);

    void onInputToggled(boolean visible);

    void onLoadingChanged(boolean isLoading);

    void onCommentsRefresh();

    void onReplyAdded(ReplyBean replyBean);
}
