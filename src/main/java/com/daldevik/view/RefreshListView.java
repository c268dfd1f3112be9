/*
 * A ListView with a status footer that starts loading more rows once the user has dragged upward
 * and the footer row is visible. It also hands drags at the top, and upward drags, to a
 * PullDownListener. It registers itself as its own scroll listener and forwards each callback to
 * the listener given through setOnScrollListener. dispatchTouchEvent records the drag, sets
 * bottomReached and may pass the event to the PullDownListener instead of the list. onScroll then
 * calls startLoadingMore, which blocks repeat triggers until onLoadingComplete. setNoMoreData,
 * setEmptyTip and an adapter observer control the footer text and divider line.
 */
package com.daldevik.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import video.perfection.com.playermodule.R;

public class RefreshListView extends ListView implements AbsListView.OnScrollListener
{

    /**
     * Read from the margin_90 dimension and only exposed through getMaxDistanceAllowPullDown.
     */
    private final int maxPullDistance;
    private final int stateIdle         = 1;
    private final int statePulling      = 2;
    private final int stateRefreshing   = 3;
    private final int stateRelease      = 4;
    private final boolean pullEnabled;

    /**
     * currentY, lastY and touchDownY hold raw screen Y values of the current gesture.
     */
    private int currentY;
    private int lastY;
    private int pullDistance;
    private int touchDownY;
    private int touchSlop;
    private int state       = stateIdle;
    /**
     * Reuses MotionEvent constants as a marker. ACTION_DOWN means the PullDownListener has taken
     * nothing, ACTION_MOVE means it took a pull-down and ACTION_UP means it took a pull-up.
     */
    private int touchMode;
    /**
     * footerView相关
     */
    private View   footerView;
    private TextView footerStatusText;
    private View footerLine;

    public RefreshListView ( Context context, AttributeSet attrs, int defStyle )
    {
        super (context, attrs, defStyle);
        pullEnabled = false;
        maxPullDistance = (int) getResources ().getDimension (R.dimen.margin_90);
        initFooter ();
    }

    public RefreshListView ( Context context, AttributeSet attrs )
    {
        this (context, attrs, 0);
    }

    public RefreshListView ( Context context )
    {
        this (context, null);
    }


    @Override
    protected void dispatchDraw ( Canvas canvas )
    {
        try {
            // These two error types are printed and swallowed during drawing, so the frame
            // finishes without rethrowing.
            super.dispatchDraw (canvas);
        } catch (StackOverflowError e) {
            e.printStackTrace ();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace ();
        }
    }

    private boolean moved;
    private boolean dragging;
    /**
     * When false, onScroll never starts loading more.
     */
    private boolean active = true;
    /**
     * Stored by the overridden setOnScrollListener, so this view stays the registered listener and
     * forwards to it.
     */
    private AbsListView.OnScrollListener outterScrollListener;

    @Override
    public void onScrollStateChanged ( AbsListView view, int scrollState )
    {
        if ( scrollState == SCROLL_STATE_IDLE )
        {
            // Clearing bottomReached when scrolling stops means each load needs a fresh upward
            // drag.
            bottomReached = false;
        }
        if ( outterScrollListener != null )
        {
            outterScrollListener.onScrollStateChanged (view, scrollState);
        }
    }

