/*
 * Tests PlayerHelper.init against the preferences that record downloaded native library versions.
 * With none recorded, nothing loads and the loaded version stays 0. With a recorded newest version
 * whose files are absent, the load fails, and the older version's folder and preference are
 * cleared. AppState.isLibraryLoadOk is static, so it is reset before each test.
 */
package video.perfection.com.playermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.perfection.com.playermodule.f.DynamicSoLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerHelperTest {

    private Application app;

    @Before
    public void appContext() {
        app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        AppState.isLibraryLoadOk = false;
    }

    @Test
    public void initLoadsNothingWhenNoLibrariesWereDownloaded() {
        PlayerHelper.init(app);

        assertEquals(0, DynamicSoLoader.getInstance().getSoVersion());
        assertFalse(AppState.isLibraryLoadOk);
    }

    @Test
    public void missingLibraryFilesFailTheLoadAndTheOldVersionIsCleared() throws Exception {
        // Version 3 is recorded with a load order naming one library, but no folder for it is
        // made, so its load cannot find the file.
        AppPrefs.getEditor().putIntApply("newestSoFolderVersion", 3);
        AppPrefs.getEditor().putStringApply("newestSoLoadOrder", "libplayer.so#");
        AppPrefs.getEditor().putIntApply("oldSoFolderVersion", 2);
        // The old version 2 lives under files/dynamic/2 with one file that init is expected to
        // delete.
        File oldDir = new File(app.getFilesDir(), "dynamic/2");
        oldDir.mkdirs();
        new File(oldDir, "libold.so").createNewFile();

        PlayerHelper.init(app);

        assertFalse(AppState.isLibraryLoadOk);
        assertEquals(0, DynamicSoLoader.getInstance().getSoVersion());
        assertFalse(new File(oldDir, "libold.so").exists());
        // -1 marks the old version as cleared; the default 0 would mean the key was missing.
        assertEquals(-1, AppPrefs.getEditor().getInt("oldSoFolderVersion", 0));
    }
}
