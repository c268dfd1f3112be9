/*
 * Contract for comment pages that accept comment identifiers, an action listener and a page-switch
 * listener from their container.
 */
package video.perfection.com.playermodule.comment;

public interface CommentDataReceiver {
    void setCommentData(String commentId, String feedId, boolean fromFeed, String userName, String replyToName);

    void setActionListener(CommentActionListener listener);

    void setPageListener(CommentPageListener pageListener);
}
