/*
 * Runs a local JDK HttpServer as the push config host and points the push client at it through a
 * system property. The server always answers with a config whose host list is empty and whose
 * retry_interval is 1. Once the client is set up and PushService is created, each fully answered
 * request releases one semaphore permit. Taking two permits proves that the unusable config was
 * asked for a second time.
 */
package tv.yixia.base.push;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The push service fetches its server config from the push config host; a config it can't use
 * (no broker hosts yet) is asked for again after the retry interval the server names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XPushConfigTest {

    private HttpServer configServer;

    @After
    public void tearDown() {
        // stop(0) shuts the server down without waiting for exchanges that are still open.
        configServer.stop(0);
    }

    @Test
    public void aConfigWithoutHostsIsFetchedAgainAfterTheRetryInterval() throws Exception {
        final Semaphore requests = new Semaphore(0);
        final byte[] answer = new JSONObject().put("code", "A0000").put("data", new JSONObject()
                .put("hosts", new JSONArray()).put("clientId", "device-c1").put("userName", "user")
                .put("token", "token").put("retry_interval", 1)).toString().getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, read back below for the host URL; backlog 0
        // uses the default.
        configServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        configServer.createContext(PushConfigManager.CONFIG_PATH, exchange -> {
            // The declared length must equal the byte count written below, or the exchange is left
            // incomplete.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
            // The release comes after the body is closed, so each permit stands for one complete
            // answer.
            requests.release();
        });
        configServer.start();
        // Set before the client and service start, so that their first fetch already goes to this
        // server.
        System.setProperty("push.config.host", "http://127.0.0.1:" + configServer.getAddress().getPort());

        Application app = RuntimeEnvironment.getApplication();
        PushClient2.getInstance().initClient(app, "udid-1", "channel-1", "xapp");
        Robolectric.buildService(PushService.class).create();

        // The first permit is the first fetch; the second can only come from the retry, each
        // waited for up to ten seconds.
        assertTrue(requests.tryAcquire(10, TimeUnit.SECONDS));
        assertTrue(requests.tryAcquire(10, TimeUnit.SECONDS));
    }
}
