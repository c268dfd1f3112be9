/*
 * Holds one shared router for push messages across several vendor channels. The constructor maps
 * channel types to presenter class names in PushConfig. init starts channels and attaches the view
 * to each started presenter. onReceiverMsg looks up or starts the message's presenter, parses the
 * message, marks repeats by id and passes only first arrivals to the presenter. reportState
 * forwards the client state to every started presenter.
 */
package com.lanveto.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Entry of the push layer: keeps the app's keys for each vendor channel, starts the channels the
 * app's view enables, and routes every received message through its channel's parser to the view
 * and the channel's presenter.
 */
public class PushClient {

    private static final String TAG = "Push";
    /**
     * How many message ids are remembered to tell a repeated message (the same message sent
     * through several channels) from a new one.
     */
    private static final int MAX_RECENT_IDS = 100;

    /**
     * Created eagerly with the class, so shared() returns this one instance.
     */
    private static final PushClient INSTANCE = new PushClient();

    public String miAppID;
    public String miAppKey;
    public String uAppKey;
    public String uMsgSecret;
    public String mzAppID;
    public String mzAppKey;

    private String xPushAppId;
    private String udid;
    private String channelId;
    private int notificationSmallIcon;
    private int notificationLargeIcon;
    /**
     * Stays -1 until reportState is first called.
     */
    private int clientState = -1;

    private Context mContext;
    private IPushView mPushView;
    private final PushConfig mPushConfig = new PushConfig();
    /**
     * Insertion-ordered, so its first element is the oldest id and is evicted first. remember
     * guards it with its own lock.
     */
    private final Set<String> mRecentMsgIds = new LinkedHashSet<>();

    private PushClient() {
        mPushConfig.mConfig.put(IMessage.PUSH_TYPE_MI_MESSAGE, "com.lanveto.push.mipush.MiMessagePresenter");
        mPushConfig.mConfig.put(IMessage.PUSH_TYPE_HW_MESSAGE, "com.lanveto.push.hwpush.HwMessagePresenter");
        mPushConfig.mConfig.put(4, "com.lanveto.push.upush.UmMessagePresenter");
        mPushConfig.mConfig.put(IMessage.PUSH_TYPE_GE_MESSAGE, "com.lanveto.push.getui.GMessagePresenter");
        mPushConfig.mConfig.put(IMessage.PUSH_TYPE_AL_MESSAGE, "com.lanveto.push.alipush.AliMessagePrensenter");
        mPushConfig.mConfig.put(IMessage.PUSH_TYPE_S_MESSAGE, "tv.yixia.base.push.sdk.XMessagePresenter");
    }

    public static PushClient shared() {
        return INSTANCE;
    }

    /**
     * Starts the push channels: all that the view enables when pushType is -1, else only that one.
     * With isOpen false the started channels are stopped again right away.
     */
    public void init(Context context, int pushType, IPushView pushView, boolean isOpen, boolean debug) {
        L.setDebug(debug);
        mContext = context;
        mPushView = pushView;
        // This branch starts the channel set PushConfig chooses and then explicitly starts two
        // more channels by type.
        if (pushType == IMessage.PUSH_TYPE_MESSAGE) {
            mPushConfig.init(context);
            // Umeng and Ali also start in the push processes; their presenters check the process.
            mPushConfig.init(context, 4);
            mPushConfig.init(context, IMessage.PUSH_TYPE_AL_MESSAGE);
        } else {
            mPushConfig.init(context, pushType);
        }
        // Every presenter created so far gets the view, including those from earlier calls.
        SparseArray<IMsgPresenter> impls = mPushConfig.mPushImpls;
        for (int i = 0; i < impls.size(); i++) {
            IMsgPresenter presenter = impls.valueAt(i);
            presenter.attachView(pushView);
            // With isOpen false each presenter is stopped right after being attached, but it stays
            // in mPushImpls.
            if (!isOpen) {
                presenter.stop();
            }
        }
    }

    /**
     * Starts the channel again, e.g. after its registration failed.
     */
    public void retryInit(int pushType) {
        // Does nothing until init has stored a context.
        if (mContext != null) {
            mPushConfig.init(mContext, pushType);
            // Attaches only when init produced a presenter for this type; the view is the one from
            // the last init.
            IMsgPresenter presenter = mPushConfig.mPushImpls.get(pushType);
            if (presenter != null) {
                presenter.attachView(mPushView);
            }
        }
    }

    public boolean enablePush(int pushType) {
        // Returns false when init has not yet set a view.
        return mPushView != null && mPushView.enablePush(pushType);
    }

    public PushConfig getPushConfig() {
        return mPushConfig;
    }

    public void addMessagePresenterIml(int pushType, String className) {
        // Changes only the type-to-class map; presenters already created are not touched.
        mPushConfig.mConfig.put(pushType, className);
    }

    public void removeMessagePresenterIml(int pushType) {
        mPushConfig.mConfig.remove(pushType);
    }

    public void onReceiverMsgBefore(int pushType, String dataJson) {
        if (mPushView != null) {
            mPushView.onReceiverMsgBefore(pushType, dataJson);
        }
    }

