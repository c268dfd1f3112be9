/*
 * A ListView that measures to the full height of its content and consumes move events, so it never
 * scrolls by itself. It also catches two error types during touch dispatch and drawing instead of
 * letting them propagate.
 */
package com.daldevik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * @ClassName: SafeListView
 * @Package: com.daldevik.view
 * @Description: 高度完全展开、忽略分发与绘制异常的ListView
 */

public class SafeListView extends ListView
{
    public SafeListView ( Context context )
    {
        super (context);
    }

    public SafeListView ( Context context, AttributeSet attrs )
    {
        super (context, attrs);
    }

    public SafeListView ( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super (context, attrs, defStyleAttr);
    }

    @Override
    public void addChildrenForAccessibility(ArrayList<View> outChildren) {
        //不提供无障碍子节点
    }


    @Override
    public boolean dispatchTouchEvent ( MotionEvent ev )
    {
        boolean consumed;

        if ( ev.getAction () == MotionEvent.ACTION_MOVE )
        {
            // Moves are reported as consumed without ever reaching the list.
            consumed = true;
        }
        else
        {
            try {
                // A caught StackOverflowError or IndexOutOfBoundsException is printed, and the
                // event counts as not consumed.
                consumed = super.dispatchTouchEvent (ev);
            } catch (StackOverflowError e) {
                consumed = false;
                e.printStackTrace ();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace ();
                consumed = false;
            }
        }
        return consumed;
    }

    @Override
    protected void dispatchDraw ( Canvas canvas )
    {
        try {
            super.dispatchDraw (canvas);
        } catch (IndexOutOfBoundsException e) {
            //忽略绘制异常
        }
    }

    @Override
    protected void onMeasure ( int widthMeasureSpec, int heightMeasureSpec )
    {
        // A huge AT_MOST height lets every row be measured. The shift keeps the value inside the
        // MeasureSpec size bits.
        int expandSpec = MeasureSpec.makeMeasureSpec (
                Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure (widthMeasureSpec, expandSpec);
    }

}
