package com.smart.video;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first commit's own R classes hold fixed ids: res/values/public.xml must pin each of them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void firstCommitIdsNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("app_name", res.getResourceEntryName(video.perfection.com.commonmodule.R.string.app_name));
        assertEquals("animation_cache", res.getResourceEntryName(video.perfection.com.commonmodule.R.id.animation_cache));
        assertEquals("test", res.getResourceEntryName(tv.yixia.base.push.R.drawable.test));
        assertEquals("hwpush_delete_tip", res.getResourceEntryName(com.lanmeza.video.push.hw.R.plurals.hwpush_delete_tip));
        assertEquals("sync_adapter", res.getResourceEntryName(com.lanmeza.video.push.R.xml.sync_adapter));
    }
}
