/*
 * Keeps one MQTT push connection alive for client apps that register IPushServiceCall callbacks
 * under an appId, and starts it only once PushClient2 holds a server config. The connect is
 * scheduled after a delay so that successive connects are spaced by the configured reconnect
 * interval. Lost connections and failed connects either refresh the config or reconnect. Each
 * arriving message is rebroadcast as an intent to this app's package and then runs a liveness
 * sweep that drops dead callbacks and their saved states. Registering an appId publishes all known
 * client info as JSON, throttled per app; registrations made while offline wait in
 * pendingRegisters until connectComplete replays them.
 */
package tv.yixia.base.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanveto.push.L;

import tv.yixia.base.util2.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：客户端长连接管理类</p>
 */
public class PushClientManager extends BroadcastReceiver implements IPushServiceClient, PushConfigManager.ConfigListener {
    /**
     * 检查service状态的Action
     */
    public static final String ACTION_CHECK_CLIENT = "tv.yixia.base.push.checkClient";
    private static final String TAG = "XPush";
    /**
     * Set before a connect is scheduled, so repeated connectPushService calls return early; it is
     * cleared again only when building the MQTT client throws.
     */
    private volatile boolean started = false;
    /**
     * Remote callbacks stored with their appId as cookie; every pass over them here is bracketed
     * by beginBroadcast and finishBroadcast.
     */
    private final RemoteCallbackList<IPushServiceCall> callbacks = new RemoteCallbackList<IPushServiceCall>();
    /**
     * In-memory client info per appId, filled by registerCallback and pruned when a client's
     * binder stops answering; collectClientInfoJson prefers it over the persisted JSON.
     */
    private final Map<String, PushClientInfo> clientInfos = new ConcurrentHashMap<String, PushClientInfo>();
    /**
     * Created once by initMqttClient and reused afterwards; non-null means a client exists, not
     * that it is connected.
     */
    private MqttAndroidClient mqttClient;
    /**
     * Minimum gap between connects, two minutes (120000 ms) by default; overwritten from
     * config.reconnInterval seconds on each connect attempt.
     */
    public static int initDelayMillis = 2 * 60 * 1000;
    /**
     * clientId, userName and token are refreshed from the config each time buildConnectOptions
     * runs.
     */
    public String clientId;
    public String userName;
    public String token;
    private String[] serverUris;
    private Context context;
    /**
     * appIds whose registration ran while disconnected; connectComplete replays them, and an entry
     * is removed once its publish or subscribe reports success or failure.
     */
    private List<String> pendingRegisters = Collections.synchronizedList(new ArrayList<String>());
    //是否新服务
    private boolean useV2Protocol = true;

