/*
 * Card adapter for player items that lets the event listener be read or swapped after
 * construction. It does this by writing and returning the eventListener field inherited from
 * CardAdapter.
 */
package video.perfection.com.playermodule.playercard;

import android.content.Context;

import video.perfection.com.commonbusiness.card.CardAdapter;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.CardViewFactory;

public class PlayerCardPresenter extends CardAdapter<CardDataItemForPlayer, CardAction> {

    public PlayerCardPresenter(Context context, CardEventListener<CardDataItemForPlayer, CardAction> cardEventListener, CardViewFactory<CardDataItemForPlayer, CardAction> cardViewFactory) {
        super(context, cardEventListener, cardViewFactory);
    }

    /**
     * Replaces the listener given to the constructor; the value is stored as passed, including
     * null.
     */
    public void setCardListener(CardEventListener<CardDataItemForPlayer, CardAction> cardListener) {
        this.eventListener = cardListener;
    }

    public CardEventListener<CardDataItemForPlayer, CardAction> getCardListener() {
        return eventListener;
    }
}
