/*
 * A reply-style CommentCard with its own layout that repositions the avatar after each bind and
 * sends every click to the comment handler.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import com.kg.v1.media.DensityUtil;

public class ChildCommentCard extends CommentCard{

	public ChildCommentCard(Context context) {
		super(context);
	}

	public ChildCommentCard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ChildCommentCard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.player_module_card_child_comment;
	}

	@Override
	protected void onBindCardData(CardDataItemForPlayer cardData) {
		super.onBindCardData(cardData);
        // The cast assumes the avatar sits in a RelativeLayout; position 2048 gets a 0 dp left
        // margin, any other position 15 dp, and all get a 10 dp top margin.
        if(avatarView != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) avatarView.getLayoutParams();
            if(cardDataItem != null && lp != null) {
                lp.setMargins(DensityUtil.dpToPx(getContext(), cardDataItem.getPosition() == 2048 ? 0: 15),DensityUtil.dpToPx(getContext(), 10),0,0);
            }
        }
	}
	
	@Override
	protected void routeClick() {
		onCommentClick();
	}

	@Override
	protected void onTimeClick() {
		// Taps on the time are reported as event 13.
		postEvent(13);
	}
}
