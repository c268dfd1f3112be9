/*
 * Fills one url's file from the network and answers the player's requests from it, across threads.
 * A fetch runs in runFetch, either on fetchExecutor through startFetch when the player needs data
 * or in the caller's thread through fetch for caching ahead. runFetch writes to "name.download"
 * and renames it on completion. serve reads whatever is already on disk and waits on lock for
 * more. The volatile fields sourceLength, fetchLimit, fetching, stopped and lastError are how the
 * fetch and the serving threads coordinate; notifyWaiting wakes the serving threads whenever one
 * of them changes or new bytes arrive.
 */
package com.danikula.videocache;

import android.text.TextUtils;

import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The cache of one url: fills its file from the source and serves the player's requests from
 * it. The file is "name.download" until all bytes are there, then "name".
 */
public class k {

    private static final String TAG = "VideoCache";
    /**
     * Size of a single read from the source or from the file, and of each write to the player.
     */
    private static final int BUFFER_SIZE = 8 * 1024;
    // a request further than this past the cached bytes is read straight from the source
    private static final long DIRECT_READ_DISTANCE = 1024 * 1024;
    /**
     * Longest single wait on lock; a serving thread checks the file again at least this often even
     * when no one calls notifyAll.
     */
    private static final long WAIT_MS = 500;

    private final String url;
    private final File completeFile;
    private final File partialFile;
    private final ExecutorService fetchExecutor;
    private final VideoCacheProxy proxy;
    private final Object lock = new Object();

    /**
     * Stays -1 until the source tells the length, or until a fetch reaches the end of a source
     * that gave no length.
     */
    private volatile long sourceLength = -1;
    private volatile String mime = VideoSource.MIME_TYPE_MP4;
    /**
     * Raised only through raiseLimit, except in stopAhead; Long.MAX_VALUE marks a fetch for the
     * player, which stopAhead leaves as it is.
     */
    private volatile long fetchLimit;
    private volatile boolean fetching;
    /**
     * Ends both the fetch loop and the serving loop; serve sets it back to false for each new
     * request.
     */
    private volatile boolean stopped;
    private volatile ProxyCacheException lastError;

    private final AtomicInteger requestCount = new AtomicInteger();
    /**
     * Time from the first open of the source to its answer; it is recorded once and kept for the
     * stats map.
     */
    private volatile long fetchHeadTime = -1;
    private volatile long readDataTime = -1;
    private volatile String redirectUrl;

    k(String url, File directory, String fileName, ExecutorService fetchExecutor, VideoCacheProxy proxy) {
        this.url = url;
        this.completeFile = new File(directory, fileName);
        this.partialFile = new File(directory, fileName + ".download");
        this.fetchExecutor = fetchExecutor;
        this.proxy = proxy;
    }

