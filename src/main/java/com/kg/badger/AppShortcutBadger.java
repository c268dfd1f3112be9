/*
 * Asks the launcher to show a number on the app's icon by broadcasting the count together with the
 * package and class of the app's launch activity. Clearing the badge is the same broadcast with a
 * count of zero.
 */
package com.kg.badger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lanveto.push.IShortcutBadger;

/**
 * Shows the count of unread pushes on the launcher icon through the launchers' badge broadcast,
 * addressed to the app's launcher activity.
 */
public class AppShortcutBadger implements IShortcutBadger {

    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    @Override
    public boolean applyCount(Context context, int count) {
        // getLaunchIntentForPackage gives null when the package has no launcher activity, so no
        // broadcast is sent and false is returned.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return false;
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
        // True means the broadcast was sent, not that any launcher showed the badge.
        return true;
    }

    @Override
    public void removeCountOrThrow(Context context) throws Exception {
        // Reports the missing launcher activity as an exception.
        if (!applyCount(context, 0)) {
            throw new Exception("no launcher activity to clear the badge of");
        }
    }
}
