/*
 * Shows another user's profile page. The uid and launch flags come from the arguments, or from
 * saved state when the arguments have no uid. After the view is created, the page fetches the
 * user's info, fills the header, and builds a two-tab pager of that user's videos and favourites.
 * The follow button reads and writes isFollowing, which initContent, bindUserInfo, onFollowEvent
 * and toggleFollow all share. A follow request never restyles the button itself: a successful
 * response posts a FollowEvent, and onFollowEvent applies it. A follow tapped while logged out is
 * saved in pendingFollow and replayed after login by onResume or bindUserInfo, whichever first
 * sees both a login and loaded info.
 */
package com.smart.video.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import butterknife.BindView;
import butterknife.OnClick;

import com.kg.v1.file.StatusBarUtil;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.stats.ViewerActionState;
import com.kg.v1.util.StringUtils;
import com.kg.v1.util.ToastUtils;
import com.melmemex.video.R;
import com.smart.video.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lab.com.commonview.CircleImageView;
import lab.com.commonview.recyclerview.view.ScrollableLayout;
import lab.com.commonview.swip.SwipeBackHelper;
import lab.com.commonview.swip.SwipeBackUtil;
import lab.com.commonview.toast.CommonToast;
import lab.com.commonview.view.SwipebleViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.base.CommonActivityFragment;
import video.perfection.com.commonbusiness.event.FavoriteEvent;
import video.perfection.com.commonbusiness.event.FollowEvent;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.MineStatistics;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserConstellation;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.ui.Tips;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserInfoCallback;
import video.perfection.com.commonbusiness.user.UserManager;

public class PGCHomeFragment extends CommonActivityFragment {
    //标记是否正在关注
    private boolean isFollowing = false;
    /**
     * Bundle keys. KEY_UID and KEY_FOLLOW_STATE are read from both the arguments and saved state.
     * KEY_PENDING_FOLLOW is read only from saved state. The launch source uses the literal key
     * "source".
     */
    public static String KEY_UID = "uid";
    public static String KEY_VIDEO_ID = "videoId";
    public static String KEY_CONTENT_ID = "contentId";
    public static String KEY_PENDING_FOLLOW = "pendding2follow";
    public static String KEY_FOLLOW_STATE = "follow_state";
    @BindView(R.id.yx)
    SwipebleViewPager mViewPager;
    @BindView(R.id.yw)
    ScrollableLayout mScrollableLayout;
    @BindView(R.id.xn)
    RelativeLayout mUserHeadLy;

    @BindView(R.id.ic)
    CircleImageView mUserIconImg;
    @BindView(R.id.ya)
    TextView mNavUserNameTxt;
    @BindView(R.id.y6)
    TextView mUserSignTxt;

    @BindView(R.id.xr)
    TextView mUserEditInfoTxt;
    @BindView(R.id.xu)
    TextView mFollowerStateTxt;
    @BindView(R.id.xx)
    TextView mFollowStateTxt;
    @BindView(R.id.y0)
    TextView mUserFavTxt;

    @BindView(R.id.y_)
    RelativeLayout mNavUi;
    @BindView(R.id.y7)
    LinearLayout mNavLy;
    @BindView(R.id.xo)
    ViewGroup mUserEditInfoLy;
    @BindView(R.id.py)
    Tips mTips;

    @BindView(R.id.y8)
    TextView mNavItem1;
    @BindView(R.id.y9)
    TextView mNavItem2;

    @BindView(R.id.y5)
    TextView mUserKandianIdTxt;
    @BindView(R.id.y2)
    LinearLayout userLabelLy;
    @BindView(R.id.y3)
    TextView userGenderLabelTx;
    @BindView(R.id.y4)
    TextView userConstellationLabelTx;
    @BindView(R.id.yb)
    TextView mShareTxt;


