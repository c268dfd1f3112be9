// Stand-in for the Ali cloud push SDK's receiver base class (vendor push SDK, not served by any
// registry). The SDK delivers by broadcast: a message, a notification, or a notification opened
// or clicked, told apart by the intent's action.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE = "com.alibaba.push2.action.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION = "com.alibaba.push2.action.NOTIFICATION_RECEIVED";
    public static final String ACTION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NO_ACTION = "com.alibaba.push2.action.NOTIFICATION_NO_ACTION";
    public static final String ACTION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXTRA_MAP = "extraMap";

    @SuppressWarnings("unchecked")
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, (CPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        } else if (ACTION_NOTIFICATION.equals(action)) {
            Serializable extras = intent.getSerializableExtra(EXTRA_EXTRA_MAP);
            onNotification(context, title, summary,
                    extras instanceof Map ? (Map<String, String>) extras : new HashMap<String, String>());
        } else if (ACTION_OPENED.equals(action)) {
            onNotificationOpened(context, title, summary, intent.getStringExtra(EXTRA_EXTRA_MAP));
        } else if (ACTION_NO_ACTION.equals(action)) {
            onNotificationClickedWithNoAction(context, title, summary, intent.getStringExtra(EXTRA_EXTRA_MAP));
        } else if (ACTION_REMOVED.equals(action)) {
            CPushMessage message = (CPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
            onNotificationRemoved(context, message != null ? message.getMessageId() : null);
        }
    }

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    /**
     * Nothing in this stub's onReceive calls this method, so it never runs here, unlike the Ali
     * SDK, which calls it for a notification that reaches the app while the app is set to handle
     * it itself.
     */
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }
}
