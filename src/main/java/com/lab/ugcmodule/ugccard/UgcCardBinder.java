/*
 * Listens for card events and routes them by the presenter's view type. TYPE_LOCAL_VIDEO calls
 * onBindLocalVideo and then onBindSelection, both no-op hooks that subclasses can override; other
 * types are ignored.
 */
package com.lab.ugcmodule.ugccard;

import video.perfection.com.commonbusiness.card.CardEventListener;

public class UgcCardBinder implements CardEventListener<CardDataItemForUgc, UgcCardData> {

    @Override
    public void onCardEvent(CardDataItemForUgc dataItem, UgcCardData presenter) {
        switch (presenter.getViewType()) {
            case UgcCardData.TYPE_LOCAL_VIDEO:
                onBindLocalVideo(dataItem);
                onBindSelection(dataItem);
                break;
            default:
                break;
        }

    }

    protected void onBindLocalVideo(CardDataItemForUgc dataItem) {

    }

    protected void onBindSelection(CardDataItemForUgc dataItem) {

    }

}
