/*
 * Sets up the GeTui push channel and passes its messages on to an attached view. init registers
 * GeTuiActivity with PushManager by reflection, starts the SDK with GeTuiAppPushService, registers
 * GTIntentServiceClientProxy as the service that receives messages, and binds the PushClient udid
 * as the alias. handlerMsg only reaches a view set through attachView, so attachView must be
 * called before messages arrive. The lifecycle, click and state-report hooks are empty.
 */
package com.lanveto.push.getui;

import android.content.Context;

import com.lanveto.push.IMsgParser;
import com.lanveto.push.IMsgPresenter;
import com.lanveto.push.IPushView;
import com.lanveto.push.L;
import com.lanveto.push.PushClient;
import com.lanveto.util.SystemUitl;
import com.lanveto.util.Unobfuscatable;
import com.igexin.sdk.PushManager;

import java.lang.reflect.Method;

/**
 * 个推推送的初始化与消息分发
 */
public class GMessagePresenter implements IMsgPresenter<GeTuiMessage>, Unobfuscatable {
    public static final String TAG = "GPush";
    private Context mContext;
    private IPushView mPushView;

    @Override
    public void init(Context mContext) {
        L.e(TAG, "init gpush" + "++");
        this.mContext = mContext;

        String processName = SystemUitl.getCurrentProcessName(mContext);
        // All setup is gated by SystemUitl.shouldInit; when it fails, init only stores the
        // context.
        if (SystemUitl.shouldInit(this.mContext)) {
            try {
                Class clazz = PushManager.class;
                // Any failure to find or invoke registerPushActivity is swallowed by the empty
                // catches, so initialization goes on without the activity registration.
                try {
                    // 通过反射注册 GeTuiActivity
                    Method method = clazz.getDeclaredMethod("registerPushActivity",
                            new Class[]{Context.class, Class.class});
                    // Lets the reflective call go through even when the method is not public.
                    method.setAccessible(true);

                    method.invoke(PushManager.getInstance(), mContext.getApplicationContext(), GeTuiActivity.class);
                } catch (Throwable t) {
                }
            } catch (Throwable t) {
            }

            // 推送服务初始化
            PushManager.getInstance().initialize(this.mContext.getApplicationContext(), GeTuiAppPushService.class);

            // 注册消息处理服务
            PushManager.getInstance().registerPushIntentService(this.mContext, GTIntentServiceClientProxy.class);

            // 绑定别名
            PushManager.getInstance().bindAlias(this.mContext, PushClient.shared().getUdid());

            // Logs whether push is turned on; this is diagnostic only.
            L.e(TAG, PushManager.getInstance().isPushTurnedOn(this.mContext.getApplicationContext()) + "  init gpush:" + processName);
        }
    }

    @Override
    public int getVersionCode() {
        // The version code and name are fixed values returned from here, not read from the SDK.
        return 2111;
    }

    @Override
    public String getVersionName() {
        return "2.11.1.0";
    }

    @Override
    public void onResume(Context mContext) {

    }

    @Override
    public void onPause(Context mContext) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void onClickMsg(String mid) {

    }

    @Override
    public void handlerMsg(GeTuiMessage message) {
        //获取到消息后显示
        if (mPushView != null) {
            // showMsg runs on the calling thread, unlike HwMessagePresenter, which posts to the
            // main looper. If no view is attached, the message is dropped.
            mPushView.showMsg(mContext, message);
        }
    }

    @Override
    public void reportClientState(int mType) {

    }

    @Override
    public IMsgParser getMsgParser() {
        // A new parser is created on every call.
        return new GPushMsgParse();
    }

    @Override
    public void attachView(IPushView mPushView) {
        this.mPushView = mPushView;
    }

}
