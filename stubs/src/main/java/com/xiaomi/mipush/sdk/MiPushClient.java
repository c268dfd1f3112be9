// Stand-in for the Mi Push SDK's client (vendor push SDK, not served by any registry). The Mi push
// servers cannot be reached: registration is only recorded, so no register result arrives.
package com.xiaomi.mipush.sdk;

import android.app.NotificationManager;
import android.content.Context;

public class MiPushClient {

    private static String sAppId;
    private static String sAppKey;
    private static String sAlias;
    private static boolean sRegistered;

    public static void registerPush(Context context, String appId, String appKey) {
        sAppId = appId;
        sAppKey = appKey;
        sRegistered = true;
    }

    public static void unregisterPush(Context context) {
        sRegistered = false;
    }

    public static void setAlias(Context context, String alias, String category) {
        sAlias = alias;
    }

    public static void reportMessageClicked(Context context, String msgId) {
    }

    public static void clearNotification(Context context, int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notifyId);
        }
    }
}
