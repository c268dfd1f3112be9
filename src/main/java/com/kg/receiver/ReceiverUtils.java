/*
 * Static helper that asks the PackageManager whether any receiver resolves a given broadcast
 * Intent, without sending it.
 */
package com.kg.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ReceiverUtils {
    /**
     * @param context
     * @param intent
     *            传入的发送给广播的Intent
     * @return 如果有系统的广播接收器支持指定的Intent，则返回true，否则返回false。
     */
    public static boolean hasBroadcastReceiver(Context context, Intent intent)
    {
        final PackageManager packageManager = context.getPackageManager();

        // Flag 0 asks for no extra match options. A null or empty result both give false.
        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
        return receivers != null && receivers.size() > 0;
    }

}
