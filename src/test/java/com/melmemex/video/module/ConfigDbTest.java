/*
 * Exercises the module configuration store. The tests save the server's module JSON, read back
 * each module's build info, and load a module, which moves it to its newer version and reads the
 * file list written for that version. setUp gives AppState the application before it takes the
 * ConfigDb editor.
 */
package com.melmemex.video.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigDbTest {

    private ConfigDb db;

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        db = ConfigDb.getEditor();
    }

    @Test
    public void savedConfigKeepsEachModulesVersionUrlChecksumAndSwitch() throws Exception {
        JSONObject json = new JSONObject("{"
                + "\"ugc\":{\"arm32\":{\"version\":3,\"url\":\"http://host/ugc.zip\",\"crc\":\"abc\"}},"
                + "\"videomaster\":{\"open\":0,\"arm32\":{\"version\":5,\"url\":\"http://host/vm.zip\"}}}");

        // ugc carries a crc and videomaster an open flag of 0. The check on ugc_video_master_open
        // uses a default of true, so reading false shows that the save wrote the flag as false.
        assertTrue(db.saveConfig(json));

        ModuleInfo ugc = db.getModuleInfo("ugc");
        assertEquals(3, ugc.version);
        assertEquals("http://host/ugc.zip", ugc.url);
        assertEquals("abc", ugc.crc);
        assertEquals(5, db.getModuleInfo("videomaster").version);
        assertFalse(AppSettings.getEditor().getBoolean("ugc_video_master_open", true));
        // The raw JSON is kept as well and compared by its string form.
        assertEquals(json.toString(), db.getConfigJson());
    }

    @Test
    public void moduleWithoutAUsableBuildIsNotSaved() throws Exception {
        JSONObject json = new JSONObject("{\"player\":{\"arm32\":{\"version\":-1,\"url\":\"http://host/p.zip\"}}}");

        // A version of -1 counts as no usable build, so saveConfig returns false and nothing is
        // stored for player.
        assertFalse(db.saveConfig(json));
        assertNull(db.getModuleInfo("player"));
    }

    @Test
    public void loadingAModuleMovesToTheNewerVersionAndReadsItsFileList() throws Exception {
        db.setVersion("ugc", 1);
        db.setNewVersion("ugc", 2);
        // With version 1 and newer version 2, loadModule switches the module to version 2. It
        // still returns null, because no file list exists yet for that version.
        assertNull("no files yet", db.loadModule("ugc"));
        assertEquals(2, db.getVersion("ugc"));

        File meta = new File(db.getMetaPath("ugc", 2));
        meta.getParentFile().mkdirs();
        FileWriter writer = new FileWriter(meta);
        // The meta file lists one file per line as name#md5. Each line is split at #, into soNames
        // and soMd5s in file order.
        writer.write("libfilter.so#111\nfont.ttf#222\n");
        writer.close();

        SoModule module = (SoModule) db.loadModule("ugc");
        assertTrue(module instanceof SoModule.UgcSoModule);
        assertEquals(2, module.index);
        assertEquals(Arrays.asList("libfilter.so", "font.ttf"), module.soNames);
        assertEquals(Arrays.asList("111", "222"), module.soMd5s);
        // The index is the loaded version, 2, and the label is that version's zip path.
        assertEquals(db.getZipPath("ugc", 2), module.label);

        db.setVersion("other", 1);
        // A module named other that has only a version set loads as null.
        assertNull(db.loadModule("other"));
    }
}
