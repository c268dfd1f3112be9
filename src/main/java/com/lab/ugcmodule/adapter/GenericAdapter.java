/*
 * Base RecyclerView adapter that inflates a row layout into an ItemViewHolder and passes each list
 * item to the subclass's convert to fill it. Without a type selector every row has view type 0,
 * the RecyclerView.Adapter default, and uses the layout id from the constructor. With one, the
 * type the selector returns is also the layout resource inflated for that row.
 */
package com.lab.ugcmodule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class GenericAdapter<T> extends RecyclerView.Adapter {
    protected LayoutInflater inflater;
    protected List<T> items;
    protected int layoutId;
    /**
     * Optional; when set, every view type it returns must be a valid layout resource id, since
     * inflateViewHolder inflates that value directly.
     */
    protected ItemTypeSelector<T> typeSelector;

    public GenericAdapter(Context context, List<T> list, int i) {
        this.inflater = LayoutInflater.from(context);
        this.items = list;
        this.layoutId = i;
    }

    @Override
    public int getItemViewType(int i) {
        if (this.typeSelector != null) {
            return this.typeSelector.getItemType(this.items.get(i), i);
        }
        return super.getItemViewType(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    public ItemViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        // With a type selector the view type is used as the layout id
        if (this.typeSelector != null) {
            this.layoutId = i;
        }
        View view = this.inflater.inflate(this.layoutId, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder wVar, int i) {
        bindItem((ItemViewHolder) wVar, i);
    }

    public void bindItem(ItemViewHolder itemViewHolder, int i) {
        convert(itemViewHolder, this.items.get(i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    protected abstract void convert(ItemViewHolder itemViewHolder, T t);
}
