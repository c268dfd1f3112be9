/*
 * Shows the signed-in user's message list, one card per message, paged by a server page token and
 * filtered by getCategory(). Dagger injects a CommentPresenter in onCreateView, and that presenter
 * runs reply and delete requests and calls back into the MessageListView methods to update the
 * list. Login events, push events and visibility changes decide when the list is cleared or
 * reloaded. The isResumed, isVisibleToUser and isHiddenFromUser flags also control a timer that
 * measures how long the page stays on screen and reports it.
 */
package com.smart.video.news;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Flowable;

import butterknife.BindView;

import com.daldevik.simpleplayer.PlayerActivityV2;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.util.ResourceHelper;
import com.melmemex.video.R;
import com.smart.video.MainActivity;
import com.smart.video.maincard.CardDataItemForMain;
import com.smart.video.maincard.MainCardClickHandler;
import com.smart.video.modules.profile.CardDataConverter;
import com.smart.video.ui.AbsCardItemSimpleListFragment;
import com.smart.video.ui.LinearLayoutManagerEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import lab.com.commonview.toast.ToastUtils;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ServerTimeSync;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.event.MessageEventType;
import video.perfection.com.commonbusiness.message.MessageRedDotManager;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.MessageContent;
import video.perfection.com.commonbusiness.model.MessageDetailBean;
import video.perfection.com.commonbusiness.model.MessageDetailDataWrapper;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.ui.CommonDialogs;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.bridge.PlayerBridge;
import video.perfection.com.playermodule.comment.CommentInputDialog;
import video.perfection.com.playermodule.player.PlayerActivityForSquare;

/**
 * 消息所有列表
 */
