/*
 * Shows a follow button made of a background image and an icon, and plays the change to the
 * followed state. updateFollowState is the only entry point: it stops any running animation,
 * resets both images to full opacity and a square of iconSize, and then shows or hides the view
 * for the requested state. When the change to followed is animated, six animators run in order.
 * The background pulses, the icon flips and swaps to the followed image, and the background
 * shrinks away. At the end the view is gone and its background scale is restored, and touch input
 * is disabled while this runs.
 */
package video.perfection.com.playermodule.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kg.v1.media.DensityUtil;

import video.perfection.com.playermodule.R;

public class FollowButtonView extends FrameLayout {
    private ViewGroup.LayoutParams backgroundParams;
    private ImageView backgroundView;
    private ImageView iconView;
    /**
     * Edge length of the background and icon in pixels, 21 dp converted once in the constructor.
     */
    private int iconSize;
    /**
     * Records the last state passed to updateFollowState and starts as true.
     */
    private boolean followed = true;//默认设置为true
    /**
     * Kept so that a later call can cancel an animation that is still running.
     */
    private AnimatorSet animatorSet;

    public FollowButtonView(Context context) {
        this(context, null);
    }

    public FollowButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.player_module_follow_ly, this);
        backgroundView = (ImageView) findViewById(R.id.player_module_follow_bg);
        iconView = (ImageView) findViewById(R.id.player_module_follow_icon);
        backgroundParams = backgroundView.getLayoutParams();
        backgroundParams = new ViewGroup.LayoutParams(backgroundParams);//复制一份
        iconSize = DensityUtil.dpToPx(getContext(), 21);
        // A hardware layer lets the scale, rotation and alpha animations run on a cached layer.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Pass follow=false to show the follow icon. Pass follow=true with needAnin to flip the icon
     * and then hide the view, or follow=true without needAnin to hide it at once.
     */
    public void updateFollowState(boolean follow, boolean needAnin) {
        if (null != animatorSet && animatorSet.isRunning()) {//正在动画中，需要停止
            animatorSet.cancel();
        }
        //先重置backgroundView和iconView
        ViewGroup.LayoutParams layoutParams = backgroundView.getLayoutParams();
        layoutParams.width = iconSize;
        layoutParams.height = iconSize;
        backgroundView.setAlpha(255);
        backgroundView.setLayoutParams(layoutParams);
        backgroundView.setImageResource(R.mipmap.player_module_follow_bg);

        iconView.setAlpha(255);
        iconView.setLayoutParams(layoutParams);

        setEnabled(true);//设置生效，防止被禁的情况

        if (!follow) {//未关注，显示关注图标
            iconView.setImageResource(R.mipmap.player_module_follow);
            iconView.setVisibility(View.VISIBLE);
            backgroundView.setVisibility(View.VISIBLE);
            setVisibility(View.VISIBLE);
        } else if (follow && needAnin) {
            iconView.setImageResource(R.mipmap.player_module_follow);//先显示关注图标，动画中切换为已关注
            iconView.setVisibility(View.VISIBLE);
            backgroundView.setVisibility(View.VISIBLE);
            setVisibility(View.VISIBLE);
        } else {//已经关注，隐藏
            iconView.setImageResource(R.mipmap.player_module_followed);
            iconView.setVisibility(View.GONE);
            backgroundView.setVisibility(View.GONE);
            setVisibility(View.GONE);
        }

        followed = follow;
        // Only the animated change to followed goes past this point.
        if (!follow || !needAnin) {//不需要动画时直接返回
            return;
        }
        // Cleared again by the set's end listener and by the next call to this method.
        setEnabled(false);//播放动画时禁用所有事件
        ObjectAnimator scaleToHalf = ObjectAnimator.ofPropertyValuesHolder(backgroundView,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f));
        scaleToHalf.setDuration(5);
        scaleToHalf.setRepeatMode(ObjectAnimator.RESTART);
        scaleToHalf.setRepeatCount(0);

        ObjectAnimator scaleToOri = ObjectAnimator.ofPropertyValuesHolder(backgroundView,
                PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f));
        scaleToOri.setDuration(5);
        scaleToOri.setRepeatMode(ObjectAnimator.RESTART);
        scaleToOri.setRepeatCount(0);

        ObjectAnimator changeIconRota0 = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 180f);
        changeIconRota0.setDuration(75);
        changeIconRota0.setRepeatMode(ObjectAnimator.RESTART);
        changeIconRota0.setRepeatCount(0);
        changeIconRota0.setInterpolator(new LinearInterpolator());
        // Fades the icon while it turns. At fraction 0.5 the alpha is 0.5, and at 0.9 it would be
        // 0.1 but is held at the 0.15 floor. The image changes to followed only near the end of
        // the half turn, when rotation reaches 179 degrees.
        changeIconRota0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float rotate = (float) animation.getAnimatedValue();
                if (rotate >= 179f - 0f) {
                    iconView.setImageResource(R.mipmap.player_module_followed);
                } else {
                    float alpha = 1f - 1f * animation.getAnimatedFraction();
                    iconView.setAlpha(alpha > 0.15f ? alpha : 0.15f);
                }
            }
        });

        ObjectAnimator changeIconRota1 = ObjectAnimator.ofFloat(iconView, "rotation", 180f, 0f);
        changeIconRota1.setDuration(75);
        changeIconRota1.setRepeatMode(ObjectAnimator.RESTART);
        changeIconRota1.setRepeatCount(0);
        changeIconRota1.setInterpolator(new LinearInterpolator());
        changeIconRota1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Brings the icon back from the 0.15 floor as it turns back to 0 degrees, so the
                // new image fades in.
                float alpha = 0.15f + 1f * animation.getAnimatedFraction();
                iconView.setAlpha(alpha);
            }
        });

        ObjectAnimator hideAnim = ObjectAnimator.ofPropertyValuesHolder(backgroundView,
                PropertyValuesHolder.ofFloat("scaleX", 1.1f, 0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.1f, 0f));
        hideAnim.setDuration(100);
        hideAnim.setRepeatMode(ObjectAnimator.RESTART);
        hideAnim.setRepeatCount(0);
        // Starts this shrink after a 100 ms pause.
        hideAnim.setStartDelay(100);
        hideAnim.setInterpolator(new LinearInterpolator());
        hideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Removes the icon once the background has shrunk past half of this step, so the
                // icon never sits on an almost invisible background.
                float fraction = animation.getAnimatedFraction();
                if (fraction > 0.5) {
                    iconView.setVisibility(View.GONE);
                }
            }
        });
        hideAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the whole button once the background has shrunk to nothing.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Scales the background back from 0 to 1 after the view is gone, so the next time it is
        // shown it is full size.
        ObjectAnimator initAnim = ObjectAnimator.ofPropertyValuesHolder(backgroundView,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f));
        initAnim.setDuration(1);
        initAnim.setRepeatMode(ObjectAnimator.RESTART);
        initAnim.setRepeatCount(0);
        initAnim.setInterpolator(new LinearInterpolator());

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(scaleToHalf, scaleToOri, changeIconRota0, changeIconRota1, hideAnim, initAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setEnabled(true);//动画结束，事件可用
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // AnimatorSet.setDuration applies 265 ms to every child, replacing the durations set on
        // each animator above. The 100 ms start delay on hideAnim still applies.
        animatorSet.setDuration(265).start();
    }
}
