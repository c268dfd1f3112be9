/*
 * Shows the paged list of users that a given user follows and lets the viewer follow or unfollow
 * each of them from the card. The base list fragment loads pages through createRequest and
 * parseResponse, which marks every returned user as followed. A card's extra action reaches
 * toggleFollow, which calls the follow or unfollow API. On success it updates the shared follow
 * count, posts a FollowEvent with source 3 and redraws the card. FollowEvents from other screens
 * are queued in addedCards and removedUserIds and applied in onResume, either by dropping cards
 * locally or by reloading.
 */
package com.smart.video.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import com.kg.v1.util.ToastUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.ListUtils;
import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.event.FollowEvent;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserListDataWrapper;
import video.perfection.com.commonbusiness.ui.Tips;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.commonbusiness.card.CardEventListener;

/**
 * 用户关注列表
 */
public class UserFollowListFragment extends AbsCardItemSimpleListFragment<UserListDataWrapper> {
    /**
     * Listed cards whose user was unfollowed elsewhere; onResume removes them and then sets this
     * field back to null.
     */
    private List<CardDataItemForMain> addedCards;
    /**
     * Ids of users followed elsewhere that are not in the list; a non-empty list makes onResume
     * reload from scratch.
     */
    private List<String> removedUserIds;

    /**
     * Returns null for a null uid. Only uid is passed; this list has no own-list flag.
     */
    public static Fragment newInstance(String uid) {
        if (uid != null) {
            Bundle args = new Bundle();
            args.putString("uid", uid);
            Fragment fragment = new UserFollowListFragment();
            fragment.setArguments(args);
            return fragment;
        }
        return null;
    }

