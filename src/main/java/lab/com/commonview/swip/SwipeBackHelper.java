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
        boolean canInterceptTouch(MotionEvent motionEvent);

        boolean canHandleTouch(MotionEvent motionEvent);
    }

    /**
     * 决定一次触摸能否开始侧滑
     */
    public interface TouchFilter {
        boolean canSwipe(MotionEvent event);

        boolean shouldIntercept(MotionEvent event);
    }

    private final Activity activity;
    private final SwipeBackLayout layout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
        layout = new SwipeBackLayout(activity);
        layout.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        layout.setFullScreenSwipe(false);
        layout.addSwipeListener(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        if (content != null) {
            decor.removeView(content);
            layout.addView(content);
            layout.setContentView(content);
        }
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SwipeBackUtil.register(activity, this);
    }

    public void setSwipeBackEnable(boolean enable) {
        layout.setSwipeEnabled(enable);
    }

    public void setSwipeEnabled(boolean enable) {
        layout.setSwipeEnabled(enable);
    }

    public void setFullScreenSwipe(boolean fullScreen) {
        layout.setFullScreenSwipe(fullScreen);
    }

    public void setTouchFilter(TouchFilter filter) {
        layout.setTouchFilter(filter);
    }

    @Override
    public void onSwipeProgress(float percent, int state) {
        if (activity instanceof SwipeCallback) {
            ((SwipeCallback) activity).onSlide(percent, state);
        }
    }

    @Override
    public void onSwipeStart() {
        if (activity instanceof SwipeCallback) {
            ((SwipeCallback) activity).onSlideStart();
        }
    }

    @Override
    public void onSwipeClose() {
        if (activity instanceof SwipeCallback) {
            ((SwipeCallback) activity).onSlideBack();
        }
        SwipeBackUtil.unregister(activity);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
