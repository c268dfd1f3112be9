/*
 * Turns one received message into a posted notification. A subclass supplies the icon and the
 * intent to open. A custom notification, when one is given, replaces the built one. The message id
 * chooses the notification slot.
 */
package com.lanveto.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Shows a received message as a notification that opens the intent the app builds for it.
 */
public abstract class DefaultPushView implements IPushView {

    /**
     * The intent that the notification of this message opens.
     */
    protected abstract Intent getIntent(Context context, IMessage obj);

    /**
     * Small icon of the notification.
     */
    protected abstract int getLoggoResId();

    @Override
    public void showMsg(Context context, IMessage message) {
        if (context == null || message == null) {
            return;
        }
        // A non-null custom notification is posted unchanged; the builder runs only when it is
        // null.
        Notification notification = getCustomNotification(context, message);
        if (notification == null) {
            Notification.Builder builder = new Notification.Builder(context)
                    .setSmallIcon(getLoggoResId())
                    .setContentTitle(message.getTitle())
                    .setContentText(message.getConetnt())
                    .setAutoCancel(true);
            Intent intent = getIntent(context, message);
            if (intent != null) {
                // The request code is the message's hash, so different messages keep separate
                // pending intents; FLAG_UPDATE_CURRENT refreshes the extras when codes match.
                builder.setContentIntent(PendingIntent.getActivity(context, message.hashCode(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            notification = builder.build();
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String id = message.getId();
        // A new message with the same id replaces the earlier notification. Every message without
        // an id uses slot 0, so each one replaces the last.
        manager.notify(id != null ? id.hashCode() : 0, notification);
    }
}
