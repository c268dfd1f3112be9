/*
 * A frame holding one full-size ImageView that toggles a checked state on click. onClick flips the
 * state through setChecked and plays a pop-in scale animation only when the button becomes
 * checked. It then reports the new state to the listener.
 */
package lab.com.commonview.sparkbutton;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 点赞按钮：点击切换选中状态并弹跳，通知SparkButtonListener
 */
public class SparkButton extends FrameLayout implements View.OnClickListener {

    private final ImageView imageView;
    private boolean checked;
    private SparkButtonListener listener;
    private AnimatorSet animatorSet;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
    }

    public void setEventListener(SparkButtonListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * 只改状态，不播动画、不回调
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Both the image and the frame are marked selected, so state-list drawables on either one
        // follow the checked flag.
        imageView.setSelected(checked);
        setSelected(checked);
    }

    public void playAnimation() {
        // A running set is cancelled first so two sets never drive the scale at once.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Scale 0 hides the image until the first frame, when the animators start from 0.2.
        imageView.setScaleX(0);
        imageView.setScaleY(0);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0.2f, 1f);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(350);
        // Tension 4 makes the scale pass 1 before settling back, over 350 ms.
        animatorSet.setInterpolator(new OvershootInterpolator(4));
        animatorSet.start();
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked);
        if (checked) {
            playAnimation();
        }
        if (listener != null) {
            // Called after the state change, with the new value.
            listener.onSparkChecked(this, imageView, checked);
        }
    }
}
