/*
 * A grid tile that shows one video's cover in a three-column layout, marks the first tile with a
 * tag, and sends action 21 when tapped. Its size is fixed once in initViews from the screen width;
 * binding then only toggles the tag and loads the cover. It offers none of the base card's child
 * views or events.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import com.kg.v1.media.DensityUtil;

public class MusicItemCard extends BasePlayerCard{

    ImageView musicPicView;

    TextView tagView;


    public MusicItemCard(Context context) {
        super(context);
    }

    public MusicItemCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicItemCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        tagView = findViewById(R.id.tag);
        musicPicView = findViewById(R.id.music_pic);
        // The whole card is the click target, so a tap anywhere reaches onCardClick.
        setOnClickListener(this);

        // 设置item宽高
        int itemWidth = (DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 3)) / 3;
        // The screen width minus 3 dp is split three ways; e.g. a 1080 px screen with 3 dp as 9 px
        // gives 357 px, and the 3:4 height is 357*4/3 = 476 px with integer division.
        musicPicView.getLayoutParams().width = itemWidth;
        musicPicView.getLayoutParams().height = itemWidth * 4 / 3;

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.player_music_item_layout;
    }

    @Override
    protected void onBindCardData(CardDataItemForPlayer cardData) {
        CardDataItemForPlayer item = getCardDataItem();
        if(item != null) {
            // Only the item at index 0 shows the tag; GONE removes it from the layout for all
            // others.
            tagView.setVisibility((item.getIndex() == 0) ? VISIBLE : GONE);
            if(item.getActiveVideo() != null
                    && item.getActiveVideo().getVideo() != null) {
                Video video = item.getActiveVideo().getVideo();
                // Without a cover the image view is not touched, so it keeps whatever it showed
                // before.
                if(video != null && video.getCover() != null) {
                   // Only a video that has a cover is displayed.
                   ImageLoadManager.getInstance().displayImage(video.getCover().getUrl(), musicPicView, ImageLoadManager.getCircleOptions());
                }
            }
        }
    }

    /**
     * Sends action 21, which opens the square player on this video.
     */
    private void openVideo() {
        dispatchAction(21);
    }

    @Override
    public void onCardClick(View view) {
        openVideo();
    }

    @Override
    public ViewGroup createChildView(int cardKind) {
        return null;
    }

    @Override
    public Object handleEvent(int command, Object... params) {
        return null;
    }
}
