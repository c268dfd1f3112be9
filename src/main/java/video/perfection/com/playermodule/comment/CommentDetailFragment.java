/*
 * Shows one comment as a list header with its replies below, reusing CommentFragment's list, tips
 * and input handling. onCreateView registers a dedicated CommentPresenter before the parent
 * inflates the layout and calls initView; loadComments then asks that presenter for the head and
 * replies through loadCommentsWithHead. onLoadCommentHeaderOk stores the head item, replaces the
 * header card and makes the head the reply target. Add, delete and vote results on the head are
 * posted on EventBus, and delete events rewrite the matching item's text in place.
 */
package video.perfection.com.playermodule.comment;

import io.reactivex.disposables.Disposable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import video.perfection.com.commonbusiness.event.CommentLikeEvent;
import video.perfection.com.commonbusiness.event.CommentPairEvent;
import video.perfection.com.commonbusiness.event.StringTripleEvent;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.playercard.PlayerCardFactory;
import video.perfection.com.playermodule.playercard.cards.ChildCommentCard;
import video.perfection.com.playermodule.playercard.cards.ChildCommentHeaderCard;
import video.perfection.com.playermodule.presenter.CommentPresenter;
import video.perfection.com.playermodule.view.CommonPlayerModuleTip;

public class CommentDetailFragment extends CommentFragment implements View.OnClickListener{
    private ImageView closeButton;
    private View titleView;
    private View emptyArea;
    private TextView inputView;
    /**
     * Head comment item from onLoadCommentHeaderOk; while it is null, header handling and the
     * EventBus posts are skipped.
     */
    private CardDataItemForPlayer headerItem;
    /**
     * loadComments does nothing while this is null, and onCommentOptResult posts votes only for
     * this id.
     */
    private String selectedCommentId;
    private String sourceTag;
    private View headerView;
    private CommentPresenter detailPresenter;
    private ChildCommentHeaderCard headerCard;

    /**
     * The ids are stored first, so if the view does not exist yet, initView later hands them to
     * the presenter. When attached, the old header is detached, the list and paging state are
     * reset, the loading tip is shown and loading restarts.
     */
    public void reloadComment(String videoId, String contentId, String commentId,
                              String sourceTag){
        this.videoId = videoId;
        this.contentId = contentId;
        this.sourceTag = sourceTag;
        this.selectedCommentId = commentId;
        if(headerView != null){
            removeHeaderCard();
        }
        if(detailPresenter != null){
            detailPresenter.setCommentInfo(videoId, commentId, true, this.sourceTag);
        }
        if(isAdded()){
            // Puts back the bare prompt that onLoadCommentHeaderOk extends with @nickname, since
            // the new head is not known yet.
            inputView.setText("\u8bc4\u8bba");
            mTips.showTip(CommonPlayerModuleTip.TipType.LoadingTip);
            cardAdapter.clear();
            isNoMoreData = false;
            footerView.setVisibility(View.GONE);
            loadComments();
        }
    }

    @Override
    @Subscribe
    public void onCommentDeleteEvent(StringTripleEvent event){
        if(event != null){
            String id = event.getSubtitle();
            if(!TextUtils.isEmpty(id)){
                if(event.getCount() == 1 && headerItem != null &&
                        id.equals(headerItem.getComment().getCmtId())){
                    headerItem.getComment().setComment(getString(R.string.player_module_comment_has_deleted));
                    headerItem.setSummary(new SpannableStringBuilder(getString(R.string.player_module_comment_has_deleted)));
                    headerCard.bindCardData(headerItem);
                }else if(event.getCount() == 2 || event.getCount() == 3){
                    CardDataItemForPlayer child = findCardByCmtId(id, 7);
                    // A reply that is not present in this list is ignored.
                    if(child == null) return;
                    child.getComment().setComment(getString(R.string.player_module_comment_has_deleted));
                    child.setSummary(new SpannableStringBuilder(getString(R.string.player_module_comment_has_deleted)));
                    // When findCardView gives no view, only the item data changes.
                    ChildCommentCard childCard = (ChildCommentCard) findCardView(child);
                    if(childCard != null){
                        childCard.bindCardData(child);
                    }
                }
            }
        }
    }

    @Override
    protected void initView(View view){
        mSwipeDownBackView = cachedRootView.findViewById(R.id.player_module_swipe_down_back_view);
        titleView = cachedRootView.findViewById(R.id.player_module_comment_detail_title);
        mListView = cachedRootView.findViewById(R.id.player_module_comment_refresh_list_view);
        mTips = cachedRootView.findViewById(R.id.player_module_tips);
        closeButton = cachedRootView.findViewById(R.id.player_module_comment_detail_page_close);
        emptyArea = cachedRootView.findViewById(R.id.player_module_comment_empty_area);
        inputView = cachedRootView.findViewById(R.id.player_module_player_input_comment_tx);
        titleView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        emptyArea.setOnClickListener(this);
        inputView.setOnClickListener(this);
        if(!TextUtils.isEmpty(videoId)){
            detailPresenter.setCommentInfo(videoId, selectedCommentId, true, sourceTag);
        }
        super.initView(view);
    }

