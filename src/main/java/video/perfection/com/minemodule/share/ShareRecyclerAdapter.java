/*
 * Shows share targets as cells of a RecyclerView. setItems replaces the whole list and redraws it.
 * onBindViewHolder stores each item as the tag of its clickable view, so the holder's click
 * handler reads back whichever item that reused holder shows at the moment and passes it to the
 * listener set through setOnItemClickListener.
 */
package video.perfection.com.minemodule.share;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import video.perfection.com.minemodule.R;

/**
 * Adapter for a row of the bottom share dialog; each cell shows the icon and the title of its
 * share target and hands the item to the listener when tapped.
 */
public class ShareRecyclerAdapter extends RecyclerView.Adapter<ShareRecyclerAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ShareItem item);
    }

    /**
     * Null until setItems runs; getItemCount then reports 0, so no cell is bound against a missing
     * list.
     */
    private List<ShareItem> items;
    private OnItemClickListener clickListener;

    public void setItems(List<ShareItem> items) {
        this.items = items;
        // Redraws every cell with no per-item diff, so any change to the list's contents needs
        // another setItems call.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; the parent is passed
        // only so the layout's own sizes are applied.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_common_share_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShareItem item = items.get(position);
        holder.shareImg.setImageResource(item.iconRes);
        holder.shareTitle.setText(item.title);
        // The tag carries the item bound here, so a reused holder always reports its current item
        // rather than the one it was created for.
        holder.shareItem.setTag(item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView shareImg;
        TextView shareTitle;
        View shareItem;

        ViewHolder(View itemView) {
            super(itemView);
            shareImg = itemView.findViewById(R.id.share_img);
            shareTitle = itemView.findViewById(R.id.share_title);
            shareItem = itemView.findViewById(R.id.share_item);
            // Set once for each holder, not on each bind; the tag supplies the item.
            shareItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are dropped.
            if (clickListener != null) {
                clickListener.onItemClick((ShareItem) shareItem.getTag());
            }
        }
    }
}
