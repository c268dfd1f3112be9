package video.perfection.com.playermodule.playercard;

import video.perfection.com.commonbusiness.card.CardPresenter;
import video.perfection.com.commonbusiness.model.CommentBean;

/**
 * One event sent by a player card: the action type plus the value, argument and comment it
 * carries. A set flag lets the event bypass the handler's click interval.
 */
public class CardAction extends CardPresenter {
    private int value;
    private int arg;
    private boolean flag;
    private CommentBean comment;

    public CardAction(int actionType) {
        super(actionType);
    }

    public int getActionType() {
        return getViewType();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getArg() {
        return arg;
    }

    public void setArg(int arg) {
        this.arg = arg;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean ignoreClickInterval() {
        return flag;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }
}
