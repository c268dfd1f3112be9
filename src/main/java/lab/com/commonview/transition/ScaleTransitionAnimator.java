/*
 * Moves and scales an activity's content view between a given rectangle and its full laid-out
 * bounds while fading it in or out. playEnter and playExit both call animate. The animation's end
 * listener calls showContent after entering or hideAndFinish after exiting, using the delay,
 * duration and interpolator held by TransitionAnimator.
 */
package lab.com.commonview.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

public class ScaleTransitionAnimator extends TransitionAnimator {

    private float startX, startY, width, height;

    public ScaleTransitionAnimator(Activity activity, float startX, float startY, float width, float height) {
        super(activity);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
    }

    @Override
    public void playEnter() {
        animate(true);
    }

    @Override
    public void playExit() {
        animate(false);
    }

    /**
     * The start scale is the rectangle's size over the view's size; for example, a width of 270
     * over a 1080-pixel-wide view gives 0.25. The view must already be measured, since a zero
     * width makes the float ratio infinite.
     */
    public void animate(final boolean enter) {
        float beginAlpha, endAlpha;
        float beginTransitionX, endTransitionX;
        float beginTransitionY, endTransitionY;
        float beginScaleX, endScaleX;
        float beginScaleY, endScaleY;

        final View v = getContentView();
        if(enter){
            //enter
            beginAlpha = 0;
            endAlpha = 1;
            beginTransitionX = startX;
            endTransitionX = 0;
            beginTransitionY = startY;
            endTransitionY = 0;
            beginScaleX = width /getContentView().getWidth();
            endScaleX = 1;
            beginScaleY = height /getContentView().getHeight();
            endScaleY = 1;
        }else {
            //exit
            beginAlpha = 1;
            endAlpha = 0;
            beginTransitionX = 0;
            endTransitionX = startX;
            beginTransitionY = 0;
            endTransitionY = startY;
            beginScaleX = 1;
            endScaleX = width /getContentView().getWidth();
            beginScaleY = 1;
            endScaleY = height /getContentView().getHeight();
        }

        // With the pivot at the top-left, the scaled view's corner sits at the animated x and y,
        // so at scale 0.25 and x = startX it covers exactly the source rectangle.
        v.setPivotX(0);
        v.setPivotY(0);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(v, "alpha", beginAlpha, endAlpha);
        ObjectAnimator transitionX = ObjectAnimator.ofFloat(v, "x", beginTransitionX, endTransitionX);
        ObjectAnimator transitionY = ObjectAnimator.ofFloat(v, "y", beginTransitionY, endTransitionY);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", beginScaleX, endScaleX);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", beginScaleY, endScaleY);
        // Calling super first forwards onEnd to the callback before the content is revealed or the
        // activity finishes.
        animatorSet.addListener(new CallbackAdapter(){

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(enter){
                    showContent();
                }else{
                    hideAndFinish();
                }
            }
        });
        // All five animators start together and share one duration, delay and interpolator.
        animatorSet.play(alpha).with(transitionX).with(transitionY)
                .with(scaleX).with(scaleY);
        animatorSet.setDuration(getDuration());
        animatorSet.setStartDelay(getStartDelay());
        animatorSet.setInterpolator(getInterpolator());
        animatorSet.start();
    }
}
