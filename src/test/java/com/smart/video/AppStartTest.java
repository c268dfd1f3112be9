package com.smart.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.smart.video.index.RecommendFragmentNew;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start: the launcher intent ends on the main screen, showing its first page, whose feed
 * request goes to the server and is answered.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreenWithFirstPage() throws Exception {
        Activity shown = AppStart.launch(null);
        assertTrue(shown instanceof MainActivity);
        ViewGroup content = (ViewGroup) shown.findViewById(R.id.main_content);
        assertTrue(content.getChildCount() > 0);

        RecommendFragmentNew recommend = null;
        for (Fragment page : ((FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
            for (Fragment inner : page.getChildFragmentManager().getFragments()) {
                if (inner instanceof RecommendFragmentNew) {
                    recommend = (RecommendFragmentNew) inner;
                }
            }
        }
        assertTrue(recommend != null);
        long end = System.currentTimeMillis() + 20000;
        while (recommend.isRefreshing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue("the feed's first load never ended", !recommend.isRefreshing());
        // The stand-in starts with no videos: the page shows its empty tip.
        assertEquals(View.VISIBLE, recommend.getView().findViewById(R.id.tip_view).getVisibility());
    }
}
