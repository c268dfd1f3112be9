// Stand-in for the GeTui SDK's push manager (vendor push SDK, not served by any registry). The
// GeTui servers cannot be reached: it keeps the services and alias it is given, and no client id
// arrives.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends Service> pushService;
    private Class<? extends GTIntentService> intentService;
    private Class<?> pushActivity;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private void registerPushActivity(Context context, Class<?> activity) {
        pushActivity = activity;
    }

    public void initialize(Context context, Class<? extends Service> service) {
        pushService = service;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return pushService != null;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushService != null;
    }

    /**
     * Receipts go to the GeTui servers, which cannot be reached.
     */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
