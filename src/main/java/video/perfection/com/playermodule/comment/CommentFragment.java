/*
 * Shows a video's comments in a pull-to-refresh list and handles posting, replying, voting,
 * deleting, copying and reporting them, with CommentPresenter doing the network work and calling
 * back through the CommentView methods. The presenter is built in onCreate; setCommentData may
 * arrive before or after the view exists, and the first load starts only once both a view and a
 * videoId are present. Paging is driven by onLastItemVisible, with isLoading and isNoMoreData
 * guarding against repeated requests. A comment typed while logged out is kept and sent after a
 * LoginEvent arrives. The fragment is registered on EventBus from onCreateView until
 * onDestroyView.
 */
package video.perfection.com.playermodule.comment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kg.v1.file.Logger2;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.StringUtils;
import com.lanmeza.video.lib.imageloader.core.listener.PauseOnScrollListener;

import java.util.HashMap;
import java.util.List;

import lab.com.commonview.pulltorefresh.PullToRefreshBase;
import lab.com.commonview.pulltorefresh.PullToRefreshListView;
import lab.com.commonview.swip.SwipeBackHelper;
import lab.com.commonview.swip.SwipeBackLayout;
import lab.com.commonview.swip.SwipeListener;
import lab.com.commonview.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.card.CardAdapter;
import video.perfection.com.commonbusiness.card.CardDataItem;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.event.StringTripleEvent;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.ReplyBean;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.ui.CommonDialogs;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.ui.PromptDialogHolder;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.base.BaseRxListFragmentForPlayer;
import video.perfection.com.playermodule.bridge.PlayerBridge;
import video.perfection.com.playermodule.contract.CommentContract;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.playercard.PlayerCardEventHandler;
import video.perfection.com.playermodule.presenter.CommentPresenter;
import video.perfection.com.playermodule.view.CommonPlayerModuleTip;

