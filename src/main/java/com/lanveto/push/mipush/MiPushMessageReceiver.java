/*
 * Receives callbacks from the Xiaomi push SDK and hands them to PushClient under channel 1.
 * Pass-through messages, notification clicks and notification arrivals are each wrapped in a
 * MiMessage and passed to onReceiverMsg after onReceiverMsgBefore; failures go to
 * onReceiverErrMsg. Clicked messages are marked to jump at once. Command results cover two cases.
 * A register result reports the registration id or an error, requests an alias equal to the udid,
 * and starts XMPushService. A failed set-alias result retries until a shared count runs out.
 */
package com.lanveto.push.mipush;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.lanveto.push.IMessage;
import com.lanveto.push.L;
import com.lanveto.push.PushClient;
import com.lanveto.util.Unobfuscatable;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xiaomi.push.service.XMPushService;

import java.util.List;

public class MiPushMessageReceiver extends PushMessageReceiver implements Unobfuscatable {
    private static final String TAG = "MiPush";
    private String mRegId;
    private String mAlias;
    private String mTopic;
    private String mAccount;
    private String mStartTime;
    private String mEndTime;
    /**
     * Read once when each receiver instance is created, so debug logging follows the value
     * L.isDebug gives at that moment.
     */
    public boolean mDebug = L.isDebug();

    /**
     * Caps set-alias retries at 30 for this process, shared by all receiver instances; the count
     * is never reset, so the cap covers the process's whole life.
     */
    private static volatile int retrySetAliasCount = 0;

    public MiPushMessageReceiver() {
    }

    /**
     * Lower-cased once when the class loads. isXiaoMI compares it with "xiaomi".
     */
    public static final String manufacture = Build.MANUFACTURER.toLowerCase();
    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        super.onReceiveMessage(context, message);
        if (mDebug) {
            L.v(TAG, "onReceiveMessage. " + message.toString());
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        if (mDebug) {
            L.v(TAG, "onReceivePassThroughMessage is called. " +
                    message.toString());
        }
        PushClient.shared().onReceiverMsgBefore(1, "");
        try {
            // The topic is preferred. The alias is recorded only when the topic is empty. Both
            // fields live on this instance only.
            if (!TextUtils.isEmpty(message.getTopic())) {
                mTopic = message.getTopic();
            } else if (!TextUtils.isEmpty(message.getAlias())) {
                mAlias = message.getAlias();
            }

            IMessage<MiPushMessage> msg = new MiMessage();
            msg.setMessage(message);
            PushClient.shared().onReceiverMsg(context, msg);

        } catch (Throwable e) {
            // Any throwable from wrapping or dispatching is turned into an error report instead of
            // reaching the SDK.
            PushClient.shared().onReceiverErrMsg(1, e.toString());
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        if (mDebug) {
            L.v(TAG, "onNotificationMessageClicked is called. " +
                    message.toString());
        }

        PushClient.shared().onReceiverMsgBefore(1, "");
        // A message with no extras map is reported as "null msg" and is not dispatched.
        if (message.getExtra() != null) {
            try {
                IMessage<MiPushMessage> msg = new MiMessage();
                msg.setMessage(message);
                msg.setNowJump(true);
                PushClient.shared().onReceiverMsg(context, msg);
            } catch (Throwable e) {
                PushClient.shared().onReceiverErrMsg(1, e.toString());
            }
        } else {
            PushClient.shared().onReceiverErrMsg(1, "null msg");
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {

        if (mDebug)
            L.e(TAG, "onNotificationMessageArrived is called. " +
                    message.toString());

        // On xiaomi devices the method returns here, before any dispatch or notification clearing.
        if(isXiaoMI()) return;



        PushClient.shared().onReceiverMsgBefore(1, "");


        try {
            String pkgName = context.getPackageName();
            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            L.e(TAG," clear notify pkgName>>>: "+pkgName);
            L.e(TAG," clear notify id>>>: "+message.getNotifyId());
            // Takes the package-name hash, truncates it to a multiple of 10 and adds the notify
            // id. For example, hash 12345 and notify id 3 give 12340 + 3 = 12343. Integer division
            // rounds toward zero, so a hash of -12345 becomes -12340.
            int id = pkgName.hashCode()/10*10+message.getNotifyId();
            mNotifyManager.cancel(id);
        } catch (Throwable e) {
            L.e(TAG," clear notify err: "+e.toString());
        }

        if (message.getExtra() != null) {
            try {
                IMessage<MiPushMessage> msg = new MiMessage();
                msg.setMessage(message);
                PushClient.shared().onReceiverMsg(context, msg);
            } catch (Throwable e) {
                PushClient.shared().onReceiverErrMsg(1, e.toString());
            }
        } else {
            PushClient.shared().onReceiverErrMsg(1, "null msg");
        }
        // Runs whether dispatch succeeded, failed or was skipped, after the manual cancel above.
        MiPushClient.clearNotification(context, message.getNotifyId());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();  
        List<String> arguments = message.getCommandArguments();  
        // A missing or short argument list gives null arguments instead of an index error.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);  
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);  
        if ("register".equals(command)) {
            // Result code 0 means success, and cmdArg1 then holds the registration id.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                if (mDebug) {
                    L.e(TAG, "COMMAND_REGISTER is succ:"+mRegId);
                }
                PushClient.shared().onRegisterSucc(1, mRegId);
                //检查刷新别名
                MiPushClient.setAlias(context,PushClient.shared().getUdid(),null);
            } else {
                PushClient.shared().onRegisterError(1);
            }

            //启动推送服务
            Intent i = new Intent();
            // Reached after both success and failure of registration.
            i.setClass(context, XMPushService.class);
            context.startService(i);
        }

        if("set-alias".equals(command)){
            // Only failed set-alias results retry, each time with the current udid. Once the
            // shared count reaches 30, further failures are ignored.
            if(message.getResultCode()!=0L){
                if(retrySetAliasCount<30){
                    retrySetAliasCount++;
                    MiPushClient.setAlias(context,PushClient.shared().getUdid(),null);
                }
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        if (mDebug) {
            L.v(TAG, "onReceiveRegisterResult is called. " + message.toString());
        }
    }

    /**
     * 是否小米手机
     */
    public static boolean isXiaoMI() {
        // True only when the lower-cased manufacturer is exactly "xiaomi".
        return manufacture.equals("xiaomi");
    }
}
