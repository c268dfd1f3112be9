/*
 * Shows a paged, swipe-refreshable list of gossip messages and opens a square player when a video
 * card is tapped. createRequest sends the current page token, and parseResponse turns each
 * response into card items chosen by the message's type. onDataLoaded or onLoadError then settle
 * the swipe spinner and the paging flags inherited from the list base class. Login and follow
 * events reset the paging state, and a login while the tab is on screen reloads at once. The
 * visibility flags kept by setUserVisibleHint, onResume, onPause and onHiddenChanged control both
 * the first load and a timer that reports how long the page was shown.
 */
package com.smart.video.news;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import io.reactivex.Flowable;

import butterknife.BindView;

import com.kg.v1.file.Logger2;
import com.kg.v1.file.StatusBarUtil;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.util.ResourceHelper;
import com.melmemex.video.R;
import com.smart.video.MainActivity;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;
import com.smart.video.maincard.MainCardClickHandler;
import com.smart.video.modules.profile.CardDataConverter;
import com.smart.video.ui.AbsCardItemSimpleListFragment;
import com.smart.video.ui.LinearLayoutManagerEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lab.com.commonview.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ServerTimeSync;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.event.FollowEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.message.MessageRedDotManager;
import video.perfection.com.commonbusiness.model.GossipDetailBean;
import video.perfection.com.commonbusiness.model.GossipDetailDataWrapper;
import video.perfection.com.commonbusiness.model.PerfectVideoBigger;
import video.perfection.com.commonbusiness.reward.RewardConfigManager;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.ui.UserRewardWebViewActivity;
import video.perfection.com.playermodule.player.PlayerActivityForSquare;

/**
 * 八卦页面.
 */

