/*
 * Lists the user's Sina friends, fetched as friend-list type 2, as one type-17 card per user, and
 * each card can toggle follow state. Loading depends on a Sina session. hasPermission needs both
 * UserManager session values, and onCreateView shows an empty tip without them. An enabled
 * BooleanEvent restarts SinaFriendSyncWorker once a session exists, and a LoadStage of
 * LOAD_COMPLETE_FIRST_TIME triggers loadData. onAction handles the find, invite and reward-page
 * commands, and buildRewardUrl fills in the invite URL from the reward config. Follow changes post
 * FollowEvent with source 7, and events from other lists update the cards here.
 */
package com.smart.video.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Flowable;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;
import com.kg.v1.util.StringUtils;
import com.kg.v1.util.SystemUtil;
import com.kg.v1.util.ToastUtils;
import com.smart.video.R;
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
import video.perfection.com.commonbusiness.event.LoadStage;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserFriendDataWrapper;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.reward.RewardConfigManager;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.SinaFriendSyncWorker;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.ui.UserRewardWebViewActivity;

public class UserSinaFriendListFragment extends AbsCardItemSimpleListFragment<UserFriendDataWrapper> {

    @Override
    protected boolean isPullRefreshEnabled() {
        return false;
    }

    // 新浪登录或者授权成功以后刷新新浪好友列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthorizeEvent(BooleanEvent event) {
        if (Logger2.isDebug()) {
            Logger2.log(TAG, "AccountAuthorizeEvent hasAccessToken:" + !TextUtils.isEmpty(UserManager.getInstance().getSummary())
                    + "  openId:" + UserManager.getInstance().getBackgroundImage()
                    + " nickName:" + UserManager.getInstance().getSessionExtra());
        }
        // The sync restarts only when the event is enabled and both session values are present,
        // the same test hasPermission makes.
        if (event.isEnabled()
                && !TextUtils.isEmpty(UserManager.getInstance().getSummary())
                && !TextUtils.isEmpty(UserManager.getInstance().getBackgroundImage())) {
            // 重新同步新浪好友
            SinaFriendSyncWorker.getInstance().start();
        }
    }

    @Subscribe
    public void onSinaFriendListLoadEvent(LoadStage event) {
        // Other LoadStage values are ignored; only the first completed load reloads this list.
        if (event == LoadStage.LOAD_COMPLETE_FIRST_TIME) {
            Logger2.log(TAG, "onSinaFriendListLoadEvent loadData");
            loadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listType becomes 33, the value getCardType returns.
        listType = getCardType();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        Logger2.log("syncUserId", "onCreateView isNeedRefreshOnCreate = " + this.hasPermission());
        // Without a Sina session the empty tip shows right after the base view is built; the list
        // can be filled later through onSinaFriendListLoadEvent.
        if (!this.hasPermission()) {
            showEmptyTip();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_friend_list_view;
    }


    @Override
    protected boolean hasPermission() {
        // TextUtils.isEmpty treats null as empty, so a missing value on either side gives false.
        return !TextUtils.isEmpty(UserManager.getInstance().getSummary())
                && !TextUtils.isEmpty(UserManager.getInstance().getBackgroundImage());
    }

    @Override
    protected int getCardType() {
        return 33;
    }

    @Override
    protected int getFootVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected PageResult parseResponse(UserFriendDataWrapper userFriendDataWrapper) {
        // A null wrapper or list gives null, and an empty list gives a PageResult with no items.
        // Unlike the recommend list, no leading card is added, so three users become exactly three
        // cards.
        PageResult result = null;
        if (null != userFriendDataWrapper && null != userFriendDataWrapper.getUserInfoList()) {
            List<CardDataItemForMain> items = new ArrayList<>();

            for (UserInfo info : userFriendDataWrapper.getUserInfoList()) {
                CardDataItemForMain item = new CardDataItemForMain(17);
                item.setSubType(getCardType());
                // The UserInfo flag is copied onto the User because toggleFollow branches on
                // User.isFollow.
                info.getUser().setFollow(info.isFollow());
                item.setUserInfo(info);
                items.add(item);
            }

            result = new PageResult();
            result.items = items;
            // Any page token in the response is dropped.
            result.pageToken = null;
        }
        return result;
    }

    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        // Source 1 is skipped; source 6 from the recommend list and source 7 from this list are
        // applied.
        if (dataManager != null && event.source != 1) {
            List<CardDataItemForMain> items = (List<CardDataItemForMain>) dataManager.getItems();
            if (items.size() > 0) {
                UserInfo info = new UserInfo();
                User user = new User();
                user.setUserId(event.getUserId());
                info.setUser(user);
                CardDataItemForMain item = new CardDataItemForMain(17);
                item.setSubType(33);
                item.setUserInfo(info);
                // The probe card carries only the user id. A match updates both follow flags and
                // redraws the list; no match leaves it unchanged.
                CardDataItemForMain cardDataItemForMain = (CardDataItemForMain) ListUtils.find(items, item,
                        new ListUtils.KeyProvider<CardDataItemForMain, String>() {
                            @Override
                            public String getKey(CardDataItemForMain data) {
                                return data.getUserInfo().getUser().getUserId();
                            }
                        });
                if (null != cardDataItemForMain) {
                    cardDataItemForMain.getUserInfo().setFollow(event.isFollowed() ? 1 : 0);
                    cardDataItemForMain.getUserInfo().getUser().setFollow(event.isFollowed());
                    dataManager.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected Flowable<ApiResponse<UserFriendDataWrapper>> createRequest() {
        Map<String, Object> params = new HashMap<>();
        // Type 2 on the shared friend-list endpoint; a null page token is sent as an empty string.
        params.put("type", 2);
        params.put("pageToken", getPageToken() == null ? "" : getPageToken());
        return ApiProvider.getInstance().getBaseService().getFriendList(params);
    }

    @Override
    public void onAction(int cmd, Object... params) {
        // cmd 4 syncs when a Sina session exists and otherwise calls authorizeWeibo. cmd 5
        // shares the invite link. cmd 6 opens the reward page with request code 41.
        if (cmd == 4) {
            // The statistic is sent before either branch runs, whether it then syncs or
            // authorizes.
            AppStatistics.sendEventByName("addfriend_weibo_find");
            if (!TextUtils.isEmpty(UserManager.getInstance().getSummary())
                    && !TextUtils.isEmpty(UserManager.getInstance().getBackgroundImage())) {
                SinaFriendSyncWorker.getInstance().start();
            } else {
                LoginDelegate.getInstance().authorizeWeibo(getActivity());
            }
        } else if (cmd == 5) {
            AppStatistics.sendEventByName("addfriend_weibo_invite");
            Logger2.log(TAG, "cmd CMD_REQUEST_SINA");
            // Nothing is shared when no reward URL can be built. buildRewardUrl runs again below
            // for the link itself, reading the same config a second time.
            if (!TextUtils.isEmpty(buildRewardUrl())) {
                ShareBean shareBean = new ShareBean();
                shareBean.shareTitle = getInviteShareText();
                shareBean.shareContent = AppState.getContext().getString(R.string.kg_share_video_default_content);
                // The thumbnail comes from a stored setting. page, from, shareWay and shareType
                // are fixed values passed straight to shareToQzone.
                shareBean.shareThumbUrl = AppSettings.getEditor().getString("user_add_friend_share_img", "");
                shareBean.shareWebUrl = buildRewardUrl();
                shareBean.page = 33;
                shareBean.from = 33;
                shareBean.shareWay = 4;
                shareBean.shareType = 2;
                LoginDelegate.getInstance().shareToQzone(getActivity(), shareBean);
            }
        } else if (cmd == 6) {
            Logger2.log(TAG, "cmd jump h5");
            String url = buildRewardUrl();
            // An empty or null URL skips opening the page.
            if (!TextUtils.isEmpty(url)) {
                UserRewardWebViewActivity.startForResult(getActivity(), this, url, 41);
            }
        }
    }

    /**
     * Fills the {userId}, {udid} and {token} placeholders of the configured invite jump URL,
     * passing each value through StringUtils.encode; String.replace swaps every occurrence.
     * Example: a template with {userId} and {token} but no {udid} gets two substitutions, and the
     * {udid} check does nothing. If the config chain or the URL itself is missing, the exception
     * is caught and null comes back, which is why callers test TextUtils.isEmpty.
     */
    private String buildRewardUrl() {
        String url = null;
        try {
            url = RewardConfigManager.getInstance().getConfig().getRewardEntryConfig().getRewardInviteNode().getJumpUrl();
            if (url.contains("{userId}")) {
                url = url.replace("{userId}", StringUtils.encode(UserManager.getInstance().getUserId2()));
            }
            if (url.contains("{udid}")) {
                url = url.replace("{udid}", StringUtils.encode(SystemUtil.getUuid(getContext())));
            }
            if (url.contains("{token}")) {
                url = url.replace("{token}", StringUtils.encode(UserManager.getInstance().getToken()));
            }
        } catch (Exception ex) {
            // 配置缺失时返回当前已得到的地址
        }
        return url;
    }

    /**
     * The stored tip is used unless it is missing or empty, in which case the resource string is
     * used. Every ### is replaced by the current user's identity, so a tip without ### comes back
     * unchanged.
     */
    private String getInviteShareText() {
        String content = AppSettings.getEditor().getString("user_add_friend_share_tip", getResources().getString(R.string.user_add_friend_invite_tip));
        if (TextUtils.isEmpty(content)) {
            content = getResources().getString(R.string.user_add_friend_invite_tip);
        }
        return content.replace("###", UserManager.getInstance().getUserInfo().getUser().getIdentity());
    }


    @Override
    protected boolean usesEventBus() {
        // True because onAuthorizeEvent, onSinaFriendListLoadEvent and onFollowEvent are
        // @Subscribe handlers.
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // A span count of 1 with orientation 1, RecyclerView's VERTICAL value, gives a single
        // vertical column.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        manager.setOrientation(1);
        return manager;
    }

    @Override
    protected CardEventListener createCardAdapter() {
        return new SinaFriendCardAdapter(getActivity());
    }

    /**
     * Only the extra action is overridden, to toggle follow; every other card callback keeps the
     * CardClickAdapter behaviour.
     */
    private class SinaFriendCardAdapter extends CardClickAdapter {

        public SinaFriendCardAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected void onExtraAction(CardDataItemForMain data) {
            toggleFollow(data);
        }
    }

    private void toggleFollow(CardDataItemForMain item) {
        if (null != item) {
            final User user = item.getUserInfo().getUser();
            if (null != user) {
                // The statistic carries the intended new state and is sent before the request,
                // whether or not it succeeds.
                AppStatistics.sendSubscribed(user.getUserId(), getCardType(), !user.isFollow());
                if (!user.isFollow()) { //关注
                    this.addRxDestroy(ApiProvider.getInstance().getBaseService().followUser(user.getUserId())
                            .compose(ResponseTransformers.schedulersObservableTransformer())
                            .compose(ResponseTransformers.<ResultDataWrapper>resultObservableTransformer())
                            .subscribe(new io.reactivex.functions.Consumer<ResultDataWrapper>() {
                                @Override
                                public void accept(@NonNull ResultDataWrapper resultDataWrapper) throws Exception {
                                    // On success the global count goes up and a FollowEvent with
                                    // source 7 is posted so the recommend list can update its
                                    // copy. Then the local flag is set and the list redrawn.
                                    if (null != resultDataWrapper && resultDataWrapper.isSucc()) {
                                        UserManager.getInstance().incrementFollowCount();
                                        FollowEvent followEvent = new FollowEvent(true, user.getUserId());
                                        followEvent.source = 7;
                                        org.greenrobot.eventbus.EventBus.getDefault().post(followEvent);
                                        user.setFollow(true);
                                        dataManager.notifyDataSetChanged();
                                    }
                                }
                            }, new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable t) throws Exception {
                                    // Skipped when the fragment no longer has an activity.
                                    if (null != getActivity()) {
                                        CommonToast.makeText(getActivity(), R.string.follow_err_tip).show();
                                    }
                                }
                            }));
                } else { //取消关注
                    // Mirror of the follow branch: it decrements the count and posts
                    // FollowEvent(false) with source 7.
                    this.addRxDestroy(ApiProvider.getInstance().getBaseService().unfollowUser(user.getUserId())
                            .compose(ResponseTransformers.schedulersObservableTransformer())
                            .compose(ResponseTransformers.<ResultDataWrapper>resultObservableTransformer())
                            .subscribe(new io.reactivex.functions.Consumer<ResultDataWrapper>() {
                                @Override
                                public void accept(@NonNull ResultDataWrapper resultDataWrapper) throws Exception {
                                    if (null != resultDataWrapper && resultDataWrapper.isSucc()) {
                                        UserManager.getInstance().decrementFollowCount();
                                        FollowEvent followEvent = new FollowEvent(false, user.getUserId());
                                        followEvent.source = 7;
                                        org.greenrobot.eventbus.EventBus.getDefault().post(followEvent);
                                        user.setFollow(false);
                                        dataManager.notifyDataSetChanged();
                                    }
                                }
                            }, new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable t) throws Exception {
                                    ToastUtils.showShort(getString(R.string.un_follow_err_tip));
                                }
                            }));
                }
            }
        }
    }
}
