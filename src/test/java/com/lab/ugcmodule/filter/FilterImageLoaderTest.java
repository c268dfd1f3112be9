/*
 * Robolectric tests of FilterImageLoader.loadCallback, checking that it reads filter images from
 * the "ugc" resource item's folder and recycles them after use. setUp writes a 4x4 PNG named
 * lookup.png into a temporary ugc folder. It then points ResourceManagerProxy at a stub manager
 * that knows only the "ugc" key. The stub looks up ugcItem on every call, so a test that sets
 * ugcItem to null makes the resource disappear.
 */
package com.lab.ugcmodule.filter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.c.ResourceItem;
import video.perfection.com.commonbusiness.c.ResourceManager;
import video.perfection.com.commonbusiness.c.ResourceManagerProxy;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterImageLoaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Read on each getItem call; setting it to null removes the "ugc" resource for the rest of the
     * test.
     */
    private ResourceItem ugcItem;

    /** Resources as the app would have them: only the "ugc" item, unpacked under tmp. */
    private final ResourceManager resources = new ResourceManager() {
        @Override
        public void setEnabled(boolean enabled) {
        }

        @Override
        public void loadFromJson(JSONObject object) {
        }

        @Override
        public void clear() {
        }

        @Override
        public boolean contains(String id) {
            // contains and isCached both go through getItem, so both answer from ugcItem as it is
            // at call time.
            return getItem(id) != null;
        }

        @Override
        public boolean isCached(@NonNull String id) {
            return contains(id);
        }

        @Override
        public void add(@NonNull ResourceCallback callback) {
        }

        @Override
        public void update(@NonNull ResourceCallback callback) {
        }

        @Override
        public void remove(@NonNull ResourceCallback callback) {
        }

        @Override
        public void updateVersion(String key, int version, int state) {
        }

        @Override
        public ResourceItem getItem(String key) {
            // Only "ugc" resolves, and it returns the field's current value, which may be null.
            return "ugc".equals(key) ? ugcItem : null;
        }
    };

    @Before
    public void setUp() throws Exception {
        // The item always reports valid and active, and its load and release succeed without doing
        // any work.
        ugcItem = new ResourceItem() {
            @Override
            public boolean isValid() {
                return true;
            }

            @Override
            public boolean isActive() {
                return true;
            }

            @Override
            protected boolean doLoad() {
                return true;
            }

            @Override
            protected boolean doRelease() {
                return true;
            }
        };
        ugcItem.key = "ugc";
        ugcItem.index = 3;
        ugcItem.directory = tmp.getRoot().getAbsolutePath() + File.separator + "ugc";
        // The folder is created from getDirectory(), so the file is written where the item says
        // its directory is.
        File dir = new File(ugcItem.getDirectory());
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, "lookup.png"));
        // A 4x4 ARGB bitmap written as PNG; PNG is lossless, so the quality value has no effect.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The proxy is a singleton, so the delegate is installed again before every test.
        ResourceManagerProxy.getInstance().setDelegate(resources);
    }

    @After
    public void tearDown() {
        ugcItem = null;
    }

    @Test
    public void filterImagesComeFromTheUgcResourceFolderAndAreRecycledAfterUse() {
        Bitmap bmp = FilterImageLoader.loadCallback.loadImage("lookup.png", null);
        assertNotNull(bmp);

        FilterImageLoader.loadCallback.loadImageOK(bmp, null);
        // loadImageOK recycles the bitmap it was handed.
        assertTrue(bmp.isRecycled());
    }

    @Test
    public void missingFileOrResourceGivesNoImage() {
        // A file missing from an existing folder yields null.
        assertNull(FilterImageLoader.loadCallback.loadImage("none.png", null));

        ugcItem = null;
        // With no "ugc" item, the lookup yields null even though lookup.png exists on disk.
        assertNull(FilterImageLoader.loadCallback.loadImage("lookup.png", null));
    }
}