public class GossipFragment extends AbsCardItemSimpleListFragment<GossipDetailDataWrapper> implements
        SwipeRefreshLayout.OnRefreshListener, MainActivity.PanelCallback {

    @BindView(R.id.xm)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ot)
    ViewStub mMsgPushNotificationsDialogViewStub;

    /**
     * Set when a load starts or finishes; while false, becoming visible triggers a load. Logout
     * clears it so the next visible moment fetches again.
     */
    private boolean hasLoaded = false;
    /**
     * These flags track the user-visible hint, the resumed state and the hidden state; the show
     * timer starts only when all three say the page is on screen.
     */
    private boolean isVisibleToUser = false;
    private boolean isResumed = false;
    private boolean isCreated = false;
    private boolean isHidden = false;
    /**
     * Wall-clock start of the current showing in milliseconds, or 0 when nothing is being timed;
     * reportShowTime turns it into a duration.
     */
    private long showStartTime = 0;

    /**
     * On a follow change, drops the page token and clears the refreshing flag before calling
     * setNoMore. The data manager and hasLoaded are reset only when the list holds no items, so an
     * empty list is fetched again the next time the tab becomes visible.
     */
    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        if (isAdded()) {
            isRefreshing = false;
            isLoadingMore = true;
            isNotCached = false;
            pageToken = null;
            if (dataManager != null && dataManager.getItems().isEmpty()) {
                dataManager.clear();
                hasLoaded = false;
            }
            setNoMore();
        }
    }

    /**
     * On logout, clears any items, forgets the page token and resets hasLoaded so the next visible
     * moment loads again. On login, reloads from the first page right away, but only if the
     * fragment is shown and is the tab the user sees.
     */
    @Subscribe
    public void onUnloginEvent(LoginEvent event) {
        if (isAdded()) {
            if (!event.isLoggedIn()) {
                isRefreshing = false;
                isLoadingMore = true;
                isNotCached = false;
                pageToken = null;
                if (dataManager != null && !dataManager.getItems().isEmpty()) {
                    dataManager.clear();
                }
                hasLoaded = false;
                setNoMore();
            } else {
                if (isVisible() && isVisibleToUser) {
                    mListView.setNoMore(false);
                    resetAndLoad();
                }
            }
        }
    }

    @Override
    public void onPanelShown() {
    }

    /**
     * Called by the host to scroll the list to the top. Returns early before the list or its
     * adapter exists, and skips the scroll when the list is empty.
     */
    @Override
    public void onPanelHidden() {
        if (!isAdded() || mListView == null || mListView.getAdapter() == null) {
            return;
        }
        if (mListView.getAdapter().getItemCount() > 0) {
            mListView.scrollToPosition(0);
        }
    }

    @Override
    protected boolean hasPermission() {
        return false;
    }

    /**
     * Becoming visible stops a leftover swipe spinner, starts the show timer and may load the
     * first page; becoming invisible reports the time shown. hasLoaded is set before the request,
     * so repeated visible hints do not start a second load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (this.isVisibleToUser) {
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            startShowTimer();
            // Pending unread items of type 16 force a reload even after an earlier load, so new
            // gossip appears when the tab is revisited; onDataLoaded clears that count.
            if (!hasLoaded || MessageRedDotManager.getInstance().hasUnreadOfType(16)) {
                hasLoaded = true;
                super.loadData();
            }
        } else {
            reportShowTime();
        }
    }

    /**
     * Sets the list type the base class uses and switches the status bar to light mode for this
     * page.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listType = 4;
        StatusBarUtil.setStatusBarLightMode(getActivity(), true);
        isCreated = true;
    }

    @Override
    public int getLayoutId() {
        return com.smart.video.R.layout.user_gossip_list_view;
    }

    /**
     * Reads the invite jump URL through a chain of config getters. Any exception thrown along the
     * chain leaves the URL null, and then nothing opens. With a URL, opens the reward web page for
     * result with request code 41 and logs an event.
     */
    @Override
    public void openInviteReward() {
        String url = null;
        try {
            url = RewardConfigManager.getInstance().getConfig().getRewardEntryConfig().getRewardInviteNode()
                    .getJumpUrl();
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(url)) {
            UserRewardWebViewActivity.startForResult(getActivity(), this, url, 41);
            AppStatistics.sendEventByName("message_invite_hongbao");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the spinner's current end offset, starts it at offset 0 and lets it scale while it
        // is pulled down.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, mSwipeRefreshLayout.getProgressViewEndOffset());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The swipe gesture stays off until the base class has a data manager; onDataLoaded turns
        // it on after a successful load.
        mSwipeRefreshLayout.setEnabled(dataManager == null ? false : true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setColorSchemeColors(ResourceHelper.getColor(video.perfection.com.playermodule.R.color.default_tab_select));
        return view;
    }

    /**
     * Shows the spinner while the base class refreshes; onDataLoaded or onLoadError hides it
     * again.
     */
    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        super.onRefresh();
    }

    /**
     * Restarts paging from the first page: refreshing on, load-more off, no page token. The list
     * view is disabled during the load, and onLoadError enables it again if the load fails.
     */
    @Override
    protected void resetAndLoad() {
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

    /**
     * Styles the footer text and colours after the base class has set up mListView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setFooterTextSize(14, 1);
        mListView.setFooterViewColor(com.smart.video.R.color.pv_follow_recommend_text, com.smart.video.R.color.white_50,
                com.smart.video.R.color.transparent);
    }

    /**
     * Builds one page of card items. The result always carries the response's page token. A null
     * response gives an empty result, and a null detail list gives the token with no items list. A
     * detail is skipped when it or its content is null, or when its type is not mapped below.
     */
    @Override
    protected PageResult parseResponse(GossipDetailDataWrapper response) {
        PageResult result = new PageResult();
        if (response != null) {
            result.pageToken = response.getPageToken();
            List<GossipDetailBean> details = response.getMsgDetails();
            if (details == null) {
                return result;
            }
            List<CardDataItemForMain> items = new ArrayList<>();
            // 标记数据请求到的数据的时间
            long now = ServerTimeSync.getCorrectedTime();
            for (GossipDetailBean value : details) {
                if (value == null || value.getMsgContent() == null) {
                    continue;
                }
                CardDataItemForMain item;
                // Maps the message type to a card type: 1010 becomes 13 for a single video or 12
                // for several, 1021 becomes 14, 2010 becomes 16, and 3010 and 3020 become 15. Any
                // other type is dropped. For example, a 1010 message with 3 videos gives a type-12
                // card.
                switch (value.getBaguaType()) {
                    case 1010: {
                        if (value.getMsgContent().getVideoList() == null) {
                            continue;
                        }
                        if (value.getMsgContent().getVideoList().size() == 1) {
                            item = new CardDataItemForMain(13);
                        } else {
                            item = new CardDataItemForMain(12);
                        }
                        break;
                    }
                    case 1021:
                        item = new CardDataItemForMain(14);
                        break;
                    case 2010:
                        item = new CardDataItemForMain(16);
                        break;
                    case 3010:
                    case 3020:
                        item = new CardDataItemForMain(15);
                        break;
                    default:
                        continue;
                }
                // A positive timeout marks the play URL as valid until the corrected now plus that
                // timeout. For example, timeout 3600 with now 1,000,000 sets a valid time of
                // 1,003,600. A URL without a positive timeout keeps its existing valid time.
                if (value.getMsgContent() != null && value.getMsgContent().getVideo() != null
                        && value.getMsgContent().getVideo().getPlayurl() != null
                        && value.getMsgContent().getVideo().getPlayurl().getTimeout() > 0) {
                    value.getMsgContent().getVideo().getPlayurl().setValidTime(value.getMsgContent().getVideo().getPlayurl().getTimeout() + now);
                }

                // The same stamp goes on each video in the list; null entries are skipped.
                if (value.getMsgContent() != null && value.getMsgContent().getVideoList() != null) {
                    for (PerfectVideoBigger videoBigger : value.getMsgContent().getVideoList()) {
                        if (videoBigger != null && videoBigger.getVideo().getPlayurl() != null
                                && videoBigger.getVideo().getPlayurl().getTimeout() > 0) {
                            videoBigger.getVideo().getPlayurl().setValidTime(videoBigger.getVideo().getPlayurl().getTimeout() + now);
                        }
                    }
                }

                // Each card keeps the raw detail and carries this page's card type as its subtype.
                item.setGossipDetail(value);
                item.setSubType(getCardType());
                items.add(item);
            }

            result.items = items;
        }
        return result;
    }

    /**
     * Sends the current page token as the only parameter, or an empty string for the first page.
     */
    @Override
    protected Flowable<ApiResponse<GossipDetailDataWrapper>> createRequest() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("pageToken", getPageToken() == null ? "" : getPageToken());
        return ApiProvider.getInstance().getBaseService().fetchGossipList(params);
    }

    /**
     * Results that arrive after logout are dropped, so the list stays as the logout event left it.
     * Otherwise the base class applies the page, the swipe gesture is enabled and stopped, and the
     * type-16 unread count is cleared so a later visibility change does not reload just for it.
     */
    @Override
    public void onDataLoaded(@io.reactivex.annotations.NonNull PageResult pageResult) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        hasLoaded = true;
        super.onDataLoaded(pageResult);
        mSwipeRefreshLayout.setEnabled(true);
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        MessageRedDotManager.getInstance().clearByType(16);
    }

    /**
     * With a list on screen, the list stays and the user gets a toast; with nothing to show, a
     * retry tip appears. Refresh ends up enabled only if it was in progress.
     */
    @Override
    public void onLoadError() {
        // Failures that arrive after logout or after the fragment is detached are ignored.
        if (!UserManager.getInstance().isLoggedIn() || !isAdded()) {
            return;
        }
        // Only an in-flight refresh or load-more is wound down: its flags are reset, and the list
        // is re-enabled and told how many items it now holds.
        if (isRefreshing || isLoadingMore) {
            isRefreshing = false;
            isLoadingMore = false;
            isNotCached = false;
            if (mListView != null) {
                mListView.setEnabled(true);
                mListView.refreshComplete(dataManager != null ? dataManager.getItemCount() : 0);
            }
        }
        // hasLoaded stays true after a failure, so becoming visible again does not retry by itself
        // unless unread type-16 items are pending.
        hasLoaded = true;
        if (dataManager != null && !dataManager.getItems().isEmpty()) {
            ToastUtils.makeText(getActivity(), getString(video.perfection.com.playermodule.R.string.kg_square_refresh_data_error)).show();
        } else {
            showRetryTip();
        }

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * This card type tags every parsed item and the cards handed to the square player.
     */
    @Override
    protected int getCardType() {
        return 31;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManagerEx(getContext(), 1, false);
    }

    /**
     * Builds the click handler once and reuses it; the host context is cast to Activity.
     */
    @Override
    protected CardEventListener createCardAdapter() {
        if (cardAdapter == null) {
            cardAdapter = new CardClickAdapter((Activity) getContext());
        }
        return cardAdapter;
    }

    /**
     * The list's own pull-to-refresh stays off; refreshing comes from the surrounding
     * SwipeRefreshLayout instead.
     */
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

    @Override
    public String getFooterText(Context context) {
        return context.getResources().getString(com.smart.video.R.string.msg_list_footer_end);
    }


    @Override
    protected int getFootVisibility() {
        return View.VISIBLE;
    }

    /**
     * Opens the square player with only the tapped card, starting at index 0. Nothing happens when
     * PlayerExtrasBusiness reports the network check as disabled. Taps on type-16 cards and any
     * other unlisted type do nothing.
     */
    private class CardClickAdapter extends MainCardClickHandler {

        CardClickAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected void onItemAction(CardDataItemForMain item, CardAction action) {
            if (!PlayerExtrasBusiness.isNetworkCheckDisabled()) {

                switch (item.getType()) {
                    case 14:
                    case 15: {
                        List<CardDataItemForMain> items = new ArrayList<>();
                        items.add(item);
                        PlayerActivityForSquare.startSquare(GossipFragment.this.getActivity(),
                                CardDataConverter.convertCards(items, GossipFragment.this.getCardType(), true), 0,
                                GossipFragment.this.getPageToken(), GossipFragment.this.getCardType(),
                                action.getCardView().getView());
                        break;
                    }
                    // Cards from multi-video and single-video messages also pass the action's
                    // position to the converter.
                    case 12:
                    case 13: {
                        int index = action.getPosition();
                        List<CardDataItemForMain> items = new ArrayList<>();
                        items.add(item);
                        PlayerActivityForSquare.startSquare(GossipFragment.this.getActivity(),
                                CardDataConverter.convertCards(items, GossipFragment.this.getCardType(), true, index), 0,
                                GossipFragment.this.getPageToken(), GossipFragment.this.getCardType(),
                                action.getCardView().getView());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Resuming while not hidden counts as becoming visible, which can also run the first load.
     * isResumed is set first so the timer started inside setUserVisibleHint passes its resumed
     * check.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (!isHidden) {
            setUserVisibleHint(true);
        }
        startShowTimer();
    }

    /**
     * Closes the timing interval on pause only when the page was being counted as shown.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        if (this.isVisibleToUser && !isHidden) {
            reportShowTime();
        }
    }

    /**
     * Hiding or showing changes the timing only while the page is resumed and user-visible: hiding
     * reports the interval, and showing starts a new one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (isResumed && isVisibleToUser) {
            if (hidden) {
                reportShowTime();
            } else {
                startShowTimer();
            }
        }
    }

    /**
     * Turns the start time into a duration in place, sends it, and resets it to 0 so a second call
     * without a new start sends nothing. For example, start 10,000 and now 25,000 sends 15,000 ms.
     */
    private void reportShowTime() {
        if (showStartTime != 0) {
            //停留时长
            showStartTime = System.currentTimeMillis() - showStartTime;
            if (Logger2.isLoggable()) {
                Logger2.log(TAG, " 页面展现时长 squareShowTime =" + showStartTime);
            }
            AppStatistics.sendGossipExit(showStartTime);
            showStartTime = 0;
        }
    }

    /**
     * Starts a new interval only when the page is not hidden, is resumed and is user-visible;
     * otherwise any earlier start time is left as it is.
     */
    private void startShowTimer() {
        if (!isHidden && isResumed && isVisibleToUser) {
            showStartTime = System.currentTimeMillis();
        }
    }
}
