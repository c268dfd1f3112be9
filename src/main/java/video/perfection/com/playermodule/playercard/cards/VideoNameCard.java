/*
 * A bottom strip that shows the fallback video's title in a marquee text and collapses when there
 * is no title. Each bind first adjusts the title's margins by the item's position, then sets the
 * text and sizes the bottom area through setBottomAreaHeight. initViews leaves the strip collapsed
 * until the first bind. setVideoNameVisible lets the host hide the title without changing layout.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import lab.com.commonview.view.MarqueeTextView;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import com.kg.v1.file.StatusBarUtil;

public class VideoNameCard extends CardView<CardDataItemForPlayer, CardAction>{
    private View bottomAreaView;
    private MarqueeTextView videoNameView;

    public VideoNameCard(final Context context) {
        super(context);
    }

    public VideoNameCard(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoNameCard(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        this.bottomAreaView = this.findViewById(R.id.player_module_player_bottom_area);
        this.videoNameView = (MarqueeTextView)this.findViewById(R.id.player_module_player_video_name_tx);
        // Starts at the collapsed 2 px height until a title is bound.
        this.setBottomAreaHeight(true);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.player_module_card_full_screen_square_bottom;
    }

    @Override
    public void onCardClick(final View view){
    }

    @Override
    protected void onBindCardData(final CardDataItemForPlayer cardData) {
        // Position 6 only gets the margin_40 left margin; the status bar step below is skipped for
        // it.
        if (cardData.getPosition() == 6) {
            final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.videoNameView.getLayoutParams();
            lp.leftMargin = (int) getResources().getDimension(R.dimen.margin_40);
            this.videoNameView.setLayoutParams(lp);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.videoNameView.getLayoutParams();
            // Other positions leave topMargin as an earlier bind set it.
            if (cardData.getPosition() == 19) {
                // top空出status_bar的高度
                lp.topMargin = StatusBarUtil.getStatusBarHeight(this.getContext());
            }
            this.videoNameView.setLayoutParams(lp);
        }
        final PerfectVideo pv = cardData.getFallbackVideo();
        // A break anywhere in the video, basic or title chain, or an empty title, gives empty text
        // and collapses the area.
        if (pv != null && pv.getVideo() != null && pv.getVideo().getBasic() != null) {
            if (TextUtils.isEmpty(pv.getVideo().getBasic().getTitle())) {
                this.videoNameView.setText("");
                this.setBottomAreaHeight(true);
            } else {
                this.videoNameView.setText(pv.getVideo().getBasic().getTitle());
                this.setBottomAreaHeight(false);
            }
        } else {
            this.videoNameView.setText("");
            this.setBottomAreaHeight(true);
        }
    }

    /**
     * true sets a fixed 2 px height instead of using GONE, so the area stays in the layout; false
     * lets it wrap the title.
     */
    private void setBottomAreaHeight(final boolean gone) {
        final ViewGroup.LayoutParams layoutParams = this.bottomAreaView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = gone ? 2
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            this.bottomAreaView.setLayoutParams(layoutParams);
        }
    }

    public void setVideoNameVisible(final boolean toShow) {
        // INVISIBLE keeps the title's space, so toggling it does not shift the layout.
        this.videoNameView.setVisibility(toShow ? VISIBLE : INVISIBLE);
    }
}
