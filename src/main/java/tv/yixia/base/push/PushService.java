/*
 * Runs as an Android bound service whose binder stub forwards each client call unchanged to a
 * PushClientManager. onCreate creates and initializes that manager, and onDestroy closes it.
 * onStartCommand returns START_STICKY, so the system may restart the service after killing it.
 */
package tv.yixia.base.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.lanveto.push.L;
import com.lanveto.util.Unobfuscatable;

/**
 * 推送服务
 */
public class PushService extends Service implements Unobfuscatable {

    /**
     * The stub reads mPushClientImpl only when a call arrives. This relies on onCreate, which
     * Android runs before onBind, having set the manager.
     */
    private IPushServiceClient.Stub mStub = new IPushServiceClient.Stub() {
        @Override
        public void registerCallback(String tag, IPushServiceCall callback) throws RemoteException {
            mPushClientImpl.registerCallback(tag, callback);
        }

        @Override
        public void unregisterCallback(String tag, IPushServiceCall callback) throws RemoteException {
            mPushClientImpl.unregisterCallback(tag, callback);
        }

        @Override
        public void connectPushService(String clientId) throws RemoteException {
            mPushClientImpl.connectPushService(clientId);
        }

        @Override
        public void reportClientState(String clientId, int stat) throws RemoteException {
            mPushClientImpl.reportClientState(clientId, stat);
        }

        @Override
        public void disconnect(String clientId) throws RemoteException {
            mPushClientImpl.disconnect(clientId);
        }

        @Override
        public void register(String token) throws RemoteException {
            mPushClientImpl.register(token);
        }
    };

    private PushClientManager mPushClientImpl;

    @Override
    public void onCreate() {
        super.onCreate();
        L.d("XPush", "PushService onCreate");
        mPushClientImpl = new PushClientManager();
        // Passes the service itself so the manager has a Context tied to this service's lifetime.
        mPushClientImpl.init(this);
    }

    @Override
    public @Nullable IBinder onBind(Intent intent) {
        // Every bind returns the same stub instance, so all bound clients share one manager.
        return mStub;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start intent is ignored. This matters because after a sticky restart it can be null.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        L.d("XPush", "PushService onDestroy");
        // Guards against onDestroy running when onCreate never set the manager.
        if (null != mPushClientImpl){
            mPushClientImpl.closeClient();
        }
        super.onDestroy();
    }
}
