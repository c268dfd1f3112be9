/*
 * Checks that the page observable reports page selections only while subscribed and refuses
 * subscription off the main thread. Each test builds a real pager through pagerWithPages, which
 * hosts it in a Robolectric activity with an adapter of blank views. The first test jumps between
 * pages and disposes midway. The second subscribes on a new thread and waits for the error.
 */
package video.perfection.com.playermodule.player;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewPagerPageObservableTest {

    @Test
    public void emitsSelectedPagesUntilDisposed() {
        ViewPager pager = pagerWithPages(3);
        // test() subscribes right away on the test thread, so the observer is listening before the
        // first jump.
        TestObserver<Integer> observer = new ViewPagerPageObservable(pager).test();

        // Passing false jumps without animation, so the selection is reported inside the call,
        // before the next line runs.
        pager.setCurrentItem(1, false);
        pager.setCurrentItem(2, false);
        observer.dispose();
        // This selection comes after dispose, so it must not reach the observer.
        pager.setCurrentItem(0, false);

        // Only 1 and 2 are expected, which also shows that subscribing does not emit the pager's
        // starting item, 0.
        observer.assertValues(1, 2);
    }

    @Test
    public void subscribingOffTheMainThreadFails() throws Exception {
        ViewPager pager = pagerWithPages(2);
        // subscribeOn moves the subscription to a background thread, which is the case that must
        // fail.
        TestObserver<Integer> observer = new ViewPagerPageObservable(pager)
                .subscribeOn(Schedulers.newThread()).test();

        // await blocks until the observer ends or five seconds pass, so assertError sees the
        // outcome of the background subscription.
        observer.await(5, TimeUnit.SECONDS);
        observer.assertError(IllegalStateException.class);
        // The failed subscription leaves the pager on its first page.
        assertEquals(0, pager.getCurrentItem());
    }

    private static ViewPager pagerWithPages(final int count) {
        // ViewPager needs an activity context, so a created activity supplies one.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page view is itself the object returned by instantiateItem, so identity is
                // enough to match them.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Setting the pager as content attaches it to a window so its pages can be laid out.
        activity.setContentView(pager);
        return pager;
    }
}
