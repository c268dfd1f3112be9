/*
 * Ties the shared recycler card adapter to the UGC item and presenter types and passes the
 * context, event listener and view factory straight to the superclass; UgcCardBinder and
 * UgcCardViewFactory implement those two roles.
 */
package com.lab.ugcmodule.ugccard;

import android.content.Context;

import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.CardViewFactory;
import video.perfection.com.commonbusiness.card.RecyclerCardAdapter;

public class UgcCardAdapter extends RecyclerCardAdapter<CardDataItemForUgc, UgcCardData> {
    public UgcCardAdapter(Context context, CardEventListener<CardDataItemForUgc, UgcCardData> cardEventListener, CardViewFactory<CardDataItemForUgc, UgcCardData> cardViewFactory) {
        super(context, cardEventListener, cardViewFactory);
    }
}
