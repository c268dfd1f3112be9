/*
 * Wraps a data adapter so that RecyclerView sees an optional refresh header at position 0 and an
 * optional footer at the end, with the inner rows in between. Each position is mapped by
 * subtracting getHeaderCount before it goes to the inner adapter. Inner change events are shifted
 * the other way before they are re-sent. The header and footer views come from setRefreshHeader
 * and setFooterView, are held in FixedHolder with no binding, and take a full row in grid and
 * staggered layouts.
 */
package lab.com.commonview.recyclerview.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * 包装数据adapter，前面加下拉刷新头、后面加加载更多尾
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header and footer view types; an inner adapter that returned either value would have its
     * rows built as empty fixed holders.
     */
    static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter innerAdapter;
    private View refreshHeader;
    private View footerView;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        // The observer re-sends the inner adapter's change events with every position moved down
        // by the header present at that moment, so with a header, inner item 0 is reported as
        // position 1.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    /**
     * A full notifyDataSetChanged is used because adding or removing the header shifts every
     * position by one.
     */
    void setRefreshHeader(View header) {
        this.refreshHeader = header;
        notifyDataSetChanged();
    }

    void setFooterView(View footer) {
        this.footerView = footer;
        notifyDataSetChanged();
    }

    int getHeaderCount() {
        return refreshHeader == null ? 0 : 1;
    }

    private int getFooterCount() {
        return footerView == null ? 0 : 1;
    }

    private boolean isHeader(int position) {
        return position < getHeaderCount();
    }

    /**
     * Compares with the full count, so with a header, 5 inner rows and a footer, only position 6
     * is the footer.
     */
    private boolean isFooter(int position) {
        return footerView != null && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + innerAdapter.getItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_REFRESH_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        // Example with a header: position 3 asks the inner adapter about its item 2.
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public long getItemId(int position) {
        // Header and footer have no stable id.
        if (isHeader(position) || isFooter(position)) {
            return RecyclerView.NO_ID;
        }
        return innerAdapter.getItemId(position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return new FixedHolder(refreshHeader);
        }
        if (viewType == TYPE_FOOTER) {
            return new FixedHolder(footerView);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fixed views carry no data, so nothing is bound.
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager already set when the adapter is attached gets the wrapped
        // lookup; the existing lookup is kept and is asked with inner positions.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position) || isFooter(position)) {
                        // Header and footer take every span of the row.
                        return grid.getSpanCount();
                    }
                    return inner == null ? 1 : inner.getSpanSize(position - getHeaderCount());
                }
            });
        }
        innerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Staggered layouts have no span lookup, so the fixed rows are stretched through their
        // layout params when they reach the window.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && holder instanceof FixedHolder) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    private static class FixedHolder extends RecyclerView.ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }
}
