/*
 * Runs ModuleDownloader against a local JDK HttpServer that serves the bytes in body at
 * /module.zip, and records each outcome in a Result listener. A test sets body, then calls
 * download, which saves into the app's files directory and waits up to 20 seconds for onSuccess or
 * onError. The checksum given is computed from the same bytes, a wrong value, or empty, so
 * matching, mismatching and checksum-less downloads are all covered. The gate latch can hold the
 * server's reply so that a second call overlaps the first.
 */
package com.smart.video.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kg.v1.util.AppState;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** The plug-in module download: a module zip is fetched, checked and saved, or reported failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleDownloaderTest {

    private HttpServer server;
    /**
     * Read by the server thread on each request, so a test sets it before starting a download.
     */
    private byte[] body;
    /**
     * A count of 0 makes await return at once. A test swaps in a count of 1 to hold every reply
     * until it counts down. The handler reads the field when a request arrives, so the swap must
     * come before download is called.
     */
    private CountDownLatch gate = new CountDownLatch(0);

    /**
     * statusCode holds 1 on success, a value picked by this listener, or the code passed to
     * onError. Either callback counts done down once, so waiting on done ends at the first
     * outcome.
     */
    private static final class Result extends ModuleDownloader.DownloadListener2 {
        final CountDownLatch done = new CountDownLatch(1);
        String savedFile;
        int statusCode;

        Result() {
            super("module");
        }

        @Override
        public void onError(String taskId, int code, String saveFile, String errorMessage) {
            statusCode = code;
            done.countDown();
        }

        @Override
        public void onSuccess(String taskId, String saveFile) {
            savedFile = saveFile;
            statusCode = 1;
            done.countDown();
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        // Registers the files directory with Robolectric's StatFs shadow as 100000 blocks, all
        // free and available, so StatFs queries on that path report space.
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 100000, 100000);
        // Port 0 picks a free port, read back in url(). A backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/module.zip", exchange -> {
            try {
                // If the latch never opens, the 20-second wait times out and the reply is sent
                // anyway.
                gate.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // The declared length is body.length, so the whole array is the response body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/module.zip";
    }

    /**
     * A one-entry archive whose plugin.apk holds the six bytes of "plugin", enough to be read as a
     * zip.
     */
    private static byte[] zip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("plugin.apk"));
            zip.write("plugin".getBytes("UTF-8"));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /**
     * Writes the bytes to a temp file and asks ModuleDownloader for their checksum, so the
     * expected value comes from the same code the download checks with. String.valueOf turns
     * whatever getFileChecksum returns into the string form download takes.
     */
    private static String checksumOf(byte[] content) throws Exception {
        File file = File.createTempFile("expected", ".zip");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return String.valueOf(ModuleDownloader.getFileChecksum(file));
    }

    private Result download(String md5) throws Exception {
        Result result = new Result();
        // The modules subdirectory is not created by the test. Afterwards, savedFile as reported
        // by onSuccess is what gets read, not this path.
        String savePath = new File(RuntimeEnvironment.getApplication().getFilesDir(), "modules/ugc.zip").getPath();
        new ModuleDownloader().download("ugc", url(), md5, savePath, result);
        assertTrue(result.done.await(20, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void savesTheModuleWhenItsChecksumMatches() throws Exception {
        body = zip();
        Result result = download(checksumOf(body));
        assertEquals(1, result.statusCode);
        assertArrayEquals(body, Files.readAllBytes(new File(result.savedFile).toPath()));
    }

    @Test
    public void reportsAnInvalidFileWhenTheChecksumDiffers() throws Exception {
        body = zip();
        // "12345" cannot match the archive's checksum, so the download ends in onError with -1006.
        assertEquals(-1006, download("12345").statusCode);
    }

    @Test
    public void withoutChecksumTheFileMustBeAZip() throws Exception {
        body = "not a zip".getBytes("UTF-8");
        // With an empty checksum, plain text gets the same -1006 as a checksum mismatch, while a
        // real zip is saved with status 1.
        assertEquals(-1006, download("").statusCode);
        body = zip();
        assertEquals(1, download("").statusCode);
    }

    @Test
    public void aTaskAlreadyRunningIsNotStartedTwice() throws Exception {
        body = zip();
        // Holds the server's reply, so the first task with id x is still running when the second
        // call with the same id arrives.
        gate = new CountDownLatch(1);
        ModuleDownloader downloader = new ModuleDownloader();
        Result first = new Result();
        Result second = new Result();
        String savePath = new File(RuntimeEnvironment.getApplication().getFilesDir(), "modules/x.zip").getPath();
        downloader.download("x", url(), "", savePath, first);
        downloader.download("x", url(), "", savePath, second);
        gate.countDown();
        assertTrue(first.done.await(20, TimeUnit.SECONDS));
        // The duplicate call gets no callback at all within 500 ms: neither a success nor an
        // error.
        assertFalse(second.done.await(500, TimeUnit.MILLISECONDS));
    }
}
