/*
 * Shows a paged list of videos a user has favorited and keeps it in step with favorite changes
 * made on other screens. The base list fragment drives loading: createRequest builds the query
 * from the page token and uid, and parseResponse wraps each returned video in a type-4 card.
 * Favorite events from the event bus are queued in addedCards (listed cards to drop) and
 * removedVideoIds (favorited ids not yet listed). onResume then applies them, either by removing
 * cards locally or by reloading from the first page. When the host is MainActivity, an event
 * reloads the list at once instead of queuing, and a login event always reloads.
 */
package com.smart.video.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import io.reactivex.Flowable;

import com.smart.video.MainActivity;
import com.smart.video.R;
import com.smart.video.maincard.CardDataItemForMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.event.FavoriteEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.model.DataMother;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.UserFavVideoDataWrapper;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.ICardView;
import com.kg.v1.media.ListUtils;

/**
 * 用户收藏视频列表
 */
public class UserFavoriteVideoListFragment extends AbsCardItemSimpleListFragment<UserFavVideoDataWrapper> {
    /**
     * Cards still shown whose video was un-favorited elsewhere; onResume removes them from the
     * adapter and then sets this field back to null.
     */
    private List<CardDataItemForMain> addedCards;
    /**
     * Ids of videos favorited elsewhere that are not in the loaded list; they cannot be inserted
     * locally, so a non-empty list makes onResume reload from the first page.
     */
    private List<String> removedVideoIds;

