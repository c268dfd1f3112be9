/*
 * Captures a source view's on-screen start point, the size the caller gives, on-screen visibility
 * and portrait state into a Bundle under kale: keys. The bundle serves as start options for a
 * transition that grows out of that view. Only create builds an instance.
 */
package lab.com.commonview.util;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

/**
 * 从一个view放大进入新页面的转场参数，由transition.ViewUtils.initFromIntent读取
 */
public class TransitionOptions {

    private final Bundle bundle = new Bundle();

    private TransitionOptions() {
    }

    /**
     * @param startX 相对view左上角的起点
     * @param startY 相对view左上角的起点
     */
    public static TransitionOptions create(View source, int startX, int startY, int width, int height) {
        TransitionOptions options = new TransitionOptions();
        int[] location = new int[2];
        source.getLocationOnScreen(location);
        Rect visible = new Rect();
        // Writes the literal anim type 2.
        options.bundle.putInt("kale:animType", 2);
        // True when any part of the source view is visible on screen.
        options.bundle.putBoolean("kale:isInTheScreen", source.getGlobalVisibleRect(visible));
        // Only portrait counts as vertical here; an undefined orientation gives false.
        options.bundle.putBoolean("kale:isVerticalScreen",
                source.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        // Converts the offsets to screen coordinates: a view at (100, 300) with startX 20 and
        // startY 40 stores 120 and 340.
        options.bundle.putInt("kale:animStartX", location[0] + startX);
        options.bundle.putInt("kale:animStartY", location[1] + startY);
        options.bundle.putInt("kale:animWidth", width);
        options.bundle.putInt("kale:animHeight", height);
        return options;
    }

    public Bundle toBundle() {
        // Returns the live bundle itself, so later writes by the caller change these options.
        return bundle;
    }
}
