/*
 * Connects a multi-channel push client library to this app. It configures and starts the shared
 * PushClient, decides which push channels may run, turns incoming messages into notifications or
 * immediate in-app jumps, and routes notification taps to the right screen. In the main process,
 * init also checks and refreshes the server-side token binding, records first-start data, creates
 * the badge helper and starts the sync-account and plugin setup. Registration ids flow from
 * onRegisterSuccess into bindToken, which caches the bind request in preferences and posts it to
 * the server; checkPushBind later replays cached requests whose bind is missing or older than ten
 * days. Static flags track the main activity's lifecycle, per-channel init success and bind
 * progress, and are shared between the calling threads and HelpThreadPool tasks.
 */
package com.smart.video.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;
import android.util.Log;

import com.lanveto.push.DefaultPushView;
import com.lanveto.push.IMessage;
import com.lanveto.push.IProtectPush;
import com.lanveto.push.IShortcutBadger;
import com.lanveto.push.KeepAlive;
import com.lanveto.push.PushClient;
import com.lanveto.util.SystemUitl;
import com.daldevik.simpleplayer.PlayerActivityV2;
import com.kg.badger.AppShortcutBadger;
import com.kg.v1.file.Logger2;
import com.kg.v1.file.NetworkUtils;
import com.kg.v1.media.MediaSupport;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.ForegroundHelper;
import com.kg.v1.util.HelpThreadPool;
import com.kg.v1.util.StringUtils;
import com.kg.v1.util.SystemUtil;
import com.marsdaemon.MarsProtectPush;
import com.smart.video.R;
import com.smart.video.ui.PGCHomeActivityV1;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.channel.ChannelUtil;
import video.perfection.com.commonbusiness.event.MessageEventType;
import video.perfection.com.commonbusiness.event.MsgNotifyEvent;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.model.VideoBasic;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.ui.UserRewardWebViewActivity;
import video.perfection.com.playermodule.player.PlayerSquareDataFragment;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/**
 * Serves as the DefaultPushView callback handed to PushClient.init, so the library calls its
 * instance methods for receipt, display, registration and channel choice. The static methods serve
 * the app's activities and process startup.
 */
public final class PushClientProxy extends DefaultPushView {
    /**
     * Preference key holding the pushId of the last handled notification tap; dispatch compares
     * against it so a repeated delivery of the same tap is ignored.
     */
    public static String MSG_CLICK_KEY = "key_msg";
    /**
     * Set true by onCreate and onResume; onDestroy clears the created flag and onPause clears the
     * visible flag.
     */
    public static boolean mMainActivtyIsCreated = false;
    public static boolean mMainActivityIsVisible = false;
    /**
     * Channel types whose bind state checkPushBind verifies; its length also bounds the stored-key
     * cleanup loops in onRegisterSuccess.
     */
    public static final int[] mAllPush = {1, 3, 6, 8, 7};
    /**
     * Key prefixes that get the channel type number appended, e.g. type 3 uses "l_btime3",
     * "token3" and "bindCache3".
     */
    public static final String KEY_LAST_BIND_TIME = "l_btime";
    public static final String KEY_TOKEN = "token";
    private static final String KEY_PUSH_CACHE = "bindCache";
    private static final boolean mIsOpenPush = true;
    private static IProtectPush mProtectPush;
    private static IShortcutBadger mShortcutBadger;
    /**
     * Records which channel types have reported a non-empty registration id in this process, with
     * type 6 stored under 10; onEnterClearPushBadger retries init of type 3 while its entry is
     * absent.
     */
    private static SparseArrayCompat<Boolean> mInitSuccState = new SparseArrayCompat<>();
    /**
     * Keeps bind checks from overlapping; set before the background task is submitted and cleared
     * in that task's finally block.
     */
    private static boolean mIsCheckPushBind = false;
    /**
     * Set once every checked type has a fresh token and never reset in this class; volatile
     * because a pool thread writes it. Once it is true, checkPushBind no longer skips while a
     * check is running.
     */
    private static volatile boolean mIsBindSucc = false;
    /**
     * Preference key for the app version code seen at the last registration; a change clears the
     * stored tokens and bind caches.
     */
    private static final String APP_VERSION = "push_v_code";
    /**
     * Bind freshness window: 10 × 24 × 60 × 60 × 1000 = 864,000,000 ms; a stored token older than
     * this is bound again.
     */
    private static final long MAX_INTERVAL_TIME = 10 * 24 * 60 * 60 * 1000L;// 10天的毫秒数
    /**
     * Serialises notification building and posting across the pool threads started by
     * showMsgNotification.
     */
    private static Object mPushLock = new Object();

    /**
     * True in one of three auxiliary processes, named as the package name plus ":PushDaemon",
     * ":PushAssistantDaemon" or ":channel"; e.g. for package p.q, the process "p.q:channel"
     * matches.
     */
    public static boolean isPushProcess(Context context) {
        String processName = NetworkUtils.getCurrentProcessName(context);
        return TextUtils.equals(processName, context.getPackageName() + ":PushDaemon")
                || TextUtils.equals(processName, context.getPackageName() + ":PushAssistantDaemon")
                || TextUtils.equals(context.getPackageName() + ":channel", processName);
    }

    /**
     * Always returns true, so daemon setup and start run whenever a context is given.
     */
    static boolean enableProtectDemo() {
        return true;
    }

