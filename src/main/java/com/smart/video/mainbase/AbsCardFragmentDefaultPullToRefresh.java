/*
 * Shows a two-column staggered feed of video cards with pull-to-refresh and load-more, and leaves
 * the layout id and the network request to subclasses. Refresh entry points (onRefresh,
 * autoRefresh, onRetry) go through refreshData, and load-more entry points (onLoadMore, reload) go
 * through requestMore; both end in requestData. requestData parses the JSON response, turns it
 * into cards with toCardItems, and hands them to showCards, or to stopRefresh2 on failure. The
 * refreshing and loadMore flags, pageToken, impressionId and pullDirection are shared by these
 * steps and decide whether results replace or extend the list and which stats are sent. fromSource
 * picks recommend-page or follow-page behaviour. The position fields let a player screen restore
 * and sync the scroll position.
 */
package com.smart.video.mainbase;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import okhttp3.ResponseBody;

import com.kg.v1.common.ConfigManager;
import com.kg.v1.common.GlobalContext;
import com.kg.v1.common.NetworkUtils;
import com.kg.v1.common.TimeUtils;
import com.kg.v1.common.ToastUtils;
import com.kg.v1.tools.Logger;
import com.kg.v1.tools.ScreenUtils;
import com.kg.v1.util.CollectionUtils;
import com.smart.video.R;
import com.smart.video.maincard.CardDataItemForMain;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.MainCardClickHandler;
import com.smart.video.maincard.MainCardFactory;
import com.smart.video.maincard.card.MainCardAdapter;
import com.smart.video.modules.profile.CardDataConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lab.com.commonview.recyclerview.listener.LoadMoreListener;
import lab.com.commonview.recyclerview.listener.NetErrorListener;
import lab.com.commonview.recyclerview.listener.RefreshListener;
import lab.com.commonview.recyclerview.recyclerview.LRecyclerView;
import lab.com.commonview.recyclerview.recyclerview.LRecyclerViewAdapter;
import lab.com.commonview.recyclerview.view.ScrollHelper;

import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.RxHelper;
import video.perfection.com.commonbusiness.base.AbsHandlerRxFragment;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.event.FollowDataRefreshEvent;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.RecommendVideoReasonBean;
import video.perfection.com.commonbusiness.model.VideoDataWrapper;
import video.perfection.com.commonbusiness.stats.StatsReporter;
import video.perfection.com.commonbusiness.ui.Tips;
import video.perfection.com.playermodule.player.PlayerActivityForSquare;

