/*
 * Row holder that caches child view lookups by id and offers chainable setters for text,
 * visibility and image resources. Clicks on the whole row go to an optional listener, along with
 * the row's current adapter position.
 */
package com.lab.ugcmodule.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private com.lab.ugcmodule.adapter.ItemViewHolder.OnItemClickListener listener;
    /**
     * Keyed by view id and filled lazily by findView, so repeated binds of a recycled row skip
     * findViewById.
     */
    private SparseArray<View> views = new SparseArray<>();

    public interface OnItemClickListener {
        void onItemClick(int i);

        void onItemLongClick(int i);
    }

    public ItemViewHolder(View view) {
        super(view);
        // Only the row root gets this click handler; clicks do nothing until setListener supplies
        // a listener.
        view.setOnClickListener(this);
    }

    // Looks up a child view once and caches it by id
    public <T extends View> T findView(int i) {
        View view = this.views.get(i);
        if (view == null) {
            view = this.itemView.findViewById(i);
            this.views.put(i, view);
        }
        return (T) view;
    }

    /**
     * Each setter returns this so calls can be chained inside convert; the cast throws
     * ClassCastException if the id is not a TextView.
     */
    public ItemViewHolder setText2(int i, CharSequence charSequence) {
        ((TextView) findView(i)).setText(charSequence);
        return this;
    }

    public ItemViewHolder setVisibility2(int i, int i2) {
        findView(i).setVisibility(i2);
        return this;
    }

    public ItemViewHolder setImageRes(int i, int i2) {
        ((ImageView) findView(i)).setImageResource(i2);
        return this;
    }

    public void setListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        if (this.listener != null) {
            // Reports the position from getAdapterPosition(), not a value captured at bind time.
            this.listener.onItemClick(getAdapterPosition());
        }
    }
}