    /**
     * Creates the MarsProtectPush helper on the first call and reuses it afterwards, calling
     * initMarsDaemon on every call with a non-null context. startProtectDemo, called from init,
     * does nothing until this method has created the helper.
     */
    public static void initProtectDemo(Context context) {
        if (context != null) {
            if (enableProtectDemo()) {
                if (mProtectPush == null) {
                    mProtectPush = new MarsProtectPush();
                }
                mProtectPush.initMarsDaemon(context);
            }
        }
    }

    /**
     * Skips silently when initProtectDemo has not run yet or the context is null.
     */
    private static void startProtectDemo(Context context) {
        if (mProtectPush != null && context != null) {
            if (enableProtectDemo()) {
                mProtectPush.startMardDaemonService(context);
            }
        }
    }

    /**
     * Sets the device id, channel, icons and channel keys on the shared client before
     * PushClient.init, so they are in place when init runs. Main-process-only work follows, and
     * the daemon service is then started in every process.
     */
    public static void init(Context context) {
        if (context != null) {
            Logger2.d("Push", "init");
            PushClient.shared().setUDID(SystemUtil.getUuid(AppState.getContext()));
            PushClient.shared().setChannelId(ChannelUtil.getChannel(AppState.getContext()));
            PushClient.shared().setNotificationLargeIcon(R.mipmap.ic_notification);
            // 若上面的设置抛出异常，再设置一次小图标
            boolean okMi = false;
            // If the isMeizuFlymeOS check or the icon call throws, okMi stays false and the small
            // icon is set unconditionally below; when the check returns true, no small icon is set
            // at all.
            try {
                if (SystemUitl.isMeizuFlymeOS()) {
                    // do nothing.
                } else {
                    PushClient.shared().setNotificationSmallIcon(R.mipmap.ic_notification_24);
                }
                okMi = true;
            } catch (Throwable e) {
            }
            if (!okMi) {
                PushClient.shared().setNotificationSmallIcon(R.mipmap.ic_notification_24);
            }
            PushClient.shared().setMiPushAppIdAndAppKey("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            PushClient.shared().setUPushAppkeyAndSecret("YOUR_UPUSH_APP_KEY", "YOUR_UPUSH_APP_SECRET");
            PushClient.shared().setMZPushAppIdAndAppKey("YOUR_MZPUSH_APP_ID", "YOUR_MZPUSH_APP_KEY");
            PushClient.shared().setXPushAppIdAndAppKey("YOUR_XPUSH_APP_ID");
            // Registers a fresh PushClientProxy as the callback object; push starts enabled or
            // disabled according to the stored "pushToggle", which defaults to enabled when never
            // set.
            PushClient.shared().init(AppState.getContext(), -1, new PushClientProxy(),
                    AppPrefs.getEditor().getBoolean("pushToggle", true), Logger2.isDebug());
            // Binding checks, start config, badge and sync-account setup run only in the main
            // process, so the auxiliary processes don't repeat server binds or badge work.
            boolean isMainProcess = NetworkUtils.isMainProcess(context);
            if (isMainProcess) {
                checkPushBind(getSupportPushType());
                savePushStartConfig();
                if (mShortcutBadger == null) {
                    mShortcutBadger = new AppShortcutBadger();
                }
                KeepAlive.initSyncAccount(context);
                PushPluginManager.initPushPlugin(AppState.getContext());
            }
            // Runs in every process but has effect only if initProtectDemo has already created the
            // helper.
            startProtectDemo(context);
        }
    }

    /**
     * Flips the stored toggle; showMsg reads it for every message, and init reads it on the next
     * start.
     */
    public static final void togglePush() {
        boolean toggle = AppPrefs.getEditor().getBoolean("pushToggle", true);
        AppPrefs.getEditor().putBooleanApply("pushToggle", !toggle);
    }

    /**
     * Lifecycle hooks for the main activity; the flags they set are only reported, nothing in this
     * class reads them.
     */
    public static void onCreate() {
        mMainActivtyIsCreated = true;
        mMainActivityIsVisible = true;
    }

    public static void onResume(Context activityInstance) {
        mMainActivtyIsCreated = true;
        mMainActivityIsVisible = true;
        PushClient.shared().onResume(activityInstance);
        // Each resume also retries a failed init of type 3, re-checks binding and clears the
        // launcher badge.
        onEnterClearPushBadger(activityInstance);
    }

    public static void onPause() {
        mMainActivityIsVisible = false;
    }

    public static void onDestroy() {
        mMainActivtyIsCreated = false;
    }

    /**
     * Handles a tap delivered as a PushMsg under the "key1" extra and returns a code: -1 when
     * nothing was handled or the tap is a duplicate, 1 for video play, 2 after starting
     * PGCHomeActivityV1, 3 after opening a named route, 4 for an unmatched informType, 5 for the
     * home message list, and 10 for the coin page.
     */
    public static int dispatch(@NonNull Activity activityInstance, @NonNull Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Parcelable parcelable = bundle.getParcelable("key1");
                if (parcelable != null && parcelable instanceof PushMsg) {
                    // 启动前先判断是否在使用中，保证只响应一次点击事件
                    if (AppPrefs.getEditor().getString(MSG_CLICK_KEY, null) != null
                            && TextUtils.equals(AppPrefs.getEditor().getString(MSG_CLICK_KEY, null), ((PushMsg) parcelable).pushId)) {
                        // 这条消息已经点击过了,不再重复响应
                        return -1;
                    }
                    // The pushId is recorded before acting, so a second dispatch of the same tap
                    // returns -1. Only the last id is kept: taps on A, then B, then A again handle
                    // A twice.
                    AppPrefs.getEditor().putStringApply(MSG_CLICK_KEY, ((PushMsg) parcelable).pushId);
                    sendPushStat((PushMsg) parcelable, "push_click");

                    // showType 1 either starts PlayerActivityV2 directly when network checks are
                    // disabled, or only stores the card item in the static pendingHeadItem field;
                    // both cases return 1.
                    if (((PushMsg) parcelable).showType == 1) {
                        if (PlayerExtrasBusiness.isNetworkCheckDisabled()) {
                            VideoInfo videoInfo = PushMsg.toPlayParams((PushMsg) parcelable);
                            Intent playIntent = new Intent(activityInstance, PlayerActivityV2.class);
                            playIntent.putExtra("playParams", videoInfo);
                            activityInstance.startActivity(playIntent);

                        } else {
                            PlayerSquareDataFragment.pendingHeadItem = PushMsg.toCardItem(((PushMsg) parcelable));
                        }
                        PushClient.shared().onClickMsg(((PushMsg) parcelable).pushType, ((PushMsg) parcelable).msgId);
                        sendPushStat((PushMsg) parcelable, "send_bofang");
                        return 1;
                    } else if (((PushMsg) parcelable).showType == 2) {
                        PGCHomeActivityV1.start(activityInstance, ((PushMsg) parcelable).videoId, null, null, 3);
                        PushClient.shared().onClickMsg(((PushMsg) parcelable).pushType, ((PushMsg) parcelable).msgId);
                        sendPushStat((PushMsg) parcelable, "send_upamn");
                        return 2;
                    } else if (((PushMsg) parcelable).showType == 3) {
                        // For showType 3 the videoId field carries the route string passed to
                        // NavigatorProxy, together with the title.
                        String uriStr = ((PushMsg) parcelable).videoId;
                        NavigatorProxy.getInstance().openByName(activityInstance, uriStr, ((PushMsg) parcelable).title, false);
                        PushClient.shared().onClickMsg(((PushMsg) parcelable).pushType, ((PushMsg) parcelable).msgId);
                        sendPushStat((PushMsg) parcelable, "send_html");
                        return 3;
                    } else if (((PushMsg) parcelable).showType == 4) {
                        PushClient.shared().onClickMsg(((PushMsg) parcelable).pushType, ((PushMsg) parcelable).msgId);
                        // 根据informType类型，跳转到相应页面。
                        PushMsg pushMsg = (PushMsg) parcelable;
                        if (pushMsg != null) {
                            if (TextUtils.equals(pushMsg.informType, PushMsg.INFORM_TYPE_VIDEO_PLAY) || TextUtils.equals(pushMsg.informType, PushMsg.INFORM_TYPE_COMMENT_DETAIL)) {
                                Logger2.d("Push", "跳转到视频播放页，且调起评论详情页");
                                PlayerSquareDataFragment.pendingHeadItem = PushMsg.toCardItem(pushMsg);
                                PushClient.shared().onClickMsg(pushMsg.pushType, pushMsg.msgId);
                                return 1;
                            } else if (TextUtils.equals(pushMsg.informType, PushMsg.INFORM_TYPE_HOME_MSG)) {
                                Logger2.d("Push", "跳转到首页消息列表");
                                PushClient.shared().onClickMsg(pushMsg.pushType, pushMsg.msgId);
                                // The message list is not opened here; show_msg is posted on the
                                // default EventBus instead.
                                EventBus.getDefault().post(MessageEventType.show_msg);
                                return 5;
                            } else if (TextUtils.equals(pushMsg.informType, PushMsg.INFORM_TYPE_COIN)) {
                                // For the coin code, videoId carries the page URL.
                                String jumpUrl = pushMsg.videoId;
                                Logger2.d("Push", "跳转到看点币页面 jumpUrl:" + jumpUrl);
                                // 检查当前是否登录
                                boolean isLogin = UserManager.getInstance().isLoggedIn();
                                // A logged-out user gets no page but the same code 10 as a started
                                // coin page; an empty jumpUrl also returns 10 without starting
                                // anything.
                                if (!isLogin) {
                                    return 10;
                                }
                                if (!TextUtils.isEmpty(jumpUrl)) {
                                    int REQ_SEE_COIN = 40;
                                    UserRewardWebViewActivity.startForResultFromActivity(activityInstance, jumpUrl, REQ_SEE_COIN);
                                }
                                return 10;
                            }
                        }
                        // Reached for showType 4 when the informType matches none of the codes
                        // above; only onClickMsg has run.
                        return 4;
                    }
                }
            }
        }
        // Also reached for showType values outside 1–4, after the click was recorded and
        // push_click was sent.
        return -1;
    }

    /**
     * The content intent for notifications built by the base class comes from NotificationHelper;
     * the method is synchronized on this instance.
     */
    @Override
    protected synchronized Intent getIntent(Context context, IMessage obj) {
        return NotificationHelper.buildContentIntent(context, obj);
    }

    @Override
    protected int getLoggoResId() {
        return NotificationHelper.getNotificationIcon();
    }

    /**
     * Arrival is reported only for messages from the currently active channel. push_arrive carries
     * the in-app toggle and the system notification setting as "true"/"false", or
     * "RemoteException"/"Exception" when the system query throws.
     */
    @Override
    public void onReceiverMsg(IMessage iMessage, boolean isCurrentPush) {
        if (iMessage != null) {
            if (isCurrentPush) {
                PushMsg pushMsg = PushMsg.fromMessage(iMessage);
                String appNotify = String.valueOf(AppPrefs.getEditor().getBoolean("pushToggle", true));
                String sysNotify = null;
                try {
                    boolean isEnable = NotificationManagerCompat.from(AppState.getContext()).areNotificationsEnabled();
                    sysNotify = String.valueOf(isEnable);
                } catch (Exception e) {
                    if (e instanceof RemoteException) {
                        sysNotify = "RemoteException";
                    } else {
                        sysNotify = "Exception";
                    }
                }
                sendPushStat(pushMsg, "push_arrive", appNotify, sysNotify);
            }
        }
    }

    @Override
    public void onReceiverErrMsg(int pushType, String errInfo) {
    }

    @Override
    public void onReceiverMsgBefore(int pushType, String pushInfo) {
    }

    /**
     * Decides whether a new registration id must be sent to the server: empty ids are ignored,
     * type 6 becomes 10, stored tokens are cleared after an app update, and the bind is skipped
     * only if the same id was bound within the last ten days.
     */
    @Override
    public void onRegisterSuccess(int pushType, String pushId) {
        if (Logger2.isDebug()) {
            Logger2.i("Push", "onRegisterSuccess:" + pushType + ":" + pushId);
        }

        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        // From here on, every key and the bind request use 10, e.g. "token10" and "bindCache10".
        if (6 == pushType) {// 类型 6 的回调按 10 记录
            pushType = 10;
        }
        mInitSuccState.put(pushType, true);
        // On the first registration after install, the version is recorded and the token and cache
        // keys are cleared; a later version change clears them again and stores the new version.
        // Exceptions in this bookkeeping are swallowed so the bind check below still runs.
        try {
            if (AppPrefs.getEditor().getInt(APP_VERSION, -1) == -1) {
                AppPrefs.getEditor().putIntApply(APP_VERSION, SystemUtil.getVersionCode(AppState
                        .getContext()));
                // The loop index is the suffix, so the removed keys are "token0" to "token4" and
                // "bindCache0" to "bindCache4".
                for (int i = 0, length = mAllPush.length; i < length; i++) {
                    AppPrefs.getEditor().remove(KEY_TOKEN + i);
                    AppPrefs.getEditor().remove(KEY_PUSH_CACHE + i);
                }
            } else if (AppPrefs.getEditor().getInt(APP_VERSION, -1) != SystemUtil.getVersionCode(AppState.getContext())) {
                for (int i = 0, length = mAllPush.length; i < length; i++) {
                    AppPrefs.getEditor().remove(KEY_TOKEN + i);
                    AppPrefs.getEditor().remove(KEY_PUSH_CACHE + i);
                }
                AppPrefs.getEditor().putIntApply(APP_VERSION, SystemUtil.getVersionCode(AppState.getContext()));
                Log.e("Push", "clear old bind token info！！！");
            }
        } catch (Throwable e) {
        }
        String pushIdSave = AppPrefs.getEditor().getString(KEY_TOKEN + pushType, null);
        long curTime = System.currentTimeMillis();
        // lastTime defaults to curTime when no bind time is stored, which makes the difference 0
        // and fails the > 0 test, so a token without a recorded time is always bound again.
        long lastTime = AppPrefs.getEditor().getLong(KEY_LAST_BIND_TIME + pushType, curTime);
        // Example: the same id bound 3 days ago gives 259,200,000 ms, within 864,000,000, so the
        // method returns without a request.
        if (!TextUtils.isEmpty(pushIdSave) && TextUtils.equals(pushIdSave, pushId)) {
            if (curTime - lastTime > 0L && curTime - lastTime <= MAX_INTERVAL_TIME) {//有缓存 且在有效期内
                Logger2.i("Push", "bind succ!!");
                return;
            }
        }

        // The stored token is emptied first, so checkPushBind treats this type as unbound until
        // the server confirms; isReport true makes a network error trigger a new check.
        resetBindSuccInfo(pushType);
        bindToken(pushType, pushId, true);
    }

    /**
     * Chooses which channels the library may start. Where isXiaoMI is true, only types 1 and 100
     * pass; elsewhere 1, 3, 4, 6, 8 and 100 pass, and 7 passes only when isMeizuFlymeOS returns
     * true without throwing.
     */
    @Override
    public boolean enablePush(int pushType) {
        if (SystemUitl.isXiaoMI()) {
            if (pushType == 1 || pushType == 100) {
                return true;
            }
        } else if (pushType == 4 || pushType == 1
                || pushType == 3
                || pushType == 6 || pushType == 8
                ) {
            return true;
        } else if (pushType == 7) {
            try {
                return SystemUitl.isMeizuFlymeOS();// 魅族push选择性打开
            } catch (Throwable e) {
                return false;
            }
        } else if (pushType == 100) {
            return true;
        }
        return false;
    }

    /**
     * Delegates to NotificationHelper.buildNotification, the same builder showMsgNotification
     * uses.
     */
    @Override
    public Notification getCustomNotification(Context context, IMessage iMessage) {
        return NotificationHelper.buildNotification(context, iMessage);
    }

    /**
     * 以ui显示可能为主线程
     */
    @Override
    public void showMsg(final Context context, final IMessage iMessage) {
        if (iMessage != null) {
            // Messages flagged nowJump with a valid show type open DispatchActivity at once, in a
            // new task and without animation, carrying the PushMsg under "key1", which dispatch
            // reads. All other messages go through the filters below and may become a
            // notification.
            if (iMessage.nowJump() && NotificationHelper.isValidShowType(iMessage)) {
                final Intent in = new Intent();
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                in.setClass(context, DispatchActivity.class);
                PushMsg pushMsg = PushMsg.fromMessage(iMessage);
                in.putExtra("key1", pushMsg);
                context.startActivity(in);
                sendPushStat(pushMsg, "push_show");
            } else {
                // showType 5 with informType "2" is never shown and only posts MsgNotifyEvent on
                // the default EventBus; coin messages (showType 4, informType 4010) are dropped
                // for logged-out users.
                if (iMessage.getShowType() == 5 && "2".equals(iMessage.getInformType())) {
                    EventBus.getDefault().post(new MsgNotifyEvent());
                    return;
                } else if (iMessage.getShowType() == 4 && PushMsg.INFORM_TYPE_COIN.equals(iMessage.getInformType())) {
                    // 跳转到看点币页面，检查用户是否登录
                    boolean isLogin = UserManager.getInstance().isLoggedIn();
                    if (!isLogin) {
                        return;
                    }
                }

                // sysNotify stays true when the system query throws, so a failed query doesn't
                // suppress the message; the in-app toggle also defaults to true.
                boolean sysNotify = true;
                try {
                    sysNotify = NotificationManagerCompat.from(AppState.getContext()).areNotificationsEnabled();
                } catch (Exception ignore) {
                }
                boolean appNotify = AppPrefs.getEditor().getBoolean
                        ("pushToggle", true);
                if (!appNotify || !sysNotify) {
                    Logger2.i("Push", "msg notify close >>>:ignore msg");
                    return;
                }
                // When PushSpacingTask returns false, nothing is shown here.
                if (PushSpacingTask.getInstance().tryShowNow(iMessage)) {
                    showMsgNotification(context, iMessage);
                }
            }
        }
    }

    /**
     * Retries init of type 3 until onRegisterSuccess has marked it, re-checks binding in the
     * background, and resets the badge when the stored unread count is positive. The count is
     * zeroed even if the badge helper is missing or its removal throws.
     */
    private static final void onEnterClearPushBadger(Context context) {
        if (mInitSuccState != null) {
            if (!mInitSuccState.get(3, false)) {
                PushClient.shared().retryInit(3);
            }
        }
        checkPushBind();

        if (context != null && AppPrefs.getEditor().getInt("kg_notification_count", 0) > 0) {
            if (mShortcutBadger != null) {
                try {
                    mShortcutBadger.removeCountOrThrow(context);
                } catch (Exception ignore) {
                }
            }
            AppPrefs.getEditor().putIntApply("kg_notification_count", 0);
        }
    }

    /**
     * Tracks the first start per app version. The first run, or a run after a version change,
     * stores the current time in "f_init_time" and the version in "last_client_v"; a start with an
     * unchanged version overwrites "f_init_time" with 200.
     */
    private static void savePushStartConfig() {
        long firstInitFlag = AppPrefs.getEditor().getLong("f_init_time", -1L);
        if (firstInitFlag == -1L) {
            AppPrefs.getEditor().putLongApply("f_init_time", System.currentTimeMillis());
            AppPrefs.getEditor().putIntApply("last_client_v", SystemUtil.getVersionCode(AppState.getContext()));
        } else {
            int curClientV = SystemUtil.getVersionCode(AppState.getContext());
            if (curClientV != AppPrefs.getEditor().getInt("last_client_v", -1)) {
                AppPrefs.getEditor().putLongApply("f_init_time", System.currentTimeMillis());
                AppPrefs.getEditor().putIntApply("last_client_v", curClientV);
            } else {
                AppPrefs.getEditor().putLongApply("f_init_time", 200L);
            }
        }
    }

    /**
     * Checks binding for the type returned by getSupportPushType, which is 1 or -1.
     */
    private static void checkPushBind() {
        int pushType = getSupportPushType();
        checkPushBind(pushType);
    }

    /**
     * Scans the stored tokens on HelpThreadPool and replays cached bind requests for types that
     * are unbound or stale. pushType 1 narrows the scan to type 1; any other value, including -1,
     * checks all five entries of mAllPush.
     */
    private static void checkPushBind(final int pushType) {
        // 正在检查且尚未全部绑定成功时不重复检查
        if (mIsCheckPushBind && !mIsBindSucc) {
            return;
        }
        mIsCheckPushBind = true;// 同时只做一次检查，检查期间不再进行
        HelpThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] allPush = mAllPush;

                    int bindCount = 0;
                    long curTimes = System.currentTimeMillis();
                    long lastBindTime = curTimes;
                    if (pushType == 1) {
                        allPush = new int[]{1};
                    }

                    for (int i = 0, length = allPush.length; i < length; i++) {
                        String pushIdSave = AppPrefs.getEditor().getString(KEY_TOKEN + allPush[i], null);
                        // A missing bind time falls back to the previous entry's time (curTimes
                        // for the first entry); e.g. if "token3" exists but "l_btime3" doesn't,
                        // type 3 uses the value read for type 1.
                        lastBindTime = AppPrefs.getEditor().getLong(KEY_LAST_BIND_TIME + allPush[i], lastBindTime);
                        // Example: a token bound 11 days ago (950,400,000 ms) exceeds 864,000,000
                        // and takes the replay branch.
                        if (!TextUtils.isEmpty(pushIdSave) && (System.currentTimeMillis() - lastBindTime <= MAX_INTERVAL_TIME)) {
                            bindCount++;
                            // bindCount reaches length only when every checked type is fresh: 1 of
                            // 1 when pushType is 1, otherwise 5 of 5.
                            if (bindCount == length) {
                                mIsBindSucc = true;
                            }
                        } else {
                            // 未绑定或已过期，用缓存的绑定信息重新通知服务器
                            String sCache = AppPrefs.getEditor().getString(KEY_PUSH_CACHE
                                    + allPush[i], null);
                            if (!TextUtils.isEmpty(sCache)) {
                                retryBindToken(sCache);
                            }
                        }
                    }
                } catch (Throwable ignore) {
                } finally {
                    // Cleared in finally, so a throwing check doesn't block later checks.
                    mIsCheckPushBind = false;
                }
            }
        });

    }

    /**
     * Parses a cache string written by bindToken, e.g. "pushId:abc;pushType:3;pushSDK:1" becomes
     * {pushId=abc, pushType=3, pushSDK=1}, and sends it again with isReport false, so a failed
     * retry starts no further check.
     */
    private static void retryBindToken(String sCache) {
        if (!TextUtils.isEmpty(sCache)) {
            String[] cacheArray = sCache.split(";");
            HashMap<String, String> map = new HashMap(5);
            // With fewer than three ';'-separated parts the map stays empty and nothing is sent.
            // Each part keeps only the text between its first and second ':', so an id containing
            // ':' is cut at that point.
            if (cacheArray != null && cacheArray.length >= 3) {
                for (String cache : cacheArray) {
                    String[] info = cache.split(":");
                    if (info != null && info.length >= 2) {
                        map.put(info[0], info[1]);
                    }
                }
            }
            // A non-numeric pushType value is dropped through the caught NumberFormatException.
            if (map.size() > 0
                    && map.get("pushId") != null
                    && map.get("pushType") != null) {
                try {
                    bindToken(Integer.parseInt(map.get("pushType")), map.get("pushId"), false);
                } catch (NumberFormatException e) {
                }
            }
        }
    }

    /**
     * Empties the stored token so this type counts as unbound, and writes the current time under
     * the KEY_LAST_BIND_TIME key with no type suffix.
     */
    private void resetBindSuccInfo(int pushType) {
        AppPrefs.getEditor().putStringApply(KEY_TOKEN + pushType, "");
        AppPrefs.getEditor().putLongApply(KEY_LAST_BIND_TIME, System.currentTimeMillis());
    }

    /**
     * Called only after a successful server reply; stores the token and bind time that
     * onRegisterSuccess and checkPushBind test for freshness.
     */
    private static void saveBindSuccInfo(int pushType, String pushId) {
        if (!TextUtils.isEmpty(pushId)) {
            AppPrefs.getEditor().putStringApply(KEY_TOKEN + pushType, pushId);
            AppPrefs.getEditor().putLongApply(KEY_LAST_BIND_TIME + pushType, System
                    .currentTimeMillis());
            Logger2.i("Push", "bindSucc:" + pushType + ":" + pushId);
        }
    }

    /**
     * Keeps the latest bind request per type so checkPushBind can replay it; empty input leaves
     * the old cache in place.
     */
    private static void cacheBindInfo(String info, int pushType) {
        if (!TextUtils.isEmpty(info)) {
            AppPrefs.getEditor().putStringApply(KEY_PUSH_CACHE + pushType, info);
        }
    }

    /**
     * Caches the request, then posts it through ApiProvider. On a succ reply the token and time
     * are saved; an unsuccessful reply is only logged; a network error starts a new bind check
     * when isReport is true. An empty pushId does nothing.
     */
    private static void bindToken(final int pushType, final String pushId, final boolean isReport) {
        if (!StringUtils.isEmpty(pushId)) {
            // 保存服务器判定成功逻辑备用
            StringBuilder sb = new StringBuilder();
            // The format retryBindToken reads back: three key:value parts joined with ';', e.g.
            // "pushId:abc;pushType:3;pushSDK:1".
            sb.append("pushId:").append(pushId).append(";");
            sb.append("pushType:").append(String.valueOf(pushType)).append(";");
            sb.append("pushSDK:").append("1");
            cacheBindInfo(sb.toString(), pushType);

            Map<String, Object> params = new HashMap();
            params.put("pushId", pushId);
            params.put("pushType", String.valueOf(pushType));
            params.put("pushSDK", "1");
            // The value read from "kgUserToken" is null when nothing is stored under that key.
            params.put("_token", StringUtils.encodeToken(AppPrefs.getEditor().getString("kgUserToken", null)));
            attachDevInfo(params);
            ApiProvider.getInstance().getBaseService()
                    .bindPushToken(params)
                    .compose(ResponseTransformers.schedulersObservableTransformer())
                    .subscribe(new Consumer<ApiResponse<ResultDataWrapper>>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull ApiResponse<ResultDataWrapper> result) throws Exception {
                            if (result != null && result.getData() != null && result.getData().isSucc()) {
                                saveBindSuccInfo(pushType, pushId);
                            } else {
                                // 绑定不成功不做处理。
                                Logger2.i("Push", "bind token err:");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                            Logger2.i("Push", "bind token err:" + throwable);
                            // isReport is true only for binds started by onRegisterSuccess;
                            // replays from retryBindToken pass false, which stops an error → check
                            // → replay loop.
                            if (isReport) {
                                checkPushBind();
                            }
                        }
                    });
        }
    }

    /**
     * Adds pSysType for the device families recognised by the SystemUitl checks, tested in the
     * order isXiaoMI, isHwPhone, isMeizuFlymeOS. The isHwPhone branch also adds the API level and
     * service version code; other devices get no extra fields.
     */
    private static void attachDevInfo(@NonNull Map<String, Object> params) {
        if (SystemUitl.isXiaoMI()) {
            params.put("pSysType", "2"); // 1:华为，2:小米
        } else if (SystemUitl.isHwPhone()) {// 华为
            params.put("pSysType", "1"); // 1:华为，2:小米
            params.put("pHMSApi", String.valueOf(SystemUitl
                    .getHWEmuiApiLevel()));
            params.put("pHMSVcode", String.valueOf(SystemUitl.getHMSVersionCode(AppState
                    .getContext())));
        } else if (SystemUitl.isMeizuFlymeOS()) {
            params.put("pSysType", "3"); // 1:华为，2:小米，3:魅族
        }
    }

    /**
     * Sends push_show on the calling thread, then builds and posts the notification on
     * HelpThreadPool, where failures are swallowed. Messages with an invalid show type are skipped
     * entirely.
     */
    public static void showMsgNotification(final Context context, final IMessage msg) {
        if (msg != null && NotificationHelper.isValidShowType(msg)) {
            PushMsg message = PushMsg.fromMessage(msg);
            sendPushStat(message, "push_show");
            HelpThreadPool.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        synchronized (mPushLock) {
                            // The id comes from the push id's hash, so a repeated push id replaces
                            // its earlier notification. A null id throws here, and the catch drops
                            // the message.
                            int id = msg.getId().hashCode();
                            Notification notification = NotificationHelper.buildNotification(context, msg);
                            showNotify(context, id, notification);
                        }
                    } catch (Throwable ignore) {
                    }
                }
            });
        }
    }

    /**
     * Returns 1 when MediaSupport reports support, otherwise -1; checkPushBind narrows its scan
     * only for 1.
     */
    private static final int getSupportPushType() {
        if (MediaSupport.isSupported()) {
            return 1;
        }
        return -1;
    }

    /**
     * Posts the notification, then, only while the app is in the background, raises the stored
     * unread count and shows it on the launcher badge. Example: stored count 2 with a badge helper
     * gives a badge and a stored count of 3; without the helper, 2 is written back unchanged.
     */
    private static synchronized void showNotify(@NonNull Context context, int id, @NonNull Notification notification) {
        try {
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(id, notification);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        boolean isForeground = ForegroundHelper.isAppOnForeground(context);
        if (!isForeground) {
            int count = AppPrefs.getEditor().getInt("kg_notification_count", 0);
            if (mShortcutBadger != null) {
                count++;
                mShortcutBadger.applyCount(context, count);
            }
            AppPrefs.getEditor().putIntApply("kg_notification_count", count);
        }
    }

    /**
     * Sends the event without the two notification-state values.
     */
    public static void sendPushStat(@NonNull PushMsg pushMsg, @NonNull String notifyEvent) {
        sendPushStat(pushMsg, notifyEvent, null, null);
    }

    /**
     * @param notifyEvent 统计事件
     * @param appNotify   app内 push 通知开关状态，Just for Event [push_arrive]
     * @param sysNotify   系统 push 通知开关状态，Just for Event [push_arrive]
     */
    public static void sendPushStat(@NonNull PushMsg pushMsg, @NonNull String notifyEvent,
                                    String appNotify, String sysNotify) {
        // Maps library channel numbers to statistics numbers: 1 → 2, 4 → 1, 3 → 3; any other type,
        // e.g. 6, is sent unchanged.
        int stPushType = pushMsg.pushType;
        if (pushMsg.pushType == 1) {
            stPushType = 2;
        } else if (pushMsg.pushType == 4) {
            stPushType = 1;
        } else if (pushMsg.pushType == 3) {
            stPushType = 3;
        }

        AppStatistics.sendPushMessageEvent(notifyEvent, pushMsg.pushId,
                stPushType, pushMsg.showType, pushMsg.videoId, pushMsg
                        .contentId, pushMsg.abId, pushMsg.taskId,
                pushMsg.informType, pushMsg.contentType, appNotify, sysNotify, pushMsg.image);
    }


    /**
     * Parcelable snapshot of an IMessage that travels in the "key1" extra read by dispatch, with
     * converters to the player's input types.
     */
    public static class PushMsg implements Parcelable {
        /**
         * informType codes matched by dispatch, showMsg, toCardItem and toPlayParams.
         */
        public static final String INFORM_TYPE_VIDEO_PLAY = "3011";//播放
        public static final String INFORM_TYPE_HOME_MSG = "3010";//首页
        public static final String INFORM_TYPE_COMMENT_DETAIL = "3030";
        public static final String INFORM_TYPE_COIN = "4010";//跳转到看点币页面
        public static final Parcelable.Creator<PushMsg> CREATOR = new Parcelable.Creator<PushMsg>() {
            public PushMsg createFromParcel(Parcel in) {
                return new PushMsg(in);
            }

            public PushMsg[] newArray(int size) {
                return new PushMsg[size];
            }
        };
        public String msgId;
        public String title;
        public String content;
        public String videoId;
        public String contentId;
        public String pushId;
        public int pushType;
        public String playSource;
        public int showType;
        public String image;
        public String informType;
        public String cmId;
        public int contentType = 0;
        public String abId;
        public String taskId;

        public PushMsg() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; a new field must be added
         * at the same position in both methods.
         */
        protected PushMsg(Parcel in) {
            msgId = in.readString();
            title = in.readString();
            content = in.readString();
            videoId = in.readString();
            contentId = in.readString();
            pushId = in.readString();
            pushType = in.readInt();
            showType = in.readInt();
            image = in.readString();
            informType = in.readString();
            cmId = in.readString();
            contentType = in.readInt();
            abId = in.readString();
            taskId = in.readString();
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(msgId);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(videoId);
            dest.writeString(contentId);
            dest.writeString(pushId);
            dest.writeInt(pushType);
            dest.writeInt(showType);
            dest.writeString(image);
            dest.writeString(informType);
            dest.writeString(cmId);
            dest.writeInt(contentType);
            dest.writeString(abId);
            dest.writeString(taskId);
        }

        /**
         * Copies the IMessage fields used by the statistics and routing code; pushId takes the
         * message's getId value and msgId its getMsgId value.
         */
        public static PushMsg fromMessage(@NonNull IMessage msg) {
            PushMsg message = new PushMsg();
            message.msgId = msg.getMsgId();
            message.title = msg.getTitle();
            message.content = msg.getConetnt();
            message.videoId = msg.getVId();
            message.contentId = msg.getContentId();
            message.pushId = msg.getId();
            message.showType = msg.getShowType();
            message.pushType = msg.getType();
            message.image = msg.getImage();

            message.informType = msg.getInformType();
            message.contentType = msg.getContentType();
            message.cmId = msg.getCMId();
            message.abId = msg.getABId();
            message.taskId = msg.getTaskId();
            return message;
        }

        /**
         * Builds a type-1 card item wrapping a Video that holds only ids, push tracking ids and a
         * source: 101 for play and comment-detail messages, 100 otherwise. An empty taskId or
         * pushId leaves that field unset.
         */
        public static CardDataItemForPlayer toCardItem(@NonNull PushMsg object) {
            Video video = new Video();
            video.setVideoId(object.videoId);
            VideoBasic basic = new VideoBasic();
            basic.setContentId(object.contentId);
            video.setBasic(basic);

            if (TextUtils.equals(object.informType, INFORM_TYPE_VIDEO_PLAY) || TextUtils
                    .equals(object.informType, INFORM_TYPE_COMMENT_DETAIL)) {
                video.setStatisticFromSource(101);
            } else {
                video.setStatisticFromSource(100);
            }
            if (!TextUtils.isEmpty(object.taskId)) {
                video.setPushMsgTaskId(object.taskId);
            }

            if (!TextUtils.isEmpty(object.pushId)) {
                video.setPushMsgId(object.pushId);
            }

            PerfectVideo data = new PerfectVideo();
            data.setVideo(video);
            CardDataItemForPlayer item = new CardDataItemForPlayer(1);
            item.setVideo(data);
            return item;
        }

        /**
         * Builds player parameters of type FriendVideo with ids, title and image; the statistic
         * source follows the same 101/100 rule as toCardItem.
         */
        public static VideoInfo toPlayParams(@NonNull PushMsg object) {
            VideoInfo videoInfo = new VideoInfo(VideoType.FriendVideo);
            videoInfo.setVideoId(object.videoId);
            videoInfo.setContentId(object.contentId);
            videoInfo.setMusicId(object.playSource);
            videoInfo.setVideoName(object.title);
            videoInfo.setVideoImg(object.image);

            if (TextUtils.equals(object.informType, INFORM_TYPE_VIDEO_PLAY) || TextUtils
                    .equals(object.informType, INFORM_TYPE_COMMENT_DETAIL)) {
                videoInfo.setStatisticFromSource(101);
            } else {
                videoInfo.setStatisticFromSource(100);
            }
            if (!TextUtils.isEmpty(object.taskId)) {
                videoInfo.setPushMsgTaskId(object.taskId);
            }

            if (!TextUtils.isEmpty(object.pushId)) {
                videoInfo.setPushMsgId(object.pushId);
            }
            return videoInfo;
        }
    }

}
