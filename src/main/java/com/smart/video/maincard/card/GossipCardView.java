/*
 * Shows a gossip message card: the sender's avatar and name, a time line, a tip with the number of
 * videos in the message, and a grid of up to eight video covers. initViews finds the child views
 * and sizes the grid once from the screen width. onBindCardData fills them from the item's gossip
 * detail and hands the video list to one reused inner adapter. Clicks on the avatar, the name and
 * each grid cover all go to the card's own listener. onCardClick tells them apart by view id, or
 * by the position tag the adapter stores on each cover, then posts a CardAction to the presenter
 * and sends a statistic event.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.media.DensityUtil;
import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import java.util.List;

import lab.com.commonview.CircleImageView;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.GossipContent;
import video.perfection.com.commonbusiness.model.GossipDetailBean;
import video.perfection.com.commonbusiness.model.PerfectVideoBigger;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class GossipCardView extends CardView<CardDataItemForMain, CardAction> {

    private CircleImageView avatarView;
    private TextView nameView;
    private TextView tipView;
    private TextView line2View;
    private GridView gossipGrid;
    /**
     * Created on the first bind and kept for later binds, so a recycled card reuses one adapter
     * and only swaps its list.
     */
    private BaseGossipAdapter<PerfectVideoBigger> gridAdapter;

    public GossipCardView(Context context) {
        super(context);
    }

    public GossipCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GossipCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        avatarView = (CircleImageView) findViewById(R.id.user_icon_img);
        nameView = (TextView) findViewById(R.id.gossip_name_txt);
        tipView = (TextView) findViewById(R.id.gossip_tip_txt);
        line2View = (TextView) findViewById(R.id.gossip_line2_txt);
        gossipGrid = (GridView) findViewById(R.id.gossip_data_item);
        // Both register the card itself as listener; onCardClick separates them by id. The grid
        // covers get the same listener in GossipVideoAdapter.getView.
        avatarView.setOnClickListener(this);
        nameView.setOnClickListener(this);

        // The grid may use the screen width minus 80dp, and each column is one 40dp cover with 4dp
        // between covers. Example at 3 px per dp on a 1080px screen: limit 840, cover 120, gap 12,
        // so 840 / 120 gives 7 columns.
        int limitWidth = DisplayUtil2.getScreenWidth() - DensityUtil.dpToPx(getContext(), 80);
        int imgSize = DensityUtil.dpToPx(getContext(), 40);
        int intervalSize = DensityUtil.dpToPx(getContext(), 4);
        // between 4 and 8 columns, as many as fit into the available width
        int numColumns = limitWidth / imgSize;
        if (numColumns > 8) {
            numColumns = 8;
        } else if (numColumns < 4) {
            numColumns = 4;
        }
        // Continuing the example: 7 * 120 + 6 * 12 = 912, which is wider than 840.
        int gridWidth = numColumns * imgSize + (numColumns - 1) * intervalSize;
        // the spacing may push the grid past the available width; drop one column then
        if (gridWidth > limitWidth) {
            // With 6 columns the width is 6 * 120 + 5 * 12 = 780, which fits. Only one column is
            // ever removed here.
            numColumns--;
            gridWidth = numColumns * imgSize + (numColumns - 1) * intervalSize;
        }

        gossipGrid.setNumColumns(numColumns);
        ViewGroup.LayoutParams layoutParams = gossipGrid.getLayoutParams();
        // The width is applied only when the grid already has layout params; the column count set
        // above holds either way.
        if (layoutParams != null) {
            layoutParams.width = gridWidth;
            gossipGrid.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gossip_card_item_video_view;
    }

    @Override
    protected void onBindCardData(CardDataItemForMain cardDataItem) {
        // No step here checks for null, so the item must carry a gossip detail with message
        // content, user info, a user and a video list.
        GossipDetailBean gossipDetailBean = cardDataItem.getGossipDetail();
        GossipContent content = gossipDetailBean.getMsgContent();
        UserInfo userInfo = gossipDetailBean.getUserInfo();
        String userIcon = userInfo.getUser().getUserIcon();
        ImageLoadManager.getInstance().displayImage(userIcon, avatarView, ImageLoadManager.getUserInfoIconOptions());
        nameView.setText(userInfo.getUser().getUserName());
        line2View.setText(gossipDetailBean.getBaguaTime());
        // The tip counts the whole list, while the adapter's getCount caps at eight. With 12
        // videos the tip counts 12 and the grid shows 8 covers.
        tipView.setText("喜欢了" + content.getVideoList().size() + "个视频");
        if (gridAdapter == null) {
            gridAdapter = new GossipVideoAdapter();
        }
        gridAdapter.setItems(content.getVideoList());
        // Setting the adapter again on every bind makes the grid rebuild its cells for the new
        // list.
        gossipGrid.setAdapter(gridAdapter);
    }

    @Override
    public void onCardClick(View view) {
        // Avatar and name lead to the same action (type 2, arg -1) and differ only in the
        // statistic event name.
        if (view.getId() == R.id.user_icon_img || view.getId() == R.id.gossip_name_txt) {
            CardAction action = new CardAction(2);
            action.setArg(-1);
            attachPresenter(action);
            if (view.getId() == R.id.user_icon_img) {
                AppStatistics.sendEventByName("message_gossip_avatar");
            } else {
                AppStatistics.sendEventByName("message_gossip_name");
            }
        } else if (view.getTag(R.id.gossip_inner_adapter_item_tag) instanceof Integer) {
            int position = (Integer) view.getTag(R.id.gossip_inner_adapter_item_tag);
            CardAction action = new CardAction(4);
            action.setPosition(position);
            attachPresenter(action);
            AppStatistics.sendEventByName("message_gossip_video");
        }
    }

    /**
     * An inner class, so it can use the card's context and pass the card as the click listener of
     * every cover.
     */
    private class GossipVideoAdapter extends BaseGossipAdapter<PerfectVideoBigger> {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GossipItemHolder holder = null;
            // A recycled view keeps its holder in its plain tag. The holder, and with it the click
            // listener, is created only once per inflated view.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.gossip_card_item_video_child_view, parent, false);
            }
            if (convertView.getTag() instanceof GossipItemHolder) {
                holder = (GossipItemHolder) convertView.getTag();
            }
            if (holder == null) {
                holder = new GossipItemHolder(convertView);
                holder.image.setOnClickListener(GossipCardView.this);
            }
            convertView.setTag(holder);
            PerfectVideoBigger videoBigger = items.get(position);
            // Falls back to an empty url when the item, its video or its cover is missing.
            String url = "";
            if (videoBigger != null && videoBigger.getVideo() != null && videoBigger.getVideo().getCover() != null) {
                url = videoBigger.getVideo().getCover().getUrl();
            }
            ImageLoadManager.getInstance().displayImage(url, holder.image, ImageLoadManager.getPlaceholderOptions());
            // Written on every call because recycled cover views move between positions;
            // onCardClick reads this position.
            holder.image.setTag(R.id.gossip_inner_adapter_item_tag, position);
            return convertView;
        }
    }

    /**
     * Holds the list shared by its subclass and caps the grid at eight cells.
     */
    private abstract class BaseGossipAdapter<T> extends BaseAdapter {
        List<T> items;

        @Override
        public int getCount() {
            // A null list gives 0 cells, 3 items give 3, and 20 items give 8.
            return Math.min(items == null ? 0 : items.size(), 8);
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setItems(List<T> items) {
            // Keeps the caller's list reference rather than a copy, then asks the grid to refresh.
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Wraps the inflated child view itself, so that layout's root must be an ImageView or the cast
     * fails.
     */
    private static class GossipItemHolder {
        ImageView image;

        GossipItemHolder(View view) {
            image = (ImageView) view;
        }
    }

}
