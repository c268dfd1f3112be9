package video.perfection.com.commonbusiness.event;

/**
 * A comment's like state changed on its detail page, for the comment list to show the same.
 */
public class CommentLikeEvent {
    public final String cmtId;
    public final int likeStatus;

    public CommentLikeEvent(String cmtId, int likeStatus) {
        this.cmtId = cmtId;
        this.likeStatus = likeStatus;
    }
}
