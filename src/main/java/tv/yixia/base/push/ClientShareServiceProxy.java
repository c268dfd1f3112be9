/*
 * Keeps this app bound to a push service over Binder and passes the app's state to it. onCreate
 * starts the daemon helper and daemon service, fills clientInfo, then starts and binds a push
 * service. onStartCommand reads the "appcmd" extra, records clientState, and restarts the push
 * service when there is no live binder. onServiceConnected wraps the binder as IPushServiceClient
 * and registers a callback that, on connect success, registers the app id and reports clientState.
 * clientState and clientInfo are shared between the command handling and that callback.
 */
package tv.yixia.base.push;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanveto.push.L;

import tv.yixia.base.push.daemon.DaemonHelper;
import tv.yixia.base.push.daemon.DaemonService;

public class ClientShareServiceProxy extends Service implements
		ServiceConnection {

	/**
	 * Two uses: the class name searched for among running services, and the class started in
	 * whichever package runs it.
	 */
	private static final String PUSH_SERVICE_CLASS_NAME = "tv.yixia.base.push.PushService";

	private static final String LOG_TAG = "XPush";

	private IPushServiceClient pushClient;

	/**
	 * -1 means no state has been reported. Only positive values ever overwrite it, and it is sent
	 * again on each connect success.
	 */
	private int clientState = -1;

	/**
	 * Returned to the push service through the getClientInfo callback. It is filled in onCreate,
	 * and its fields stay null if that step throws.
	 */
	private PushClientInfo clientInfo = new PushClientInfo();

	/**
	 * Fixed by the first "initServie" command that carries "initProc". After that, a non-main init
	 * arriving once a main one was recorded has its state dropped.
	 */
	private boolean mainProcess = true;
	private volatile boolean firstInit = true;

	public void onCreate() {
		super.onCreate();

		// Each setup step has its own try, so a failure in one step still lets the later steps and
		// the final startPushService run.
		try {
			DaemonHelper.getInstance(this).init();
		} catch (Throwable e) {

		}

		try {
			bindDaemonService();
		} catch (Throwable e) {

		}

		try {
			clientInfo.setAppId(PushClient2.getInstance().getAppId(this));
			clientInfo.setPkgName(PushClient2.getInstance().getAppContext().getPackageName());
			clientInfo.setUuid(PushClient2.getInstance().getClientId(PushClient2.getInstance().getAppContext()));
		} catch (Throwable t) {

		}
		// Runs after clientInfo is filled, so a getClientInfo callback arriving through this bind
		// sees the filled values.
		startPushService(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		if (L.isDebug()) {
			L.d(LOG_TAG, "PProxy onStartCommand1:" + intent);
			L.d(LOG_TAG, "PProxy onStartCommand1:currentThreadId:" + Thread.currentThread().getId());
		}
		// A null intent, as in a sticky restart, changes nothing and only returns START_STICKY.
		if (intent != null) {
			String action = null;
			try {
				action = intent.getStringExtra("appcmd");
			} catch (Throwable t) {

			}
			if (action != null) {
				if (TextUtils.equals("reportStat",
						action)) {
					try {
						// Example: appSate 3 sets clientState to 3 and sends it at once if
						// connected. A value of 0 or a missing extra (-1) leaves clientState and
						// the service untouched.
						int appState = intent.getIntExtra("appSate", -1);

						if (appState > 0) {
							clientState = appState;

							L.e(LOG_TAG, "reportClientState:" + appState);
						}
						if (pushClient != null) {
							if (appState > 0)
								pushClient.reportClientState(PushClient2
										.getInstance().getAppId(this),
										clientState);
						}

						// Restarts when there is no client or its binder is dead. A client whose
						// asBinder() is null is left alone.
						if (pushClient == null
								|| (pushClient != null
										&& pushClient.asBinder() != null && !pushClient
										.asBinder().isBinderAlive())) {
							// try start push service
							startPushService(this);
						}
					} catch (Throwable e) {

					}
				} else if (TextUtils.equals("initServie",
						action)) {
					try {
						int appState = intent.getIntExtra("appSate", -1);

						// Example: the first init with initProc=true sets mainProcess true. A
						// later init with initProc=false then forces appState to -1, so
						// clientState keeps its value. If the first init was false, no later state
						// is dropped.
						if (intent.hasExtra("initProc")){
							boolean mainProc = intent.getBooleanExtra(
									"initProc", true);
							L.d(LOG_TAG, "init push mainProc:" + mainProc);
							if (firstInit) {
								L.d(LOG_TAG, "init push 1");
								firstInit = false;
								mainProcess = mainProc;
							} else {
								L.d(LOG_TAG, "init push 2");
								if (mainProcess && !mainProc) {
									appState = -1;
								}
							}
						}

						// Unlike "reportStat", nothing is sent here. The value reaches the service
						// at the next onPushServiceConnectSucc.
						if (appState > 0) {
							clientState = appState;
							L.d(LOG_TAG, "reportClientState(init service):" + clientState);
						}

						if (pushClient == null
								|| (pushClient != null
										&& pushClient.asBinder() != null && !pushClient
										.asBinder().isBinderAlive())) {
							// try start push service
							startPushService(this);
						}
					} catch (Throwable e) {
						L.e(LOG_TAG, "onStartCommand err:" + e);
					}
				}
			}
		}

		// Asks the system to recreate the service after it is killed. The redelivered intent is
		// null, which is handled above.
		return Service.START_STICKY;
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// Nothing binds to this proxy, so no binder is offered.
		return null;
	}

	@Override
	public void onDestroy() {
		L.d(LOG_TAG, "ClientShareServiceProxy onDestroy=====");
		super.onDestroy();
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		L.e(LOG_TAG, "onServiceConnected " + name);
		// A dead binder is ignored, and pushClient keeps whatever value it had before.
		if (!service.isBinderAlive()) {
            L.e(LOG_TAG, "isBinderAlive false");
			return;
		}
		pushClient = IPushServiceClient.Stub.asInterface(service);
		if (null != pushClient) {
			try {
				// The callback is registered before connectPushService, so the service already
				// holds it when it reports success. Both calls go out under the same app id.
				pushClient.registerCallback(PushClient2.getInstance().getAppId(
						this), new IPushServiceCall.Stub() {

					@Override
					public void onPushServiceConnectSucc()
							throws RemoteException {
						try {
							if (L.isDebug()) {
								Message msg = PushClient2.getInstance()
										.obtainTestMessage();
								msg.what = 2;
								PushClient2.getInstance().sendTestMessage(msg);
							}
							L.e(LOG_TAG, "onPushServiceConnectSucc===");
							// The register and reportClientState calls are both one-way and return
							// without waiting for the push service.
							pushClient.register(PushClient2.getInstance().getAppId(ClientShareServiceProxy.this));
							
							pushClient.reportClientState(PushClient2.getInstance().getAppId(ClientShareServiceProxy.this), clientState);
						} catch (Throwable t) {
							L.e(LOG_TAG, "register err:" + t);
						}
					}

					@Override
					public void onPushServiceConnectErr()
							throws RemoteException {

					}

					@Override
					public PushClientInfo getClientInfo()
							throws RemoteException {
						// Returns the shared clientInfo, which the Stub parcels on each call.
						return clientInfo;
					}
				});
				L.d(LOG_TAG, "start connect service...");
				pushClient.connectPushService(PushClient2.getInstance().getAppId(this));
			} catch (RemoteException e) {
				L.e(LOG_TAG, "registerCallback:" + e.toString());
			}
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		L.e(LOG_TAG, "服务连接断开重新连接>>> " + name);
		// Cleared first, so onStartCommand's null check also triggers a restart until a new
		// connection arrives.
		pushClient = null;
		startPushService(ClientShareServiceProxy.this);
	}

	
	/**
	 * Starts and binds DaemonService and restarts it whenever the bind drops. The connection
	 * object is not kept, so it is never unbound.
	 */
	private void bindDaemonService() {
		Intent intent = new Intent();
		intent.setClass(this, DaemonService.class);
		startService(intent);
		bindService(intent, new ServiceConnection() {

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				Intent intent = new Intent();
				intent.setClass(ClientShareServiceProxy.this, DaemonService.class);
				startService(intent);
			}
		}, Service.BIND_AUTO_CREATE);
	}
	
	/**
	 * A running push service found under the fixed class name is reused from its own package,
	 * which may be another app signed like this one; otherwise the local PushService is started.
	 */
	private void startPushService(Context context) {
		if (isPushServiceRunning(context)) {
			// if has msg service running, try start it
			L.d(LOG_TAG, "have msg service start service ");
			Intent msgService = new Intent();
			// servicePackage was set by the isPushServiceRunning call just above.
			msgService.setClassName(servicePackage, PUSH_SERVICE_CLASS_NAME);
			context.startService(msgService);
			// Passes this as the ServiceConnection, so the connect and disconnect handlers above
			// receive the result.
			context.bindService(msgService, this, Service.BIND_AUTO_CREATE);
		} else {
			L.d(LOG_TAG, "no msg service start service ");
			// if no msg service running, try start it
			Intent msgService = new Intent();
			msgService.setClass(context, PushService.class);
			context.startService(msgService);
			context.bindService(msgService, this, Service.BIND_AUTO_CREATE);
		}
	}

	/**
	 * Written only by isPushServiceRunning when it finds a match. It keeps its last value
	 * otherwise.
	 */
	private String servicePackage;

	private boolean isPushServiceRunning(Context context) {
		try {
			ActivityManager manager = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			// Takes the first match by class name whose package is signed like this app; any failure
			// is treated as not running.
			for (ActivityManager.RunningServiceInfo service : manager
					.getRunningServices(Integer.MAX_VALUE)) {

				String className = service.service.getClassName();
				// The signature check also matches this app's own package, so a locally running
				// PushService is found too.
				if (className.equals(PUSH_SERVICE_CLASS_NAME)
						&& context.getPackageManager().checkSignatures(context.getPackageName(),
								service.service.getPackageName()) == PackageManager.SIGNATURE_MATCH) {
					L.d(LOG_TAG, "service==>" + className);
					servicePackage = service.service.getPackageName();
					return true;
				}
			}
		} catch (Throwable e) {
			L.e(LOG_TAG, "isPushServiceRunning err:" + e);
		}
		return false;
	}

}
