/*
 * Event carrying one CommentBean, readable and replaceable through a getter and setter.
 */
package video.perfection.com.commonbusiness.event;

import video.perfection.com.commonbusiness.model.CommentBean;

public class CommentEvent {
    /**
     * Stored exactly as passed, with no null check.
     */
    CommentBean comment;

    public CommentEvent(CommentBean comment) {
        this.comment = comment;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }
}
