/*
 * Grid cell that shows a local video's cover, its duration text and a check mark. initViews binds
 * the three child views, sizes the cell to a third of the screen width and registers the view as
 * its own click listener. onBindCardData draws the bound MediaItem and treats its isImage flag as
 * the selected state. A click on an item whose flag is false hands a TYPE_LOCAL_VIDEO presenter to
 * attachPresenter, then plays the check animation and sets the flag.
 */
package com.lab.ugcmodule.ugccard.cardview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kg.v1.file.DisplayUtil;
import com.kg.v1.media.DensityUtil;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.lab.ugcmodule.R;
import com.lab.ugcmodule.media.MediaItem;
import com.lab.ugcmodule.ugccard.CardDataItemForUgc;
import com.lab.ugcmodule.ugccard.UgcCardData;

import lab.com.commonview.anim.RewardAnimator;
import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.image.ImageLoadManager;

public class LocalVideoCardItemView extends CardView<CardDataItemForUgc, UgcCardData> {
    @BindView(R.id.local_video_gallery_item_cover)
    ImageView localVideoGalleryItemCover;
    @BindView(R.id.local_video_gallery_item_selected_iv)
        ImageView localVideoGalleryItemSelectedIv;
    @BindView(R.id.local_video_gallery_item_duration)
        TextView localVideoGalleryItemDuration;

    private ImageSize imageOptions;

    public LocalVideoCardItemView(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, this);
        // Three square columns with two 1dp gaps, rounded to the nearest pixel: on a 1080px screen
        // at 3px per dp, (1080 - 2*3) / 3 = 358, and adding 0.5 still truncates to 358. The image
        // loader gets the same size as its target.
        int size = (int) ((DensityUtil.getScreenWidth(getContext()) - DensityUtil.dpToPx(getContext(), 1) * 2) / 3f + 0.5);
        this.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        imageOptions = new ImageSize(size, size);
        setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.local_video_gallery_item;
    }

    @Override
    protected void onBindCardData(CardDataItemForUgc dataItem) {
        // A null item or a null video leaves the views as they were last bound.
        if (dataItem != null) {
            MediaItem video = dataItem.getLocalVideo();
            if (video != null) {
                updateSelectionView(video.isImage());
                loadCover(video.getCoverUri());
                localVideoGalleryItemDuration.setText(DisplayUtil.formatDuration((int) video.getSize()));
            }
        }
    }

    private void loadCover(String uri) {
        ImageLoadManager.getInstance().displayImage(uri, localVideoGalleryItemCover,
                ImageLoadManager.getPlaceholderSampleOptions(), imageOptions);
    }

    @Override
    public void onCardClick(View v) {
        if (this.cardDataItem != null) {
            // Only a video whose flag is false reacts, so a click on one that is already flagged
            // does nothing and this handler never clears the selection.
            if (cardDataItem.getLocalVideo() != null && !cardDataItem.getLocalVideo().isImage()) {
                UgcCardData cardData = new UgcCardData(UgcCardData.TYPE_LOCAL_VIDEO);
                attachPresenter(cardData);
                getCurrentIndex();
            }
        }
    }


    // Plays the check animation and toggles the selection state of the bound video
    private void getCurrentIndex() {
        if (cardDataItem != null) {

            // loadAnimation may give null, so the check mark animates only when an animation came
            // back.
            Animation animation = RewardAnimator.loadAnimation(getContext(), R.anim.button_check_anim);
            if (animation != null) {
                localVideoGalleryItemSelectedIv.startAnimation(animation);
            }
            MediaItem video = cardDataItem.getLocalVideo();
            // video is non-null here because the only caller checks getLocalVideo() first.
            video.setImage(!video.isImage());
            updateSelectionView(video.isImage());
        }
    }

    private void updateSelectionView(boolean selected) {
        // SRC_ATOP tints only the cover's opaque pixels with the overlay colour, and INVISIBLE
        // rather than GONE keeps the check mark's space in the layout.
        this.localVideoGalleryItemCover.setColorFilter(
                ContextCompat.getColor(getContext(), selected ? R.color.item_shadow_overlay_selected : R.color.item_shadow_overlay_unselected),
                PorterDuff.Mode.SRC_ATOP);
        this.localVideoGalleryItemSelectedIv.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
