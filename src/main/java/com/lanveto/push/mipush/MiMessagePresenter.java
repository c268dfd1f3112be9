/*
 * Adapts the Xiaomi push SDK to the presenter interface. init registers with the SDK using the app
 * id and key held by PushClient, and sends the SDK's log lines to L. handlerMsg passes each
 * message to the attached view. stop unregisters and resume registers again. init must run before
 * stop, resume or onClickMsg, because they use the context it stores. handlerMsg shows nothing
 * until attachView supplies a view.
 */
package com.lanveto.push.mipush;

import android.content.Context;

import com.lanveto.push.IMsgParser;
import com.lanveto.push.IMsgPresenter;
import com.lanveto.push.IPushView;
import com.lanveto.push.L;
import com.lanveto.push.PushClient;
import com.lanveto.util.SystemUitl;
import com.lanveto.util.Unobfuscatable;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MiMessagePresenter implements IMsgPresenter<MiMessage>, Unobfuscatable {
    public static final String TAG = "MiPush";
    private IPushView mPushView;

    private Context mContext;

    @Override
    public void init(Context app) {
        L.e("Push", "init mipush++");
        // Stored before the shouldInit check, so stop and resume have a context even when
        // registration is skipped here.
        mContext = app;

        if (SystemUitl.shouldInit(app)) {
            MiPushClient.registerPush(app, PushClient.shared().miAppID, PushClient.shared().miAppKey);
            Logger.setLogger(app, new LoggerInterface() {
                @Override
                public void setTag(String tag) {

                }

                @Override
                public void log(String content, Throwable t) {
                    // SDK log output is sent to L at debug level under this class's TAG, with or
                    // without a throwable.
                    L.d(TAG, content, t);
                }

                @Override
                public void log(String content) {
                    L.d(TAG, content);
                }
            });

        }
    }

    @Override
    public int getVersionCode() {
        return 345;
    }

    @Override
    public String getVersionName() {
        return "345";
    }

    @Override
    public void handlerMsg(MiMessage msg) {
        if (mPushView != null) {
            mPushView.showMsg(mContext, msg);
        }

    }

    @Override
    public IMsgParser getMsgParser() {
        // A new parser is created on each call. It holds no fields, so instances are
        // interchangeable.
        return new MiPushMsgParse();
    }

    @Override
    public void attachView(IPushView pushView) {
        mPushView = pushView;

    }

    @Override
    public void onResume(Context context) {

    }

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void stop() {
        L.d(TAG, "stop mipush");
        MiPushClient.unregisterPush(mContext);
    }

    @Override
    public void resume() {
        L.d(TAG, "resume mipush");
        MiPushClient.registerPush(mContext, PushClient.shared().miAppID, PushClient.shared().miAppKey);
    }

    @Override
    public void reportClientState(int isOPen) {
    }

    @Override
    public void onClickMsg(String msgId) {
        if (mContext != null) {
            L.d(TAG, "onClickMsg " + msgId);
            // The click is reported to the SDK only when the device manufacturer is not xiaomi. On
            // such devices the call is only logged.
            if (!MiPushMessageReceiver.isXiaoMI())
                MiPushClient.reportMessageClicked(mContext, msgId);
        }
    }
}
