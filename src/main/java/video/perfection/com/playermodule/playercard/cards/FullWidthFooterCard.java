/*
 * A full-width variant of LoadMoreFooterCard with its own layout and text view. Binding stretches
 * the card to the parent width and writes an end-of-list message chosen by the active video's
 * source. Its click, loading and failure text logic mirrors the parent but works on
 * footerTextView. It replaces the parent's bind instead of extending it, ignores play status
 * updates and forces height animations to one fixed kind.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class FullWidthFooterCard extends LoadMoreFooterCard {

    private TextView footerTextView;
    private View topAreaView;

	public FullWidthFooterCard(Context context) {
		super(context);
	}

	public FullWidthFooterCard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FullWidthFooterCard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void initViews() {
		// The parent's initViews also looks up tv_player_card_footer, so loadMoreTextView and
		// footerTextView end up on the same view when this layout has that id.
		super.initViews();
        topAreaView = findViewById(R.id.player_module_player_top_area);
		footerTextView = (TextView) findViewById(R.id.tv_player_card_footer);
		footerTextView.setOnClickListener(this);
        // INVISIBLE hides the top area but keeps its space in the layout.
        this.topAreaView.setVisibility(INVISIBLE);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.player_module_foot_item_ui_v2;
	}

	@Override
    protected void updatePlayStatus(int dataPos, int playStatus, int position) {
    	
    }
	
	@Override
	public void onCardClick(View view) {
		// Only sources 17, 100 and 101 load more on click; super is not called, so the parent's
		// click handling is skipped.
		if(view.getId() == R.id.tv_player_card_footer) {
            if(cardDataItem != null && cardDataItem.getActiveVideo() != null
                    && cardDataItem.getActiveVideo().getVideo() != null) {
                int source = cardDataItem.getActiveVideo().getVideo().getStatisticFromSource();
                // H5或推送来源时点击加载更多
                if (source == 17 || source == 100 || source == 101){
                    dispatchAction(19);
                }
            }
		}
	}

	@Override
	public void hideUpMoveTip() {
		startPosterFade();
	}

	@Override
	protected void onBindCardData(CardDataItemForPlayer cardData) {
        // Needs existing layout params; a card bound before it has them would throw here. Super is
        // not called, so the parent's binding does not run.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(layoutParams);

		startPosterFade();
	}

    /**
     * 底部评论显示加载中
     */
    @Override
    public void showDislikeDialog() {
        if (footerTextView != null) {
            footerTextView.setText(R.string.listview_loading);
        }
    }

    /**
     * 底部评论显示加载错误
     */
    @Override
    public void dismissDislikeDialog() {
        if (footerTextView != null) {
            footerTextView.setText(R.string.l_list_footer_loading_fail);
        }
    }

    @Override
    public void animateToHeight(float fraction, int kind, boolean reverse) {
    	// Both arguments are ignored: the parent always gets fraction 0 and kind 3, with only
    	// reverse passed through after topArea is cleared.
    	this.topArea = null;
    	super.animateToHeight(0, 3, reverse);
    }
    
    @Override
    protected boolean isHighlightEnabled(){
        return true;
    }
    private void startPosterFade(){
        if(footerTextView != null && cardDataItem != null && cardDataItem.getActiveVideo() != null && cardDataItem.getActiveVideo().getVideo() != null){
            // Source 9 or 10 shows the recommend-page hint; 17, 100 or 101 show the H5/push hint,
            // matching the sources that load more on click; any unlisted source gets the generic
            // end text.
            switch(cardDataItem.getActiveVideo().getVideo().getStatisticFromSource()){
                case 9:
                case 10:
                    footerTextView.setText(R.string.l_list_footer_no_more_data_hint_for_recommend_page);
                    break;
                case 17:
                case 100:
                case 101:
                    footerTextView.setText(R.string.l_list_footer_no_more_h5_or_push);
                    break;
                case 18:
                    footerTextView.setText(R.string.l_list_footer_no_more_data_hint);
                    break;
                case 11:
                    footerTextView.setText(R.string.l_list_footer_no_more_data_hint_for_my_upload_video);
                    break;
                default:
                    footerTextView.setText(R.string.list_footer_end);
                    break;
            }
        }
    }
}
