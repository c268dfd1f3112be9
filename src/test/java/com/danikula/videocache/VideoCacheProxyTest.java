/*
 * Robolectric tests that run the real VideoCacheProxy against SourceServer, a minimal HTTP server
 * on a loopback socket that serves a fixed random body. Each test gets a fresh source and proxy,
 * with a connected Wi-Fi network faked beforehand, and both are closed afterwards. The tests check
 * that playback fills the cache and that later range reads are answered with the source gone. They
 * also check that queued models are fetched ahead, and that a failing source counts errors and
 * leaves no cache file. Completion is awaited by polling proxy.d.
 */
package com.danikula.videocache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.danikula.videocache.c.e_2;
import com.kg.v1.util.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The local proxy serves a video's bytes from its cache, fetching them from the source once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCacheProxyTest {

    /**
     * A 300 KiB body, filled once from a fixed seed so every run serves identical bytes.
     */
    private static final byte[] VIDEO = new byte[300 * 1024];

    static {
        new Random(7).nextBytes(VIDEO);
    }

    private SourceServer source;
    private VideoCacheProxy proxy;
    private File cacheDir;
    /**
     * Incremented by the proxy's error listener. Assertions read it as the number of errors
     * reported.
     */
    private int errors;

    @Before
    public void setUp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Fakes an active, connected Wi-Fi network before the proxy is built.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        source = new SourceServer();
        cacheDir = new File(app.getCacheDir(), "proxy-test");
        proxy = new VideoCacheProxy.Builder(app).setCacheDirectory(cacheDir).setMaxCacheSize(20)
                .setErrorListener(new Runnable() {
                    @Override
                    public void run() {
                        errors++;
                    }
                }).build();
    }

    @After
    public void tearDown() {
        // The proxy is shut down before the source is closed.
        proxy.shutdown();
        source.close();
    }

    @Test
    public void playsThroughTheCacheAndServesRangesWithoutTheSource() throws Exception {
        String url = source.url("/video.mp4");
        String proxyUrl = proxy.a(url);
        // Nothing is cached before the first request.
        assertEquals(j.CACHE_NONE, proxy.d(url));

        // A request without a Range header is expected to return 200 and the full body.
        assertArrayEquals(VIDEO, get(proxyUrl, -1, 200));
        // Caching can finish after the response, so the state is polled before the cache file is
        // checked.
        waitForComplete(url);
        assertNotNull(proxy.getCacheFile(url));
        // The full read must reach the source only once.
        assertEquals(1, source.requests.get());

        // With the source closed, the range read below can only be answered from the cache.
        source.close();
        // Starting at 1000, the expected tail is 307200 - 1000 = 306200 bytes with status 206.
        byte[] tail = get(proxyUrl, 1000, 206);
        byte[] expected = new byte[VIDEO.length - 1000];
        System.arraycopy(VIDEO, 1000, expected, 0, expected.length);
        assertArrayEquals(expected, tail);
        // Two requests went through the proxy for this address, the full read and the range read.
        assertEquals("2", proxy.f(url).b("v1").get(StatKeys.KEY_REQUEST_COUNT));
        assertEquals(0, errors);
    }

    @Test
    public void cachesAheadTheStartOfQueuedVideos() throws Exception {
        String url = source.url("/ahead.mp4");
        // The model carries "v2" and the source address. It is handed to the proxy in a list
        // without any client ever requesting it.
        e_2 model = new e_2();
        model.a("v2");
        model.b(url);
        proxy.a(Collections.singletonList(model));

        waitForComplete(url);
        assertEquals(j.CACHE_COMPLETE, proxy.d(url));
    }

    @Test
    public void sourceErrorIsReportedAndStoppedProxyHandsBackTheUrl() throws Exception {
        // The path has no ".mp4", so SourceServer answers 404.
        String url = source.url("/missing");
        HttpURLConnection connection = (HttpURLConnection) new URL(proxy.a(url)).openConnection();
        try {
            connection.getInputStream().read();
        } catch (IOException expected) {
            // the proxy closes the connection when the source fails
        }
        // the client may retry the dropped request, each try is one error
        assertTrue(errors > 0);
        assertNull(proxy.getCacheFile(url));

        proxy.shutdown();
        // After shutdown the proxy hands back the address unchanged instead of a local one.
        assertEquals(url, proxy.a(url));
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 seconds, then asserts so a timeout fails the test.
     */
    private void waitForComplete(String url) throws InterruptedException {
        for (int i = 0; i < 100 && proxy.d(url) != j.CACHE_COMPLETE; i++) {
            Thread.sleep(50);
        }
        assertEquals(j.CACHE_COMPLETE, proxy.d(url));
    }

    /**
     * An offset of -1 sends no Range header. Otherwise it asks for everything from the offset
     * onward. The status is checked before the body is read to its end.
     */
    private static byte[] get(String url, long offset, int expectedCode) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (offset >= 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        assertEquals(expectedCode, connection.getResponseCode());
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        connection.disconnect();
        return out.toByteArray();
    }

    /** Http source on this machine serving VIDEO for paths ending in .mp4, 404 otherwise. */
    private static class SourceServer implements Runnable {
        /**
         * Only the start of an open-ended range such as "bytes=1000-" is captured.
         */
        private static final Pattern RANGE = Pattern.compile("Range: bytes=(\\d+)-");
        /**
         * Counts every request handled, including 404s.
         */
        final AtomicInteger requests = new AtomicInteger();
        private final ServerSocket socket;

        SourceServer() throws IOException {
            // Port 0 takes any free port, and the socket is bound to the loopback address with a
            // backlog of 8.
            socket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            // Serves on its own thread, one client at a time.
            new Thread(this).start();
        }

        String url(String path) {
            return "http://127.0.0.1:" + socket.getLocalPort() + path;
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void run() {
            // Closing the socket makes accept throw. The exception is caught, the loop sees the
            // closed socket and ends the thread.
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
                    // The request line is read first, then header lines up to the blank line that
                    // ends them.
                    String first = reader.readLine();
                    int offset = 0;
                    String line;
                    while ((line = reader.readLine()) != null && line.length() > 0) {
                        Matcher m = RANGE.matcher(line);
                        if (m.find()) {
                            offset = Integer.parseInt(m.group(1));
                        }
                    }
                    requests.incrementAndGet();
                    OutputStream out = client.getOutputStream();
                    // Any request line containing ".mp4" counts as a video, so a missing or other
                    // request line gets a 404.
                    if (first == null || !first.contains(".mp4")) {
                        out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes("UTF-8"));
                    } else {
                        // Only an offset above 0 gets 206, so "bytes=0-" is answered as a full
                        // 200. At offset 1000 the Content-Length is 306200.
                        String status = offset > 0 ? "206 Partial Content" : "200 OK";
                        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: video/mp4\r\nContent-Length: "
                                + (VIDEO.length - offset) + "\r\n\r\n").getBytes("UTF-8"));
                        out.write(VIDEO, offset, VIDEO.length - offset);
                    }
                    // The client socket is closed by the try-with-resources once the response is
                    // flushed.
                    out.flush();
                } catch (IOException ignored) {
                    // closed
                }
            }
        }
    }
}
