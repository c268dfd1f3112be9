/*
 * Extends RecyclerView with a pull-down refresh header and a load-more footer, both built in code
 * and handed to an LRecyclerViewAdapter wrapper when one is set as the adapter. Touch moves at the
 * top of the list grow the header by half the finger distance; releasing at or past 56dp starts a
 * refresh, and releasing short of it collapses the header. Scrolling toward the end, or coming to
 * rest, checks whether the next page should load. Each refresh or load must be ended with
 * refreshComplete, setNoMore or the network-error call, because the busy flags block new triggers
 * until then.
 */
package lab.com.commonview.recyclerview.recyclerview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lab.com.commonview.recyclerview.listener.OnLoadMoreListener;
import lab.com.commonview.recyclerview.listener.OnNetWorkErrorListener;
import lab.com.commonview.recyclerview.listener.OnRefreshListener;
import lab.com.commonview.recyclerview.view.MaterialProgressDrawable;

/**
 * 支持下拉刷新、上拉加载更多的RecyclerView；adapter需为LRecyclerViewAdapter
 */
public class LRecyclerView extends RecyclerView {

    /**
     * 列表滚动回调
     */
    public interface LScrollListener {
        void onScrollUp();

        void onScrollDown();

        /**
         * Receives running totals since construction, not the per-scroll deltas.
         */
        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }

    /**
     * 同LScrollListener
     */
    public interface ScrollListener extends LScrollListener {
    }

    // 底部状态
    static final int FOOTER_NORMAL = 0;
    static final int FOOTER_LOADING = 1;
    static final int FOOTER_NO_MORE = 2;
    static final int FOOTER_NET_ERROR = 3;

    // 下拉阻尼
    private static final float DRAG_RATE = 2f;

    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    /**
     * Holds one of the four footer constants and is written only by setFooterState; checkLoadMore
     * will not trigger while it holds the error state.
     */
    private int footerState = FOOTER_NORMAL;
    /**
     * Zero turns off the early trigger and leaves only the reach-the-end rule.
     */
    private int loadMoreItemCount;
    /**
     * Data index of the first item in the latest batch, set by refreshComplete; the early trigger
     * counts from here.
     */
    private int batchStart;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LScrollListener scrollListener;

    private LRecyclerViewAdapter wrapAdapter;
    private final LinearLayout headerView;
    private final ImageView headerIndicator;
    private final MaterialProgressDrawable headerDrawable;
    private final TextView headerText;
    private final int refreshHeight;
    private final LinearLayout footerView;
    private final ImageView footerIndicator;
    private final MaterialProgressDrawable footerDrawable;
    private final TextView footerText;
    private CharSequence loadingHint = "";
    private CharSequence noMoreHint = "";
    private CharSequence netErrorHint;

    /**
     * -1 means no finger is being tracked; it is reset on up or cancel.
     */
    private float lastY = -1;
    /**
     * These running totals are never reset in this class, so they sum every delta since
     * construction.
     */
    private int scrolledX;
    private int scrolledY;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        // 56dp is both the refresh threshold and the header height held while refreshing: 168px at
        // density 3.
        refreshHeight = (int) (56 * density);

