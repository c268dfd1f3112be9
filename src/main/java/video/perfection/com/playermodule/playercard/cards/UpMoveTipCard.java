/*
 * Square full-size play card that only swaps in its own tip layout and inherits all binding and
 * behaviour from FullSquarePlayCardViewItem.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.util.AttributeSet;

import video.perfection.com.playermodule.R;

public class UpMoveTipCard extends FullSquarePlayCardViewItem {
  public UpMoveTipCard(Context context) {
    super(context);
  }

  public UpMoveTipCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public UpMoveTipCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected int getLayoutResourceId() {
    return R.layout.player_module_card_up_move_tip;
  }

}
