/*
 * Shows a user's profile page: a header with avatar, id, signature and gender/constellation
 * labels, hot, follower and following counts, wallet and task entries, and a pager with the user's
 * videos and liked videos. Data flows from UserManager's cached UserInfo into the userInfo field,
 * then through bindUser and bindStatistics into the views. loadUserInfo fetches fresh data and
 * falls back to the cache. EventBus events for follows, favorites, uploads, deletions, login,
 * profile and reward-config changes re-run those binders. UserHomeFragmentV2 is the self-profile
 * variant, adding a notification prompt, a one-time reward task dialog and an animated upload
 * guide tip.
 */
package com.smart.video.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.StringUtils;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.SystemUtil;
import com.lab.ugcmodule.model2.UploadParams;
import com.melmemex.video.R;
import com.smart.video.MainActivity;
import com.smart.video.follow.FollowActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.CircleImageView;
import lab.com.commonview.recyclerview.view.ScrollableHelper;
import lab.com.commonview.recyclerview.view.ScrollableLayout;
import lab.com.commonview.swip.SwipeBackHelper;
import lab.com.commonview.swip.SwipeBackUtil;
import lab.com.commonview.view.DebouncedClickListener;
import lab.com.commonview.view.SwipebleViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.base.CommonActivityFragment;
import video.perfection.com.commonbusiness.event.UserRewardConfigChangeEvent;
import video.perfection.com.commonbusiness.event.VideoDeleteEvent;
import video.perfection.com.commonbusiness.event.FavoriteEvent;
import video.perfection.com.commonbusiness.event.FollowEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.event.ProfileChange;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.MineStatistics;
import video.perfection.com.commonbusiness.model.RewardEntryNode;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserConstellation;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.reward.RewardConfigManager;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.statistic.EventBuilder;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.user.UserInfoCallback;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.util.PermissionHelper;
import video.perfection.com.minemodule.data.MineDataManager;
import video.perfection.com.minemodule.ui.RewardTaskDialogActivity;
import video.perfection.com.minemodule.ui.UserRewardWebViewActivity;
import video.perfection.com.playermodule.view.PushDialogView;

/**
 * @see UserHomeFragmentV1.UserHomeFragmentV2
 */
public class UserHomeFragmentV1 extends CommonActivityFragment {

    /**
     * These fields are bound from the layout returned by getLayoutId, which the subclass
     * overrides, so they are filled only once the view is inflated and bound.
     */
    @BindView(R.id.xp)
    TextView wallet;
    @BindView(R.id.xq)
    TextView myTask;
    @BindView(R.id.xo)
    ViewGroup mUserEditLayout;
    @BindView(R.id.xr)
    TextView mUserEditInfoTxt;
    @BindView(com.lab.ugcmodule.R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.xn)
    RelativeLayout mUserHeadLy;
    @BindView(R.id.ic)
    CircleImageView mUserIconImg;
    @BindView(R.id.y_)
    RelativeLayout mNavUi;
    @BindView(R.id.ya)
    TextView mNavUserNameTxt;
    @BindView(R.id.yb)
    View mShareView;
    @BindView(R.id.yc)
    View mSettingView;
    @BindView(R.id.y0)
    TextView mUserFavTxt;
    @BindView(R.id.xu)
    TextView mUserFanStateTxt;
    @BindView(R.id.xx)
    TextView mUserFollowStateTxt;
    @BindView(R.id.y5)
    TextView mUserKandianIdTxt;
    @BindView(R.id.y6)
    TextView mUserSignTxt;
    @BindView(R.id.xz)
    LinearLayout userFavLy;
    @BindView(R.id.xw)
    LinearLayout userFollowLy;
    @BindView(R.id.xt)
    LinearLayout userFanLy;
    @BindView(R.id.y7)
    View mNavLy;
    @BindView(R.id.y8)
    TextView mNavItem1;
    @BindView(R.id.y9)
    TextView mNavItem2;
    @BindView(R.id.yx)
    SwipebleViewPager mViewPager;
    @BindView(R.id.yw)
    ScrollableLayout mScrollableLayout;
    @BindView(R.id.y2)
    LinearLayout userLabelLy;
    @BindView(R.id.y3)
    TextView userGenderLabelTx;
    @BindView(R.id.y4)
    TextView userConstellationLabelTx;
    @BindView(R.id.yv)
    RelativeLayout mAddFriend;

