/*
 * Runs the bound service that plugin clients in other processes call into. Each call on the binder
 * is logged and handed to the PluginDispatcher singleton. Registered client callbacks are kept in
 * a single RemoteCallbackList. On creation the service installs itself as the dispatcher's result
 * listener, and on destruction it clears that listener. Both the binder and the callback list are
 * static, so every instance of the service hands out the same binder and shares one set of
 * clients.
 */
package tv.yixia.bobo.plugin.foundation;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import tv.yixia.bobo.plugin.cooperation.PluginDispatcher;

public class BbCenterService extends Service implements ResultListener {

    private static final String LOG_TAG = "BbIPC_server";

    /**
     * RemoteCallbackList keys entries by the client's binder, so registering the same client twice
     * keeps one entry, and a client whose process dies is dropped from the list on its own.
     */
    private final static RemoteCallbackList<IBbClient> clientCallbacks = new RemoteCallbackList<>();
    private final static BbService.Stub binder = new BbService.Stub() {

        @Override
        public void saveData(String fromWho, String tag) throws RemoteException {
            Log.d(LOG_TAG, "simpleGeneralChannel fromWho = " + fromWho + "; eventJson = " + tag);

            PluginDispatcher.getInstance().notifyEvent(fromWho, tag);
        }

        @Override
        public Bundle sendRequest(String fromWho, String what, Bundle bundle) throws RemoteException {
            return PluginDispatcher.getInstance().callBundle(fromWho, what, bundle);
        }

        @Override
        public void register(String fromWho, IBbClient client) throws RemoteException {
            Log.d(LOG_TAG, "bindRemoteCallback fromWho = " + fromWho);
            if (client != null) {
                clientCallbacks.register(client);
            }
        }

        @Override
        public void unregister(String fromWho, IBbClient client) throws RemoteException {
            Log.d(LOG_TAG, "unBindRemoteCallback fromWho = " + fromWho);

            if (client != null) {
                clientCallbacks.unregister(client);
            }
        }

        @Override
        public void shareItem(String fromWho, ShareBean shareBean) throws RemoteException {
            Log.d(LOG_TAG, "share fromWho = " + fromWho);

            PluginDispatcher.getInstance().shareContent(fromWho, shareBean);
        }

        @Override
        public User getUser(String fromWho) throws RemoteException {
            Log.d(LOG_TAG, "getUserInfo fromWho = " + fromWho);

            return PluginDispatcher.getInstance().queryUser(fromWho);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(LOG_TAG, "BbCenterService onCreate");

        // Registers this instance so the dispatcher can call onUserChanged and onResult; onDestroy
        // undoes it by passing null.
        PluginDispatcher.getInstance().setListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(LOG_TAG, "BbCenterService onStartCommand");

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(LOG_TAG, "BbCenterService onBind");

        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(LOG_TAG, "BbCenterService onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Log.d(LOG_TAG, "BbCenterService onDestroy");
        super.onDestroy();

        PluginDispatcher.getInstance().setListener((ResultListener) null);
    }

    @Override
    public void onUserChanged(boolean isLogin, User user, String tokenJson) {
        // notify all client data has changed
        final int N = clientCallbacks.beginBroadcast();
        Log.d(LOG_TAG, "outerNotifyServiceUserLoginEvent N = " + N);

        // beginBroadcast snapshots the registered clients, so N stays fixed even if clients
        // register or die during the loop, and it must be paired with finishBroadcast below. A
        // login sends the token JSON under DATA_KEY to every client, while a logout sends a null
        // bundle.
        for (int i = 0; i < N; i++) {
            try {
                if (isLogin) {
                    Bundle bundle = new Bundle();
                    bundle.putString(BbConstants.DATA_KEY, tokenJson);

                    clientCallbacks.getBroadcastItem(i).onEvent(BbConstants.USER_LOGIN_KEY, bundle);
                } else {
                    clientCallbacks.getBroadcastItem(i).onEvent(BbConstants.USER_LOGOUT_KEY, null);
                }
            } catch (RemoteException e) {
                // A failing client is only logged, so the remaining clients still get the event.
                e.printStackTrace();
            }
        }
        clientCallbacks.finishBroadcast();
    }

    @Override
    public void onResult(String forWho, String callWhat, Bundle bundle) {
        // notify all client data has changed
        final int N = clientCallbacks.beginBroadcast();
        Log.d(LOG_TAG, "outerNotifyClient N = " + N
                + "; forWho = " + forWho + "; what = " + callWhat);

        // Unlike onUserChanged, the result goes only to clients whose reported id equals forWho.
        // Each check is itself a remote getClientId call, so with three clients and one match
        // there are three id lookups and one onEvent.
        for (int i = 0; i < N; i++) {
            try {
                if (TextUtils.equals(forWho, clientCallbacks.getBroadcastItem(i).getClientId())) {
                    clientCallbacks.getBroadcastItem(i).onEvent(callWhat, bundle);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Ends the broadcast even when no client matched, releasing the snapshot taken by
        // beginBroadcast.
        clientCallbacks.finishBroadcast();
    }
}
