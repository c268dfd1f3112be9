/*
 * A GridView that measures to the full height of its content and swallows move events, so it never
 * scrolls by itself.
 */
package com.daldevik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * @ClassName: LowGridView
 * @Package: com.daldevik.view
 * @Description: 高度完全展开、不响应滑动事件的GridView
 */

public class LowGridView extends GridView
{

    public LowGridView ( Context context )
    {
        super (context);
    }

    public LowGridView ( Context context, AttributeSet attrs )
    {
        super (context, attrs);
    }

    public LowGridView ( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super (context, attrs, defStyleAttr);
    }

    /**
     * 滑动事件直接消费，不交给GridView处理
     */
    @Override
    public boolean dispatchTouchEvent ( MotionEvent ev )
    {
        // ACTION_MOVE returns true without reaching the grid, so the move is consumed. All other
        // actions go through normal dispatch.
        return ev.getAction () == MotionEvent.ACTION_MOVE || super.dispatchTouchEvent (ev);
    }

    @Override
    protected void onMeasure ( int widthMeasureSpec, int heightMeasureSpec )
    {
        // AT_MOST with a huge size lets the grid take the height of every row. The shift keeps the
        // value inside the size bits of a MeasureSpec.
        int expandSpec = MeasureSpec.makeMeasureSpec (Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure (widthMeasureSpec, expandSpec);
    }
}
