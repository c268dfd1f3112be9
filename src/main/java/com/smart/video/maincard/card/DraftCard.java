/*
 * Shows a draft thumbnail in a square tile a third of the display wide, and opens the drafts
 * screen when the image is tapped. initViews sizes the tile and registers the card as the image's
 * click listener. onBindCardData loads the draft's local thumbnail, and onCardClick reacts only to
 * that image.
 */
package com.smart.video.maincard.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lab.ugcmodule.DraftsActivity;
import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.db.DraftModel;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import com.kg.v1.media.DensityUtil;

public class DraftCard extends CardView<CardDataItemForMain, CardAction> {
    private ImageView thumbnail;
    public DraftCard(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        thumbnail = (ImageView) findViewById(R.id.video_img);
        // Rounds to the nearest pixel: a 1080 px display gives 360.0 + 0.5, so 360, while 1082 px
        // gives 360.67 + 0.5, so 361; the height reuses it to keep the tile square.
        int width = (int) ((DensityUtil.getDisplayWidth(getContext()) / 3.0F) + 0.5);
        int height = width;
        ViewGroup.LayoutParams p = getLayoutParams();
        p.width = width;
        p.height = height;
        setLayoutParams(p);
        thumbnail.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.draft_card_item_view;
    }

    @Override
    public void onCardClick(View v) {
        if(v.getId() == R.id.video_img)
        {
            Context context = getContext();
            Intent intent = new Intent(context, DraftsActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onBindCardData(CardDataItemForMain data) {
        if(data != null)
        {
            DraftModel draftModel = data.getDraft();
            if(draftModel != null)
            {
                // The path is prefixed with a file scheme for the image loader and drawn with
                // circle options; nothing loads when the item or its draft is null.
                ImageLoadManager.getInstance().displayImage("file://" + draftModel.getThumbnailPath(), thumbnail, ImageLoadManager.getCircleOptions());
            }
        }
    }
}
