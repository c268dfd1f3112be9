/*
 * Receives an Umeng push whose payload is a JSON string in the intent's "body" extra, rebuilds it
 * as a UMessage, wraps it in an UmMessage and hands it to PushClient.shared().onReceiverMsg.
 */
package com.lanveto.push.upush;

import android.content.Context;
import android.content.Intent;

import com.lanveto.push.IMessage;
import com.lanveto.push.L;
import com.lanveto.push.PushClient;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class UPushIntentService extends UmengMessageService {
    private static final String TAG = "UPush";
    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            String message = intent.getStringExtra("body");
            // The JSONObject constructor throws if the body is not valid JSON; the catch below
            // only logs it, so the message is dropped.
            UMessage msg = new UMessage(new JSONObject(message));
            L.d(TAG, "message="+message);
            L.d(TAG, "custom="+msg.custom);
            L.d(TAG, "title="+msg.title);
            L.d(TAG, "text="+msg.text);
            IMessage<UMessage> umMessage = new UmMessage();
            umMessage.setMessage(msg);
            PushClient.shared().onReceiverMsg(context, umMessage);
        }catch (Exception e){
            L.d(TAG,e.getMessage());
        }
    }
}
