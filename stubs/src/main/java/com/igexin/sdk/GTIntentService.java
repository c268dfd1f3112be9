// Stand-in for the GeTui SDK's message service base class (vendor push SDK, not served by any
// registry). The SDK starts it with an intent that carries one event; onStartCommand hands the
// event to the matching callback.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    public static final String EXTRA_PID = "gt_pid";
    public static final String EXTRA_MESSAGE = "gt_message";
    public static final String EXTRA_CLIENT_ID = "gt_client_id";
    public static final String EXTRA_ONLINE = "gt_online";
    public static final String EXTRA_COMMAND = "gt_command";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra(EXTRA_PID)) {
                onReceiveServicePid(this, intent.getIntExtra(EXTRA_PID, 0));
            }
            if (intent.hasExtra(EXTRA_CLIENT_ID)) {
                onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
            }
            if (intent.hasExtra(EXTRA_ONLINE)) {
                onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_ONLINE, false));
            }
            if (intent.hasExtra(EXTRA_MESSAGE)) {
                onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
            }
            if (intent.hasExtra(EXTRA_COMMAND)) {
                onReceiveCommandResult(this, (GTCmdMessage) intent.getSerializableExtra(EXTRA_COMMAND));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);
}
