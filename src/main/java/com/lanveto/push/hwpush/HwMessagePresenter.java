/*
 * Sets up the Huawei push agent and shows received Huawei messages in an attached view. init
 * configures which message kinds are accepted, asks for a token, and broadcasts a registration
 * intent; the token comes back later as a callback, not as a return value. handlerMsg posts
 * display work to the main thread through a Handler made in the constructor, so it may be called
 * from any thread. attachView supplies the view, and getMsgParser supplies a fresh HwPushMsgParse.
 * The lifecycle, click and state-report hooks are empty.
 */
package com.lanveto.push.hwpush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lanveto.push.IMsgParser;
import com.lanveto.push.IMsgPresenter;
import com.lanveto.push.IPushView;
import com.lanveto.push.L;
import com.lanveto.util.SystemUitl;
import com.lanveto.util.Unobfuscatable;
import com.huawei.android.pushagent.api.PushManager;

public class HwMessagePresenter implements IMsgPresenter<HwMessage>, Unobfuscatable {
    public static final String TAG = "HwPush";
    private IPushView mPushView;
    private Context mContext;
    private Handler mHandler;

    public HwMessagePresenter() {
        // Bound to the main looper, so posted display work runs on the UI thread whichever thread
        // calls handlerMsg.
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void init(Context aContext) {
        L.e(TAG, "init hwpush");
        // A null context returns before anything is stored, leaving mContext unchanged.
        if (aContext == null) return;
        mContext = aContext;
        String processName = SystemUitl.getCurrentProcessName(mContext);

        // Setup runs when shouldInit passes or when the current process name ends with either
        // daemon suffix. If shouldInit is true, the name is not checked.
        if (SystemUitl.shouldInit(mContext)
                || processName.endsWith(":PushDaemon")
                ||processName.endsWith(":PushAssistantDaemon")) {

            L.e(TAG, "init hwpush##");
            try {
                // 基于地理位置的消息推送开关
                PushManager.enableFeature(mContext, PushManager.PushFeature.LOCATION_BASED_MESSAGE, false);
                // 允许应用接收普通消息
                PushManager.enableReceiveNormalMsg(mContext, true);
                // 允许应用接收通知消息
                PushManager.enableReceiveNotifyMsg(mContext, true);
                // token异步调用接口
                PushManager.requestToken(mContext);

                // token通过broadcast返回
                Intent intent = new Intent("com.huawei.android.push.intent.REGISTER");
                intent.putExtra("pkg_name", mContext.getPackageName());
                // Lets the broadcast reach receivers in packages that are in the stopped state.
                intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

                mContext.sendBroadcast(intent);
                L.e(TAG, "init hwpush##");
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "init hwpush##" + "   Error");
            }
        }
    }

    @Override
    public int getVersionCode() {
        // Both version values are fixed rather than queried from the agent.
        return 2705;
    }

    @Override
    public String getVersionName() {
        return "2705";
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
    public void handlerMsg(final HwMessage message) {
        // The first check skips posting when no view is attached. The second runs on the main
        // thread and guards against the view being cleared in between. mContext is read when the
        // runnable runs.
        if (mPushView != null) {//在UI 上显示
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mPushView != null) {
                        mPushView.showMsg(mContext, message);
                    }
                }
            });
        }
    }

    @Override
    public void reportClientState(int mType) {

    }

    @Override
    public IMsgParser getMsgParser() {
        return new HwPushMsgParse();
    }

    @Override
    public void attachView(IPushView mPushView) {
        this.mPushView = mPushView;
    }

}
