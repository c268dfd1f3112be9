package video.perfection.com.playermodule.player;

import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.KgSwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lab.com.commonview.view.HeartLikeSurfaceView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.base.BaseRxFragment;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.event.FavoriteEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.ReplyBean;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.model.VideoDataWrapper;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.contract.CardLoadContract;
import video.perfection.com.playermodule.g.CommentRequests;
import video.perfection.com.playermodule.g.VideoInteractor;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.playercard.PlayerCardEventHandler;
import video.perfection.com.playermodule.playercard.PlayerCardFactory;
import video.perfection.com.playermodule.playercard.PlayerCardListAdapter;
import video.perfection.com.playermodule.playercard.cards.FullSquarePlayCardViewItem;
import video.perfection.com.playermodule.precache.PreCacheController;
import video.perfection.com.playermodule.presenter.PlayerFeedPresenter;
import video.perfection.com.playermodule.view.HorizontalPlayerVolumeView;

/**
 * The video list of the square player: one full-screen card per page. The card on screen is
 * played through the play fragment, a swipe pages to the next card, and the list loads more when
 * the last cards are reached.
 */
public class PlayerSquareDataFragment extends BaseRxFragment implements CardLoadContract.CardLoadView,
        RecyclerViewWithGesture.RecycleViewCallback, ViewTypeResolver {

    /**
     * Cards handed over by PlayerActivityForSquare.startSquare; a page of type 6 takes them once.
     */
    public static List<CardDataItemForPlayer> cachedCardList;
    public static int cachedFromSource;
    public static String cachedPageToken;
    public static int cachedPosition;

    /**
     * A card opened from a push or the welcome screen; the recommend page puts it first on its
     * next load and clears it.
     */
    public static CardDataItemForPlayer pendingHeadItem;

    private static boolean initialized;

    @BindView(R.id.title_line_space_bottom)
    HorizontalPlayerVolumeView mTitleLineSpaceBottom;
    @BindView(R.id.player_module_square_swipe_refresh_layout)
    KgSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.player_module_square_recycler_view)
    RecyclerViewWithGesture mSquareRecyclerView;
    @BindView(R.id.heart_like_surfaceview)
    HeartLikeSurfaceView mHeartLikeSurfaceView;

    private Unbinder unbinder;
    private PlayerFeedPresenter presenter;
    private PlayerCardListAdapter adapter;
    private SquarePlayController playFragment;
    private SquarePlayCallback squarePlayCallback;
    private final VideoInteractor videoInteractor = new VideoInteractor();

    private int pageType;
    private String sourceId;
    private int position;
    private List<CardDataItemForPlayer> cardList;
    private int fromSource;
    private String pageToken;

    private boolean loadingMore;
    private boolean refreshing;
    private boolean hasMore = true;
    private boolean showingEmptyTip;
    /**
     * Bit set of the reasons play is held off (for example 3 while the comment input is open).
     */
    private int playDisabledReasons;

    private final Runnable delayedPlay = new Runnable() {
        @Override
        public void run() {
            playCurrent();
        }
    };

    public static boolean isInitialized() {
        return initialized;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.player_module_fragment_square_data, container, false);
        unbinder = ButterKnife.bind(this, root);
        EventBus.getDefault().register(this);
        initialized = true;

        presenter = new PlayerFeedPresenter(this, this);
        presenter.setSourceType(pageType);
        adapter = new PlayerCardListAdapter(getActivity(), new SquareCardEventHandler(), PlayerCardFactory.getInstance());

        mSquareRecyclerView.setLayoutManagerWithHelper(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false), true);
        mSquareRecyclerView.setAdapter(adapter);
        mSquareRecyclerView.setRecycleViewCallback(this);
        // The list holds the cards only, with no footer items after them and none before: a swipe
        // back reaches (and plays) the first card.
        mSquareRecyclerView.setFootItemNum(0);
        mSquareRecyclerView.setMinTargetPos(0);
        mSquareRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A swipe snaps to its card; the card the list settles on plays.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playCurrent();
                }
            }
        });
        mSquareRecyclerView.setKgSwipeRefreshLayout(mSwipeRefreshLayout);
        mSquareRecyclerView.setGestureListenerForUser(new RecyclerViewWithGesture.UserGestureListener() {
            @Override
            public void onTapDown(boolean firstTap, float rawX, float y) {
            }

            @Override
            public void onSingleTap(float x, float y) {
            }

            @Override
            public void onDoubleTap(float rawX, float rawY) {
                // A double tap on the playing card sends hearts up from the tapped point and likes
                // its video (the card's command 4).
                mHeartLikeSurfaceView.addHeart(rawX, rawY);
                View card = getPlayView();
                if (card instanceof ICardView) {
                    ((ICardView) card).handleCommand(4);
                }
            }

            @Override
            public void onLongPress(float x, float y) {
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hasMore = true;
                requestFeed(true);
            }
        });
        // Only the recommend and follow feeds can be pulled to refresh.
        mSwipeRefreshLayout.setEnabled(pageType == 18 || pageType == 19);

        takeCachedCards();
        showCards();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mSquareRecyclerView.removeCallbacks(delayedPlay);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        initialized = false;
    }

    /** A login lets the playing card complete the like that waited for it (the card's command 6). */
    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        View card = getPlayView();
        if (event.isLoggedIn() && card instanceof ICardView) {
            ((ICardView) card).handleCommand(6);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            cancelPlay();
            if (squarePlayCallback != null) {
                squarePlayCallback.onPlayPageHidden();
            }
        } else {
            scheduleDelayedPlay();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null) {
            presenter.setVisibleHint(isVisibleToUser);
        }
        if (mSquareRecyclerView == null) {
            return;
        }
        if (isVisibleToUser) {
            scheduleDelayedPlay();
        } else {
            cancelPlay();
        }
    }

    public void setPlayData(int pageType, String sourceId, int position, List<CardDataItemForPlayer> list) {
        this.pageType = pageType;
        this.sourceId = sourceId;
        this.position = Math.max(0, position);
        this.cardList = list;
        if (adapter != null) {
            showCards();
        }
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
        if (presenter != null) {
            presenter.setSourceType(pageType);
        }
    }

    public void setPlayFragment(SquarePlayController playFragment) {
        this.playFragment = playFragment;
    }

    public void setSquarePlayCallback(SquarePlayCallback callback) {
        this.squarePlayCallback = callback;
    }

    /**
     * A page of type 6 shows the cards the opening screen cached; they are taken once.
     */
    private void takeCachedCards() {
        if (cardList == null && pageType == 6 && cachedCardList != null) {
            cardList = cachedCardList;
            position = Math.max(0, cachedPosition);
            pageToken = cachedPageToken;
            // The opening screen's list at its end hands an empty token: the feed has no more.
            hasMore = !TextUtils.isEmpty(pageToken);
            fromSource = cachedFromSource;
            cachedCardList = null;
            cachedPageToken = null;
        }
    }

    private void showCards() {
        List<CardDataItemForPlayer> cards = new ArrayList<>();
        if (cardList != null) {
            cards.addAll(cardList);
        }
        if (pageType == 18 && pendingHeadItem != null) {
            cards.add(0, pendingHeadItem);
            pendingHeadItem = null;
            position = 0;
        }
        adapter.setItems(cards);
        if (cards.isEmpty()) {
            // Nothing handed in: the feed pages load their first page, other pages show the tip.
            if (pageType == 18 || pageType == 19) {
                requestFeed(true);
            } else {
                showingEmptyTip = true;
            }
            return;
        }
        showingEmptyTip = false;
        int target = Math.min(position, cards.size() - 1);
        final CardDataItemForPlayer head = cards.get(target);
        // A video opened by its id alone (a push or a link) has no author yet: the card takes the
        // server's detail of it, as a feed card has it, keeping its source and push ids.
        if (head.getActiveVideo().getUser() == null) {
            videoInteractor.setListener(new VideoInteractor.InteractionListenerAdapter() {
                @Override
                public void onVideoDetail(String videoId, PerfectVideo detail) {
                    if (detail != null && adapter != null) {
                        Video opened = head.getActiveVideo().getVideo();
                        detail.getVideo().setStatisticFromSource(opened.getStatisticFromSource());
                        detail.getVideo().setPushMsgId(opened.getPushMsgId());
                        detail.getVideo().setPushMsgTaskId(opened.getPushMsgTaskId());
                        head.setVideo(detail);
                        adapter.notifyItemChanged(adapter.getItems().indexOf(head));
                    }
                }
            });
            addRxDestroy(videoInteractor.getVideoDetail(head.getActiveVideo().getVideo().getVideoId()));
        }
        mSquareRecyclerView.setTargetPositionToPlay(target);
        mSquareRecyclerView.scrollToPosition(target);
        scheduleDelayedPlay();
    }

    /**
     * Loads the first page (refresh) or the next page of this page's list.
     */
    private void requestFeed(boolean refresh) {
        if (refresh) {
            refreshing = true;
        } else {
            if (loadingMore || refreshing || !hasMore) {
                return;
            }
            loadingMore = true;
        }
        Disposable request = null;
        if (pageType == 18 || pageType == 19 || fromSource == 3 || fromSource == 1) {
            Map<String, Object> params = new HashMap<>();
            Flowable<ResponseBody> feed;
            // The recommend page (source 1) hands its impression id, as the recommend feed pages by it.
            if (pageType == 18 || fromSource == 1) {
                params.put("pageType", "list");
                params.put("action", refresh ? "down" : "up");
                if (!refresh && !TextUtils.isEmpty(pageToken)) {
                    params.put("impressionId", pageToken);
                }
                feed = ApiProvider.getInstance().getApi().fetchRecommend(params);
            } else {
                if (!refresh && !TextUtils.isEmpty(pageToken)) {
                    params.put("pageToken", pageToken);
                }
                feed = ApiProvider.getInstance().getApi().getFollowVideos(params);
            }
            request = presenter.loadRecommendOrFollow(feed, pageType, refresh, sourceId);
        } else if (fromSource == 10 && !TextUtils.isEmpty(pageToken)) {
            request = presenter.loadUserFavoriteVideos(pageToken, pageType, fromSource);
        } else {
            loadingMore = false;
            refreshing = false;
            hasMore = false;
        }
        if (request != null) {
            addRxDestroy(request);
        }
    }

    // ---- CardLoadView

    @Override
    public void onFeedLoaded(List<CardDataItemForPlayer> cards) {
        if (adapter == null) {
            return;
        }
        boolean refresh = refreshing;
        if (cards == null || cards.isEmpty()) {
            hasMore = false;
        } else if (refresh) {
            cancelPlay();
            adapter.setItems(cards);
            mSquareRecyclerView.setTargetPositionToPlay(0);
            mSquareRecyclerView.scrollToPosition(0);
            scheduleDelayedPlay();
        } else {
            adapter.addAll(cards);
        }
        showingEmptyTip = adapter.isEmpty();
    }

    @Override
    public void onUserFavoriteVideosLoaded(List<CardDataItemForPlayer> result, String description) {
        // The presenter hands back the next page token with the cards.
        pageToken = description;
        if (TextUtils.isEmpty(pageToken)) {
            hasMore = false;
        }
        onFeedLoaded(result);
    }

    @Override
    public boolean isLogin() {
        return UserManager.getInstance().isLoggedIn();
    }

    @Override
    public void cacheResponse(ApiResponse<VideoDataWrapper> response, String description, int page_t) {
        // The feed pages keep no cache of their own; the index pages read theirs.
    }

    @Override
    public List<CardDataItemForPlayer> convertToCards(VideoDataWrapper dataWrapper) {
        List<CardDataItemForPlayer> cards = new ArrayList<>();
        if (dataWrapper == null) {
            return cards;
        }
        if (dataWrapper.isValid()) {
            pageToken = pageType == 18 || fromSource == 1 ? dataWrapper.getImpressionId() : dataWrapper.getPageToken();
            // An empty page token: the feed has no more (no token would ask its first page again).
            if (pageType != 18 && fromSource != 1 && TextUtils.isEmpty(pageToken)) {
                hasMore = false;
            }
        }
        List<PerfectVideo> videos = dataWrapper.getVideos();
        if (videos != null) {
            for (PerfectVideo video : videos) {
                if (video == null || video.getVideo() == null) {
                    continue;
                }
                video.getVideo().setStatisticFromSource(pageType);
                CardDataItemForPlayer card = new CardDataItemForPlayer(PlayerCardFactory.CARD_TYPE_1);
                card.setVideo(video);
                card.setPosition(pageType);
                cards.add(card);
            }
        }
        return cards;
    }

    @Override
    public void onUserFavoriteVideosComplete() {
        onFeedComplete();
    }

    @Override
    public void onFeedComplete() {
        loadingMore = false;
        refreshing = false;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onUserFavoriteVideosError(Throwable throwable) {
        onFeedError(throwable);
    }

    @Override
    public void onFeedError(Throwable throwable) {
        onFeedComplete();
        if (adapter != null) {
            showingEmptyTip = adapter.isEmpty();
        }
    }

    // ---- play

    public void scheduleDelayedPlay() {
        if (mSquareRecyclerView == null) {
            return;
        }
        mSquareRecyclerView.removeCallbacks(delayedPlay);
        mSquareRecyclerView.postDelayed(delayedPlay, 300);
    }

    public void cancelPlay() {
        if (mSquareRecyclerView != null) {
            mSquareRecyclerView.removeCallbacks(delayedPlay);
        }
        if (playFragment != null) {
            playFragment.stopPlay();
        }
    }

    public void setPlayEnabled(boolean enabled, int reason) {
        if (enabled) {
            playDisabledReasons &= ~(1 << reason);
            if (playDisabledReasons == 0 && playFragment != null && playFragment.isInPlayStatus()) {
                playFragment.simpleCmd(3);
            }
        } else {
            playDisabledReasons |= 1 << reason;
            if (playFragment != null && playFragment.isInPlayStatus()) {
                playFragment.simpleCmd(2);
            }
        }
    }

    /**
     * Plays the card at the list's target position, and asks for the next page when it is one of
     * the last two.
     */
    private void playCurrent() {
        if (adapter == null || adapter.isEmpty() || playFragment == null || !isAdded() || isHidden()
                || !getUserVisibleHint() || playDisabledReasons != 0) {
            return;
        }
        int target = getCurrentPosition();
        if (target < 0 || target >= adapter.getItems().size()) {
            return;
        }
        RecyclerView.ViewHolder holder = mSquareRecyclerView.findViewHolderForAdapterPosition(target);
        if (holder != null && holder.itemView instanceof ICardView) {
            playFragment.squarePlay(adapter.getItems().get(target), (ICardView) holder.itemView, this);
        }
        preCacheAfter(target);
        if (target >= adapter.getItems().size() - 2) {
            requestFeed(false);
        }
    }

    /**
     * Hands the videos of the cards after the playing one to the play url precache.
     */
    private void preCacheAfter(int target) {
        List<CardDataItemForPlayer> items = adapter.getItems();
        int end = Math.min(items.size(), target + 1 + PreCacheController.getAddTaskNumber());
        List<PerfectVideo> next = new ArrayList<>();
        for (int i = target + 1; i < end; i++) {
            if (items.get(i).getActiveVideo() != null) {
                next.add(items.get(i).getActiveVideo());
            }
        }
        PreCacheController.getInstance().preCache(next);
    }

    public void refreshAndPlay() {
        cancelPlay();
        if (mSquareRecyclerView != null) {
            mSquareRecyclerView.scrollToPosition(0);
        }
        hasMore = true;
        requestFeed(true);
    }

    public void handleBackPressed() {
        cancelPlay();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public List<CardDataItemForPlayer> getCurrentCardList() {
        return adapter == null ? null : adapter.getItems();
    }

    public String getPageToken() {
        return pageToken;
    }

    public int getCurrentPosition() {
        if (mSquareRecyclerView == null) {
            return -1;
        }
        int target = mSquareRecyclerView.getTargetPositionToPlay();
        return target < 0 ? position : target;
    }

    public boolean isShowingEmptyTip() {
        return showingEmptyTip;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Goes back to the first card and plays it.
     */
    public void scrollToTop() {
        if (mSquareRecyclerView == null || adapter == null || adapter.isEmpty()) {
            return;
        }
        cancelPlay();
        mSquareRecyclerView.setTargetPositionToPlay(0);
        mSquareRecyclerView.scrollToPosition(0);
        scheduleDelayedPlay();
    }

    public boolean dispatchKeyDown(KeyEvent event) {
        return handleVolumeKey(event);
    }

    public boolean dispatchKeyUp(KeyEvent event) {
        return handleVolumeKey(event);
    }

    /**
     * Volume keys move the music volume and show it on the volume bar; the step is taken on the
     * key's down event only.
     */
    private boolean handleVolumeKey(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && mTitleLineSpaceBottom != null) {
            mTitleLineSpaceBottom.setVisibility(View.VISIBLE);
            mTitleLineSpaceBottom.adjustVolume(keyCode == KeyEvent.KEYCODE_VOLUME_UP
                    ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER);
        }
        return true;
    }

    // ---- comments from the comment page

    /**
     * A comment or reply sent from the comment page: the playing card counts it and shows it in
     * its comment ticker.
     */
    public void onCommentAdded(CommentBean bean) {
        View card = getPlayView();
        if (bean != null && card instanceof FullSquarePlayCardViewItem) {
            ((FullSquarePlayCardViewItem) card).onCommentPosted(bean.getVideoId());
            ((FullSquarePlayCardViewItem) card).onCommentAdded(bean);
        }
    }

    /**
     * Nothing to do here or on a reply: onCommentAdded and onCommentDeleted keep the playing card
     * up to date in place (a rebind would put its data into another view while the player keeps
     * this one).
     */
    public void onCommentSent(CommentBean bean) {
    }

    /**
     * A comment deleted on the comment page: the playing card counts it off and drops it from its
     * comment ticker.
     */
    public void onCommentDeleted(CommentBean bean) {
        View card = getPlayView();
        if (bean != null && card instanceof FullSquarePlayCardViewItem) {
            ((FullSquarePlayCardViewItem) card).onCommentDeleted(bean.getVideoId());
            ((FullSquarePlayCardViewItem) card).onCommentRemoved(bean);
        }
    }

    public void onReplyAdded(ReplyBean bean) {
    }

    // ---- RecycleViewCallback

    @Override
    public boolean pausePlayback() {
        if (playFragment != null && playFragment.isInPlayStatus()) {
            playFragment.stopPlay();
            return true;
        }
        return false;
    }

    @Override
    public View getPlayView() {
        if (playFragment == null) {
            return null;
        }
        Object card = playFragment.simpleCmd(9);
        return card instanceof View ? (View) card : null;
    }

    @Override
    public void onScrollFinished() {
        playCurrent();
    }

    // ---- ViewTypeResolver

    @Override
    public int resolveViewType(int position) {
        if (adapter == null || position < 0 || position >= adapter.getItems().size()) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * Handles the actions of the cards in this list.
     */
    private class SquareCardEventHandler extends PlayerCardEventHandler {

        SquareCardEventHandler() {
            super(getActivity());
        }

        @Override
        protected void onPlayClick(CardDataItemForPlayer data, ICardView cardView) {
            if (playFragment != null && cardView != null) {
                playFragment.squarePlay(data, cardView, PlayerSquareDataFragment.this);
            }
        }

        /**
         * The card's back arrow sends 2: the page goes back as the activity's own back arrow does.
         */
        @Override
        protected void onCommentClick(CardDataItemForPlayer data) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }

        /**
         * The card's share and more buttons send 3: the app's share dialog opens on the video.
         */
        @Override
        protected void onShareClick(CardDataItemForPlayer data) {
            ShareBean shareBean = ShareBean.translateFromPerfectVideo(data.getActiveVideo(), data.getPosition());
            if (shareBean != null && getActivity() != null) {
                LoginDelegate.getInstance().shareToFacebook(getActivity(), shareBean);
            }
        }

        /**
         * The card sends 5 when its like changed; the like or its undo goes to the server.
         */
        @Override
        protected void onDetailClick(CardDataItemForPlayer data, ICardView cardView) {
            final PerfectVideo video = data.getActiveVideo();
            if (video == null || video.getVideo() == null) {
                return;
            }
            String uploader = video.getUser() == null ? null : video.getUser().getUserId();
            // A like the server took counts in the user's likes and reaches the app's lists.
            VideoInteractor likes = new VideoInteractor();
            likes.setListener(new VideoInteractor.InteractionListenerAdapter() {
                @Override
                public void onLikeResult(String videoId, String authorId, boolean like, boolean success) {
                    if (success) {
                        UserManager.getInstance().updateFavoriteCount(like, authorId);
                        FavoriteEvent event = new FavoriteEvent(videoId, 1, like, video.getVideo().getStat().getFavoriteNum());
                        event.tag = authorId;
                        EventBus.getDefault().post(event);
                    }
                }
            });
            if (video.getRelation() != null && video.getRelation().isFavorite()) {
                addRxDestroy(likes.likeVideo(video.getVideo().getVideoId(), uploader));
            } else {
                addRxDestroy(likes.dislikeVideo(video.getVideo().getVideoId(), uploader));
            }
        }

        @Override
        protected void onAboutClick(CardDataItemForPlayer data, ICardView cardView) {
            onTagClick(data);
        }

        /**
         * The card's comment icon sends 8 when the video has comments and 7 when it has none; both
         * open the video's comment list.
         */
        @Override
        protected void onTagClick(CardDataItemForPlayer data) {
            PerfectVideo video = data.getActiveVideo();
            if (squarePlayCallback == null || video == null || video.getVideo() == null) {
                return;
            }
            String uploader = video.getUser() == null ? null : video.getUser().getUserId();
            // isSquare false: the page opens on the video's comment list, not on a reply's detail.
            // The sixth argument reaches the comment presenter as the video owner's user id.
            squarePlayCallback.showCommentPage(video.getVideo().getVideoId(), video.getVideo().getContentId(),
                    null, true, uploader, uploader, false, null);
        }

        /**
         * The card's comment ticker sends 23 when the like of a comment it shows changed: 1 liked,
         * 2 not; the like or its undo goes to the server.
         */
        @Override
        protected void onCommentBeanClick(CommentBean comment, int index) {
            if (comment != null) {
                addRxDestroy(new CommentRequests().commentOperation(comment.getVideoId(), comment.getCmtId(), index,
                        new Consumer<ResultResponse>() {
                            @Override
                            public void accept(ResultResponse result) {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                            }
                        }));
            }
        }

        @Override
        protected void onVisibilityChanged(boolean visible) {
            if (squarePlayCallback != null) {
                squarePlayCallback.setControlsHidden(!visible);
            }
        }

        @Override
        protected void onLoadMore() {
            requestFeed(false);
        }

        @Override
        protected void onRefresh() {
            refreshAndPlay();
        }

        @Override
        protected void onPageSelected(int position) {
            if (mSquareRecyclerView != null) {
                mSquareRecyclerView.snapToPosition(position);
            }
        }
    }

    /**
     * The host of the square list: it opens the comment page and hides its bars.
     */
    public interface SquarePlayCallback {
        void onPlayPageHidden();

        void showCommentPage(String spdid, String videoId, String watchId, boolean hasLocalCard,
                             String uploaderUserId, String thumbnail, boolean isSquare, String playerDetail);

        void setControlsHidden(boolean isHidden);
    }
}
