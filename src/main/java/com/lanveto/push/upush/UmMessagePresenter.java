/*
 * Sets up Umeng push and tracks message display. init creates and configures the PushAgent only in
 * allowed processes, then registers on a background daemon thread and reports the device token or
 * the failure to PushClient. Messages passed to handlerMsg are shown through the attached
 * IPushView and cached by message id, so that onClickMsg can report clicks to UTrack. attachView
 * must precede handlerMsg for anything to be shown or cached. init must run before the first
 * onResume for onAppStart to be sent.
 */
package com.lanveto.push.upush;

import android.content.Context;
import android.util.SparseArray;

import com.lanveto.push.IMsgParser;
import com.lanveto.push.IMsgPresenter;
import com.lanveto.push.IPushView;
import com.lanveto.push.L;
import com.lanveto.push.PushClient;
import com.lanveto.util.SystemUitl;
import com.lanveto.util.Unobfuscatable;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class UmMessagePresenter implements IMsgPresenter<UmMessage>, Unobfuscatable {
    public static final String TAG = "UPush";
    private PushAgent mPushAgent;
    private IPushView mPushView;
    private Context mContext;
    /**
     * Keys are msgId.hashCode(), so two ids with the same hash share a slot and the first one
     * cached wins.
     */
    private SparseArray<UmMessage> mCacheMsg = new SparseArray<>();
    boolean isCallAppStart = false;

    public UmMessagePresenter() {
    }

    public void init(Context context) {
        L.e("Push", "init upush++");
        this.mContext = context;
        // Once an agent exists, later calls do nothing. If the process check fails, the agent
        // stays null and every call repeats the check.
        if (this.mPushAgent == null) {
            String processName = SystemUitl.getCurrentProcessName(context);
            // Runs in the process where SystemUitl.shouldInit allows it, and also in any process
            // whose name ends with one of the three daemon or channel suffixes.
            if (SystemUitl.shouldInit(context) || processName != null && (processName.endsWith(":PushDaemon") || processName.endsWith(":PushAssistantDaemon") || processName.endsWith(":channel"))) {
                L.e("Push", "init upush:" + processName);
                this.mPushAgent = PushAgent.getInstance(this.mContext);
                if (this.mPushAgent != null) {
                    this.mPushAgent.setDebugMode(L.isDebug());
                    this.mPushAgent.setDisplayNotificationNumber(0);
                    // Incoming messages are routed to UPushIntentService, which forwards them to
                    // PushClient.
                    this.mPushAgent.setPushIntentServiceClass(UPushIntentService.class);
                }

                // Registration runs off the calling thread
                Thread ex = new Thread(new Runnable() {
                    public void run() {
                        try {
                            // Reads the key and secret from PushClient at run time, so they must
                            // already be set when init is called. Any Throwable from setup or
                            // registration is swallowed by the catch below.
                            UmMessagePresenter.this.mPushAgent.setAppkeyAndSecret(PushClient.shared().uAppKey, PushClient.shared().uMsgSecret);
                            UmMessagePresenter.this.mPushAgent.register(new IUmengRegisterCallback() {
                                public void onSuccess(String deviceToken) {
                                    L.i("UPush", "device token: " + deviceToken);
                                    PushClient.shared().onRegisterSucc(4, deviceToken);
                                    // Binds the device's udid under the alias type "KgUUID"; the
                                    // result is only logged.
                                    UmMessagePresenter.this.mPushAgent.addExclusiveAlias(PushClient.shared().getUdid(), "KgUUID", new UTrack.ICallBack() {
                                        public void onMessage(boolean isSuccess, String message) {
                                            if(isSuccess) {
                                                L.i("UPush", "addExclusiveAlias:succ:" + message);
                                            } else {
                                                L.i("UPush", "addExclusiveAlias:err:" + message);
                                            }

                                        }
                                    });
                                    // The message channel is set only after a successful
                                    // registration.
                                    UmMessagePresenter.this.mPushAgent.setMessageChannel(PushClient.shared().getChannelId());
                                }

                                public void onFailure(String s, String s1) {
                                    L.i("UPush", "upush error= " + s);
                                    PushClient.shared().onRegisterError(4);
                                }
                            });
                        } catch (Throwable ignored) {
                        }

                    }
                });
                // A daemon thread does not keep the process alive if registration is still
                // pending.
                ex.setDaemon(true);
                ex.start();
            }
        }
    }

    public String getVersionName() {
        return null;
    }

    public int getVersionCode() {
        return 0;
    }

    /**
     * Nothing is shown or cached unless a view has been attached.
     */
    public void handlerMsg(final UmMessage msg) {
        if (this.mPushView != null) {
            this.mPushView.showMsg(this.mContext, msg);
            // A message without an id, or one already cached, is not stored again. When the cache
            // has more than five entries it is cleared before the put, so it never holds more than
            // six. For example, a seventh distinct message empties the six cached ones and leaves
            // just itself.
            if(this.mCacheMsg != null && msg.getMsgId() != null && this.mCacheMsg.get(msg.getMsgId().hashCode()) == null) {
                if(this.mCacheMsg.size() > 5) {
                    this.mCacheMsg.clear();
                }

                this.mCacheMsg.put(msg.getMsgId().hashCode(), msg);
            }

        }
    }

    public IMsgParser getMsgParser() {
        return new UmPushMsgParse();
    }

    public void attachView(IPushView view) {
        this.mPushView = view;
    }

    public void onResume(Context context) {
        // The flag is set even when there is no agent yet, so onAppStart is attempted only on the
        // first onResume.
        if(!this.isCallAppStart) {
            this.isCallAppStart = true;
            if(this.mPushAgent != null) {
                this.mPushAgent.onAppStart();
            }
        }

    }

    public void onPause(Context context) {
    }

    public void stop() {
    }

    public void resume() {
    }

    public void reportClientState(int state) {
    }

    public void onClickMsg(String msgId) {
        try {
            if(this.mContext != null || msgId != null) {
                L.d("UPush", "onClickMsg " + msgId);
                // Only messages still cached, that is shown since the last clear, are reported as
                // clicked.
                if(this.mCacheMsg != null && this.mCacheMsg.get(msgId.hashCode()) != null) {
                    UTrack.getInstance(this.mContext).trackMsgClick(this.mCacheMsg.get(msgId.hashCode()).getMessage());
                }

                return;
            }
        } catch (Throwable ignored) {
        }

    }
}
