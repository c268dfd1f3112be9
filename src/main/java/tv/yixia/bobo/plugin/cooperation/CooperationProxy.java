package tv.yixia.bobo.plugin.cooperation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import tv.yixia.bobo.plugin.foundation.User;

/**
 * <p>
 * 插件统一管理宿主功能与回调的协调器
 * </p>
 */
public class CooperationProxy implements CooperationClient {

    /**
     * Stays null until setDelegate is called, and each method below falls back to a default while
     * it is unset.
     */
    private CooperationClient delegate;

    /**
     * The holder class creates the singleton lazily when getInstance first runs, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static class InstanceHolder {

        static CooperationProxy instance = new CooperationProxy();
    }

    private CooperationProxy() {
    }

    public static CooperationProxy getInstance() {

        return InstanceHolder.instance;
    }

    public void setDelegate(CooperationClient cooperationDelegate) {

        // Not volatile or synchronized, so a delegate set on one thread may not be seen at once by
        // others.
        this.delegate = cooperationDelegate;
    }

    /**
     * <h5>请求宿主获取Bundle数据回调</h5>
     *
     * @param context 调用活动的上下文
     * @param fromWho 发送者唯一标识，非空
     * @param what    消息的唯一标识，非空
     * @param result  参数封装，可空
     * @return Bundle
     */
    @Override
    public Bundle callBundle(@Nullable Context context, String fromWho, String what, Bundle result) {

        Log.e("generalChannel", "fromWho = " + fromWho + "; what = " + what + "; mICooperationClientImp = " + (delegate != null));

        // Without a delegate the caller's own Bundle is returned, not null.
        return delegate != null ? delegate.callBundle(context, fromWho, what, result) : result;
    }

    /**
     * <h5>请求宿主获取Object数据回调</h5>
     *
     * @param context 调用活动的上下文
     * @param fromWho 发送者唯一标识，非空
     * @param what    消息的唯一标识，非空
     * @param result  参数封装，可空
     * @return Object
     */
    @Override
    public Object callObject(@Nullable Context context, String fromWho, String what, @Nullable Object result) {

        // Unlike callBundle, this returns null without a delegate and does not return the passed
        // result.
        return delegate != null ? delegate.callObject(context, fromWho, what, result) : null;
    }

    /**
     * <h5>获取当前登录的用户信息</h5>
     *
     * @return User
     */
    @Override
    public User getUser() {

        return delegate != null ? delegate.getUser() : null;
    }

    /**
     * <h5>通知宿主当前插件的加载状态</h5>
     */
    @Override
    public void notifyState(boolean id, String err) {

        // Without a delegate the state is dropped, so the host never learns the plugin's load
        // state.
        if (delegate != null) delegate.notifyState(id, err);
    }

    /**
     * <h5>分发数据到宿主</h5>
     *
     * @param context  调用活动的上下文
     * @param what     发送者唯一标识，非空
     * @param data     消息的唯一标识，非空
     * @param bundle   参数封装，可空
     * @param position 显示场景
     */
    @Override
    public void dispatchContext(Context context, String what, String data, Bundle bundle, int position) {

        if (delegate != null)
            delegate.dispatchContext(context, what, data, bundle, position);
    }

    /**
     * <h5>分发数据到宿主</h5>
     *
     * @param activity 空或者调用活动的上下文
     * @param from     发送者唯一标识，非空
     * @param to       消息的唯一标识，非空
     * @param position 显示场景
     * @param object   参数封装，可空
     */
    @Override
    public void dispatchActivity(Activity activity, String from, String to, int position, Object object) {

        if (delegate != null)
            delegate.dispatchActivity(activity, from, to, position, object);
    }

}
