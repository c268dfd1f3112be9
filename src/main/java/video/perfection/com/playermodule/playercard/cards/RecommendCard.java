/*
 * Shows the bound item's related videos in a grid and turns a tap on a cover into action 21
 * carrying the tapped position. onBindCardData hands the list to VideoAdapter, which refreshes the
 * grid; getView sizes each new cell as a square a third of the screen wide and draws the play
 * count and cover. Each cover's tag holds its cell position, so the single click listener knows
 * which video was hit.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.VideoCover;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.util.StringUtils;

public class RecommendCard extends CardView<CardDataItemForPlayer, CardAction> {
    private GridView videoGrid;
    private VideoAdapter adapter;

    public RecommendCard(Context context) {
        super(context);
    }

    public RecommendCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        videoGrid = findViewById(R.id.player_module_recommend_video_grid);
        adapter = new VideoAdapter();
        videoGrid.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.player_module_card_recommend_video;
    }

    @Override
    protected void onBindCardData(CardDataItemForPlayer data) {
        adapter.setVideos(data.getRelatedVideos());
    }

    /**
     * Taps on the card outside the grid do nothing; only cover clicks start playback.
     */
    @Override
    public void onCardClick(View v) {
    }

    /**
     * The value is the adapter position, an index into the related-videos list passed at bind
     * time.
     */
    private void playVideo(int position) {
        AppStatistics.sendEventByName("like_video_play");
        CardAction action = new CardAction(21);
        action.setValue(position);
        attachPresenter(action);
    }

    private class VideoAdapter extends BaseAdapter implements View.OnClickListener {
        private List<PerfectVideo> videos;

        /**
         * Keeps the caller's list reference rather than a copy; a null list makes getCount return
         * 0, so the grid shows no cells.
         */
        void setVideos(List<PerfectVideo> videos) {
            this.videos = videos;
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            // Only cover views get an Integer tag, set in getView, so clicks without one are
            // ignored.
            if (v.getTag() instanceof Integer) {
                int position = (Integer) v.getTag();
                playVideo(position);
            }
        }

        @Override
        public int getCount() {
            return videos == null ? 0 : videos.size();
        }

        public PerfectVideo getVideoAt(int position) {
            return videos.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getVideoAt(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Sizing runs only when a cell is first inflated; recycled views keep their square
            // layout params. Example: a 1080 px screen and 1.5 px padding give (1080 - 3) / 3 =
            // 359 px per side.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(
                        R.layout.player_module_card_recommend_video_item, parent, false);
                float padding = getContext().getResources().getDimension(R.dimen.margin_1);
                int itemWidth = (int) ((DisplayUtil2.getScreenWidth() - padding - padding) / 3);
                convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
            }
            VideoViewHolder holder;
            if (convertView.getTag() instanceof VideoViewHolder) {
                holder = (VideoViewHolder) convertView.getTag();
            } else {
                holder = new VideoViewHolder();
                holder.coverView = convertView.findViewById(R.id.item_image);
                holder.playCountView = convertView.findViewById(R.id.item_txt);
                holder.coverView.setOnClickListener(this);
            }
            // Reset on every call because a recycled view can move to a different position.
            holder.coverView.setTag(position);
            PerfectVideo video = videos.get(position);
            // A video without stats clears both the count and the image, so a recycled cell shows
            // nothing from its earlier video.
            if (video == null
                    || video.getVideo() == null
                    || video.getVideo().getStat() == null) {
                holder.playCountView.setText("");
                holder.coverView.setImageDrawable(null);
                return convertView;
            }
            // Negative play counts are shown as 0.
            holder.playCountView.setText(StringUtils.formatNumber(Math.max(0, video.getVideo().getStat().getPlayNum())));
            VideoCover cover = video.getVideo().getCover();
            if (null != cover) {
                int color;
                // A null or unparsable cover colour falls back to light grey, painted as the
                // background behind the image view.
                try {
                    color = Color.parseColor(cover.getColorRGB());
                } catch (Exception e) {
                    color = Color.parseColor("#eeeeee");
                }
                // Cleared first so a recycled cell does not show the previous video's cover before
                // the new image is displayed.
                holder.coverView.setImageDrawable(null);
                holder.coverView.setBackgroundColor(color);
                ImageLoadManager.getInstance().displayImage(cover.getUrl(), holder.coverView, ImageLoadManager.getCircleOptions());
            }
            return convertView;
        }
    }

    private static class VideoViewHolder {
        ImageView coverView;
        TextView playCountView;
    }

}
