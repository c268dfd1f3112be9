/*
 * Runs the home follow tab. From the login status and follow count it picks a page state, then
 * shows a login prompt, a user-recommendation prompt or a video card feed. The feed loads first
 * from response JSON cached in ConfigManager and then from the follow-videos API. Lifecycle
 * callbacks and visibility hints set the flags, and loading steps are queued on mWorkerHandler and
 * run in handleMessageImpl. EventBus follow, favorite and player-sync events edit both the shown
 * cards and the cached JSON. Stay time is reported from lastLoadTime, which visibility and pause
 * changes start and stop.
 */
package com.smart.video.follow;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import com.kg.v1.common.ConfigManager;
import com.kg.v1.log.Logger;
import com.smart.video.R;
import com.smart.video.event.FragmentVisibleEvent;
import com.smart.video.player.event.PlayerDataSyncEvent;
import video.perfection.com.commonbusiness.ui.Tips;
import com.smart.video.mainbase.AbsCardFragmentDefaultPullToRefresh;
import com.smart.video.maincard.CardDataItemForMain;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lab.com.commonview.recyclerview.decoration.DividerDecoration;
import lab.com.commonview.recyclerview.decoration.SpaceDecoration;
import lab.com.commonview.recyclerview.recyclerview.LRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ApiService;
import video.perfection.com.commonbusiness.stats.StatsReporter;
import video.perfection.com.commonbusiness.event.FavoriteEvent;
import video.perfection.com.commonbusiness.event.FollowEvent;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.model.VideoDataWrapper;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;

public class FollowFragmentNew extends AbsCardFragmentDefaultPullToRefresh implements View.OnClickListener {

    @BindView(R.id.follow_login_tx) TextView mActionText;
    @BindView(R.id.top_square_space) View newStyleTopSpace;

    /**
     * Message codes handled in handleMessageImpl: cache read, end of the first load, and scroll
     * back to the saved position.
     */
    private static final int MSG_GET_CACHE_DATA = 0x1001;
    private static final int MSG_LOAD_FINISHED = 0x1002;
    private static final int MSG_APPLY_LIST = 0x1003;
    /**
     * Wait in milliseconds between showing cache cards and queuing MSG_LOAD_FINISHED.
     */
    private static final int CACHE_DELAY_MS = 300;
    private long lastClickTime;
    /**
     * Page states kept in followState; onClick sends STATE_NOT_LOGGED_IN to login and every other
     * state to user recommendations.
     */
    private static final int STATE_NOT_LOGGED_IN = 1;
    private static final int STATE_NO_FOLLOW = 2;
    private static final int STATE_HAS_FOLLOW = 3;
    private static final int STATE_NO_DATA = 4;
    private int followState = STATE_NOT_LOGGED_IN;
    /**
     * Set by every follow event and consumed by isCurrentCardVisible, which then reloads even when
     * the state stays STATE_HAS_FOLLOW.
     */
    private boolean pendingReload = false;
    private boolean firstLoadDone = false;//第一次加载是否完成（包括数据加载从缓存、或者接口加载）
    private boolean canPullToRefresh = true;//是否能请求接口刷新
    /**
     * Records a visible hint that arrived before onCreate; onCreate posts the delayed
     * FragmentVisibleEvent for it.
     */
    private boolean pendingVisibleLoad = false;
    protected boolean created = false;
    protected boolean userVisible = false;
    protected boolean resumed = false;
    protected boolean hidden = false;
    @BindView(R.id.follow_recommend_text) TextView recommendTipTx;

