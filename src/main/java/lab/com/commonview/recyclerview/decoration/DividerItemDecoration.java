/*
 * Draws a solid divider of fixed pixel height under list items and reserves that space below each
 * item except the adapter's last. The nested Builder turns dimension and colour resource ids into
 * pixel and colour values and passes them to the protected constructor, so build is the normal way
 * to get one. The left and right margins inset the line from the list's padding.
 */
package lab.com.commonview.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 纵向列表条目之间的分割线，由Builder用资源id设置
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int leftMargin;
    private final int rightMargin;
    /**
     * Only the colour is ever set on this paint, so drawRect fills the rectangle in the default
     * fill style.
     */
    private final Paint paint = new Paint();

    protected DividerItemDecoration(int height, int leftMargin, int rightMargin, int color) {
        this.height = height;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Example: with 5 items, positions 0 to 3 get the height below them and position 4 gets
        // none; an item with no position, or a list with no adapter, gets zero.
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line starts at the child's bottom edge, inside the gap the offsets reserved
            // below it.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int height;
        private int leftMargin;
        private int rightMargin;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        private int dimen(int resId) {
            // Converts the dimension resource to whole pixels.
            return context.getResources().getDimensionPixelSize(resId);
        }

        public Builder sizeRes(int resId) {
            height = dimen(resId);
            return this;
        }

        public Builder setHeight(int resId) {
            return sizeRes(resId);
        }

        public Builder marginRes(int resId) {
            // One value for both sides; a later setLeftMargin or setRightMargin replaces that side
            // only.
            leftMargin = rightMargin = dimen(resId);
            return this;
        }

        public Builder setPadding(int resId) {
            return marginRes(resId);
        }

        public Builder setLeftMargin(int resId) {
            leftMargin = dimen(resId);
            return this;
        }

        public Builder setRightMargin(int resId) {
            rightMargin = dimen(resId);
            return this;
        }

        public Builder colorRes(int resId) {
            color = ContextCompat.getColor(context, resId);
            return this;
        }

        public Builder setColorResource(int resId) {
            return colorRes(resId);
        }

        /**
         * Fields not set stay zero, so with no height there is no gap and no visible line.
         */
        public DividerItemDecoration build() {
            return new DividerItemDecoration(height, leftMargin, rightMargin, color);
        }
    }
}
