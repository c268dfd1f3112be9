/*
 * Placeholder card that only inflates its own layout: it looks up no views, binds no data and does
 * nothing on a click, so its look comes entirely from that layout resource.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import video.perfection.com.commonbusiness.card.CardView;

public class EmptyCard extends CardView<CardDataItemForMain, CardAction> {
    public EmptyCard(Context context) {
        super(context);
    }

    public EmptyCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.msg_fav_null_card_item_view;
    }

    @Override
    protected void onBindCardData(CardDataItemForMain data) {

    }

    @Override
    public void onCardClick(View v) {

    }
}
