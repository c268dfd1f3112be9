/*
 * Shows a recommendation feed, first from a cached page and then from the server, and reacts to
 * visibility, scrolling and app-wide bus events. On view creation, MSG_LOAD_CACHE is posted to
 * mWorkerHandler. Its handling, showCachedCards, shows cached cards and then posts
 * MSG_START_PAGE_LOAD, which runs requestData or autoRefresh depending on firstLoadPending. The
 * flags isVisibleToUser, isHidden and isForeground are updated by the lifecycle callbacks, and
 * together they decide when on-page time is reported and when clientShowTracker is started or
 * stopped with the visible cards. Dislike and favorite events edit both the adapter items and the
 * JSON page stored under "pv_index_recommend_page_data", so the next cached display matches what
 * the user changed.
 */
package com.smart.video.index;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.kg.v1.common.ConfigManager;
import com.kg.v1.log.DebugLog;
import com.smart.video.R;
import com.smart.video.event.FragmentVisibleEvent;
import com.smart.video.event.PageEvent;
import com.smart.video.player.event.PlayerDataSyncEvent;
import com.smart.video.mainbase.AbsCardFragmentDefaultPullToRefresh;
import com.smart.video.maincard.CardDataItemForMain;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lab.com.commonview.recyclerview.decoration.DividerItemDecoration;
import lab.com.commonview.recyclerview.decoration.SpacingItemDecoration;
import lab.com.commonview.recyclerview.recyclerview.LRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.perfection.com.commonbusiness.api.ActionResponse;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ApiService;
import video.perfection.com.commonbusiness.api.SchedulerProvider;
import video.perfection.com.commonbusiness.stats.StatsMap;
import video.perfection.com.commonbusiness.stats.StatsParams;
import video.perfection.com.commonbusiness.stats.StatsReporter;
import video.perfection.com.commonbusiness.event.DislikeEvent;
import video.perfection.com.commonbusiness.event.FavoriteEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.model.VideoDataWrapper;
import video.perfection.com.commonbusiness.user.UserManager;

/**
 * Every handler message shares mWorkerHandler and is dispatched by its what code in
 * handleMessageImpl, so the codes below must stay distinct.
 */
public class RecommendFragmentNew extends AbsCardFragmentDefaultPullToRefresh {

    /**
     * The cache, page-load and refresh codes are 0x1001, 0x1002 and 0x1003, kept apart from the
     * 0x601 range used for client-show messages.
     */
    private static final int MSG_LOAD_CACHE = 0x1001;
    /**
     * Delay in milliseconds between the cached page being handled and the server load starting.
     */
    private static final int DELAY_MS = 300;
    private static final int MSG_START_PAGE_LOAD = MSG_LOAD_CACHE + 1;
    private static final int MSG_REFRESH_CARDS = MSG_START_PAGE_LOAD + 1;
    /**
     * True until requestData consumes it. It is cleared when the cache is empty or unreadable, so
     * MSG_START_PAGE_LOAD goes straight to autoRefresh. onPageEvent sets it again to force a load
     * with the refreshing indicator.
     */
    private boolean firstLoadPending = true;
    /**
     * Records a visible hint that arrived before onCreate, so onCreate can post the
     * FragmentVisibleEvent later.
     */
    private boolean pendingVisibleLoad = false;

    protected boolean isCreated = false;
    /**
     * Guards MSG_LOAD_CACHE so the cache is shown at most once per instance.
     */
    private boolean cacheLoaded = false;

    private static final int MSG_CLIENT_SHOW = 0x601;
    /**
     * Only removed from the handler in the shown code, never sent.
     */
    private static final int MSG_CLIENT_SHOW_CANCEL = MSG_CLIENT_SHOW + 1;

