/*
 * Vertical LinearLayout whose only child is a content view created by the subclass and sized to
 * fill the whole layout. It also stores a refresh mode, defaulting to pull from start, which this
 * class only keeps and returns.
 */
package lab.com.commonview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 包含一个可刷新view（由子类创建）的布局
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements PullToRefreshConfig {

    /**
     * 最后一个条目露出
     */
    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This runs inside the superclass constructor, before the subclass's field initialisers,
        // so implementations must not rely on their own instance fields.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }
}
