/*
 * Shows a list of recommended users, fetched as friend-list type 1, under a header that holds a
 * contact tab and a Sina tab. parseResponse turns each response into type-17 user cards, with one
 * extra card at the front when the list is not empty. The card adapter sends card taps to follow
 * toggling, tab switching or invite sharing. Each card keeps its follow state twice, as an int on
 * UserInfo and a boolean on User, and FollowEvent posts update both. Tab visibility depends on
 * preference flags whose keys end in the current user id.
 */
package com.smart.video.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.reactivex.Flowable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kg.v1.media.ListUtils;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.ToastUtils;
import com.melmemex.video.R;
import com.smart.video.maincard.CardDataItemForMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lab.com.commonview.toast.CommonToast;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.event.BooleanEvent;
import video.perfection.com.commonbusiness.event.FollowEvent;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserFriendDataWrapper;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.UmengManager;

public class UserRecommendFriendListFragment extends AbsCardItemSimpleListFragment<UserFriendDataWrapper> {

    /**
     * Only onPrepareAppend changes this view, and it only hides it, so once hidden it stays hidden
     * for the life of the view.
     */
    @BindView(R.id.ht)
    LinearLayout mHeaderLayout;

    @BindView(R.id.hu)
    RelativeLayout friendTabContact;

    @BindView(R.id.hv)
    RelativeLayout friendTabSina;

    /**
     * Set in onCreateView and released in onDestroyView, so it is valid only between those two
     * calls.
     */
    Unbinder unbinder;

    /**
     * Optional: every tab action checks it for null, so tab taps do nothing until setTabListener
     * has been called.
     */
    private TabSwitchListener tabListener;

    @Override
    protected boolean isPullRefreshEnabled() {
        // Pull-to-refresh is off; more rows arrive only through load more, which isLoadMoreEnabled
        // turns on.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listType gets 32, the value getCardType returns, before any view exists.
        listType = getCardType();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the three bound view fields are null, and updateTabVisibility reads them,
        // so it may only run while a view is bound.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return com.smart.video.R.layout.user_friend_recommend_list_view;
    }

    @Override
    protected int getCardType() {
        // The same value goes into AppStatistics with each follow toggle and into the subType of
        // every user card built here.
        return 32;
    }


    @Override
    protected void onPrepareAppend() {
        // The null check covers calls made while no view is bound.
        if (null != mHeaderLayout && mHeaderLayout.getVisibility() == View.VISIBLE) {
            mHeaderLayout.setVisibility(View.GONE);
        }
    }

    public void setTabListener(TabSwitchListener listener) {
        this.tabListener = listener;
    }

    @OnClick(R.id.hv)
    void onTabSinaClick() {
        if (tabListener != null) {
            // Index 1 is also what the card adapter's secondary action selects, so both paths
            // reach the same tab.
            tabListener.onTabSelected(1);
        }
    }

    @OnClick(R.id.hu)
    void onTabContactClick() {
        if (tabListener != null) {
            // Index 2 matches the adapter's primary action.
            tabListener.onTabSelected(2);
        }
    }