    /**
     * Cached profile, set in onCreate and refreshed by the login, upload and resume paths. It may
     * be null with no logged-in user, and then tabs are not built.
     */
    private UserInfo userInfo;
    /**
     * Created once in initTabs; a non-null value also tells onLoginEvent that the tabs already
     * exist.
     */
    UserHomeActivity.ListFragmentPagerAdapter pagerAdapter;

    /**
     * Installed by initContent only for profiles other than the user's own, to decide when a
     * swipe-back gesture may begin.
     */
    private SwipeBackHelper.TouchFilter swipeListener = new SwipeBackHelper.TouchFilter() {
        Rect rect = new Rect();

        // swipe-back is allowed when touching the header area or while on the first page
        @Override
        public boolean canSwipe(MotionEvent event) {
            // Fills rect with the header's visible bounds in its own coordinates; these are then
            // compared against the event's raw Y.
            mUserHeadLy.getLocalVisibleRect(rect);
            // Example: on page 1, with a touch outside the header band, all three checks fail and
            // swipe-back is refused; on page 0 it is always allowed.
            if (mViewPager == null || (event.getRawY() > rect.top && event.getRawY() < rect.bottom) || mViewPager.getCurrentItem() == 0) {
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldIntercept(MotionEvent event) {
            return false;
        }
    };

    /**
     * Follow and favorite events change only counts, so only statistics are rebound, read from
     * UserManager rather than from the cached field.
     */
    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        if (event != null) {
            bindStatistics(UserManager.getInstance().getUserInfo().getStatistics());
        }
    }

    @Subscribe
    public void onFavoriteEvent(FavoriteEvent event) {
        if (event != null) {
            bindStatistics(UserManager.getInstance().getUserInfo().getStatistics());
        }
    }

    @Subscribe
    public void onMineVideoDeleteEvent(VideoDeleteEvent event) {
        // A deleted video affects both header data and counts, so the full refresh runs.
        refreshUserData();
    }

    @Subscribe
    public void onUserAccountEditEvent(ProfileChange event) {
        // Only a birthday change triggers loadUserInfo; other ProfileChange values are ignored.
        if (event.equals(ProfileChange.BirthdayChanged)) {
            loadUserInfo();
        }
    }

    @Subscribe
    public void onVideoUploadEvent(UploadParams param) {
        // A null upload param is ignored; otherwise the cache is re-read before the counts are
        // rebound.
        if (param != null) {
            userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                bindStatistics(userInfo.getStatistics());
            }
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        if (event.isLoggedIn()) {
            // A set userInfo or pagerAdapter means the page is already set up, so only the cache
            // is updated. Otherwise this is the first login after a view was created without a
            // user, and the setup from onViewCreated runs here.
            if (userInfo != null || pagerAdapter != null) {
                userInfo = UserManager.getInstance().getUserInfo();
            } else {
                userInfo = UserManager.getInstance().getUserInfo();
                // When isAboveApi17 is false, no video tab is created, so the whole tab bar is
                // hidden.
                if (!SystemUtil.isAboveApi17()) {
                    mNavLy.setVisibility(View.GONE);
                    mNavItem1.setVisibility(View.GONE);
                    mNavItem2.setVisibility(View.GONE);
                }
                initTabs();
                loadUserInfo();
            }
        }
    }

    /**
     * Delivered on the main thread because refreshRewardEntry changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserRewardConfigChangeEvent(UserRewardConfigChangeEvent event) {
        refreshRewardEntry();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the view exists, so that onViewCreated can decide whether to build tabs.
        userInfo = UserManager.getInstance().getUserInfo();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!SystemUtil.isAboveApi17()) {
            mNavLy.setVisibility(View.GONE);
            mNavItem1.setVisibility(View.GONE);
            mNavItem2.setVisibility(View.GONE);
        }
        // Tabs and the fetch wait for a logged-in user with cached info; without one, onLoginEvent
        // does this setup later.
        if (UserManager.getInstance().isLoggedIn() && userInfo != null) {
            initTabs();
            loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebinds from UserManager's cache, so changes made on other screens appear
        // without a new fetch.
        if (UserManager.getInstance().isLoggedIn()) {
            refreshUserData();
        }
    }

    @Override
    protected void initContent() {
        // The swipe filter applies only to other users' profiles; the null check covers activities
        // that have no swipe-back helper.
        if (!isSelfProfile()) {
            SwipeBackHelper swipeBackHelper = SwipeBackUtil.getHelper(getActivity());
            if(swipeBackHelper != null){
                swipeBackHelper.setTouchFilter(swipeListener);
            }
        }

        mTitleBackImg.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppStatistics.sendEventByName("me_back");
                ((Activity) getContext()).finish();
            }
        });

        mSettingView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppStatistics.sendEventByName("setting_admin");
                NavigatorProxy.getInstance().open(getContext(), 3, null);
            }
        });

        mShareView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Shares the user currently held by UserManager, not the cached userInfo field.
                ShareBean shareBean = ShareBean.translateFromUser(UserManager.getInstance().getUserInfo(), 22);
                LoginDelegate.getInstance().shareToFacebook(getActivity(), shareBean);
                AppStatistics.sendEventByName("ugc_home_share");
            }
        });

        mUserEditLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The tag is the wallet URL set by refreshRewardEntry. A non-empty String tag
                // opens the reward web view for result with request code 40, and onActivityResult
                // answers that code by refreshing MineDataManager. Otherwise, navigator target 4
                // opens with focus at the user name.
                if (mUserEditInfoTxt.getTag() != null && mUserEditInfoTxt.getTag() instanceof String && !TextUtils.isEmpty(((String) mUserEditInfoTxt.getTag()))) {
                    UserRewardWebViewActivity.startForResult(getActivity(), UserHomeFragmentV1.this, (String) mUserEditInfoTxt.getTag(), 40);
                    AppStatistics.sendEventByName("kdmoney_click");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("edit_focus_position", "edit_focus_at_username");
                    NavigatorProxy.getInstance().open(getContext(), 4, bundle);
                    AppStatistics.sendEventByName("user_edit_page_view");
                }
            }
        });

        // The avatar and both label views open the same navigator target 4 with no focus hint.
        mUserIconImg.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NavigatorProxy.getInstance().open(getContext(), 4, null);
                AppStatistics.sendEventByName("profilepage_avatar");
            }
        });


        userGenderLabelTx.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NavigatorProxy.getInstance().open(getContext(), 4, null);
            }
        });

        userConstellationLabelTx.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NavigatorProxy.getInstance().open(getContext(), 4, null);
            }
        });

        mUserKandianIdTxt.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same target as the edit layout, but with focus requested at the id field.
                Bundle bundle = new Bundle();
                bundle.putString("edit_focus_position", "edit_focus_at_kandian_id");
                NavigatorProxy.getInstance().open(getContext(), 4, bundle);
                AppStatistics.sendEventByName("profilepage_kdid");
            }
        });

        userFollowLy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The follow, fan and add-friend lists need the cached user id, so these clicks do
                // nothing until userInfo holds a user.
                if (userInfo != null && userInfo.getUser() != null) {
                    AppStatistics.sendEventByName("me_fllows");
                    FollowActivity.startFollowList(getActivity(), userInfo.getUser().getUserId());
                }
            }
        });

        userFanLy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (userInfo != null && userInfo.getUser() != null) {
                    FollowActivity.startFanList(getActivity(), userInfo.getUser().getUserId());
                }
            }
        });

        mAddFriend.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The event is reported even when no user is cached and nothing opens.
                AppStatistics.sendEventByName("addfriend_entrance");
                if (userInfo != null && userInfo.getUser() != null) {
                    FollowActivity.startAddFriend(getActivity(), userInfo.getUser().getUserId());
                }
            }
        });

        wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventBuilder()
                        .setEventName("wallet")
                        .putZeroParam("click")
                        .report();
                // The URL comes from the reward config's new-wallet node when every link in the
                // chain is present. A missing node or an empty URL falls back to the base URL.
                // Example: a config whose getNewWallet() is null gives BASE_URL + "/app/wallet".
                String jumpUrl = null;
                if (RewardConfigManager.getInstance().getConfig() != null && RewardConfigManager.getInstance().getConfig().getRewardEntryConfig() != null && RewardConfigManager.getInstance().getConfig().getRewardEntryConfig().getNewWallet() != null) {
                    jumpUrl = RewardConfigManager.getInstance().getConfig().getRewardEntryConfig().getNewWallet().getJumpUrl();
                }

                if (TextUtils.isEmpty(jumpUrl)) {
                    jumpUrl = ApiClientCreator.BASE_URL + "/app/wallet";
                }

                UserRewardWebViewActivity.startWithFullScreen(getActivity(), jumpUrl, true);
            }
        });

        myTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventBuilder()
                        .setEventName("dailyTask")
                        .putZeroParam("click")
                        .report();
                // Same lookup as the wallet button, but through the task node, with /app/task as
                // the fallback.
                String jumpUrl = null;
                if (RewardConfigManager.getInstance().getConfig() != null && RewardConfigManager.getInstance().getConfig().getRewardEntryConfig() != null && RewardConfigManager.getInstance().getConfig().getRewardEntryConfig().getTask() != null) {
                    jumpUrl = RewardConfigManager.getInstance().getConfig().getRewardEntryConfig().getTask().getJumpUrl();
                }

                if (TextUtils.isEmpty(jumpUrl)) {
                    jumpUrl = ApiClientCreator.BASE_URL + "/app/task";
                }

                UserRewardWebViewActivity.startWithFullScreen(getActivity(), jumpUrl, true);
            }
        });

        // Sets the initial state of the edit/wallet label; later changes arrive through
        // onUserRewardConfigChangeEvent.
        refreshRewardEntry();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return com.smart.video.R.layout.user_page_fragment_ui_v3;
    }

    @Override
    protected boolean usesButterKnife() {
        return true;
    }

    private void refreshRewardEntry() {
        // The label becomes the wallet entry only when three things hold: the config exists, its
        // switch allows the money entry, and a new-wallet node exists. The node's URL then goes
        // into the tag and its name into the text.
        if (RewardConfigManager.getInstance().getConfig() != null && RewardConfigManager.getInstance().getConfig().getRewardSwitchConfig() != null
                && RewardConfigManager.getInstance().getConfig().getRewardSwitchConfig().isShowKandianMoney()
                && RewardConfigManager.getInstance().getConfig().getRewardEntryConfig() != null && RewardConfigManager.getInstance().getConfig().getRewardEntryConfig().getNewWallet() != null) {
            mUserEditInfoTxt.setCompoundDrawablesWithIntrinsicBounds(com.smart.video.R.mipmap.user_wallet, 0, 0, 0);
            RewardEntryNode node = RewardConfigManager.getInstance().getConfig().getRewardEntryConfig().getNewWallet();

            mUserEditInfoTxt.setTag(node.getJumpUrl());
            mUserEditInfoTxt.setText(node.getEntryName());
        } else {
            // In every other case the tip text is restored, the icon removed and the tag cleared,
            // which routes edit-layout clicks to profile editing.
            mUserEditInfoTxt.setText(com.smart.video.R.string.user_edit_info_tip);
            mUserEditInfoTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mUserEditInfoTxt.setTag(null);
        }
    }

    private void loadUserInfo() {
        // Prefers UserManager's id and falls back to the cached user's id; if both are missing,
        // null is passed to fetchUserInfo.
        String userId = UserManager.getInstance().getUserId2();
        if (TextUtils.isEmpty(userId)) {
            userId = userInfo != null && userInfo.getUser() != null ? userInfo.getUser().getUserId() : null;
        }
        Disposable disposable = LoginDelegate.getInstance().fetchUserInfo(userId, new UserInfoCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // isAdded stops the callback from binding views after the fragment has left its
                // activity.
                if (UserHomeFragmentV1.this.isAdded()) {
                    // The parameter shadows the field. A null result or an error rebinds the
                    // cached field instead, so the last known data stays on screen.
                    if (userInfo != null) {
                        bindUserInfo(userInfo);
                    } else {
                        bindUserInfo(UserHomeFragmentV1.this.userInfo);
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (UserHomeFragmentV1.this.isAdded()) {
                    bindUserInfo(UserHomeFragmentV1.this.userInfo);
                }
            }
        });

        // A null Disposable is not registered with addRxDestroy.
        if (disposable != null) {
            addRxDestroy(disposable);
        }
    }

    /**
     * Binds nothing unless both user and statistics are present, so partial data leaves the
     * previous values in place.
     */
    private void bindUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            User user = userInfo.getUser();
            MineStatistics statistics = userInfo.getStatistics();
            if (user != null && statistics != null) {
                bindUser(user);
                bindStatistics(statistics);
            }
        }
    }

    /**
     * Wires the two nav tabs to pager pages 0 and 1 and builds the adapter once. It expects a
     * logged-in user, because the video-list fragment reads UserManager's user directly.
     */
    private void initTabs() {

        mNavItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppStatistics.sendEventByName("me_upvbtn");
                // Switches only when not already on that page, with a smooth scroll.
                if (mViewPager.getCurrentItem() != 0) {
                    mViewPager.setCurrentItem(0, true);
                }
            }
        });
        mNavItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppStatistics.sendEventByName("me_like");
                if (mViewPager.getCurrentItem() != 1) {
                    mViewPager.setCurrentItem(1, true);
                }
            }
        });


        if (pagerAdapter == null) {
            pagerAdapter = new UserHomeActivity.ListFragmentPagerAdapter(getChildFragmentManager());
            List<Fragment> fragmentList = new ArrayList<>();
            // When isAboveApi17 is false, only the favorites fragment exists, so it sits at index
            // 0 and the callers hide the nav tabs.
            if (SystemUtil.isAboveApi17()) {
                fragmentList.add(UserVideoListFragment.newInstance(UserManager.getInstance().getUserInfo().getUser(), isSelfProfile()));
            }
            fragmentList.add(UserFavoriteVideoListFragment.newInstance(UserManager.getInstance().getUserId2(), isSelfProfile()));
            pagerAdapter.setFragments(fragmentList);

            mViewPager.setAdapter(pagerAdapter);
        }

        // A new listener is added on every call, including calls where the adapter already
        // existed.
        mViewPager.addOnPageChangeListener(new PageChangeListener());
        pagerAdapter.notifyDataSetChanged();

        // Syncs tab selection and the scroll container with the page the pager currently shows.
        selectTab(mViewPager.getCurrentItem());
    }

    /**
     * The base page is another user's profile; UserHomeFragmentV2 returns true. This value drives
     * the placeholder labels, the swipe filter and the mode passed to the pager fragments.
     */
    public boolean isSelfProfile() {
        return false;
    }

    protected void selectTab(int position) {
        // position must be below the adapter count before the item is used, and each pager
        // fragment must implement ScrollableHelper.ContentProvider2 or the cast fails.
        if (mScrollableLayout != null && pagerAdapter != null && position < pagerAdapter.getCount()) {
            mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ContentProvider2) pagerAdapter.getItem(position));
        }
        // The nav items are set as a pair: position 0 selects item 1 and any other position
        // selects item 2. For example, position 1 gives false for item 1 and true for item 2.
        mNavItem1.setSelected(position == 0);
        mNavItem2.setSelected(!mNavItem1.isSelected());
    }

    private void bindUser(User user) {
        if (user != null) {
            // A null id becomes empty text inside the formatted string, and the text is made
            // selectable.
            mUserKandianIdTxt.setText(getString(com.smart.video.R.string.user_kandian_id, StringUtils.nullToEmpty(user.getKandianId())));
            mUserKandianIdTxt.setTextIsSelectable(true);
            // A whitespace-only summary counts as empty and shows the no-signature tip.
            if (user.getSummary() == null || TextUtils.isEmpty(user.getSummary().trim())) {
                mUserSignTxt.setText(com.smart.video.R.string.user_no_sign_tip);
            } else {
                mUserSignTxt.setText(StringUtils.nullToEmpty(user.getSummary()));
            }
            mUserSignTxt.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Reads UserManager's user at click time, not the bound user, so the event
                    // reported depends on the latest summary. The edit screen always opens with
                    // focus on the summary.
                    UserInfo latestInfo = UserManager.getInstance().getUserInfo();
                    if (latestInfo != null && latestInfo.getUser() != null) {
                        String sign = latestInfo.getUser().getSummary();
                        if (!TextUtils.isEmpty(sign) && !TextUtils.isEmpty(sign.trim())) {
                            AppStatistics.sendEventByName("me_jjclick");
                        } else {
                            AppStatistics.sendEventByName("me_jieshao");
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("edit_focus_position", "edit_focus_at_summary");
                    NavigatorProxy.getInstance().open(getContext(), 4, bundle);
                    AppStatistics.sendEventByName("profilepage_signature");
                }
            });
            mNavUserNameTxt.setText(StringUtils.nullToEmpty(user.getUserName()));

            if (mUserIconImg != null) {
                // Uses the remote icon when a network is available, and UserManager's local icon
                // otherwise.
                ImageLoadManager.getInstance().displayImage(NetworkUtils.isNetworkAvailable(AppState.getContext()) ?
                        user.getUserIcon() : UserManager.getInstance().getLocalIcon(), mUserIconImg, ImageLoadManager.getUserInfoIconOptions());
            }

            UserConstellation userConstellation = user.getUserConstellation();
            // Both label backgrounds must be GradientDrawables; their fill colors are changed in
            // place below.
            GradientDrawable genderDrawable = (GradientDrawable) userGenderLabelTx.getBackground();
            GradientDrawable constellationDrawable = (GradientDrawable) userConstellationLabelTx.getBackground();

            // With neither sex nor constellation text set, the own profile shows both labels as
            // placeholder prompts with 6dp side padding, while other profiles hide the whole label
            // row.
            if (TextUtils.isEmpty(user.getSex()) && (userConstellation == null || TextUtils.isEmpty(userConstellation.getText()))) {
                userGenderLabelTx.setPadding(DensityUtil.dpToPixels(getContext(), 6), 0, DensityUtil.dpToPixels(getContext(), 6), 0);
                if (isSelfProfile()) {
                    userGenderLabelTx.setText(com.smart.video.R.string.user_gender_default_tip);
                    userGenderLabelTx.setTextColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.kk_common_text_poor_color));
                    userGenderLabelTx.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    genderDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_14));

                    userConstellationLabelTx.setText(com.smart.video.R.string.user_constellation_default_tip);
                    userConstellationLabelTx.setTextColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.kk_common_text_poor_color));
                    userConstellationLabelTx.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    constellationDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_14));

                    userGenderLabelTx.setVisibility(View.VISIBLE);
                    userConstellationLabelTx.setVisibility(View.VISIBLE);
                    userLabelLy.setVisibility(View.VISIBLE);
                } else {
                    userLabelLy.setVisibility(View.GONE);
                }
            } else {
                // A set sex gives an icon-only label with 2dp padding. "1" and "2" each pick their
                // own icon and background color, and any other value hides the gender label.
                if (!TextUtils.isEmpty(user.getSex())) {
                    userGenderLabelTx.setText("");
                    userGenderLabelTx.setPadding(DensityUtil.dpToPixels(getContext(), 2), 0, DensityUtil.dpToPixels(getContext(), 2), 0);

                    if ("1".equals(user.getSex())) {  //男
                        userGenderLabelTx.setCompoundDrawablesWithIntrinsicBounds(com.smart.video.R.mipmap.user_gender_male_icon, 0, 0, 0);
                        genderDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.color_4A90E2));
                        userGenderLabelTx.setVisibility(View.VISIBLE);
                    } else if ("2".equals(user.getSex())) {  //女
                        userGenderLabelTx.setCompoundDrawablesWithIntrinsicBounds(com.smart.video.R.mipmap.user_gender_female_icon, 0, 0, 0);
                        genderDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.color_FD415F));
                        userGenderLabelTx.setVisibility(View.VISIBLE);
                    } else {
                        userGenderLabelTx.setVisibility(View.GONE);
                    }
                } else {
                    // No sex, but a constellation is present: the own profile shows the gender
                    // prompt, and other profiles hide the gender label.
                    userGenderLabelTx.setPadding(DensityUtil.dpToPixels(getContext(), 6), 0, DensityUtil.dpToPixels(getContext(), 6), 0);
                    if (isSelfProfile()) {
                        genderDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_14));
                        userGenderLabelTx.setText(com.smart.video.R.string.user_gender_default_tip);
                        userGenderLabelTx.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        userGenderLabelTx.setTextColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_50));
                        userGenderLabelTx.setVisibility(View.VISIBLE);
                    } else {
                        userGenderLabelTx.setVisibility(View.GONE);
                    }
                }


                // The constellation's color strings go through Color.parseColor; an empty string
                // or an unparsable one falls back to resource colors. Example: a bgColor that
                // fails to parse reaches the catch, which prints the trace and applies
                // pv_white_14.
                if (userConstellation != null && !TextUtils.isEmpty(userConstellation.getText())) {
                    userConstellationLabelTx.setText(userConstellation.getText());

                    String bgColor = userConstellation.getBgColor();
                    String textColor = userConstellation.getTextColor();
                    if (!TextUtils.isEmpty(bgColor)) {
                        try {
                            constellationDrawable.setColor(Color.parseColor(bgColor));
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            constellationDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_14));
                        }
                    } else {
                        constellationDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_14));
                    }

                    if (!TextUtils.isEmpty(textColor)) {
                        try {
                            userConstellationLabelTx.setTextColor(Color.parseColor(textColor));
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            userConstellationLabelTx.setTextColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_50));
                        }
                    } else {
                        userConstellationLabelTx.setTextColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_50));
                    }

                    userConstellationLabelTx.setVisibility(View.VISIBLE);
                } else {
                    // Without constellation text, the own profile shows the prompt and other
                    // profiles hide the label.
                    if (isSelfProfile()) {
                        constellationDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_14));
                        userConstellationLabelTx.setText(com.smart.video.R.string.user_constellation_default_tip);
                        userConstellationLabelTx.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        userConstellationLabelTx.setTextColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_50));
                        userConstellationLabelTx.setVisibility(View.VISIBLE);
                    } else {
                        userConstellationLabelTx.setVisibility(View.GONE);
                    }
                }

                // The row is shown whenever sex or constellation is set, even if both labels end
                // up hidden. For example, sex "3" with no constellation on another user's profile
                // hides both labels but keeps the row visible.
                userLabelLy.setVisibility(View.VISIBLE);
            }
        }
    }

    private void refreshUserData() {
        // Rebinds from UserManager's cache, and marks the user object as followed before binding
        // it.
        userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            User user = userInfo.getUser();
            if (user != null) {
                user.setFollow(true);
            }
            bindUser(userInfo.getUser());
            bindStatistics(userInfo.getStatistics());
        }
    }

    /**
     * Pushes the counts into the tab titles and the header; null statistics leave the views
     * unchanged.
     */
    private void bindStatistics(MineStatistics statistics) {
        if (statistics != null) {
            int favoriteNum = statistics.getFavoriteNum();
            int followNum = statistics.getFollowNum();
            int followerNum = statistics.getFollowerNum();
            int videoNum = statistics.getVideoNumOwn();

            // The video count goes first to updateVideoCount, which does nothing here and drives
            // the guide tip in UserHomeFragmentV2.
            updateVideoCount(videoNum);

            mNavItem1.setText(getString(com.smart.video.R.string.user_videos_info, Integer.toString(videoNum)));
            mNavItem2.setText(getString(com.smart.video.R.string.user_like_info, Integer.toString(favoriteNum)));
            mUserFavTxt.setText(StringUtils.formatCount(statistics.getHotNum()));
            mUserFanStateTxt.setText(StringUtils.nullToEmpty(StringUtils.formatCount(followerNum)));
            mUserFollowStateTxt.setText(StringUtils.nullToEmpty(StringUtils.formatCount(followNum)));
        }
    }

    /**
     * Hook for subclasses, called from bindStatistics with the user's own video count.
     */
    protected void updateVideoCount(int videoNum) {

    }

    /**
     * Keeps tab selection and the scroll container in step with swipes between pages.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 40 is the request code used when the edit layout opens the reward web view.
        if (requestCode == 40) {
            MineDataManager.getInstance().refresh();
        }
    }

    /**
     * The user's own profile, with a different layout, a hidden back button, and extra prompts:
     * notifications, a one-time reward task dialog and an upload guide tip.
     */
    public static class UserHomeFragmentV2 extends UserHomeFragmentV1 {
        @BindView(R.id.yy)
        ImageView mUgcGuideTipImg;
        @BindView(R.id.ot)
        ViewStub mMsgPushNotificationsDialogViewStub;
        PushDialogView pushDialogView;

        @Override
        @Nullable
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                              @Nullable Bundle savedInstanceState) {
            View view = super.onCreateView(inflater, container, savedInstanceState);
            // Tells the scroll layout the status bar is translucent on KitKat and above.
            mScrollableLayout.setIsTranslucentStatusBar(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
            // INVISIBLE keeps the back button's space in the title row.
            mTitleBackImg.setVisibility(View.INVISIBLE);
            mViewPager.setPadding(0, 0, 0, DensityUtil.dipToPixels(getContext(), 48));


            // When notifications are off, the stub is inflated into the push dialog. Its non-null
            // reference then holds back the upload guide tip until onResume clears it.
            if (!com.kg.v1.util.ToastUtils.areNotificationsEnabled(getActivity())) {

                if (mMsgPushNotificationsDialogViewStub != null) {
                    pushDialogView = (PushDialogView) mMsgPushNotificationsDialogViewStub.inflate();
                    pushDialogView.bindActions(getActivity(), 2);
                }
            }


            // Shown at most once: the pref flag is read first and set true right after launch, and
            // the dialog only appears when the reward config's switch allows the task window.
            if (!AppPrefs.getEditor().getBoolean("reward_task_dialog_has_shown", false)
                    && RewardConfigManager.getInstance().getConfig() != null
                    && RewardConfigManager.getInstance().getConfig().getRewardSwitchConfig() != null
                    && RewardConfigManager.getInstance().getConfig().getRewardSwitchConfig().isShowRewardTaskWindow()) {
                Intent intent = new Intent(getActivity(), RewardTaskDialogActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(com.smart.video.R.anim.bottom_enter, 0); //弹入弹出页面动画效果
                AppPrefs.getEditor().putBoolean("reward_task_dialog_has_shown", true);
            }

            return view;
        }

        @OnClick(com.smart.video.R.id.user_page_ugc_guide_tip_img)
        public void onClickUgcGuideTip() {
            AppStatistics.sendEventByName("ugc_guide_tab_click");
            FragmentActivity activity = getActivity();
            // Only a MainActivity host is notified; any other host only gets the statistics event.
            if (activity != null && activity instanceof MainActivity) {
                ((MainActivity) activity).onShown();
            }
        }


        @Override
        protected void updateVideoCount(int videoNum) {
            // Count updates are ignored when the tip view is absent.
            if (mUgcGuideTipImg != null) {
                updateUgcGuideTip(videoNum);
            }
        }

        private void updateUgcGuideTip(int videoNum) {

            if (mUgcGuideTipImg != null && mNavItem1 != null) {
                // The tip shows only when the video tab is selected, the user has no videos, no
                // push dialog is held and isAboveApi17 is true. Example: tab 0, 0 videos and no
                // dialog give VISIBLE with a bounce; 3 videos give GONE with the animation
                // cleared.
                mUgcGuideTipImg.setVisibility(mNavItem1.isSelected() && (videoNum <= 0) && pushDialogView == null && SystemUtil.isAboveApi17() ? View.VISIBLE : View.GONE);
                if (mUgcGuideTipImg.getVisibility() == View.VISIBLE) {
                    // Moves up 10dp and back over 1000ms each way, forever; any running animation
                    // is cleared before the new one starts.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, DensityUtil.dpToPixels(AppState.getContext(), -10));
                    translateAnimation.setDuration(1000);
                    translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                    translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);
                    translateAnimation.setRepeatMode(TranslateAnimation.REVERSE);
                    mUgcGuideTipImg.clearAnimation();
                    mUgcGuideTipImg.startAnimation(translateAnimation);
                } else {
                    mUgcGuideTipImg.clearAnimation();
                }
            }
        }

        @Override
        public int getLayoutId() {
            return com.smart.video.R.layout.user_page_fragment_ui;
        }

        @Override
        public boolean isSelfProfile() {
            // Marks the user's own profile for the base class's label, swipe and fragment choices.
            return true;
        }

        @OnClick(com.smart.video.R.id.mine_add_user_layout)
        public void onAddFriendIcon() {

        }

        @Override
        public void onResume() {
            super.onResume();
            // If notifications were turned on while away, the visible prompt is hidden and
            // released, which lets the guide tip appear on its next update.
            if (com.kg.v1.util.ToastUtils.areNotificationsEnabled(getActivity())) {
                if (pushDialogView != null && pushDialogView.getVisibility() == View.VISIBLE) {
                    pushDialogView.hideDialog();
                    pushDialogView = null;
                }
            }
        }

        @Override
        protected void selectTab(int position) {
            // Recomputes the guide tip after a selection change, since it depends on the video tab
            // being selected; the count is read from UserManager.
            super.selectTab(position);
            if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().getStatistics() != null) {
                updateUgcGuideTip(UserManager.getInstance().getUserInfo().getStatistics().getVideoNumOwn());
            }
        }
    }

}
