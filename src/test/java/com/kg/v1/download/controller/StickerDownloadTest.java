package com.kg.v1.download.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.DownloadTask;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.db.DownloadDispatcher;
import com.kg.v1.download.db.DownloadInitializer;
import com.kg.v1.download.downloader.StickerDownloader;
import com.kg.v1.util.AppState;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.db.StickerCfgModel;
import video.perfection.com.commonbusiness.db.StickerCfgModelAdapter;

/**
 * The sticker controller over its queue: a sticker asked for is downloaded into its directory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickerDownloadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MockWebServer server;
    private byte[] zip;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream out = new ZipOutputStream(bytes);
        out.putNextEntry(new ZipEntry("cfg.json"));
        out.write("{\"name\":\"hat\",\"type\":2,\"style\":3,\"bgPath\":\"bg.png\"}".getBytes(StandardCharsets.UTF_8));
        out.closeEntry();
        out.putNextEntry(new ZipEntry("bg.png"));
        out.write(new byte[]{1, 2, 3});
        out.closeEntry();
        out.close();
        zip = bytes.toByteArray();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith(".zip")) {
                    return new MockResponse().setResponseCode(206).setHeader("Content-Type", "application/octet-stream")
                            .setBody(new Buffer().write(zip));
                }
                return new MockResponse().setResponseCode(206).setHeader("Content-Type", "application/octet-stream")
                        .setHeader("Content-Range", "bytes 0-6/7").setBody("sticker");
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private ShortVideoDownloadController2 controller;

    private void startController() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        DownloadDispatcher.getInstance().init(app);
        StickerDownloader queue = new StickerDownloader(app, new DownloadInitializer());
        controller = new ShortVideoDownloadController2(null, app);
        controller.init(queue);
        queue.deleteAll();
    }

    private DownloadObject waitForFinished(String key) throws Exception {
        DownloadObject sticker = null;
        for (int i = 0; i < 1000 && (sticker == null || sticker.state != DownloadState.FINISHED); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sticker = controller.findTaskById(key);
            Thread.sleep(10);
        }
        return sticker;
    }

    @Test
    public void downloadsAStickerIntoItsDirectory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startController();

        DownloadTask task = new DownloadTask();
        task.id = "st1";
        task.title = server.url("/st1.png").toString();
        task.savePath = folder.newFolder("st1").getAbsolutePath();
        task.fileName = "st1.png";
        task.remark = "png";
        List<DownloadTask> tasks = new ArrayList<DownloadTask>();
        tasks.add(task);
        assertEquals(1, controller.addDownloadTasks(app, tasks).size());
        DownloadObject sticker = waitForFinished("st1_01");

        assertNotNull(sticker);
        assertEquals(DownloadState.FINISHED, sticker.state);
        assertEquals(new File(task.savePath, "st1.png").getAbsolutePath(), sticker.getFullPath());
        assertEquals("sticker", new String(Files.readAllBytes(new File(sticker.getFullPath()).toPath()),
                StandardCharsets.US_ASCII));
    }

    @Test
    public void unpacksAStickerPackAndKeepsItsConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        DbManager.init();
        startController();
        DownloadTask task = new DownloadTask();
        task.id = "st2";
        task.title = server.url("/st2.zip").toString();
        task.savePath = folder.newFolder("st2").getAbsolutePath();
        task.fileName = "st2.zip";
        task.remark = "zip";
        List<DownloadTask> tasks = new ArrayList<DownloadTask>();
        tasks.add(task);

        controller.addDownloadTasks(app, tasks);

        assertNotNull(waitForFinished("st2_01"));
        assertTrue(new File(task.savePath, "bg.png").isFile());
        StickerCfgModel config = SQLite.select().from(StickerCfgModel.class)
                .where(StickerCfgModelAdapter.sidProperty.eq("st2_01")).querySingle();
        assertEquals("hat", config.getName());
        assertEquals(task.savePath, config.getSavePath());
    }
}