public abstract class AbsCardFragmentDefaultPullToRefresh extends AbsHandlerRxFragment implements Tips.TipActionListener,
        LoadMoreListener, NetErrorListener, RefreshListener, ScrollHelper.ScrollableContainer {
    /**
     * Bound by ButterKnife in onCreateView, so it is null before the first bind.
     */
    @BindView(R.id.recycler_view)
    LRecyclerView mListView;
    @BindView(R.id.tip_view)
    Tips mTips;
    protected MainCardAdapter cardDataAdapter;
    private LRecyclerViewAdapter recyclerAdapter;
    private Unbinder unbinder;
    /**
     * Set by autoRefresh so that the next onRefresh skips the hand-pull stats. onRefresh clears it
     * again.
     */
    private boolean autoPullDownRefresh = false;
    /**
     * Cleared at the start of each requestData. It becomes true when a request fails while the
     * network is available, or when the success callback gets null items. It picks the stats event
     * in onRetry and whether stopRefresh2 also reports result "2".
     */
    private boolean serverError = false;
    /**
     * Values 1 and 18 make isRecommendPage true. Value 3 gets the follow branch in onLoadMore and
     * its own cache key in showCards.
     */
    private int fromSource;
    /**
     * Paging cursor taken from each response in toCardItems. refreshData(true) clears it. On
     * non-recommend pages an empty value after a response means there is nothing more to load.
     */
    public String pageToken;
    /**
     * Raw JSON of the last response. showCards caches it after a refresh and reports it with
     * empty-data stats.
     */
    private String responseBody;
    /**
     * Filled only when Logger.isDebug() is true. It maps video id to recommend reason.
     */
    private Map<String, RecommendVideoReasonBean> recommendReasons;
    /**
     * True from refreshData until showCards or stopRefresh2 finishes. It decides whether new cards
     * replace the list or are appended.
     */
    public boolean refreshing = false;
    private boolean loadMore = false;
    /**
     * requestMore sets this to !retry. Together with loadMore it lets the null-result branch of
     * showCards attach the network-error listener, so that reload can retry.
     */
    private boolean loadMoreRetry = false;
    private View rootView;
    /**
     * Direction sent with recommend stats: "1" for a hand pull or retry, "2" for pull-up loading,
     * "3" for an automatic refresh.
     */
    private String pullDirection = "3";
    public long lastLoadTime = -1;
    private long requestStartTime = -1;
    /**
     * Milliseconds from requestStartTime to the response or the error, reported with recommend
     * results.
     */
    private long requestDuration = -1;
    public String impressionId;

    /**
     * currentPosition and lastPosition hold the card index synced with the player. scrolling is
     * set by scrollToTop and cleared by scrollToPosition, and it changes how getCurrentPosition
     * answers.
     */
    public int currentPosition = 0;
    private int lastPosition = 0;
    public boolean scrolling = false;
    /**
     * Filled by restoreCards with a copy of the cards handed back.
     */
    public List<CardDataItemForMain> cardItems = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createDataAdapter returns null by default, so a MainCardAdapter with the click handler
        // from createCardAdapter is used. Building the adapter here, not in onCreateView, keeps
        // the loaded cards across view recreation.
        cardDataAdapter = createDataAdapter();
        if (cardDataAdapter == null) {
            cardDataAdapter = new MainCardAdapter(getContext(), createCardAdapter(),
                    MainCardFactory.getInstance());
        }
        recyclerAdapter = new LRecyclerViewAdapter(cardDataAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Registered each time the view is created and unregistered in onDestroyView, so the two
        // calls stay paired.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The root view is inflated only once and bound again each time. Later calls return the
        // same view, so state survives the view being recreated.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Bound again for each view creation. The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isSelectedStyle is true when the config value is 0, which is also the default. The top
        // padding is twice the side padding; for example, pad 10 gives padding (10, 20, 10, 0).
        if (isSelectedStyle()) {
            int pad = getResources().getDimensionPixelOffset(R.dimen.margin_2_5);
            mListView.setPadding(pad, pad * 2, pad, 0);
        }
        mListView.setLayoutManager(createLayoutManager());
        // The default decoration is null, so nothing is added unless a subclass overrides
        // getItemDecoration.
        if (getItemDecoration() != null) {
            mListView.addItemDecoration(getItemDecoration());
        }
        mListView.setHasFixedSize(true);
        mListView.setHeaderViewColor(R.color.pv_follow_recommend_text, R.color.pv_follow_recommend_text, R.color.transparent);
        mListView.setAdapter(recyclerAdapter);
        mListView.setPullRefreshEnabled(true);
        // Subclasses turn off pull-up loading by overriding isLoadMoreEnabled.
        mListView.setLoadMoreEnabled(isLoadMoreEnabled());
        mListView.setOnRefreshListener(this);
        mListView.setOnLoadMoreListener(this);
        if (mTips != null) {
            mTips.setTipCallback(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    private CardEventListener<CardDataItemForMain, CardAction> cardAdapter;

    /**
     * The handler is created once and then reused. The cast requires the fragment's context to be
     * an Activity, otherwise a ClassCastException is thrown; onCreate calls this while the
     * fragment is attached.
     */
    protected CardEventListener<CardDataItemForMain, CardAction> createCardAdapter() {
        if (cardAdapter == null) {
            cardAdapter = new AbsCardFragmentDefaultPullToRefresh.PlayerLaunchAdapter((Activity) getContext());
        }
        return cardAdapter;
    }


    /**
     * 播放器启动适配器
     */
    public class PlayerLaunchAdapter extends MainCardClickHandler {

        public PlayerLaunchAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected void onCardClick(CardDataItemForMain bean, ICardView viewHolder) {
            if (cardDataAdapter != null) {
                List<CardDataItemForMain> list = cardDataAdapter.getItems();
                // indexOf compares cards with equals and yields -1 if the bean is no longer in the
                // list.
                int index = list.indexOf(bean);
                // Recommend pages pass the impressionId and other pages the pageToken. This
                // matches how restoreCards and updateCards store the id back for each fromSource.
                String id = isRecommendPage() ? impressionId : pageToken;
                PlayerActivityForSquare
                        .startSquare(AbsCardFragmentDefaultPullToRefresh.this.getActivity(),
                                CardDataConverter.convertCards(list, 6), index, id, fromSource,
                                viewHolder.getView());
            }
        }
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    protected abstract Flowable<ResponseBody> createRequest();

    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns, scrolling vertically. setOrientation(1) sets VERTICAL again. Gap strategy 0
        // is GAP_HANDLING_NONE, so items are not moved between spans to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(1);
        layoutManager.setGapStrategy(0);
        layoutManager.setReverseLayout(false);

        return layoutManager;
    }

    public MainCardAdapter createDataAdapter() {
        return null;
    }

    protected void onNoData() {
    }

    @Override
    public void onTextClicked() {

    }

    @Override
    public void onRetry() {
        // Skips work once the fragment is detached, since the code below needs the context and
        // views.
        if (!isAdded()) {
            return;
        }
        if (isRecommendPage()) {
            if (serverError) {
                StatsReporter.onEvent("recommend_server_error_click_refresh");
            } else {
                StatsReporter.onEvent("recommend_network_click_refresh");
            }
        } else {
            if (serverError) {
                StatsReporter.onEvent("follow_server_error_click_refresh");
            } else {
                StatsReporter.onEvent("follow_network_click_refresh");
            }
        }
        // A retry counts as a hand refresh in the stats. refreshData(true) drops the page token so
        // the first page is loaded again.
        pullDirection = "1";
        refreshData(true);
    }

    @Override
    public void onAction(int type, Object... args) {
    }

    /**
     * 显示内容、提示信息
     */
    public void setListVisibility(int visibility) {
        mListView.setVisibility(visibility);
    }

    /**
     * 设置提示
     */
    public void setTip(Tips.TipType type) {
        mTips.showTip(type);
    }

    public void scrollToTop() {
        // With no cards there is nothing to scroll. scrolling stays true afterwards until
        // scrollToPosition clears it.
        if (cardDataAdapter == null || cardDataAdapter.getItems().isEmpty()) {
            return;
        }
        scrolling = true;
        mListView.smoothScrollToPosition(0);
        // Past item 20 the smooth scroll would take long, so after 100 ms a direct jump to
        // position 0 is also posted on a Handler for the calling thread's looper.
        if (mListView.getLastVisibleItemPosition() > 4 * 5) {
            // 列表较长时延迟直接跳到顶部
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListView.scrollToPosition(0);
                }
            }, 100);
        }
    }

    public void autoRefresh() {
        // With an empty list and no network, the retry tip is shown and no refresh is started.
        if (mTips != null && cardDataAdapter != null && cardDataAdapter.getItems().isEmpty() && !NetworkUtils
                .isNetworkAvailable(getContext())) {
            mTips.showTip(Tips.TipType.Retry);
        } else {
            if (mListView != null) {
                // The flag tells onRefresh that this refresh was automatic. On follow pages
                // pullDirection keeps its previous value.
                autoPullDownRefresh = true;
                mListView.forceToRefresh();
                if (isRecommendPage()) {
                    pullDirection = "3";
                    StatsReporter.onEvent("recommend_auto_pull_down_refresh");
                } else {
                    StatsReporter.onEvent("follow_auto_pull_down_refresh");
                }
                Logger.debug(TAG, "autoPullToRefreshList direction = " + pullDirection);
            }
        }
    }

    @Override
    public void onRefresh() {
        if (!isAdded()) {
            return;
        }
        // Hand-pull stats are sent only for refreshes the user started. The flag is reset before
        // the request so the next pull is counted again.
        if (!autoPullDownRefresh) {
            if (isRecommendPage()) {
                pullDirection = "1";
                StatsReporter.onEvent("recommend_hand_pull_down_refresh");
            } else {
                StatsReporter.onEvent("follow_hand_pull_down_refresh");
            }
        }
        Logger.debug(TAG, "onRefresh mIsAutoPullDownRefresh = " + autoPullDownRefresh + " ,PullToRefreshList direction = " + pullDirection);
        autoPullDownRefresh = false;
        refreshData(true);
    }

    @Override
    public void onLoadMore() {
        if (!isAdded()) {
            return;
        }
        // Recommend pages load more only when the adapter already has cards. Recommend pages with
        // an empty adapter, and fromSource values other than 1, 18 and 3, do nothing here.
        if (isRecommendPage() && cardDataAdapter != null && !cardDataAdapter
                .isEmpty()) {
            if (Logger.isDebug()) {
                Logger.debug(TAG, "onLoadMore FromSource.RecommendPage");
            }
            pullDirection = "2";
            StatsReporter.onEvent("recommend_pull_up_load_data");
            requestMore(false);
        } else if (fromSource == 3) {
            if (Logger.isDebug()) {
                Logger.debug(TAG, "onLoadMore FromSource.FollowPage");
            }
            // On the follow page an empty token after cards were loaded means the last page was
            // reached, so the no-more footer is shown without a request.
            if (cardDataAdapter != null && !cardDataAdapter.getItems().isEmpty()
                    && TextUtils.isEmpty(getPageToken())) {
                showNoMore();
            } else {
                if (Logger.isDebug()) {
                    Logger.debug(TAG, "FromSource.FollowPage " + "loadMore");
                }
                StatsReporter.onEvent("follow_pull_up_load_data");
                requestMore(false);
            }
        }
    }

    @Override
    public void reload() {
        if (!isAdded()) {
            return;
        }
        // Reached through the network-error listener that showCards attaches after a failed
        // load-more. It applies the same last-page check to every non-recommend page.
        if (!isRecommendPage() && cardDataAdapter != null && !cardDataAdapter
                .isEmpty() && TextUtils.isEmpty(getPageToken())) {
            showNoMore();
        } else {
            requestMore(false);
        }
    }

    public void showNoMore() {
        if (mListView != null) {
            mListView.setNoMore(true);
        }
    }

    public void showError() {
        // Only recommend pages offer a retry tip here; follow pages hide the tip and rely on the
        // onNoData hook.
        mListView.setVisibility(View.GONE);
        if (isRecommendPage()) {
            mTips.showTip(Tips.TipType.Retry);
        } else {
            mTips.showTip(Tips.TipType.HideTip);
        }
        onNoData();
    }

    /**
     * Reports failure ("1" for a refresh, "2" for load more). If the list is empty it ends its refresh and
     * shows the retry tip; otherwise it ends the refresh or load-more spinner and shows a network
     * toast.
     */
    public void stopRefresh2() {
        // Both the refresh failure ("1") and the load-more failure ("2") add a result "2" report
        // on recommend pages, but only when serverError is set.
        if (isRecommendPage()) {
            if (refreshing) {
                StatsReporter.recommendRequestFail("1");
                if (serverError) {
                    StatsReporter.recommendRequestResult("2", requestDuration, pullDirection, impressionId);
                }
            } else {
                StatsReporter.recommendRequestFail("2");
                if (serverError) {
                    StatsReporter.recommendRequestResult("2", requestDuration, pullDirection, impressionId);
                }
            }
        } else {
            if (refreshing) {
                StatsReporter.followRequestFail("1");
            } else {
                StatsReporter.followRequestFail("2");
            }
        }
        // The refreshing flag is left as it is on this path. The next refreshData or requestMore
        // sets it again.
        if (mTips != null && cardDataAdapter != null && cardDataAdapter
                .isEmpty()) {
            mListView.refreshComplete(cardDataAdapter.getItemCount());
            mTips.showTip(Tips.TipType.Retry);
        } else {
            if (refreshing) {
                Logger.debug(TAG, "stopRefresh()");
                refreshing = false;
                // After a failed refresh with old cards still present, the list returns to the top
                // and is redrawn with the old data.
                mListView.smoothScrollToPosition(0);
                if (cardDataAdapter != null) {
                    cardDataAdapter.notifyDataSetChanged();
                    mListView.refreshComplete(cardDataAdapter.getItemCount());
                }
            } else {
                if (cardDataAdapter != null) {
                    mListView.refreshComplete(cardDataAdapter.getItemCount());
                }
            }
            // The toast is skipped when the fragment has no activity.
            if (getActivity() != null) {
                ToastUtils.show(R.string.tip_net_work_error_connect);
            }
        }
    }

    @Override
    public View getScrollableView() {
        return mListView;
    }

    public boolean isScrollable() {
        return true;
    }

    public String getScrollKey() {
        return null;
    }

    public String getPageToken() {
        return pageToken;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public List<CardDataItemForMain> getCardItems() {
        // Returns null before onCreate has created the adapter.
        return cardDataAdapter != null ? cardDataAdapter.getItems() : null;
    }

    public void refreshData(boolean clearPageToken) {
        // Resets both load-more flags so a refresh result replaces the list in showCards. The
        // no-more footer is cleared because a fresh first page may have more to load.
        refreshing = true;
        loadMore = false;
        loadMoreRetry = false;
        if (clearPageToken) {
            pageToken = null;
        }
        if (mListView != null) {
            mListView.setNoMore(false);
        }
        requestData();
    }

    private void requestMore(boolean retry) {
        // pageToken is kept, so the request continues after the last page. Each shown caller
        // passes false, which sets loadMoreRetry to true.
        refreshing = false;
        loadMore = true;
        loadMoreRetry = !retry;
        requestData();
    }

    private void requestData() {
        serverError = false;
        // The tips are used only when no cards are shown: with no network the retry tip appears
        // and no request is made, otherwise a loading tip appears.
        if (mTips != null && cardDataAdapter != null && cardDataAdapter.getItems().isEmpty()) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                mTips.showTip(Tips.TipType.Retry);
                return;
            } else {
                mTips.showTip(Tips.TipType.LoadingTip);
            }
        }

        requestStartTime = System.currentTimeMillis();
        super.addRxDestroy(createRequest()
                .map(new Function<ResponseBody, VideoDataWrapper>() {
                    @Override
                    public VideoDataWrapper apply(@io.reactivex.annotations.NonNull ResponseBody body) throws Exception {
                        // Duration is measured when the body arrives, before parsing, so JSON
                        // decoding is not counted.
                        requestDuration = System.currentTimeMillis() - requestStartTime;
                        responseBody = body.string();
                        Type type = new com.google.gson.reflect.TypeToken<ApiResponse<VideoDataWrapper>>() {
                        }.getType();
                        // Gson parses the whole body as ApiResponse<VideoDataWrapper>, and only
                        // its data part goes on to toCardItems.
                        ApiResponse<VideoDataWrapper> apiResponse = new com.google.gson.Gson().fromJson(responseBody, type);
                        return apiResponse.getData();
                    }
                }).map(new Function<VideoDataWrapper, List<CardDataItemForMain>>() {
                    @Override
                    public List<CardDataItemForMain> apply(@io.reactivex.annotations.NonNull VideoDataWrapper videoDataWrapper) throws Exception {
                        return toCardItems(videoDataWrapper);
                    }
                }).compose(RxHelper.applySchedulers())
                .subscribe(new Consumer<List<CardDataItemForMain>>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull List<CardDataItemForMain> items) throws Exception {
                                if (Logger.isDebug()) {
                                    Logger.info(TAG, "accept ok " + items);
                                }
                                if (items == null) {
                                    serverError = true;
                                }
                                showCards(items, true);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                if (Logger.isDebug()) {
                                    Logger.info(TAG, "accept fail "
                                            + throwable.getMessage());
                                }
                                requestDuration = System.currentTimeMillis() - requestStartTime;
                                // A failure while the network is up counts as a server error. With
                                // no network it counts as a connection error in onRetry and
                                // stopRefresh2.
                                if (NetworkUtils.isNetworkAvailable(getContext())) {
                                    serverError = true;
                                }
                                stopRefresh2();
                            }
                        }));
    }

    public List<CardDataItemForMain> toCardItems(VideoDataWrapper videoDataWrapper) {
        // Both ids are overwritten by every response, including load-more pages, so they always
        // describe the latest page.
        impressionId = videoDataWrapper.getImpressionId();
        pageToken = videoDataWrapper.getPageToken();
        List<CardDataItemForMain> items = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        // Reasons are collected only in debug builds. The map is cleared first so reasons from an
        // older page are dropped.
        if (Logger.isDebug() && videoDataWrapper.getRecommendReasons() != null) {
            List<RecommendVideoReasonBean> reasonList = videoDataWrapper.getRecommendReasons();
            if (recommendReasons == null) {
                recommendReasons = new HashMap<>(reasonList.size());
            }
            recommendReasons.clear();
            for (RecommendVideoReasonBean recommendVideoReasonBean : reasonList) {
                recommendReasons.put(recommendVideoReasonBean.getVideoId(), recommendVideoReasonBean);
            }
        }
        for (PerfectVideo perfectVideo : videoDataWrapper.getVideos()) {
            CardDataItemForMain bean = new CardDataItemForMain(1);
            // Sub type 1 lets the recommend feed's card offer its long-press dislike.
            bean.setSubType(isRecommendPage() ? 1 : 0);
            // The page source is written into the video itself as well as into the card, for
            // statistics.
            perfectVideo.getVideo().setStatisticFromSource(fromSource);
            try {
                // Publish time is read as seconds and converted to milliseconds; for example
                // "1500000000" becomes 1500000000000 and is replaced by a formatted string
                // relative to currentTime. Any failure, such as a value that is not a number,
                // leaves the raw value and drops nothing.
                long publishedTime = Long.parseLong(perfectVideo.getVideo().getBasic()
                        .getPublishTime()) * 1000;
                perfectVideo.getVideo().getBasic().setPublishTime(TimeUtils
                        .formatPublishTime(GlobalContext.get(), currentTime, publishedTime));
            } catch (Exception e) {
            }

            bean.setFromSource(fromSource);
            bean.setImpressionId(impressionId);
            bean.setPerfectVideo(perfectVideo);
            // A reason is attached only when the debug map holds an entry for this video id.
            if (Logger.isDebug() && recommendReasons != null && !recommendReasons.isEmpty() && perfectVideo != null && perfectVideo.getVideo() != null && recommendReasons.containsKey(perfectVideo.getVideo().getVideoId())) {
                bean.getPerfectVideo().setReason(recommendReasons.get(perfectVideo.getVideo().getVideoId()));
            }
            items.add(bean);
        }
        return items;
    }

    public void showCards(List<CardDataItemForMain> items, boolean requireCaches) {
        // Tips are hidden and onDataShown runs for every result, even an error. Non-empty items
        // extend or replace the list, an empty list means no more data, and null is treated as an
        // error.
        if (mTips != null) {
            mTips.showTip(Tips.TipType.HideTip);
        }
        onDataShown();
        if (!CollectionUtils.isEmpty(items)) {
            mListView.setVisibility(View.VISIBLE);
            // requireCaches is true for network results. When false, no stats are sent and nothing
            // is cached.
            if (requireCaches) {
                if (isRecommendPage()) {
                    if (refreshing) {
                        StatsReporter.recommendRequestSuccess("1");
                        StatsReporter.recommendRequestResult("0", requestDuration, pullDirection, impressionId);
                    } else {
                        StatsReporter.recommendRequestSuccess("2");
                        StatsReporter.recommendRequestResult("0", requestDuration, pullDirection, impressionId);
                    }
                } else {
                    if (refreshing) {
                        StatsReporter.followRequestSuccess("1");
                    } else {
                        StatsReporter.followRequestSuccess("2");
                    }
                }
            }
            // Only a refresh result is cached, as raw JSON under a key for source 1 or 3. Other
            // sources, such as 18, are not cached.
            if (requireCaches && refreshing && !TextUtils.isEmpty(responseBody)) {
                if (fromSource == 1) {
                    ConfigManager.getInstance().putString("pv_index_recommend_page_data",
                            responseBody);
                } else if (fromSource == 3) {
                    ConfigManager.getInstance().putString("pv_index_follow_page_data",
                            responseBody);
                }
            }
            if (Logger.isDebug()) {
                Logger.info("PageData", "mPageToken=" + pageToken + "mIsRefresh=" + refreshing);
            }
            if (refreshing) {
                refreshing = false;
                // A refresh replaces all cards at once.
                cardDataAdapter.clear();
                cardDataAdapter.addAll(items, true);
                mListView.refreshComplete(items.size());
                // Uses integer division; for example, 20 new items give 20 - 4 = 16, and 7 give 7
                // - 1 = 6.
                mListView.setLoadMoreItemCount(items.size() - items.size() / 5);
                if (!isRecommendPage()) {
                    // Follow pages announce each successful refresh on the EventBus.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FollowDataRefreshEvent(true));
                }
                if (!isRecommendPage() && TextUtils.isEmpty(pageToken)) {
                    showNoMore();
                }
            } else {
                // A load-more page is appended to the existing cards.
                loadMore = false;
                loadMoreRetry = false;
                cardDataAdapter.addAll(items, false);
                mListView.refreshComplete(items.size());
                mListView.setLoadMoreItemCount(items.size() - items.size() / 5);
                if (!isRecommendPage() && TextUtils.isEmpty(pageToken)) {
                    showNoMore();
                }
            }
        } else if (items != null && items.size() == 0) { // no more
            if (isRecommendPage()) {
                StatsReporter.recommendEmptyData(responseBody);
                // Both branches report result "1", so a refresh and a load-more give the same
                // empty-data result.
                if (refreshing) {
                    StatsReporter.recommendRequestResult("1", requestDuration, pullDirection, impressionId);
                } else {
                    StatsReporter.recommendRequestResult("1", requestDuration, pullDirection, impressionId);
                }
            } else {
                StatsReporter.followEmptyData(responseBody);
            }

            if (refreshing) {
                refreshing = false;
                mListView.refreshComplete(cardDataAdapter.getItemCount());
            }
            if (loadMore) {
                loadMore = false;
                loadMoreRetry = false;
                mListView.refreshComplete(cardDataAdapter.getItemCount());
            }
            // An empty adapter gets the error view; otherwise the cards already shown stay and the
            // no-more footer is added.
            if (cardDataAdapter.getItems().isEmpty()) {
                showError();
            } else {
                showNoMore();
            }
        } else { // error
            boolean isLoadMoreRetry = false;
            // A failed refresh drops any old cards before finishing the spinner.
            if (refreshing) {
                refreshing = false;
                if (!cardDataAdapter.getItems().isEmpty()) {
                    cardDataAdapter.clear();
                }
                mListView.refreshComplete(cardDataAdapter.getItemCount());
            } else {
                // Only a load-more started through requestMore(false) arms the network-error
                // listener, so reload can retry it.
                if (loadMore && loadMoreRetry) {
                    isLoadMoreRetry = true;
                }
                loadMore = false;
                loadMoreRetry = false;
                mListView.refreshComplete(cardDataAdapter.getItemCount());
            }
            // With no cards left, stopRefresh2 sends the failure stats and shows the retry tip;
            // otherwise a short toast is enough.
            if (cardDataAdapter.getItems().isEmpty()) {
                stopRefresh2();
            } else {
                if (isLoadMoreRetry) {
                    mListView.setOnNetWorkErrorListener(this);
                }
                ToastUtils.show(R.string.load_fail);
            }
        }
    }

    private boolean isRecommendPage() {
        // Sources 1 and 18 get the recommend behaviour; every other value is treated as the
        // follow-style page.
        return fromSource == 1 ||
                fromSource == 18;
    }

    public void setScrollListener(LRecyclerView.ScrollListener listener) {
        mListView.setLScrollListener(listener);
    }

    protected void onDataShown() {
    }

    /**
     * 数据恢复
     */
    public void restoreCards(List<CardDataItemForMain> self, int fromSource, String dataId, int index) {
        // Nothing is stored when the adapter is missing. As in the click handler, the id goes to
        // impressionId for sources 1 and 18 and to pageToken for 3 and 19.
        if (cardDataAdapter != null) {
            if (fromSource == 1 || fromSource == 18) {
                this.impressionId = dataId;
            } else if (fromSource == 3 || fromSource == 19) {
                this.pageToken = dataId;
            }
            if (cardItems == null) {
                cardItems = new ArrayList<>();
            }
            // cardItems is a separate list holding a copy of the handed-back cards; the adapter's
            // own list is not touched.
            cardItems.clear();
            if (self != null && !self.isEmpty()) {
                cardItems.addAll(self);
            }
            // Both position fields end up equal to index; for example, restoring index 7 sets
            // currentPosition and lastPosition to 7.
            currentPosition = index;
            if (currentPosition != lastPosition) {
                lastPosition = currentPosition;
            }
        }
    }

    /**
     * 更新卡片数据
     */
    public void updateCards(List<CardDataItemForMain> items, int fromSource, String id, boolean clear) {
        if (cardDataAdapter != null) {
            if (fromSource == 1 || fromSource == 18) {
                this.impressionId = id;
            } else if (fromSource == 3 || fromSource == 19) {
                this.pageToken = id;
            }
            // With clear false the items are appended. The second argument of addAll is true only
            // when the adapter holds no cards before the call.
            if (clear) {
                cardDataAdapter.clear();
            }
            cardDataAdapter.addAll(items, cardDataAdapter.getItems().isEmpty());
        }
    }

    /**
     * 设置列表滚动的位置
     */
    public void scrollToPosition(int position, boolean smooth) {
        // With no cards there is nothing to scroll, and the position fields stay unchanged.
        if (cardDataAdapter == null || cardDataAdapter.getItems().isEmpty()) {
            return;
        }
        if (smooth) {
            mListView.scrollToPosition(position);
        } else {
            // Positions past the end go to the last card; for example, 30 cards and position 35
            // scroll to 29. This path does not update the position fields.
            if (position >= cardDataAdapter.getItems().size()) {
                mListView.scrollToPosition(cardDataAdapter.getItems().size() - 1);
            } else {
                int oldLast = mListView.getLastVisibleItemPosition();
                if (Logger.isDebug()) {
                    Logger.debug("PlayerSyncData", "oldLast " + oldLast + " position = " + position);
                }
                // When the target is the last visible card or the one just before it, it is
                // already partly on screen, so the list moves only by the part cut off at the
                // bottom.
                if (oldLast - position == 1 || oldLast - position == 0) {
                    scrolling = false;
                    this.currentPosition = position;
                    lastPosition = position;
                    // For example, a 600 px card whose top is at 1500 on a 1920 px screen is cut
                    // off by 600 - 420 = 180, and the list scrolls by 180.
                    int scrolly = getScrollOffset(position);
                    Logger.debug("TAG", "scrollY", "scrollY = " + scrolly);
                    mListView.scrollBy(0, scrolly);
                } else {
                    // Any other target is jumped to directly. scrolling is cleared so
                    // getCurrentPosition returns this stored position.
                    scrolling = false;
                    this.currentPosition = position;
                    lastPosition = position;
                    mListView.scrollToPosition(position);
                }
            }
        }
    }

    // 计算卡片底部超出屏幕的距离，用于将卡片完整滚入屏幕
    private int getScrollOffset(int position) {
        int scrollY = 0;
        // Matches the attached child views by video id, because child indexes do not equal adapter
        // positions.
        CardDataItemForMain bean = cardDataAdapter.getItems().get(position);
        ICardView holder = null;
        int[] loc = new int[2];
        int height = 0; // 卡片高度
        for (int i = 0; i < mListView.getChildCount(); i++) {
            View v = mListView.getChildAt(i);
            if (v instanceof ICardView) {
                holder = (ICardView) v;
                if (holder.getCardDataItem() != null && holder.getCardDataItem() instanceof
                        CardDataItemForMain && ((CardDataItemForMain) holder
                        .getCardDataItem()).getPerfectVideo().getVideo().getVideoId().equals(bean
                        .getPerfectVideo().getVideo().getVideoId())) {
                    v.getLocationOnScreen(loc);
                    height = v.getHeight();
                    break;
                }
            }
        }
        int screenH = ScreenUtils.getScreenHeight();
        if (holder != null) {
            // Returns the part of the card below the screen bottom. When no child matches, height
            // and the location stay 0, so the result is negative and is clamped to 0 below.
            scrollY = height - (screenH - loc[1]);
            Logger.debug("TAG", "scrollY", "height = " + height +
                    " ,loc[1] = " + loc[1] + " ,scrollY = " + scrollY);
            if (scrollY < 0) {
                scrollY = 0;
            }
        }
        return scrollY;
    }

    /**
     * 通过数据找到对应控件
     */
    public ICardView findCardView(CardDataItemForMain bean) {
        // Scans only the attached children and compares video ids. The result is null when the
        // card is not attached.
        ICardView v = null;
        for (int i = 0; i < mListView.getChildCount(); i++) {
            View child = mListView.getChildAt(i);
            if (child instanceof ICardView) {
                v = (ICardView) child;
                if (v.getCardDataItem() != null && v.getCardDataItem() instanceof CardDataItemForMain) {
                    if (((CardDataItemForMain) v.getCardDataItem()).getPerfectVideo().getVideo().getVideoId().equals
                            (bean.getPerfectVideo().getVideo().getVideoId())) {
                        return v;
                    } else {
                        v = null;
                    }
                }
            }
        }
        return v;
    }

    public int getCurrentPosition() {
        // While scrolling after scrollToTop, the card at lastPosition is returned if it is still
        // attached, otherwise the first visible position.
        if (scrolling) {
            if (isCurrentCardVisible()) {
                return lastPosition;
            } else {
                return mListView.getFirstVisibleItemPosition();
            }
        } else {
            return currentPosition;
        }
    }

    private boolean isCurrentCardVisible() {
        // lastPosition is used as an index into the current items, so it must be within the list
        // size.
        if (cardDataAdapter.getItems() == null || cardDataAdapter.getItems().isEmpty()) {
            return false;
        }
        ICardView holder = findCardView(cardDataAdapter.getItems().get(lastPosition));
        return holder != null;
    }

    // 返回当前在屏幕可见范围内的卡片
    public List<ICardView> getVisibleCards() {
        int start = mListView.getFirstVisibleItemPosition();
        int end = mListView.getLastVisibleItemPosition();
        Logger.debug("TAG", "clientShow", "first = " + start + " ,end = " + end);
        List<ICardView> holders = new ArrayList<>();
        int margin = getResources().getDimensionPixelOffset(R.dimen.margin_5);
        // cardH is a quarter of the screen width minus three margins. For example, with a 1080 px
        // width and a 15 px margin, it is (1080 - 45) / 4 = 258.
        int cardH = (ScreenUtils.getScreenWidth() - 3 * margin) / 4;
        int[] loc = new int[2];
        // A card counts as visible when its top on screen lies between -cardH plus margin_50 and
        // the screen height minus cardH. For example, with cardH 258, margin_50 at 150 and a 1920
        // px screen, that is the range from -108 to just below 1662.
        int top = -cardH + getResources().getDimensionPixelOffset(R.dimen.margin_50);
        int right = ScreenUtils.getScreenHeight() - cardH;
        // Child indexes 0 to end - start cover one child per visible adapter position.
        for (int i = 0; i <= end - start; i++) {
            View v = mListView.getChildAt(i);
            if (v instanceof ICardView) {
                ICardView holder = (ICardView) v;
                v.getLocationOnScreen(loc);
                if (loc[1] >= top && loc[1] < right) {
                    holders.add(holder);
                }
            }
        }
        return holders;
    }

    public String getImpressionIdValue() {
        return impressionId;
    }

    public boolean isSelectedStyle() {
        // Reads the style choice from ConfigManager. A missing value counts as 0, so the padded
        // style is the default.
        return ConfigManager.getInstance().getInt("pv_index_style_select", 0) == 0;
    }
}