    /**
     * Stops the fetching of this url.
     */
    public void a() {
        // notifyAll wakes threads waiting in serve or waitForLength, so they see stopped at once
        // instead of after WAIT_MS.
        stopped = true;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Statistics of this url's cache for the play report.
     */
    public Map<String, String> b(String videoId) {
        // Values are stored as strings, and -1 means a time was not recorded.
        Map<String, String> map = new HashMap<>();
        map.put(StatKeys.KEY_VIDEO_ID, videoId);
        map.put(StatKeys.KEY_VIDEO_URL, url);
        map.put(StatKeys.KEY_REQUEST_COUNT, String.valueOf(requestCount.get()));
        map.put(StatKeys.KEY_USE_TIME_FETCH_HEAD, String.valueOf(fetchHeadTime));
        map.put(StatKeys.KEY_USE_TIME_READ_DATA, String.valueOf(readDataTime));
        map.put(StatKeys.KEY_NETWORK, String.valueOf(NetworkUtils.getNetworkType(AppState.getContext())));
        // The redirect is added only when the final url differs from the requested one.
        if (!TextUtils.isEmpty(redirectUrl) && !TextUtils.equals(redirectUrl, url)) {
            map.put(StatKeys.KEY_REDIRECT_URL, redirectUrl);
        }
        // Copied into a local variable first, since serve on another thread can reset lastError at
        // any time.
        ProxyCacheException error = lastError;
        if (error != null) {
            map.put(StatKeys.KEY_ERR_CODE, String.valueOf(error.getErrorCode()));
            map.put(StatKeys.KEY_ERR_INFO, String.valueOf(error.getMessage()));
        }
        return map;
    }

    String getUrl() {
        return url;
    }

    /**
     * The file exists under its plain name only after runFetch's rename, so this is true only when
     * every byte is cached.
     */
    boolean isComplete() {
        return completeFile.exists();
    }

    /**
     * Counts the bytes already on disk: the completed file's size if there is one, otherwise the
     * size of ".download", otherwise 0.
     */
    long cachedLength() {
        if (completeFile.exists()) {
            return completeFile.length();
        }
        return partialFile.exists() ? partialFile.length() : 0;
    }

    File getCompleteFile() {
        return completeFile;
    }

    /**
     * Fills the file up to limit bytes (or to the end) in the calling thread.
     */
    void fetch(long limit) {
        // The limit can only rise, so an ahead-of-time fetch cannot lower the limit of a fetch
        // that is already running for the player.
        raiseLimit(limit);
        runFetch();
    }

    /**
     * Lowers the limit of a cache-ahead fetch so that it ends; a fetch for the player goes on.
     */
    void stopAhead() {
        // Setting the limit to 0 ends the running loop at its next check, since cached < 0 is
        // never true.
        if (fetchLimit != Long.MAX_VALUE) {
            fetchLimit = 0;
        }
    }

    private void raiseLimit(long limit) {
        if (limit > fetchLimit) {
            fetchLimit = limit;
        }
    }

    private void startFetch() {
        // The player needs the whole video, so the limit is set to the largest value; stopAhead
        // then leaves this fetch alone.
        raiseLimit(Long.MAX_VALUE);
        // This check is only a shortcut; the synchronized check in runFetch is what keeps two
        // fetches from running at once.
        if (!fetching) {
            fetchExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    runFetch();
                }
            });
        }
    }

    private void runFetch() {
        // Claims the fetch under the object's lock, so a second caller returns and only one thread
        // writes the file.
        synchronized (this) {
            if (fetching || isComplete()) {
                return;
            }
            fetching = true;
        }
        HttpUrlSource source = new HttpUrlSource(url);
        RandomAccessFile file = null;
        long start = System.currentTimeMillis();
        try {
            File parent = partialFile.getParentFile();
            // The folder is checked again after a failed mkdirs, in case another thread created it
            // in the meantime.
            if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
                throw new ProxyCacheException(ProxyCacheException.ERROR_CATEGORY_300, "Can't create folder " + parent);
            }
            // A fetch resumes from the bytes already on disk; the Range request asks only for what
            // comes after them.
            long cached = partialFile.exists() ? partialFile.length() : 0;
            // Returning here still runs finally, which clears fetching and wakes the waiting
            // threads.
            if (cached >= fetchLimit && sourceLength > 0) {
                return;
            }
            // A server that ignores Range answers 200 from byte 0; partial is then false and the
            // file is written again from the start.
            boolean partial = source.open(cached);
            if (fetchHeadTime < 0) {
                fetchHeadTime = System.currentTimeMillis() - start;
            }
            redirectUrl = source.getFinalUrl();
            if (source.getMime() != null) {
                mime = source.getMime();
            }
            if (!partial) {
                cached = 0;
            }
            sourceLength = source.length();
            // The file is truncated to the resume point, so bytes left from an earlier answer that
            // started at 0 do not stay after the new data.
            file = new RandomAccessFile(partialFile, "rw");
            file.setLength(cached);
            file.seek(cached);
            // Called once the length is known, so waitForLength can return before the first data
            // byte arrives.
            notifyWaiting();
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            // After each block, stopped and the limit are checked again, so a stop or a lowered
            // limit takes effect within BUFFER_SIZE bytes.
            while (!stopped && cached < fetchLimit && (read = source.read(buffer)) != -1) {
                file.write(buffer, 0, read);
                cached += read;
                notifyWaiting();
            }
            file.close();
            file = null;
            readDataTime = System.currentTimeMillis() - start;
            if (sourceLength < 0 && !stopped && cached < fetchLimit) {
                // the source ended without telling its length: what we have is all of it
                sourceLength = cached;
            }
            // A fetch that stopped short at its limit leaves the ".download" file in place for a
            // later resume.
            if (sourceLength >= 0 && cached >= sourceLength) {
                // onFileCompleted runs only when the rename succeeds, so the folder trim always
                // sees the completed file.
                if (partialFile.renameTo(completeFile)) {
                    proxy.onFileCompleted(completeFile);
                }
            }
        } catch (ProxyCacheException e) {
            lastError = e;
            if (ProxyLogger.isEnabled()) {
                ProxyLogger.log(TAG, "fetch", "error " + e.getMessage());
            }
        } catch (IOException e) {
            // Write errors are wrapped in a ProxyCacheException, so serve can throw them the same
            // way as source errors.
            lastError = new ProxyCacheException(ProxyCacheException.ERROR_CATEGORY_301, "Error writing cache of " + url, e);
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
            source.close();
            // Cleared in finally, so after any outcome serve sees that no fetch is running and can
            // throw lastError or start another fetch.
            fetching = false;
            notifyWaiting();
        }
    }

    private void notifyWaiting() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Answers one request of the player, from offset, with the bytes of the cache, fetching them
     * when missing.
     */
    void serve(long offset, boolean rangeRequest, OutputStream out) throws IOException, ProxyCacheException {
        // Counted for each request, those sent straight to the source included; the count goes
        // into the stats map.
        requestCount.incrementAndGet();
        // A new request undoes an earlier a() call and the previous error, so this url can be
        // fetched again.
        stopped = false;
        lastError = null;
        long length = isComplete() ? completeFile.length() : sourceLength;
        if (length < 0) {
            startFetch();
            // Blocks until the running fetch learns the length, or throws its error.
            length = waitForLength();
        }
        // With 2 MB cached, a request at 3.5 MB is past 2 MB plus 1 MB, so it is answered straight
        // from the network and that data is not cached.
        if (!isComplete() && offset > cachedLength() + DIRECT_READ_DISTANCE) {
            serveFromSource(offset, out);
            return;
        }
        // When the player sent no Range header, a 200 goes out even for offset 0.
        writeHeaders(out, offset, length, rangeRequest);
        long position = offset;
        byte[] buffer = new byte[BUFFER_SIZE];
        while (position < length && !stopped) {
            long available = cachedLength();
            // Bytes already on disk are sent first, without waiting; the count is capped so it
            // never reads past what has been written.
            if (available > position) {
                int read = readCache(position, buffer, (int) Math.min(buffer.length, available - position));
                if (read > 0) {
                    out.write(buffer, 0, read);
                    position += read;
                }
                // A read of 0, which happens while the file is being renamed, loops back and tries
                // again under the completed name.
                continue;
            }
            // When no fetch is running and the bytes are still missing, either the last fetch
            // failed and its error is thrown, or a new fetch starts.
            if (!fetching) {
                if (lastError != null) {
                    throw lastError;
                }
                startFetch();
            }
            // The length is checked again under the lock, so a notifyAll sent between the earlier
            // check and the wait is not missed.
            synchronized (lock) {
                if (cachedLength() <= position) {
                    try {
                        lock.wait(WAIT_MS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
        out.flush();
        // Bumping the modified time keeps a file the player just used from being among the first
        // ones deleted by onFileCompleted.
        if (isComplete()) {
            completeFile.setLastModified(System.currentTimeMillis());
        }
    }

    private long waitForLength() throws ProxyCacheException {
        synchronized (lock) {
            // Ends when the length is known, the file completes, the fetch fails or the url is
            // stopped, checking again at least every WAIT_MS.
            while (sourceLength < 0 && !isComplete() && lastError == null && !stopped) {
                try {
                    lock.wait(WAIT_MS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        if (isComplete()) {
            return completeFile.length();
        }
        // Reached when the fetch failed or was stopped before learning the length; without a
        // recorded error a new one is thrown.
        if (sourceLength < 0) {
            throw lastError != null ? lastError
                    : new ProxyCacheException(ProxyCacheException.ERROR_CATEGORY_100, "No length of " + url);
        }
        return sourceLength;
    }

    private int readCache(long position, byte[] buffer, int count) throws IOException {
        // A new RandomAccessFile is opened for each block, so a file renamed between two reads is
        // picked up under its new name.
        File file = isComplete() ? completeFile : partialFile;
        RandomAccessFile raf;
        try {
            raf = new RandomAccessFile(file, "r");
        } catch (IOException e) {
            // the file was just renamed on completion: read it again under its new name
            return 0;
        }
        try {
            raf.seek(position);
            return raf.read(buffer, 0, count);
        } finally {
            raf.close();
        }
    }

    /**
     * Streams straight from the network to the player, with its own connection apart from the
     * running fetch and without writing to the cache.
     */
    private void serveFromSource(long offset, OutputStream out) throws IOException, ProxyCacheException {
        HttpUrlSource source = new HttpUrlSource(url);
        try {
            boolean partial = source.open(offset);
            long length = source.length();
            // If the server ignores the Range header, the answer is a 200 from byte 0, as the
            // server sent it.
            long start = partial ? offset : 0;
            writeHeaders(out, start, length, partial);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = source.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            source.close();
        }
    }

    /**
     * Header lines end in "\n" and a blank line ends the headers, so the body follows right after
     * it.
     */
    private void writeHeaders(OutputStream out, long offset, long length, boolean partial) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append(partial ? "HTTP/1.1 206 PARTIAL CONTENT\n" : "HTTP/1.1 200 OK\n");
        sb.append("Accept-Ranges: bytes\n");
        if (length >= 0) {
            // With offset 1000 and length 5000 this gives Content-Length 4000 and Content-Range
            // "bytes 1000-4999/5000"; with no known length both headers are left out.
            sb.append("Content-Length: ").append(length - offset).append('\n');
            if (partial) {
                sb.append(String.format(Locale.US, "Content-Range: bytes %d-%d/%d\n", offset, length - 1, length));
            }
        }
        sb.append("Content-Type: ").append(mime).append('\n');
        sb.append('\n');
        out.write(sb.toString().getBytes("UTF-8"));
    }
}