    /**
     * Last state reported by ListStatusListener; onDataShown only asks for client-show tracking
     * while this is idle.
     */
    private int listScrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * startClientShow requires this flag and isForeground to be true and isHidden to be false.
     */
    protected boolean isVisibleToUser = false;
    protected boolean isForeground = false;
    protected boolean isHidden = false;
    /**
     * Created in onCreate; start and stop both check it for null because visibility callbacks can
     * arrive before creation.
     */
    public ClientShowTracker clientShowTracker;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
        clientShowTracker = new ClientShowTracker();
        // Replays a visible hint received before creation, since setUserVisibleHint posted nothing
        // while isCreated was false.
        if (pendingVisibleLoad) {
            pendingVisibleLoad = false;
            EventBus.getDefault().post(new FragmentVisibleEvent(this, null));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFromSource(1);
        setScrollListener(new ListStatusListener());
        // Shows the cached first page, then loads the first page from the server.
        scheduleCacheLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        // Starts a new timing span. onPause or a false visible hint turns it into a reported
        // duration.
        lastLoadTime = System.currentTimeMillis();
        startClientShow();
        StatsReporter.reportPageView(UserManager.getInstance().getUserId2());
    }


    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
        if (DebugLog.isDebug()) {
            DebugLog.info(TAG, "clientShow", " on pause mIsVisibleToUser = " + isVisibleToUser + "; mIsHidden = " + isHidden);
        }
        // Time is only reported while the page was actually shown. Resetting lastLoadTime to -1
        // keeps a later false hint from reporting the same span again. For example, resumed at
        // 1000 ms and paused at 4000 ms gives reportDuration(3000).
        if (isVisibleToUser && !isHidden) {
            if (lastLoadTime > 0) {
                long duration = System.currentTimeMillis() - lastLoadTime;
                lastLoadTime = -1;
                StatsReporter.reportDuration(duration);
            }
            stopClientShow();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (DebugLog.isDebug()) {
            DebugLog.debug(TAG, "setUserVisibleHint isVisibleToUser = " + isVisibleToUser);

        }

        this.isVisibleToUser = isVisibleToUser;

        // Recomputed on every call, so a true hint before creation sets it and a later false hint
        // clears it. Only the last hint before onCreate counts.
        pendingVisibleLoad  = !isCreated && isVisibleToUser;
        if (isCreated && isVisibleToUser) {
            EventBus.getDefault().post(new FragmentVisibleEvent(this, null));
        }
        if (DebugLog.isDebug()) {
            DebugLog.info(TAG, "clientShow", " on set user visible hint mIsVisibleToUser = " + this.isVisibleToUser + "; mIsCreated = " + isCreated);
        }
        // Before onCreate, nothing is timed or tracked; only the flags are kept.
        if (isCreated) {
            if (this.isVisibleToUser) {
                lastLoadTime = System.currentTimeMillis();
                startClientShow();
            } else {
                // The guard on lastLoadTime > 0 skips reporting when onPause already reported and
                // reset the span.
                if (lastLoadTime > 0) {
                    long duration = System.currentTimeMillis() - lastLoadTime;
                    lastLoadTime = -1;
                    StatsReporter.reportDuration(duration);
                }
                stopClientShow();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (DebugLog.isDebug()) {
            DebugLog.info(TAG, "clientShow", " onHiddenChanged " + " isForeground = " + isForeground + "; mIsVisibleToUser = " +  isVisibleToUser);
        }
        // Hiding or showing only matters while resumed and user-visible; otherwise the other
        // callbacks handle start and stop.
        if (isForeground && isVisibleToUser) {
            if (hidden) {
                stopClientShow();
            } else {
                startClientShow();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_fragment;
    }


    @Override
    protected Flowable<ResponseBody> createRequest() {
        // The action parameter tells the server the direction: "down" while a pull-to-refresh is
        // in progress, "up" otherwise.
        Map<String, Object> params = new HashMap<>();
        params.put("pageType", "list");
        if (DebugLog.isDebug()) {
            params.put("debug", "1");
        }
        params.put("action", refreshing?"down":"up");
        return ApiService.getInstance().getApi().fetchRecommend(params);
    }

    @Override
    protected void handleMessageImpl(Message msg) {
        // MSG_START_PAGE_LOAD is posted only from showCachedCards and its error handler, after the
        // cached page was handled.
        if (msg.what == MSG_START_PAGE_LOAD) {
            // If a cached page was shown, firstLoadPending is still true, and requestData shows
            // the refreshing indicator before loading. With an empty or failed cache, autoRefresh
            // runs directly.
            if (firstLoadPending) {
                requestData();
            } else {
                autoRefresh();
            }
        } else if (msg.what == MSG_LOAD_CACHE) {
            // cacheLoaded makes the cache load run only once per fragment instance, even if
            // scheduleCacheLoad() is called again.
            if (!cacheLoaded) {
                showCachedCards();
                cacheLoaded = true;
            }
        } else  if (msg.what == MSG_CLIENT_SHOW) {
            startClientShow();
        } else if (msg.what == MSG_REFRESH_CARDS) {
            // Posted after in-memory cards are shown again, to return the list to currentPosition.
            scrollToPosition(currentPosition, true);
        }
    }

    /**
     * Does nothing once firstLoadPending is false, so repeated calls load only once until
     * onPageEvent re-arms the flag.
     */
    public void requestData() {
        if (firstLoadPending) {
            setRefreshing(true);
            autoRefresh();
            firstLoadPending = false;
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The selected style uses spacing between cards; the other style uses a transparent
        // divider with side margins.
        if (isSelectedStyle()) {
            return new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_2_5));
        }
        return new DividerItemDecoration.Builder(getContext()).setLeftMargin(R.dimen.margin_3).setRightMargin(R.dimen.margin_3)
            .setColorResource(R.color.transparent).build();
    }

    @Override
    protected void onDataShown() {
        // Posts client-show tracking only while the list is idle. Removing pending copies first
        // collapses bursts of calls into one message.
        if (listScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            mWorkerHandler.removeMessages(MSG_CLIENT_SHOW);
            mWorkerHandler.sendEmptyMessage(MSG_CLIENT_SHOW);
        }
    }

    public void scheduleCacheLoad(){
        // Skipped when the fragment is not attached. The 50 ms delay lets the view finish setting
        // up before cards are shown.
        if(isAdded()){
            mWorkerHandler.sendEmptyMessageDelayed(MSG_LOAD_CACHE,50);
        }
    }

    private void showCachedCards() {
        // Cards already held in memory win over the stored page. This branch shows them and
        // returns without posting MSG_START_PAGE_LOAD.
        if (cardItems != null && !cardItems.isEmpty()) {
            showCards(cardItems, false);
            mWorkerHandler.sendEmptyMessageDelayed(MSG_REFRESH_CARDS,20);
            return;
        }
        // No cards in memory: read the cached first page from the config store
        Flowable.create(new FlowableOnSubscribe<List<CardDataItemForMain>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CardDataItemForMain>> emitter) throws Exception {
                // Runs on the io scheduler, so the stored string is read and parsed off the UI
                // thread.
                String json = ConfigManager.getInstance().getString("pv_index_recommend_page_data",null);
                List<CardDataItemForMain> cards;
                if (!TextUtils.isEmpty(json)) {
                    // The TypeToken keeps the generic argument VideoDataWrapper, so Gson builds
                    // the nested data instead of a raw map.
                    Type dataType = new com.google.gson.reflect.TypeToken<ApiResponse<VideoDataWrapper>>(){}.getType();
                    Gson gson = new Gson();
                    ApiResponse<VideoDataWrapper> dataResponse = gson.fromJson(json, dataType);
                    VideoDataWrapper  wrapper = dataResponse.getData();
                    // The stored page is the full server response, and only its data part becomes
                    // card items.
                    cards = toCardItems(wrapper);
                } else {
                    cards = Collections.emptyList();
                }
                emitter.onNext(cards);
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP).subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui()).subscribe(new Consumer<List<CardDataItemForMain>>() {
            @Override
            public void accept(@NonNull List<CardDataItemForMain> dataItems) throws Exception {
                // With an empty cache, firstLoadPending is cleared, so MSG_START_PAGE_LOAD takes
                // the autoRefresh() branch instead of requestData().
                if (dataItems.isEmpty()) {
                    firstLoadPending = false;
                    mWorkerHandler.sendEmptyMessageDelayed(MSG_START_PAGE_LOAD, DELAY_MS);
                } else {
                    // Cards are shown and firstLoadPending stays true, so the following
                    // MSG_START_PAGE_LOAD goes through requestData with the refreshing indicator.
                    showCards(dataItems, false);
                    mWorkerHandler.sendEmptyMessageDelayed(MSG_START_PAGE_LOAD, DELAY_MS);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // An unreadable cached page is treated like an empty cache.
                firstLoadPending = false;
                mWorkerHandler.sendEmptyMessageDelayed(MSG_START_PAGE_LOAD, DELAY_MS);
            }
        });
    }

    /**
     * Applies a favorite change to the first adapter item whose video id matches. It updates the
     * model, rebinds that card's view if one is found, and then mirrors the change in the stored
     * page.
     */
    private void updateFavorite(final String videoId, boolean favorite, int favoriteNum) {
        if (cardDataAdapter == null) {
            return;
        }
        List<CardDataItemForMain> items = cardDataAdapter.getItems();
        if (items.isEmpty()) {
            return;
        }
        CardDataItemForMain data = null;
        for (CardDataItemForMain item: items) {
            // Items without a video or relation are skipped, since both are written below.
            if (item.getPerfectVideo() != null && item.getPerfectVideo().getVideo() != null && item.getPerfectVideo().getRelation() != null) {
                if (videoId.equals(item.getPerfectVideo().getVideo().getVideoId())) {
                    data = item;
                    break;
                }
            }
        }
        if (data != null) {
            if (DebugLog.isDebug()) {
                DebugLog.info(TAG, "find video isFavorite = " + favorite + " ,favoriteNum = " + favoriteNum);
            }
            CardDataItemForMain item = data;
            item.getPerfectVideo().getRelation().setFavorite(favorite);
            // The displayed count is replaced with the number carried by the event, which
            // onFavoriteEvent takes from event.status.
            item.getPerfectVideo().getVideo().getStat().setFavoriteNum(favoriteNum);
           ICardView viewHolder =  findCardView(item);

            // The refresh only happens when the found holder is also a card view.
            if (viewHolder!= null && viewHolder instanceof ICardView) {
                viewHolder.bindCardData(item);
            }
            // Operation 2 in the stored page raises or lowers favoriteNum by one, rather than
            // copying the event's count.
            updateCachedVideo(videoId, 2, favorite? 1: 0);
        }
    }

    /**
     * The stats event is reported before any lookup, so it is sent even when no card matches. Only
     * the first card with a matching video id is removed.
     */
    private void dislikeVideo(String videoId, String contentId, int dislikePage) {
        StatsMap params = StatsParams.create();
        params.put("page", dislikePage);
        params.put("video_id", videoId);
        params.put("content_id", contentId);
        StatsReporter.reportEvent(params);
        CardDataItemForMain  removedCard = null;
        for (CardDataItemForMain item: cardDataAdapter.getItems()) {
            if (item.getPerfectVideo() != null && item.getPerfectVideo().getVideo() != null
                    && videoId.equals(item.getPerfectVideo().getVideo().getVideoId())) {
                removedCard = item;
                cardDataAdapter.remove(item);
                break;
            }
        }
        // The stored page is edited and the server call is made only when a card was actually
        // removed from the adapter.
        if (removedCard != null) {
            updateCachedVideo(videoId, 1, -1);
            // The request's result and errors are both ignored. The subscription is passed to
            // addRxDestroy.
            super.addRxDestroy(ApiService.getInstance().getApi()
                .dislike(videoId).observeOn(SchedulerProvider.ui())
                .subscribeOn(SchedulerProvider.io()).subscribe(new Consumer<ActionResponse>() {
                    @Override
                    public void accept(@NonNull ActionResponse o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
        }
    }

    // operation 1 removes the video from the cached page, operation 2 applies the favorite state in field
    private  void updateCachedVideo(String videoId, int operation, int field) {
        // Parses the stored page, walks data.videos, and matches entries by video.videoId. The
        // page is written back only when at least one entry matched.
        String jsonList = ConfigManager.getInstance().getString("pv_index_recommend_page_data",null);
        boolean changed = false;
        if (!TextUtils.isEmpty(jsonList)) {
            try {
                JSONObject obj = new JSONObject(jsonList);
                JSONObject jData = obj.optJSONObject("data");
                if (jData != null) {
                    JSONArray jVideos = jData.optJSONArray("videos");
                    // An empty or missing videos array leaves changed false, so nothing is written
                    // back.
                    if (jVideos != null && jVideos.length() > 0) {
                        for (int i = 0; i < jVideos.length(); i++) {
                            JSONObject jItem = jVideos.optJSONObject(i);
                            if (jItem != null) {
                                JSONObject jVideo  = jItem.optJSONObject("video");
                                if (jVideo != null && jVideo.optString("videoId").equals(videoId)) {
                                    changed = true;
                                    switch (operation) {
                                        case 1:
                                            // JSONArray.remove is only available from API level
                                            // 19, so older platforms use the reflection helper
                                            // instead.
                                            if (Build.VERSION.SDK_INT >= 19) {
                                                jVideos.remove(i);
                                                if (DebugLog.isDebug()) {
                                                    DebugLog.debug(TAG, "array.remove()");
                                                }
                                            } else {
                                                if (DebugLog.isDebug()) {
                                                    DebugLog.debug(TAG, "jsonArrayRemove");
                                                }
                                                try {
                                                    removeJsonArrayItem(i, jVideos);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            break;
                                        case 2: {
                                            JSONObject stat = jVideo.optJSONObject("stat");
                                            JSONObject relation = jItem.optJSONObject("relation");
                                            if (relation != null) {
                                                // The favorite flag is set to true only when field
                                                // is 1; any other value stores false.
                                                relation.put("favorite", field == 1);
                                            }
                                            // If favoriteNum is 10, field 0 gives 9 and field 1
                                            // gives 11. Other field values leave the count
                                            // unchanged.
                                            if (field == 0) {
                                                if (stat != null) {
                                                    stat.put("favoriteNum", stat.optInt("favoriteNum") - 1);
                                                }
                                            } else if (field == 1) {
                                                if (stat != null) {
                                                    stat.put("favoriteNum", stat.optInt("favoriteNum") + 1);
                                                }
                                            }
                                        }
                                        break;

                                    }
                                }
                            }
                        }
                    }
                    // Unchanged pages are not rewritten, which avoids a store write for every
                    // event about a video that is not cached.
                    if (changed) {
                        ConfigManager.getInstance().putString("pv_index_recommend_page_data", obj.toString());
                    }
                }
            } catch (JSONException e) {
               // A page that cannot be parsed is left as it was stored.
               e.printStackTrace();
            }
        }
    }

    /**
     * Removes an index by editing the private "values" list that backs android's JSONArray. A
     * negative or out-of-range index leaves the array unchanged, and reflection exceptions
     * propagate to the caller, which prints them.
     */
    private void removeJsonArrayItem(int where, JSONArray array) throws Exception {
        if (where < 0) {
           return;
        }
        Field field = JSONArray.class.getDeclaredField("values");
        // 取消Java的权限检查
        field.setAccessible(true);
        List<Object> values = (List<Object>) field.get(array);
        if (where < values.size()) {
            values.remove(where);
        }
    }

    @Subscribe
    public void onDislikeEvent(DislikeEvent event) {
        if (DebugLog.isDebug()) {
            DebugLog.info(TAG, "event = " + event);
        }
        // The event's page is passed along as the page value reported in the dislike stats event.
        dislikeVideo(event.getVideoId(), event.getContentId(), event.getPage());
    }

    @Subscribe
    public void onPageEvent(PageEvent event) {
        // A visible page event re-arms firstLoadPending, so requestData runs a load with the
        // refreshing indicator even after the first load has happened.
        if (event != null && event.visible) {
            firstLoadPending = true;
            requestData();
        }
    }

    @Subscribe
    public void onFavoriteEvent(FavoriteEvent favoriteEvent) {
        if (DebugLog.isDebug()) {
            DebugLog.info(TAG, "onFavoriteEvent " + favoriteEvent);
        }
        if (favoriteEvent != null) {
            // The event's status field is passed as the favorite count.
            updateFavorite(favoriteEvent.videoId, favoriteEvent.favorite, favoriteEvent.status);
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent loginEvent) {
        if (DebugLog.isDebug()) {
            DebugLog.info(TAG, "onLoginEvent " + loginEvent);
        }
        // On logout, favorite and follow flags are cleared on type 1 items in the model only.
        // Views are not rebound here, so they change on their next bind.
        if (!loginEvent.isLoggedIn()) {
            List<CardDataItemForMain> items = cardDataAdapter.getItems();
            if (items != null) {
                for (CardDataItemForMain item: items) {
                    if (item.getType() == 1) {
                        if (item.getPerfectVideo() != null && item.getPerfectVideo().getRelation() != null) {
                            item.getPerfectVideo().getRelation().setFavorite(false);
                            item.getPerfectVideo().getRelation().setFollow(false);
                        }
                    }
                }
            }
        }

    }


    @Subscribe
    public void onPlayerDataSyncEvent(PlayerDataSyncEvent dataSyncEvent) {
        if (DebugLog.isDebug()) {
            DebugLog.debug("PlayerSyncData", "Recommend PlayerDataSyncEvent " + " event = " + dataSyncEvent.action);
        }
        // Only sync events of types 1 and 18 apply to this feed. Action 1 restores cards together
        // with their page token and position, and action 2 shows the new cards.
        if (dataSyncEvent != null && (dataSyncEvent.type == 1 || dataSyncEvent.type == 18)) {
            if (dataSyncEvent.action == 1) {
                restoreCards(dataSyncEvent.cards, dataSyncEvent.type, dataSyncEvent.pageToken, dataSyncEvent.position);
            } else if (dataSyncEvent.action == 2) {
                showCards(dataSyncEvent.newCards, false);
            }
        }
    }

    /**
     * Only scroll state changes are used; the other callbacks are empty.
     */
    private class ListStatusListener implements LRecyclerView.ScrollListener {

        @Override
        public void onScrollUp() {

        }

        @Override
        public void onScrollDown() {

        }

        @Override
        public void onScrolled(int topVisibleItem, int visibleItemCount) {

        }

        @Override
        public void onScrollStateChanged(int state) {
            if (DebugLog.isDebug()) {
                DebugLog.info(TAG, "clientShow", "on listView status change " + state);
            }
            if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                // scrolling is set when a drag starts and is not cleared in this listener.
                scrolling = true;
            }

            listScrollState = state;
            // Any state change drops a pending cancel message before tracking may restart.
            mWorkerHandler.removeMessages(MSG_CLIENT_SHOW_CANCEL);
            // Tracking restarts at once on idle or drag start; a settling fling waits for the
            // following idle state.
            if (state == RecyclerView.SCROLL_STATE_IDLE || state == RecyclerView.SCROLL_STATE_DRAGGING) {
                mWorkerHandler.sendEmptyMessage(MSG_CLIENT_SHOW);
            }
        }
    }

    private void stopClientShow() {
        if (DebugLog.isDebug()) {
            DebugLog.info(TAG, "clientShow", " stopCalculateClientShow ");
        }
        // Stopping is skipped while the adapter is empty or missing, so the tracker is only
        // stopped when there were cards to track.
        if (clientShowTracker != null) {
            if (cardDataAdapter != null && cardDataAdapter.getItemCount() > 0) {
                clientShowTracker.stop();
            }
        }
    }


    private void startClientShow()   {
        if (DebugLog.isDebug()) {
            DebugLog.info(TAG, "clientShow", " startCalculateClientShow ");
        }
        // Every visibility flag and a non-empty adapter are required; if any check fails, the call
        // only logs and leaves the tracker as it was.
        if (clientShowTracker != null  && !isHidden && isForeground && isVisibleToUser
                && cardDataAdapter != null && cardDataAdapter.getItemCount() > 0) {
            List cards ;
            // getVisibleCards supplies the on-screen card list that the tracker starts from.
            cards = getVisibleCards();
            if (DebugLog.isDebug()) {
                DebugLog.info(TAG, "clientShow",  "startCalculateClientShow iCardItemViewList.size() =  " + cards.size());
            }
            clientShowTracker.start(cards);
        } else {
            if (DebugLog.isDebug()) {
                DebugLog.warn(TAG, "clientShow",  " startCalculateClientShow ignore");
            }
        }
    }


}