    /**
     * Stores the Context that initMqttClient and the network checks use later, so this must run
     * before a connect. It also hands this object to PushClient2 as its config listener and
     * listens locally for ACTION_CHECK_CLIENT; a failed receiver registration is logged, not
     * rethrown.
     */
    public void init(Context context) {
        this.context = context;
        PushClient2.getInstance().initConfig(context, this);
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_CHECK_CLIENT);
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                    .getInstance(context);
            localBroadcastManager.registerReceiver(this, intentFilter);
        } catch (Throwable e) {
            L.e(TAG, "initACTION_CHECK_CLIENT_NAME err:" + e);
        }
    }

    /**
     * Goes through the process-local LocalBroadcastManager, so it reaches only receivers
     * registered by init in this same process, which then run checkClientState.
     */
    public static void sendClientState() {
        try {

            L.d(TAG, "sendClientStateAction==");
            Intent sendClientStateIntent = new Intent();
            sendClientStateIntent.setAction(ACTION_CHECK_CLIENT);
            LocalBroadcastManager.getInstance(PushClient2.getInstance().getAppContext())
                    .sendBroadcast(sendClientStateIntent);
        } catch (Throwable e) {
            L.e(TAG, "sendClientStateAction err:" + e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        L.d(TAG, "onReceive ClientStateAction==");
        String action = intent.getAction();
        if (action != null && TextUtils.equals(action, ACTION_CHECK_CLIENT)) {
            checkClientState();
        }
    }

    /**
     * Moves the work onto PushClient2's executor instead of the caller's thread; connectionLost
     * and failed connects also call this to retry.
     */
    @Override
    public void onConfigUpdated() {
        PushClient2.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                handleConfigUpdate();
            }
        });
    }

    /**
     * Synchronized, like initMqttClient, so a config update cannot interleave with client
     * creation. Before the first start it begins the delayed connect. Afterwards it rebuilds the
     * options from the new config and reconnects the existing client. While the scheduled connect
     * has not yet created the client, it only logs.
     */
    private synchronized void handleConfigUpdate() {
        L.d(TAG, "###onUpdateConfigSucc###");
        if (!started) {
            try {
                L.d(TAG, "###has config start conn service...");
                connectPushService(null);
            } catch (RemoteException e) {
                //ignore
            }
        } else {
            L.d(TAG, "###cfg update");
            PushServerConfig config = PushClient2.getInstance().getConfig();
            if (config != null && mqttClient != null) {
                MqttConnectOptions option = buildConnectOptions(config);
                L.d(TAG, "###cfg update>>>");
                mqttClient.connect(option);
            } else {
                L.d(TAG, "config update succ:service is running");
            }
        }
    }

    /**
     * Empty, so a failed config request changes no state here.
     */
    @Override
    public void onConfigFailed() {
    }


    /**
     * Null callbacks and empty appIds are ignored. The appId becomes the callback's cookie, which
     * checkClientState and notifyConnectSuccess read back. The client info is fetched across the
     * binder, then cached and persisted; if that call throws, the callback stays registered
     * without info.
     */
    @Override
    public void registerCallback(String appId, IPushServiceCall callback)
            throws RemoteException {
        L.d(TAG, "registerCallback:" + appId);
        if (callback == null || TextUtils.isEmpty(appId)) {
            return;
        }
        callbacks.register(callback, appId);
        try {
            PushClientInfo clientInfo = callback.getClientInfo();
            if (clientInfo != null) {
                clientInfos.put(appId, clientInfo);
                PushClient2.getInstance().savePushClientInfo(appId, clientInfo);
            }
        } catch (Throwable e) {
            L.d(TAG, "getClientInfo err:" + e);
        }
    }

    /**
     * Removes only the callback; the appId's entry in clientInfos is kept.
     */
    @Override
    public void unregisterCallback(String appId, IPushServiceCall callback)
            throws RemoteException {
        L.d(TAG, "unregisterCallback" + appId);
        if (callback != null) {
            callbacks.unregister(callback);
        }
    }

    /**
     * Does nothing until a config exists. Once started, it only tells the callbacks about success,
     * and only if the client is already connected. Otherwise it marks the service started and
     * schedules a ConnectTask, so that at least initDelayMillis passes since the last recorded
     * connect.
     */
    @Override
    public void connectPushService(String appId) throws RemoteException {
        L.d(TAG, "connectPushService:" + appId);
        PushServerConfig config = PushClient2.getInstance().getConfig();
        if (config == null) {
            L.d(TAG, "config empty wait config...");
            return;
        }

        if (started) {
            L.d(TAG, "push service is start!!!");
            if (mqttClient != null) {
                if (mqttClient.isConnected()) {
                    notifyConnectSuccess(appId);
                } else {
                    L.d(TAG, "push service is !isConnected");
                }
            }
            return;
        }
        started = true;
        long lastConnectTime = PushClient2.getInstance().getLastConnectTime();
        long now = System.currentTimeMillis();
        long delta = now - lastConnectTime;
        try {
            // Read again through getConfig; if that throws, the previous initDelayMillis stays.
            initDelayMillis = PushClient2.getInstance().getConfig().reconnInterval * 1000;
        } catch (Throwable e) {
            //ignore
        }
        // Example: reconnInterval 120 gives initDelayMillis 120000, and a last connect 30000 ms
        // ago gives a delay of 90000 ms. A negative delta (the clock moved back), or one at least
        // the interval, connects at once.
        long delayInitTime = 0;
        if (delta >= 0 && delta < initDelayMillis) {
            delayInitTime = initDelayMillis - delta;
        }
        L.d(TAG, "delayInitTime:" + delayInitTime);
        PushClient2.getInstance().schedule(new ConnectTask(config), delayInitTime);
    }

    /**
     * Carries the config captured when the connect was scheduled, not the config that is current
     * when it runs.
     */
    public class ConnectTask implements Runnable {

        private PushServerConfig config;

        public ConnectTask(PushServerConfig config) {
            this.config = config;
        }

        @Override
        public void run() {
            initMqttClient(config);
        }


    }

    /**
     * Returns at once if a client already exists, so a second scheduled task has no effect. The
     * options are built first because that fills the serverUris and clientId the constructor
     * reads. Any throw resets mqttClient and started, so a later config update can start over.
     */
    private synchronized boolean initMqttClient(PushServerConfig config) {

        if (mqttClient != null) {
            return true;
        }
        try {
            MqttConnectOptions options = buildConnectOptions(config);
            L.e(TAG, "start connect push service1:" + serverUris[0]);
            // AUTO_ACK makes the Paho service acknowledge each message itself, with no
            // acknowledgeMessage call.
            mqttClient = new MqttAndroidClient(context, serverUris[0],
                    clientId, null,
                    MqttAndroidClient.Ack.AUTO_ACK);
            mqttClient.setTraceEnabled(false);
            mqttClient.setCallback(new MqttCallbackExtended() {

                // Runs on the first connect and on every automatic reconnect. It tells all
                // callbacks (null appId), retries the queued registrations, and records the
                // connect time that the next delay calculation uses.
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    L.d(TAG, "connectComplete:" + reconnect + ":" + serverURI);
                    notifyConnectSuccess(null);
                    if (pendingRegisters != null && pendingRegisters.size() > 0) {
                        for (String appId : pendingRegisters) {
                            try {
                                register(appId);
                            } catch (RemoteException e) {

                            }
                        }
                    }
                    PushClient2.getInstance().updateConnectTime();
                }

                @Override
                public void connectionLost(Throwable cause) {
                    if (cause != null) {
                        L.e(TAG, "connectionLost:" + cause.toString());
                    }
                    if (NetworkUtils.isNetworkConnected(context)) {
                        if (PushClient2.getInstance().shouldUpdateConfig()) {
                            PushClient2.getInstance().requestConfig(false);
                            L.e(TAG, "connectionLost:config is overdue update cfg");
                        } else {
                            L.e(TAG, "connectionLost:config is valid retry now");
                            PushClientManager.this.onConfigUpdated();
                        }
                    } else {
                        L.e(TAG, "connectionLost:net unavailable wait net...");
                    }
                }

                @Override
                public void messageArrived(String topic, final MqttMessage message) throws Exception {
                    PushClient2.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Intent intent = new Intent();
                                intent.setAction("tv.yixia.bobo.RECEIVE_MESSAGE");
                                Context context = PushClient2.getInstance().getAppContext();
                                if (context != null) {
                                    intent.setPackage(context.getPackageName());
                                    intent.putExtra("messageType", 1);
                                    intent.putExtra("dataMsg", message.getPayload());
                                    // FLAG_INCLUDE_STOPPED_PACKAGES exists from API 12 and lets
                                    // the broadcast reach receivers of an app in the stopped
                                    // state.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                                        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                    }

                                    context.sendBroadcast(intent);
                                }
                            } catch (Throwable e) {
                                L.d(TAG, "unpack err:" + e.toString());
                            }
                            checkClientState();
                        }
                    });
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {

                }
            });
            // This listener covers only this connect call; later automatic reconnects are reported
            // through connectComplete and connectionLost.
            mqttClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    L.d(TAG, "onSuccess:");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken,
                                      Throwable exception) {
                    L.e(TAG, "onFailure:" + exception.toString());
                    if (null != exception && exception instanceof MqttException) {
                        int reasonCode = ((MqttException) exception).getReasonCode();
                        // Reason codes 4 and 5 force a config request, which the log calls an
                        // expired user session. Other failures retry the way connectionLost does,
                        // but only while the client is still disconnected.
                        if (reasonCode == 4 || reasonCode == 5) {
                            L.e(TAG, "user session expire update cfg");
                            if (NetworkUtils.isNetworkConnected(context)) {
                                PushClient2.getInstance().requestConfig(true);
                            }
                        } else {
                            if (NetworkUtils.isNetworkConnected(context) && mqttClient != null &&
                                    !mqttClient.isConnected()) {
                                if (PushClient2.getInstance().shouldUpdateConfig()) {
                                    PushClient2.getInstance().requestConfig(false);
                                } else {
                                    PushClientManager.this.onConfigUpdated();
                                }
                            }
                        }
                    }

                }
            });
            // true means the client was created and a connect was started, not that the connect
            // succeeded.
            return true;
        } catch (Throwable e) {
            L.d(TAG, "init service err:" + e);
            mqttClient = null;
            started = false;
            return false;
        }
    }

    /**
     * Each callback whose binder fails pingBinder loses its saved state, its cached info and its
     * registration. Afterwards any saved state whose appId is not among the live callbacks is
     * removed, but only if at least one is alive, so an empty list never wipes every state.
     * finishBroadcast in finally closes the broadcast even when a step throws.
     */
    private void checkClientState() {
        try {
            L.d(TAG, "start checkClientState");
            if (callbacks != null) {
                long startTime = System.currentTimeMillis();
                int count = callbacks.beginBroadcast();
                Map<String, ?> clientStates = PushClient2.getInstance().getAllClientStates();
                L.d(TAG, "messageArrived clients=" + count);
                if (clientStates != null) {
                    L.d(TAG, "messageArrived clientStates=" + clientStates);
                    List<String> aliveAppIds = new ArrayList<String>();
                    for (int i = 0; i < count; i++) {
                        IPushServiceCall client = callbacks.getBroadcastItem(i);
                        Object cookie = callbacks.getBroadcastCookie(i);
                        // Callbacks without a String cookie are neither kept as alive nor removed.
                        if (cookie != null && cookie instanceof String) {
                            IBinder binder = client.asBinder();
                            if (binder != null && binder.pingBinder()) {
                                aliveAppIds.add((String) cookie);
                            } else {
                                //客户端已被killed
                                PushClient2.getInstance().removeClientState((String) cookie);
                                if (clientInfos != null) {
                                    clientInfos.remove(cookie);
                                }
                                L.e(TAG, "client is dis connect appId:" + cookie);
                                callbacks.unregister(client);
                            }
                        }
                    }
                    if (aliveAppIds.size() > 0) {
                        Set<String> keys = clientStates.keySet();
                        if (keys != null) {
                            for (String appId : keys) {
                                if (appId != null && !aliveAppIds.contains(appId)) {
                                    L.d(TAG, "remove client :" + appId);
                                    PushClient2.getInstance().removeClientState(appId);
                                }
                            }
                        }
                    }
                }
                long used = System.currentTimeMillis() - startTime;
                L.d(TAG, "check clients total time:" + used + "ms");
            }
        } catch (Throwable e) {
            L.e(TAG, "clear client err:" + e);
        } finally {
            try {
                if (callbacks != null) {
                    callbacks.finishBroadcast();
                }
            } catch (Throwable e2) {
                //ignore
            }
        }
    }

    @NonNull
    private MqttConnectOptions buildConnectOptions(PushServerConfig config) {
        List<String> hosts = config.hosts;
        if (hosts != null && hosts.size() > 0) {
            serverUris = new String[hosts.size()];
            int count = hosts.size();
            for (int i = 0; i < count; i++) {
                String host = config.hosts.get(i);
                serverUris[i] = "tcp://" + host;
            }
        }
        clientId = config.clientId;
        userName = config.userName;
        token = config.userPwd;
        L.e(TAG, "clientId:" + clientId);
        L.e(TAG, "userName:" + userName);
        L.e(TAG, "token:" + (TextUtils.isEmpty(token) ? token : "***"));
        MqttConnectOptions options = new MqttConnectOptions();
        options.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1);
        options.setServerURIs(serverUris);
        // With clean session off, the broker keeps this clientId's subscriptions and queued
        // messages across reconnects, and automatic reconnect makes Paho re-establish the link
        // itself.
        options.setCleanSession(false);
        options.setAutomaticReconnect(true);
        // Paho takes this timeout in seconds; a keepAlive of zero or below falls back to 180
        // seconds.
        options.setConnectionTimeout(30);
        options.setKeepAliveInterval(config.keepAlive > 0 ? config.keepAlive : 180);
        options.setUserName(userName);
        options.setPassword(token.toCharArray());
        return options;
    }

    /**
     * Null appIds and states of zero or below are dropped; valid states are persisted per appId,
     * and checkClientState later prunes them.
     */
    @Override
    public void reportClientState(String appId, int state) throws RemoteException {
        if (appId == null || state <= 0) {
            return;
        }

        L.d(TAG, "reportClientState:appId:" + appId + ";state:" + state);
        PushClient2.getInstance().saveClientState(appId, state);
    }

    /**
     * Only logs; the MQTT connection is not touched.
     */
    @Override
    public void disconnect(String appId) throws RemoteException {
        L.d(TAG, "reportClientState:" + appId);
    }

    /**
     * Returns silently, without queuing the appId, when no client exists yet or the appId is
     * empty.
     */
    @Override
    public void register(final String appId) throws RemoteException {
        if (mqttClient == null) {
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        L.e(TAG, "###register:" + appId);
        long lastRegisterTime = PushClient2.getInstance().getAppRegisterTime(appId);
        long now = System.currentTimeMillis();
        long delta = now - lastRegisterTime;
        PushServerConfig config = PushClient2.getInstance().getConfig();
        // Registration goes ahead when the app was never registered, when the clock moved back, or
        // when the interval has passed: registerInterval seconds with a config, one hour without.
        // Example: registerInterval 3600 with a register 600000 ms ago returns as already
        // registered.
        if (lastRegisterTime == 0 || delta < 0 || ((config == null && delta > 60 * 60 * 1000)
                || (config != null && delta >= config.registerInterval * 1000))) {
            //ignore;
        } else {
            L.e(TAG, "###register already:" + appId);
            return;
        }

        // Both branches run on PushClient2's serial executor and block on waitForCompletion, so
        // registrations finish one at a time.
        if (useV2Protocol) {
            //强制串行执行
            PushClient2.getInstance().executeSerial(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The v2 payload covers every known client, not only appId; when there is
                        // none, nothing is published and appId is not queued.
                        String json = collectClientInfoJson();
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                if (mqttClient.isConnected()) {
                                    if (L.isDebug()) {
                                        L.d(TAG, "publish:" + json);
                                    }
                                    // Topic appV1 at QoS 0, not retained.
                                    mqttClient.publish("appV1", json.getBytes(), 0,
                                            false, null, new IMqttActionListener() {
                                                @Override
                                                public void onSuccess(IMqttToken asyncActionToken) {
                                                    pendingRegisters.remove(appId);
                                                    PushClient2.getInstance().saveAppRegisterTime(appId);
                                                    L.e(TAG, "###end register succ v2:" + appId);
                                                }

                                                @Override
                                                public void onFailure(IMqttToken asyncActionToken,
                                                                      Throwable exception) {
                                                    // A failure clears the pending entry too but saves
                                                    // no register time, so the next register call tries
                                                    // again.
                                                    pendingRegisters.remove(appId);
                                                    L.e(TAG, "###end register err v2" + appId);
                                                }
                                            }).waitForCompletion();
                                } else {
                                    // Queued at most once per appId; connectComplete replays it.
                                    if (!pendingRegisters.contains(appId)) {
                                        pendingRegisters.add(appId);
                                    }
                                    L.e(TAG, "###register pending:" + appId);
                                }
                            } catch (MqttException e) {
                                L.e(TAG, "###register err:" + appId);
                                L.e(TAG, "###register err:" + e);
                            }
                        }
                    } catch (Throwable e) {
                        L.e(TAG, "###register err2:" + e);
                    }
                }
            });
        } else {
            PushClient2.getInstance().executeSerial(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mqttClient.isConnected()) {
                            // With the older protocol, registering means subscribing to the appId
                            // itself as the topic.
                            mqttClient.subscribe(appId, new IMqttActionListener() {
                                @Override
                                public void onSuccess(IMqttToken asyncActionToken) {
                                    pendingRegisters.remove(appId);
                                    PushClient2.getInstance().saveAppRegisterTime(appId);
                                    L.e(TAG, "###end register succ:" + appId);
                                }

                                @Override
                                public void onFailure(IMqttToken asyncActionToken,
                                                      Throwable exception) {
                                    pendingRegisters.remove(appId);
                                    L.e(TAG, "###end register err :" + appId);
                                }
                            }).waitForCompletion();
                        } else {
                            if (!pendingRegisters.contains(appId)) {
                                pendingRegisters.add(appId);
                            }
                            L.e(TAG, "###register pending:" + appId);
                        }
                    } catch (MqttException e) {
                        L.e(TAG, "###register err:" + appId);
                        L.e(TAG, "###register err:" + e);
                    }
                }
            });
        }
    }


    /**
     * Builds {"register":[...]} with one entry per appId. When the persisted cache is not empty
     * its keys drive the loop, so apps known only from an earlier run are included, and in-memory
     * info wins over the cached JSON string. Returns null when clientInfos is empty or no entry
     * yields JSON. A throw partway through keeps the entries already added.
     */
    private String collectClientInfoJson() throws JSONException {
        if (clientInfos == null || clientInfos.isEmpty()) {
            return null;
        }
        String str = null;
        Set<String> keys = clientInfos.keySet();
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        Map<String, String> jsonCache = PushClient2.getInstance().getPushClientInfos();
        if (jsonCache != null && jsonCache.size() > 0) {
            keys = jsonCache.keySet();
            if (L.isDebug()) {
                L.d(TAG, "collectClientInfoToJson cache:" + jsonCache);
            }
        }
        try {
            for (String key : keys) {
                PushClientInfo info = clientInfos.get(key);
                if (info != null) {
                    JSONObject json = PushClientInfo.toJsonObj(info);
                    if (json != null) {
                        array.put(json);
                    }
                } else {
                    String cacheJson = jsonCache.get(key);
                    if (cacheJson != null) {
                        JSONObject json = new JSONObject(cacheJson);
                        array.put(json);
                        if (L.isDebug()) {
                            L.d(TAG, "get client info form cache:" + cacheJson);
                        }
                    }

                }
            }
        } catch (Throwable e) {

        }
        if (array.length() > 0) {
            object.put("register", array);
            str = object.toString();
        }
        return str;
    }


    /**
     * No binder is exposed for this object.
     */
    @Override
    public IBinder asBinder() {
        return null;
    }

    /**
     * With a null appId every live callback is told. With an appId, the loop stops right after the
     * callback whose cookie matches, and the callbacks before it are told as well. Dead binders
     * are unregistered. finishBroadcast runs on a normal exit and after a RemoteException.
     */
    private void notifyConnectSuccess(String appId) {
        try {
            int count = callbacks.beginBroadcast();
            L.d(TAG, "notifyPushServiceConnectSucc==" + count);
            for (int i = 0; i < count; i++) {
                IPushServiceCall client = callbacks.getBroadcastItem(i);
                Object cookie = callbacks.getBroadcastCookie(i);
                IBinder binder = client.asBinder();
                if (binder != null && binder.pingBinder()) {
                    if (appId != null && cookie != null && cookie instanceof String
                            && TextUtils.equals((String) cookie, appId)) {
                        client.onPushServiceConnectSucc();
                        break;
                    }
                    client.onPushServiceConnectSucc();
                } else {
                    callbacks.unregister(client);
                    L.e(TAG, "binder is dead!!!");
                }
            }
            callbacks.finishBroadcast();
        } catch (RemoteException e) {
            L.e(TAG, "notifyPushServiceConnectSucc==" + e.toString());
            try {
                callbacks.finishBroadcast();
            } catch (Throwable e2) {
                //ignore
            }
        }
    }

    /**
     * Releases the Paho client but leaves mqttClient and started as they are.
     */
    public void closeClient() {
        if (mqttClient != null) {
            mqttClient.close();
        }
    }
}
