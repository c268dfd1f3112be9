/*
 * Thin wrappers over the inherited transition.ViewUtils helpers for entering and leaving a
 * transition page.
 */
package lab.com.commonview.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * 转场页面的进入与退出（同transition.ViewUtils）
 */
public class ViewUtils extends lab.com.commonview.transition.ViewUtils {

    /**
     * 页面背景透明，按启动参数播放进入动画
     */
    public static void setupWindow(Activity activity) {
        // The window background becomes transparent before initFromIntent runs its entry step.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initFromIntent(activity);
    }

    /**
     * 按启动参数播放退出动画并结束页面
     */
    public static void finishActivity(Activity activity) {
        // Forwards to the inherited finishWithResult unchanged.
        finishWithResult(activity);
    }
}