    /**
     * Created once in setupTabs and reused on later binds. Item 0 is the video list and item 1 the
     * favourites list, and both must be ContentProvider2 instances for the casts that hand them to
     * mScrollableLayout.
     */
    private UserHomeActivity.ListFragmentPagerAdapter pagerAdapter;
    private String userId;
    private int pageIndex = 0;
    /**
     * Set when the launch source is 4 and consumed once by exitPage. onSaveInstanceState writes
     * only 5 or -1 under "source", so this flag is never restored from saved state.
     */
    private boolean returnToMain = false;
    /**
     * Set when the launch source is 5. Its only use is an extra statistics event after a
     * successful follow.
     */
    private boolean fromMessage = false;

    //登录返回本页后再执行关注
    private boolean pendingFollow = false;
    /**
     * Null until a fetch returns info. onResume, shareUser and onHotEvent all check it before
     * acting, and bindUserInfo stores it even when its user or statistics part is missing.
     */
    private UserInfo userInfo;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarStyle(getActivity(), true);
        Bundle arg = getArguments();
        if (arg != null) {
            this.userId = arg.getString(KEY_UID, null);
            this.isFollowing = arg.getBoolean(KEY_FOLLOW_STATE, false);
            this.pendingFollow = false;
            // "source" is read twice. 5 marks fromMessage, 4 marks returnToMain, and any other
            // value or a missing key (-1) leaves both false.
            this.fromMessage = (arg.getInt("source", -1) == 5);
            this.returnToMain = (arg.getInt("source", -1) == 4);
        }
        // Saved state is read only when the arguments gave no uid. It is the only path that
        // restores the uid; pendingFollow comes back below, and a fresh launch has no follow waiting for
        // login.
        if (userId == null && savedInstanceState != null) {
            this.userId = savedInstanceState.getString(KEY_UID);
            this.isFollowing = savedInstanceState.getBoolean(KEY_FOLLOW_STATE, false);
            this.fromMessage = (savedInstanceState.getInt("source", -1) == 5);
        }
        // A recreated page keeps its arguments too, so its follow waiting for login comes back here.
        if (savedInstanceState != null) {
            this.pendingFollow = savedInstanceState.getBoolean(KEY_PENDING_FOLLOW, false);
        }
        // With no uid from either bundle, the host activity is finished, because every request on
        // this page is keyed by userId.
        if (userId == null && getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //如果是自己的主页则跳转并关闭当前页面
        if (UserManager.getInstance().isLoggedIn() && TextUtils.equals(UserManager.getInstance().getUserId2(), userId)) {
            Bundle arg = new Bundle();
            arg.putInt("source", 2);
            // A link's page of one's own hands its return to the main screen on (source 4).
            if (returnToMain) {
                arg.putInt("source", 4);
            }
            NavigatorProxy.getInstance().open(getContext(), 2, arg);
            ((Activity) getContext()).finish();
        }

        //如果需要登录之后直接做关注
        // A page still loading the user's info keeps the saved follow for bindUserInfo, which sends
        // it once the info is shown, so that the info's answer cannot set the button back after it.
        if (userInfo != null && UserManager.getInstance().isLoggedIn() && pendingFollow && !isFollowing) {
            pendingFollow = false;
            toggleFollow();
        } else if (userInfo != null) {
            pendingFollow = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is written when userId is null, so a recreated page then finishes in onCreate.
        // The source is stored as 5 or -1, so only fromMessage survives recreation.
        if (outState != null && userId != null) {
            outState.putString(KEY_UID, userId);
            outState.putBoolean(KEY_FOLLOW_STATE, isFollowing);
            outState.putBoolean(KEY_PENDING_FOLLOW, pendingFollow);
            outState.putInt("source", fromMessage ? 5 : -1);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts once per view creation. The Tips retry callback set in initContent is
        // the other caller of loadUserInfo.
        loadUserInfo();
    }

    @Override
    protected void initContent() {
        // Only a retry has an effect: it repeats the whole fetch, which shows the loading tip
        // again.
        mTips.setTipCallback(new Tips.TipActionListener() {
            @Override
            public void onRetry() {
                loadUserInfo();
            }

            @Override
            public void onTextClicked() {

            }

            @Override
            public void onAction(int type, @Nullable Object... parmas) {

            }
        });

        //默认显示。确认从缓存或者拉取服务数据之后再更新为正确的状态
        mUserEditInfoLy.setSelected(isFollowing);
        mUserEditInfoTxt.setText(isFollowing ? com.smart.video.R.string.pv_index_followed : com.smart.video.R.string.pv_index_follow_tab);

        if (isFollowing) {
            mUserEditInfoTxt.setTextColor(ContextCompat.getColorStateList(getContext(), com.smart.video.R.color.pv_main_tab_text_selector));
            mUserEditInfoLy.setBackgroundResource(com.smart.video.R.drawable.user_edit_txt_bg);
        } else {
            mUserEditInfoLy.setBackgroundResource(com.smart.video.R.drawable.pv_round_100_red_gradient_bg_selector);
            mUserEditInfoTxt.setTextColor(0xffffffff);
        }

        mNavLy.setVisibility(View.VISIBLE);
        // The header stays invisible until loadUserInfo's success callback shows it. Because the
        // follow button is part of the header, it cannot be tapped before info arrives.
        setHeaderVisibility(View.INVISIBLE);

        // These three header clicks only send statistics events; they navigate nowhere.
        mUserIconImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppStatistics.sendEventByName("upman_clicktx");
            }
        });
        mFollowerStateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppStatistics.sendEventByName("upman_fans");
            }
        });
        mFollowStateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppStatistics.sendEventByName("upman_follows");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.smart.video.R.layout.user_pgc_home_activity_v1;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected boolean usesButterKnife() {
        return true;
    }

    @Subscribe
    public void onFollowEvent(FollowEvent eventObj) {
        // Events for other users are ignored. Events posted by toggleFollow here and by other
        // screens both update isFollowing, so the next tap correctly chooses follow or unfollow.
        // Follower counts in the header are not changed.
        if (TextUtils.equals(eventObj.getUserId(), userId)) {
            isFollowing = eventObj.isFollowed();
            mUserEditInfoLy.setSelected(eventObj.isFollowed());
            mUserEditInfoTxt.setText(eventObj.isFollowed() ? com.smart.video.R.string.pv_index_followed : com.smart.video.R.string.pv_index_follow_tab);
            if (isFollowing) {
                mUserEditInfoTxt.setTextColor(ContextCompat.getColorStateList(getContext(), com.smart.video.R.color.pv_main_tab_text_selector));
                mUserEditInfoLy.setBackgroundResource(com.smart.video.R.drawable.user_edit_txt_bg);
            } else {
                mUserEditInfoLy.setBackgroundResource(com.smart.video.R.drawable.pv_round_100_red_gradient_bg_selector);
                mUserEditInfoTxt.setTextColor(0xffffffff);
            }
        }
    }

    @Subscribe
    public void onHotEvent(FavoriteEvent eventObj){
        // Ignored until info is loaded. The event's tag must equal this page's uid.
        if(userInfo != null){
            MineStatistics mineStatistics = userInfo.getStatistics();
            if(TextUtils.equals(eventObj.tag,userId) && mineStatistics != null){
                // Adds or removes one from the hot count and clamps it at zero. For example, a
                // count of 0 with favorite false gives -1, which becomes 0. The statistics object
                // inside userInfo is changed in place, so later reads see the new count.
                int hotNum = (eventObj.favorite == true) ? mineStatistics.getHotNum() + 1
                        : mineStatistics.getHotNum() - 1;
                hotNum = hotNum < 0 ? 0 : hotNum;
                mineStatistics.setHotNum(hotNum);

                mUserFavTxt.setText(StringUtils.safeText(StringUtils.formatCount(hotNum)));
            }
        }
    }

    @OnClick(R.id.xo)
    public void onClickFollowBtn() {
        toggleFollow();
    }

    @OnClick(R.id.yb)
    public void onClickShareBtn() {
        shareUser();
    }

    @OnClick({R.id.su})
    public void onClicBack() {
        // Only the on-screen back button sends "upman_back"; the back key passes true and skips
        // it.
        exitPage(false);
    }

    @Override
    public boolean handleBackPressed() {
        // Finishes the activity before returning the base class's answer.
        exitPage(true);
        return super.handleBackPressed();
    }

    private void exitPage(boolean backkey) {
        if (!backkey) {
            AppStatistics.sendEventByName("upman_back");
        }
        if (getActivity() != null) {
            // The flag is cleared before starting MainActivity, so a second exit call only
            // finishes the activity.
            if (returnToMain) {
                returnToMain = false;

                Intent intent;
                intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                getActivity().startActivity(intent);
                getActivity().finish();

            } else {
                getActivity().finish();
            }
        }
    }

    private void shareUser() {
        // Does nothing until info is loaded, because the share payload is built from userInfo.
        if (userInfo != null) {
            ShareBean shareBean = ShareBean.translateFromUser(userInfo, 9);
            LoginDelegate.getInstance().shareToFacebook(getActivity(), shareBean);
            AppStatistics.sendEventByName("ugc_home_share");
        }
    }

    private void toggleFollow() {
        if (!UserManager.getInstance().isLoggedIn()) {//没有登陆时
            // The follow is remembered and replayed once login returns to this page (onResume or bindUserInfo).
            pendingFollow = true;
            LoginDelegate.getInstance().startLoginWithStrategy(getActivity(), "login_from_home_follow", LoginStrategy.FOLLOW_TAB);
        } else {// 登陆后：未关注则关注，已关注则取消关注
            // The statistics call and ViewerActionState receive the intended new state before any
            // request is made. They run even if userId is null or the request later fails.
            AppStatistics.sendSubscribed(userId, 9, !isFollowing);
            ViewerActionState.getInstance().setSubscribed(!isFollowing);
            if (userId != null) {
                if (!isFollowing) {//添加关注
                    // Disabled to block repeat taps while the follow request runs. Both callbacks
                    // re-enable it.
                    mUserEditInfoLy.setEnabled(false);
                    addRxDestroy(ApiProvider.getInstance().getApi().follow(userId)
                            .compose(ResponseTransformers.schedulersObservableTransformer())
                            .compose(ResponseTransformers.resultObservableTransformer())
                            .subscribe(new Consumer<ResultDataWrapper>() {
                                @Override
                                public void accept(@NonNull ResultDataWrapper resultDataWrapper) throws Exception {
                                    mUserEditInfoLy.setEnabled(true);
                                    // Only a successful wrapper changes state: it raises the
                                    // follow count and posts FollowEvent(true), which this page's
                                    // own onFollowEvent turns into the new button state. A
                                    // non-success result just re-enables the button and leaves
                                    // everything as it was.
                                    if (resultDataWrapper != null && resultDataWrapper.isSucc()) {
                                        UserManager.getInstance().incrementFollowCount();
                                        FollowEvent eventObj = new FollowEvent(true, userId);
                                        eventObj.source = 2;
                                        EventBus.getDefault().post(eventObj);
                                        if (fromMessage) {
                                            AppStatistics.sendEventByName("message_follow_homepage_follow");
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    mUserEditInfoLy.setEnabled(true);
                                    // Guarded because the activity may be gone by the time the
                                    // error arrives.
                                    if (getActivity() != null) {
                                        CommonToast.makeText(getActivity(), com.smart.video.R.string.follow_err_tip).show();
                                    }
                                }
                            })
                    );
                } else { // 取消关注
                    addRxDestroy(ApiProvider.getInstance().getApi().unfollow(userId)
                            .compose(ResponseTransformers.schedulersObservableTransformer())
                            .compose(ResponseTransformers.resultObservableTransformer())
                            .subscribe(new Consumer<ResultDataWrapper>() {
                                @Override
                                public void accept(@NonNull ResultDataWrapper resultDataWrapper) throws Exception {
                                    mUserEditInfoLy.setEnabled(true);
                                    // Mirror of the follow path: a success lowers the follow count
                                    // and posts FollowEvent(false) for onFollowEvent to apply.
                                    if (resultDataWrapper != null && resultDataWrapper.isSucc()) {
                                        UserManager.getInstance().decrementFollowCount();
                                        FollowEvent eventObj = new FollowEvent(false, userId);
                                        eventObj.source = 2;
                                        EventBus.getDefault().post(eventObj);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    mUserEditInfoLy.setEnabled(true);

                                    ToastUtils.showShortRes(com.smart.video.R.string.un_follow_err_tip);
                                }
                            })
                    );
                }
            }
        }
    }

    private void bindUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            // Stored before the validity check, so an incomplete answer still counts as loaded for
            // onResume, while the retry tip is shown.
            this.userInfo = userInfo;
            User user = userInfo.getUser();
            MineStatistics statisticsData = userInfo.getStatistics();
            if (user != null && statisticsData != null) {
                mTips.showTip(Tips.TipType.HideTip);
                fillUserInfo(user, statisticsData);
                //标记是否正在关注
                this.isFollowing = userInfo.isFollow();
                mUserEditInfoLy.setSelected(isFollowing);
                mUserEditInfoTxt.setText(isFollowing ? com.smart.video.R.string.pv_index_followed : com.smart.video.R.string.pv_index_follow_tab);
                //关注按钮样式
                if (isFollowing) {
                    mUserEditInfoTxt.setTextColor(ContextCompat.getColorStateList(getContext(), com.smart.video.R.color.pv_main_tab_text_selector));
                    mUserEditInfoLy.setBackgroundResource(com.smart.video.R.drawable.user_edit_txt_bg);
                } else {
                    mUserEditInfoLy.setBackgroundResource(com.smart.video.R.drawable.pv_round_100_red_gradient_bg_selector);
                    mUserEditInfoTxt.setTextColor(0xffffffff);
                }
                // The follow saved for the login, held by onResume until now.
                if (isResumed() && pendingFollow) {
                    pendingFollow = false;
                    if (UserManager.getInstance().isLoggedIn() && !isFollowing) {
                        toggleFollow();
                    }
                }
                // Runs on every successful bind, including binds after a retry.
                setupTabs(user, statisticsData);
                return;
            }
        }
        mTips.showTip(Tips.TipType.Retry);
    }

    private void setupTabs(User user, final MineStatistics statistics) {
        mNavItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppStatistics.sendEventByName("me_upvbtn");
                // Each tab label switches the pager only when that page is not already shown, and
                // sends its statistics event either way.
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

        if (user != null) {
            if (pagerAdapter == null) {
                pagerAdapter = new UserHomeActivity.ListFragmentPagerAdapter(getChildFragmentManager());
            }

            if (mViewPager.getAdapter() == null) {
                mViewPager.setAdapter(pagerAdapter);
            }

            // Each call makes two new child fragments and hands them to the adapter, replacing any
            // earlier ones.
            List<Fragment> listfragments = new ArrayList<>();
            UserVideoListFragment upFragment = (UserVideoListFragment) UserVideoListFragment.newInstance(user);
            listfragments.add(upFragment);
            UserFavoriteVideoListFragment likeListHomeFragment = (UserFavoriteVideoListFragment) UserFavoriteVideoListFragment.newInstance(userId, false);
            listfragments.add(likeListHomeFragment);
            pagerAdapter.setFragments(listfragments);
            if (mScrollableLayout != null && pagerAdapter != null) {
                // Points the scroll layout at the video list before a page is selected. This cast
                // requires the video list fragment to be a ContentProvider2.
                mScrollableLayout.getHelper().setCurrentContentProvider((lab.com.commonview.recyclerview.view.helper.ContentProvider2) pagerAdapter.getItem(0));
            }
            mViewPager.addOnPageChangeListener(new PageChangeListener());
            pagerAdapter.notifyDataSetChanged();
            // Example: 0 videos and 3 favourites opens the favourites tab, and the pager's
            // listener then calls onPageSelected. Otherwise no page change fires, so
            // onPageSelected is called directly for the current page.
            if (statistics.getVideoNum() == 0 && statistics.getFavoriteNum() > 0) {
                mViewPager.setCurrentItem(1);
            } else {
                onPageSelected(mViewPager.getCurrentItem());
            }
        }
    }

    protected void onPageSelected(int pageIndex) {
        // The bounds check skips the provider switch when the index is past the adapter's count.
        // The tab highlight and statistics still run.
        if (mScrollableLayout != null && pagerAdapter != null && pageIndex < pagerAdapter.getCount()) {
            // 更新ScrollableLayout中的ContentProvider2实现
            mScrollableLayout.getHelper().setCurrentContentProvider((lab.com.commonview.recyclerview.view.helper.ContentProvider2) pagerAdapter.getItem(pageIndex));
        }
        mNavItem1.setSelected(pageIndex == 0);
        // Exactly one tab label is selected, and tab 1 is selected whenever tab 0 is not.
        mNavItem2.setSelected(!mNavItem1.isSelected());

        Map<String, String> params = new HashMap<String, String>(1);
        params.put("page", "" + pageIndex);
        // Sends the page index as a string, for example "1" for favourites.
        AppStatistics.sendEventWithParams("upman_pv", params);

        try {
            // Swipe-back is enabled only while tab 0 is selected. A failure to obtain the helper
            // is printed and ignored, so page selection still completes.
            SwipeBackHelper swipeBackHelper = SwipeBackUtil.getHelper(getActivity());
            if (swipeBackHelper != null) {
                swipeBackHelper.setSwipeBackEnable(mNavItem1.isSelected());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void fillUserInfo(User user, MineStatistics statistics) {
        if (user == null || statistics == null) {
            return;
        }
        mNavUserNameTxt.setText(StringUtils.safeText(user.getUserName()));
        mFollowerStateTxt.setText(StringUtils.safeText(StringUtils.formatCount(statistics.getFollowerNum())));
        mFollowStateTxt.setText(StringUtils.safeText(StringUtils.formatCount(statistics.getFollowNum())));
        mUserFavTxt.setText(StringUtils.safeText(StringUtils.formatCount(statistics.getHotNum())));
        mUserKandianIdTxt.setText(getString(com.smart.video.R.string.user_kandian_id,user.getKandianId()));
        String postText = getString(com.smart.video.R.string.user_videos_info, Integer.toString(statistics.getVideoNum()));
        mNavItem1.setText(postText);
        String likeText = getString(com.smart.video.R.string.user_like_info, Integer.toString(statistics.getFavoriteNum()));
        mNavItem2.setText(likeText);
        // A null, empty or whitespace-only summary shows the default text. Either way the sign
        // line ends up visible.
        if (TextUtils.isEmpty(user.getSummary())
                || TextUtils.isEmpty(user.getSummary().trim())) {
            mUserSignTxt.setText(com.smart.video.R.string.user_sign_default_info);
            mUserSignTxt.setVisibility(View.VISIBLE);
        } else {
            mUserSignTxt.setVisibility(View.VISIBLE);
            mUserSignTxt.setText(StringUtils.safeText(user.getSummary()));
        }
        if (mUserIconImg != null) {
            ImageLoadManager.getInstance().displayImage(user.getUserIcon(), mUserIconImg, ImageLoadManager.getUserIconOptions());
        }

        UserConstellation userConstellation = user.getUserConstellation();
        // Both casts require these labels to have a GradientDrawable background in the layout;
        // otherwise a ClassCastException is thrown.
        GradientDrawable genderGradientDrawable = (GradientDrawable) userGenderLabelTx.getBackground();
        GradientDrawable constellationDrawable = (GradientDrawable) userConstellationLabelTx.getBackground();
        // The label row is hidden only when both the sex and the constellation text are empty. The
        // gender label's padding is reset to 6dp for the text-only case.
        if (TextUtils.isEmpty(user.getSex()) && (userConstellation == null || TextUtils.isEmpty(userConstellation.getText()))) {
            userLabelLy.setVisibility(View.GONE);
            userGenderLabelTx.setPadding(DensityUtil.dip2px(getContext(), 6),0,DensityUtil.dip2px(getContext(), 6),0);

        } else {
            if (!TextUtils.isEmpty(user.getSex())) {
                userGenderLabelTx.setText("");
                userGenderLabelTx.setPadding(DensityUtil.dip2px(getContext(), 2),0,DensityUtil.dip2px(getContext(), 2),0);
                // Sex "1" and "2" choose an icon and a colour with 2dp padding. Any other
                // non-empty value hides the gender label while the row stays visible for the
                // constellation.
                if ("1".equals(user.getSex())) {
                    userGenderLabelTx.setCompoundDrawablesWithIntrinsicBounds(com.smart.video.R.mipmap.user_gender_male_icon, 0, 0, 0);
                    genderGradientDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.color_4A90E2));
                    userGenderLabelTx.setVisibility(View.VISIBLE);
                } else if ("2".equals(user.getSex())) {
                    userGenderLabelTx.setCompoundDrawablesWithIntrinsicBounds(com.smart.video.R.mipmap.user_gender_female_icon, 0, 0, 0);
                    genderGradientDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.color_FD415F));
                    userGenderLabelTx.setVisibility(View.VISIBLE);
                } else {
                    userGenderLabelTx.setVisibility(View.GONE);
                }
            } else {
                userGenderLabelTx.setVisibility(View.GONE);
                userGenderLabelTx.setPadding(DensityUtil.dip2px(getContext(), 6),0,DensityUtil.dip2px(getContext(), 6),0);
            }
            if (userConstellation != null && !TextUtils.isEmpty(userConstellation.getText())) {
                userConstellationLabelTx.setText(userConstellation.getText());
                String backgroundColor = userConstellation.getBgColor();
                String contentTextColor = userConstellation.getTextColor();
                // Color.parseColor throws on malformed text, so a bad value such as a missing '#'
                // falls back to the default colour instead of failing the bind. An empty value
                // uses that fallback directly.
                if (!TextUtils.isEmpty(backgroundColor)) {
                    try {
                        constellationDrawable.setColor(Color.parseColor(backgroundColor));
                    }catch (Throwable e){
                        e.printStackTrace();
                        constellationDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_14));
                    }
                } else {
                    constellationDrawable.setColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_14));
                }
                if (!TextUtils.isEmpty(contentTextColor)) {
                    try {
                        userConstellationLabelTx.setTextColor(Color.parseColor(contentTextColor));
                    }catch (Throwable e){
                        e.printStackTrace();
                        userConstellationLabelTx.setTextColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_50));
                    }
                } else {
                    userConstellationLabelTx.setTextColor(ContextCompat.getColor(getContext(), com.smart.video.R.color.pv_white_50));
                }
                userConstellationLabelTx.setVisibility(View.VISIBLE);
            } else {
                userConstellationLabelTx.setVisibility(View.GONE);
            }
            userLabelLy.setVisibility(View.VISIBLE);
        }

    }

    private void loadUserInfo() {
        // The loading tip stays until bindUserInfo hides it or either callback shows the retry
        // tip.
        mTips.showTip(Tips.TipType.LoadingTip);

        Disposable disposable = LoginDelegate.getInstance().fetchUserInfo(this.userId, new UserInfoCallback() {
            @Override
            public void onSuccess(UserInfo info) {
                // The header is shown before binding, even when bindUserInfo then finds the answer
                // incomplete and shows the retry tip.
                if (mNavUi != null && mScrollableLayout != null) {
                    setHeaderVisibility(View.VISIBLE);
                }
                bindUserInfo(info);
            }

            @Override
            public void onError(String err) {
                mTips.showTip(Tips.TipType.Retry);
            }
        });

        // The delegate may return no disposable, so only a non-null one is registered.
        if (disposable != null) {
            addRxDestroy(disposable);
        }

    }

    private void setHeaderVisibility(int visibility) {
        mUserHeadLy.setVisibility(visibility);

        mUserIconImg.setVisibility(visibility);
        // A sign line already set to GONE stays GONE instead of being forced visible or invisible.
        if (mUserSignTxt.getVisibility() != View.GONE) {
            mUserSignTxt.setVisibility(visibility);
        }

        mFollowerStateTxt.setVisibility(visibility);
        mFollowStateTxt.setVisibility(visibility);
        mUserEditInfoLy.setVisibility(visibility);
    }

    /**
     * Forwards only page selection to the fragment. Scroll callbacks are ignored.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        public PageChangeListener() {
        }

        public void onPageSelected(int arg0) {
            PGCHomeFragment.this.onPageSelected(arg0);
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {
        }
    }
}
