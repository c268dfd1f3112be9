/*
 * Shows a paged list of one user's videos, with an extra draft card at the top. newInstance packs
 * the user and list flags into arguments. onCreate reads them back, falling back to saved state,
 * and onCreateView may swap in the logged-in user. onViewCreated triggers the first load, after
 * which createRequest, parseResponse and onPageItems handle each page. EventBus handlers are
 * registered in onCreate and released in onDestroy; they either reload the list or patch single
 * items in place, such as favorite counts, play counts and the draft card.
 */
package com.smart.video.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Flowable;

import com.lab.ugcmodule.model2.Placeholder;
import com.lab.ugcmodule.model2.UploadParams;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.smart.video.R;
import com.smart.video.maincard.CardDataItemForMain;
import com.smart.video.maincard.card.UserVideoCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lab.com.commonview.recyclerview.divider.DividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.card.CardDataItem;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.db.DraftAdapter;
import video.perfection.com.commonbusiness.db.DraftModel;
import video.perfection.com.commonbusiness.event.FavoriteEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.event.RefreshEvent;
import video.perfection.com.commonbusiness.event.VideoDeleteEvent;
import video.perfection.com.commonbusiness.event.VideoPlayEvent;
import video.perfection.com.commonbusiness.model.DataMother;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.model.UserVideoDataWrapper;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.ui.Tips;
import video.perfection.com.commonbusiness.user.UserManager;

public class UserVideoListFragment extends AbsCardItemSimpleListFragment<UserVideoDataWrapper> {

    public static Fragment newInstance(User user) {
        return newInstance(user, false);
    }

