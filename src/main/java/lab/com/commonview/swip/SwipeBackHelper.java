/*
 * Installs swipe-to-close on an activity. The constructor moves the decor view's first child into
 * a SwipeBackLayout that tracks only the left edge, then registers itself in SwipeBackUtil. The
 * layout then calls back here as a SwipeListener: progress and start are passed on to the
 * SwipeCallback. When the page is fully out, the helper unregisters and the activity finishes.
 */
package lab.com.commonview.swip;

import android.app.Activity;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Activity侧滑返回：把页面内容放进SwipeBackLayout，滑出后finish
 */
public class SwipeBackHelper implements SwipeListener {

    /**
     * 决定内层的滑动是否交给SwipeBackLayout
     */
    public interface SwipeInterceptor {
        /**
         * Checked by the layout before it hands the touch to its drag helper; false leaves the
         * touch to inner views.
         */
        boolean canInterceptTouch(MotionEvent motionEvent);

        /**
         * Checked in the layout's onTouchEvent; false passes the event on to the default handling.
         */
        boolean canHandleTouch(MotionEvent motionEvent);
    }

    /**
     * 决定一次触摸能否开始侧滑
     */
    public interface TouchFilter {
        boolean canSwipe(MotionEvent event);

        /**
         * Asked first by the layout: true takes the touch at once, before canSwipe is asked.
         */
        boolean shouldIntercept(MotionEvent event);
    }

    private final Activity activity;
    private final SwipeBackLayout layout;
    private SwipeCallback callback;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
        // Defaults to the activity when it implements SwipeCallback; setCallback can replace it.
        this.callback = activity instanceof SwipeCallback ? (SwipeCallback) activity : null;
        layout = new SwipeBackLayout(activity);
        layout.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        layout.setFullScreenSwipe(false);
        layout.addSwipeListener(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        // With no child nothing is moved and the layout has no content view, so swiping never
        // starts.
        if (content != null) {
            decor.removeView(content);
            layout.addView(content);
            layout.setContentView(content);
        }
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SwipeBackUtil.register(activity, this);
    }

    /**
     * Same effect as setSwipeEnabled.
     */
    public SwipeBackHelper setSwipeBackEnable(boolean enable) {
        layout.setSwipeEnabled(enable);
        return this;
    }

    public SwipeBackHelper setSwipeEnabled(boolean enable) {
        layout.setSwipeEnabled(enable);
        return this;
    }

    public SwipeBackHelper setFullScreenSwipe(boolean fullScreen) {
        layout.setFullScreenSwipe(fullScreen);
        return this;
    }

    public SwipeBackHelper setTouchFilter(TouchFilter filter) {
        layout.setTouchFilter(filter);
        return this;
    }

    /**
     * Told of the slide; by default the activity when it is a SwipeCallback.
     */
    public SwipeBackHelper setCallback(SwipeCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onSwipeProgress(float percent, int state) {
        if (callback != null) {
            callback.onSlide(percent, state);
        }
    }

    @Override
    public void onSwipeStart() {
        if (callback != null) {
            callback.onSlideStart();
        }
    }

    @Override
    public void onSwipeClose() {
        if (callback != null) {
            callback.onSlideBack();
        }
        SwipeBackUtil.unregister(activity);
        activity.finish();
        // No transition animation, since the page has already slid off the screen.
        activity.overridePendingTransition(0, 0);
    }
}
