/*
 * A FullSquarePlayCardViewItem2 card whose animation hooks are stubbed out: animateToHeight and
 * setCoverShown do nothing, and createItemAnimator yields no animator for any kind.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

public class AnimatedCard extends FullSquarePlayCardViewItem2 {
    public AnimatedCard(Context context) {
        super(context);
    }

    public AnimatedCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void animateToHeight(float from, int animationKind, boolean reverse) {
    }

    @Override
    public Animator createItemAnimator(int kind) {
        // Every kind gets null, so callers of this card must cope with having no animator.
        return null;
    }

    @Override
    protected void setCoverShown(boolean coverShown) {
    }
}
