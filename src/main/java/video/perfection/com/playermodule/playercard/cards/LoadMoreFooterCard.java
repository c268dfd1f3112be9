/*
 * A footer card below the player list that extends FullSquarePlayCardViewItem, keeps its binding
 * and click handling, and adds a footer text. After each bind the text shows an end-of-list
 * message picked from the active video's statistic source. A tap on the text asks for more data
 * for sources 17, 100 and 101. showDislikeDialog and dismissDislikeDialog only swap that text to
 * loading and load-failure strings.
 */
package video.perfection.com.playermodule.playercard.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class LoadMoreFooterCard extends FullSquarePlayCardViewItem{

	private TextView loadMoreTextView;
	public LoadMoreFooterCard(Context context) {
		super(context);
	}

	public LoadMoreFooterCard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LoadMoreFooterCard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.player_module_foot_item_ui;
	}
	@Override
	protected void initViews() {
		super.initViews();
		loadMoreTextView = (TextView) findViewById(R.id.tv_player_card_footer);
		// Taps on the footer text reach onCardClick with this view, which is what the id check
		// there matches.
		loadMoreTextView.setOnClickListener(this);
	}
	
	@Override
	public void onCardClick(View view) {
		// Super runs first, so the inherited click handling still happens before the load-more
		// check.
		super.onCardClick(view);
		if(view.getId() == R.id.tv_player_card_footer) {
            if(cardDataItem != null && cardDataItem.getActiveVideo() != null
                    && cardDataItem.getActiveVideo().getVideo() != null) {
                int source = cardDataItem.getActiveVideo().getVideo().getStatisticFromSource();
                // H5或推送来源时点击加载更多
                if(source == 17 || source == 100 || source == 101) {
                    dispatchAction(19);
                }
            }
		}
	}

    /**
     * Resets the footer to the source-based end message.
     */
    public void hideUpMoveTip() {
		startPosterFade();
    }

    @Override
    protected void onBindCardData(CardDataItemForPlayer cardData) {
        super.onBindCardData(cardData);
        startPosterFade();
    }

    /**
     * 底部评论显示加载中
     */
    public void showDislikeDialog() {
        if (loadMoreTextView != null) {
            loadMoreTextView.setText(R.string.listview_loading);
        }
    }

    /**
     * 底部评论显示加载错误
     */
    public void dismissDislikeDialog() {
        if (loadMoreTextView != null) {
            loadMoreTextView.setText(R.string.l_list_footer_loading_fail);
        }
    }

    @Override
    protected boolean isHighlightEnabled(){
        return true;
    }

    private void startPosterFade(){
        // Does nothing unless the text view, the item and its active video all exist, leaving the
        // previous text in place.
        if(loadMoreTextView != null && cardDataItem != null && cardDataItem.getActiveVideo() != null && cardDataItem.getActiveVideo().getVideo() != null){
            // Source 18 gives the plain no-more-data hint and 11 the hint for uploaded videos; an
            // unlisted value such as 42 falls to the default end text.
            switch(cardDataItem.getActiveVideo().getVideo().getStatisticFromSource()){
                case 9:
                case 10:
                    loadMoreTextView.setText(R.string.l_list_footer_no_more_data_hint_for_recommend_page);
                    break;
                case 17:
                case 100:
                case 101:
                    loadMoreTextView.setText(R.string.l_list_footer_no_more_h5_or_push);
                    break;
                case 18:
                    loadMoreTextView.setText(R.string.l_list_footer_no_more_data_hint);
                    break;
                case 11:
                    loadMoreTextView.setText(R.string.l_list_footer_no_more_data_hint_for_my_upload_video);
                    break;
                default:
                    loadMoreTextView.setText(R.string.list_footer_end);
                    break;
            }
        }
    }
}