    public void onReceiverErrMsg(int pushType, String errInfo) {
        // Logged even when debug is off, since L.e ignores the debug flag.
        L.e(TAG, "receive err:" + pushType + ":" + errInfo);
        if (mPushView != null) {
            mPushView.onReceiverErrMsg(pushType, errInfo);
        }
    }

    /**
     * Parses the message with its channel's parser. The view hears of each parsed message, with
     * true the first time its id is seen; only then does the channel show it.
     */
    @SuppressWarnings("unchecked")
    public void onReceiverMsg(Context context, IMessage msg) {
        if (msg == null) {
            return;
        }
        int pushType = msg.getType();
        IMsgPresenter presenter = mPushConfig.mPushImpls.get(pushType);
        if (presenter == null) {
            // The lookup is repeated because init may have added the presenter. If it is still
            // missing, the message is reported as an error and dropped.
            mPushConfig.init(context, pushType);
            presenter = mPushConfig.mPushImpls.get(pushType);
            if (presenter == null) {
                onReceiverErrMsg(pushType, "no presenter");
                return;
            }
            presenter.attachView(mPushView);
        }
        IMsgParser parser = presenter.getMsgParser();
        // Without a parser the raw message is used as is. A parser that returns null drops the
        // message and reports its body as an error.
        IMessage parsed = parser != null ? parser.parse(msg) : msg;
        if (parsed == null) {
            onReceiverErrMsg(pushType, msg.getMsgBody());
            return;
        }
        // Recorded before the view is told, so the view gets the first-seen flag. A message
        // arriving twice with the same id reaches handlerMsg once.
        boolean first = remember(parsed.getId());
        if (mPushView != null) {
            mPushView.onReceiverMsg(parsed, first);
        }
        if (first) {
            presenter.handlerMsg(parsed);
        }
    }

    private boolean remember(String msgId) {
        // Messages without an id are never deduplicated; each one counts as first.
        if (TextUtils.isEmpty(msgId)) {
            return true;
        }
        synchronized (mRecentMsgIds) {
            // A repeated id returns false without being moved, so its age does not reset.
            if (!mRecentMsgIds.add(msgId)) {
                return false;
            }
            // Bounded by MAX_RECENT_IDS: adding the 101st distinct id makes the size 101, so the
            // oldest is removed and 100 remain.
            if (mRecentMsgIds.size() > MAX_RECENT_IDS) {
                mRecentMsgIds.remove(mRecentMsgIds.iterator().next());
            }
            return true;
        }
    }

    public void onRegisterSucc(int pushType, String pushId) {
        L.d(TAG, "register succ:" + pushType + ":" + pushId);
        if (mPushView != null) {
            mPushView.onRegisterSuccess(pushType, pushId);
        }
    }

    public void onRegisterError(int pushType) {
        // Only logged; the view is not told about failed registrations.
        L.e(TAG, "register err:" + pushType);
    }

    public void onClickMsg(int pushType, String msgId) {
        // Clicks for a channel with no presenter yet are ignored.
        IMsgPresenter presenter = mPushConfig.mPushImpls.get(pushType);
        if (presenter != null) {
            presenter.onClickMsg(msgId);
        }
    }

    public void onResume(Context context) {
        SparseArray<IMsgPresenter> impls = mPushConfig.mPushImpls;
        for (int i = 0; i < impls.size(); i++) {
            impls.valueAt(i).onResume(context);
        }
    }

    /**
     * @param state 1 foreground, 2 background, 3 playing
     */
    public void reportState(int state) {
        // Stored first so that getClientInitState reflects it, then forwarded to every started
        // presenter.
        clientState = state;
        SparseArray<IMsgPresenter> impls = mPushConfig.mPushImpls;
        for (int i = 0; i < impls.size(); i++) {
            impls.valueAt(i).reportClientState(state);
        }
    }

    public int getClientInitState() {
        return clientState;
    }

    public void setUDID(String udid) {
        this.udid = udid;
    }

    public String getUdid() {
        return udid;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setNotificationSmallIcon(int resId) {
        notificationSmallIcon = resId;
    }

    public int getNotificationSmallIcon() {
        return notificationSmallIcon;
    }

    public void setNotificationLargeIcon(int resId) {
        notificationLargeIcon = resId;
    }

    public int getNotificationLargeIcon() {
        return notificationLargeIcon;
    }

    public void setMiPushAppIdAndAppKey(String appId, String appKey) {
        miAppID = appId;
        miAppKey = appKey;
    }

    public void setUPushAppkeyAndSecret(String appKey, String msgSecret) {
        uAppKey = appKey;
        uMsgSecret = msgSecret;
    }

    public void setMZPushAppIdAndAppKey(String appId, String appKey) {
        mzAppID = appId;
        mzAppKey = appKey;
    }

    /**
     * Stores only an app id for this channel; there is no key.
     */
    public void setXPushAppIdAndAppKey(String appId) {
        xPushAppId = appId;
    }

    public String getXPushAppId() {
        return xPushAppId;
    }
}
