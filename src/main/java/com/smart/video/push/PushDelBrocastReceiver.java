/*
 * Handles broadcasts whose action equals NotificationHelper.ACTION_NOTIFICATION_DELETED by sending
 * a push_del_by_sys stat for the attached message. Other actions are ignored, and the stat is sent
 * only when the intent carries a PushMsg under push_extra_id.
 */
package com.smart.video.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.kg.v1.util.IntentUtils;

public class PushDelBrocastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String str = intent.getAction();
        if (!TextUtils.equals(str, NotificationHelper.ACTION_NOTIFICATION_DELETED)) {
            return;
        }

        Parcelable parcelble = IntentUtils.safeGetParcelable(intent, "push_extra_id");
        if (parcelble != null && parcelble instanceof PushClientProxy.PushMsg) {
            PushClientProxy.PushMsg msg = (PushClientProxy.PushMsg) parcelble;
            PushClientProxy.sendPushStat(msg, "push_del_by_sys");
        }
    }
}
