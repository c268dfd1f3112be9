/*
 * When run, posts a visible debug notification for one XPushMessage. Its title is prefixed with
 * "DEBUG>>>", its content is used as both text and ticker, and it has max priority and the default
 * notification sound.
 */
package tv.yixia.base.push.sdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import tv.yixia.base.push.R;
import tv.yixia.base.push.bean.XPushMessage;

class XPushDebugNotifier implements Runnable {

    final XPushMessageReceiver receiver;
    final Context context;
    final XPushMessage message;

    XPushDebugNotifier(XPushMessageReceiver receiver, Context context, XPushMessage message) {
        this.receiver = receiver;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification notification = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.test)
                .setPriority(NotificationCompat.PRIORITY_MAX).setContentTitle("DEBUG>>>" + message.title).setTicker(message.content)
                .setContentText(message.content).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setAutoCancel(true).setSound(uri)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is the hash of the current millisecond count as text. Notifications posted in
        // different milliseconds usually get distinct ids and stack, while two in the same
        // millisecond share an id and the second replaces the first.
        manager.notify(String.valueOf(System.currentTimeMillis()).hashCode(), notification);
    }

}
