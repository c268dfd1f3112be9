package tv.yixia.base.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import tv.yixia.base.plugin.bean.ModuleConfig;
import tv.yixia.base.plugin.download.PluginDownloader;
import tv.yixia.base.util2.ZipUtils;

/**
 * Installing a plug-in module: the config names a zip, the downloader fetches it from the server
 * (here a local HTTP server), checks its CRC and the module manager installs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginInstallTest {

    private HttpServer server;
    private byte[] zip;
    private String crc;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PluginExecutor.getInstance().setContext(app);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write("dex".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        zip = bytes.toByteArray();
        File tmp = File.createTempFile("module", ".zip");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(zip);
        }
        crc = String.valueOf(ZipUtils.getZipCrc32(tmp));
        tmp.delete();

        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/m1.zip", exchange -> {
            exchange.sendResponseHeaders(200, zip.length);
            exchange.getResponseBody().write(zip);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/m1.zip";
    }

    /** A module that unpacks its zip into its install folder. */
    private static class UnzipModule extends AbsModule {
        @Override
        public boolean parseModuleInfo() {
            return true;
        }

        @Override
        public boolean init() {
            return true;
        }

        @Override
        public boolean install() {
            return ZipUtils.unzip(sourceZipPath, installPathDir);
        }

        @Override
        public boolean upgrade() {
            return false;
        }

        @Override
        public boolean uninstall() {
            return false;
        }

        @Override
        public boolean clearUnusedData() {
            return false;
        }
    }

    @Test
    public void moduleNamedByConfigIsDownloadedAndInstalled() throws Exception {
        final ModuleConfig config = new ModuleConfig();
        config.mId = "m1";
        config.code = 2;
        config.crc = crc;
        config.url = url();
        final AtomicReference<String> installed = new AtomicReference<>();
        PluginMgr.shared().addAbsModuleImpl("m1", new UnzipModule());
        PluginMgr.shared().setIConfigImpl(new ConfigSource<List<ModuleConfig>, String>() {
            @Override
            public void init() {
            }

            @Override
            public List<ModuleConfig> getConfig() {
                return Collections.singletonList(config);
            }

            @Override
            public void addListener(ConfigListener<List<ModuleConfig>> listener) {
            }

            @Override
            public void removeListener(ConfigListener<List<ModuleConfig>> listener) {
            }

            @Override
            public void refresh() {
            }
        });
        PluginMgr.shared().monitorModuleInstallCall(new InstallListener() {
            @Override
            public void onInstallSuccess(String mId) {
                installed.set(mId);
            }

            @Override
            public void onInstallError(String mId, int code) {
            }

            @Override
            public String getInstallDir() {
                return null;
            }
        });

        PluginMgr.shared().init(app);
        long end = System.currentTimeMillis() + 10000;
        while (installed.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("m1", installed.get());
        AbsModule module = PluginMgr.shared().getModuleInfo("m1");
        assertNotNull(module);
        assertEquals(2, module.vCode);
        assertTrue(new File(module.installPathDir, "classes.dex").isFile());
    }

    @Test
    public void zipWithWrongCrcIsRejected() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicInteger error = new AtomicInteger();
        File target = new File(app.getFilesDir(), "bad/1.zip");
        target.getParentFile().mkdirs();

        new PluginDownloader().download("m2", url(), "12345", target.getAbsolutePath(),
                new PluginDownloader.DownloadListener2("") {
                    @Override
                    public void onError(String mId, int errorCode, String errorMsg, String extObj) {
                        error.set(errorCode);
                        done.countDown();
                    }

                    @Override
                    public void onSuccess(String mId, String file) {
                        done.countDown();
                    }
                });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(ModuleManager.ERROR_CODE_2002, error.get());
        assertFalse(target.exists());
    }
}
