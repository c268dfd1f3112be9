/*
 * Answers two questions: whether all three recording permissions are granted, checked one at a
 * time, and whether the user allows notifications for the app.
 */
package video.perfection.com.commonbusiness.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

/**
 * The permissions video recording needs (camera, microphone and storage), and whether the app may
 * show notifications.
 */
public class PermissionHelper {
    private static final String[] RECORD_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Returns false at the first permission not granted, so true means camera, microphone and
     * storage are all granted.
     */
    public static boolean hasPermissions(Activity activity) {
        for (String permission : RECORD_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reflects the per-app notification switch as read through NotificationManagerCompat.
     */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
