/*
 * Linear layout manager whose layout pass catches any exception thrown while laying out children,
 * so the error is printed and logged instead of propagating out of the RecyclerView layout.
 */
package lab.com.commonview.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.kg.v1.file.Logger2;

/**
 * 捕获onLayoutChildren()异常
 */
public class WrapperRecyclerViewLayoutManager extends LinearLayoutManager {

    public WrapperRecyclerViewLayoutManager(Context context) {
        super(context);
    }

    public WrapperRecyclerViewLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapperRecyclerViewLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the superclass throws, this pass ends early and nothing is rethrown, so the caller
        // sees a normal return.
        try {
            super.onLayoutChildren(recycler,state);
        }catch (Exception e){
            e.printStackTrace();
            Logger2.d("crash", e.toString());
        }
    }
}
