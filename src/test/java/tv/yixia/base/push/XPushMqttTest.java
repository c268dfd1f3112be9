/*
 * Runs an in-process Moquette broker on a free local port and writes a push config naming it as
 * the only host. The test itself plays the push server with Paho clients: one opens a persistent
 * session under the device's client id, another listens for the registration and publishes a
 * message. PushService is created and its binder is wired into Robolectric's bindService, so the
 * proxy service can bind it and get the client registered and connected. The test then waits for
 * the registration and for the pass-through broadcast. tearDown destroys the proxy before the push
 * service, then stops the broker.
 */
package tv.yixia.base.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import io.moquette.broker.Server;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's own push over MQTT: the app's proxy service binds the push service, whose client
 * manager connects to the broker named by the push config (here a broker on this machine),
 * registers the app's client info on the broker and turns every message of its session into the
 * pass-through broadcast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XPushMqttTest {

    /**
     * Used both as the clientId in the written config and as the id of the persistent session
     * below; the message reaches the service only if the two match.
     */
    private static final String CLIENT_ID = "device-c1";

    private Server broker;
    private int port;
    private Application app;
    private ServiceController<PushService> pushService;
    private ServiceController<ClientShareServiceProxy> proxy;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The socket is closed straight away, so its free port can be given to the broker.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Properties props = new Properties();
        props.setProperty("host", "localhost");
        props.setProperty("port", String.valueOf(port));
        props.setProperty("allow_anonymous", "true");
        // Sessions stay in memory only, so no subscription or queued message is left over for the
        // next test.
        props.setProperty("persistence_enabled", "false");
        broker = new Server();
        broker.startServer(props);

        // A success code with one host, the local broker, which the client manager connects to.
        JSONObject config = new JSONObject().put("code", "A0000").put("data", new JSONObject()
                .put("hosts", new JSONArray().put("localhost:" + port))
                .put("clientId", CLIENT_ID).put("userName", "user").put("token", "token")
                .put("keepAlive", 60).put("reconn_interval", 1));
        // The config goes into the app's files directory under PushConfigManager's file name,
        // before the client is initialised.
        try (OutputStream out = new FileOutputStream(new File(app.getFilesDir(), PushConfigManager.CONFIG_FILE_NAME))) {
            out.write(config.toString().getBytes(StandardCharsets.UTF_8));
        }
        PushClient2.getInstance().initClient(app, "udid-1", "channel-1", "xapp");
        PushClient2.getInstance().updateConfigTime();
    }

    @After
    public void tearDown() {
        // The null checks cover a test that fails before both services are built.
        if (proxy != null) {
            proxy.destroy();
        }
        if (pushService != null) {
            pushService.destroy();
        }
        broker.stopServer();
    }

    /**
     * Connects a plain Paho client with in-memory persistence; cleanSession false keeps its
     * subscriptions on the broker after it disconnects.
     */
    private MqttClient observer(String clientId, boolean cleanSession) throws Exception {
        MqttClient client = new MqttClient("tcp://localhost:" + port, clientId, new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(cleanSession);
        client.connect(options);
        return client;
    }

    /**
     * Polls for up to ten seconds, idling the main looper each round so posted work runs, and
     * scans every broadcast sent so far; it returns null on timeout.
     */
    private static Intent waitForBroadcast(Application app, String action) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                if (action.equals(intent.getAction())) {
                    return intent;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void registersClientInfoAndDeliversSessionMessages() throws Exception {
        // The push server keeps a subscription in the device's persistent session.
        MqttClient device = observer(CLIENT_ID, false);
        // A QoS 1 subscription in a persistent session, followed by a disconnect, makes the broker
        // queue messages for this id until the service connects under it.
        device.subscribe("push/" + CLIENT_ID, 1);
        device.disconnect();
        device.close();

        final CountDownLatch registered = new CountDownLatch(1);
        final AtomicReference<String> registration = new AtomicReference<>();
        MqttClient server = observer("push-server", true);
        server.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Keeps the registration payload and releases the latch the test waits on.
                registration.set(new String(message.getPayload(), StandardCharsets.UTF_8));
                registered.countDown();
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        server.subscribe("appV1", 1);

        // The push service runs the client manager; the app's proxy service binds it, registers
        // the app and asks it to connect, as it does when the push initializer starts it.
        pushService = Robolectric.buildService(PushService.class).create();
        // Robolectric starts no real service on bindService, so this hands the push service's
        // binder to any bind aimed at PushService.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PushService.class), pushService.get().onBind(new Intent()));
        proxy = Robolectric.buildService(ClientShareServiceProxy.class).create();
        // Idling lets the bind callbacks and the connect request run on the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(registered.await(10, TimeUnit.SECONDS));
        // The registration carries a register array; its first entry must name this app's package
        // and the udid given to initClient.
        JSONObject client = new JSONObject(registration.get()).getJSONArray("register").getJSONObject(0);
        assertEquals(app.getPackageName(), client.getString("pName"));
        assertEquals("udid-1", client.getString("udid"));

        byte[] payload = "{\"msgId\":\"mq-1\",\"title\":\"Hi\"}".getBytes(StandardCharsets.UTF_8);
        // Published at QoS 1 and not retained, on the topic the device's persistent session
        // subscribed to.
        server.publish("push/" + CLIENT_ID, payload, 1, false);

        Intent broadcast = waitForBroadcast(app, "tv.yixia.bobo.RECEIVE_MESSAGE");
        assertNotNull(broadcast);
        assertArrayEquals(payload, broadcast.getByteArrayExtra("dataMsg"));
        // The broadcast is limited to the app's own package.
        assertEquals(app.getPackageName(), broadcast.getPackage());
        // The manifest's pass-through receiver queued the message; hand it on so no other test
        // finds it queued.
        MessageHandleService.dispatchMessage(
                Robolectric.buildService(MessageHandleService.class).create().get(), new Intent());
        server.disconnect();
        server.close();
    }
}
