/*
 * Shows one comment on a single, end-ellipsized line as "name: text", or the text alone when the
 * nickname is empty, and hands out animators that move it up one line height at a time. show puts
 * it back at slot 0, fully opaque; each getNextAnimator call advances step, and the call that
 * reaches MAX_VISIBLE_ITEMS also fades the line out and clears showing when that animation ends.
 * No animator is returned while the line is held or once it stops showing. Taps alternate between
 * holding the line and reporting it shown, and toggling the like and releasing it; reset clears
 * all state and hides the view.
 */
package video.perfection.com.playermodule.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import video.perfection.com.commonbusiness.model.CommentBean;

/**
 * A comment line that scrolls up through the visible slots of AutoScrollViewController. The first
 * tap holds it and reports it as shown; a tap on a held line toggles the like.
 */
public class ScrollItemView extends TextView implements ScrollItem, View.OnClickListener {

    /**
     * Duration of each one-slot move and of the final fade that plays with it.
     */
    private static final long STEP_DURATION_MS = 400;

    private CommentBean comment;
    private ScrollItemListener listener;
    private boolean showing;
    private boolean held;
    /**
     * Slots moved since show; 0 means the line is still at its starting slot.
     */
    private int step;

    public ScrollItemView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(this);
    }

    @Override
    public void bindComment(CommentBean comment, ScrollItemListener listener, int maxWidth) {
        this.comment = comment;
        this.listener = listener;
        // A width of 0 or less leaves the current maximum width unchanged.
        if (maxWidth > 0) {
            setMaxWidth(maxWidth);
        }
        String name = comment.getNickName();
        setText(TextUtils.isEmpty(name) ? comment.getComment() : name + ": " + comment.getComment());
        // The selected state mirrors the like, and onClick keeps it in step when the like is
        // toggled.
        setSelected(comment.getIsUp());
    }

    @Override
    public void show() {
        showing = true;
        held = false;
        step = 0;
        setTranslationY(0);
        setAlpha(1f);
        setVisibility(VISIBLE);
    }

    @Override
    public Animator getNextAnimator() {
        if (!showing || held) {
            return null;
        }
        // Example with a 40 px line and a hypothetical maximum of 3: step 1 moves 0 to -40, step 2
        // moves -40 to -80, step 3 moves -80 to -120 and fades out.
        step++;
        // The slot height is the current view height, so before layout it is 0 and the animator
        // moves nothing.
        float slot = getHeight();
        ObjectAnimator move = ObjectAnimator.ofFloat(this, "translationY", -slot * (step - 1), -slot * step);
        move.setDuration(STEP_DURATION_MS);
        if (step < AutoScrollViewController.MAX_VISIBLE_ITEMS) {
            return move;
        }
        // Past the last slot the line fades out and stops showing, so the controller recycles it.
        ObjectAnimator fade = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        fade.setDuration(STEP_DURATION_MS);
        AnimatorSet last = new AnimatorSet();
        last.playTogether(move, fade);
        last.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared only when the animation ends, so isShowing stays true while the last
                // move and fade are playing.
                showing = false;
            }
        });
        return last;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void resumeScroll() {
        held = false;
    }

    @Override
    public void reset() {
        comment = null;
        listener = null;
        showing = false;
        held = false;
        step = 0;
        setTranslationY(0);
        setAlpha(1f);
        setVisibility(INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Taps on a view that is reset or not yet bound do nothing.
        if (comment == null || listener == null) {
            return;
        }
        if (!held) {
            held = true;
            listener.onCommentShown(comment);
        } else {
            boolean liked = !comment.getIsUp();
            comment.setIsUp(liked);
            // The count never drops below 0: unliking at a count of 0 leaves it at 0.
            comment.setUpNum(Math.max(0, comment.getUpNum() + (liked ? 1 : -1)));
            setSelected(liked);
            // Releasing the hold lets getNextAnimator hand out moves again.
            held = false;
            listener.onCommentLikeChanged(comment, liked);
        }
    }

    public interface ScrollItemListener {
        void onCommentShown(CommentBean commentBean);

        void onCommentLikeChanged(CommentBean commentBean, boolean isLiked);
    }
}
