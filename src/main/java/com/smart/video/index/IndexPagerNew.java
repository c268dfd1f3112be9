/*
 * Hosts two child player fragments, a recommend feed and a follow feed, under a title bar with two
 * tabs and two buttons. It switches between them by hiding each known child, then showing or
 * creating the selected one, all in one child transaction. The selected tab is stored under
 * "pv_index_tab_select" in ConfigManager, so it is restored when the view is rebuilt or the
 * fragment is shown again, though a saved instance state takes precedence. Page data arrives
 * through onDataReady and EventBus events, which set needRefresh flags that showTab consumes the
 * next time that tab is shown. postSquareEvent packs both children's current state into one
 * SquareDataEvent.
 */
package com.smart.video.index;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import com.kg.v1.common.ConfigManager;
import com.kg.v1.log.Logger;
import com.smart.video.R;
import com.smart.video.event.SquareDataEvent;
import com.smart.video.ui.PGCHomeActivityV1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiService;
import video.perfection.com.commonbusiness.api.RxSchedulers;
import video.perfection.com.commonbusiness.base.BaseRxFragment;
import video.perfection.com.commonbusiness.event.FollowEvent;
import video.perfection.com.commonbusiness.event.FollowPageEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.stats.StatsReporter;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.player.PlayerFragmentForSquare;
import video.perfection.com.playermodule.player.PlayerSquareDataFragment;

/**
 * Serves as callback for both children, so they report title visibility, data readiness and square
 * requests back here.
 */
