/*
 * Process-wide singleton that relays plugin requests to a PluginRemote and result callbacks to a
 * ResultListener, each set separately and replaceable at any time. Calls made while their target
 * is null do nothing, except callBundle, which returns its input, and queryUser, which returns
 * null. RemoteException thrown by the remote is passed on to the caller.
 */
package tv.yixia.bobo.plugin.cooperation;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import tv.yixia.bobo.plugin.foundation.ResultListener;
import tv.yixia.bobo.plugin.foundation.ShareBean;
import tv.yixia.bobo.plugin.foundation.User;

/**
 * <p>
 * 插件结果监听分发器
 * </p>
 */
public class PluginDispatcher implements PluginRemote, ResultListener {

    private PluginRemote remote;
    private ResultListener listener;

    private static class InstanceHolder {

        /**
         * Built on the first getInstance call, when the JVM initializes the holder class.
         */
        static PluginDispatcher instance = new PluginDispatcher();
    }

    private PluginDispatcher() {
    }

    public static PluginDispatcher getInstance() {

        return InstanceHolder.instance;
    }

    /**
     * Passing null detaches the remote and turns the PluginRemote methods into no-ops.
     */
    public void setRemote(@Nullable PluginRemote pluginRemote) {
        this.remote = pluginRemote;
    }

    public void setListener(@Nullable ResultListener resultListener) {
        this.listener = resultListener;
    }


    /**
     * <h5>请求宿主获取Bundle数据回调</h5>
     *
     * @param fromWho 发送者唯一标识，非空
     * @param what    消息的唯一标识，非空
     * @param result  参数封装，可空
     * @return Bundle
     */
    @Override
    public Bundle callBundle(String fromWho, String what, Bundle result) throws RemoteException {

        // With no remote, the caller gets back the bundle it passed in, or null if it passed null.
        return remote != null ? remote.callBundle(fromWho, what, result) : result;
    }

    /**
     * <h5>无结果的事件触发</h5>
     *
     * @param fromWho 发送者唯一标识，非空
     * @param what    消息的唯一标识，非空
     */
    @Override
    public void notifyEvent(String fromWho, String what) throws RemoteException {

        if (remote != null) remote.notifyEvent(fromWho, what);
    }

    /**
     * <h5>请求数据信息</h5>
     */
    @Override
    public User queryUser(String who) throws RemoteException {

        // A null result can come from the remote itself or from no remote being set.
        return remote != null ? remote.queryUser(who) : null;
    }

    /**
     * <h5>内容分享</h5>
     *
     * @param bean 实体信息
     */
    @Override
    public void shareContent(String from, ShareBean bean) throws RemoteException {

        if (remote != null) remote.shareContent(from, bean);
    }

    /**
     * <h5>当前登录用户变化</h5>
     *
     * @param state 是否成功登录
     * @param user  登录的用户信息
     * @param err   错误码
     */
    @Override
    public void onUserChanged(boolean state, User user, String err) {

        // Listener callbacks are dropped, not queued, while no listener is set.
        if (listener != null) listener.onUserChanged(state, user, err);
    }

    /**
     * <h5>结果回调</h5>
     *
     * @param fromWho 数据来源
     * @param what    结果标识，与触发action一致
     * @param result  返回结果封装
     */
    @Override
    public void onResult(String fromWho, String what, Bundle result) {

        if (listener != null) listener.onResult(fromWho, what, result);
    }

}
