/*
 * CircularProgressDrawable spinner that also redraws a given view when the drawable is not
 * attached to any view. LARGE and DEFAULT are the platform drawable's size styles, and updateSizes
 * applies them.
 */
package lab.com.commonview.recyclerview.view;

import android.content.Context;
import android.support.v4.widget.CircularProgressDrawable;
import android.view.View;

/**
 * 圆形转圈进度（CircularProgressDrawable），绘制在给定的view上
 */
public class MaterialProgressDrawable extends CircularProgressDrawable {

    public static final int LARGE = CircularProgressDrawable.LARGE;
    public static final int DEFAULT = CircularProgressDrawable.DEFAULT;

    private final View parent;

    public MaterialProgressDrawable(Context context, View parent) {
        super(context);
        this.parent = parent;
    }

    /**
     * @param size LARGE 或 DEFAULT
     */
    public void updateSizes(int size) {
        setStyle(size);
    }

    public void showArrow(boolean show) {
        setArrowEnabled(show);
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        // With no callback the base invalidation reaches no view, so the parent is redrawn
        // directly.
        if (parent != null && getCallback() == null) {
            parent.invalidate();
        }
    }
}