    /**
     * Returns null for a null uid, so callers must check. isMine is true only when uid equals the
     * logged-in user's id, so an empty uid still builds a fragment but never counts as the user's
     * own list.
     */
    public static Fragment newInstance(String uid, boolean isFromHome) {
        if (uid != null) {
            Bundle args = new Bundle();
            boolean isMine = TextUtils.isEmpty(uid) ? false : uid.equals(UserManager.getInstance().getUserId2());
            args.putBoolean("isMine", isMine);
            args.putString("uid", uid);
            args.putInt("ltype", 1);
            args.putBoolean("isFromHome", isFromHome);
            Fragment fragment = new UserFavoriteVideoListFragment();
            fragment.setArguments(args);
            return fragment;
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle argument = getArguments();
        if (argument != null) {
            uid = argument.getString("uid", null);
            listType = argument.getInt("ltype", -1);
            // isLikeList carries isMine: when true, createRequest omits desUserId, and
            // onLoginEvent rebinds uid to the current account.
            isLikeList = argument.getBoolean("isMine");
            isInitialized = argument.getBoolean("isFromHome", false);
        }
        // Saved state is read only when the arguments gave no uid; it then overrides all four
        // fields, with -1 and false as defaults.
        if (uid == null && savedInstanceState != null) {
            uid = savedInstanceState.getString("uid", null);
            listType = savedInstanceState.getInt("ltype", -1);
            isLikeList = savedInstanceState.getBoolean("isMine");
            isInitialized = savedInstanceState.getBoolean("isFromHome", false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTips.alignToTop();
    }

    @Override
    protected boolean usesEventBus() {
        // Opts in to event-bus delivery so that onFavoriteEvent and onLoginEvent are called.
        return true;
    }

    @Subscribe
    public void onFavoriteEvent(FavoriteEvent event) {
        FragmentActivity activity = getActivity();
        // In MainActivity the list reloads right away; anywhere else the change is queued here and
        // applied on the next onResume.
        if ((activity != null) && (activity instanceof MainActivity)) {
            resetAndLoad();
        } else if (event != null) {
            if (addedCards == null) {
                addedCards = new ArrayList<CardDataItemForMain>();
            }
            if (dataManager != null) {
                // Finds the listed card for event.videoId by building a throwaway card that
                // carries only that id and matching on video id. The extractor dereferences every
                // card's video, so each card in the list must carry one.
                List<CardDataItemForMain> cards = dataManager.getItems();
                PerfectVideo video = new PerfectVideo();
                Video video1 = new Video();
                video1.setVideoId(event.videoId);
                video.setVideo(video1);
                CardDataItemForMain tempCard = new CardDataItemForMain(4);
                tempCard.setPerfectVideo(video);

                CardDataItemForMain existingCard = ListUtils.findByKey(cards, tempCard, new ListUtils.KeyExtractor<CardDataItemForMain, String>() {
                    @Override
                    public String extractKey(CardDataItemForMain object) {
                        return object.getPerfectVideo().getVideo().getVideoId();
                    }
                });

                if (existingCard != null) {
                    if (addedCards == null) {
                        addedCards = new ArrayList<>();
                    }
                    // Un-favorited while listed: queue the card for removal on resume and skip
                    // duplicates. The card stays visible until then.
                    if (!event.favorite) {
                        if (!addedCards.contains(existingCard)) {
                            addedCards.add(existingCard);
                        }
                        if (removedVideoIds != null && removedVideoIds.contains(existingCard)) {
                            removedVideoIds.remove(existingCard);
                        }
                    } else {
                        if (removedVideoIds == null) {
                            removedVideoIds = new ArrayList<>();
                        }
                        if (addedCards.contains(existingCard)) {
                            addedCards.remove(existingCard);
                        }
                    }

                } else {
                    if (removedVideoIds == null) {
                        removedVideoIds = new ArrayList<>();
                    }
                    // Newly favorited and not listed: record its id so onResume reloads.
                    // Un-favoriting it again before resume drops the id, so no reload happens.
                    if (event.favorite) {
                        if (!removedVideoIds.contains(event.videoId)) {
                            removedVideoIds.add(event.videoId);
                        }
                    } else {
                        if (removedVideoIds.contains(event.videoId)) {
                            removedVideoIds.remove(event.videoId);
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // For the user's own list, uid follows the logged-in account, so later requests use the
        // new user.
        if (isLikeList) {
            uid = UserManager.getInstance().getUserId2();
        }
        // Only a login clears queued ids and reloads; a logout leaves the shown items in place.
        if (event.isLoggedIn()) {
            if (removedVideoIds != null) {
                removedVideoIds.clear();
            }
            resetAndLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queued new favorites win: the list reloads from the first page, and addedCards is not
        // cleared in this branch.
        if (!ListUtils.isEmpty(removedVideoIds) && dataManager != null) {
            removedVideoIds.clear();
            resetAndLoad();
        } else if (!ListUtils.isEmpty(addedCards) && dataManager != null) {
            // Otherwise un-favorited cards are dropped locally. For example, with 3 cards shown
            // and all 3 queued, the list becomes empty.
            dataManager.getItems().removeAll(addedCards);
            addedCards.clear();
            addedCards = null;
            dataManager.notifyDataSetChanged();
            // When isListRefreshing reports true, the trimmed list is treated as final: an empty
            // list gets the empty tip, and any other list gets the no-more footer. Otherwise the
            // list is reloaded.
            if (isListRefreshing()) {
                if (dataManager.getItems().isEmpty()) {
                    mListView.setNoMore(false);
                    showEmptyTip();
                } else {
                    setNoMore();
                }
            } else {
                resetAndLoad();
            }
        }
    }

    @Override
    protected int getCardType() {
        // Card type 10 is also stamped on every video as its statistics source in parseResponse.
        return 10;
    }

    @Override
    protected PageResult parseResponse(UserFavVideoDataWrapper response) {
        // A null response gives a PageResult with no token and no items.
        PageResult result = new PageResult();
        if (response != null) {
            result.pageToken = response.getPageToken();

            List<PerfectVideo> perfectVideos = response.getVideos();
            // Play-URL timeouts are adjusted on the raw list before the null check.
            DataMother.modifyPlayUrlTimeout(perfectVideos);
            if (perfectVideos != null) {
                List<CardDataItemForMain> cards = new ArrayList<>();
                // Cards keep the server order; for example, a page of 2 videos yields 2 type-4
                // cards, each video tagged with statistics source 10.
                for (int i = 0, n = perfectVideos.size(); i < n; ++i) {
                    CardDataItemForMain cardItem = new CardDataItemForMain(4);
                    Video video = perfectVideos.get(i).getVideo();
                    video.setStatisticFromSource(getCardType());

                    cardItem.setPerfectVideo(perfectVideos.get(i));
                    cards.add(cardItem);
                }

                result.items = cards;
            }
        }
        return result;
    }

    @Override
    protected Flowable<ApiResponse<UserFavVideoDataWrapper>> createRequest() {
        // On the first page of the user's own list the map stays empty. For another user "u1" it
        // holds desUserId=u1, and pageToken is added once the base class holds one.
        Map<String, Object> queryMap = new HashMap<>();
        if (getPageToken() != null) {
            queryMap.put("pageToken", getPageToken());
        }
        if (!isLikeList) {
            queryMap.put("desUserId", uid);
        }
        return ApiProvider.getInstance().getBaseService().getFavoriteVideos(queryMap);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Transparent margin_1 dividers act only as spacing between cards.
        return new lab.com.commonview.recyclerview.decoration.DividerDecoration.Builder(getContext())
                .sizeRes(R.dimen.margin_1).marginRes(R.dimen.margin_1).colorRes(R.color.transparent).build();
    }

    @Override
    protected void initContent() {
        if (mTips != null) {
            // Places the loading indicator at the top, matching alignToTop in onViewCreated.
            mTips.setLoadingProgressGravity(Gravity.TOP);
        }
    }

    @Override
    protected CardEventListener createCardAdapter() {
        // Built once and cached in cardAdapter. The cast needs the fragment to be attached to an
        // Activity.
        if (cardAdapter == null) {
            cardAdapter = new FavoriteCardAdapter((Activity) getContext());
        }
        return cardAdapter;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Sends the favorites-loading statistic after each base load.
        AppStatistics.sendEventByName("me_xhloading");
    }

    /**
     * Keeps the base click handling and adds a card-click statistic after it.
     */
    public class FavoriteCardAdapter extends CardClickAdapter {

        public FavoriteCardAdapter(Activity context) {
            super(context);
        }

        @Override
        protected void onCardClick(CardDataItemForMain card, ICardView cardView) {
            super.onCardClick(card, cardView);
            AppStatistics.sendEventByName("me_xhcardclick");
        }
    }
}
