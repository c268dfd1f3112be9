/*
 * Drives the app's update check from start to finish under Robolectric. publishRelease writes an
 * APK into the temporary folder and publishes the release's metadata through AppStart. The
 * full-flow test then starts an ApiServer, launches the main activity and signs in. It opens the
 * settings page and runs the check, closes and reopens the dialog, and confirms it. It completes
 * the DownloadManager request by hand and reads the APK back through the installer intent. A
 * second test calls DownloadUtils.installApk directly under a strict file-URI policy, and a third
 * points the API client at a closed port and polls the callback. tearDown resets the API
 * environment, the system properties and FileProvider's static cache, so each test starts from the
 * same process state.
 */
package video.perfection.com.commonbusiness.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import com.kg.v1.util.AppState;
import com.smart.video.AppServer;
import com.smart.video.AppStart;
import com.smart.video.MainActivity;
import com.smart.video.PerfectionApplication;
import com.smart.video.Screens;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import apiserver.ApiServer;
import video.perfection.com.commonbusiness.R;
import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.model.UpdateInfo;

/**
 * The update check asks the server for the newest version and answers on the main thread; a newer
 * version, as published on the API server's stand-in, opens the upgrade dialog, whose close button
 * shuts it and whose confirm downloads the APK and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateManagerTest {
    /**
     * Each test gets a fresh root that is deleted afterwards; publishRelease writes both the APK
     * and the published release there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set only by the callbacks in check(): found holds the UpdateInfo passed to onSuccess, and
     * failed turns true on onFailure. JUnit builds a new instance per test, so both start as null
     * and false.
     */
    private UpdateInfo found;
    private boolean failed;

    /** Publishes version 3.0.0 (3100) on the API server's stand-in, with its APK. */
    private void publishRelease() throws Exception {
        // The APK's bytes are the text "release 3100", which both installer checks compare with
        // what the intent's content URI yields, so the two places must change together.
        Files.write(new File(folder.getRoot(), "app-3100.apk").toPath(), "release 3100".getBytes(StandardCharsets.UTF_8));
        // versionCode 3100 sits above the app's own 3038, which the settings page shows, and the
        // flow below depends on that to reach the upgrade dialog.
        AppStart.publish(folder.getRoot(), "app/update", "{\"versionCode\":3100,\"versionName\":\"3.0.0\","
                + "\"description\":\"Faster uploads\",\"url\":\"{files}app-3100.apk\"}",
                "files", "{\"app-3100.apk\":\"app-3100.apk\"}");
    }

    @After
    public void tearDown() {
        // Restores the API client's default base URL, so a switched URL, such as the closed port
        // used by anUnreachableServerReportsFailure, doesn't carry into later tests.
        ApiClientCreator.switchEnvironment(false, "");
        // the published release goes with the folder, and the stand-in with the test: later tests in this JVM read the defaults
        System.clearProperty("apiserver.settings");
        System.clearProperty("api.base_url");
        // FileProvider keeps its authority's folders for the whole process, while each test has its own external-files folder
        clearFileProviderCache();
    }

    /**
     * Empties FileProvider's private static sCache map through reflection. The field name has to
     * match the support library's FileProvider, and any reflection failure is rethrown as an
     * AssertionError, so tearDown fails instead of leaving a stale cache behind.
     */
    private static void clearFileProviderCache() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * With lazy loading, the real application is created on first use, which here comes after
     * publishRelease has run and api.base_url has been set.
     */
    @Test
    @Config(application = PerfectionApplication.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void aPublishedReleaseIsOfferedInTheSettingsDownloadedAndHandedToTheInstaller() throws Exception {
        publishRelease();
        ApiServer api = new ApiServer(0).start();
        // The server's URL has to be in the property before launch so the app's API client reaches
        // it; tearDown clears it again.
        System.setProperty("api.base_url", api.url());
        MainActivity main = (MainActivity) AppStart.launch(null);
        AppServer.logIn(api, "13800000032");
        Screens.signIn(0);
        main.findViewById(com.smart.video.R.id.main_tab_mine_ll).performClick();
        // Idling runs the tab switch's posted work, so the settings icon on the mine page exists
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(com.smart.video.R.id.user_setting_img).performClick();
        // Robolectric only records the started intent, so the settings activity is built and set
        // up by hand from that intent, with AppStart.activityClass turning the class name back
        // into a class.
        Intent page = shadowOf(main).getNextStartedActivity();
        Activity settings = Robolectric.buildActivity(AppStart.activityClass(page.getComponent().getClassName()), page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The app's own version, from its manifest, is the one a release is compared with.
        assertTrue(((TextView) settings.findViewById(video.perfection.com.minemodule.R.id.setting_version_info_txt))
                .getText().toString().contains("1.9.2(3038)"));

        // A phone's shared storage, where the APK is downloaded to, is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        settings.findViewById(video.perfection.com.minemodule.R.id.setting_check_item_ly).performClick();
        // The check answers asynchronously, so the test waits on the manager's dialog flag instead
        // of a fixed sleep.
        AppServer.until(() -> UpdateManager.getInstance().isDialogShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title formats versionName into kg_latest_version_code, the message shows the
        // release's description verbatim, and the confirm button carries
        // kg_check_update_immediately.
        assertEquals(settings.getString(R.string.kg_latest_version_code, "3.0.0"),
                ((TextView) dialog.findViewById(R.id.tv_update_dialog_titleTx)).getText().toString());
        assertEquals("Faster uploads", ((TextView) dialog.findViewById(R.id.tv_update_dialog_messageTx)).getText().toString());
        assertEquals(settings.getString(R.string.kg_check_update_immediately),
                ((TextView) dialog.findViewById(R.id.tv_update_dialog_confirmTx)).getText().toString());
        // The close button shuts the dialog; a second check offers the release again.
        dialog.findViewById(R.id.iv_update_dialog_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        settings.findViewById(video.perfection.com.minemodule.R.id.setting_check_item_ly).performClick();
        AppServer.until(() -> UpdateManager.getInstance().isDialogShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_dialog_confirmTx).performClick();

        // The system's download manager fetches the APK and tells the app it is done.
        long id = Long.parseLong(UpdateManager.getInstance().getConfig().getString(UpgradeConfig.policyUpdateId, null));
        // Robolectric's DownloadManager fetches nothing, so the test acts as the download service:
        // it reads the request's URI itself and writes the bytes to the request's destination.
        DownloadManager.Request request = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.write(new File(shadowOf(request).getDestination().getPath()).toPath(), in.readAllBytes());
        }
        // The request is marked successful before the broadcast, so the app's completion handler
        // finds a finished download for this id.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast carries the same id that was enqueued; a different id would not match the
        // pending update download.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        // The install activity is read from the application's shadow, not from the main
        // activity's.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Reading through the content resolver shows that the intent's URI resolves to the
        // downloaded file and not just to some URI.
        try (InputStream in = main.getContentResolver().openInputStream(install.getData())) {
            assertEquals("release 3100", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aDownloadedApkIsHandedToTheInstallerUnderTheRulesOfAndroid7AndLater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File apk = new File(DownloadUtils.getDownloadDir(app), "app-3100.apk");
        Files.write(apk.toPath(), "release 3100".getBytes(StandardCharsets.UTF_8));
        // Android sets this policy for an app that targets Android 7 or later, as this one does.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build());
        try {
            assertTrue(DownloadUtils.installApk(app, apk.getPath()));
        } finally {
            // LAX is restored in finally, so the strict policy doesn't outlive this test in the
            // shared JVM.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        }

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer can read the content URI only because this flag grants it read permission.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            assertEquals("release 3100", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, and idles the main looper each round
     * because the callback is delivered there. The loop ends early once either field is set.
     */
    private void check() throws InterruptedException {
        UpdateManager.getInstance().requestUpgradeInfo(new UpdateManager.UpgradeCallback() {
            @Override
            public void onSuccess(UpdateInfo versionInfo) {
                found = versionInfo;
            }

            @Override
            public void onFailure() {
                failed = true;
            }
        });
        for (int i = 0; i < 100 && found == null && !failed; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anUnreachableServerReportsFailure() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
        // Port 1 on the loopback address normally has no listener, so the connection is refused
        // quickly and onFailure fires well inside check()'s polling window.
        ApiClientCreator.switchEnvironment(false, "http://127.0.0.1:1");

        check();

        assertTrue(failed);
        assertNull(found);
    }
}
