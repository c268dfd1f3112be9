// Stand-in for the Huawei push agent's receiver base class (vendor push SDK, not served by any
// registry). The agent delivers by broadcast: a token, a pass-through message, the push state or
// a notification event, each told apart by the intent's action.
package com.huawei.android.pushagent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushReceiver extends BroadcastReceiver {

    public static final String ACTION_TOKEN = "com.huawei.android.push.intent.REGISTRATION";
    public static final String ACTION_PUSH_MSG = "com.huawei.android.push.intent.RECEIVE";
    public static final String ACTION_PUSH_STATE = "com.huawei.intent.action.PUSH_STATE";
    public static final String ACTION_EVENT = "com.huawei.android.push.intent.CLICK";
    public static final String EXTRA_TOKEN = "device_token";
    public static final String EXTRA_MSG = "msg_data";
    public static final String EXTRA_STATE = "push_state";
    public static final String EXTRA_EVENT = "event_type";

    public enum Event {
        NOTIFICATION_OPENED,
        NOTIFICATION_CLICK_BTN
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (ACTION_TOKEN.equals(action)) {
            onToken(context, extras.getString(EXTRA_TOKEN), extras);
        } else if (ACTION_PUSH_MSG.equals(action)) {
            onPushMsg(context, extras.getByteArray(EXTRA_MSG), extras);
        } else if (ACTION_PUSH_STATE.equals(action)) {
            onPushState(context, extras.getBoolean(EXTRA_STATE));
        } else if (ACTION_EVENT.equals(action)) {
            String event = extras.getString(EXTRA_EVENT);
            onEvent(context, event != null ? Event.valueOf(event) : null, extras);
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onPushState(Context context, boolean pushState) {
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }
}
