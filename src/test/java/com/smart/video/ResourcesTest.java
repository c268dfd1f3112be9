/*
 * Checks the app's resources under Robolectric with a plain Application: ids from several modules'
 * R classes must map back to their own entry names, and every XML file in src/main/res/layout must
 * inflate into a throwaway FrameLayout, with a failure reported under the layout's name.
 */
package com.smart.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;

import com.kg.v1.util.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first commit's own R classes hold fixed ids: res/values/public.xml must pin each of them;
 * and every layout inflates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void firstCommitIdsNameTheirResources() {
        // getResourceEntryName turns an id back into its name; a mismatch means the id now points
        // at another resource.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("app_name", res.getResourceEntryName(video.perfection.com.commonmodule.R.string.app_name));
        assertEquals("animation_cache", res.getResourceEntryName(video.perfection.com.commonmodule.R.id.animation_cache));
        assertEquals("test", res.getResourceEntryName(tv.yixia.base.push.R.drawable.test));
        assertEquals("hwpush_delete_tip", res.getResourceEntryName(com.lanmeza.video.push.hw.R.plurals.hwpush_delete_tip));
        assertEquals("sync_adapter", res.getResourceEntryName(com.lanmeza.video.push.R.xml.sync_adapter));
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        // Gives AppState the application context before any layout inflates.
        AppState.setContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The path is relative to the working directory, so the test must run from the module
        // root; list() gives null if the directory is missing.
        String[] layouts = new File("src/main/res/layout").list();
        assertTrue(layouts.length > 100);
        for (String file : layouts) {
            // Drops the .xml suffix to get the R.layout field name; a file with no matching field
            // throws NoSuchFieldException, which is not wrapped.
            String name = file.substring(0, file.length() - ".xml".length());
            try {
                LayoutInflater.from(activity).inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + name, e);
            }
        }
    }
}
