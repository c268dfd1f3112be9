package com.smart.video;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.MineDataWrapper;
import video.perfection.com.commonbusiness.user.UserManager;

/**
 * The app's server for the screen tests, on this machine: answers each request by the longest
 * path prefix given to {@link #answer}, with a status and body; other paths get code 0 and no
 * data. Keeps each request as "METHOD path body". {@link #start()} creates the application (a new
 * process) and points the app's API clients at this server.
 */
public class AppServer {
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, byte[]> bodies = Collections.synchronizedMap(new LinkedHashMap<String, byte[]>());
    private final Map<String, String> types = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private final Map<String, Integer> statuses = Collections.synchronizedMap(new LinkedHashMap<String, Integer>());
    private final Map<String, Long> delays = Collections.synchronizedMap(new LinkedHashMap<String, Long>());
    private HttpServer server;
    private static boolean startedBefore;

    public static AppServer start() throws Exception {
        AppStart.newProcess();
        // A new process reads its preferences afresh (earlier tests of the class leave them in a
        // static field).
        if (startedBefore) {
            forgetPrefs();
        }
        startedBefore = true;
        RuntimeEnvironment.getApplication();
        // Again once it is made: a thread left from an earlier test may have read them with that
        // test's application.
        forgetPrefs();
        AppServer appServer = new AppServer();
        appServer.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        appServer.server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream requestBody = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                requestBody.write(buffer, 0, n);
            }
            String path = exchange.getRequestURI().getPath();
            appServer.requests.add(exchange.getRequestMethod() + " " + path + " "
                    + new String(requestBody.toByteArray(), StandardCharsets.UTF_8));
            String key = appServer.match(path);
            Long delay = appServer.delays.get(path);
            if (delay != null) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            byte[] answer = key == null ? "{\"code\":\"0\",\"msg\":\"\"}".getBytes(StandardCharsets.UTF_8)
                    : appServer.bodies.get(key);
            int status = key == null ? 200 : appServer.statuses.get(key);
            exchange.getResponseHeaders().add("Content-Type", key == null ? "application/json" : appServer.types.get(key));
            exchange.sendResponseHeaders(status, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        });
        // Each request on its own thread, so that a delayed answer holds back no other.
        appServer.server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        appServer.server.start();
        ApiClientCreator.switchEnvironment(false, appServer.url());
        return appServer;
    }

    /**
     * The app starts again with the application as it is: the user in memory goes and the
     * preferences are read afresh (an earlier test of the class may have left them in a static
     * field, with its own application's).
     */
    public static void restart() throws ReflectiveOperationException {
        java.lang.reflect.Field user = UserManager.class.getDeclaredField("instance");
        user.setAccessible(true);
        user.set(null, null);
        forgetPrefs();
    }

    private static void forgetPrefs() throws ReflectiveOperationException {
        java.lang.reflect.Field prefs = Class.forName("com.kg.v1.util.AppPrefs$SingletonHolder").getDeclaredField("instance");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    private String match(String path) {
        String best = null;
        synchronized (bodies) {
            for (String prefix : bodies.keySet()) {
                if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                    best = prefix;
                }
            }
        }
        return best;
    }

    /** Answers requests whose path starts with pathPrefix with code 0 and the given data. */
    public AppServer ok(String pathPrefix, String dataJson) {
        return answer(pathPrefix, 200, "{\"code\":\"0\",\"msg\":\"\",\"data\":" + dataJson + "}");
    }

    public AppServer answer(String pathPrefix, int status, String body) {
        return answer(pathPrefix, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    public AppServer answer(String pathPrefix, int status, String contentType, byte[] body) {
        statuses.put(pathPrefix, status);
        types.put(pathPrefix, contentType);
        bodies.put(pathPrefix, body);
        return this;
    }

    /** Answers the requests to path (the whole path) only after millis. */
    public AppServer delay(String path, long millis) {
        delays.put(path, millis);
        return this;
    }

    /** The first request whose path starts with pathPrefix, waiting at most 10 s for it. */
    public String awaitRequest(String pathPrefix) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (System.nanoTime() < end) {
            synchronized (requests) {
                for (String request : requests) {
                    if (request.split(" ")[1].startsWith(pathPrefix)) {
                        return request;
                    }
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no request to " + pathPrefix + " in " + requests);
    }

    /**
     * Points the app's API clients at the API server's stand-in and logs the phone in there with the
     * captcha it sent; the app keeps the token, which is given back.
     */
    public static String logIn(ApiServer api, String phone) {
        ApiClientCreator.switchEnvironment(false, api.url());
        ApiProvider.getInstance().getBaseService().requestCaptcha(phone).timeout(20, TimeUnit.SECONDS).blockingFirst();
        String token = ApiProvider.getInstance().getBaseService().loginWithPhone(phone, api.sentCaptcha(phone))
                .compose(ResponseTransformers.<MineDataWrapper>resultObservableTransformer())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getToken();
        UserManager.getInstance().setToken(token);
        return token;
    }

    /**
     * Runs the main looper's posted work, letting the clock go on 50 ms a round, until condition
     * holds, for at most 10 s (answers come back on other threads and are posted to the main
     * thread; delayed work waits for the clock).
     */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (true) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
