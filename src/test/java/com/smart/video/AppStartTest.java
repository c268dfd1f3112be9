package com.smart.video;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The start: the launcher intent ends on the main screen, showing its first page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreenWithFirstPage() throws Exception {
        Activity shown = AppStart.launch(null);
        assertTrue(shown instanceof MainActivity);
        ViewGroup content = (ViewGroup) shown.findViewById(R.id.main_content);
        assertTrue(content.getChildCount() > 0);
    }
}
