/*
 * Holds the shared sizes and motion settings for the scrolling comments, as static values that
 * every item and row reads. init fills them once from resources and screen metrics, and DanMuView
 * calls it from its constructor.
 */
package video.perfection.com.playermodule.danmu;

import android.content.Context;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.kg.v1.file.DisplayUtil2;

import video.perfection.com.playermodule.R;

class DanMuConfig {

    static int avatarSize;
    static int doubleAvatarSize;
    static final int lineSpacing = 4;
    static int scrollStep = 10;
    /**
     * 弹幕右边缘的x小于该值时，视为已滚出屏幕
     */
    static int exitThreshold = 100;

    static int exitMargin = 100;
    private static boolean initialized = false;
    static Interpolator scrollInterpolator = new LinearInterpolator();
    static final int padding = 20;

    static void init(Context context) {
        // Only the first call reads resources. Later calls, even with another Context, keep the
        // first values.
        if (!initialized) {
            initialized = true;
            avatarSize = (int) context.getResources().getDimension(R.dimen.margin_20);
            doubleAvatarSize = avatarSize + avatarSize;
            // Three density-independent pixels per frame, with a floor of 4: at density 1.0 the
            // product is 3 and is raised to 4, and at density 3.0 it is 9.
            scrollStep = (int) (3 * context.getResources().getDisplayMetrics().density);
            if (scrollStep < 4) {
                scrollStep = 4;
            }
            // A quarter of the screen width: with width 1080 this gives 270.
            exitMargin = DisplayUtil2.getScreenWidth() / 4;
        }
    }

}