        headerView = new LinearLayout(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setOrientation(LinearLayout.HORIZONTAL);
        headerIndicator = new ImageView(context);
        headerDrawable = new MaterialProgressDrawable(context, headerIndicator);
        headerDrawable.showArrow(true);
        headerIndicator.setImageDrawable(headerDrawable);
        headerView.addView(headerIndicator, new LinearLayout.LayoutParams((int) (32 * density), (int) (32 * density)));
        headerText = new TextView(context);
        headerView.addView(headerText);
        // The header starts at zero height, so it is invisible until pulled; its height is the
        // only record of how far the user has pulled.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        footerView = new LinearLayout(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setOrientation(LinearLayout.HORIZONTAL);
        footerIndicator = new ImageView(context);
        footerDrawable = new MaterialProgressDrawable(context, footerIndicator);
        footerIndicator.setImageDrawable(footerDrawable);
        footerView.addView(footerIndicator, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        footerText = new TextView(context);
        footerText.setPadding((int) (8 * density), 0, 0, 0);
        footerView.addView(footerText);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        netErrorHint = context.getText(lab.com.commonview.R.string.l_recycler_footer_net_error);
        // Puts the footer in its idle look: no indicator and empty text.
        setFooterState(FOOTER_NORMAL);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            wrapAdapter = (LRecyclerViewAdapter) adapter;
            // Only an LRecyclerViewAdapter receives the header and footer; pull handling and load
            // checks both need wrapAdapter to be set.
            wrapAdapter.setRefreshHeader(pullRefreshEnabled ? headerView : null);
            wrapAdapter.setFooterView(loadMoreEnabled ? footerView : null);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        // The stored flag covers an adapter set later, since setAdapter reads it.
        pullRefreshEnabled = enabled;
        if (wrapAdapter != null) {
            wrapAdapter.setRefreshHeader(enabled ? headerView : null);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (wrapAdapter != null) {
            wrapAdapter.setFooterView(enabled ? footerView : null);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setLScrollListener(LScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * 加载更多失败：底部显示网络错误，点击后重新加载
     */
    public void setOnNetWorkErrorListener(final OnNetWorkErrorListener listener) {
        // Meant to be called when a load fails: it clears the busy flag and shows the error hint,
        // and that footer state also blocks automatic load checks.
        loadingMore = false;
        setFooterState(FOOTER_NET_ERROR);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener is removed first, so a second tap cannot start a duplicate
                // reload before the result arrives.
                footerView.setOnClickListener(null);
                // A retry sets the busy flag itself, because it does not go through checkLoadMore.
                loadingMore = true;
                setFooterState(FOOTER_LOADING);
                listener.reload();
            }
        });
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * 刷新或加载完成
     *
     * @param pageSize 本次得到的条数
     */
    public void refreshComplete(int pageSize) {
        // The header collapses only if a refresh was running, so a call after a plain page load
        // leaves it alone.
        if (refreshing) {
            refreshing = false;
            headerDrawable.stop();
            setHeaderHeight(0);
        }
        loadingMore = false;
        if (footerState == FOOTER_LOADING) {
            // The footer leaves the loading look for the no-more or idle look; an error or idle
            // footer is left as it is.
            setFooterState(noMore ? FOOTER_NO_MORE : FOOTER_NORMAL);
        }
        int count = wrapAdapter == null ? 0 : wrapAdapter.getInnerAdapter().getItemCount();
        // Example: 30 inner items after a page of 10 puts the batch start at 20; a pageSize larger
        // than the count clamps the start to 0.
        batchStart = Math.max(0, count - pageSize);
    }

    /**
     * 已加载条目中，最后一批的第count条露出时就开始加载下一页
     */
    public void setLoadMoreItemCount(int count) {
        this.loadMoreItemCount = count;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        // This also clears the busy flag, so any pending load is treated as ended.
        setFooterState(noMore ? FOOTER_NO_MORE : FOOTER_NORMAL);
    }

    public void setLoadMoreFinished(boolean finished, boolean hasMore) {
        if (finished) {
            // setNoMore below clears the busy flag whatever finished is.
            loadingMore = false;
        }
        setNoMore(!hasMore);
    }

    public void setFootViewVisibile(int visibility) {
        footerView.setVisibility(visibility);
    }

    public void setFooterViewHint(CharSequence loading, CharSequence noMore, CharSequence netError) {
        if (loading != null) {
            loadingHint = loading;
        }
        if (noMore != null) {
            noMoreHint = noMore;
        }
        if (netError != null) {
            netErrorHint = netError;
        }
        // Re-applies the current state so a new hint shows at once; null arguments keep the old
        // hints.
        setFooterState(footerState);
    }

    /**
     * 颜色均为资源id
     */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        // The arguments are colour resource ids, resolved here against the view's context.
        footerDrawable.setColorSchemeColors(ContextCompat.getColor(getContext(), indicatorColor));
        footerText.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        footerView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        headerDrawable.setColorSchemeColors(ContextCompat.getColor(getContext(), indicatorColor));
        headerText.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        headerView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /**
     * @param sizeSp 字号
     * @param style  Typeface样式，如Typeface.BOLD
     */
    public void setFooterTextSize(int sizeSp, int style) {
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        footerText.setTypeface(Typeface.defaultFromStyle(style));
    }

    public void setFooterTextStyle(int sizeSp, int style) {
        setFooterTextSize(sizeSp, style);
    }

    /**
     * 回到顶部并开始刷新
     */
    public void forceToRefresh() {
        // Does nothing while a refresh runs or while pull refresh is off.
        if (refreshing || !pullRefreshEnabled) {
            return;
        }
        // Jumps to the start of the list before the header expands.
        scrollToPosition(0);
        startRefresh();
    }

    private void startRefresh() {
        refreshing = true;
        // The header snaps to the full 56dp height and its arrow is hidden while the indicator
        // runs; the listener is told last, after the visual state is set.
        setHeaderHeight(refreshHeight);
        headerDrawable.showArrow(false);
        headerDrawable.start();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        // Negative heights, from dragging back up past zero, clamp to 0.
        lp.height = Math.max(0, height);
        headerView.setLayoutParams(lp);
    }

    void setFooterState(int state) {
        footerState = state;
        switch (state) {
            case FOOTER_LOADING:
                footerIndicator.setVisibility(VISIBLE);
                footerDrawable.start();
                footerText.setText(loadingHint);
                break;
            case FOOTER_NO_MORE:
                footerIndicator.setVisibility(GONE);
                footerDrawable.stop();
                footerText.setText(noMoreHint);
                break;
            case FOOTER_NET_ERROR:
                footerIndicator.setVisibility(GONE);
                footerDrawable.stop();
                footerText.setText(netErrorHint);
                break;
            default:
                footerIndicator.setVisibility(GONE);
                footerDrawable.stop();
                footerText.setText("");
                break;
        }
    }

    public int getFirstVisibleItemPosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null);
            // Takes the smallest first-visible position across all spans; an empty array gives
            // NO_POSITION.
            int min = positions.length > 0 ? positions[0] : NO_POSITION;
            for (int p : positions) {
                min = Math.min(min, p);
            }
            return min;
        }
        return NO_POSITION;
    }

