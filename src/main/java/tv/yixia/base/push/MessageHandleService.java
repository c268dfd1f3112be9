/*
 * Hands pass-through push messages to their receivers on an IntentService worker thread. Producers
 * place a PendingMessage in the static queue with enqueue and start this service. Each handled
 * intent then removes one queued message and delivers it if its action and type match. The started
 * intent only has to be non-null, since its contents are not read.
 */
package tv.yixia.base.push;

import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

import tv.yixia.base.push.bean.XPushMessage;

public class MessageHandleService extends IntentService {
	
	/**
	 * Static and concurrent, so enqueue can be called from any thread while the worker polls.
	 */
	private static ConcurrentLinkedQueue<PendingMessage> pendingMessages = 
			new ConcurrentLinkedQueue<PendingMessage>();
	
	public static class PendingMessage {
		public PassThroughReceiver receiver;
		public Intent intent;
		
		public PendingMessage(Intent intent, PassThroughReceiver receiver) {
			this.receiver = receiver;
			this.intent = intent;
		}
	}
	
	public static void enqueue(PendingMessage message) {
		if (message != null) {
			pendingMessages.add(message);
		}
	}
	
	public MessageHandleService() {
		super("MessageHandleThread");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		dispatchMessage(this, intent);
	}
	
	protected static void dispatchMessage(Context service, Intent intent) {
		try {
			if (intent != null) {
				// Each intent consumes at most one message, whichever is oldest, regardless of
				// which intent queued it. An empty queue means nothing is done.
				PendingMessage pmsg = pendingMessages.poll();
				if (pmsg != null) {
					PassThroughReceiver receiver = pmsg.receiver;
					Intent pintent = pmsg.intent;
					// A missing "messageType" defaults to 1. Other types are dropped after being
					// polled.
					int msgType = pintent.getIntExtra("messageType", 1);
					switch (msgType) {
					case 1:
						if (TextUtils.equals(pintent.getAction(), "tv.yixia.bobo.RECEIVE_MESSAGE")) {
							byte[] data = pintent.getByteArrayExtra("dataMsg");
							// Null or empty payloads are dropped. Any exception from the receiver
							// is swallowed by the outer catch.
							if (data != null && data.length > 0) {
								XPushMessage xmsg = new XPushMessage();
								xmsg.setMessageType(1);
								xmsg.setData(data);
								receiver.onReceivePassThroughMessage(service, xmsg);
							}
						}
						break;
					default:
						break;
					}
				}
			}
		} catch (Throwable e) {
			
		}
	}
}
