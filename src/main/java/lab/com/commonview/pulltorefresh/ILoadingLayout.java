/*
 * Contract for a refresh header or footer to take its pull, release, refreshing and last-update
 * labels, its loading icon and typeface, and whether the last-update label shows when a refresh
 * ends.
 */
package lab.com.commonview.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * 刷新头/尾的文字与图标
 */
public interface ILoadingLayout {

    void setLastUpdatedLabel(CharSequence label);

    void setLoadingDrawable(Drawable drawable);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);

    void setTextTypeface(Typeface tf);

    /**
     * 刷新结束时是否显示上次更新的提示
     */
    void setOnRefreshEndLastUpdatedLabelShowOrNot(boolean on);
}
