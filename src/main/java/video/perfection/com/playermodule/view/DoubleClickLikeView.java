/*
 * A guide overlay that loops a "like" animation on three child images until the user touches it.
 * onFinishInflate finds the images. playLikeAnimation builds an AnimatorSet whose end listener
 * restarts it unless touchDown is set, and onInterceptTouchEvent sets touchDown on a down touch.
 * When a loop ends after that, hideLikeGuide removes the view from its parent and saves the
 * guide_click_like preference. Window attach and detach resume and pause the current set.
 */
package video.perfection.com.playermodule.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.kg.v1.util.AppSettings;

import video.perfection.com.playermodule.R;

public class DoubleClickLikeView extends RelativeLayout {

    private View likeImageA;
    private View likeImageB;
    private View likeImageC;

    /**
     * Set by any down touch or by hideLikeGuide and never reset, so a stopped loop does not start
     * again on its own.
     */
    private boolean touchDown = false;

    /**
     * Kept so attach and detach can reach the running set; each playLikeAnimation call replaces
     * it.
     */
    private AnimatorSet likeAnimatorSet;

    public DoubleClickLikeView(Context context) {
        super(context);
    }

    public DoubleClickLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleClickLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only observes the touch and returns the parent's result, so children still receive it;
        // the loop stops at the end of its current cycle, not at once.
        if(ev.getAction() == MotionEvent.ACTION_DOWN)
            touchDown = true;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        likeImageA = findViewById(R.id.player_module_double_click_like_a_img);
        likeImageB = findViewById(R.id.player_module_double_click_like_b_img);
        likeImageC = findViewById(R.id.player_module_double_click_like_c_img);
    }

    /**
     * Needs onFinishInflate to have run so the three image fields are set. One cycle: A pulses for
     * 300 ms, three times (900 ms). C grows to 2x and fades over 500 ms from 100 ms. B does the
     * same from 400 ms to 900 ms. A 1000 ms idle animator then runs, so a cycle lasts about 1900
     * ms.
     */
    public void playLikeAnimation(){
        //c
        ObjectAnimator animC_alpha = ObjectAnimator.ofFloat(likeImageC, "alpha", 1f, 0f);
        ObjectAnimator animC_scaleX = ObjectAnimator.ofFloat(likeImageC, "scaleX", 1f, 2f);
        ObjectAnimator animC_scaleY = ObjectAnimator.ofFloat(likeImageC, "scaleY", 1f, 2f);
        animC_alpha.setRepeatMode(ObjectAnimator.RESTART);
        animC_scaleX.setRepeatMode(ObjectAnimator.RESTART);
        animC_scaleY.setRepeatMode(ObjectAnimator.RESTART);
        AnimatorSet setC = new AnimatorSet();
        setC.setDuration(500);
        setC.playTogether(animC_alpha, animC_scaleX, animC_scaleY );

        //b
        ObjectAnimator animB_alpha = ObjectAnimator.ofFloat(likeImageB, "alpha", 1f, 0f);
        ObjectAnimator animB_scaleX = ObjectAnimator.ofFloat(likeImageB, "scaleX", 1f, 2f);
        ObjectAnimator animB_scaleY = ObjectAnimator.ofFloat(likeImageB, "scaleY", 1f, 2f);
        animB_alpha.setRepeatMode(ObjectAnimator.RESTART);
        animB_scaleX.setRepeatMode(ObjectAnimator.RESTART);
        animB_scaleY.setRepeatMode(ObjectAnimator.RESTART);
        AnimatorSet setB = new AnimatorSet();
        setB.setDuration(500);
        setB.playTogether(animB_alpha, animB_scaleX, animB_scaleY);

        //a
        ObjectAnimator animA_scaleX = ObjectAnimator.ofFloat(likeImageA, "scaleX", 1f, 0.9f, 0.95f, 1f);
        ObjectAnimator animA_scaleY = ObjectAnimator.ofFloat(likeImageA, "scaleY", 1f, 0.9f, 0.95f, 1f);
        // Repeat count 2 means three runs in all; setA's 300 ms duration applies to each run.
        animA_scaleX.setRepeatCount(2);
        animA_scaleY.setRepeatCount(2);
        animA_scaleX.setRepeatMode(ObjectAnimator.RESTART);
        animA_scaleY.setRepeatMode(ObjectAnimator.RESTART);
        AnimatorSet setA = new AnimatorSet();
        setA.setDuration(300);
        setA.playTogether(animA_scaleX, animA_scaleY);

        AnimatorSet set = new AnimatorSet();
        likeAnimatorSet = set;
        // The set's interpolator applies to every child, so all steps run linearly.
        set.setInterpolator(new LinearInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When touched, listeners are removed before hiding so the set cannot restart;
                // otherwise start() replays the whole cycle from the beginning.
                if (touchDown) {
                    animation.removeAllListeners();
                    hideLikeGuide();
                }else
                    animation.start();
            }
        });
        // Its 1..100 values are not read; it only fills a 1000 ms pause after B ends.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1,100);
        valueAnimator.setDuration(1000);
        set.play(setA);
        set.play(setC).after(100);
        set.play(setB).after(400);
        set.play(valueAnimator).after(setB);
        set.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (likeAnimatorSet != null) {
            likeAnimatorSet.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paused, not cancelled, so the loop goes on if the view is attached again.
        if (likeAnimatorSet != null) {
            likeAnimatorSet.pause();
        }
    }

    /**
     * Can be called directly to end the guide. Setting touchDown stops a running loop from
     * restarting. The preference is written only when the view still had a parent, so a second
     * call changes nothing.
     */
    public void hideLikeGuide(){
        touchDown = true;
        if(getParent() != null){
            ((ViewGroup)getParent()).removeView(this);
            AppSettings.getEditor().putBooleanApply("guide_click_like", true);
        }

    }
}
