package tv.yixia.base.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.lab.ugcmodule.UgcPermissionStatusActivity;
import com.smart.video.AppServer;
import com.smart.video.config.GlobalConfig;
import com.smart.video.push.PushPluginManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import tv.yixia.base.plugin.impl.ModuleConfigStore;
import tv.yixia.base.util2.ZipUtils;

import video.perfection.com.commonbusiness.db.StatisticsDeliverModel;
import video.perfection.com.commonbusiness.web.WebViewInject;
import video.perfection.com.minemodule.ui.UserRewardWebViewActivity;

/**
 * The Meizu push plug-in on a Flyme phone: PushPluginManager reads the module config the app
 * cached, downloads the zip it names from the server, checks its CRC and installs it through
 * MPushModule; a failure is counted as plugin_install_err. MPushModule checks no certificate: it
 * refuses a module whose push presenter does not load.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PluginInstallTest {
    private static final String MZPUSH = "com.lanveto.push.mzpush";

    private AppServer server;
    private Application app;
    private String crc;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        app = RuntimeEnvironment.getApplication();
        // A zip the test makes: it does not hold the maker's push presenter.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write("dex".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File tmp = File.createTempFile("mzpush", ".zip");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(bytes.toByteArray());
        }
        crc = String.valueOf(ZipUtils.getZipCrc32(tmp));
        tmp.delete();
        server.answer("/plugins/mzpush-2.zip", 200, "application/zip", bytes.toByteArray());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Caches the config in the form the app keeps the server's answer in, reports Flyme as the
     * system and sets the plug-in up in the main process.
     */
    private void setUpOnFlyme(String crc) throws Exception {
        JSONObject module = new JSONObject().put("package", MZPUSH).put("versionCode", 2).put("crc", crc)
                .put("downloadUrl", server.url() + "/plugins/mzpush-2.zip");
        app.getSharedPreferences("push_plugin_cfg", Context.MODE_PRIVATE).edit()
                .putString("cfg", new JSONObject().put("list", new JSONArray().put(module)).toString()).commit();
        ShadowSystemProperties.override("ro.build.display.id", "Flyme 6.3.0.0A");
        PushPluginManager.initPushPlugin(app);
        server.awaitRequest("/plugins/mzpush-2.zip");
    }

    /** Waits for the plugin_install_err statistic of the push module and returns it. */
    private String awaitInstallError() throws Exception {
        final String[] event = new String[1];
        AppServer.until(() -> {
            for (StatisticsDeliverModel row : SQLite.select().from(StatisticsDeliverModel.class).queryList()) {
                if (row.getData().contains("plugin_install_err") && row.getData().contains(MZPUSH)) {
                    event[0] = row.getData();
                }
            }
            return event[0] != null;
        });
        return event[0];
    }

    @Test
    public void aDownloadedModuleWhosePresenterDoesNotLoadIsRefused() throws Exception {
        setUpOnFlyme(crc);

        String event = awaitInstallError();
        assertTrue(event, event.contains("\"errCode\":\"0\""));
        assertNull(PluginMgr.shared().getModuleInfo(MZPUSH));
    }

    @Test
    public void aZipWhoseCrcDiffersFromTheConfigIsNotInstalled() throws Exception {
        setUpOnFlyme("12345");

        String event = awaitInstallError();
        assertTrue(event, event.contains("\"errCode\":\"" + ModuleManager.ERROR_CODE_2002 + "\""));
        assertNull(PluginMgr.shared().getModuleInfo(MZPUSH));
        assertFalse(new File(ModuleConfigStore.getModuleZipPath(MZPUSH, 2)).exists());
    }

    /**
     * The wallet page's upload asks for the ugc module while config/global offers one whose
     * download fails, asked while the download runs: the page's waiting dialog goes and the failure
     * toast shows; asked again, the download is tried again.
     */
    @Test
    public void theWalletPageHearsThatTheUgcModuleDownloadFailed() throws Exception {
        ShadowStatFs.registerStats(app.getFilesDir(), 1 << 20, 1 << 18, 1 << 18);
        server.ok("/config/global", new JSONObject().put("kd.plugin.update", new JSONObject().put("ugc", new JSONObject()
                .put("arm32", new JSONObject().put("version", 1).put("url", server.url() + "/files/ugc-1.zip")))).toString());
        server.answer("/files/ugc-1.zip", 404, "not found");
        // The zip's answer is held, so that the page asks while the download runs.
        server.delay("/files/ugc-1.zip", 1000);
        UserRewardWebViewActivity page = Robolectric.buildActivity(UserRewardWebViewActivity.class,
                new Intent(app, UserRewardWebViewActivity.class).putExtra("webUrl", "http://wallet.page/")).setup().get();
        WebView web = (WebView) page.findViewById(video.perfection.com.minemodule.R.id.web_webview);
        // as the welcome screen does
        GlobalConfig.getInstance().refresh();
        AppServer.until(() -> server.requests.toString().contains("/files/ugc-1.zip"));
        ((WebViewInject) shadowOf(web).getJavascriptInterface("NativeFunction")).startVideoUploadActivity();

        AppServer.until(() -> "下载失败, 请重试".equals(ShadowToast.getTextOfLatestToast()));

        // Asked again once the server has the module: it is fetched, loaded and the upload goes on.
        byte[] lib = "placeholder".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("meta.data"));
            out.write(("lib.placeholder#" + String.format("%032x", new java.math.BigInteger(1,
                    java.security.MessageDigest.getInstance("MD5").digest(lib))) + "\n").getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("lib.placeholder"));
            out.write(lib);
        }
        server.answer("/files/ugc-1.zip", 200, "application/zip", zip.toByteArray());
        ((WebViewInject) shadowOf(web).getJavascriptInterface("NativeFunction")).startVideoUploadActivity();
        AppServer.until(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        assertEquals(UgcPermissionStatusActivity.class.getName(),
                shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
