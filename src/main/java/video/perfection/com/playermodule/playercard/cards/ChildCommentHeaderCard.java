/*
 * A CommentCard that only swaps in the child comment header layout and routes every click to
 * onCommentClick, keeping all binding from CommentCard.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.util.AttributeSet;

import video.perfection.com.playermodule.R;

public class ChildCommentHeaderCard extends CommentCard {

	public ChildCommentHeaderCard(Context context) {
		super(context);
	}

	public ChildCommentHeaderCard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ChildCommentHeaderCard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.player_module_child_comment_header_ui;
	}

	@Override
	protected void routeClick() {
		onCommentClick();
	}

}
