/*
 * Runs the receiving side of a transition started by ActivityLauncher, using static state shared
 * by every activity in the process. initFromIntent reads the "kale:" extras; for animType 2 it
 * stores a source rectangle and plays a ScaleTransitionAnimator enter animation. finishWithResult
 * later sets a result and plays the same animation in reverse, or finishes directly.
 * ForwardingCallback sets transitioning while an animation runs, and both entry points do nothing
 * during that time.
 */
package lab.com.commonview.transition;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

public class ViewUtils {

    private static boolean verticalScreen;
    private static int animType;
    /**
     * Set true when extras are read and false in finishWithResult; it doubles as the enter flag
     * passed to startScaleAnimation.
     */
    public static boolean isActive = false;

    // used by the layout scale animation (animType 2)
    private static boolean inScreen;
    private static int animWidth;
    private static int animHeight;
    private static int animStartX;
    private static int animStartY;

    private static long startDelay = 0;
    private static long duration = 300;
    private static TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private static TransitionCallback callback = null;
    private static boolean transitioning = false;
    private static ForwardingCallback forwardingCallback;

    public interface TransitionCallback {
        void onStart(Animator animator, Animation animation, boolean active);

        void onEnd(Animator animator, Animation animation, boolean active);

        void onCancel(Animator animator, Animation animation, boolean active);
    }

    /**
     * Any non-null extras mark the activity active, even without animation keys. A missing
     * animType reads as 0, which plays nothing here and leads to a plain finish later; only type 2
     * is handled.
     */
    public static void initFromIntent(final Activity activity){
        if(!transitioning){
            Intent intent = activity.getIntent();
            if(intent != null){
                Bundle bundle = intent.getExtras();
                if(bundle != null){
                    isActive = true;
                    forwardingCallback = new ForwardingCallback();

                    verticalScreen = bundle.getBoolean("kale:isVerticalScreen");
                    animType = bundle.getInt("kale:animType", 0);
                    switch (animType){
                        case 2:
                            inScreen = bundle.getBoolean("kale:isInTheScreen");
                            animWidth = bundle.getInt("kale:animWidth");
                            animHeight = bundle.getInt("kale:animHeight");
                            animStartX = bundle.getInt("kale:animStartX");
                            animStartY = bundle.getInt("kale:animStartY");
                            startScaleAnimation(activity, isActive);
                            break;
                    }
                }
            }
        }
    }

    private static void startScaleAnimation(final Activity activity, final boolean enter){
        // When the source is off screen or the orientation no longer matches, no animator is
        // built, so the content view is never hidden.
        if(inScreen && verticalScreen == OrientationUtils.isVertical(activity)){
            final ScaleTransitionAnimator animator = new ScaleTransitionAnimator(activity, animStartX, animStartY, animWidth, animHeight);
            animator.setInterpolator(interpolator);
            animator.setStartDelay(startDelay);
            animator.setDuration(duration);
            animator.setAnimationListener(forwardingCallback);

            // Posting defers animate until the current UI-thread work returns, which gives the
            // content view a chance to be laid out, because the scale ratio needs its size.
            activity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    if(animator != null){
                        animator.animate(enter);
                    }
                }
            });
        }
    }

    /**
     * isActive is cleared before startScaleAnimation, so the animation plays as an exit, and its
     * end calls hideAndFinish. The result code is set before any finish.
     */
    public static void finishWithResult(Activity activity){
        if(!transitioning){
            isActive = false;
            activity.setResult(1314);

            forwardingCallback = new ForwardingCallback();
            // animType and the rectangle fields keep whatever initFromIntent last stored, so the
            // choice here depends on that earlier call.
            switch (animType){
                case 2:
                    // This repeats startScaleAnimation's own check so that the else branch can
                    // finish directly when no animation would play.
                    if(inScreen && verticalScreen == OrientationUtils.isVertical(activity)){
                        // The exit animation finishes the activity when it ends.
                        startScaleAnimation(activity, isActive);
                    }else{
                        activity.finish();
                    }
                    break;

                default:
                    activity.finish();
                    break;
            }
        }
    }

    /**
     * Passes the static isActive in place of the received flag, which CallbackAdapter always sets
     * to false. The listener therefore sees true during an enter and false during an exit.
     */
    private static class ForwardingCallback implements TransitionCallback{
        @Override
        public void onStart(Animator animator, Animation animation, boolean active) {
            if(callback != null){
                callback.onStart(animator, animation, isActive);
            }
            transitioning = true;
        }

        @Override
        public void onEnd(Animator animator, Animation animation, boolean active) {
            if(callback != null){
                callback.onEnd(animator, animation, isActive);
            }
            transitioning = false;
        }

        @Override
        public void onCancel(Animator animator, Animation animation, boolean active) {
            if(callback != null){
                callback.onCancel(animator, animation, isActive);
            }
        }
    }
}
