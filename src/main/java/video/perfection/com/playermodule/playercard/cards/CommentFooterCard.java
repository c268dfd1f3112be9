/*
 * A clickable footer shown under comments; both its text and the action it sends depend on whether
 * the bound item's position is 2048.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class CommentFooterCard extends CardView<CardDataItemForPlayer,CardAction>{
	private TextView footerTextView;

	public CommentFooterCard(Context context) {
		super(context);
	}

	public CommentFooterCard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CommentFooterCard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void initViews() {
		footerTextView = (TextView) findViewById(R.id.tv_player_card_comment_footer);
		// Registering the card as listener routes taps on this text to onCardClick.
		footerTextView.setOnClickListener(this);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.player_module_comment_foot_item_ui;
	}

	@Override
	protected void onBindCardData(CardDataItemForPlayer cardData) {
		CommentBean comment = cardData.getComment();
		// Without a comment the text is not touched, so a recycled card keeps its previous footer
		// text.
		if (comment != null) {
			if(cardDataItem.getPosition() == 2048) {
				footerTextView.setText(getContext().getString(R.string.player_module_comment_more_footer));
			}else {
				// Other positions format the reply count into the string, e.g. a replyNum of 5
				// fills the string's placeholder with 5.
				footerTextView.setText(getContext().getString(R.string.player_module_comment_all_footer, 
						comment.getReplyNum()));
			}
		}
	}

	@Override
	public void onCardClick(View view) {
		// Position 2048 sends action 22 and every other position action 20; cardDataItem must
		// already be bound here.
		if(cardDataItem.getPosition() == 2048) {
			attachPresenter(new CardAction(22));
		}else {
			attachPresenter(new CardAction(20));
		}
	}
}
