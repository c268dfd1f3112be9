/*
 * Builds the card view for a card type and is shared through a lazily created instance.
 */
package com.lab.ugcmodule.ugccard;

import android.content.Context;

import com.lab.ugcmodule.ugccard.cardview.LocalVideoCardItemView;

import video.perfection.com.commonbusiness.card.CardViewFactory;
import video.perfection.com.commonbusiness.card.ICardView;

public class UgcCardViewFactory implements CardViewFactory<CardDataItemForUgc, UgcCardData> {
    public static final int TYPE_LOCAL_VIDEO = 1;

    @Override
    public ICardView<CardDataItemForUgc, UgcCardData> createCardView(Context context, int cardType) {
        ICardView<CardDataItemForUgc, UgcCardData> cardView = null;
        // Card type 1 is the only type mapped; every other value leaves cardView null and reaches
        // the throw below, so adding a card type needs a case here.
        switch (cardType) {
            case TYPE_LOCAL_VIDEO:
                cardView = new LocalVideoCardItemView(context);
                break;
            default:
                break;
        }
        if (cardView == null) {
            throw new IllegalArgumentException("CardType <" + cardType + "> is not implement !!!");
        }
        return cardView;
    }

    @Override
    public int getViewTypeCount() {
        return 10;
    }

    private static UgcCardViewFactory instance;

    public static UgcCardViewFactory getInstance() {
        if (instance ==null) {
            instance = new UgcCardViewFactory();
        }
        return instance;
    }
}
