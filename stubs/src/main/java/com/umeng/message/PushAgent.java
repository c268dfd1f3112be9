// Stand-in for the Umeng push SDK's agent (vendor push SDK, not served by any registry). The Umeng
// servers cannot be reached: registration fails with a network error, and an alias can't be set.
package com.umeng.message;

import android.app.Service;
import android.content.Context;

public class PushAgent {

    private static PushAgent sInstance;

    private boolean debugMode;
    private int displayNotificationNumber;
    private Class<? extends Service> intentServiceClass;
    private String appKey;
    private String messageSecret;
    private String messageChannel;

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public <U extends UmengMessageService> void setPushIntentServiceClass(Class<U> clazz) {
        intentServiceClass = clazz;
    }

    public void setAppkeyAndSecret(String appKey, String messageSecret) {
        this.appKey = appKey;
        this.messageSecret = messageSecret;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "umeng server unreachable");
    }

    public void addExclusiveAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, "umeng server unreachable");
    }

    public void setMessageChannel(String channel) {
        messageChannel = channel;
    }

    public void onAppStart() {
    }
}