public class MessageForAllFragment extends AbsCardItemSimpleListFragment<MessageDetailDataWrapper> implements
        SwipeRefreshLayout.OnRefreshListener, MainActivity.PanelListener, MessageContract.MessageListView {

    /**
     * Set by DaggerMessageFragmentComponent in onCreateView; it is null until then.
     */
    @Inject
    CommentPresenter presenter;
    /**
     * Created lazily by showCommentDialog and reused for every reply after that.
     */
    private CommentInputDialog commentDialog;
    /**
     * The card the user last chose to reply to; replyComment reads its comment ids.
     */
    private CardDataItemForMain currentItem;

    /**
     * isLoaded lets setUserVisibleHint skip reloading. The next three flags must all agree before
     * markShowStart starts timing. showStartTime is 0 when no display session is open.
     */
    private boolean isLoaded = false;
    private boolean isVisibleToUser = false;
    private boolean isResumed = false;
    private boolean isHiddenFromUser = false;
    private boolean isCardScrolling = false;
    private long showStartTime = 0;

    @BindView(R.id.xm)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The base pull refresh is off; refreshing comes from mSwipeRefreshLayout, which calls back
     * into onRefresh here.
     */
    @Override
    protected boolean hasPermission() {
        return false;
    }

    public String getCategory() {
        return "all";
    }

    /**
     * Maps a category string to a red-dot type, for example "sys" gives 8 and "all" gives 32. Any
     * other string gives -1.
     */
    public int getCategoryType(String category) {
        int dotType = -1;
        switch (category) {
            case MessageTypes.TYPE_ALL:
                dotType = 32;
                break;
            case MessageTypes.TYPE_COMMENT:
                dotType = 1;
                break;
            case MessageTypes.TYPE_FOLLOW_FAVORITE:
                dotType = 4;
                break;
            case MessageTypes.TYPE_SYS:
                dotType = 8;
                break;
        }
        return dotType;
    }

    @Subscribe
    public void onUnloginEvent(LoginEvent event) {
        // Events can arrive while the fragment is detached; it has no views or adapter to update
        // then.
        if (!isAdded()) {
            return;
        }
        // On logout the paging state and list are dropped, so the next load starts from the first
        // page (pageToken null becomes "" in createRequest). isLoaded false forces that reload the
        // next time the page becomes visible.
        if (!event.isLoggedIn()) {
            isRefreshing = false;
            isLoadingMore = true;
            isNotCached = false;
            pageToken = null;
            if (dataManager != null && !dataManager.getItems().isEmpty()) {
                dataManager.clear();
            }
            isLoaded = false;
            setNoMore();
        } else {
            // On login, reload now only if the page is on screen; otherwise clear old items and
            // leave loading to a later visibility change.
            if (isVisible() && isVisibleToUser) {
                mListView.setNoMore(false);
                resetAndLoad();
            } else if (dataManager != null) {
                dataManager.clear();
            }
        }
    }

    @Subscribe
    public void onPushMsgEvent(MessageEventType type) {
        // Only refresh_msg_list events trigger a reload; other push event types are ignored.
        if (type == MessageEventType.refresh_msg_list) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected int getCardType() {
        return 23;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManagerEx(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected CardEventListener createCardAdapter() {
        // Created once and reused across view recreation; getContext() must be an Activity for the
        // cast.
        if (cardAdapter == null) {
            cardAdapter = new MessageCardAdapter((Activity) getContext());
        }
        return cardAdapter;
    }

    @Override
    public int getLayoutId() {
        return com.smart.video.R.layout.user_msg_list_view;
    }

    @Override
    protected boolean isPullRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean usesButterKnife() {
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs first so presenter is set before any list callback can use it. The module
        // receives this fragment as its view.
        DaggerMessageFragmentComponent.builder().module(new PresenterModule(this)).build().inject(this);
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // mSwipeRefreshLayout is assigned only by the view binding, so it can be used only after
        // super.onCreateView has inflated and bound the layout.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, mSwipeRefreshLayout.getProgressViewEndOffset());

        // dataManager is null on the first creation, so swipe refresh stays off until the first
        // load finishes; onDataLoaded and onLoadError turn it back on.
        if (dataManager == null) {
            mSwipeRefreshLayout.setEnabled(false);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(ResourceHelper.getColor(video.perfection.com.playermodule.R.color.default_tab_select));
        return root;
    }

    @Override
    public void onRefresh() {
        // Shows the spinner before delegating, so both a swipe and a push event show progress.
        mSwipeRefreshLayout.setRefreshing(true);
        super.onRefresh();
    }

    @Override
    protected void resetAndLoad() {
        // Clearing pageToken makes createRequest send "" and fetch the first page again. The list
        // is disabled until onLoadError or the base load handling finishes.
        isRefreshing = true;
        isLoadingMore = false;
        isNotCached = false;
        pageToken = null;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
        if (mListView != null) {
            mListView.setNoMore(false);
            mListView.setEnabled(false);
        }

        loadData();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setFooterTextSize(14, 1);
        mListView.setFooterViewColor(com.smart.video.R.color.pv_follow_recommend_text,
                com.smart.video.R.color.kk_common_background_color, com.smart.video.R.color.transparent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so it is in place before onCreateView builds the list.
        listType = 3;
    }

    @Override
    public String getFooterText(Context context) {
        return context.getResources().getString(com.smart.video.R.string.msg_list_footer_end);
    }

    @Override
    protected int getFootVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected PageResult parseResponse(MessageDetailDataWrapper serverData) {
        // A null response gives a result with a null token and null items. A null detail list
        // leaves items null but keeps the token.
        PageResult result = new PageResult();
        if (serverData != null) {
            result.pageToken = serverData.getPageToken();

            List<MessageDetailBean> msgDetails = serverData.getMsgDetails();
            if (msgDetails != null) {
                List<CardDataItemForMain> items = new ArrayList<>();
                CardDataItemForMain item;
                // Read once per page, so every play URL in this page shares the same base time.
                long correctedTime = ServerTimeSync.getCorrectedTime();
                for (MessageDetailBean messageDetail : msgDetails) {
                    // Message category picks the card type: 1→6, 2→8, 3→5, 4→7. Messages of any
                    // other category are skipped and produce no card.
                    switch (messageDetail.getMsgCategory()) {
                        case 1:
                            item = new CardDataItemForMain(6);
                            break;
                        case 2:
                            item = new CardDataItemForMain(8);
                            break;
                        case 3:
                            item = new CardDataItemForMain(5);
                            break;
                        case 4:
                            item = new CardDataItemForMain(7);
                            break;
                        default:
                            continue;
                    }
                    if (messageDetail.getMsgContent() != null && messageDetail.getMsgContent().getVideo() != null) {
                        if (messageDetail.getMsgContent().getVideo().getPlayurl() != null) {
                            // A positive timeout becomes an absolute expiry time: with timeout 600
                            // and corrected time T, validTime is T+600. A zero or negative timeout
                            // leaves validTime unchanged.
                            if (messageDetail.getMsgContent().getVideo().getPlayurl().getTimeout() > 0) {
                                messageDetail.getMsgContent().getVideo().getPlayurl().setValidTime(messageDetail.
                                        getMsgContent().getVideo().getPlayurl().getTimeout() + correctedTime);
                            }
                        }
                    }
                    item.setMessageDetail(messageDetail);
                    item.setSubType(getCardType());
                    items.add(item);
                }
                result.items = items;
            }
        }
        return result;
    }

    @Override
    protected Flowable<ApiResponse<MessageDetailDataWrapper>> createRequest() {
        Map<String, Object> params = new HashMap<>();
        String cate = getCategory();
        params.put("cate", cate);
        // On the first page, or after a reset, the token is null and is sent as an empty string.
        String pageToken = getPageToken();
        if (pageToken == null) {
            pageToken = "";
        }
        params.put("pageToken", pageToken);
        return ApiProvider.getInstance().getBaseService().getMessageList(params);
    }

    @Override
    public void onDataLoaded(@io.reactivex.annotations.NonNull PageResult pageData) {
        // A response that arrives after logout is dropped, so it cannot refill the list that
        // onUnloginEvent cleared.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        super.onDataLoaded(pageData);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(true);
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }

        isLoaded = true;
        // The aggregate "all" list does not clear dots. A subclass such as the system list clears
        // its own type, for example "sys" clears dot type 8.
        if (!MessageTypes.TYPE_ALL.equals(getCategory())) {
            MessageRedDotManager.getInstance().clearByType(getCategoryType(getCategory()));
        }
    }

    @Override
    public void onLoadError() {
        // Same logout guard as onDataLoaded; errors are ignored once the user has signed out.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        // Ends whichever load was running and re-enables the list, passing the current item count
        // (0 if there is no dataManager) to refreshComplete.
        if (isRefreshing || isLoadingMore) {
            isRefreshing = false;
            isLoadingMore = false;
            isNotCached = false;
            if (mListView != null) {
                mListView.setEnabled(true);
                mListView.refreshComplete(dataManager != null ? dataManager.getItemCount() : 0);
            }
        }
        isLoaded = true;
        // An empty list shows the retry view instead of the list, while a list with items stays
        // visible and a toast reports the failure.
        if (dataManager != null && dataManager.getItems().isEmpty()) {
            showRetryTip();
        } else {
            if (getActivity() != null) {
                ToastUtils.makeText(getActivity(),
                        getString(video.perfection.com.playermodule.R.string.kg_square_refresh_data_error)).show();
            }
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(true);
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        // Empty or null messages from the presenter are ignored instead of showing a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.makeText(getActivity(), msg).show();
        }
    }

    @Override
    public void setCommentDialogVisible(boolean visible) {
        // true closes and resets the input dialog; false only re-enables its send button if the
        // dialog is still open.
        if (visible) {
            dismissCommentDialog();
        } else {
            if (commentDialog != null && commentDialog.isShowing()) {
                commentDialog.enableSend();
            }
        }
    }

    @Override
    public void removeCommentById(String cmtId) {
        CardDataItemForMain removedCard = null;
        // Searches only cards of type 5, the type parseResponse gives to message category 3, whose
        // message type is 3010 or 3011. It stops at the first card whose comment id matches cmtId.
        for (CardDataItemForMain item : dataManager.getItems()) {
            if (item.getType() == 5) {
                if (item.getMessageDetail() != null &&
                        (item.getMessageDetail().getMsgType() == 3011
                                || item.getMessageDetail().getMsgType() == 3010)) {
                    MessageContent content = item.getMessageDetail().getMsgContent();
                    if (content.getComment() != null && TextUtils.equals(cmtId, content.getComment().getCmtId())) {
                        removedCard = item;
                        break;
                    }
                }
            }
        }
        dataManager.remove(removedCard);
    }

    @Override
    public void removeMessage(String msgId, int msgType) {
        CardDataItemForMain removedCard = null;
        // Both the message type and the id must match, so equal ids under different types are left
        // alone. Only the first match is removed.
        for (CardDataItemForMain item : dataManager.getItems()) {
            MessageDetailBean messageDetailBean = item.getMessageDetail();
            if (messageDetailBean != null && messageDetailBean.getMsgType() == msgType
                    && TextUtils.equals(msgId, messageDetailBean.getMsgId())) {
                removedCard = item;
                break;
            }
        }
        dataManager.remove(removedCard);
    }

    private class CommentDialogCallback implements CommentInputDialog.CommentInputListener {

        @Override
        public boolean onSendComment(@NonNull String text, int atType) {
            // Returning false tells the dialog the text was not sent, for example when no card is
            // selected or the ids are missing.
            return replyComment(text);
        }

        @Override
        public void onInputShown() {

        }

        @Override
        public void onInputDismissed(boolean sent) {

        }

        @Override
        public void onTextChanged2(String text) {
        }
    }

    private class MessageCardAdapter extends MainCardClickHandler {

        MessageCardAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected void onFollowStateChanged(boolean isFollowing) {
            // Scrolling is locked while isFollowing is true and unlocked when it becomes false.
            // This only works with LinearLayoutManagerEx.
            isCardScrolling = isFollowing;
            RecyclerView.LayoutManager layoutManager = mListView.getLayoutManager();
            if (layoutManager != null && layoutManager instanceof LinearLayoutManagerEx) {
                ((LinearLayoutManagerEx) layoutManager).setScrollEnabled(!isFollowing);
            }
        }

        @Override
        protected void onCardRemoved(CardDataItemForMain removedItem) {
            // Unlocks scrolling, then opens the comment report page (navigator target 6) when the
            // removed card has a comment with both a video id and a comment id. content_id is null
            // when the message has no video.
            RecyclerView.LayoutManager layoutManager = mListView.getLayoutManager();
            if (layoutManager != null && layoutManager instanceof LinearLayoutManagerEx) {
                ((LinearLayoutManagerEx) layoutManager).setScrollEnabled(true);
            }
            MessageContent messageContent = removedItem.getMessageDetail().getMsgContent();
            CommentBean commentBean = messageContent.getComment();
            Video video = messageContent.getVideo();
            if (commentBean != null && commentBean.getVideoId()!= null && commentBean.getCmtId()!= null){
                Bundle bundle = new Bundle();
                bundle.putInt("report_page_type", 2);
                bundle.putString("report_id", commentBean.getVideoId());
                bundle.putString("comment_id", commentBean.getCmtId());
                bundle.putString("content_id", video == null ? null : video.getContentId());
                bundle.putInt("repoet_item_array_id", com.smart.video.R.array.pv_report_comment_items);
                NavigatorProxy.getInstance().open(getContext(),6, bundle);
            }
        }

        @Override
        protected void onCardHidden(CardDataItemForMain hiddenItem) {
            // Unlocks scrolling and shows the comment-copied toast when the fragment is still
            // attached to an activity.
            RecyclerView.LayoutManager layoutManager = mListView.getLayoutManager();
            if (layoutManager != null && layoutManager instanceof LinearLayoutManagerEx) {
                ((LinearLayoutManagerEx) layoutManager).setScrollEnabled(true);
            }
            Context ctx = getActivity();
            if (ctx != null) {
                ToastUtils.makeText(getActivity(),
                        video.perfection.com.playermodule.R.string.player_module_comment_copy_success).show();
            }
        }

        @Override
        protected void showMoreUsers(CardDataItemForMain item) {
            super.showMoreUsers(item);
            AppStatistics.sendEventByName("message_like_user_detail");
        }

        @Override
        protected void onCardClick(CardDataItemForMain item, ICardView view) {
            MessageContent messageContent;
            AppStatistics.sendEventByName("message_comment_video");
            // With network checks disabled, a card without a video opens PlayerActivityV2 directly
            // from the message's video. A card that already has a video does nothing on this path.
            if (PlayerExtrasBusiness.isNetworkCheckDisabled()) {
                if (item.getVideo() == null) {
                    messageContent = item.getMessageDetail().getMsgContent();
                    Video video = messageContent.getVideo();
                    if (video != null) {
                        VideoInfo straightPlay = new VideoInfo(VideoType.FriendVideo);
                        straightPlay.setVideoId(video.getVideoId());
                        straightPlay.setContentId(video.getContentId());
                        if (video.getCover() != null)
                            straightPlay.setVideoImg(video.getCover().getUrl());
                        if (video.getMediaHeel() != null) {
                            straightPlay.setMusicId(video.getMediaHeel().getHeelId());
                        }
                        straightPlay.setImpressionId(video.getImpressionId());
                        straightPlay.setStatisticFromSource(video.getStatisticFromSource());
                        Intent intent = new Intent(getActivity(), PlayerActivityV2.class);
                        intent.putExtra("playParams", straightPlay);
                        startActivity(intent);
                    }
                }
            } else {
                // Otherwise the message's video is attached to the card if missing (the click is
                // dropped if there is none). The single card then opens the square player at index
                // 0 with the current page token.
                if (item.getVideo() == null) {
                    messageContent = item.getMessageDetail().getMsgContent();
                    Video video = messageContent.getVideo();
                    if (video == null) {
                        return;
                    }
                    item.setVideo(video);
                }
                List<CardDataItemForMain> list = new ArrayList<>();
                list.add(item);
                PlayerActivityForSquare.startSquare(getActivity(), CardDataConverter.convertCards(list, getCardType(), true),
                        0, getPageToken(), getCardType(), view.getView());
            }
        }

        @Override
        protected void onFavoriteAction(CardDataItemForMain item) {
            // Deletion is offered only when the message carries a comment with a non-empty video
            // id and comment id; isDel comes from that comment.
            MessageContent messageContent = item.getMessageDetail().getMsgContent();
            boolean isDel = false;
            String videoId = null, cmtId = null;
            if (messageContent.getComment() != null) {
                videoId = messageContent.getComment().getVideoId();
                cmtId = messageContent.getComment().getCmtId();
                isDel = messageContent.getComment().getIsDel();
            }
            if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(cmtId)) {
                confirmDeleteComment(videoId, cmtId, isDel, item.getMessageDetail().getMsgId(), item.getMessageDetail().getMsgType());
            }
        }

        @Override
        protected void onMoreAction(CardDataItemForMain item) {
            MessageDetailBean messageDetail = item.getMessageDetail();
            // A card without message details gives no delete prompt.
            if (messageDetail != null) {
                confirmDeleteSystemMessage(messageDetail.getMsgId(), messageDetail.getMsgType());
            }
        }

        @Override
        protected void onReplyAction(CardDataItemForMain item) {
            // Stored so that replyComment, called later from the dialog callback, knows which
            // comment is being answered. A missing user gives an empty hint.
            currentItem = item;
            User user = item.getUser();
            showCommentDialog(user == null ? "" : user.getUserName());
        }
    }

    private void showCommentDialog(String hint) {
        // Without a network connection nothing happens, so no dialog opens.
        if (PlayerExtrasBusiness.isNetworkConnected()) {
            if (commentDialog == null) {
                commentDialog = new CommentInputDialog(getActivity(), false);
                commentDialog.setListener(new CommentDialogCallback());
                commentDialog.onSentChanged(true);
            }
            // The reply target is set again on every show, because the dialog instance is shared
            // across replies.
            commentDialog.setReplyTarget(null, hint, 1);
            commentDialog.show();
        }
    }

    private void dismissCommentDialog() {
        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.resetInput();
            commentDialog.dismiss();
        }
    }

    @Override
    public void onPanelShown() {

    }

    @Override
    public void onPanelHidden() {
        if (!isAdded()) {
            return;
        }
        //列表滚动到顶部
        if (mListView != null) {
            // Scrolls to the top only when the adapter has at least one item.
            if (mListView.getAdapter() != null && mListView.getAdapter().getItemCount() > 0) {
                mListView.scrollToPosition(0);
            }
        }
    }

    private boolean replyComment(@io.reactivex.annotations.NonNull String msg) {
        // Returns false without sending when no card is selected, no user info is available, or
        // the video id, comment id or text is empty. It returns true once the presenter request is
        // started and registered with addRxDestroy.
        if (currentItem == null) return false;
        if (PlayerBridge.getInstance().getUserInfo() == null) {
            return false;
        }
        String commentId = null, videoId = null;
        MessageContent messageContent = currentItem.getMessageDetail().getMsgContent();
        if (messageContent.getComment() != null) {
            videoId = messageContent.getComment().getVideoId();
            commentId = messageContent.getComment().getCmtId();
        }
        if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(commentId) && !TextUtils.isEmpty(msg)) {
            addRxDestroy(presenter.replyComment(videoId, commentId, msg));
            return true;
        }
        return false;
    }

    private void confirmDeleteComment(final String videoId, final String commentId,
                                      final boolean isDel, final String msgId, final int msgType) {
        // The comment is deleted only after the user confirms; cancel has no listener, so it just
        // closes the dialog.
        CommonDialogs.showTwoButtonDialog(getActivity(),
                getString(com.smart.video.R.string.msg_comment_confirm_delete),
                getString(com.smart.video.R.string.common_dialog_confirm),
                getString(com.smart.video.R.string.common_dialog_cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteComment(videoId, commentId, isDel, msgId, msgType);
                    }
                }, null);
    }

    private void confirmDeleteSystemMessage(final String msgId, final int msgType) {
        // The system message is deleted only after the user confirms, with the same two-button
        // pattern as comment deletion.
        CommonDialogs.showTwoButtonDialog(getActivity(),
                getString(com.smart.video.R.string.msg_system_confirm_delete),
                getString(com.smart.video.R.string.common_dialog_confirm),
                getString(com.smart.video.R.string.common_dialog_cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteSystemMessage(msgId, msgType);
                    }
                }, null);
    }

    private void deleteSystemMessage(String msgId, int msgType) {
        addRxDestroy(presenter.deleteSystemMessage(msgId, msgType));
    }

    private void deleteComment(String videoId, String cmtId, boolean isDel, String msgId, int msgType) {
        addRxDestroy(presenter.deleteComment(videoId, cmtId, isDel, msgId, msgType));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must be set before markShowStart, which refuses to start timing while not resumed.
        isResumed = true;
        markShowStart();
        // A hidden fragment is not marked visible on resume; onHiddenChanged handles it when it is
        // shown.
        if (!isHiddenFromUser) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // Closes the timing session only if one could have been open: visible and not hidden.
        if (isVisibleToUser && !isHiddenFromUser) {
            reportShowTime();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding ends the display timing and showing starts it again, but only while the page is
        // resumed and visible to the user.
        isHiddenFromUser = hidden;
        if (isResumed && isVisibleToUser) {
            if (hidden) {
                reportShowTime();
            } else {
                markShowStart();
            }
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // Called by the system, possibly before the view exists, so the layout may still be
            // null here.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            markShowStart();

            // Skips the network call when a load has already finished and the category's red dot
            // shows nothing unread, for example no unread of type 32 for "all". Otherwise the list
            // reloads from the first page.
            if (isLoaded && !MessageRedDotManager.getInstance().hasUnreadOfType(getCategoryType(getCategory()))) {
                return;
            }
            resetAndLoad();
        } else {
            reportShowTime();
        }
    }

    /**
     * showStartTime holds the start time and is replaced by the elapsed time before sending. For
     * example, a start of 1000 and a current time of 6000 report 5000 ms. Resetting it to 0 stops
     * a second call from reporting again.
     */
    private void reportShowTime() {
        if (showStartTime != 0) {
            showStartTime = System.currentTimeMillis() - showStartTime;
            if (Logger2.isDebug()) {
                Logger2.d(TAG, " 页面展现时长 squareShowTime =" + showStartTime);
            }
            AppStatistics.sendMessageExit(showStartTime);
            showStartTime = 0;
        }
    }

    /**
     * Timing starts only when all three conditions hold; otherwise showStartTime keeps its value.
     */
    private void markShowStart() {
        if (isHiddenFromUser || !isResumed || !isVisibleToUser) return;
        // 进入页面的时候
        showStartTime = System.currentTimeMillis();
    }
}
