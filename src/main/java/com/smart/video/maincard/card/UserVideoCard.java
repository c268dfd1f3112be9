/*
 * Displays one video as a square cell in a three-column grid, showing its cover, favourite count
 * and income count. The video comes from the item directly or, failing that, from the item's
 * PerfectVideo wrapper. The statistic source value of the video decides which counter is visible.
 * Tapping the image posts action 1 to the presenter.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.StringUtils;
import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.model.VideoCover;

public class UserVideoCard extends CardView<CardDataItemForMain, CardAction> {
    private ImageView videoImage;
    private FrameLayout videoContainer;
    private TextView favoriteText;
    private TextView playNumText;
    private View placeholderView;


    public UserVideoCard(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        videoContainer = (FrameLayout) findViewById(R.id.video_container);
        videoImage = (ImageView) findViewById(R.id.video_img);
        favoriteText = (TextView) findViewById(R.id.video_favorite_state_tx);
        playNumText = (TextView) findViewById(R.id.video_play_num_tx);

        // three square items per row
        float screenWidth = DensityUtil.getScreenWidth(getContext());
        // Adding 0.5 before truncating rounds to the nearest pixel: a 1000px screen gives 333.33 +
        // 0.5, so 333, and a 1001px screen gives 334.
        int imageWidth = (int) ((screenWidth / 3) + 0.5);
        ViewGroup.LayoutParams videoImageLp = videoContainer.getLayoutParams();
        videoImageLp.width = imageWidth;
        videoImageLp.height = imageWidth;
        videoContainer.setLayoutParams(videoImageLp);

        // Only the image is clickable, and onCardClick ignores any other id.
        videoImage.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.user_video_default_card_item_view;
    }

    @Override
    public void onCardClick(View v) {
        if (v.getId() == R.id.video_img) {
            attachPresenter(new CardAction(1));
        }
    }

    @Override
    protected void onBindCardData(CardDataItemForMain item) {
        if (null != item) {
            Video video = item.getVideo();
            // The cover comes from the direct video when there is one, otherwise from the
            // PerfectVideo's inner video; it stays null if neither exists.
            VideoCover cover = null;
            if (null != video) {
                cover = video.getCover();
            } else {
                PerfectVideo perfectVideo = item.getPerfectVideo();
                if (null != perfectVideo && perfectVideo.getVideo() != null) {
                    cover = perfectVideo.getVideo().getCover();
                }
            }
            if (video != null && video.getStat() != null) {
                // Favourites show only when there is at least one and the source is neither 10 nor
                // 11. INVISIBLE keeps the counter's space, so the cell layout does not shift.
                favoriteText.setVisibility(video.getStatisticFromSource() != 10 && video.getStat().getFavoriteNum() >= 1 && video.getStatisticFromSource() != 11  ? View.VISIBLE : View.INVISIBLE);
                // The like icon needs explicit bounds because setCompoundDrawables draws nothing
                // without them, unlike the intrinsic-bounds variant.
                Drawable drawable= getResources().getDrawable(R.mipmap.pv_index_like_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                favoriteText.setCompoundDrawables(drawable, null, null, null);
                favoriteText.setText(StringUtils.formatCount(video.getStat().getFavoriteNum()));
                // The income counter shows only for source 11 with incomes above zero, so at
                // source 11 income takes the place of the favourite counter.
                playNumText.setVisibility(video.getStatisticFromSource() != 11 ? View.INVISIBLE : (video.getIncomes() > 0 ? View.VISIBLE : View.INVISIBLE));
                playNumText.setText(StringUtils.formatCount(video.getIncomes()));
            } else {
                // The PerfectVideo path follows the same favourite rule but never shows income.
                PerfectVideo perfectVideo = item.getPerfectVideo();
                if (null != perfectVideo && perfectVideo.getVideo() != null && perfectVideo.getVideo().getStat() != null) {
                    favoriteText.setVisibility(perfectVideo.getVideo().getStatisticFromSource() != 10 &&  perfectVideo.getVideo().getStat().getFavoriteNum() >= 1 && perfectVideo.getVideo().getStatisticFromSource() != 11? View.VISIBLE : View.INVISIBLE);
                    Drawable drawable= getResources().getDrawable(R.mipmap.pv_index_like_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    favoriteText.setCompoundDrawables(drawable, null, null, null);
                    favoriteText.setText(StringUtils.formatCount(perfectVideo.getVideo().getStat().getFavoriteNum()));
                }
                playNumText.setVisibility(View.INVISIBLE);
            }

            if (null != cover) {
                // Light grey fallback for when the cover colour is missing or cannot be parsed.
                int color = Color.parseColor("#eeeeee");
                try {
                    color = Color.parseColor(cover.getColorRGB());
                } catch (Exception e) {
                }
                // The old image is cleared and the background tinted with the cover colour, so a
                // reused cell shows that colour rather than the previous video while the new image
                // loads.
                videoImage.setImageDrawable(null);
                this.setBackgroundColor(color);
                ImageLoadManager.getInstance()
                        .displayImage(cover.getUrl(), videoImage, ImageLoadManager.getCircleOptions());
            }
        }
    }


}