    public int getLastVisibleItemPosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            // Takes the largest last-visible position across all spans; any other layout manager
            // gets NO_POSITION, which stops load checks.
            int max = NO_POSITION;
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                max = Math.max(max, p);
            }
            return max;
        }
        return NO_POSITION;
    }

    private boolean isOnTop() {
        // True when the list cannot scroll any further toward its start.
        return !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // No custom handling while pull refresh is disabled, while refreshing, or without the
        // wrapper adapter.
        if (!pullRefreshEnabled || refreshing || wrapAdapter == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // -1 means no down was seen for this gesture, so this move becomes the starting
                // point and its delta is zero.
                if (lastY == -1) {
                    lastY = e.getRawY();
                }
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                int height = headerView.getLayoutParams().height;
                // Grows on downward drags at the top, and keeps tracking while the header is open,
                // so an upward drag shrinks the header before the list scrolls.
                if (isOnTop() && (deltaY > 0 || height > 0)) {
                    // Example: a 60px finger move adds 30px of header.
                    setHeaderHeight(height + (int) (deltaY / DRAG_RATE));
                    // The arrow reaches full size at the threshold: with a 168px threshold, 84px
                    // of header gives half scale.
                    headerDrawable.setArrowScale(Math.min(1f, headerView.getLayoutParams().height / (float) refreshHeight));
                    // The trim grows with the pull and stops at 0.8 once the threshold is reached.
                    headerDrawable.setStartEndTrim(0f, Math.min(0.8f, 0.8f * headerView.getLayoutParams().height / refreshHeight));
                    // Consuming the move stops the list from scrolling while the header changes
                    // size.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // A release at or past the threshold starts a refresh; below it, the header closes
                // without one.
                if (headerView.getLayoutParams().height >= refreshHeight) {
                    startRefresh();
                    return true;
                } else if (headerView.getLayoutParams().height > 0) {
                    setHeaderHeight(0);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolledX += dx;
        scrolledY += dy;
        if (scrollListener != null) {
            // Positive dy, toward the end of the list, is reported as onScrollUp, and negative dy
            // as onScrollDown.
            if (dy > 0) {
                scrollListener.onScrollUp();
            } else if (dy < 0) {
                scrollListener.onScrollDown();
            }
            scrollListener.onScrolled(scrolledX, scrolledY);
        }
        // Only scrolls toward the end check whether to load.
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(state);
        }
        // Checks again when scrolling stops, which covers a list that comes to rest at its end.
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /**
     * 露出底部，或者最后一批已看了loadMoreItemCount条时加载下一页
     */
    void checkLoadMore() {
        // Blocked while disabled, with no listener, while loading or refreshing, after the last
        // page, after a failed load until its retry, or without the wrapper.
        if (!loadMoreEnabled || loadMoreListener == null || loadingMore || refreshing || noMore
                || footerState == FOOTER_NET_ERROR || wrapAdapter == null) {
            return;
        }
        int last = getLastVisibleItemPosition();
        if (last == NO_POSITION) {
            return;
        }
        int total = wrapAdapter.getItemCount();
        // Header rows are subtracted so this position counts data items, as batchStart does.
        int lastData = last - wrapAdapter.getHeaderCount();
        // Seeing the wrapper's final row counts as reaching the end.
        boolean atEnd = last >= total - 1;
        // Example: batchStart 20 and loadMoreItemCount 5 trigger once data item 24, the fifth item
        // of the batch, is visible.
        boolean reachedThreshold = loadMoreItemCount > 0 && lastData >= batchStart + loadMoreItemCount - 1;
        if (atEnd || reachedThreshold) {
            // The busy flag is set before the callback, so scroll events during the request do not
            // call it again.
            loadingMore = true;
            setFooterState(FOOTER_LOADING);
            loadMoreListener.onLoadMore();
        }
    }
}
