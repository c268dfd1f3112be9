/*
 * Sends the user to one of two system settings screens: the app's notification page, whose intent
 * is built per Android release, or the app's details page. Both start from the given Activity.
 */
package video.perfection.com.commonbusiness.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system pages where the user lets the app show notifications.
 */
public class NotificationSettingUtils {

    /**
     * A requestCode below 0 opens the page without waiting for a result.
     */
    public static void openNotificationSetting(Activity activity, int requestCode) {
        Intent intent = new Intent();
        // From Android O the notification page is reached with the platform constants; older
        // releases get the action as a literal string, with the package and uid passed under the
        // extras app_package and app_uid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        if (requestCode < 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void openAppDetailSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: Uri names this app's own details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
