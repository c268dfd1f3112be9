/*
 * Plays a 400 ms bounce that scales a view up to 1.2, down to 0.9 and back to 1 on both axes
 * together, so the view ends at its normal size.
 */
package com.kg.v1.file;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 图片弹跳动画
 */
public class ImageAnimUtil {

    public static void bounceImage(View view) {
        if (view == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.2f, 0.9f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.2f, 0.9f, 1f));
        set.setDuration(400);
        set.start();
    }
}