public class IndexPagerNew
        extends BaseRxFragment
        implements View.OnClickListener, IndexPagerCallback, PlayerFragmentForSquare.SquareCallback {
    private static final String TAG = "IndexPagerNew";
    /**
     * 0 selects the recommend child and 1 the follow child; any other value makes showTab add
     * nothing and the refresh queries fall through to their defaults.
     */
    private int currentTab = 0;
    /**
     * Last data handed over by onDataReady; while null, a child is given null page data, index 0
     * and a null list.
     */
    private PageStyleConfig followData;
    private PageStyleConfig recommendData;
    private RelativeLayout titleArea;
    private TextView recommendTab;
    private TextView followTab;
    private TextView followRedPoint;
    private ImageView leftButton;
    private ImageView rightButton;
    private PlayerFragmentForSquare recommendFragment;
    private PlayerFragmentForSquare followFragment;
    /**
     * Bundle key under which onSaveInstanceState keeps currentTab across recreation.
     */
    private String selectTabKey = "saveCurrentSelect";
    private View rootView;
    public static final String RECOMMEND_FRAGMENT_TAG = "RecommendFragment";
    public static final String FOLLOW_FRAGMENT_TAG = "FollowSquareFragment";
    /**
     * Time of the last accepted click, used by the 350 ms guard in onClick.
     */
    private long lastClickTime;
    private String unusedTag = null;
    /**
     * When true, the next showTab of an existing child pushes the stored data again instead of
     * only setting its page type; creating a new child or consuming the flag resets it.
     */
    private boolean needRefreshRecommend = false;
    private boolean needRefreshFollow = false;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (Logger.isDebug()) {
            Logger.debug(TAG, "---->  onCreateView  ");
        }
        rootView = inflater.inflate(R.layout.index_pager_new, container, false);
        // The persisted tab is read first, then replaced by the saved bundle value when this
        // instance is being recreated.
        currentTab = ConfigManager.getInstance().getInt("pv_index_tab_select", 0);
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(selectTabKey, 0);
        }
        // initViews must run before loadFollowUpdateNum, which writes to followRedPoint;
        // registration comes last and is undone in onDestroyView.
        initViews();
        loadFollowUpdateNum();
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(selectTabKey, currentTab);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isAdded()) {
            // Takes the persisted tab, which selectTab keeps in step with the field, and forwards
            // the hidden change only to that tab's child.
            currentTab = ConfigManager.getInstance().getInt("pv_index_tab_select", 0);
            if (currentTab == 0) {
                if (recommendFragment != null) {
                    recommendFragment.onHiddenChanged(hidden);
                }
            } else {
                if (followFragment != null) {
                    followFragment.onHiddenChanged(hidden);
                }
            }
            if (!hidden) {
                showTab(currentTab);
            }
        }
    }

    @Override
    public void setTitleHidden(boolean hidden) {
        // titleArea is set in initViews, so this needs the view to have been created.
        titleArea.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPlayerVisibilityChanged(boolean visible) {
    }

    /**
     * Checks the active tab, not only recommend: it returns true when that child is missing, not
     * added or refreshing, and also for a tab value other than 0 or 1, so callers treat an
     * unavailable child as busy.
     */
    public boolean isRecommendRefreshing() {
        if (currentTab == 0) {
            return (recommendFragment == null || !recommendFragment.isAdded()) || recommendFragment.isRefreshing();
        } else if (currentTab == 1) {
            return (followFragment == null || !followFragment.isAdded()) || followFragment.isRefreshing();
        }
        return true;
    }

    /**
     * Returns false when the active child does not exist yet or the tab value is unknown.
     */
    public boolean canRefreshCurrentTab() {
        if (currentTab == 0) {
            if (recommendFragment != null) {
                return recommendFragment.canRefresh();
            }
        } else if (currentTab == 1) {
            if (followFragment != null) {
                return followFragment.canRefresh();
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks that follow the previous one too quickly
        if (System.currentTimeMillis() - lastClickTime < 350) {
            return;
        }
        // Only accepted clicks update the time: clicks at 0, 300 and 700 ms keep the first and
        // third, since 700 - 0 is at least 350.
        lastClickTime = System.currentTimeMillis();

        if (v.getId() == R.id.home_title_left) {
            StatsReporter.reportEvent("tab_mine_click");
            // A logged-in user opens the profile screen for their own id; otherwise the login flow
            // starts.
            if (UserManager.getInstance().isLoggedIn()) {
                PGCHomeActivityV1.start(getContext(), UserManager.getInstance().getUserId2(), 1);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("login_extra_bundle_next_activity", 2);
                LoginDelegate.getInstance().startLogin(getActivity());
            }
        } else if (v.getId() == R.id.home_title_right) {
            StatsReporter.reportEvent("listply_click");
            postSquareEvent();
        } else if (v.getId() == R.id.home_tab_recommend) {
            // Tapping the tab that is already selected scrolls its list to the top instead of
            // switching.
            if (currentTab == 0) {
               if(recommendFragment != null) {
                   recommendFragment.scrollToTop();
                   StatsReporter.reportEvent("recommend_tab_click_fast_top");
               }
            } else {
                showTab(0);
            }
        } else if (v.getId() == R.id.home_tab_follow) {
            if (currentTab == 1) {
                if (followFragment != null) {
                    followFragment.scrollToTop();
                    StatsReporter.reportEvent("follow_tab_click_fast_top");
                }
            } else {
                showTab(1);
            }
        }
    }

    private void initViews() {
        titleArea = (RelativeLayout) rootView.findViewById(R.id.title_area);
        recommendTab = (TextView) rootView.findViewById(R.id.home_tab_recommend);
        followTab = (TextView) rootView.findViewById(R.id.home_tab_follow);
        followRedPoint = (TextView) rootView.findViewById(R.id.home_tab_follow_red_point);
        leftButton = (ImageView) rootView.findViewById(R.id.home_title_left);
        rightButton = (ImageView) rootView.findViewById(R.id.home_title_right);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        recommendTab.setOnClickListener(this);
        followTab.setOnClickListener(this);
        showTab(currentTab);
    }

    /**
     * The parameter shadows the field; selectTab writes the field before the branches below read
     * the parameter.
     */
    private void showTab(int currentTab) {
        selectTab(currentTab);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Both children are hidden first so that only the one shown below stays visible.
        hideAllFragments(fragmentTransaction);
        if (currentTab == 0) {
            // Looking up by tag reuses a child the child fragment manager already holds, so a
            // restored view does not get a second copy.
            recommendFragment = findFragment(this, RECOMMEND_FRAGMENT_TAG);
            if (recommendFragment == null) {
                // A new child receives the stored data directly, so any pending refresh is already
                // satisfied.
                recommendFragment = new PlayerFragmentForSquare();
                needRefreshRecommend = false;
                recommendFragment.setSquareData(18, recommendData == null ? null : recommendData.getPageData(), recommendData == null ? 0 : recommendData.getSelectedIndex(),
                        recommendData == null ? null : recommendData.getDataList());
                recommendFragment.setCallback(this);
                // The two children live in separate containers, so replacing this one does not
                // remove the follow child.
                fragmentTransaction.replace(R.id.style_square_layout, recommendFragment, RECOMMEND_FRAGMENT_TAG);
            } else {
                if(needRefreshRecommend) {
                    needRefreshRecommend = false;
                    recommendFragment.setSquareData(18, recommendData == null ? null : recommendData.getPageData(), recommendData == null ? 0 : recommendData.getSelectedIndex(),
                            recommendData == null ? null : recommendData.getDataList());
                } else {
                    // With nothing pending, only the page type is reapplied and the child keeps
                    // its own list.
                    recommendFragment.setPageType(18);
                }
                recommendFragment.setCallback(this);
                fragmentTransaction.show(recommendFragment);
            }
        } else if (1 == currentTab) {
            followFragment = findFragment(this, FOLLOW_FRAGMENT_TAG);
            if (followFragment == null) {
                followFragment = new PlayerFragmentForSquare();
                needRefreshFollow = false;
                followFragment.setSquareData(19, followData == null ? null : followData.getPageData(), followData == null ? 0 : followData.getSelectedIndex(),
                        followData == null ? null : followData.getDataList());
                followFragment.setCallback(this);
                fragmentTransaction.replace(R.id.style_follow_layout, followFragment, FOLLOW_FRAGMENT_TAG);
            } else {
                if(needRefreshFollow) {
                    needRefreshFollow = false;
                    followFragment.setSquareData(19, followData == null ? null : followData.getPageData(), followData == null ? 0 : followData.getSelectedIndex(),
                            followData == null ? null : followData.getDataList());
                } else {
                    followFragment.setPageType(19);
                }
                followFragment.setCallback(this);
                fragmentTransaction.show(followFragment);
            }
        }
        // Allowing state loss lets event handlers call showTab after the state is saved without
        // throwing, at the cost that this transaction may be dropped on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }


    private boolean isFollowAllowed() {
        return true;
    }

    private void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (recommendFragment != null) {
            fragmentTransaction.hide(recommendFragment);
        }
        if (followFragment != null) {
            fragmentTransaction.hide(followFragment);
        }
    }

    /**
     * Keeps the field, the tab highlight and the persisted value together in one place.
     */
    private void selectTab(int currentTab) {
        this.currentTab = currentTab;
        recommendTab.setSelected(this.currentTab == 0);
        followTab.setSelected(this.currentTab == 1);
        ConfigManager.getInstance().putInt("pv_index_tab_select", this.currentTab);
    }

    /**
     * Returns null while the host is not added, which makes showTab create a fresh child; the cast
     * is unchecked, so a different fragment under the tag fails at the caller.
     */
    private static <T extends Fragment> T findFragment(IndexPagerNew indexPagerNew, String tag) {
        if (indexPagerNew.isAdded()) {
            Fragment existFragment = indexPagerNew.getChildFragmentManager().findFragmentByTag(tag);
            if (existFragment != null) {
                return (T) existFragment;
            }
        }
        return null;
    }


    private void loadFollowUpdateNum() {
        // The cached count sets the red point at once, before the network answer arrives.
        int newVideoNum = ConfigManager.getInstance().getInt("pv_index_follow_update_num", 0);
        if (newVideoNum > 0) {
            followRedPoint.setVisibility(View.VISIBLE);
        } else {
            followRedPoint.setVisibility(View.GONE);
        }
        // The request runs on a background scheduler and delivers on the main thread, so the
        // callback can touch the view.
        ApiService.getInstance().getApi()
                .getFollowUpdateInfo(UserManager.getInstance().getUserId2())
                .subscribeOn(RxSchedulers.background())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<ResultDataWrapper>() {
                    @Override
                    public void accept(@NonNull ResultDataWrapper newData) throws Exception {
                        if (newData != null) {
                            int followNum = newData.getFollowUserNum();
                            int followVideoNum = newData.getNewVideoNum();
                            if (Logger.isDebug()) {
                                Logger.info(TAG, "followNum = " + followNum + " ,newVideoNum = " + followVideoNum);
                            }
                            // The new count is stored so the next view creation starts from it.
                            ConfigManager.getInstance().putInt("pv_index_follow_update_num", followVideoNum);
                            if (followVideoNum > 0) {
                                followRedPoint.setVisibility(View.VISIBLE);
                            } else {
                                followRedPoint.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                });
    }

    @Subscribe
    public void onFollowPageEvent(FollowPageEvent event) {
        if (Logger.isDebug()) {
            Logger.debug(TAG, " FollowPageEvent = " + event.isFollowed());
        }
        // The count is cleared only for a followed event while the view exists.
        if (event.isFollowed() && followRedPoint != null) {
            ConfigManager.getInstance().putInt("pv_index_follow_update_num", 0);
            followRedPoint.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        if (Logger.isDebug()) {
            Logger.debug(TAG, "event = " + event);
        }
        // Follow data is dropped and marked for refresh; the child is updated now only if the
        // follow tab is visible, otherwise on the next switch to it.
        followData = null;
        needRefreshFollow = true;
        if (currentTab == 1) {
            showTab(1);
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent loginEvent) {
        if (Logger.isDebug()) {
            Logger.debug(TAG, "onLoginEvent " + loginEvent);
        }
        // Any login change resets follow data, and a logout also resets recommend data.
        followData = null;
        needRefreshFollow = true;
        if (!loginEvent.isLoggedIn()) {
            recommendData = null;
            needRefreshRecommend = true;
        }
        // Tabs are rebuilt only once square data is initialized: a logged-in user refreshes the
        // follow tab if it is current, while a logged-out user is always moved to the recommend
        // tab.
        if (PlayerSquareDataFragment.isInitialized()) {
            if (UserManager.getInstance().isLoggedIn()) {
                if (currentTab == 1) {
                    showTab(1);
                }
            } else {
                showTab(0);
            }
        }
    }

    @Override
    public void postSquareEvent() {
        // If a child does not exist, its config stays in its default state and is still sent.
        PageStyleConfig rec = new PageStyleConfig();
        SquareDataEvent event2;
        if(recommendFragment != null) {
            rec.setPageData(recommendFragment.getPageData());
            rec.setFromType(1);
            rec.setSelectedIndex(recommendFragment.getSelectedIndex());
            rec.setDataList(recommendFragment.getDataList());
            rec.prepare();
        }
        PageStyleConfig follow = new PageStyleConfig();
        if (isFollowAllowed() && followFragment != null) {
            follow.setPageData(followFragment.getPageData());
            follow.setFromType(3);
            follow.setSelectedIndex(followFragment.getSelectedIndex());
            follow.setDataList(followFragment.getDataList());
            follow.prepare();
        }
        event2 = new SquareDataEvent(2, rec, follow);
        EventBus.getDefault().post(event2);
    }

    @Override
    public void onDataReady(PageStyleConfig recommendData, PageStyleConfig followData, boolean fromReset) {
        this.recommendData = recommendData;
        this.followData = followData;
        needRefreshFollow = true;
        needRefreshRecommend = true;
    }

    @Override
    public void onTabChanged(int tab) {
    }
}