    @Override
    protected boolean isPullRefreshEnabled() {
        // Pull-to-refresh is off, so the list only changes through event handling, onResume
        // reloads and toggleFollow.
        return false;
    }

    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        // events with source 3 were posted by this list itself
        if (event != null && event.source != 3) {
            if (dataManager != null) {
                // Finds the listed card for the event's user id through a throwaway card and a key
                // extractor. The extractor reads every card's user, so each card must carry one.
                List<CardDataItemForMain> cards = dataManager.getItems();

                User user = new User();
                user.setUserId(event.getUserId());

                CardDataItemForMain tempCard = new CardDataItemForMain(3);
                tempCard.setUser(user);

                CardDataItemForMain existingCard = ListUtils.findByKey(cards, tempCard, new ListUtils.KeyExtractor<CardDataItemForMain, String>() {
                    @Override
                    public String extractKey(CardDataItemForMain object) {
                        return object.getUser().getUserId();
                    }
                });

                if (existingCard != null) {
                    if (addedCards == null) {
                        addedCards = new ArrayList<>();
                    }
                    // Unfollowed elsewhere: queue the card for removal on resume. It stays visible
                    // until then.
                    if (!event.isFollowed()) {
                        if (!addedCards.contains(existingCard)) {
                            addedCards.add(existingCard);
                        }
                    } else {
                        if (addedCards.contains(existingCard)) {
                            addedCards.remove(existingCard);
                        }
                        if (existingCard != null) {
                            existingCard.getUser().setFollow(event.isFollowed());
                            dataManager.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (removedUserIds == null) {
                        removedUserIds = new ArrayList<>();
                    }
                    if (event.isFollowed()) {
                        if (!removedUserIds.contains(event.getUserId())) {
                            removedUserIds.add(event.getUserId());
                        }
                    } else {
                        if (removedUserIds.contains(event.getUserId())) {
                            removedUserIds.remove(event.getUserId());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload fetches the current follow list, which covers queued removals too, so
        // addedCards is simply discarded.
        if (!ListUtils.isEmpty(removedUserIds)) {
            removedUserIds.clear();
            addedCards = null;
            resetAndLoad();
        } else if (!ListUtils.isEmpty(addedCards) && dataManager != null) {
            // Drops unfollowed cards locally. When isListRefreshing reports true, the result is
            // final and shows either the empty tip or the no-more footer; otherwise the list
            // reloads.
            dataManager.getItems().removeAll(addedCards);
            addedCards.clear();
            addedCards = null;
            dataManager.notifyDataSetChanged();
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
    public void onDestroyView() {
        super.onDestroyView();
        Logger2.log("User", "onDestroyView");
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // A one-column vertical grid, so the cards lay out as a plain list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        return gridLayoutManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle argument = getArguments();
        if (argument != null) {
            uid = argument.getString("uid", null);
        }
        // Whenever saved state exists it overrides the argument, even if it holds no uid, in which
        // case uid becomes null.
        if (savedInstanceState != null) {
            uid = savedInstanceState.getString("uid", null);
        }
    }

    @Override
    public void showEmptyTip() {
        if (mTips != null) {
            // Uses the follow-specific empty tip instead of the base one.
            mTips.showTip(Tips.TipType.NoDataTip_Follow);
        }
    }

    @Override
    protected int getCardType() {
        // 21 is set as each card's sub-type in parseResponse and passed as the source in
        // toggleFollow's statistic.
        return 21;
    }

    @Override
    protected PageResult parseResponse(UserListDataWrapper response) {
        PageResult result = new PageResult();
        if (response != null) {
            result.pageToken = response.getPageToken();

            // Holds the page's users.
            List<User> perfectVideos = response.getUsers();

            if (perfectVideos != null) {
                List<CardDataItemForMain> cards = new ArrayList<>();
                for (int i = 0, n = perfectVideos.size(); i < n; ++i) {
                    CardDataItemForMain cardItem = new CardDataItemForMain(3);
                    cardItem.setSubType(getCardType());

                    // Each user is marked followed before being wrapped, so every card starts in
                    // the followed state and its first toggle unfollows.
                    perfectVideos.get(i).setFollow(true);
                    cardItem.setUser(perfectVideos.get(i));
                    cards.add(cardItem);
                }

                result.items = cards;
            }
        }
        return result;
    }

    @Override
    protected Flowable<ApiResponse<UserListDataWrapper>> createRequest() {
        // userId is added only for a non-null uid, and pageToken only after the first page. For
        // example, uid "u1" on page one sends just userId=u1.
        Map<String, Object> queryMap = new HashMap<>();
        if (uid != null) {
            queryMap.put("userId", uid);
        }
        if (getPageToken() != null) {
            queryMap.put("pageToken", getPageToken());
        }
        return ApiProvider.getInstance().getBaseService().getFollowList(queryMap);
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected CardEventListener createCardAdapter() {
        // Unlike the favorites list, a new adapter is created on each call.
        return new FollowCardAdapter(getActivity());
    }

    public String getPageName() {
        return "flist";
    }

    public boolean canRefresh() {
        // True while no list view exists yet; otherwise true only when the list is not
        // mid-refresh.
        return mListView == null ? true : !mListView.isRefreshing();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Sends the follow-list loading statistic after each base load.
        AppStatistics.sendEventByName("me_gzloading");
    }

    /**
     * Sends the card's extra action to toggleFollow and logs a statistic when a user's home page
     * is opened.
     */
    private class FollowCardAdapter extends CardClickAdapter {
        public FollowCardAdapter(Activity context) {
            super(context);
        }

        @Override
        protected void onExtraAction(CardDataItemForMain card) {
            toggleFollow(card);
        }

        @Override
        protected void openUserHome(CardDataItemForMain card, CardAction action) {
            super.openUserHome(card, action);
            AppStatistics.sendEventByName("me_upman");
        }
    }

    /**
     * Flips the follow state according to user.isFollow. A null card or user does nothing. The
     * statistic records the intended new state before the request. The card changes only after a
     * successful response; on failure the card is unchanged and a toast appears.
     */
    private void toggleFollow(final CardDataItemForMain card) {
        if (card != null) {
            final User user = card.getUser();
            if (user != null) {
                AppStatistics.sendSubscribed(user.getUserId(), getCardType(), !user.isFollow());
                if (!user.isFollow()) {
                    AppStatistics.sendEventByName("me_fliowbtn");
                    // The subscription is handed to addRxDestroy together with the fragment's
                    // other Rx work.
                    addRxDestroy(ApiProvider.getInstance().getBaseService().followUser(user.getUserId())
                            .compose(ResponseTransformers.schedulersObservableTransformer())
                            .compose(ResponseTransformers.resultObservableTransformer())
                            .subscribe(new Consumer<ResultDataWrapper>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull ResultDataWrapper resultDataWrapper) throws Exception {
                                    // Success only: raise the shared follow count, announce the
                                    // change, then mark the card followed and redraw.
                                    if (resultDataWrapper != null && resultDataWrapper.isSucc()) {
                                        UserManager.getInstance().incrementFollowCount();
                                        FollowEvent event = new FollowEvent(true, user.getUserId());
                                        // Source 3 makes this fragment's own onFollowEvent ignore
                                        // the event it just posted.
                                        event.source = 3;
                                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                                        user.setFollow(true);
                                        dataManager.notifyDataSetChanged();
                                        if (isListRefreshing()) {
                                            setNoMore();
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull Throwable error) throws Exception {
                                    // The error toast is shown only while the fragment still has
                                    // an activity.
                                    if (getActivity() != null) {
                                        lab.com.commonview.toast.CommonToast.makeText(getActivity(),
                                                R.string.follow_err_tip).show();
                                    }
                                }
                            }));
                } else {
                    AppStatistics.sendEventByName("me_disfllow"); // me_disfllow 取消关注
                    // Unfollowing keeps the card in the list and only shows it as unfollowed, so
                    // following again from the same card is still possible.
                    addRxDestroy(ApiProvider.getInstance().getBaseService().unfollowUser(user.getUserId())
                            .compose(ResponseTransformers.schedulersObservableTransformer())
                            .compose(ResponseTransformers.resultObservableTransformer())
                            .subscribe(new Consumer<ResultDataWrapper>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull ResultDataWrapper resultDataWrapper) throws Exception {
                                    if (resultDataWrapper != null && resultDataWrapper.isSucc()) {
                                        UserManager.getInstance().decrementFollowCount();
                                        FollowEvent event = new FollowEvent(false, user.getUserId());
                                        event.source = 3;
                                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                                        user.setFollow(false);
                                        dataManager.notifyDataSetChanged();
                                        // When isListRefreshing reports true, the list shows the
                                        // empty tip if no items remain and the no-more footer
                                        // otherwise.
                                        if (isListRefreshing()) {
                                            if (dataManager.getItems().isEmpty()) {
                                                showEmptyTip();
                                            } else {
                                                setNoMore();
                                            }
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull Throwable error) throws Exception {
                                    ToastUtils.showShort(getString(R.string.un_follow_err_tip));
                                }
                            }));
                }
            }
        }
    }
}
