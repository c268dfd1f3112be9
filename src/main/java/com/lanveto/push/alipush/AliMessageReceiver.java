/*
 * Receives Alibaba cloud push callbacks and turns pass-through messages and opened or clicked
 * notifications into AliMessage objects for PushClient. Each handling path first calls
 * onReceiverMsgBefore with type 8, then wraps the data and passes it to onReceiverMsg. Failures
 * are reported through onReceiverErrMsg instead of being thrown back to the SDK. Notification
 * arrival, in-app arrival and removal are only logged. Opened or clicked notifications are rebuilt
 * from the extraMap JSON and marked with setNowJump(true), while messages delivered through
 * onMessage keep that flag false.
 */
package com.lanveto.push.alipush;

import android.content.Context;

import com.lanveto.push.IMessage;
import com.lanveto.push.L;
import com.lanveto.push.PushClient;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String TAG = "AliPush";

    /**
     * 通知回调，仅打印日志
     *
     * @param context  上下文
     * @param title    通知标题
     * @param summary  通知内容
     * @param extraMap 通知的扩展字段
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        L.e(TAG, "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
    }

    /**
     * 推送消息的回调方法
     *
     * @param context  应用程序上下文
     * @param cPushMessage 收到的消息
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        L.e(TAG, "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle()
                + ", content:" + cPushMessage.getContent());
        // Called before wrapping, so PushClient is told of the arrival even if wrapping or
        // delivery then fails.
        PushClient.shared().onReceiverMsgBefore(8, "");
        try {
            // Any Throwable from wrapping or from PushClient's handling is caught and reported
            // with type 8 rather than passed back to the SDK.
            IMessage<CPushMessage> iMessage = new AliMessage();
            iMessage.setMessage(cPushMessage);
            PushClient.shared().onReceiverMsg(context, iMessage);
        } catch (Throwable t) {
            PushClient.shared().onReceiverErrMsg(8, t.toString());
        }
    }

    /**
     * 通知被打开的回调，extraMap 中的消息id和data转为消息并立即跳转
     *
     * @param context  上下文
     * @param title    通知标题
     * @param summary  通知内容
     * @param extraMap 自定义键值
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        L.e(TAG, "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        PushClient.shared().onReceiverMsgBefore(8, "");
        IMessage<CPushMessage> iMessage = new AliMessage();
        JSONObject jsonObject = null;
        try {
            // If extraMap is not valid JSON, jsonObject stays null: the parse error is reported
            // and nothing is delivered.
            jsonObject = new JSONObject(extraMap);
        } catch (JSONException e) {
            PushClient.shared().onReceiverErrMsg(8, e.toString());
        }
        if (jsonObject != null) {
            try {
                // optString returns an empty string for a missing key, so a notification without
                // these keys still produces a message and it is still delivered.
                String msgId = jsonObject.optString("_ALIYUN_NOTIFICATION_ID_");
                String msgBody = jsonObject.optString("data");
                // A CPushMessage is built by hand from the id and data fields, so the rest of the
                // pipeline can treat an opened notification like a pass-through message.
                CPushMessage cPushMessage = new CPushMessage();
                cPushMessage.setContent(msgBody);
                cPushMessage.setMessageId(msgId);

                iMessage.setMessage(cPushMessage);
                // Unlike deliveries from onMessage, this message is flagged for an immediate jump.
                iMessage.setNowJump(true);
                PushClient.shared().onReceiverMsg(context, iMessage);
            } catch (Throwable t) {
                PushClient.shared().onReceiverErrMsg(8, t.toString());
            }
        }
    }

    /**
     * 处理推送通知的打开动作（no Action）。 <br>
     * 通知：表示可视化界面的通知
     *
     * @param context  上下文
     * @param title    通知标题
     * @param summary  通知内容
     * @param extraMap 自定义键值
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        L.e(TAG, "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        // Follows the same path as onNotificationOpened: the message is built from the same
        // extraMap keys and flagged for an immediate jump.
        PushClient.shared().onReceiverMsgBefore(8, "");
        IMessage<CPushMessage> iMessage = new AliMessage();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(extraMap);
        } catch (JSONException e) {
            PushClient.shared().onReceiverErrMsg(8, e.toString());
        }
        if (jsonObject != null) {
            try {
                String msgId = jsonObject.optString("_ALIYUN_NOTIFICATION_ID_");
                String msgBody = jsonObject.optString("data");
                CPushMessage cPushMessage = new CPushMessage();
                cPushMessage.setContent(msgBody);
                cPushMessage.setMessageId(msgId);

                iMessage.setMessage(cPushMessage);
                iMessage.setNowJump(true);
                PushClient.shared().onReceiverMsg(context, iMessage);
            } catch (Throwable t) {
                PushClient.shared().onReceiverErrMsg(8, t.toString());
            }
        }
    }

    /**
     * 应用处于前台时通知到达回调，仅打印日志
     *
     * @param context     应用程序上下文
     * @param title       收到的通知标题
     * @param summary     收到的通知内容
     * @param extraMap    收到的通知的扩展字段
     * @param openType    通知打开后的动作
     * @param openActivity 通知打开后的activity
     * @param openUrl      通知打开后的url
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        L.e(TAG, "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    /**
     * 通知被删除时的回调
     *
     * @param context
     * @param messageId
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        // messageId is not used, and a removal is only logged.
        L.e(TAG, "onNotificationRemoved");
    }
}
