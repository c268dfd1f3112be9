/*
 * Runs a small HTTP server on the loopback address that the player fetches videos through, with
 * one k per url holding that url's cache. a(String) turns a video url into a loopback url.
 * Incoming requests are accepted on a dedicated thread and handed to socketProcessor, where
 * processSocket reads the url and Range from the request and passes the socket's output to that
 * url's k. The same k objects are also used for caching the start of listed videos ahead of
 * playback, which c() halts. When a file completes, onFileCompleted trims the folder to
 * maxCacheFiles files.
 */
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.a.c_2;
import com.danikula.videocache.a.f;
import com.danikula.videocache.c.a_2;
import com.danikula.videocache.c.d_2;
import com.danikula.videocache.c.e_2;
import com.danikula.videocache.c.g;
import com.danikula.videocache.c.h;
import com.danikula.videocache.naming.CacheFileLister;
import com.danikula.videocache.precache.StringCache;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Http server on this machine (127.0.0.1) that serves videos from the cache folder, fetching
 * what is missing from the video's url; it also caches the start of videos ahead.
 */
public class VideoCacheProxy implements j {

    private static final String TAG = "VideoCache";
    private static final String PROXY_HOST = "127.0.0.1";
    /**
     * Captures the start of an open-ended Range value. An empty start, as in "bytes=-", gives
     * offset 0 in processSocket.
     */
    private static final Pattern RANGE_HEADER = Pattern.compile("[R,r]ange:[ ]?bytes=(\\d*)-");
    private static final Pattern GET_LINE = Pattern.compile("GET /(.*) HTTP");

    private final File cacheDirectory;
    private final int maxCacheFiles;
    private final c_2 fileNameGenerator = new f();
    private final a_2 clients = new a_2();
    private final g preCacheQueue = new g();
    /**
     * At most eight player requests are served at once; further accepted sockets wait in the
     * pool's queue.
     */
    private final ExecutorService socketProcessor = Executors.newFixedThreadPool(8);
    /**
     * Passed to every k, which runs its background fetch on it through startFetch.
     */
    private final ExecutorService fetchExecutor = Executors.newCachedThreadPool();
    private final ServerSocket serverSocket;
    private final int port;
    private final Thread waitConnectionThread;
    /**
     * May be null; recordError then does nothing.
     */
    private final Runnable errorListener;

    public static class Builder {
        private final Context context;
        private File cacheDirectory;
        /**
         * A count of files, not bytes; onFileCompleted deletes the oldest files once there are
         * more than this.
         */
        private int maxCacheSize = 20;
        private Runnable errorListener;

        public Builder(Context context) {
            // Only the application context is kept, and it is used only by build to find the
            // default folder.
            this.context = context.getApplicationContext();
        }

        public Builder setCacheDirectory(File directory) {
            this.cacheDirectory = directory;
            return this;
        }

        /**
         * @param count most files kept in the cache folder
         */
        public Builder setMaxCacheSize(int count) {
            this.maxCacheSize = count;
            return this;
        }

        /**
         * Told of every error of the proxy.
         */
        public Builder setErrorListener(Runnable listener) {
            this.errorListener = listener;
            return this;
        }

        public VideoCacheProxy build() {
            File directory = cacheDirectory != null ? cacheDirectory : CacheDirectories.getDirectory(context);
            return new VideoCacheProxy(directory, maxCacheSize, errorListener);
        }
    }

    VideoCacheProxy(File cacheDirectory, int maxCacheFiles, Runnable errorListener) {
        this.cacheDirectory = cacheDirectory;
        this.maxCacheFiles = maxCacheFiles;
        this.errorListener = errorListener;
        cacheDirectory.mkdirs();
        ServerSocket socket = null;
        try {
            socket = new ServerSocket(0, 8, InetAddress.getByName(PROXY_HOST));
        } catch (IOException e) {
            recordError();
        }
        serverSocket = socket;
        port = socket == null ? -1 : socket.getLocalPort();
        waitConnectionThread = new Thread(new Runnable() {
            @Override
            public void run() {
                waitForRequests();
            }
        }, "VideoCacheProxy");
        if (serverSocket != null) {
            waitConnectionThread.start();
        }
    }

    private void recordError() {
        if (errorListener != null) {
            errorListener.run();
        }
    }

    boolean isAlive() {
        // Also false after shutdown, once the socket is closed or the accept thread has ended.
        return serverSocket != null && !serverSocket.isClosed() && waitConnectionThread.isAlive();
    }

    int getPort() {
        return port;
    }

    @Override
    public String a(String url) {
        // When the server is not running, the video url is returned unchanged, so the player reads
        // straight from the network.
        if (!isAlive()) {
            return url;
        }
        // The whole original url becomes the request path; processSocket matches it in the GET
        // line and turns it back with y.decode.
        return String.format(Locale.US, "http://%s:%d/%s", PROXY_HOST, port, y.encode(url));
    }

    @Override
    public int d(String url) {
        // A url with no client gets one created here, so asking for the state of a url also
        // registers it.
        k client = clients.get(url);
        if (client == null) {
            client = getClient(url);
        }
        if (client.isComplete()) {
            return CACHE_COMPLETE;
        }
        // Reports partial as soon as any byte of the ".download" file exists.
        return client.cachedLength() > 0 ? CACHE_PARTIAL : CACHE_NONE;
    }

    @Override
    public k f(String url) {
        return clients.get(url);
    }

