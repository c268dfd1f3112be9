package com.smart.video.maincard;

import video.perfection.com.commonbusiness.card.CardPresenter;

/**
 * What a card asks its click handler to do: actionType picks the handler (1 card click, 2 user
 * page, 3 extra, 4 item, 5 favorite, 6 reply, 7 more users, 8 hide, ...), arg, subType and
 * position carry the details.
 */
public class CardAction extends CardPresenter {
    private int arg;
    private int subType;
    private int position;

    public CardAction(int actionType) {
        super(actionType);
    }

    public int getActionType() {
        return getViewType();
    }

    public int getArg() {
        return arg;
    }

    public void setArg(int arg) {
        this.arg = arg;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
