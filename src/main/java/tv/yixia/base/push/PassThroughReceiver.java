package tv.yixia.base.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tv.yixia.base.push.bean.XPushMessage;

/**
 * 用来接收透传消息的广播抽象类。
 */
public abstract class PassThroughReceiver extends BroadcastReceiver {
	
	/**
	 * Final so subclasses cannot bypass the queue; the message is queued first, so it is already
	 * waiting when the service starts. When the service may not start (e.g. from the background),
	 * a message is handed on here instead.
	 */
	@Override
	public final void onReceive(Context context, Intent intent) {
	    MessageHandleService.enqueue(new MessageHandleService.PendingMessage(intent, this));
        Intent workerIntent = new Intent(context, MessageHandleService.class);
        try {
            context.startService(workerIntent);
        } catch (Exception e) {
            MessageHandleService.dispatchMessage(context, workerIntent);
        }
	}
	
	/**
	 * 接收到透传的消息。
	 */
	protected abstract void onReceivePassThroughMessage(Context context, XPushMessage msg);
}
