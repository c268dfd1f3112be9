package video.perfection.com.commonbusiness.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.kg.v1.util.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.R;
import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.model.UpdateInfo;

/**
 * The update check asks the server for the newest version and answers on the main thread; a newer
 * version opens the upgrade dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateManagerTest {
    private LocalServer server;
    private UpdateInfo found;
    private boolean failed;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
        server = new LocalServer();
        ApiClientCreator.switchEnvironment(false, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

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
    public void aNewerVersionIsHandedToTheCallback() throws Exception {
        server.body = "{\"code\":\"0\",\"data\":{\"versionCode\":300,\"versionName\":\"3.0.0\","
                + "\"url\":\"http://dl.test/app.apk\"}}";

        check();

        assertEquals(300, found.versionCode);
        assertEquals("http://dl.test/app.apk", found.downloadUrl);
    }

    @Test
    public void aServerErrorReportsFailure() throws Exception {
        server.status = 500;

        check();

        assertTrue(failed);
        assertNull(found);
    }

    @Test
    public void checkAndShowOpensTheUpgradeDialogThatTheCloseButtonShuts() throws Exception {
        server.body = "{\"code\":\"0\",\"data\":{\"versionCode\":300,\"versionName\":\"3.0.0\","
                + "\"description\":\"Faster uploads\",\"url\":\"http://dl.test/app.apk\"}}";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();

        UpdateManager.getInstance().checkAndShow(activity, false, new UpgradeDialog.DialogListener() {
            @Override
            public void onCloseClick() {
                events.add("close");
            }

            @Override
            public void onDialogDismissed(DialogInterface dialog) {
                events.add("dismissed");
            }

            @Override
            public void onCancelRequested() {
            }

            @Override
            public void onConfirmClick(boolean forceUpgrade) {
            }
        });
        for (int i = 0; i < 100 && !UpdateManager.getInstance().isDialogShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.kg_latest_version_code, "3.0.0"),
                ((TextView) dialog.findViewById(R.id.tv_update_dialog_titleTx)).getText().toString());
        assertEquals("Faster uploads", ((TextView) dialog.findViewById(R.id.tv_update_dialog_messageTx)).getText().toString());
        assertEquals(activity.getString(R.string.kg_check_update_immediately),
                ((TextView) dialog.findViewById(R.id.tv_update_dialog_confirmTx)).getText().toString());

        dialog.findViewById(R.id.iv_update_dialog_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals("[close, dismissed]", events.toString());
    }
}
