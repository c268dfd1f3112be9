package com.kg.v1.download.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.Context;

import com.kg.v1.download.bean.ShortVideoObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The notification that follows a download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadNotifierTest {

    @Test
    public void showsTheProgressOfADownload() {
        Context context = RuntimeEnvironment.getApplication();
        ShortVideoObject object = new ShortVideoObject("clip", "01");
        object.saveDir = "/sdcard";
        object.fileName = "clip.mp4";
        object.format = "mp4";
        object.totalSize = 2048;
        object.updateProgress(1024);
        // one notifier per process: it posts through the context it was first given
        DownloadNotifier notifier = DownloadNotifier.getInstance(context);

        Notification shown = notifier.showProgress(object);

        assertEquals("clip", shadowOf(shown).getContentTitle());
        assertTrue(shadowOf(shown).getContentText().toString().contains("1.0K/2.0K (50%)"));
        // posted in a channel, or Android 8 and later would not show it
        assertEquals("download", shown.getChannelId());
    }
}
