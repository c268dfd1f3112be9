/*
 * Shows one selectable text label per filter in a RecyclerView and reports taps to a
 * FilterListener. The row count comes from the a_2.f array, the label text from a string resource
 * array at the same index, and the highlighted row from the "ugc_record_filter_select" preference,
 * which the shown code only reads.
 */
package com.lab.ugcmodule.record;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kg.v1.util.AppPrefs;
import com.lab.ugcmodule.R;

import org.wysaid.a_2;

/**
 * 滤镜选择控件适配器
 */
public class FilterAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;

    private String[] effectNames;
    private FilterListener listener;

    public FilterAdapter(@NonNull Context context, FilterListener listener) {
        this.context = context;
        this.listener = listener;
        effectNames = context.getResources().getStringArray(R.array.ugc_filter_effect_name);
    }

    public FilterViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.filter_effect_item, parent, false);
        FilterViewHolder holder = new FilterViewHolder(v);

        // One click listener serves every row; the row index travels in the label's tag, which
        // bindItem sets.
        holder.label.setOnClickListener(this);
        return holder;
    }

    public void bindItem(FilterViewHolder holder, int position) {
        holder.label.setTag(position);

        // The default of 0 highlights the first row when no selection has been saved.
        if (position == AppPrefs.getEditor().getInt("ugc_record_filter_select", 0)) {
            holder.label.setSelected(true);
        } else {
            holder.label.setSelected(false);
        }

        // effectNames must hold at least as many entries as getItemCount reports, or this index
        // lookup throws.
        holder.label.setText(effectNames[position]);
    }


    @Override
    public int getItemCount() {
        return a_2.f.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((FilterViewHolder) viewHolder, i);
    }

    @Override
    public void onClick(View v) {
        // Views without an Integer tag are ignored.
        if (v.getTag() instanceof Integer) {
            int position = (int) v.getTag();

            int select = AppPrefs.getEditor().getInt("ugc_record_filter_select", 0);
            // The previously saved index is passed to notifyItemChanged before the tapped view is marked selected.
            notifyItemChanged(select);
            v.setSelected(true);

            if (listener != null) {
                // The listener receives the a_2.f entry at the tapped index together with the
                // index itself.
                listener.onFilterSelected(a_2.f[position], position);
            }
        }
    }

    public interface FilterListener {
        void onFilterSelected(String filterConfig, int index);
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        FilterViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView;
        }
    }
}
