package com.smart.video.maincard;

import video.perfection.com.commonbusiness.card.CardPresenter;

/**
 * What a card asks its click handler to do: actionType picks the handler (1 card click, 2 user
 * page, 3 extra, 4 item, 5 favorite, 6 reply, 7 more users, 8 hide, ...); arg carries the
 * detail, which cards also set as subType or position.
 */
public class CardAction extends CardPresenter {
    private int arg;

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
        this.arg = subType;
    }

    public int getPosition() {
        return arg;
    }

    public void setPosition(int position) {
        this.arg = position;
    }
}
