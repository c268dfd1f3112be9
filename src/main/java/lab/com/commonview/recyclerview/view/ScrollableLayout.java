/*
 * Vertical layout whose first child is a header that scrolls away before the second child, the
 * content, scrolls on its own. onInterceptTouchEvent takes over a vertical drag once it passes the
 * touch slop. onTouchEvent turns the drag into scrollBy on this layout, and scrollTo keeps the
 * offset between 0 and getMaxScrollY. Pulling down brings the header back only once the helper
 * reports that the content view is at its top.
 */
package lab.com.commonview.recyclerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 头部可以滚出的纵向布局：第一个子view为头部，先滚走头部，再由内容view滚动；
 * 内容滚到顶部后下拉时头部再滚回
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableHelper helper = new ScrollableHelper();
    private final int touchSlop;
    private boolean translucentStatusBar;
    /**
     * lastY is where the last scroll step ended and downY is where the gesture started; dragging
     * stays true from takeover until the finger lifts.
     */
    private float lastY;
    private float downY;
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    /**
     * 状态栏透明时头部滚到状态栏下方为止
     */
    public void setIsTranslucentStatusBar(boolean translucent) {
        this.translucentStatusBar = translucent;
    }

    private int statusBarHeight() {
        if (!translucentStatusBar) {
            return 0;
        }
        // Reads the platform's status bar height resource; gives 0 if it is not found.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 头部可滚动的最大距离：留出头部的上边距（盖在头部上的标题栏），状态栏透明时至少留出状态栏
     */
    public int getMaxScrollY() {
        View header = getChildAt(0);
        // Example: a header 600 px high with 100 px top padding and a 72 px translucent status bar
        // scrolls at most 500 px.
        return header == null ? 0 : Math.max(0, header.getMeasuredHeight() - Math.max(header.getPaddingTop(), statusBarHeight()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 头部以外的部分占满头部留出部分以下的高度，头部滚到最大距离后内容区域正好填满其余部分
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (getChildCount() > 1 && height > 0) {
            int rest = 0;
            for (int i = 2; i < getChildCount(); i++) {
                rest += getChildAt(i).getMeasuredHeight();
            }
            View content = getChildAt(1);
            // Example: 1920 px height, 150 px header padding and 120 px of later children give a
            // 1650 px content area.
            int contentHeight = Math.max(0, height - Math.max(getChildAt(0).getPaddingTop(), statusBarHeight()) - rest);
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is taken from the down point, so the slop counts over the whole
                // gesture.
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    boolean up = dy < 0;
                    // An upward drag is taken while the header is not fully out; a downward drag
                    // only while the header is partly out and the content cannot scroll further
                    // up.
                    if ((up && getScrollY() < getMaxScrollY()) || (!up && getScrollY() > 0 && helper.isTop())) {
                        dragging = true;
                        // Restarting from here keeps the first scroll step from jumping across the
                        // slop.
                        lastY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which scrolls the header out.
                int dy = (int) (lastY - event.getY());
                lastY = event.getY();
                scrollBy(0, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy ends here too, so every scroll is clamped; with a max of 500 and a current
        // offset of 480, a step of 50 stops at 500.
        super.scrollTo(x, Math.max(0, Math.min(y, getMaxScrollY())));
    }
}
