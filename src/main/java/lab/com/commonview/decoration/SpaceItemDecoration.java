/*
 * Gives RecyclerView items offsets along the list axis: edge margins before the first item and
 * after the last, and a fixed gap before every other item. The two cross-axis margins apply to
 * every item.
 */
package lab.com.commonview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 条目间距：首尾条目用边距，中间条目之间用间隔
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int horizontalSpace;
    private final int verticalSpace;
    private final int itemCount;
    private final boolean horizontal;

    /**
     * @param horizontal true为横向排列（间隔加在左右），false为纵向排列（间隔加在上下）
     */
    public SpaceItemDecoration(int left, int top, int right, int bottom, int horizontalSpace, int verticalSpace, int itemCount, boolean horizontal) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.itemCount = itemCount;
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position, such as one being removed, keeps the zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean first = position == 0;
        // The last item is judged against the count given at construction, not against the
        // adapter's current size.
        boolean last = position == itemCount - 1;
        // Example, vertical with top 10, bottom 10, gap 4 and itemCount 3: item 0 gets 10 on top,
        // items 1 and 2 get 4 on top, and item 2 also gets 10 at the bottom.
        if (horizontal) {
            outRect.set(first ? left : horizontalSpace, top, last ? right : 0, bottom);
        } else {
            outRect.set(left, first ? top : verticalSpace, right, last ? bottom : 0);
        }
    }
}