public class CommentFragment extends BaseRxListFragmentForPlayer implements PullToRefreshBase.OnLastItemVisibleListener,
        CommentContract.CommentView, CommentDataReceiver, CommonPlayerModuleTip.TipCallback {

    public final static String VIDEO_ID_KEY = "ParamsKeyVideoId";
    public final static String VIDEO_IMG_KEY = "ParamsKeyVideoImg";

    protected @BindView(R.id.player_module_comment_refresh_list_view)
    PullToRefreshListView mListView;
    protected @BindView(R.id.player_module_tips)
    CommonPlayerModuleTip mTips;
    protected @BindView(R.id.player_module_swipe_down_back_view)
    SwipeBackLayout mSwipeDownBackView;
    protected @BindView(R.id.player_module_player_input_comment_tx)
    TextView inputTxt;

    /**
     * Set by onNoMoreDataFromServer and cleared only when setCommentData switches video; while
     * true, onLastItemVisible requests no more pages.
     */
    protected boolean isNoMoreData;
    /**
     * True from loadComments until onLoadCommentOk or onLoadCommentFail, so at most one page
     * request is in flight from scrolling.
     */
    protected boolean isLoading;
    /**
     * Mirrors onVisibilityChanged from the card handler; while true, the swipe-down gesture is
     * refused.
     */
    private boolean isSwipeLocked;
    private boolean isReplyMode;

    protected View footerView;
    private TextView footerStatusText;

    private CommentPresenter presenter;
    private CommentActionListener parentCallback;
    protected CommentPageListener callback;
    protected String videoId;
    protected String contentId;
    protected String source;
    protected String coverImg;

    /**
     * The comment the user last acted on; submitComment sends its cmtId as the parent, or an empty
     * id when it is null, and onCommentOptResult reverts currentCard when its id matches.
     */
    protected CommentBean currentComment;
    protected ICardView currentCard;

    /**
     * Swipe-down closing is allowed only while the list is at its top (it cannot scroll up any
     * further) and no card has locked swiping. Finishing the swipe closes the page the same way
     * the close button does, but with false as the flag.
     */
    protected void setupSwipeBack() {
        if (mSwipeDownBackView == null) {
            return;
        }
        mSwipeDownBackView.setEdgeTrackingEnabled(4);
        mSwipeDownBackView.setContentView(mSwipeDownBackView.getChildAt(0));
        mSwipeDownBackView.setSwipeViewPager(new SwipeBackHelper.SwipeInterceptor() {
            @Override
            public boolean canInterceptTouch(MotionEvent motionEvent) {
                // listView is assigned in initView, so the null check refuses the gesture if
                // touches come before then.
                return listView != null && !ViewCompat.canScrollVertically(listView, -1)
                        && !isSwipeLocked;
            }

            @Override
            public boolean canHandleTouch(MotionEvent motionEvent) {
                return listView != null && !ViewCompat.canScrollVertically(listView, -1)
                        && !isSwipeLocked;
            }
        });
        mSwipeDownBackView.addSwipeListener(new SwipeListener() {
            @Override
            public void onSwipeProgress(float percent, int state) {
            }

            @Override
            public void onSwipeStart() {
            }

            @Override
            public void onSwipeClose() {
                closeComment(false);
            }
        });
    }

    /**
     * Hook for subclasses; the base list has no header rows.
     */
    protected int getHeaderCount() {
        return 0;
    }

    /**
     * Hook for subclasses. Returning null here means the owner-author comparisons in onVideoClick
     * and the delete dialog always take their else branch in this class.
     */
    protected CardDataItemForPlayer getOwnerCard() {
        return null;
    }

    @Override
    public void setCommentData(String videoId, String contentId, boolean isForceLoad, String source, String coverImg) {
        boolean isVideoChanged = isForceLoad || !TextUtils.equals(videoId, this.videoId);
        this.videoId = videoId;
        this.contentId = contentId;
        this.source = source;
        this.coverImg = coverImg;

        if (TextUtils.isEmpty(videoId)) {
            throw new IllegalArgumentException("videoId can't be null for comment");
        }

        // presenter is null only if this runs before onCreate; onCreateView then passes the stored
        // info.
        if (presenter != null) {
            presenter.setVideoInfo(this.videoId, this.coverImg, isVideoChanged);
        }

        if (isAdded()) {
            if (isVideoChanged) {
                mTips.showTip(CommonPlayerModuleTip.TipType.LoadingTip);
                cardAdapter.clear();
                // Paging state must be reset with the list, otherwise a finished previous video
                // would block loading pages for the new one.
                isNoMoreData = false;
                footerView.setVisibility(View.GONE);
                loadComments();
            }
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        if (Logger2.isEnabled()) {
            Logger2.debug(TAG, "onLoginEvent " + event);
        }

        if (event.isLoggedIn()) {
            if (!TextUtils.isEmpty(pendingCmtId)) {
                submitComment(false, pendingCmtId, pendingLevel);
                pendingCmtId = null;
                pendingLevel = -1;
            }
        }
    }

    @Subscribe
    public void onCommentDeleteEvent(StringTripleEvent event) {
        if (event != null) {
            String cmtId = event.getSubtitle();
            if (cmtId != null) {
                CardDataItemForPlayer cardItem = findCardByCmtId(cmtId, 2);
                if (cardItem != null) {
                    ICardView cardView = findCardView(cardItem);
                    cardItem.getComment().setComment(getString(R.string.player_module_comment_has_deleted));
                    cardItem.setSummary(new SpannableStringBuilder(getString(R.string.player_module_comment_has_deleted)));

                    if (cardView != null) {
                        cardView.bindCardData(cardItem);
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this holds the comment text typed while logged out, not an id;
     * pendingLevel holds its comment type, and -1 means none.
     */
    private String pendingCmtId;
    private int pendingLevel;
    private CommentInputDialog inputDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isReplyMode = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built here, before onCreateView, so that onCreateView and
        // setCommentData can hand it the video info.
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView. This lets onCreateView and
        // setCommentData pass it the video info.
        presenter = new CommentPresenter(this, this);
        // add registers the presenter with the base fragment.
        add(presenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(videoId)) {
            // Covers setCommentData having run before the view existed; false is passed because
            // that call already reported any change.
            presenter.setVideoInfo(videoId, coverImg, false);
        }
        // Paired with unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so the two must stay balanced across view recreation.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        setupSwipeBack();
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageLoadManager.getInstance(), true, true));
        mListView.setOnLastItemVisibleListener(this);
        // Pull gestures are turned off; more pages are fetched through the last-item-visible
        // callback instead.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);

        footerView = View.inflate(getActivity(), R.layout.player_module_widget_refresh_layout_footer, null);
        footerStatusText = footerView.findViewById(R.id.refresh_footer_status_tx);//找到TextView

        footerView.setVisibility(View.GONE);

        listView = (ListView) mListView.getRefreshableView();
        // The footer is added as a non-selectable row and stays hidden until paging or the end of
        // data shows it.
        listView.addFooterView(footerView, null, false);

        mTips.setTipCallback(this);
        mTips.showTip(CommonPlayerModuleTip.TipType.LoadingTip);

        // The first load waits until a videoId exists. Without one, setCommentData triggers it
        // later.
        if (!TextUtils.isEmpty(videoId)) {
            // With no videoId yet, the loading tip stays up until setCommentData starts the load.
            loadComments();
        }
    }

    private ListView listView;

    @OnClick(R.id.player_module_player_input_comment_tx)
    void onClickInputComment() {
        clearReplyTarget();
        showInputDialog(null, 1);
        AppStatistics.sendEventByName("plxq_srk");
        AppStatistics.sendCommentClick(this.videoId, this.contentId, 7);
    }

    @OnClick(R.id.player_module_comment_close_img)
    void onClickClose() {
        closeComment(true);
    }

    @OnClick(R.id.player_module_comment_empty_area)
    void onTouchEmptyArea() {
        closeComment(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also dismisses and resets the input dialog, so it does not outlive the view.
        EventBus.getDefault().unregister(this);
        isReplyMode = false;
        dismissInputDialog();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.player_module_comment_fragment_ly;
    }

    @Override
    protected void setActionListener(CardAdapter<CardDataItemForPlayer, CardAction> adapter) {
        mListView.setAdapter(adapter);
    }

    @Override
    protected CardEventListener<CardDataItemForPlayer, CardAction> createCardFactory() {
        return new CommentCardAdapter(getActivity());
    }

    /**
     * Maps card actions to comment operations. Each handler records currentComment/currentCard
     * where later callbacks need them.
     */
    private class CommentCardAdapter extends PlayerCardEventHandler {
        public CommentCardAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected void onReplyClick(CardDataItemForPlayer cardData, ICardView target, CardAction action) {
            currentComment = cardData.getComment();
            currentCard = target;
            if (!TextUtils.isEmpty(videoId)) {
                presenter.voteComment(videoId, cardData.getComment(), action.getValue());
            }

            AppStatistics.sendCommentRaise(action.getValue(), videoId, contentId, currentComment.getCmtId());
        }

        @Override
        protected void onVideoClick(CardDataItemForPlayer cardData, ICardView cardView) {
            currentCard = cardView;
            currentComment = cardData.getComment();

            if (cardData.getType() == 5) {
                CardDataItemForPlayer mainCard = findCardByCmtId(currentComment.getCmtId(), 2);
                showInputDialog(cardData.getReply() != null ? cardData.getReply().getUserName() : null, 2);
            } else {
                if (getOwnerCard() != null && getOwnerCard().getComment().getUserId() != null && getOwnerCard().getComment().getUserId().equals(cardData.getComment().getUserId())) {
                    showInputDialog(currentComment != null ? currentComment.getNickName() : null, 2);
                } else {
                    showInputDialog(currentComment != null ? currentComment.getNickName() : null, 3);
                }

            }

            AppStatistics.sendEventByName("plxq_clickpl");
        }

        @Override
        protected void onFollowClick(final CardDataItemForPlayer item) {//删除
            // An already deleted comment only shows a toast; no dialog opens.
            if (item != null && item.getComment() != null && item.getComment().getIsDel()) {
                ToastUtils.makeText(getActivity(), R.string.player_module_comment_has_deleted).show();
                return;
            }
            CommonDialogs.showTwoButtonDialog(getActivity(), getString(R.string.player_module_comment_delete_tip),
                    getString(R.string.common_dialog_delete), getString(R.string.common_dialog_cancel)
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int commentType;
                            // Chooses the delete type: a type 5 card gives 2; a type 7 card gives
                            // 2 when its real reply user is the owner card's user, else 3; every
                            // other card gives 1. Only non-type-5 cards replace currentComment.
                            if (item.getType() == 5) {
                                commentType = 2;

                                AppStatistics.sendCommentDelete(videoId, contentId, item.getReply().getCmtId());
                            } else {
                                if (item.getType() == 7) {
                                    if (getOwnerCard() != null && getOwnerCard().getComment().getUserId() != null && getOwnerCard().getComment().getUserId().equals(item.getComment().getReplyUserIdReal())) {
                                        commentType = 2;
                                    } else {
                                        commentType = 3;
                                    }
                                } else {
                                    commentType = 1;
                                }

                                // For non-reply cards the deleted comment becomes currentComment.
                                currentComment = item.getComment();
                                if (currentComment != null) {
                                    AppStatistics.sendCommentDelete(videoId, contentId, currentComment.getCmtId());
                                }
                            }

                            // The network check comes after the statistics event, so an offline
                            // attempt is still counted but no request is sent.
                            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                                if (getActivity() != null) {
                                    ToastUtils.makeText(getActivity(), R.string.tip_net_work_error_connect).show();
                                }
                                return;
                            }

                            presenter.deleteComment(item, commentType);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
        }

        @Override
        protected void onCardClick(CardDataItemForPlayer item) {//复制
            // Only a toast and a statistics event happen here; the ids come from the reply for
            // type 5 cards and from the comment otherwise.
            if (item != null) {
                if (getActivity() != null) {
                    ToastUtils.makeText(getActivity(), R.string.player_module_comment_copy_success).show();
                }
                if (item.getType() == 5) {
                    ReplyBean reply = item.getReply();
                    if (reply != null) {
                        AppStatistics.sendCommentCopy(reply.getVideoId(), contentId, reply.getCmtId());
                    }
                } else {
                    if (item.getComment() != null) {
                        AppStatistics.sendCommentCopy(item.getComment().getVideoId(), contentId, item.getComment().getCmtId());
                    }
                }
            }
        }

        @Override
        protected void onMenuClick(CardDataItemForPlayer item) {
            if (item != null) {
                String videoId;
                String cmtId;
                // A type 5 card is reported by its reply's ids; the others by their comment's ids,
                // which also become currentComment.
                if (item.getType() == 5) {
                    videoId = item.getReply().getVideoId();
                    cmtId = item.getReply().getCmtId();
                } else {
                    currentComment = item.getComment();
                    videoId = item.getComment().getVideoId();
                    cmtId = item.getComment().getCmtId();
                }

                // The report page opens only when both ids are present; its extras carry the
                // report page type, the ids and the array of report reasons.
                if (videoId != null && cmtId != null) {
                    Bundle bundles = new Bundle();
                    bundles.putInt("report_page_type", 2);
                    bundles.putString("report_id", videoId);
                    bundles.putString("comment_id", cmtId);
                    bundles.putString("content_id", contentId);
                    bundles.putInt("repoet_item_array_id", R.array.pv_report_comment_items);
                    NavigatorProxy.getInstance().open(getContext(), 6, bundles);
                }
            }
        }

        @Override
        protected void onVisibilityChanged(boolean isVisible) {
            isSwipeLocked = isVisible;
        }

        @Override
        protected void onCollapseClick(CardDataItemForPlayer item) {
            if (callback != null) {
                if (getParentFragment() != null && getParentFragment() instanceof CommentPageContainer
                        && item.getComment() != null) {
                    ((CommentPageContainer) getParentFragment()).openReplyDetail(item, videoId, contentId);
                }

                pendingCmtId = null;
                callback.switchPage();
                AppStatistics.sendEventByName("comment_detail");
            }
        }
    }

    @Override
    public void onLoadCommentStart(boolean isReload, String source, boolean isLock) {
        // The loading tip appears only for an empty list, so loading more pages keeps the existing
        // rows visible.
        if (cardAdapter.getCount() == 0) {
            mTips.showTip(CommonPlayerModuleTip.TipType.LoadingTip);
        }
    }

    @Override
    public void onLoadCommentOk(List<CardDataItemForPlayer> data, String url, boolean isReload) {
        // Pages are appended. The no-data tip appears only when this page is empty and nothing was
        // loaded before.
        if (data != null && !data.isEmpty()) {
            cardAdapter.addAll(data);
            mTips.showTip(CommonPlayerModuleTip.TipType.HideTip);
        } else if (cardAdapter.getCount() == 0) {
            mTips.showTip(CommonPlayerModuleTip.TipType.NoDataTip_Comment);
        }

        // Hides the footer unless the end was reached and the tip is hidden. For example, with
        // isNoMoreData true and rows shown, the footer keeps its no-more-data text.
        if (!isNoMoreData || mTips.isShown()) {
            footerView.setVisibility(View.GONE);
        }
        isLoading = false;
    }

    @Override
    public void onLoadCommentHeaderOk(CardDataItemForPlayer owner) {
        //do nothing now
    }

    @Override
    public void onLoadCommentFail() {
        // Retry tip for an empty list; otherwise a prompt, and the rows already loaded stay.
        if (cardAdapter.getCount() == 0) {
            mTips.showTip(CommonPlayerModuleTip.TipType.Retry);
        } else {
            PromptDialogHolder.getInstance().showPrompt(AppState.getContext(),getResources().getString(R.string.load_fail));
        }

        if (!isNoMoreData || mTips.isShown()) {
            footerView.setVisibility(View.GONE);
        }
        isLoading = false;
    }

    @Override
    public void onNoMoreDataFromServer() {
        // Marks the end of paging and turns the footer into the no-more-data message with an icon
        // above it.
        isNoMoreData = true;
        footerStatusText.setText(R.string.tip_no_more_data_for_comment);
        footerStatusText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.kg_recommend_user_add_comment, 0, 0);
        footerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLastItemVisible() {
        // The loading footer shows its text without the end icon; both guards prevent a second
        // request while one is pending or after the end.
        if (!isNoMoreData && !isLoading) {
            ///重置footerView的状态
            footerStatusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            footerStatusText.setText(R.string.loading);
            footerView.setVisibility(View.VISIBLE);//显示footerView
            loadComments();
            AppStatistics.sendEventByName("plxq_fyloading");
        }
    }

    @Override
    public void tipCallbackRetry() {
        mTips.showTip(CommonPlayerModuleTip.TipType.LoadingTip);
        footerView.setVisibility(View.GONE);
        loadComments();
    }

    @Override
    public void tipCallbackCmd(int commandId, Object... data) {
    }

    @Override
    public void onCommentOptResult(String cmtId, int opt, boolean isOk) {
        if (!isOk) {
            PromptDialogHolder.getInstance().showPrompt(AppState.getContext(),getResources().getString(R.string.player_module_opt_fail));
            if (currentCard != null && currentComment != null && TextUtils.equals(currentComment.getCmtId(), cmtId)) {
                currentCard.handleCommand(7, opt);
            } else {
                CardDataItemForPlayer item = findCardByCmtId(cmtId, 2);
                if (item != null) {
                    ICardView targetCard = findCardView(item);
                    if (targetCard != null) {
                        targetCard.handleCommand(7, opt);
                    }
                }
            }
        }
    }

    /**
     * Linear scan returning the first item of the given type whose comment has this cmtId; an
     * empty id returns null at once. Items are matched only by getComment, never by getReply.
     */
    protected CardDataItemForPlayer findCardByCmtId(@NonNull String cmtId, int itemType) {
        if (TextUtils.isEmpty(cmtId)) {
            return null;
        }

        List<CardDataItemForPlayer> data = cardAdapter.getItems();
        if (data != null) {
            for (CardDataItemForPlayer item : data) {
                if (item.getType() == itemType) {
                    if (item.getComment() != null && TextUtils.equals(item.getComment().getCmtId(), cmtId)) {
                        return item;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Finds the on-screen row bound to this exact item, compared by reference. Children are
     * indexed from the first visible row, e.g. visible positions 10 to 14 give itemCount 4 and
     * children 0 to 4. Returns null when the item is scrolled off screen or when item is null.
     */
    protected ICardView findCardView(CardDataItem item) {
        ICardView targetCardView = null;

        if (item != null) {
            int firstPosition = listView.getFirstVisiblePosition();
            int lastPosition = listView.getLastVisiblePosition();
            int itemCount = lastPosition - firstPosition;
            for (int i = 0; i <= itemCount; i++) {
                View itemView = listView.getChildAt(i);
                if (itemView instanceof ICardView) {
                    targetCardView = (ICardView) itemView;
                    if (item == targetCardView.getCardDataItem()) {
                        return targetCardView;
                    }
                }
            }
            return null;
        }

        return targetCardView;
    }

    private class CommentInputListener implements CommentInputDialog.CommentInputListener {
        @Override
        public boolean onSendComment(@NonNull String content, int type) {
            return submitComment(true, content, type);
        }

        @Override
        public void onInputDismissed(boolean isSent) {
            // The cancel event is counted only when the dialog closes without sending.
            if (!isSent) {
                AppStatistics.sendCommentCancel(videoId, contentId, 7);
            }

            if (parentCallback != null) {
                parentCallback.onInputToggled(false);
            }
        }

        @Override
        public void onInputShown() {
        }

        @Override
        public void onTextChanged2(String text) {
        }
    }

    private void dismissInputDialog() {
        // The text is reset before dismissing; the dialog object is kept and reused by
        // showInputDialog.
        if (inputDialog != null) {
            inputDialog.resetInput();
            inputDialog.dismiss();
        }
    }

    /**
     * Logged out: with canLogin the dialog closes, the text and type are kept in pendingCmtId and
     * pendingLevel, and login starts, with its source depending on whether a reply target is set;
     * onLoginEvent finishes the send. Logged in: the request goes out with currentComment's cmtId
     * as the parent (empty for top level) and is tied to the fragment's lifetime. Returns true
     * only when a request was issued.
     */
    private boolean submitComment(boolean canLogin, @NonNull String commentInput, int commentType) {
        if (PlayerBridge.getInstance().getUserInfo() == null) {
            if (canLogin) {
                dismissInputDialog();
                pendingCmtId = commentInput;
                pendingLevel = commentType;

                LoginDelegate.getInstance().startLoginWithStrategy(getActivity(), currentComment == null ?
                        "login_from_comment" : "login_from_reply", LoginStrategy.COMMENT);
            }
        } else {
            addRxDestroy(presenter.sendComment(videoId, null, null, (currentComment == null ? "" : StringUtils.safeString(currentComment.getCmtId())), commentInput, commentType));
            AppStatistics.sendEventByName(currentComment == null ? "plxq_sendts" : "plxq_huifuts");
            return true;
        }

        return false;
    }

    protected void closeComment(boolean isCloseBtnClick) {
        // Closing is left to the parent listener; the flag is true for the close button and the
        // empty area, and false for a finished swipe.
        if (parentCallback != null) {
            parentCallback.onLoadingChanged(isCloseBtnClick);
        }
        AppStatistics.sendEventByName("plxq_gb");
    }

    protected void loadComments() {
        // Set before the request so that a fast scroll cannot start a second load before this one
        // reports back.
        isLoading = true;
        super.addRxDestroy(presenter.loadComments(videoId, false));
    }

    protected void showInputDialog(String toUserName, int commentType) {
        // Nothing opens while offline. The dialog is created once, and the reply target is
        // refreshed on every show.
        if (PlayerExtrasBusiness.isNetworkConnected()) {
            if (inputDialog == null) {
                inputDialog = new CommentInputDialog(getActivity(), false);
                inputDialog.setListener(new CommentInputListener());
                inputDialog.onSentChanged(true);
            }

            inputDialog.setReplyTarget(this.source, toUserName, commentType, isReplyMode);
            inputDialog.show();
            AppStatistics.sendEventByName("plsry_pv");

            if (parentCallback != null) {
                parentCallback.onInputToggled(true);
            }
        }
    }

    @Override
    public void onAddCommentResult(@Nullable CommentBean cmt, @Nullable String extra, boolean isOk, int commentType) {
        if (isOk) {
            dismissInputDialog();

            if (cmt != null) {
                cmt.setCommentLevel(commentType);
            }

            CardDataItemForPlayer itemForPlayer;
            if (commentType == 1) {
                itemForPlayer = new CardDataItemForPlayer(2);
                itemForPlayer.setComment(cmt);
            } else {
                itemForPlayer = new CardDataItemForPlayer(7);
                itemForPlayer.setComment(cmt);
            }

            String profileImage = "";
            if (!TextUtils.isEmpty(coverImg)) {
                profileImage = coverImg;
            } else if (cmt != null && cmt.isMineVideo()) {
                profileImage = UserManager.getInstance().getUserId2();
            }
            itemForPlayer.setTag(profileImage);

            cardAdapter.add(itemForPlayer, true);

            mTips.showTip(CommonPlayerModuleTip.TipType.HideTip);

            if (parentCallback != null) {
                parentCallback.onCommentAdded(cmt);
                parentCallback.onCommentSent(cmt);
            }

            if (listView != null) {
                listView.setSelection(0);
            }
            ToastUtils.makeText(getActivity(), "添加评论成功").show();

            AppStatistics.sendCommentSuccess(videoId, contentId, (cmt == null ? "" : cmt.getCmtId()), extra, 7);
        } else {
            if (inputDialog != null) {
                inputDialog.enableSend();
            }

            if (cmt != null && !TextUtils.isEmpty(cmt.getMsg())) {
                ToastUtils.makeText(getActivity(), cmt.getMsg()).show();
                HashMap<String, String> errorMap = new HashMap<String, String>();
                errorMap.put("msg",cmt.getMsg());
                AppStatistics.sendEventWithParams("comment_fail",errorMap);
            } else {
                ToastUtils.makeText(getActivity(), R.string.player_module_opt_fail).show();
                HashMap<String, String> errorMap = new HashMap<String, String>();
                errorMap.put("msg",getResources().getString(R.string.player_module_opt_fail));
                AppStatistics.sendEventWithParams("comment_fail",errorMap);
            }
        }
    }

    @Override
    public void onDeleteCommentResult(CardDataItemForPlayer itemData, boolean isOk, int commentType) {
        // Marks the comment deleted and broadcasts the event; the default EventBus posting mode
        // delivers it on this thread, so onCommentDeleteEvent here rewrites a matching type 2 card
        // at once. A null comment or a failure gives a prompt.
        if (isOk && itemData != null) {
            CommentBean comment = itemData.getComment();
            if (comment != null) {
                comment.setIsDel(1);
                EventBus.getDefault().post(new StringTripleEvent(comment.getVideoId(), comment.getCmtId()
                        , comment.getComment(), commentType));
                if (parentCallback != null) {
                    parentCallback.onCommentDeleted(comment);
                }
            } else {
                PromptDialogHolder.getInstance().showPrompt(AppState.getContext(),getResources().getString(R.string.player_module_opt_fail));
            }
        } else {
            PromptDialogHolder.getInstance().showPrompt(AppState.getContext(),getResources().getString(R.string.player_module_opt_fail));
        }
    }

    /**
     * Resets the reply target so the next send goes out as a top-level comment.
     */
    protected void clearReplyTarget() {
        currentComment = null;
        currentCard = null;
    }

    @Override
    public void setActionListener(CommentActionListener listener) {
        this.parentCallback = listener;
    }

    @Override
    public void setPageListener(CommentPageListener listener) {
        this.callback = listener;
    }
}
