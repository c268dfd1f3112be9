/*
 * Reads the device's global animator duration scale from system settings and returns it as a
 * multiplier. The result is 1 when the value can't be read or isn't positive.
 */
package video.perfection.com.playermodule.player.util;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class AnimatorScaleUtil {
    public static float getAnimatorScale(Context context) {

        float globalAnimatorDurationScale = 1.0f;
        // Settings.Global exists only from API 17, so older devices keep the default of 1.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
            try {
                ContentResolver cr = context.getContentResolver();
                globalAnimatorDurationScale = Settings.Global.getFloat(cr, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
            } catch (Exception e) {
                globalAnimatorDurationScale = 1.0f;
            }

        // Any value that isn't above zero maps to 1, so the result is always positive. For
        // example, a setting of 0 returns 1, and 0.5 returns 0.5.
        return globalAnimatorDurationScale > 0 ? globalAnimatorDurationScale : 1;
    }

    public static final int STATE_IDLE = 0x000;
    public static final int STATE_ACTIVE = 0x001;
    public static final int ROTATION_LIMIT = 180;
    public static final int DELAY_MS = 5000;
}
