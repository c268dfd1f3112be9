package com.lanveto.push;

import android.app.Notification;
import android.content.Context;

/**
 * Application callbacks that the push layer uses for each received message.
 */
public interface IPushView extends IInitCall {


    /**
     * 在处理消息前的回调
     */
    void onReceiverMsgBefore(int type, String dataJson);

    /**
     * 在接到消息后的回调
     */
    void onReceiverMsg(IMessage msg, boolean appNotRun);

    void onReceiverErrMsg(int type, String dataJson);

    /**
     * 展示消息的view
     *
     * @param mContext context
     * @param message  消息
     */
    void showMsg(Context mContext, IMessage message);


    /**
     * 是否打开推送
     *
     * @param type 当前推送的type
     * @return true/false
     */
    boolean enablePush(int type);


    /**
     * 构建自定义的消息
     */
    Notification getCustomNotification(Context context, IMessage message);

}