    @Override
    public void a(List<? extends e_2> items) {
        // Lists that are null or empty are ignored, and so is every call while d_2.g() returns
        // false.
        if (items == null || items.isEmpty() || !d_2.g()) {
            return;
        }
        // The queue gets its own copy, so later changes to the caller's list do not affect it.
        preCacheQueue.a(new ArrayList<e_2>(items));
        schedulePreCache();
    }

    @Override
    public void c() {
        // Only ahead-of-time fetches stop: stopAhead leaves a fetch whose limit is Long.MAX_VALUE,
        // as set for the player, running.
        preCacheQueue.f();
        for (k client : clients.k()) {
            client.stopAhead();
        }
    }

    private void schedulePreCache() {
        // Takes models from the queue while preCacheQueue.c() holds; a null model ends the loop
        // early.
        while (preCacheQueue.c()) {
            final e_2 model = preCacheQueue.b();
            if (model == null) {
                return;
            }
            h.a().a(new Runnable() {
                @Override
                public void run() {
                    try {
                        k client = getClient(model.b());
                        // Fetches in the runnable's own thread, up to d_2.d() bytes, through
                        // k.fetch.
                        client.fetch(d_2.d());
                    } finally {
                        // Runs in finally, so the model is given back to the queue and the next
                        // one is scheduled even when the fetch throws.
                        preCacheQueue.a(model.b(), model);
                        schedulePreCache();
                    }
                }
            });
        }
    }

    /**
     * The completed file of url, null while it is not all cached.
     */
    public File getCacheFile(String url) {
        File file = new File(cacheDirectory, fileName(url));
        // Only the completed name is checked; a file still filling has the ".download" suffix, so
        // this returns null until it is complete.
        return file.exists() ? file : null;
    }

    private String fileName(String url) {
        // The generated name is stored in StringCache, so each url is named by fileNameGenerator
        // only once while it stays in that cache.
        String name = StringCache.getInstance().get(url);
        if (name == null) {
            name = fileNameGenerator.a(url);
            StringCache.getInstance().put(url, name);
        }
        return name;
    }

    /**
     * Synchronized so two requests for the same url at once share one k and do not each fill the
     * same file.
     */
    synchronized k getClient(String url) {
        k client = clients.get(url);
        if (client == null) {
            client = new k(url, cacheDirectory, fileName(url), fetchExecutor, this);
            clients.put(url, client);
        }
        return client;
    }

    /**
     * Keeps at most maxCacheFiles files, dropping the least recently used.
     */
    void onFileCompleted(File completed) {
        // The list is oldest first by modification time and includes ".download" files, which
        // count toward the limit as well.
        List<File> files = CacheFileLister.listFiles(cacheDirectory);
        int excess = files.size() - maxCacheFiles;
        // With 20 allowed and 23 files, excess is 3, so the three oldest files other than the new
        // one are deleted. A file that fails to delete does not count, and the next one is tried.
        for (int i = 0; i < files.size() && excess > 0; i++) {
            File file = files.get(i);
            if (!file.equals(completed) && file.delete()) {
                excess--;
            }
        }
    }

    public void shutdown() {
        // Ahead-of-time fetches are stopped before the socket closes and the pools are shut down.
        c();
        clients.j();
        try {
            if (serverSocket != null) {
                // Closing the socket makes the blocked accept throw, which ends waitForRequests
                // without calling recordError.
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        waitConnectionThread.interrupt();
        socketProcessor.shutdownNow();
        fetchExecutor.shutdownNow();
    }

    private void waitForRequests() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                // Blocks until the player connects; each socket is handed to the pool so this
                // thread can go back to accepting at once.
                final Socket socket = serverSocket.accept();
                socketProcessor.submit(new Runnable() {
                    @Override
                    public void run() {
                        processSocket(socket);
                    }
                });
            }
        } catch (IOException e) {
            // An IOException after shutdown closed the socket is expected and is not reported.
            if (!serverSocket.isClosed()) {
                recordError();
            }
        }
    }

    private void processSocket(Socket socket) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            String url = null;
            long offset = 0;
            boolean range = false;
            String line;
            // Reads header lines up to the blank line that ends the request headers, or up to the
            // end of the stream.
            while ((line = reader.readLine()) != null && line.length() > 0) {
                Matcher get = GET_LINE.matcher(line);
                if (get.find()) {
                    url = y.decode(get.group(1));
                }
                Matcher matcher = RANGE_HEADER.matcher(line);
                if (matcher.find()) {
                    // range is set even for "bytes=-", so the answer is a 206 from offset 0.
                    range = true;
                    String value = matcher.group(1);
                    offset = value.length() == 0 ? 0 : Long.parseLong(value);
                }
            }
            // A request with no GET line gets no answer; the socket is just closed in finally.
            if (url == null) {
                return;
            }
            OutputStream out = socket.getOutputStream();
            // Blocks this pool thread until k.serve has written the whole answer, or until it
            // throws.
            getClient(url).serve(offset, range, out);
        } catch (SocketException e) {
            // the player closed the connection, e.g. on seek
            if (ProxyLogger.isEnabled()) {
                ProxyLogger.log(TAG, "proxy", "connection closed: " + e.getMessage());
            }
        } catch (ProxyCacheException e) {
            // Only cache errors reach the error listener; closed connections and other I/O errors
            // are just logged.
            recordError();
            if (ProxyLogger.isEnabled()) {
                ProxyLogger.log(TAG, "proxy", "error serving: " + e.getMessage());
            }
        } catch (IOException e) {
            if (ProxyLogger.isEnabled()) {
                ProxyLogger.log(TAG, "proxy", "error serving: " + e.getMessage());
            }
        } finally {
            try {
                // Closing here also ends the connection the player sees, which marks the end of
                // the answer's body.
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
