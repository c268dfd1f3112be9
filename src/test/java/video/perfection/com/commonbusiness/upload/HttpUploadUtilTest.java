/*
 * Exercises HttpUploadUtil.uploadFileForUrl against a LocalServer. setUp points the API client at
 * the server, and tearDown stops it and restores the default URL. The test writes a 2048-byte file
 * and blocks on the returned observable. It then checks the two recorded requests in order: a
 * config request that carries the file size, and a multipart POST to the URL the config named,
 * holding the config's body fields and the file. It also checks that the progress listener
 * reported completion.
 */
package video.perfection.com.commonbusiness.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.kg.v1.util.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.db.DbManager;
import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.LocalServer;
import video.perfection.com.commonbusiness.upload.progress.ProgressListener;

/**
 * A file goes up in two steps: the upload config names where to send it, then the file goes there
 * with the config's fields, and its progress is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpUploadUtilTest {
    /**
     * lastProgress and done are written by the progress listener and read only after blockingFirst
     * has returned and the main looper has been idled.
     */
    private LocalServer server;
    private long lastProgress;
    private boolean done;

    @Before
    public void setUp() throws Exception {
        AppState.setContext(RuntimeEnvironment.getApplication());
        DbManager.init();
        server = new LocalServer();
        // The context and database are set up before the environment is switched, and tearDown
        // switches it back to "" after stopping the server.
        ApiClientCreator.switchEnvironment(false, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientCreator.switchEnvironment(false, "");
    }

    @Test
    public void theFileGoesWhereTheConfigSaysAndItsAddressComesBack() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "icon.jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[2048]);
        out.close();
        // The config answer names three things: the upload target on the same server (/store), the
        // public address (addressUrl) the call should return, and the form fields under body; the
        // token field must then appear in the second request.
        server.body = "{\"code\":\"0\",\"data\":{\"url\":\"" + server.url() + "/store\","
                + "\"addressUrl\":\"http://cdn.test/icon.jpg\",\"body\":{\"token\":\"t1\"}}}";

        String address = HttpUploadUtil.uploadFileForUrl(HttpUploadUtil.TYPE_PROFILE, file.getPath(),
                new ProgressListener() {
                    @Override
                    public void onProgress(long current, long total, boolean finished) {
                        lastProgress = current;
                        done = finished;
                    }
                }).timeout(10, TimeUnit.SECONDS).blockingFirst();
        // Runs any progress callbacks posted to the main looper before done and lastProgress are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://cdn.test/icon.jpg", address);
        assertEquals(2, server.requests.size());
        assertTrue(server.requests.get(0), server.requests.get(0).startsWith("POST /upload/config?"));
        assertTrue(server.requests.get(0), server.requests.get(0).contains("fileSize=2048"));
        String upload = server.requests.get(1);
        assertTrue(upload.startsWith("POST /store "));
        assertTrue(upload.contains("name=\"token\""));
        assertTrue(upload.contains("filename=\"icon.jpg\""));
        assertTrue(done);
        // Progress has to reach at least the file's 2048 bytes; the check is a lower bound, not
        // equality.
        assertTrue(lastProgress >= 2048);
    }
}
