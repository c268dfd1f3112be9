/*
 * RecyclerView adapter that shows share options as cells with an icon and a styled title. setItems
 * swaps the list and refreshes it. Each bound cell stores its ShareItem as the tag of the item
 * view. A click on that view, routed through ButterKnife's binding, reads the tag and hands the
 * item to the listener set by setOnItemClickListener.
 */
package video.perfection.com.minemodule.share;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.ResourceHelper;

import java.util.List;

import video.perfection.com.minemodule.R;

public class WalletShareRecyclerAdapter extends RecyclerView.Adapter {

    private List<ShareItem> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createShareViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindShareItem((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cell is bound before setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ShareItem> items) {
        // The list is kept by reference, so later edits by the caller show only after another
        // setItems or notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnShareItemClickListener {
        void onShareItemClick(ShareItem item);
    }

    private OnShareItemClickListener clickListener;

    public void setOnItemClickListener(OnShareItemClickListener listener) {
        this.clickListener = listener;
    }

    public ViewHolder createShareViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_common_share_item, null);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(DensityUtil.dipToPx(parent.getContext(), 40), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = DensityUtil.dipToPx(parent.getContext(), 40);
        }
        return new ViewHolder(itemView);
    }

    public void bindShareItem(ViewHolder viewHolder, int position) {
        ShareItem item = items.get(position);
        viewHolder.shareImg.setImageResource(item.iconRes);
        // The title is shown with the item's text; the tag set next is what onItemClick reads back
        // on click.
        viewHolder.shareTitle.setText(item.title);
        viewHolder.shareItem.setTag(item);
    }

    /**
     * Non-static, so onItemClick can reach the adapter's clickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.share_img)
        ImageView shareImg;

        @BindView(R.id.share_title)
        TextView shareTitle;

        @BindView(R.id.share_item)
        LinearLayout shareItem;

        @OnClick(R.id.share_item)
        public void onItemClick() {
            // With no listener set, clicks are ignored.
            if (clickListener != null) {
                ShareItem tag = (ShareItem) shareItem.getTag();
                clickListener.onShareItemClick(tag);
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires share_img's layout params to be margin params. Width and height
            // are both set to 40dp, making the icon square.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shareImg.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = layoutParams.height = DensityUtil.dipToPx(itemView.getContext(), 40);
            }
            // Title styling is applied once per holder rather than on each bind: color_666666 and
            // size 12, which setTextSize reads as scaled pixels.
            shareTitle.setTextColor(
                ResourceHelper.getColor(R.color.color_666666)
            );
            shareTitle.setTextSize(12);
        }
    }
}
