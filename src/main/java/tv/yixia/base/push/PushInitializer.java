/*
 * Singleton that sets up PushClient2 and starts ClientShareServiceProxy, passing each command as
 * intent extras. init records the Context and then, on PushClient2's executor, sends the init
 * command only from a process that SystemUitl.shouldInit accepts or one whose name ends in
 * ":channel". reportState forwards app state changes through the same service. init must run
 * first, because both paths do nothing until a Context is stored.
 */
package tv.yixia.base.push;

import android.content.Context;
import android.content.Intent;

import com.lanveto.push.L;
import com.lanveto.util.SystemUitl;

/**
 * <p>描述：push初始化接口</p>
 */
public class PushInitializer {
    /**
     * Extra keys and command values sent to ClientShareServiceProxy: KEY_APP_CMD picks the
     * command, and the other keys carry its arguments.
     */
    public final static String KEY_APP_CMD="appcmd";
    public final static String CMD_REPORT_STAT="reportStat";
    public final static String CMD_INIT_SERVICE="initServie";
    public final static String KEY_APP_STATE="appSate";
    public final static String KEY_INIT_PROC="initProc";
    private static final PushInitializer INSTANCE=new PushInitializer();

    private PushInitializer(){}

    public static PushInitializer getInstance(){
        return INSTANCE;
    }

    private Context context;
    /**
     * Last state sent, so a repeated report of the same state is skipped; the starting value -1
     * lets the first positive state through.
     */
    private int lastReportedState=-1;

    /**
     * <p>描述：初始化push</p>
     * @param context 上下文
     * @param channelId push 渠道
     * @param appId push的AppId
     * @param appKey push的APPkey
     * @param state app状态
     */
    public void init(Context context,String channelId,String appId,String appKey,int state){
        if(context!=null) {
            this.context = context;
            L.e("XPush", "current process:" + SystemUitl.getCurrentProcessName(context));
            PushClient2.getInstance().initClient(context,appKey,channelId,appId);
            final String processName = SystemUitl.getCurrentProcessName(context);
            PushClient2.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // mainProc is passed on as KEY_INIT_PROC, so a ":channel" process starts the
                    // service with false.
                    boolean mainProc=SystemUitl.shouldInit(context);
                    if (mainProc || (processName != null && processName.endsWith(":channel"))) {
                        startInitService(state, mainProc);
                    }
                }
            });
        }
    }

    /**
     * <p>描述：上报app状态</p>
     * @param state app状态
     */
    public void reportState(final int state){
        // States of zero or below and unchanged states are ignored. The state is recorded before
        // the service is started, so a failed start is not retried for the same state.
        if(context!=null && state>0 && lastReportedState!=state){
            lastReportedState=state;
            PushClient2.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    Intent intent=new Intent();
                    intent.putExtra(KEY_APP_CMD, CMD_REPORT_STAT);
                    intent.putExtra(KEY_APP_STATE,state);
                    intent.setClass(context, ClientShareServiceProxy.class);
                    context.startService(intent);
                }
            });
        }
    }

    /**
     * Sends CMD_INIT_SERVICE together with the initial state and whether the caller is the main
     * process.
     */
    private void startInitService(int state, boolean init) {
        if (context != null) {
            Intent intent = new Intent();
            intent.putExtra(KEY_APP_STATE, state);
            intent.putExtra(KEY_APP_CMD, CMD_INIT_SERVICE);
            intent.putExtra(KEY_INIT_PROC, init);
            intent.setClass(context, ClientShareServiceProxy.class);
            context.startService(intent);
        }
    }

}