    /**
     * 滚动回调，满足条件时触发加载更多
     */
    @Override
    public void onScroll ( AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount )
    {
        // This is checked on every scroll callback. loadingMore, set in startLoadingMore, stops
        // repeat calls during one load.
        if ( active && !noMoreData && shouldLoadMore () )
        {
            startLoadingMore ();
        }

        if ( outterScrollListener != null )
        {
            outterScrollListener.onScroll (view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * True when there are no children, or when position 0 is first and its top is at or below this
     * view's getTop().
     */
    protected boolean isAtTop ()
    {
        View firstChild = getChildAt (0);
        return firstChild == null || (getFirstVisiblePosition () == 0 && firstChild.getTop () >= getTop ());
    }

    @Override
    public boolean dispatchTouchEvent ( MotionEvent ev )
    {
        switch ( ev.getAction () )
        {
            case MotionEvent.ACTION_DOWN:
            {
                moved = false;
                touchMode = MotionEvent.ACTION_DOWN;
                // All three are reset, so the deltas of a new gesture start from the press point.
                touchDownY = lastY = currentY = (int) ev.getRawY ();
            }
            break;

            case MotionEvent.ACTION_MOVE:
            {
                currentY = (int) ev.getRawY ();

                // Example: with touchSlop 16, a press at 800 and a move to 780 gives 20 ≥ 16, so
                // bottomReached becomes true.
                if ( !bottomReached && ( touchDownY - currentY ) >= touchSlop )
                {
                    //判断滑动的总距离足够
                    bottomReached = true;
                }
                // Once the slop is exceeded, moved stays true for the rest of the gesture, so
                // small later steps still count.
                if ( moved || Math.abs (currentY - touchDownY) > touchSlop )
                {
                    moved = true;
                    int deltaY = currentY - lastY;
                    lastY = currentY;
                    // A positive delta means the finger moves down. A zero delta continues only a
                    // pull-down that was already taken over.
                    if ( deltaY > 0 || ( deltaY == 0 && touchMode == MotionEvent.ACTION_MOVE ) )
                    {
                        //下拉
                        if ( !ViewCompat.canScrollVertically (this, -1) )
                        {
                            if ( pullDownListener != null && pullDownListener.onPullDown (deltaY) )
                            {
                                //列表已无法继续向上滚动，且监听者接管下拉
                                touchMode = MotionEvent.ACTION_MOVE;
                                // Returning before super.dispatchTouchEvent keeps the list from
                                // scrolling while the listener drives the pull.
                                return true;
                            }
                        }
                    }
                    else if ( pullDownListener != null && pullDownListener.onPullUp (deltaY) )
                    {
                        // onPullUp gets a negative or zero delta, whatever the scroll position.
                        // Marking ACTION_UP makes the release report canRefresh false.
                        touchMode = MotionEvent.ACTION_UP;
                        return true;
                    }
                }
            }
            break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            {
                // After a takeover, the release is reported and consumed, so the list never sees
                // this UP or CANCEL.
                if ( touchMode != MotionEvent.ACTION_DOWN )
                {
                    if ( pullDownListener != null )
                    {
                        pullDownListener.onPullDownEnd (touchMode == MotionEvent.ACTION_MOVE);
                    }
                    return true;
                }
            }
            break;
        }
        boolean touched;
        try {
            // Any exception from the list's own dispatch is caught, and the event is reported as
            // not consumed.
            touched = super.dispatchTouchEvent (ev);
        } catch (Exception e) {
            //忽略分发过程中的异常
            touched = false;
        }
        return touched;
    }

    private void initFooter ()
    {
        // touchSlop is set here because initFooter runs from the constructor, before any touch
        // arrives.
        touchSlop = ViewConfiguration.get (getContext ()).getScaledTouchSlop ();
        // footerView
        footerView = LayoutInflater.from (getContext ()).inflate (R.layout.player_module_widget_refresh_layout_footer, this, false);
        footerStatusText = footerView.findViewById (R.id.refresh_footer_status_tx);
        footerLine = footerView.findViewById (R.id.footerViewLine);
        footerStatusText.setVisibility (View.GONE);
        // The footer is added as a non-selectable row with no data.
        addFooterView (footerView, null, false);
        // super is needed because the override only stores an outer listener.
        super.setOnScrollListener (this);
    }

    private boolean shouldLoadMore ()
    {
        return !loadingMore && isBottomReached () && isLastItemVisible ();
    }

    private boolean isLastItemVisible ()
    {
        // getAdapter() here includes the footer row, so the count counts it. Example: 20 items
        // plus the footer gives 21, so this is true when position 20 is visible. A first visible
        // position of 0 rules out lists that show their first row.
        return getAdapter () != null && getFirstVisiblePosition () != 0 && getLastVisiblePosition () == getAdapter ().getCount () - 1;
    }

    private boolean bottomReached;

    private boolean isBottomReached ()
    {
        return bottomReached;
    }

    private boolean loadingMore = false;
    private PullUpListener pullUpListener;
    private boolean noMoreData;

    public int getMaxDistanceAllowPullDown ()
    {
        return maxPullDistance;
    }

    private boolean showEmptyTip;

    private void startLoadingMore ()
    {
        // Stays true until onLoadingComplete, which keeps shouldLoadMore false in the meantime.
        loadingMore = true;
        footerStatusText.setCompoundDrawablesWithIntrinsicBounds (0, 0, 0, 0);
        footerStatusText.setText (R.string.loading);
        footerView.setVisibility (View.VISIBLE);
        if ( pullUpListener != null )
        {
            pullUpListener.requestExecuteLoadingMore ();
        }
    }

    /**
     * 控制列表是否激活，不激活时不触发加载更多
     *
     * @param active true (激活)，false(非激活)
     */
    public void setActive ( boolean active )
    {
        this.active = active;
        if ( !this.active )
        {
            //清空触摸位置
            currentY = touchDownY = 0;
        }
    }

    public void onLoadingComplete ()
    {
        loadingMore = false;
        // With noMoreData set, the no-more-data text stays visible.
        if ( !noMoreData )
        {
            footerStatusText.setVisibility (View.GONE);
        }
    }

    public void setNoMoreData ( boolean noMoreData )
    {
        this.noMoreData = noMoreData;
        // Passing false only clears the flag. The text is hidden later, by onLoadingComplete.
        if ( this.noMoreData )
        {
            footerStatusText.setText (R.string.tip_no_more_data_for_comment);
            footerStatusText.setCompoundDrawablesWithIntrinsicBounds (R.mipmap.kg_recommend_user_add_comment, 0, 0, 0);
            footerStatusText.setVisibility (View.VISIBLE);
        }
    }

    @Override
    public void setOnScrollListener ( AbsListView.OnScrollListener scrollListener )
    {
        outterScrollListener = scrollListener;
    }

    public void setPullUpListener ( PullUpListener pullUpListener )
    {
        this.pullUpListener = pullUpListener;
    }

    @Override
    public void addChildrenForAccessibility(ArrayList<View> outChildren) {
        //不提供无障碍子节点
    }
    @Override
    public void onInitializeAccessibilityNodeInfoForItem(View view, int position, AccessibilityNodeInfo info) {
        //不提供无障碍节点信息
    }

    @Override
    public void setAdapter ( ListAdapter adapter )
    {
        // The old observer is unregistered and cleared, so the previous adapter no longer changes
        // the footer line.
        if ( adapterObserver != null )
        {
            if ( adapterObserver.adapter != null )
            {
                adapterObserver.adapter.unregisterDataSetObserver (adapterObserver);
            }
            adapterObserver.clearAdapter ();
            adapterObserver = null;
        }
        adapterObserver = new AdapterDataObserver (adapter);
        // Requires a non-null adapter; null throws NullPointerException here.
        adapter.registerDataSetObserver (adapterObserver);
        if ( footerLine != null )
        {
            //根据数据是否为空更新footer分割线
            if ( !showEmptyTip )
            {
                // In empty-tip mode the divider line is left unchanged.
                footerLine.setVisibility (adapter.isEmpty () ? View.GONE : View.VISIBLE);
            }
        }
        super.setAdapter (adapter);
    }

    private AdapterDataObserver adapterObserver;

    public void setEmptyTip ( boolean showEmptyTip, OnClickListener clickListener )
    {
        this.showEmptyTip = showEmptyTip;
        if ( this.showEmptyTip )
        {
            footerStatusText.setText (R.string.player_module_no_comment_tip);
            footerStatusText.setCompoundDrawablesWithIntrinsicBounds (0, R.mipmap.kg_recommend_user_add_comment, 0, 0);
            // Assumes the status text sits in a parent whose layout params are MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) footerStatusText.getLayoutParams ();
            lp.topMargin = (int) getResources ().getDimension (R.dimen.margin_20);
            lp.bottomMargin = (int) getResources ().getDimension (R.dimen.margin_20);
            footerStatusText.setLayoutParams (lp);
            footerStatusText.setOnClickListener (clickListener);
        }
        else
        {
            // Turning the tip off resets the text, icon, margins and click handler.
            footerStatusText.setText ("");
            footerStatusText.setCompoundDrawablesWithIntrinsicBounds (0, 0, 0, 0);
            MarginLayoutParams lp = (MarginLayoutParams) footerStatusText.getLayoutParams ();
            lp.topMargin = 0;
            lp.bottomMargin = 0;
            footerStatusText.setLayoutParams (lp);
            footerStatusText.setOnClickListener (null);
        }
    }

    public void setPullDownListener ( PullDownListener pullDownListener )
    {
        this.pullDownListener = pullDownListener;
    }

    private PullDownListener pullDownListener;

    public interface PullDownListener
    {
        boolean onPullDown ( int pullDownDistance );

        boolean onPullUp ( int pullUpDistance );

        void onPullDownEnd ( boolean canRefresh );
    }

    public interface PullUpListener
    {
        void requestExecuteLoadingMore ();
    }

    private class AdapterDataObserver extends DataSetObserver
    {

        Adapter adapter;

        AdapterDataObserver ( Adapter adapter )
        {
            this.adapter = adapter;
        }

        @Override
        public void onChanged ()
        {
            if ( !showEmptyTip && footerLine != null )
            {
                // The line shows only when the adapter has data. It stays hidden once clearAdapter
                // has run.
                footerLine.setVisibility (adapter != null && !adapter.isEmpty () ? View.VISIBLE : View.GONE);
            }
            super.onChanged ();
        }

        public void clearAdapter ()
        {
            adapter = null;
        }
    }
}
