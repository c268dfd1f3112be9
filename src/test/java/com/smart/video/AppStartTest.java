/*
 * Robolectric tests that drive the app from its launcher start: AppStart.launch brings up the main
 * activity, and each test then advances the main looper or polls AppServer.until while background
 * work against the API server finishes. One test walks the fragment tree to find the recommend
 * feed and waits for its first refresh to end. One clicks the camera tab through the permission
 * screen to the video picker. One publishes an update record before launch and reads the update
 * dialog's message. The API address system properties are cleared once after the class.
 */
package com.smart.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lab.ugcmodule.LocalVideoPickActivity;
import com.lab.ugcmodule.UgcPermissionStatusActivity;
import com.smart.video.index.RecommendFragmentNew;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import video.perfection.com.commonbusiness.c.ResourceManagerProxy;
import video.perfection.com.commonbusiness.update.UpdateManager;

/**
 * The start: the launcher intent ends on the main screen, showing its first page, whose feed
 * request goes to the server and is answered. The app fetches its ugc module by itself, and the
 * camera tab then opens the video picker once the permissions are granted.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    /**
     * Gives each test its own directory, deleted afterwards; the update test publishes its release
     * record under its root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * System properties live for the whole JVM, so clearing them once after the class keeps a
     * later test class from reading these API addresses.
     */
    @org.junit.AfterClass
    public static void clearTheApiSettings() {
        System.clearProperty("api.base_url");
        System.clearProperty("api.sina_url");
        System.clearProperty("api.music_url");
    }

    @Test
    public void launcherOpensMainScreenWithFirstPage() throws Exception {
        Activity shown = AppStart.launch(null);
        assertTrue(shown instanceof MainActivity);
        // The tips' network buttons are shown for a network error only.
        assertFalse(Screens.texts(shown).contains(shown.getString(R.string.tip_retry)));
        ViewGroup content = (ViewGroup) shown.findViewById(R.id.main_content);
        assertTrue(content.getChildCount() > 0);

        // The recommend page is nested: a top-level fragment holds it in its child fragment
        // manager, so both levels are searched, and if several match the last one found is kept.
        RecommendFragmentNew recommend = null;
        for (Fragment page : ((FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
            for (Fragment inner : page.getChildFragmentManager().getFragments()) {
                if (inner instanceof RecommendFragmentNew) {
                    recommend = (RecommendFragmentNew) inner;
                }
            }
        }
        assertTrue(recommend != null);
        // Polls for at most 20 seconds of wall time: each pass moves the main looper's clock on by
        // 100 ms so posted and delayed tasks run, then sleeps 5 ms so the threads answering the
        // feed request can progress.
        long end = System.currentTimeMillis() + 20000;
        while (recommend.isRefreshing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue("the feed's first load never ended", !recommend.isRefreshing());
        // The stand-in starts with no videos: the page shows its empty tip.
        assertEquals(View.VISIBLE, recommend.getView().findViewById(R.id.tip_view).getVisibility());
    }

    @Test
    public void theCameraTabOpensThePickerOnceTheModuleIsFetchedAndThePermissionsGranted() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch(null);
        // The camera tab needs the ugc module, which the app fetches on its own after launch, so
        // the click waits until the resource manager reports it.
        AppServer.until(() -> ResourceManagerProxy.getInstance().contains("ugc"));

        main.cameraTabLayout.performClick();
        // The click only records the permission screen's intent; Robolectric does not start it, so
        // the test builds that screen from the same intent.
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        UgcPermissionStatusActivity screen = Robolectric.buildActivity(UgcPermissionStatusActivity.class, ask).setup().get();
        screen.findViewById(com.lab.ugcmodule.R.id.ugc_permission_get_immediately_btn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // new int[3] holds three zeros, and 0 is PackageManager.PERMISSION_GRANTED, so each result
        // reads as granted, matching the grant made on the application just before.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[3]);
        // Runs the tasks the permission result posts before the next button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(com.lab.ugcmodule.R.id.ugc_permission_dialog_next_tx).performClick();
        // Hands the permission screen's result code back to the main activity, as the system would
        // when that screen finishes; the picker start checked below follows from it.
        shadowOf(main).receiveResult(ask, shadowOf(screen).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(LocalVideoPickActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Granted once, the permission screen doesn't come back.
        main.cameraTabLayout.performClick();
        assertEquals(LocalVideoPickActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerReleaseIsOfferedWhenTheAppStarts() throws Exception {
        // The operator publishes a release newer than the app's own (3038).
        AppStart.publish(folder.getRoot(), "app/update",
                "{\"versionCode\":3100,\"versionName\":\"3.0.0\",\"description\":\"Faster uploads\"}");
        try {
            AppStart.launch(null);
            // The update check runs in the background after launch, so the dialog is awaited
            // before its message view is read; the text must equal the published description.
            AppServer.until(() -> UpdateManager.getInstance().isDialogShowing());
            assertEquals("Faster uploads", ((TextView) ShadowDialog.getLatestDialog()
                    .findViewById(video.perfection.com.commonbusiness.R.id.tv_update_dialog_messageTx)).getText().toString());
        } finally {
            // Runs whether or not the dialog appeared, so a later launch in this JVM does not read
            // this setting.
            System.clearProperty("apiserver.settings");
        }
    }
}
