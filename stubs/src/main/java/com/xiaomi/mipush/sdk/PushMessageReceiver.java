// Stand-in for the Mi Push SDK's receiver base class (vendor push SDK, not served by any
// registry). The SDK delivers to it by broadcast: the intent carries a MiPushMessage or a
// MiPushCommandMessage and the kind of event, which onReceive hands to the matching callback.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String EXTRA_EVENT = "mipush_event";
    public static final String EXTRA_MESSAGE = "mipush_message";
    public static final String EVENT_PASS_THROUGH = "pass_through";
    public static final String EVENT_CLICKED = "clicked";
    public static final String EVENT_ARRIVED = "arrived";
    public static final String EVENT_REGISTER = "register";

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Callbacks run right here on the broadcast. A command message with the register event
        // reaches both onReceiveRegisterResult and onCommandResult. A message whose event matches
        // none of the three known kinds falls to onReceiveMessage.
        String event = intent.getStringExtra(EXTRA_EVENT);
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof MiPushCommandMessage) {
            MiPushCommandMessage cmd = (MiPushCommandMessage) message;
            if (EVENT_REGISTER.equals(event)) {
                onReceiveRegisterResult(context, cmd);
            }
            onCommandResult(context, cmd);
        } else if (message instanceof MiPushMessage) {
            MiPushMessage msg = (MiPushMessage) message;
            if (EVENT_PASS_THROUGH.equals(event)) {
                onReceivePassThroughMessage(context, msg);
            } else if (EVENT_CLICKED.equals(event)) {
                onNotificationMessageClicked(context, msg);
            } else if (EVENT_ARRIVED.equals(event)) {
                onNotificationMessageArrived(context, msg);
            } else {
                onReceiveMessage(context, msg);
            }
        }
    }

    public void onReceiveMessage(Context context, MiPushMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