    /**
     * Returns null when user is null. isMine is true only when the user has a non-empty id equal
     * to the logged-in id. It selects ltype 2 (own list) instead of 0 and is later read back as
     * isLikeList. For example, user "a" viewed while logged in as "a" gets isMine true and ltype
     * 2.
     */
    public static Fragment newInstance(User user, boolean isFromLaunched) {
        Fragment fragment = null;
        if (user != null) {
            fragment = new UserVideoListFragment();
            boolean isMine = false;
            if (!TextUtils.isEmpty(user.getUserId())) {
                UserManager um = UserManager.getInstance();
                String currentUserId = um.getUserId2();
                isMine = user.getUserId().equals(currentUserId);
            }
            Bundle bundle = new Bundle();
            bundle.putString("uid", user.getUserId());
            bundle.putBoolean("isMine", isMine);
            bundle.putBoolean("isFromHome", isFromLaunched);
            int ltype = isMine ? 2 : 0;
            bundle.putInt("ltype", ltype);
            bundle.putParcelable("userInfo", user);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Subscribe
    public void onUserVideoDeleteEvent(final VideoDeleteEvent event) {
        // Only an own-video list (type 2) reloads, and an in-flight refresh is not restarted; the
        // same guard appears in the upload and refresh handlers.
        if (listType == 2 && !isRefreshing) {
            resetAndLoad();
        }
    }

    @Subscribe
    public void onVideoUploadEvent(final UploadParams param) {
        // A null upload payload is ignored before the list-type check.
        if (param == null) {
            return;
        }

        if (listType == 2 && !isRefreshing) {
            resetAndLoad();
        }
    }

    @Subscribe
    public void onLoginEvent(final LoginEvent event) {
        // On login the list is rebound to the newly logged-in account before reloading, so uid and
        // user point at the current user; a logout event changes nothing here.
        if (isLikeList) {
            if (event.isLoggedIn()) {
                uid = UserManager.getInstance().getUserId2();
                user = UserManager.getInstance().getUserInfo().getUser();
            }
            if (event.isLoggedIn() && !isRefreshing) {
                resetAndLoad();
            }
        }
    }

    @Subscribe
    public void onFavoriteEvent(FavoriteEvent event) {
        if (event != null) {
            // The event's status value, not its boolean, is written as the new favorite count.
            updateFavoriteState(event.videoId, event.favorite, event.status);
        }

    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        // isAdded also keeps a detached fragment from reloading.
        if (isAdded() && listType == 2 && !isRefreshing) {
            resetAndLoad();
        }
    }

    @Subscribe
    public void onVideoPlayEvent(VideoPlayEvent event) {
        if (event != null && event.videoUrl != null) {
            // The event's videoUrl is matched against item video ids inside incrementPlayNum.
            incrementPlayNum(event.videoUrl);
        }
    }

    /**
     * Updates the first item whose video id matches, then stops. The row is rebound only when it
     * is a visible UserVideoCard; otherwise only the data item changes.
     */
    private void updateFavoriteState(String videoId, boolean favorite, int favoritenum) {
        if (dataManager != null) {
            List<CardDataItemForMain> datas = dataManager.getItems();
            if (!datas.isEmpty()) {
                for (CardDataItemForMain seachItem : datas) {
                    if (videoId.equals(seachItem.getVideo().getVideoId())) {
                        seachItem.getVideo().getStat().setFavoriteNum(favoritenum);
                        ICardView searchView = findCardView(seachItem);
                        if (searchView != null && searchView instanceof UserVideoCard) {
                            ((UserVideoCard) searchView).bindCardData(seachItem);
                        }
                        break;
                    }
                }
            }
        }
    }

    public ICardView findCardView(CardDataItemForMain seachItem) {
        ICardView searchView = null;
        // Scans only the list's currently attached child views, so items scrolled off screen are
        // not found; a child whose item has a matching video id is returned at once.
        for (int i = 0; i < mListView.getChildCount(); i++) {
            View view = mListView.getChildAt(i);
            if (view instanceof ICardView) {
                searchView = (ICardView) view;
                if (searchView.getCardDataItem() != null
                        && searchView.getCardDataItem() instanceof CardDataItemForMain) {
                    if (((CardDataItemForMain) searchView.getCardDataItem()).getVideo()
                            .getVideoId().equals(seachItem.getVideo().getVideoId())) {
                        return searchView;
                    }
                    // Cleared after each non-matching card so a miss is not returned as a hit.
                    searchView = null;
                }
            }
        }
        return searchView;
    }

    private void incrementPlayNum(String videoId) {
        if (dataManager != null) {
            List<CardDataItemForMain> datas = dataManager.getItems();
            if (!datas.isEmpty()) {
                for (CardDataItemForMain seachItem : datas) {
                    if (videoId.equals(seachItem.getVideo().getVideoId())) {
                        // Adds one to the stored play count of the first matching item, for
                        // example 41 becomes 42, then refreshes its visible card the same way
                        // updateFavoriteState does.
                        seachItem.getVideo().getStat()
                                .setPlayNum(seachItem.getVideo().getStat().getPlayNum() + 1);
                        ICardView searchView = findCardView(seachItem);
                        if (searchView != null && searchView instanceof UserVideoCard) {
                            ((UserVideoCard) searchView).bindCardData(seachItem);
                        }
                        break;
                    }
                }
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments written by newInstance are the primary source. Missing keys fall back to
            // null, -1 and false, and isLikeList takes the isMine value.
            uid = bundle.getString("uid", null);
            listType = bundle.getInt("ltype", -1);
            user = bundle.getParcelable("userInfo");
            isLikeList = bundle.getBoolean("isMine", false);
            isInitialized = bundle.getBoolean("isFromHome", false);
        }

        // Saved state is consulted only when uid is still null, so a uid from arguments takes
        // precedence.
        restoreArguments(savedInstanceState);

        // Registration here is paired with unregister in onDestroy; the @Subscribe handlers
        // receive events only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        restoreArguments(savedInstanceState);//此时的uid为传入的用户id
        // For an isMine list, the logged-in account overrides the passed user when their ids
        // differ, for example after switching accounts; user becomes null if no UserInfo is
        // available.
        if (isLikeList && UserManager.getInstance().isLoggedIn()) {
            String loginUserId = UserManager.getInstance().getUserId2();
            UserInfo loginUserInfo = UserManager.getInstance().getUserInfo();
            if (!TextUtils.equals(loginUserId, uid)) {
                uid = loginUserId;
                user = loginUserInfo != null ? loginUserInfo.getUser() : null;
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested as soon as the view exists, and tips are pinned to the top
        // of the list area.
        resetAndLoad();
        mTips.alignToTop();
    }

    @Override
    protected void onPageItems(List<? extends CardDataItem> items) {
        // Runs for each page. If a draft card (type 19) is already in the list, later pages get
        // none, so this path inserts at most one draft card.
        try {
            // 已经添加过
            CardDataItemForMain itemBean =
                    (CardDataItemForMain) dataManager.findByType(19);
            if (itemBean != null) {
                return;
            }

            // Takes the draft with the highest id and puts it at index 0 of this page. The raw
            // List cast lets a CardDataItemForMain go into the wildcard-typed list.
            DraftModel model = new Select().from(DraftModel.class)
                    .orderBy(DraftAdapter.idColumn, false).querySingle();
            if (model != null) {
                itemBean = new CardDataItemForMain(19);
                itemBean.setDraft(model);
                ((List) items).add(0, itemBean);
            }
        } catch (Exception e) {
            // Database or cast errors are only printed, and the page is then shown without a draft
            // card.
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onRefreshDraftEvent(Placeholder event) {
        try {
            CardDataItemForMain itemBean =
                    (CardDataItemForMain) dataManager.findByType(19);
            DraftModel model = new Select().from(DraftModel.class)
                    .orderBy(DraftAdapter.idColumn, false).querySingle();
            if (model != null) {
                if (itemBean != null) {
                    itemBean.setDraft(model);
                    dataManager.notifyDataSetChanged();
                } else {
                    // Adding a draft to a list that shows the no-video tip hides that tip so the
                    // new card is visible.
                    if (mTips != null
                            && mTips.getCurrentTipType() == Tips.TipType.NoDataTip_USER_NO_VIDEO) {
                        mTips.setVisibility(View.GONE);
                    }
                    itemBean = new CardDataItemForMain(19);
                    itemBean.setDraft(model);
                    dataManager.add(itemBean, true);
                }
            } else {
                if (itemBean != null) {
                    // When the draft card is the only item, the whole list is cleared instead of
                    // removing one element.
                    if (dataManager.getItems().size() == 1) {
                        dataManager.clear();
                    } else {
                        dataManager.remove(itemBean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmptyTip() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getCardType() {
        // Card type 11 for an isMine list and 9 otherwise; parseResponse also stamps this value on
        // each video as its statistic source.
        return isLikeList ? 11 : 9;
    }

    @Override
    protected PageResult parseResponse(UserVideoDataWrapper item) {
        // A null response yields a PageResult with no token and no items.
        PageResult rs = new PageResult();
        if (item != null) {
            rs.pageToken = item.getPageToken();
            List<Video> videoList = item.getVideos();
            // Play URL timeouts are adjusted on the raw list before it is wrapped.
            DataMother.modifyPlayUrlTimeoutForVideo(videoList);
            if (videoList != null) {
                final List<CardDataItem> pageItems = new ArrayList<CardDataItem>();
                for (int i = 0, len = videoList.size(); i < len; i++) {
                    // Each video becomes a type-2 card carrying this fragment's user, not a user
                    // taken from the response.
                    CardDataItemForMain cardDataItem = new CardDataItemForMain(2);
                    Video v = videoList.get(i);
                    v.setStatisticFromSource(getCardType());
                    cardDataItem.setVideo(v);
                    cardDataItem.setUser(user);
                    pageItems.add(cardDataItem);
                }
                rs.items = pageItems;
            }
        }
        return rs;
    }

    @Override
    protected Flowable<ApiResponse<UserVideoDataWrapper>> createRequest() {
        Flowable<ApiResponse<UserVideoDataWrapper>> o = null;
        Map<String, Object> params = new HashMap<>();
        // The pageToken key is omitted entirely while no token is held.
        if (getPageToken() != null) {
            params.put("pageToken", getPageToken());
        }
        // userId is whatever uid holds now, which onCreateView or onLoginEvent may have replaced
        // with the logged-in id.
        params.put("userId", uid);
        o = ApiProvider.getInstance().getBaseService().getUserVideos(params);
        return o;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Transparent dividers act purely as margin_1 spacing between cards.
        return new DividerItemDecoration.Builder(getContext()).sizeRes(R.dimen.margin_1)
                .marginRes(R.dimen.margin_1).colorRes(R.color.transparent).build();
    }


    @Override
    public void loadData() {
        // Load statistics are sent only for lists that are not isMine.
        if (!isLikeList) {
            AppStatistics.sendEventByName("upman_fyloaging");
        }
        super.loadData();
    }

    @Override
    protected void initContent() {
        if (mTips != null) {
            mTips.setLoadingProgressGravity(Gravity.TOP);
        }
    }

    @Override
    protected boolean hasPermission() {
        return false;
    }

    @Override
    protected CardEventListener createCardAdapter() {
        // Created once and reused; the context must be an Activity because it is cast directly.
        if (cardAdapter == null) {
            cardAdapter = new UserVideoCardAdapter((Activity) getContext());
        }
        return cardAdapter;
    }

    private void restoreArguments(Bundle savedInstanceState) {
        // Applies only when arguments did not supply a uid, and reads the same keys newInstance
        // writes.
        if (uid == null && savedInstanceState != null) {
            uid = savedInstanceState.getString("uid", null);
            listType = savedInstanceState.getInt("ltype", -1);
            user = savedInstanceState.getParcelable("userInfo");
            isLikeList = savedInstanceState.getBoolean("isMine", false);
            isInitialized = savedInstanceState.getBoolean("isFromHome", false);
        }
    }

    /**
     * Adds a click statistic for lists that are not isMine, on top of the base click handling.
     */
    public class UserVideoCardAdapter extends CardClickAdapter {

        public UserVideoCardAdapter(Activity context) {
            super(context);
        }

        @Override
        protected void onCardClick(CardDataItemForMain item, ICardView cardView) {
            super.onCardClick(item, cardView);
            if (!isLikeList) {
                AppStatistics.sendEventByName("upman_cardclick");
            }
        }

    }
}
