/*
 * Checks that ApiClient sends a music-detail request to the configured host and passes the answer
 * to a ResultCallback. Before each test a JDK HttpServer starts on a free loopback port. ApiClient
 * is created with a context whose resources return that server's URL for the music API host
 * string. The handler records every request URI and answers 200 with a JSON body only when the
 * query holds musicId=m1, and 404 otherwise. Each test calls fetchMusicInfo, then awaitResult
 * pumps the main looper until the callback has stored a result.
 */
package video.perfection.com.playermodule.musicapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import video.perfection.com.playermodule.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    private HttpServer server;
    /**
     * URIs as the server saw them, path plus query, in arrival order.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Callback output: the body String on success, the Exception on failure.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the host URL is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            boolean known = exchange.getRequestURI().getQuery().contains("musicId=m1");
            byte[] body = (known ? "{\"code\":\"0\"}" : "none").getBytes(StandardCharsets.UTF_8);
            // Any musicId but m1 gets 404 with a short non-JSON body, which the error test expects
            // as a failure.
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The second argument shows up as the first path segment: the success test expects
        // /dev/music/detail.
        ApiClient.create(hostPointingAt("http://127.0.0.1:" + server.getAddress().getPort() + "/"), "dev");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void musicDetailBodyReachesTheCallback() throws Exception {
        ApiClient.getInstance().fetchMusicInfo("m1", callback());
        awaitResult();

        // Exactly one request, with the id carried as the musicId query parameter.
        assertEquals("[/dev/music/detail?musicId=m1]", requests.toString());
        assertEquals("[{\"code\":\"0\"}]", results.toString());
    }

    @Test
    public void errorStatusIsReportedAsFailure() throws Exception {
        ApiClient.getInstance().fetchMusicInfo("other", callback());
        awaitResult();

        // Only the first result is checked; on a 404 it must be an Exception, not the body.
        assertTrue(results.get(0) instanceof Exception);
    }

    private ResultCallback callback() {
        return new ResultCallback() {
            @Override
            public void onSuccess(String jsonString) {
                results.add(jsonString);
            }

            @Override
            public void onFailure(Exception e) {
                results.add(e);
            }
        };
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s in all. Each round idles the main looper
     * so callbacks posted to the main thread run. On timeout it returns quietly, and the test's
     * assertions then fail on an empty list.
     */
    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The host setting is read through the context's resources; the test points it at its own
     * server.
     */
    private static Context hostPointingAt(final String host) {
        final Context app = RuntimeEnvironment.getApplication();
        final Resources real = app.getResources();
        // Copies the real assets, metrics and configuration, so getString returns the host for the
        // one host id and the real value for every other id.
        final Resources resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.player_module_music_api_host ? host : real.getString(id);
            }
        };
        // Only getResources is replaced; every other call goes to the application.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }
}
