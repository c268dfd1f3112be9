/*
 * Runs the Alibaba cloud push channel. init registers the device and an alias with the service,
 * handlerMsg passes each received message to the attached view and caches it by id, and onClickMsg
 * reports a click back to the service for a cached message. Until attachView supplies a view,
 * handlerMsg does nothing with a message, so the message is not cached and a click on it is not
 * reported. The cache is shared by handlerMsg and onClickMsg and is keyed by the hash of the
 * message id. The lifecycle methods here have empty bodies.
 */
package com.lanveto.push.alipush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import com.lanveto.push.IMsgParser;
import com.lanveto.push.IMsgPresenter;
import com.lanveto.push.IPushView;
import com.lanveto.push.L;
import com.lanveto.push.PushClient;
import com.lanveto.util.SystemUitl;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

public class AliMessagePrensenter implements IMsgPresenter<AliMessage> {
    private final static String TAG = "AliPush";
    private Context mContext;
    private IPushView mIPushView;
    /**
     * Holds at most 51 entries, because handlerMsg clears the cache once its size passes 50 and
     * only then adds.
     */
    private SparseArray<AliMessage> mCacheMsg = new SparseArray<>();

    @Override
    public void init(Context context) {
        mContext = context;
        // Registration runs only when shouldInit allows it or the process name ends with
        // ":channel". Otherwise init just stores the context.
        String curProcessName = SystemUitl.getCurrentProcessName(context);
        if (SystemUitl.shouldInit(context)
                || curProcessName.endsWith(":channel")) {
            PushServiceFactory.init(context);
            final CloudPushService pushService = PushServiceFactory.getCloudPushService();
            pushService.setNotificationSmallIcon(PushClient.shared().getNotificationSmallIcon());
            // decodeResource returns null when the resource can't be decoded, and then the large
            // icon is left unset.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                    PushClient.shared().getNotificationLargeIcon());
            if (bitmap != null) {
                pushService.setNotificationLargeIcon(bitmap);
            }
            // Registration is asynchronous. PushClient learns the outcome through onRegisterSucc
            // or onRegisterError with type 8, the same value AliMessage reports.
            pushService.register(mContext, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    L.d(TAG, "init cloudchannel success");
                    PushClient.shared().onRegisterSucc(8, pushService.getDeviceId());
                    // The alias, PushClient's udid, is added only after registration succeeds, and
                    // its result is ignored.
                    pushService.addAlias(PushClient.shared().getUdid(), new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {

                        }

                        @Override
                        public void onFailed(String s, String s1) {

                        }
                    });
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    L.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
                    PushClient.shared().onRegisterError(8);
                }
            });
        }
    }

    @Override
    public void handlerMsg(AliMessage msg) {
        if (mIPushView != null) {
            mIPushView.showMsg(mContext, msg);
            // A message whose id hash is already cached is not added again, so the first copy
            // stays the one reported on click. A message without an id is shown but never cached.
            if (mCacheMsg != null && msg.getMsgId() != null && mCacheMsg.get(msg.getMsgId().hashCode()) == null) {
                // Example: with 51 entries cached, the next new message clears all 51 and becomes
                // the only entry.
                if (mCacheMsg.size() > 50) {
                    mCacheMsg.clear();
                }
                mCacheMsg.put(msg.getMsgId().hashCode(), msg);
            }
        }
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public String getVersionName() {
        return null;
    }

    @Override
    public IMsgParser getMsgParser() {
        // Returns a new parser on every call.
        return new AliPushMsgParse();
    }

    @Override
    public void attachView(IPushView view) {
        mIPushView = view;
    }

    @Override
    public void stop() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void onResume(Context context) {

    }

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void onClickMsg(String msgId) {
        try {
            if (mContext != null || msgId != null) {
                L.d(TAG, "onClickMsg " + msgId);
                // Only cached messages are reported, and each is removed after reporting, so a
                // second click on the same id does nothing. Any exception thrown here is
                // swallowed.
                if (mCacheMsg != null && mCacheMsg.get(msgId.hashCode()) != null) {
                    PushServiceFactory.getCloudPushService().clickMessage(mCacheMsg.get(msgId.hashCode()).getMessage());
                    mCacheMsg.remove(msgId.hashCode());
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void reportClientState(int state) {

    }
}
