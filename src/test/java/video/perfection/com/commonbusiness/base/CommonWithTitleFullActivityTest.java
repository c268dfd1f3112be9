/*
 * Launches CommonWithTitleFullActivity with "page" set to a fragment class name and "bundle" set
 * to its arguments. It checks that fragment is placed in content_container with those arguments.
 * Without a "page" extra, the activity is expected to finish during setup.
 */
package video.perfection.com.commonbusiness.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The page the routers open fragment pages in: it shows the fragment the "page" extra names, with
 * the "bundle" extra as its arguments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonWithTitleFullActivityTest {

    /**
     * Public, static and with the implicit no-argument constructor, so the activity can
     * instantiate it from its class name alone.
     */
    public static class PageFragment extends Fragment {
    }

    @Test
    public void theNamedFragmentIsShownWithItsArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", "u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWithTitleFullActivity.class)
                .putExtra("page", PageFragment.class.getName())
                .putExtra("bundle", bundle);

        // setup drives the activity up to resumed, so the fragment is expected to be attached
        // before it is looked up.
        ActivityController<CommonWithTitleFullActivity> controller =
                Robolectric.buildActivity(CommonWithTitleFullActivity.class, intent).setup();

        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(video.perfection.com.commonbusiness.R.id.content_container);
        assertTrue(shown instanceof PageFragment);
        // The "userId" value "u1" must reach the fragment unchanged.
        assertEquals("u1", shown.getArguments().getString("userId"));
    }

    @Test
    public void withoutAPageTheActivityCloses() {
        // The intent carries no extras at all.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWithTitleFullActivity.class);

        ActivityController<CommonWithTitleFullActivity> controller =
                Robolectric.buildActivity(CommonWithTitleFullActivity.class, intent).setup();

        assertTrue(controller.get().isFinishing());
    }
}
