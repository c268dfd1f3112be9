package com.kg.v1.download.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.kg.v1.download.bean.ShortVideoObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The notification that follows a download, and its removal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadNotifierTest {

    @Test
    public void showsTheProgressOfADownloadAndRemovesIt() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ShortVideoObject object = new ShortVideoObject("clip", "01");
        object.saveDir = "/sdcard";
        object.fileName = "clip.mp4";
        object.format = "mp4";
        object.totalSize = 2048;
        object.updateProgress(1024);
        DownloadNotifier notifier = DownloadNotifier.getInstance(context);

        notifier.showProgress(object);

        Notification shown = shadowOf(manager).getNotification(DownloadNotifier.ID_PROGRESS);
        // posted in a channel, or Android 8 and later would not show it
        assertEquals("download", shown.getChannelId());
        assertEquals("clip", shadowOf(shown).getContentTitle());
        assertTrue(shadowOf(shown).getContentText().toString().contains("1.0K/2.0K (50%)"));

        notifier.cancelProgress();

        assertEquals(null, shadowOf(manager).getNotification(DownloadNotifier.ID_PROGRESS));
    }
}
