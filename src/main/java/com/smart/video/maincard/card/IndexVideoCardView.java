/*
 * Shows one video tile in a two-column feed: the cover sized to its aspect ratio, the title, the
 * favorite count, and the uploader's name and avatar. initViews wires three listeners on the item
 * container. A touch listener records the raw touch-down point, and a long-press listener passes
 * that point, with the video and content ids saved by onBindCardData, to DislikeCheckView.
 * dislikeEnabled, videoId and contentId are written on bind and read on long press, so a long
 * press acts on the last bound item. A plain click on the container posts CardAction(1) to the
 * presenter.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.ResourceHelper;
import com.kg.v1.util.StringUtils;
import com.smart.video.R;
import com.smart.video.dislike.DislikeCheckView;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import lab.com.commonview.CircleImageView;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.User;

public class IndexVideoCardView extends CardView<CardDataItemForMain, CardAction> {
    /**
     * Used only as the log tag in sizeItemByRatio.
     */
    private static final String TAG = "IndexVideoDefaultCardViewImpl";

    private View itemContainer;

    private CircleImageView userAvatar;

    private TextView titleView;

    private TextView nickNameView;

    private TextView commentView;

    private ImageView videoCover;

    /**
     * Written in onBindCardData and read by the long-press listener to say which video the dislike
     * view refers to.
     */
    private String videoId;
    private String contentId;
    /**
     * Taken from the item's isSubTypeOne on each bind; while false, a long press falls through to
     * normal handling.
     */
    private boolean dislikeEnabled;

    // raw screen position of the last touch-down, used to place the dislike view
    private int[] touchPoint = new int[2];

    public IndexVideoCardView(Context context) {
        super(context);
    }

    public IndexVideoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexVideoCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void initViews() {
        itemContainer = this.findViewById(R.id.item_container);
        videoCover = (ImageView) findViewById(R.id.video_img);
        userAvatar = (CircleImageView) findViewById(R.id.user_info_portrait_img);
        titleView = (TextView) findViewById(R.id.video_title_tx);
        nickNameView = (TextView) findViewById(R.id.user_info_nick_name_tx);
        commentView = (TextView) findViewById(R.id.video_comment_tx);

        itemContainer.setOnClickListener(this);
        // Returns false so the event still reaches the click and long-press handling. It only
        // records where the press began.
        itemContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchPoint[0] = (int) motionEvent.getRawX();
                        touchPoint[1] = (int) motionEvent.getRawY();
                        if (Logger2.isDebug()) {
                            Logger2.log("DislikeCheckView", "x = " + touchPoint[0] + " y = " + touchPoint[1]);
                        }
                        break;
                }
                return false;
            }
        });
        itemContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A dislike view needs both the flag from the last bind and a non-empty video id.
                if (dislikeEnabled && !TextUtils.isEmpty(videoId)) {
                    DislikeCheckView.getInstance().show(getContext(), videoId, contentId, touchPoint);
                    // Consumed, so the finger's lift does not also click the card open.
                    return true;
                }
                // Not consumed, so the long press behaves as if no listener handled it.
                return false;
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.index_video_default_card_item_view;
    }

    @Override
    public void onCardClick(View v) {
        // Only the container's id leads to an action.
        if (v.getId() == R.id.item_container) {
            CardAction cardAction = new CardAction(1);
            attachPresenter(cardAction);
        }
    }

    @Override
    protected void onBindCardData(CardDataItemForMain cardData) {
        // Set before the null check below, so even an item without a video updates the flag.
        dislikeEnabled = cardData.isSubTypeOne();

        PerfectVideo perfectVideo = cardData.getPerfectVideo();
        // Without a video the method returns here, and the text and images keep what an earlier
        // bind set.
        if (perfectVideo == null) return;
        if (perfectVideo.getVideo() != null) {
            if (perfectVideo.getVideo().getBasic() != null) {
                titleView.setText(perfectVideo.getVideo().getBasic().getTitle());
                videoId = perfectVideo.getVideo().getVideoId();
                contentId = perfectVideo.getVideo().getContentId();
            }
            if (perfectVideo.getVideo().getStat() != null) {
                // INVISIBLE rather than GONE, so a zero count keeps its space and the tile layout
                // does not shift.
                commentView.setVisibility(perfectVideo.getVideo().getStat().getFavoriteNum() == 0 ? View.INVISIBLE : View.VISIBLE);
                commentView.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.getDrawable(R.mipmap.pv_index_style_feed_like_icon), null, null, null);
                commentView.setText(StringUtils.formatCount(perfectVideo.getVideo().getStat().getFavoriteNum()));
            }

            if (perfectVideo.getVideo().getCover() != null) {
                String rgb = perfectVideo.getVideo().getCover().getColorRGB();
                // Clears the old cover first so a recycled tile does not show the previous image
                // while the new one loads.
                videoCover.setImageDrawable(null);
                // Only strings starting with "#" are tried. Color.parseColor throws on a malformed
                // value, which is caught, and the container then keeps its earlier background.
                if (!TextUtils.isEmpty(rgb) && rgb.startsWith("#")) {
                    try {
                        itemContainer.setBackgroundColor(Color.parseColor(rgb));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Resizes the tile before the image load starts, so the placeholder area already
                // has the final shape.
                sizeItemByRatio(perfectVideo.getVideo().getCover().getWidth(), perfectVideo.getVideo().getCover().getHeight());
                ImageLoadManager.getInstance().displayImage(perfectVideo.getVideo().getCover().getUrl(), videoCover, ImageLoadManager.getPlayListOptions());
            }
        }

        // A video with no user shows no name and the default avatar, not the previous item's.
        User user = perfectVideo.getUser() != null ? perfectVideo.getUser() : new User();
        nickNameView.setText(user.getUserName());

        // Prefers the 50x50 icon from the icon set and otherwise uses the single icon url.
        if (user.getUserIcons() != null) {
            ImageLoadManager.getInstance().displayImage(user.getUserIcons().get50x50(), userAvatar, ImageLoadManager.getUserInfoIconOptions());
        } else {
            ImageLoadManager.getInstance().displayImage(user.getUserIcon(), userAvatar, ImageLoadManager.getUserInfoIconOptions());
        }
    }

    // two items per row; the height follows the cover's aspect ratio, square when it is unknown
    private void sizeItemByRatio(int width, int height) {
        int screenWidth = DensityUtil.getScreenWidth(getContext());
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_2);
        // Half of the screen width after one margin. Example: 1080px screen and 12px margin give
        // (1080 - 12) >> 1 = 534.
        int itemWidth = (screenWidth - margin) >> 1;
        if (Logger2.isDebug()) {
            Logger2.log(TAG, "screenWidth:" + screenWidth + " ,itemWidth:" + itemWidth + " ,margin:" + margin);
        }
        // The cast requires the container's parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemContainer.getLayoutParams();
        lp.width = itemWidth;
        if (width == 0 || height == 0) {
            lp.height = itemWidth;
        } else {
            // Multiplying before dividing keeps integer precision. A 720x1280 cover at width 534
            // gives 534 * 1280 / 720 = 949.
            lp.height = itemWidth * height / width;
        }
        itemContainer.setLayoutParams(lp);
    }
}
