package video.perfection.com.commonbusiness.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.kg.v1.util.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.model.UpdateInfo;

/**
 * The update check asks the server for the newest version and answers on the main thread.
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
}
