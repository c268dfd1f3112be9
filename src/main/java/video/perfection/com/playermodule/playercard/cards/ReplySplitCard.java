/*
 * Draws a fixed divider between reply groups from its layout alone. It binds no data, has no views
 * to set up and ignores clicks, so each override is left empty on purpose.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/**
 * 分割线
 */
public class ReplySplitCard extends CardView<CardDataItemForPlayer, CardAction> {
    public ReplySplitCard(Context context) {
        super(context);
    }

    public ReplySplitCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplySplitCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.player_module_reply_comment_split;
    }

    @Override
    protected void onBindCardData(CardDataItemForPlayer cardDataItem) {

    }

    @Override
    public void onCardClick(View v) {

    }
}
