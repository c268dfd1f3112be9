/*
 * Base for activity transition animations. On construction it takes the activity's content view
 * and window background and makes both invisible. A subclass animates the content and then calls
 * showContent or hideAndFinish. Timing settings are stored here for subclasses to apply, with a
 * duration of 300 by default. CallbackAdapter forwards animation events to an optional
 * TransitionCallback. The activity is held weakly, so getActivity returns null once it has been
 * collected.
 */
package lab.com.commonview.transition;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

import lab.com.commonview.R;

public abstract class TransitionAnimator {

    private View contentView;
    private Drawable background;
    private WeakReference<Activity> activityRef;
    private long startDelay = 0;
    private long duration = 300;
    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private ViewUtils.TransitionCallback callback;

    /**
     * The decor view's first child is taken as the content. It is set to alpha 0 and the window
     * background is replaced by a drawable at alpha 0, so the activity shows nothing until
     * showContent runs.
     */
    public TransitionAnimator(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        background = ContextCompat.getDrawable(activity, R.drawable.common_transparent_bg);
        background.setAlpha(0);
        if(getActivity() != null){
            contentView = ((ViewGroup)(getActivity().getWindow().getDecorView())).getChildAt(0);
            contentView.setAlpha(0);
            getActivity().getWindow().setBackgroundDrawable(background);
        }
    }

    public abstract void playEnter();

    public abstract void playExit();

    /**
     * Content alpha runs from 0 to 1, while Drawable alpha runs from 0 to 255.
     */
    protected void showContent(){
        contentView.setAlpha(1);
        background.setAlpha(255);
    }

    /**
     * overridePendingTransition(0, 0) suppresses the window animation, because the exit animation
     * has already played.
     */
    protected void hideAndFinish(){
        contentView.setAlpha(0);
        background.setAlpha(0);
        if(getActivity() != null){
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        }
    }

    public Activity getActivity() {
        return (activityRef != null && activityRef.get() != null) ? activityRef.get() : null;
    }

    public View getContentView() {
        return contentView;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setAnimationListener(ViewUtils.TransitionCallback callback){
        this.callback = callback;
    }

    /**
     * Implements both listener types so it can be attached to property animators or to view
     * Animations. It passes null for the unused type and false for the active flag, and it ignores
     * repeats.
     */
    protected class CallbackAdapter implements Animator.AnimatorListener, Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animator animation) {
            if (callback != null) {
                callback.onStart(animation, null, false);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (callback != null) {
                callback.onEnd(animation, null, false);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            if (callback != null) {
                callback.onCancel(animation, null, false);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (callback != null) {
                callback.onStart(null, animation, false);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (callback != null) {
                callback.onEnd(null, animation, false);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
