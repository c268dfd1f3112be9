package tv.yixia.bobo.plugin.cooperation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import tv.yixia.bobo.plugin.foundation.User;

/**
 * <p>
 * 宿主向插件层提供客户端接口
 * </p>
 */
public interface CooperationClient {

    /**
     * <h5>请求宿主获取Bundle数据回调</h5>
     *
     * @param context 调用活动的上下文
     * @param fromWho 发送者唯一标识，非空
     * @param what    消息的唯一标识，非空
     * @param result  参数封装，可空
     * @return Bundle
     */
    Bundle callBundle(@Nullable Context context, String fromWho, String what, Bundle result);

    /**
     * <h5>请求宿主获取Object数据回调</h5>
     *
     * @param context 调用活动的上下文
     * @param fromWho 发送者唯一标识，非空
     * @param what    消息的唯一标识，非空
     * @param result  参数封装，可空
     * @return Object
     */
    Object callObject(@Nullable Context context, String fromWho, String what, @Nullable Object result);


    /**
     * <h5>获取当前登录的用户信息</h5>
     *
     * @return User
     */
    User getUser();


    /**
     * <h5>通知宿主当前插件的加载状态</h5>
     */
    void notifyState(boolean id, String err);


    /**
     * <h5>分发数据到宿主</h5>
     *
     * @param context 调用活动的上下文
     * @param from    发送者唯一标识，非空
     * @param to      消息的唯一标识，非空
     * @param result  参数封装，可空
     * @param flag    显示场景
     */
    void dispatchContext(Context context, String from, String to, Bundle result, int flag);

    /**
     * <h5>分发数据到宿主</h5>
     *
     * @param activity 空或者调用活动的上下文
     * @param from     发送者唯一标识，非空
     * @param to       消息的唯一标识，非空
     * @param requestCode   显示场景
     * @param result   参数封装，可空
     */
    void dispatchActivity(Activity activity, String from, String to, int requestCode,Object result);


}
