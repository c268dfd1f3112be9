/*
 * Reports whether the activity's current configuration is anything but landscape, so an undefined
 * orientation also counts as vertical.
 */
package lab.com.commonview.transition;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * 屏幕方向
 */
public class OrientationUtils {

    public static boolean isVertical(Activity activity) {
        return activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
