/*
 * Event carrying two CommentBean values and an int count, each readable and replaceable through a
 * getter and setter.
 */
package video.perfection.com.commonbusiness.event;

import video.perfection.com.commonbusiness.model.CommentBean;

public class CommentPairEvent {
    CommentBean first;
    CommentBean second;
    /**
     * Stored as passed; nothing in this class ties the value to the two comments or checks its
     * range.
     */
    int count;

    public CommentPairEvent(CommentBean first, CommentBean second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }

    public CommentBean getFirst() {
        return first;
    }

    public void setFirst(CommentBean first) {
        this.first = first;
    }

    public CommentBean getSecond() {
        return second;
    }

    public void setSecond(CommentBean second) {
        this.second = second;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