    /**
     * Builds card type 8 from the shared factory and gives it the adapter's card listener, so
     * header taps reach the same listener as list rows. Nothing is added without both headerItem
     * and the list view.
     */
    private void addHeaderCard(){
        if(headerItem != null && mListView != null){
            ChildCommentHeaderCard headerCard = (ChildCommentHeaderCard) PlayerCardFactory.getInstance().
                    createCardView(getContext(), 8);
            headerCard.bindCardData(headerItem);
            headerCard.setCardEventListener(cardAdapter.getCardListener());
            ListView lv = mListView.getRefreshableView();
            this.headerCard = headerCard;
            headerView = headerCard.getView();
            lv.addHeaderView(headerView);
            // once the header is measured, push the tip view below it
            headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout(){
                    if(headerView != null){
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
                            headerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }else{
                            headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        // The cast requires mTips to sit in a RelativeLayout; a header measured at
                        // 300 px gives the tip a 300 px top margin.
                        int hh = headerView.getMeasuredHeight();
                        ((RelativeLayout.LayoutParams)mTips.getLayoutParams()).setMargins(0, hh, 0, 0);
                    }
                }
            });
        }
    }

    /**
     * Both callers check headerView first; the field keeps its old value until addHeaderCard
     * replaces it.
     */
    private void removeHeaderCard(){
        ListView lv = mListView.getRefreshableView();
        if(lv != null)
            lv.removeHeaderView(headerView);
    }

    @Override
    protected int getHeaderCount(){
        return headerView != null ? headerView.getMeasuredHeight() : 0;
    }

    @Override
    protected CardDataItemForPlayer getOwnerCard(){
        return headerItem;
    }

    @Override
    protected boolean shouldBindButterKnife(){
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        // The presenter must exist before the parent's onCreateView, since that calls initView,
        // which uses detailPresenter.
        add(detailPresenter = new CommentPresenter(this, this));
        return cachedRootView = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAddCommentResult(@Nullable CommentBean comment, @Nullable String replyCommentId, boolean success, int error){
        super.onAddCommentResult(comment, replyCommentId, success, error);
        if(success && (error == 2 || error == 3) && headerItem != null){
            CommentBean owner = headerItem.getComment();
            if(owner != null){
                EventBus.getDefault().post(new CommentPairEvent(comment, owner, 1));
            }
        }
    }

    @Override
    public void onDeleteCommentResult(CardDataItemForPlayer selectedOne, boolean success, int error){
        super.onDeleteCommentResult(selectedOne, success, error);
        if((error == 2 || error == 3) && headerItem != null){
            CommentBean owner = headerItem.getComment();
            if(cardAdapter != null){
                int count = cardAdapter.getCount();
                if(count <= 0){
                    mTips.showTip(CommonPlayerModuleTip.TipType.NoDataTip_Comment);
                }
            }
            if(owner != null){
                EventBus.getDefault().post(new CommentPairEvent(selectedOne.getComment(), owner, 2));
            }
        }
    }

    @Override
    public void onCommentOptResult(String cmtId, int type, boolean success){
        super.onCommentOptResult(cmtId, type, success);
        if(cmtId.equals(selectedCommentId)){
            if(success)
                EventBus.getDefault().post(new CommentLikeEvent(cmtId, type));
        }
    }


    @Override
    public void onNoMoreDataFromServer(){
        isNoMoreData = true;
        footerView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadCommentHeaderOk(CardDataItemForPlayer cardData){
        headerItem = cardData;
        if(cardData != null){
            CommentBean owner = cardData.getComment();
            currentComment = owner;
            if(owner != null){
                if(headerView != null){
                    removeHeaderCard();
                }
                if(detailPresenter != null){
                    detailPresenter.setCommentInfo(owner.getVideoId(), owner.getCmtId(), true, sourceTag);
                }
                selectedCommentId = owner.getCmtId();
                addHeaderCard();
                inputView.setText("\u8bc4\u8bba@" + owner.getNickName());
            }
        }
    }

    @Override
    protected int getLayoutRes(){
        return R.layout.player_module_comment_detail_fragment_ly;
    }

    @Override
    protected void loadComments(){
        if(selectedCommentId != null){
            isLoading = true;
            Disposable d = detailPresenter.loadCommentsWithHead(videoId, false);
            if(d != null){
                try{
                    super.addRxDestroy(d);
                }catch(Exception ignored){}
            }
        }
    }

    @Override
    public void onClick(View view){
        int id = view.getId();
        if(id == R.id.player_module_comment_detail_page_close){
            if(callback != null)
                callback.switchPage();
            AppStatistics.sendEventByName("comment_detail_close");
        }else if(id == R.id.player_module_comment_empty_area){
            closeComment(true);
        }else if(id == R.id.player_module_player_input_comment_tx){
            // Opens the reply box, in mode 2, for a reply to the head comment (a reply tapped or
            // deleted before may have left another comment as the target).
            currentComment = headerItem != null ? headerItem.getComment() : null;
            showInputDialog(null, 2);
            AppStatistics.sendCommentClick(videoId, contentId, 7);
        }else if(id == R.id.player_module_comment_detail_title){
        }

    }
}
