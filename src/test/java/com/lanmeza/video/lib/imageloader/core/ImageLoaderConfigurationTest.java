/*
 * Checks that the disk-cache size given to this package's configuration builder reaches the
 * universal image loader library underneath it. After init, ten 30 KB files are saved through that
 * library's own disk cache, and the cache directory must stay within the limit. The loader is
 * destroyed in finally, even when an assertion fails.
 */
package com.lanmeza.video.lib.imageloader.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderConfigurationTest {

    private static long sizeOf(File[] files) {
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        return size;
    }

    @Test
    public void theDiskCacheKeepsToTheSizeSetOnTheBuilder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(app)
                .diskCacheSize(100 * 1024).build();
        ImageLoader.getInstance().init(configuration);
        try {
            // What the loader stores as ten 30 KB images arrive.
            DiskCache stored = com.nostra13.universalimageloader.core.ImageLoader.getInstance().getDiskCache();
            for (int i = 0; i < 10; i++) {
                stored.save("http://img.example/" + i + ".jpg", new ByteArrayInputStream(new byte[30 * 1024]), null);
            }
            File[] files = configuration.diskCache.getDirectory().listFiles();

            assertTrue(sizeOf(files) <= 100 * 1024);
            // Three 30 KB files (90 KB) fit under 100 KB and a fourth would make 120 KB. Exactly
            // three files may therefore remain.
            assertEquals(3, files.length);
        } finally {
            ImageLoader.getInstance().destroy();
        }
    }
}
