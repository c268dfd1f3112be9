/*
 * Receives Huawei push agent callbacks and turns them into PushClient events under channel type 3.
 * A token callback reports registration success. A pass-through message is decoded as UTF-8 into a
 * HwMessage and forwarded. Notification open and button-click events forward the bundle's
 * "pushMsg" text with the jump flag set. Each forwarding path calls onReceiverMsgBefore first and
 * reports any Throwable through onReceiverErrMsg.
 */
package com.lanveto.push.hwpush;

import android.content.Context;
import android.os.Bundle;

import com.lanveto.push.IMessage;
import com.lanveto.push.L;
import com.lanveto.push.PushClient;
import com.huawei.android.pushagent.PushReceiver;
import com.huawei.android.pushagent.api.PushEventReceiver;

/**
 * 接收华为推送的 token、透传消息与通知栏事件
 */
public class HwPushReceiver extends PushEventReceiver {
    private static final String TAG = "HwPush";

    /**
     * 得到token方法
     */
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // belongId is read only for the log line; just the token is passed to PushClient.
        String belongId = extras.getString("belongId");
        String content = "获取token和belongId成功，token = " + token + ",belongId = " + belongId;

        L.d(TAG, content);

        // The Huawei token is reported as the registration token for channel 3.
        PushClient.shared().onRegisterSucc(3, token);
    }

    /**
     * 透传消息
     */
    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            PushClient.shared().onReceiverMsgBefore(3, "");
            // The bytes are decoded as UTF-8 here and again below. Any decoding or delivery
            // failure lands in the catch and is reported as an error.
            String content = "收到一条Push消息： " + new String(msg, "UTF-8");
            L.d(TAG, content);

            IMessage<String> msgObj = new HwMessage();
            // The whole decoded text becomes the payload. The jump flag stays false for
            // pass-through messages.
            msgObj.setMessage(new String(msg, "UTF-8"));
            PushClient.shared().onReceiverMsg(context, msgObj);


        } catch (Throwable e) {
            PushClient.shared().onReceiverErrMsg(3, e.toString());
        }

        return false;
    }

    /**
     * push消息开关状态
     */
    @Override
    public void onPushState(Context context, boolean pushState) {
        super.onPushState(context, pushState);
        L.d(TAG, "onPushState:" + pushState);
    }

    /**
     * 获取通知栏事件
     */
    @Override
    public void onEvent(Context context, PushReceiver.Event event, Bundle extras) {

        // Only notification open and button-click events forward a message; every other event type
        // goes straight to the super call.
        if (PushReceiver.Event.NOTIFICATION_OPENED.equals(event) || PushReceiver.Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            L.d(TAG, "收到通知附加消息： " + extras.getString("pushMsg"));
            PushClient.shared().onReceiverMsgBefore(3, "");
            try {
                IMessage<String> msg = new HwMessage();
                msg.setMessage(extras.getString("pushMsg"));
                // Marks the notification message to jump now, unlike pass-through messages.
                msg.setNowJump(true);
                PushClient.shared().onReceiverMsg(context, msg);
            } catch (Throwable e) {
                PushClient.shared().onReceiverErrMsg(3, e.toString());
            }
        }

        // The superclass handler runs for every event, after any forwarding done above.
        super.onEvent(context, event,
                extras);
    }
}
