/*
 * Checks that PagerSlidingTabStrip, bound to a two-page ViewPager and given its text colours from
 * a selector resource, draws the current page's tab in a different colour from the other tab. The
 * tabs are read back as TextViews from the strip's first child.
 */
package lab.com.commonview.view;

import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagerSlidingTabStripTest {

    /** The message centre's tab strip colours its tabs from pv_home_tab_selector: the selected one stands out. */
    @Test
    public void selectedTabTextColourDiffersFromTheOthers() {
        Application app = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(app);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "tab" + position;
            }
        });
        // A null attribute set leaves the strip at its defaults.
        PagerSlidingTabStrip strip = new PagerSlidingTabStrip(app, null);
        strip.setViewPager(pager);
        strip.setTextColorResource(com.smart.video.R.drawable.pv_home_tab_selector);

        // The strip's first child holds one TextView for each page, in page order; page 0 is
        // current after setViewPager.
        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        assertNotEquals(((TextView) tabs.getChildAt(0)).getCurrentTextColor(),
                ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
    }
}
