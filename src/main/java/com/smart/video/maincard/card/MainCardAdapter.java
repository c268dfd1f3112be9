/*
 * Card list adapter for CardDataItemForMain items that hands view creation to the given factory
 * and events to the given listener. It adds only a way to empty its items list.
 */
package com.smart.video.maincard.card;

import android.content.Context;

import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.CardViewFactory;
import video.perfection.com.commonbusiness.card.RecyclerCardAdapter;

public class MainCardAdapter extends RecyclerCardAdapter<CardDataItemForMain, CardAction> {
    public MainCardAdapter(Context context,
                           CardEventListener<CardDataItemForMain, CardAction> cardEventListener, CardViewFactory<CardDataItemForMain, CardAction> cardViewFactory) {
        super(context, cardEventListener, cardViewFactory);
    }

    public void clearItems()
    {
        // Clears the inherited list in place; no change notification is sent here.
        if(!items.isEmpty())
        {
            items.clear();
        }
    }
}
