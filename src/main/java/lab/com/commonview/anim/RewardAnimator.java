/*
 * Loads a tween animation from a resource through AnimationUtils and adds no behaviour of its own.
 */
package lab.com.commonview.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 加载补间动画
 */
public class RewardAnimator {

    public static Animation loadAnimation(Context context, int animRes) {
        return AnimationUtils.loadAnimation(context, animRes);
    }
}
