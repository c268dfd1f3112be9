/*
 * Base for a plugin-side client that binds to BbCenterService in its own package and tags every
 * call with the non-empty id given to the constructor. init starts the bind. Once connected, the
 * client registers its IBbClient stub so the service can push events back, then replays calls
 * queued while disconnected. While disconnected, only lifecycle events and token strings are kept,
 * in two bounded caches; other invokeAction requests are neither sent nor kept. Capability,
 * version, login, page and activity requests skip the binder and go through the CooperationProxy
 * singleton. release unregisters the stub and unbinds.
 */
package tv.yixia.bobo.plugin.foundation;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.yixia.bobo.plugin.cooperation.CooperationProxy;

public abstract class BbClient implements BbPluginBridge {

    private final static String CLIENT_LOG_TAG = "BbIPC_client";
    private final String nameId;
    /**
     * 仅当 IPC 连接断开时, 加入缓存列表, 等待 残连接成功, 就通知出去, 多 {@link android.os.Message}
     */
    private List<String> statisticCache = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Holds at most 20 lifecycle requests made while disconnected. Each is wrapped in a Message
     * whose obj is the action name and whose data is the bundle, and replay reads them in
     * insertion order.
     */
    private List<Message> lifeCycleCache = Collections.synchronizedList(new ArrayList<Message>());

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; every remote call
     * checks it first, and isReady reports it.
     */
    private BbService server;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.w(CLIENT_LOG_TAG, "onServiceConnected : " + name);

            server = BbService.Stub.asInterface(service);

            //先注册
            registerClientCallback();

            Log.w(CLIENT_LOG_TAG, "mCacheMessage : " + lifeCycleCache.size());
            // Replay runs only after server is set, so each cached lifecycle call takes
            // invokeAction's remote branch instead of being cached again; the cache is cleared
            // afterwards.
            if (!lifeCycleCache.isEmpty()) {
                for (Message message : lifeCycleCache) {
                    invokeAction("" + message.obj, message.getData());
                }
                lifeCycleCache.clear();
            }

