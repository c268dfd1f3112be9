/*
 * Receives GeTui SDK callbacks and turns them into PushClient events under channel type 6. For a
 * data message, it acknowledges receipt with sendFeedbackMessage, decodes the payload as JSON, and
 * builds a GMessage wrapped in a GeTuiMessage. It then forwards that message with onReceiverMsg,
 * or reports an error with onReceiverErrMsg when parsing or delivery fails. A client id callback
 * reports registration success. Command results are filtered down to alias-binding replies, which
 * are read but not acted on.
 */
package com.lanveto.push.getui;

import android.content.Context;

import com.lanveto.push.IMessage;
import com.lanveto.push.L;
import com.lanveto.push.PushClient;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自GeTuiSdk的 消息
 */
public class GTIntentServiceClientProxy extends GTIntentService {
    private static final String TAG = "GetTuiPush";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        L.d(TAG, "onReceiveServicePid -> " + pid);

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // Signals PushClient before any payload is read, so this call happens even when the
        // payload is null or invalid.
        PushClient.shared().onReceiverMsgBefore(6, "");
        String appid = gtTransmitMessage.getAppid();
        String taskid = gtTransmitMessage.getTaskId();
        String messageid = gtTransmitMessage.getMessageId();
        byte[] payload = gtTransmitMessage.getPayload();
        String pkgName = gtTransmitMessage.getPkgName();
        String cid = gtTransmitMessage.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        L.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        L.d(TAG, "onReceiveMessageData -> " + "appid = " + appid
                + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + pkgName + "\ncid = " + cid);

        // A null payload forwards nothing, and no error is reported either.
        if (payload != null) {
            // Decodes with the platform default charset.
            String data = new String(payload);
            L.d(TAG, "receiver payload = " + data);
            JSONObject mJsonObj = null;
            //消息解析
            try {
                // Invalid JSON reports an error and leaves mJsonObj null, so nothing is forwarded.
                mJsonObj = new JSONObject(data);
            } catch (JSONException e) {
                L.e("GPush", "json error:" + e);
                PushClient.shared().onReceiverErrMsg(6, e.toString());
            }
            if (mJsonObj != null) {
                GMessage mMessage = new GMessage();
                IMessage<GMessage> mMsg = new GeTuiMessage();
                // If a "data" key is present, only its text becomes the body and the message is
                // marked to jump now. For example, {"data":"x"} gives custom "x" and nowJump true,
                // while {"a":1} keeps the whole string as custom with nowJump false.
                if (mJsonObj != null && mJsonObj.has("data")) {
                    mMessage.custom = mJsonObj.optString("data");
                    L.e(TAG, "jump push getui>>>>>");
                    mMsg.setNowJump(true);
                } else {
                    mMsg.setNowJump(false);
                    mMessage.custom = data;
                }
                try {
                    // msg_id must be set before setMessage, because setMessage copies it into the
                    // message's own id at that moment.
                    mMessage.msg_id = messageid;
                    mMsg.setMessage(mMessage);
                    PushClient.shared().onReceiverMsg(context, mMsg);

                } catch (Throwable e) {
                    PushClient.shared().onReceiverErrMsg(6, e.toString());
                }
            }

        }

        L.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        L.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // The GeTui client id is reported as the registration token for channel 6.
        PushClient.shared().onRegisterSucc(6, clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        L.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        L.d(TAG, "onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();
        // 10010 为绑定别名的结果
        if (action != 10009 && action == 10010) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        }
    }


    /**
     * Reads the sequence number and result code, but every code falls through the empty default
     * branch, so an alias result changes no state.
     */
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        bindAliasCmdMessage.getSn();
        String code = String.valueOf(bindAliasCmdMessage.getCode());

        // 绑定别名的结果暂不处理
        switch (Integer.valueOf(code)) {
            default:
                break;
        }
    }
}
