package tv.yixia.bobo.plugin.cooperation;

import android.os.Bundle;
import android.os.RemoteException;

import tv.yixia.bobo.plugin.foundation.ShareBean;
import tv.yixia.bobo.plugin.foundation.User;

/**
 * <p>
 * 插件向宿主提供的客户端接口
 * </p>
 */
public interface PluginRemote {

    /**
     * <h5>请求宿主获取Bundle数据回调</h5>
     *
     * @param fromWho 发送者唯一标识，非空
     * @param what    消息的唯一标识，非空
     * @param result  参数封装，可空
     * @return Bundle
     */
    Bundle callBundle(String fromWho, String what, Bundle result) throws RemoteException;

    /**
     * <h5>无结果的事件触发</h5>
     *
     * @param fromWho 发送者唯一标识，非空
     * @param what    消息的唯一标识，非空
     */
    void notifyEvent(String fromWho, String what) throws RemoteException;

    /**
     * <h5>请求数据信息</h5>
     */
    User queryUser(String who) throws RemoteException;

    /**
     * <h5>内容分享</h5>
     *
     * @param bean 实体信息
     */
    void shareContent(String from, ShareBean bean) throws RemoteException;


}
