/*
 * Exposes the inherited transition.ActivityLauncher.start under the name startActivity, passing
 * source, intent and options on unchanged.
 */
package lab.com.commonview.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 同transition.ActivityLauncher
 */
public class ActivityLauncher extends lab.com.commonview.transition.ActivityLauncher {

    public static void startActivity(Activity source, Intent intent, Bundle options) {
        start(source, intent, options);
    }
}