    @Override
    protected PageResult parseResponse(UserFriendDataWrapper userFriendDataWrapper) {
        // Stays null when the wrapper or its list is null. An empty list still gives a PageResult,
        // just with no items, because the leading card is added only for a non-empty list.
        PageResult result = null;
        if (null != userFriendDataWrapper && null != userFriendDataWrapper.getUserInfoList()) {
            List<CardDataItemForMain> items = new ArrayList<>();
            if (!userFriendDataWrapper.getUserInfoList().isEmpty()) {
                // Example: three users give four items, this type-18 card first and then three
                // type-17 cards in response order.
                items.add(new CardDataItemForMain(18));
            }

            for (UserInfo info : userFriendDataWrapper.getUserInfoList()) {
                CardDataItemForMain item = new CardDataItemForMain(17);
                item.setSubType(getCardType());
                // The UserInfo follow flag is copied onto the User because toggleFollow picks
                // follow or unfollow from User.isFollow.
                info.getUser().setFollow(info.isFollow());
                item.setUserInfo(info);
                items.add(item);
            }

            result = new PageResult();
            result.items = items;
            // Any page token in the response is dropped; this result always carries null.
            result.pageToken = null;
        }
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountAuthorizeEvent(BooleanEvent event) {
        // The key ends in the current user id, so the Sina flag is per account. Nothing happens
        // unless the event is enabled and that flag is already true.
        if (event.isEnabled() && AppPrefs.getEditor().getBoolean("friend_sync_sina_is_auth" + UserManager.getInstance().getUserId2(), false)) {
            // When dataManager is null only the redraw is skipped; the tabs are still updated.
            if (dataManager != null) {
                dataManager.notifyDataSetChanged();
            }
            updateTabVisibility();
        }
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread before post returns.
     * That includes the posts made by toggleFollow's success callbacks.
     */
    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        // Only source 1 is ignored. Events from this fragment (source 6) and from the Sina list
        // (source 7) are applied.
        if (dataManager != null && event.source != 1) {
            List<CardDataItemForMain> items = (List<CardDataItemForMain>) dataManager.getItems();
            if (items.size() > 0) {
                // The probe card needs a UserInfo holding a User so that getKey can read the user
                // id from it.
                UserInfo info = new UserInfo();
                User user = new User();
                user.setUserId(event.getUserId());
                info.setUser(user);
                CardDataItemForMain item = new CardDataItemForMain(17);
                item.setSubType(32);
                item.setUserInfo(info);
                // Matching uses the key from getKey. A null result means the user is not in this
                // list, and nothing changes.
                CardDataItemForMain cardDataItemForMain = (CardDataItemForMain) ListUtils.find(items, item,
                        new ListUtils.KeyProvider<CardDataItemForMain, String>() {
                            @Override
                            public String getKey(CardDataItemForMain data) {
                                // The type-18 title item built in parseResponse carries no
                                // UserInfo, and so no key.
                                return data.getUserInfo() == null ? null : data.getUserInfo().getUser().getUserId();
                            }
                        });
                if (null != cardDataItemForMain) {
                    // Both flags are written, including the User boolean that toggleFollow reads,
                    // so the next tap on this card takes the right branch.
                    cardDataItemForMain.getUserInfo().setFollow(event.isFollowed() ? 1 : 0);
                    cardDataItemForMain.getUserInfo().getUser().setFollow(event.isFollowed());
                    dataManager.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected boolean hasPermission() {
        // Always true here, while the Sina list returns true only when both Sina session values
        // are set.
        return true;
    }


    @Override
    protected Flowable<ApiResponse<UserFriendDataWrapper>> createRequest() {
        Map<String, Object> params = new HashMap<>();
        // Type 1 here; the Sina list sends 2 to the same getFriendList endpoint.
        params.put("type", 1);
        // A null page token is sent as an empty string.
        params.put("pageToken", getPageToken() == null ? "" : getPageToken());
        return ApiProvider.getInstance().getBaseService().getFriendList(params);
    }

    @Override
    protected boolean usesEventBus() {
        // True because this class declares @Subscribe handlers for BooleanEvent and FollowEvent.
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected int getFootVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // A span count of 1 with orientation 1, RecyclerView's VERTICAL value, lays the cards out
        // as a single vertical column.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        manager.setOrientation(1);
        return manager;
    }

    @Override
    protected CardEventListener createCardAdapter() {
        return new RecommendFriendCardAdapter(getActivity());
    }

    /**
     * The extra action toggles follow, the primary and secondary actions switch tabs, and the
     * tertiary and quaternary actions share an invite.
     */
    private class RecommendFriendCardAdapter extends CardClickAdapter {

        public RecommendFriendCardAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected void onExtraAction(CardDataItemForMain data) {
            toggleFollow(data);
        }

        @Override
        protected void onSecondaryAction() {
            // When both Sina session values are set, the per-user Sina flag is stored before the
            // tab switch, and updateTabVisibility later hides the Sina tab because of it.
            if (isSinaLoggedIn()) {
                AppPrefs.getEditor().putBooleanApply("friend_sync_sina_is_auth" + UserManager.getInstance().getUserId2(), true);
            }
            if (tabListener != null) {
                tabListener.onTabSelected(1);
            }
        }

        @Override
        protected void onPrimaryAction() {
            if (tabListener != null) {
                tabListener.onTabSelected(2);
            }
        }

        @Override
        protected void onTertiaryAction() {
            // The invite is built from the current user's info and shared only if WeChat is
            // installed; otherwise a toast is shown and nothing opens.
            if (UmengManager.getInstance().isWeixinInstalled(UserRecommendFriendListFragment.this.getActivity())) {
                LoginDelegate.getInstance().shareToWechat(UserRecommendFriendListFragment.this.getActivity(),
                        ShareBean.translateFromUserInvite(UserManager.getInstance().getUserInfo(), 22,
                                UserRecommendFriendListFragment.this.getActivity()));
            } else {
                ToastUtils.showShortRes(com.smart.video.R.string.user_add_friend_not_install_wx);
            }
        }

        @Override
        protected void onQuaternaryAction() {
            // Same flow as onTertiaryAction, but it checks for QQ and shares through shareContent.
            if (UmengManager.getInstance().isQqInstalled(UserRecommendFriendListFragment.this.getActivity())) {
                LoginDelegate.getInstance().shareContent(UserRecommendFriendListFragment.this.getActivity(),
                        ShareBean.translateFromUserInvite(UserManager.getInstance().getUserInfo(), 22,
                                UserRecommendFriendListFragment.this.getActivity()));
            } else {
                ToastUtils.showShortRes(com.smart.video.R.string.user_add_friend_not_install_qq);
            }
        }
    }

    private void toggleFollow(CardDataItemForMain item) {
        if (null != item) {
            final User user = item.getUserInfo().getUser();
            if (null != user) {
                // The statistic carries the intended new state, the negation of the current flag.
                // It is sent before the request, so it goes out even when the request fails.
                AppStatistics.sendSubscribed(user.getUserId(), getCardType(), !user.isFollow());
                if (!user.isFollow()) { //关注
                    this.addRxDestroy(ApiProvider.getInstance().getBaseService().followUser(user.getUserId())
                            .compose(ResponseTransformers.schedulersObservableTransformer())
                            .compose(ResponseTransformers.<ResultDataWrapper>resultObservableTransformer())
                            .subscribe(new io.reactivex.functions.Consumer<ResultDataWrapper>() {
                                @Override
                                public void accept(@NonNull ResultDataWrapper resultDataWrapper) throws Exception {
                                    // On success the global follow count goes up and a FollowEvent
                                    // with source 6 is posted so other lists can update their
                                    // copy. Then the local flag is set and the list redrawn.
                                    if (null != resultDataWrapper && resultDataWrapper.isSucc()) {
                                        UserManager.getInstance().incrementFollowCount();
                                        FollowEvent followEvent = new FollowEvent(true, user.getUserId());
                                        followEvent.source = 6;
                                        // This fragment's own onFollowEvent also receives the
                                        // event and sets both flags on the matching card before
                                        // the next line runs.
                                        org.greenrobot.eventbus.EventBus.getDefault().post(followEvent);
                                        user.setFollow(true);
                                        dataManager.notifyDataSetChanged();
                                    }
                                }
                            }, new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable t) throws Exception {
                                    // getActivity is null once the fragment is detached, and the
                                    // error toast is skipped in that case.
                                    if (null != getActivity()) {
                                        CommonToast.makeText(getActivity(), com.smart.video.R.string.follow_err_tip).show();
                                    }
                                }
                            }));
                } else { //取消关注
                    // Mirror of the follow branch: it decrements the count and posts
                    // FollowEvent(false) with the same source 6.
                    this.addRxDestroy(ApiProvider.getInstance().getBaseService().unfollowUser(user.getUserId())
                            .compose(ResponseTransformers.schedulersObservableTransformer())
                            .compose(ResponseTransformers.<ResultDataWrapper>resultObservableTransformer())
                            .subscribe(new io.reactivex.functions.Consumer<ResultDataWrapper>() {
                                @Override
                                public void accept(@NonNull ResultDataWrapper resultDataWrapper) throws Exception {
                                    if (null != resultDataWrapper && resultDataWrapper.isSucc()) {
                                        UserManager.getInstance().decrementFollowCount();
                                        FollowEvent followEvent = new FollowEvent(false, user.getUserId());
                                        followEvent.source = 6;
                                        org.greenrobot.eventbus.EventBus.getDefault().post(followEvent);
                                        user.setFollow(false);
                                        dataManager.notifyDataSetChanged();
                                    }
                                }
                            }, new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable t) throws Exception {
                                    ToastUtils.showShort(getString(com.smart.video.R.string.un_follow_err_tip));
                                }
                            }));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the root first. Binding has to come next, and before
        // updateTabVisibility, which reads the bound tabs.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        updateTabVisibility();
        return rootView;
    }

    /**
     * 更新顶部快速通道显示
     */
    private void updateTabVisibility() {
        // On API levels below 23, and on the one brand checked through Build.BRAND, the contact
        // tab follows a stored per-user flag; otherwise it follows isCacheEnabled. In both cases
        // true hides the tab.
        if (Build.VERSION.SDK_INT < 23 || "OPPO".equals(Build.BRAND)) {
            boolean isContactPermissionGranted = AppPrefs.getEditor().getBoolean("friend_sync_contact_flag" + UserManager.getInstance().getUserId2(), false);
            friendTabContact.setVisibility(isContactPermissionGranted ? View.GONE : View.VISIBLE);
        } else {
            friendTabContact.setVisibility(isCacheEnabled() ? View.GONE : View.VISIBLE);
        }
        // The Sina tab stays visible until the per-user Sina flag is stored, for example by the
        // adapter's onSecondaryAction.
        boolean isSinaFriendListGot = AppPrefs.getEditor().getBoolean("friend_sync_sina_is_auth" + UserManager.getInstance().getUserId2(), false);
        friendTabSina.setVisibility(isSinaFriendListGot ? View.GONE : View.VISIBLE);
    }

    /**
     * 新浪已授权时刷新列表并更新顶部快速通道显示
     */
    public void refreshAfterSinaAuth() {
        // Does the same work as onAccountAuthorizeEvent without the event check. It needs a bound
        // view, because updateTabVisibility reads the tabs.
        if (AppPrefs.getEditor().getBoolean("friend_sync_sina_is_auth" + UserManager.getInstance().getUserId2(), false)) {
            if (dataManager != null) {
                dataManager.notifyDataSetChanged();
            }
            updateTabVisibility();
        }
    }

    protected boolean isSinaLoggedIn() {
        // Both UserManager values must be non-empty; TextUtils.isEmpty treats null as empty, so
        // either one missing gives false.
        return !TextUtils.isEmpty(UserManager.getInstance().getSummary()) && !TextUtils.isEmpty(UserManager.getInstance().getBackgroundImage());
    }

    /**
     * The code passes 1 from the Sina tab and 2 from the contact tab.
     */
    interface TabSwitchListener {
        void onTabSelected(int index);
    }
}
