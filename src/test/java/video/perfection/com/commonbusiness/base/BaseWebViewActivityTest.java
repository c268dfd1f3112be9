/*
 * Opens BaseWebViewActivity through Robolectric with a link, a title and a full-screen flag. It
 * then checks the WebView's last loaded url and which header views are visible. In normal mode the
 * navigation bar shows and the simple-mode back image is gone. In full-screen mode the reverse
 * holds, and clicking the back image finishes the activity.
 */
package video.perfection.com.commonbusiness.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.kg.v1.util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.R;

/**
 * The web page screen loads the page its intent names, with the placeholders of the link dropped,
 * under the title it is given; in full-screen mode a back button stands in for the title bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseWebViewActivityTest {

    @Before
    public void setUp() {
        // AppState needs its context before any activity is built.
        AppState.setContext(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the same intent each time with only the full-screen flag changing. setup drives the
     * activity up to resumed.
     */
    private BaseWebViewActivity open(boolean fullScreen) {
        // The link ends with a "{userId}" placeholder parameter that the activity is expected to
        // drop before loading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra(BaseWebViewActivity.EXTRA_WEB_URL, "http://web.test/task?from=app&uid={userId}")
                .putExtra(BaseWebViewActivity.EXTRA_OPEN_TITLE, "Tasks")
                .putExtra(BaseWebViewActivity.EXTRA_FULL_SCREEN, fullScreen);
        return Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void theLinkIsLoadedUnderItsTitle() {
        BaseWebViewActivity activity = open(false);

        WebView webView = activity.findViewById(R.id.web_webview);
        // "&uid={userId}" is expected to be gone while "from=app" stays.
        assertEquals("http://web.test/task?from=app", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.common_nav_ui).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.title_back_img_simple_mode).getVisibility());
    }

    @Test
    public void fullScreenShowsABackButtonThatClosesThePage() {
        BaseWebViewActivity activity = open(true);

        assertEquals(View.GONE, activity.findViewById(R.id.common_nav_ui).getVisibility());
        View back = activity.findViewById(R.id.title_back_img_simple_mode);
        assertEquals(View.VISIBLE, back.getVisibility());

        // performClick runs the click listener right away on the test thread.
        back.performClick();

        // isFinishing turns true once the activity has called finish.
        assertEquals(true, activity.isFinishing());
    }
}
