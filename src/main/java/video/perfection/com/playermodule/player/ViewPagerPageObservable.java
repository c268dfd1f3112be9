/*
 * Wraps a ViewPager as an RxJava Observable of selected page positions. Each subscriber must
 * subscribe on the main thread and gets its own listener, which forwards onPageSelected and
 * removes itself from the pager when disposed.
 */
package video.perfection.com.playermodule.player;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits the page positions reported by the ViewPager's page change listener.
 */
public class ViewPagerPageObservable extends Observable<Integer> {

    private final ViewPager viewPager;

    public ViewPagerPageObservable(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        // Off the main thread, the observer receives an IllegalStateException and no listener is
        // attached.
        if (!checkMainThread(observer)) {
            return;
        }
        ViewPagerPageListener listener = new ViewPagerPageListener(viewPager, observer);
        // onSubscribe comes before registration, so the observer holds the disposable before any
        // position arrives.
        observer.onSubscribe(listener);
        viewPager.addOnPageChangeListener(listener);
    }

    public static boolean checkMainThread(Observer<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }

    /**
     * MainThreadDisposable runs onDispose on the main thread, so the listener is removed on the
     * pager's own thread.
     */
    private static final class ViewPagerPageListener extends MainThreadDisposable implements ViewPager.OnPageChangeListener {

        private final ViewPager viewPager;
        private final Observer<? super Integer> observer;

        public ViewPagerPageListener(ViewPager view, Observer<? super Integer> observer) {
            this.viewPager = view;
            this.observer = observer;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Drops selections that arrive after disposal but before the removal has run.
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        protected void onDispose() {
            viewPager.removeOnPageChangeListener(this);
        }
    }
}
