/*
 * A divider card that shows a category name taken from the bound item's summary, ignores clicks,
 * and lets command 15 replace that name at runtime.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class CategorySplitCard extends CardView<CardDataItemForPlayer, CardAction> {

    protected TextView categoryNameView;

    public CategorySplitCard(Context context) {
        super(context);
    }

    public CategorySplitCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategorySplitCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        // Binds and commands later use this view without a null check, so the layout must contain
        // this id.
        categoryNameView = (TextView) findViewById(R.id.player_card_category_split_name);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.player_module_card_split;
    }

    @Override
    protected void onBindCardData(CardDataItemForPlayer cardData) {
        categoryNameView.setText(cardData.getSummary());
    }

    /**
     * Clicks on this card produce no action.
     */
    @Override
    public void onCardClick(View view) {

    }

    @Override
    public Object handleCommand(int command, Object... params) {
        // Only command 15 is handled; it needs a CharSequence as first param and a bound item,
        // otherwise nothing changes, and every command returns null.
        switch (command) {
            case 15:
                if(params != null && params.length > 0
                        &&  (params[0] instanceof CharSequence)
                        && cardDataItem != null) {
                    CharSequence summary = (CharSequence) params[0];
                    // Writing the summary back into the item keeps the new name across rebinding,
                    // e.g. after handleCommand(15, "Music") a later onBindCardData still shows
                    // "Music".
                    cardDataItem.setSummary(summary);
                    categoryNameView.setText(summary);
                }
                break;
        }
        return null;
    }
}
