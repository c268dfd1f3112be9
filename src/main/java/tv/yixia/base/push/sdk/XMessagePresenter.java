/*
 * Bridges the push library's presenter callbacks to PushInitializer: init passes it the channel,
 * app id, udid and client state held by PushClient, and reportClientState forwards later state
 * changes to it. Incoming messages are shown through the attached IPushView, so attachView has to
 * run before handlerMsg for anything to appear.
 */
package tv.yixia.base.push.sdk;

import android.content.Context;

import com.lanveto.push.IMsgParser;
import com.lanveto.push.IMsgPresenter;
import com.lanveto.push.IPushView;
import com.lanveto.push.L;
import com.lanveto.push.PushClient;
import com.lanveto.util.Unobfuscatable;

import tv.yixia.base.push.PushInitializer;

public class XMessagePresenter implements IMsgPresenter<XMessage>, Unobfuscatable {

    public static final String TAG = "XPush";
    private Context mContext;
    private IPushView mPushView;

    @Override
    public void init(Context context) {
        L.e("Push", "init xpush++");
        mContext = context;
        PushInitializer.getInstance().init(mContext, PushClient.shared().getChannelId(), PushClient.shared().getXPushAppId(), PushClient.shared().getUdid(), PushClient.shared().getClientInitState());
    }

    @Override
    public int getVersionCode() {
        return 1000;
    }

    @Override
    public String getVersionName() {
        return "1000";
    }

    @Override
    public void handlerMsg(XMessage msg) {
        // Without an attached view, the message is dropped silently.
        if (mPushView != null) {
            mPushView.showMsg(mContext, msg);
        }
    }

    @Override
    public IMsgParser getMsgParser() {
        // Each call builds a new parser, and XPushMsgParse holds no state.
        return new XPushMsgParse();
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
        L.d(TAG, "stop xpush");
    }

    @Override
    public void resume() {
        L.d(TAG, "resume xpush");
    }

    @Override
    public void onClickMsg(String msgId) {
        // mContext is set only by init, so clicks that arrive before init are not logged.
        if (mContext != null) {
            L.d(TAG, "onClickMsg " + msgId);
        }
    }

    @Override
    public void reportClientState(int state) {
        PushInitializer.getInstance().reportState(state);
    }

}