            Log.w(CLIENT_LOG_TAG, "mCacheForStatistic : " + statisticCache.size());
            // Cached token strings are sent the same way, after the lifecycle calls, through
            // setToken.
            if (!statisticCache.isEmpty()) {
                for (String eventJson : statisticCache) {
                    setToken(eventJson);
                }
                statisticCache.clear();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.w(CLIENT_LOG_TAG, "onServiceDisconnected : " + name);
            // From here on, calls are cached or dropped until a later onServiceConnected sets
            // server again and replays them.
            server = null;
        }
    };
    private final IBbClient.Stub clientStub = new IBbClient.Stub() {
        // Login and logout pushes are first forwarded to CooperationProxy, then every event goes
        // to onServerCallback. A null reply from the subclass falls back to the incoming bundle.
        @Override
        public Bundle onEvent(String what, Bundle bundle) throws RemoteException {
            if (TextUtils.equals(what, BbConstants.USER_LOGIN_KEY)) {
                final String tokenJson = bundle.getString(BbConstants.DATA_KEY);

                CooperationProxy.getInstance().notifyState(true, tokenJson);
            } else if (TextUtils.equals(what, BbConstants.USER_LOGOUT_KEY)) {
                CooperationProxy.getInstance().notifyState(false, null);
            }
            Bundle backBundle = onServerCallback(what, bundle);
            return backBundle != null ? backBundle : bundle;
        }

        @Override
        public String getClientId() throws RemoteException {
            return nameId;
        }

        @Override
        public int getClientVersion() throws RemoteException {
            return getClientType();
        }
    };

    public BbClient(String id) {
        // The id is what the service compares with forWho when routing results back.
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("nameId can't be empty");
        }

        nameId = id;
    }

    @Override
    public final String getName() {
        return nameId;
    }

    @Override
    public final void init(Context context) {
        try {
            Context appContext = context.getApplicationContext();
            Intent service = new Intent();
            service.setAction(BbConstants.IPC_ACTION);
            service.setPackage(appContext.getPackageName());
            // The explicit package and component pin the bind to BbCenterService inside the
            // caller's own app. The application context keeps the binding from being tied to an
            // Activity passed in.
            service.setComponent(new ComponentName(appContext.getPackageName(), BbCenterService.class.getCanonicalName()));

            appContext.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            // A failed bind is only logged; server then stays null, and calls are cached or
            // dropped.
            e.printStackTrace();
        }
    }

    @Override
    public boolean isReady() {
        return server != null;
    }

    @Override
    public void setToken(String tokenJson) {

        Log.w(CLIENT_LOG_TAG, "remoteSendStatistic : mIBbServer connect  = " + (server != null));

        if (server != null) {
            try {
                server.saveData(nameId, tokenJson);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            Log.w(CLIENT_LOG_TAG, "remoteSendStatistic : add to cache for statistic");
            // At most 50 strings are kept; once the cache is full, new strings are discarded
            // rather than replacing older ones.
            if (statisticCache.size() < 50) {
                statisticCache.add(tokenJson);
            }
        }
    }

    @Override
    public Bundle invokeAction(String what, Bundle data) {
        if (server != null) {
            try {
                // The service's reply bundle is not used; invokeAction always returns the data it
                // was given, connected or not.
                server.sendRequest(nameId, what, data);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // add to cache after
            if (TextUtils.equals(what, BbConstants.EVENT_LIFECYCLE) && lifeCycleCache.size() < 20) {
                // Only EVENT_LIFECYCLE requests are cached, up to 20; any other action made while
                // disconnected is neither sent nor kept.
                Message cacheMessage = new Message();
                cacheMessage.obj = what;
                cacheMessage.setData(data);
                lifeCycleCache.add(cacheMessage);
            }
        }

        return data;
    }

    protected abstract int getClientType();

    /**
     * Default reply to a pushed event: logs it and returns the incoming bundle. Subclasses
     * override it to respond.
     */
    protected Bundle onServerCallback(String what, Bundle data) throws RemoteException {
        Log.w(CLIENT_LOG_TAG, "serverCallBack you may response it: what = " + what + "; bundle = " + data);
        return data;
    }

    private void sendLifeCycle(String type, int lifeCycleType) {
        Bundle bundle = new Bundle();
        bundle.putInt(BbConstants.TYPE_KEY, lifeCycleType);

        invokeAction(type, bundle);
    }

    @Override
    public final void release(Context context) {
        // Unregisters before unbinding so the service stops pushing to this stub.
        // serviceConnection is then nulled, so a second release skips the unbind.
        if (server != null) {
            try {
                server.unregister(nameId, clientStub);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        if (serviceConnection != null) {
            try {
                context.getApplicationContext().unbindService(serviceConnection);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            serviceConnection = null;
        }
    }

    @Override
    public User getCurrentUser() {
        // The user held by CooperationProxy wins. The service is asked only when that is null and
        // the client is connected, and a failed remote call leaves the result null.
        User user = CooperationProxy.getInstance().getUser();
        if (user == null && server != null) {
            try {
                user = server.getUser(nameId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return user;
    }

    @Override
    public void refresh() {
        sendLifeCycle(BbConstants.EVENT_LIFECYCLE, BbConstants.LIFECYCLE_START);
    }

    @Override
    public void clear() {
        sendLifeCycle(BbConstants.EVENT_LIFECYCLE, BbConstants.LIFECYCLE_STOP);
    }

    @Override
    public void pause() {
        sendLifeCycle(BbConstants.EVENT_LIFECYCLE, BbConstants.LIFECYCLE_RESUME);
    }

    @Override
    public void resume() {
        sendLifeCycle(BbConstants.EVENT_LIFECYCLE, BbConstants.LIFECYCLE_DESTROY);
    }

    @Override
    public void stop() {
        sendLifeCycle(BbConstants.EVENT_LIFECYCLE, BbConstants.LIFECYCLE_CREATE);
    }

    @Override
    public void destroy() {
        sendLifeCycle(BbConstants.EVENT_LIFECYCLE, BbConstants.LIFECYCLE_RESTART);
    }

    @Override
    public final boolean isSupported(Context context) {
        Object object = CooperationProxy.getInstance().callBundle(context, nameId, BbConstants.DEV_CHECK_KEY, null);
        // Any non-null reply counts as true; its contents are not inspected, and isEnabled below
        // works the same way.
        return object != null;
    }

    @Override
    public final boolean isEnabled(Context context) {
        Object object = CooperationProxy.getInstance().callBundle(context, nameId, BbConstants.TEST_ENV_CHECK_KEY, null);
        return object != null;
    }

    @Override
    public final int getVersion(Context context) {
        Bundle bundle = CooperationProxy.getInstance().callBundle(context, nameId, BbConstants.VERSION_KEY, null);
        // No reply gives 0; otherwise the version is the int under DATA_KEY, which also reads as 0
        // when that key is absent.
        if (bundle != null) {
            return bundle.getInt(BbConstants.DATA_KEY);
        }
        return 0;
    }

    @Override
    public final void setMode(Context context, int type) {
        Log.w("generalChannel", "requestLogin");

        Bundle bundle = new Bundle();
        bundle.putInt(BbConstants.TYPE_KEY, type);

        CooperationProxy.getInstance().callBundle(context, nameId, BbConstants.USER_LOGIN_KEY, bundle);
    }

    @Override
    public Object createHandle(Context context, String what, Object data) {
        return CooperationProxy.getInstance().callObject(context, nameId, what, data);
    }

    @Override
    public void openPage(Context context, String what, Bundle args, int lifeCycleType) {
        CooperationProxy.getInstance().dispatchContext(context, nameId, what, args, lifeCycleType);
    }

    @Override
    public void launchFromActivity(Activity activity, String what, int requestCode, Object data) {
        Log.w("generalChannel", "requestPay");

        CooperationProxy.getInstance().dispatchActivity(activity, nameId, what, requestCode, data);
    }

    private void registerClientCallback() {
        // Does nothing while disconnected; onServiceConnected calls it right after server is set.
        if (server != null) {
            try {
                server.register(nameId, clientStub);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