    /**
     * Read in onCreateView, so it stays 0 until the view exists; value 1 selects the new style.
     */
    protected int style;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
        // Sets only followState here; the views are shaped later, in onResume.
        isRecommendPage();
        if (pendingVisibleLoad) {
            pendingVisibleLoad = false;
            // Re-arms the one-shot refresh so the load for this delayed visibility is not skipped.
            canPullToRefresh = true;
            EventBus.getDefault().post(new FragmentVisibleEvent(null, this));
        }
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // mActionText must already be bound when super.onCreateView returns.
        mActionText.setOnClickListener(this);
        style = ConfigManager.getInstance().getInt("pv_index_style_select", 0);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Source 3 is one of the two sources onPlayerDataSyncEvent accepts.
        setFromSource(3);
        setScrollListener(new LoadMoreListener());
        // A load asked for before the page had its view (the index pager's first page) is made now.
        if (userVisible && followState == STATE_HAS_FOLLOW) {
            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Starts the stay-time clock that onPause or an invisible hint reads.
        lastLoadTime = System.currentTimeMillis();
        // Recomputes followState and swaps prompt and list views, since login or follows may have
        // changed while paused.
        isCurrentCardVisible();
        StatsReporter.reportFollowPageShow(UserManager.getInstance().getUserId2());
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // Only time spent visible and not hidden counts, and resetting lastLoadTime to -1 stops
        // setUserVisibleHint(false) from reporting the same span again; resumed at 1000 ms and
        // paused at 4000 ms reports 3000.
        if (userVisible && !hidden && lastLoadTime > 0) {
            long now = System.currentTimeMillis() - lastLoadTime;
            lastLoadTime = -1;
            StatsReporter.reportStayTime(now);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (Logger.isDebug()) {
            Logger.debug(TAG, "setUserVisibleHint isVisibleToUser = " + isVisibleToUser);
        }
        // Overwritten on each hint, so an invisible hint before creation cancels an earlier
        // visible one.
        pendingVisibleLoad = !created && isVisibleToUser;
        if (created && isVisibleToUser) {
            EventBus.getDefault().post(new FragmentVisibleEvent(null, this));
        }

        // A visible hint restarts the clock; an invisible one reports the span once, and only
        // while the clock is running.
        if (created) {
            if (userVisible) {
                lastLoadTime = System.currentTimeMillis();
            } else {
                if (lastLoadTime > 0) {
                    long now = System.currentTimeMillis() - lastLoadTime;
                    lastLoadTime = -1;
                    StatsReporter.reportStayTime(now);
                }
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        Logger.debug(TAG, "-------> onHiddenChanged hidden = " + hidden);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.follow_fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks within 350 ms of the last accepted click are dropped; lastClickTime moves only on
        // accepted clicks.
        if (System.currentTimeMillis() - lastClickTime < 350L) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (v.getId() == R.id.follow_login_tx) {
            if (followState == STATE_NOT_LOGGED_IN) {
                StatsReporter.reportClick("follow_click_login");
                LoginDelegate.getInstance().startLoginWithStrategy(getActivity(), "login_from_home_follow", LoginStrategy.FOLLOW_TAB);
            } else {
                // The no-follow, has-follow and no-data states all lead to user recommendations.
                StatsReporter.reportClick("follow_click_discover_user");
                FollowActivity.startRecommend(getActivity());
            }
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The selected style spaces cards apart; the other style uses a transparent divider with
        // margin_3 height and padding.
        if (isSelectedStyle()) {
            return new SpaceDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_2_5));
        }
        return new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.margin_3)
                .setPadding(R.dimen.margin_3)
                .setColorResource(R.color.transparent)
                .build();
    }


    /**
     * canPullToRefresh is cleared after one request, so repeated calls refresh once until
     * something sets it again.
     * A call before the page has its view waits for it (onViewCreated asks again), and only a
     * user with follows has a feed to ask for (else the page shows its prompt).
     */
    public void requestData() {
        if (canPullToRefresh && followState == STATE_HAS_FOLLOW && getView() != null) {
            // Refreshing is marked first because createRequest leaves out pageToken while
            // isRefreshing() is true, so the refresh asks for the feed from the start.
            setRefreshing(true);
            autoRefresh();
            canPullToRefresh = false;
        }
    }

    /**
     * Sets only followState, from login status and follow count; it touches no views, so it can
     * run in onCreate before they exist.
     */
    private void isRecommendPage() {
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().getUserInfo().getStatistics().getFollowNum() == 0) {
                followState = STATE_NO_FOLLOW;
            } else {
                followState = STATE_HAS_FOLLOW;
            }
        } else {
            followState = STATE_NOT_LOGGED_IN;
        }
    }

    /**
     * Applies the current user's state to the views and decides whether to load. Moving into
     * STATE_HAS_FOLLOW from any other state re-arms canPullToRefresh and queues MSG_LOAD_FINISHED,
     * whose handler calls requestData. Staying in that state queues the message only when
     * pendingReload is set, and if canPullToRefresh was cleared, handleMessageImpl calls
     * refreshData(true) instead.
     */
    private void isCurrentCardVisible() {
        boolean shouldScroll = true;
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().getUserInfo().getStatistics().getFollowNum() == 0) {
                followState = STATE_NO_FOLLOW;
                setTip(Tips.TipType.HideTip);
                setListVisibility(View.GONE);
                updateTopSpace();
                recommendTipTx.setVisibility(View.VISIBLE);
                recommendTipTx.setText(R.string.pv_follow_recommend_text);
                mActionText.setVisibility(View.VISIBLE);
                mActionText.setText(R.string.pv_follow_recommend_user_text);
            } else {
                // In the new style, a user with follows returns here, leaving followState and all
                // views unchanged.
                if (isNewStyle())
                    return;

                setListVisibility(View.VISIBLE);
                recommendTipTx.setVisibility(View.GONE);
                mActionText.setVisibility(View.GONE);
                if (followState != STATE_HAS_FOLLOW) {//非状态3跳转到状态3，都需要加载数据
                    canPullToRefresh = true;
                } else {
                    shouldScroll = false;
                }
                if (shouldScroll || pendingReload) {
                    // sendEmptyMessage only queues; requestData in the handler needs followState
                    // == STATE_HAS_FOLLOW, which is set just below.
                    mWorkerHandler.sendEmptyMessage(MSG_LOAD_FINISHED);
                    pendingReload = false;
                }
                followState = STATE_HAS_FOLLOW;
            }
        } else {
            setTip(Tips.TipType.HideTip);
            setListVisibility(View.GONE);
            recommendTipTx.setVisibility(View.GONE);
            updateTopSpace();
            mActionText.setVisibility(View.VISIBLE);
            mActionText.setText(R.string.pv_follow_login_text);
            followState = STATE_NOT_LOGGED_IN;
        }
    }


    @Override
    public void onNoData() {
        // STATE_NO_DATA is not STATE_HAS_FOLLOW, so the next isCurrentCardVisible for a user with
        // follows re-arms the refresh and reloads.
        followState = STATE_NO_DATA;
        recommendTipTx.setVisibility(View.VISIBLE);
        mActionText.setVisibility(View.VISIBLE);
        recommendTipTx.setText(R.string.pv_follow_no_data_text);
        mActionText.setText(R.string.pv_follow_recommend_user_text);
    }


    public void requestCacheLoad() {
        if (isAdded()) {
            // Queues MSG_GET_CACHE_DATA after 50 ms; the handler reads the cache only once, before
            // the first load, and only for a user with follows.
            mWorkerHandler.sendEmptyMessageDelayed(MSG_GET_CACHE_DATA, 50);
        }
    }

    /**
     * Cards already in memory are shown again and scrolled back to currentPosition 20 ms later,
     * with no MSG_LOAD_FINISHED queued. Otherwise the stored response JSON is parsed into cards,
     * and MSG_LOAD_FINISHED follows after CACHE_DELAY_MS.
     */
    private void loadDataFromCache() {
        if (cardItems != null && !cardItems.isEmpty()) {
            showCards(cardItems, false);
            mWorkerHandler.sendEmptyMessageDelayed(MSG_APPLY_LIST, 20);
        } else {
            String followPageCache = ConfigManager.getInstance().getString("pv_index_follow_page_data", null);
            if (!TextUtils.isEmpty(followPageCache)) {
                final Type type = new com.google.gson.reflect.TypeToken<ApiResponse<VideoDataWrapper>>() {
                }.getType();
                List<CardDataItemForMain> cardDataItemForMainss = toCardItems(((ApiResponse<VideoDataWrapper>) new com.google.gson.Gson().fromJson(followPageCache, type)).getData());
                // An empty parsed list, like a missing cache, clears canPullToRefresh, so the
                // finished message calls refreshData(true) rather than requestData.
                if (cardDataItemForMainss.isEmpty()) {
                    canPullToRefresh = false;
                    mWorkerHandler.sendEmptyMessageDelayed(MSG_LOAD_FINISHED, CACHE_DELAY_MS);
                } else {
                    // Cached cards leave canPullToRefresh as it was; if it is still true, the
                    // finished message starts an auto refresh over them.
                    showCards(cardDataItemForMainss, false);
                    mWorkerHandler.sendEmptyMessageDelayed(MSG_LOAD_FINISHED, CACHE_DELAY_MS);
                }
            } else {
                canPullToRefresh = false;
                mWorkerHandler.sendEmptyMessageDelayed(MSG_LOAD_FINISHED, CACHE_DELAY_MS);
            }
        }
    }

    @Override
    protected Flowable<ResponseBody> createRequest() {
        Map<String, Object> params = new HashMap<>();
        // pageToken is sent only when loading more; a refresh sends no token.
        if (!isRefreshing() && !TextUtils.isEmpty(pageToken)) {
            params.put("pageToken", pageToken);
        }

        return ApiService.getInstance().getApi().getFollowVideos(params);
    }


    @Override
    protected void handleMessageImpl(Message msg) {
        if (msg.what == MSG_LOAD_FINISHED) {
            Logger.debug(TAG, "handleMessageImpl isCanPullToRefresh = " + canPullToRefresh);
            // Set before loading so any later MSG_GET_CACHE_DATA no longer reads the cache.
            firstLoadDone = true;
            if (canPullToRefresh) {
                requestData();
            } else {
                refreshData(true);
            }
        } else if (msg.what == MSG_GET_CACHE_DATA) {
            Logger.debug(TAG, "handleMessageImpl MSG_GET_CACHE_DATA isFirstCreateHaveLoadData = " + firstLoadDone);
            if (followState == STATE_HAS_FOLLOW && !firstLoadDone) {
                Logger.debug(TAG, "handleMessageImpl loadDataFromCache ");
                loadDataFromCache();
                // Marked here too, because on the cache path MSG_LOAD_FINISHED arrives only after
                // CACHE_DELAY_MS.
                firstLoadDone = true;
            }
        } else if (msg.what == MSG_APPLY_LIST) {
            scrollToPosition(currentPosition, true);
        }
    }

    /**
     * Reacts only to state 1, which sets scrolling; no state here clears it.
     */
    private class LoadMoreListener implements LRecyclerView.ScrollListener {

        @Override
        public void onScrollUp() {
        }

        @Override
        public void onScrollDown() {
        }

        @Override
        public void onScrolled(int x, int y) {
        }

        @Override
        public void onScrollStateChanged(int state ) {
            if (state == 1) {
                scrolling = true;
            }
        }
    }

    /**
     * Updates the first card whose video id matches, rebinds its view if findCardView returns one,
     * then copies the change into the cached JSON. The card takes favoriteNum as an absolute
     * count, while the cache moves its own stored count by one.
     */
    private void updateFavorite(String videoId, boolean isFavorite, int favoriteNum) {
        if (cardDataAdapter != null) {
            List<CardDataItemForMain> list = cardDataAdapter.getItems();
            if (list.isEmpty()) {
                return;
            }
            CardDataItemForMain selectData = null;
            for (CardDataItemForMain cardData : list) {
                if (videoId.equals(cardData.getPerfectVideo().getVideo().getVideoId())) {
                    selectData = cardData;
                    if (Logger.isDebug()) {
                        Logger.info(TAG, "find video isFavorite = " + isFavorite + " ,favoriteNum = " + favoriteNum);
                    }

                    selectData.getPerfectVideo().getRelation().setFavorite(isFavorite);
                    selectData.getPerfectVideo().getVideo().getStat().setFavoriteNum(favoriteNum);

                    ICardView cardViewHolder = findCardView(selectData);

                    if (cardViewHolder != null && cardViewHolder instanceof ICardView) {
                        cardViewHolder.bindCardData(selectData);
                    }

                    // Action 1 is the favorite update in updateCachedFavorite; the flag becomes 1
                    // or 0 for the JSON.
                    updateCachedFavorite(videoId, 1, isFavorite ? 1 : 0);
                    break;
                }
            }

        }
    }


    /**
     * Drops one user's videos from the shown list and from the cached page JSON. The shown list is
     * replaced only when some cards remain, after scrolling to the top and marking the page
     * refreshing.
     */
    private void removeVideosByUser(String userId) {
        if (cardDataAdapter != null) {
            List<CardDataItemForMain> list = cardDataAdapter.getItems();
            List<CardDataItemForMain> newList = new ArrayList<>();
            if (!list.isEmpty()) {
                for (CardDataItemForMain data : list) {
                    if (!userId.equals(data.getPerfectVideo().getVideo().getUserId())) {
                        newList.add(data);
                    }
                }

                if (!newList.isEmpty()) {
                    scrollToTop();
                    setRefreshing(true);
                    showCards(newList, false);
                }
            }

            String followPageCache = ConfigManager.getInstance().getString("pv_index_follow_page_data", null);
            if (!TextUtils.isEmpty(followPageCache)) {
                JSONObject json = null;
                try {
                    json = new JSONObject(followPageCache);
                    boolean isNeedSave = false;
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        JSONArray array = data.optJSONArray("videos");
                        if (array != null && array.length() > 0) {
                            // Example removing u1 from [A(u1), B(u2), C(u1)]: at i=0 A goes and i
                            // steps back to -1, the loop's ++ gives 0 so B is checked and kept,
                            // then at i=1 C goes, leaving [B].
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.optJSONObject(i);
                                if (item == null) {
                                    continue;
                                }
                                JSONObject video = item.optJSONObject("video");
                                if (video == null) {
                                    continue;
                                }
                                String uid = video.optString("userId");
                                if (uid.equals(userId)) {
                                    isNeedSave = true;
                                    // JSONArray.remove exists from API 19 (KitKat); older
                                    // platforms go through removeJsonArrayItem.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        array.remove(i);
                                        // the next item moved into this index
                                        i--;
                                        if (Logger.isDebug()) {
                                            Logger.debug(TAG, "array.remove()");
                                        }

                                    } else {
                                        if (Logger.isDebug()) {
                                            Logger.debug(TAG, "jsonArrayRemove");
                                        }
                                        try {
                                            removeJsonArrayItem(i, array);
                                            // Same index step back as above; if the removal
                                            // throws, the loop moves on to the next index instead.
                                            i--;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            }
                        }
                    }

                    // The cache is written back only when a matching item was found.
                    if (isNeedSave) {
                        ConfigManager.getInstance().putString("pv_index_follow_page_data", json.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Action 1 sets relation.favorite to isFavorite and moves the cached favoriteNum by one, so 10
     * becomes 11 for 1 and 9 for 0. The loop does not stop at the first match, so every matching
     * item is updated. A JSONException leaves the stored string unchanged, since saving is the
     * last step.
     */
    private void updateCachedFavorite(String videoId, int action, int isFavorite) {
        String followPageCache = ConfigManager.getInstance().getString("pv_index_follow_page_data", null);
        if (!TextUtils.isEmpty(followPageCache)) {
            JSONObject json = null;
            try {
                json = new JSONObject(followPageCache);
                boolean isNeedSave = false;
                JSONObject data = json.optJSONObject("data");
                if (data != null) {
                    JSONArray array = data.optJSONArray("videos");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.optJSONObject(i);
                            if (item == null) {
                                continue;
                            }
                            JSONObject video = item.optJSONObject("video");
                            if (video == null) {
                                continue;
                            }
                            // optString gives an empty string for a missing key, so vid is never
                            // null.
                            String vid = video.optString("videoId");
                            if (vid.equals(videoId)) {
                                switch (action) {
                                    case 1:
                                        JSONObject stat = video.optJSONObject("stat");
                                        JSONObject relation = item.optJSONObject("relation");
                                        if (relation != null) {
                                            relation.put("favorite", isFavorite);
                                        }

                                        if (isFavorite == 0) {
                                            if (stat != null) {
                                                int favoriteNum = stat.optInt("favoriteNum");
                                                stat.put("favoriteNum", favoriteNum - 1);
                                            }
                                        } else if (isFavorite == 1) {
                                            if (stat != null) {
                                                int favoriteNum = stat.optInt("favoriteNum");
                                                stat.put("favoriteNum", favoriteNum + 1);
                                            }
                                        }
                                        break;
                                }
                                isNeedSave = true;
                            }
                        }
                    }
                }

                if (isNeedSave) {
                    ConfigManager.getInstance().putString("pv_index_follow_page_data", json.toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Removes an entry through the private backing list on platforms without JSONArray.remove()
    private void removeJsonArrayItem(int index, JSONArray array) throws Exception {
        // A negative or out-of-range index is ignored; reflection failures reach the caller, which
        // catches and logs them.
        if (index < 0) {
            return;
        }
        Field valuesField = JSONArray.class.getDeclaredField("values");
        valuesField.setAccessible(true);
        List<?> values = (List<?>) valuesField.get(array);
        if (index < values.size()) {
            values.remove(index);
        }
    }

    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        if (Logger.isDebug()) {
            Logger.info(TAG, "event = " + event);
        }

        // Set for every event, null and follows included, so the next resume reloads a page
        // already in STATE_HAS_FOLLOW.
        pendingReload = true;
        if (event == null || event.isFollowed()) {
            return;
        }

        // Only unfollows remove videos, and a single userId takes precedence over the userIds
        // list.
        if (!TextUtils.isEmpty(event.getUserId())) {
            removeVideosByUser(event.getUserId());
        } else {
            if ((event.getUserIds() != null && !event.getUserIds().isEmpty())) {
                for (String uid : event.getUserIds()) {
                    removeVideosByUser(uid);
                }
            }
        }
    }

    @Subscribe
    public void onFavoriteEvent(FavoriteEvent event) {
        if (Logger.isDebug()) {
            Logger.info(TAG, "onFavoriteEvent " + event);
        }

        if (event != null) {
            // event.status is passed on as the new favorite count.
            updateFavorite(event.videoId, event.favorite, event.status);
        }
    }

    @Subscribe
    public void onPlayerDataSyncEvent(PlayerDataSyncEvent event) {
        if (Logger.isDebug()) {
        }

        // Accepts only source 3, set in onViewCreated, and source 19; action 1 restores cards with
        // their page token and position, and action 2 replaces the list with newCards.
        if (event != null && (event.source == 3 || event.source == 19)) {
            if (event.action == 1) {
                restoreCards(event.cards, event.source, event.pageToken, event.position);
            } else if (event.action == 2) {
                showCards(event.newCards, false);
            }
        }
    }

    private boolean isNewStyle() {
        return style == 1;
    }

    private void updateTopSpace() {
        // The top spacer shows only in style 1.
        if (style == 1) {
            newStyleTopSpace.setVisibility(View.VISIBLE);
        } else {
            newStyleTopSpace.setVisibility(View.GONE);
        }
    }
}
