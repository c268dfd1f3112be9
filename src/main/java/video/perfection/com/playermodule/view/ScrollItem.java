package video.perfection.com.playermodule.view;

import android.animation.Animator;

import video.perfection.com.commonbusiness.model.CommentBean;

/**
 * One comment line of AutoScrollViewController. An item is shown, moves up one slot per
 * animator, and stops showing once it has passed the last visible slot.
 */
public interface ScrollItem {

    void bindComment(CommentBean comment, ScrollItemView.ScrollItemListener listener, int maxWidth);

    void show();

    /**
     * The move to the next slot, or null while the item is held or no longer showing.
     */
    Animator getNextAnimator();

    boolean isShowing();

    void resumeScroll();

    void reset();
}
