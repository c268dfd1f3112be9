/*
 * Hosts a two-page home pager, with the recommend page at position 0 and the follow page at
 * position 1, and picks one of two header layouts from useStyle: 0 gives a sliding tab strip, any
 * other value gives two tab buttons. On first inflation onCreateView runs initViews, setupPages
 * and refreshFollowBadge in that order, and every tab change is stored through ConfigManager under
 * "pv_index_tab_select" so later creations and re-shows reopen that tab. A page's data is
 * requested on selection, or is deferred through pendingPageId until its child fragment posts a
 * prepared FragmentVisibleEvent. EventBus handlers, registered in onCreateView and unregistered in
 * onDestroyView, react to page-switch requests, follow changes and page readiness. openFullPlay
 * and setStyleConfigs pass PageStyleConfig snapshots so the button header can restore card lists
 * into the pages.
 */
package com.smart.video.index;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import com.kg.v1.common.ConfigManager;
import com.kg.v1.log.Logger;
import com.kg.v1.utils.DisplayUtils;
import com.smart.video.R;
import com.smart.video.event.FragmentVisibleEvent;
import com.smart.video.event.PageEvent;
import com.smart.video.event.StyleConfigEvent;
import com.smart.video.player.event.PlayerDataSyncEvent;
import com.smart.video.follow.FollowFragmentNew;
import com.smart.video.follow.FollowFragmentNewStyle;
import com.smart.video.ui.PGCHomeActivityV1;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.view.FixedViewPager;
import lab.com.commonview.view.PagerSlidingTabStrip;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiService;
import video.perfection.com.commonbusiness.api.ThreadHelper;
import video.perfection.com.commonbusiness.stats.StatsReporter;
import video.perfection.com.commonbusiness.base.BaseRxFragment;
import video.perfection.com.commonbusiness.event.FollowPageEvent;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;

/**
 * Implements IndexPagerCallback, so outside code can push a header style with setUseStyle, hand
 * back card snapshots with setStyleConfigs and trigger openFullPlay.
 */
public class IndexPager extends BaseRxFragment implements IndexPagerCallback {
    private static final String LOG_TAG = "IndexPager";

    private FixedViewPager viewPager;

    //兼容原有的样式
    private PagerSlidingTabStrip tabStrip;
    /**
     * Badge for the tab-strip header. initViews looks it up only when useTabStrip() is true, so
     * otherwise it stays null.
     */
    private TextView followRedPoint;
    //新样式
    private TextView recommendTab;
    /**
     * Looked up only in the button-header branch of initViews, like recommendTab and
     * followRedPointNew.
     */
    private TextView followTab;
    private TextView followRedPointNew;

    private View rootView;

    /**
     * Tab constants double as ViewPager positions and as indexes into pageList.
     */
    private static final int TAB_RECOMMEND = 0;
    private static final int TAB_FOLLOW = 1;
    /**
     * Replaced in onCreateView by the stored config value before initViews runs, so this default
     * applies only when nothing has been stored.
     */
    private int initialTab = TAB_RECOMMEND;

    private IndexPagerAdapter pagerAdapter;

    private int currentTab = initialTab;

    /**
     * When true, setupPages also loads the current page on the restored path, not only on the
     * first-creation path.
     */
    private boolean restoredFromState = false;

    private String selectKey = "saveCurrentSelect";
    private String styleKey = "saveCurrentStyle";

    /**
     * 0 selects the tab-strip header and anything else the button header. initViews reads it once
     * to decide which views are bound, and useTabStrip() reads it on every later call.
     */
    private int useStyle;

    /**
     * Snapshots from setStyleConfigs. loadRecommendPage and loadFollowPage restore cards from them
     * only when matchesStyle(useStyle) accepts the current style.
     */
    private PageStyleConfig recommendStyle;
    private PageStyleConfig followStyle;

    /**
     * Time of the last accepted header click, used by TabClickListener to drop clicks that come
     * less than 350 ms apart.
     */
    private long lastClickTime;

    /**
     * cateId of a page whose child fragment did not exist yet during setupPages. It is cleared
     * once onBasePagePrepareOk loads that page.
     */
    private String pendingPageId = null;
    /**
     * Index in this list equals the tab position, which setupPages and onBasePagePrepareOk rely
     * on.
     */
    private List<PageDataModel> pageList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A non-null Bundle means the fragment is being recreated, so the saved tab and header
        // style replace the field defaults.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(selectKey, TAB_RECOMMEND);
            useStyle = savedInstanceState.getInt(styleKey, 0);
            restoredFromState = true;
            if (Logger.isEnabled()) {
                Logger.debug(LOG_TAG, "onCreateView savedInstanceState currentSelect = " + currentTab + " ,useStyle = " + useStyle);
            }
        }
        // rootView is kept across view recreation, so the views and pages are built only once per
        // fragment instance, while EventBus registration below runs on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.index_pager, container, false);
            // Read before initViews so that its selectTab(initialTab) reopens the last stored tab.
            initialTab = ConfigManager.getInstance().getInt("pv_index_tab_select", TAB_RECOMMEND);
            initViews();
            setupPages();
            refreshFollowBadge();
        }
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        return rootView;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreateView under the same keys.
        outState.putInt(selectKey, currentTab);
        outState.putInt(styleKey, useStyle);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Skips the work when the fragment is detached, because child fragments and views may not
        // be usable then.
        if (isAdded()) {
            if (Logger.isEnabled()) {
                Logger.info(LOG_TAG, "----> onHiddenChanged hidden = " + hidden);
            }
            if (!hidden && viewPager != null) {
                // On showing, the tab stored under "pv_index_tab_select" is applied again, both to
                // the header state and to the pager.
                currentTab = ConfigManager.getInstance().getInt("pv_index_tab_select", TAB_RECOMMEND);
                selectTab(currentTab);
                viewPager.setCurrentItem(currentTab);
            }
            // Passes the hidden change on to the current page only. The bounds check keeps
            // getFragment from being asked for a position the adapter does not have.
            if (pagerAdapter != null && pagerAdapter.getCount() > currentTab && currentTab >= 0) {
                Fragment fragment = pagerAdapter.getFragment(currentTab);
                if (fragment != null) {
                    fragment.onHiddenChanged(hidden);
                }
            }
        }
    }

    private void initViews() {
        viewPager = (FixedViewPager) rootView.findViewById(R.id.main_viewpager);
        TabClickListener tabClickListener = new TabClickListener();
        // Tab-strip header: the clear root, the window-colored pager and the older title area are
        // shown, and the new title area is hidden.
        if (useTabStrip()) {
            tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.nav_pager_tabs);
            followRedPoint = (TextView) rootView.findViewById(R.id.home_tab_follow_red_point);
            rootView.findViewById(R.id.main_root).setBackgroundResource(R.color.transparent);
            viewPager.setBackgroundResource(R.color.pv_common_window_bg);
            rootView.findViewById(R.id.title_area).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.title_area_new).setVisibility(View.GONE);
            rootView.findViewById(R.id.home_title_left).setOnClickListener(tabClickListener);
            tabStrip.setTextColorResource(R.color.common_nav_tab_selector);
            tabStrip.setTextSize(DisplayUtils.spToPx(getContext(), 17));
            tabStrip.setTabClickListener(new PagerSlidingTabStrip.OnTabClickListener() {
                @Override
                public void onTabClick(int position) {
                    // Tapping the tab that is already selected scrolls that page to the top
                    // instead of switching pages.
                    if (position == currentTab) {
                        Fragment fragment = pagerAdapter.getFragment(currentTab);
                        if (fragment instanceof RecommendFragmentNew) {
                            ((RecommendFragmentNew) fragment).scrollToTop();
                            StatsReporter.reportEvent("recommend_tab_click_fast_top");
                        } else if (fragment instanceof FollowFragmentNew) {
                            ((FollowFragmentNew) fragment).scrollToTop();
                            StatsReporter.reportEvent("follow_tab_click_fast_top");
                        }
                    }
                }
            });
            // Set on the strip rather than on the pager because the strip relays pager page
            // changes once setupPages calls setViewPager.
            tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Logger.debug(LOG_TAG, "onPageSelected position = " + position);
                    // Records and stores the new tab, reports which page was shown, then asks only
                    // that page to request data.
                    currentTab = position;
                    selectTab(currentTab);
                    if (currentTab == TAB_RECOMMEND) {
                        StatsReporter.reportRecommendShow();
                    } else if (currentTab == TAB_FOLLOW) {
                        StatsReporter.reportFollowShow();
                    }
                    loadCurrentTabData();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // Button header: the styled background sits behind a transparent pager, and both title
            // buttons and both tab buttons share one TabClickListener.
            rootView.findViewById(R.id.title_area_new).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.title_area).setVisibility(View.GONE);
            rootView.findViewById(R.id.main_root).setBackgroundResource(R.mipmap.pv_index_style_bg);
            viewPager.setBackgroundResource(R.color.transparent);
            recommendTab = (TextView) rootView.findViewById(R.id.home_tab_recommend);
            followTab = (TextView) rootView.findViewById(R.id.home_tab_follow);
            followRedPointNew = (TextView) rootView.findViewById(R.id.home_tab_follow_red_point_new);
            rootView.findViewById(R.id.home_title_right).setOnClickListener(tabClickListener);
            rootView.findViewById(R.id.home_title_left_new).setOnClickListener(tabClickListener);
            recommendTab.setOnClickListener(tabClickListener);
            followTab.setOnClickListener(tabClickListener);
            // Without a strip, the listener goes on the pager directly. It does the same work as
            // the strip listener above.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Logger.debug(LOG_TAG, "onPageSelected position = " + position);
                    currentTab = position;
                    selectTab(currentTab);
                    if (currentTab == TAB_RECOMMEND) {
                        StatsReporter.reportRecommendShow();
                    } else if (currentTab == TAB_FOLLOW) {
                        StatsReporter.reportFollowShow();
                    }
                    loadCurrentTabData();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // Stores the starting tab and, in the button header, marks its button selected.
        selectTab(initialTab);
    }


    /**
     * Sets currentTab and stores it. Only the button header needs its selected state set by hand,
     * since the strip follows the pager itself.
     */
    private void selectTab(int tab) {
        currentTab = tab;
        ConfigManager.getInstance().putInt("pv_index_tab_select", currentTab);
        if (!useTabStrip()) {
            if (recommendTab != null) {
                recommendTab.setSelected(currentTab == TAB_RECOMMEND);
            }
            if (followTab != null) {
                followTab.setSelected(currentTab == TAB_FOLLOW);
            }
        }

    }

    private void setupPages() {
        // Order matters here: add(TAB_FOLLOW, ...) needs an element already at index 0, so on an
        // empty list the follow page must be added second.
        addRecommendPage();
        addFollowPage();
        // The adapter is created once and reused, and its data is reset each call.
        if (pagerAdapter == null) {
            pagerAdapter = new IndexPagerAdapter(getChildFragmentManager());
        }
        pagerAdapter.setData(pageList, useStyle);
        // Attaches the adapter only if the pager has none, so a pager that already has an adapter
        // is left as it is.
        if (viewPager != null && viewPager.getAdapter() == null) {
            viewPager.setAdapter(pagerAdapter);
        }
        if (viewPager != null && useTabStrip()) {
            tabStrip.setViewPager(viewPager);
        }
        pagerAdapter.notifyDataSetChanged();
        // The shown page is initialTab, the stored config value that selectTab keeps equal to the
        // last selected tab.
        currentTab = initialTab;
        if (currentTab == TAB_RECOMMEND) {
            StatsReporter.reportRecommendShow();
        } else if (currentTab == TAB_FOLLOW) {
            StatsReporter.reportFollowShow();
        }
        selectTab(currentTab);
        // Moves the pager only when it is on a different page.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab && currentTab != -1) {
            viewPager.setCurrentItem(currentTab);
        }
        // If the child fragment already exists, its data loads now. Otherwise its cateId is
        // parked, e.g. with initialTab 1 and no follow fragment yet, pendingPageId becomes
        // pageList.get(1).cateId and the follow page loads when it posts its prepared event.
        if (!restoredFromState && currentTab == initialTab) {
            Fragment fragment = pagerAdapter.getFragment(currentTab);
            if (fragment != null) {
                if (fragment instanceof RecommendFragmentNew) {
                    loadRecommendPage((RecommendFragmentNew) fragment);
                } else if (fragment instanceof FollowFragmentNew) {
                    loadFollowPage((FollowFragmentNew) fragment);
                }
            } else {
                pendingPageId = pageList.get(currentTab).cateId;
            }
        }

        // After restoration the same load-or-defer choice is made for the current tab.
        if (restoredFromState) {
            Fragment fragment = pagerAdapter.getFragment(currentTab);
            if (fragment != null) {
                if (fragment instanceof RecommendFragmentNew) {
                    loadRecommendPage((RecommendFragmentNew) fragment);
                } else if (fragment instanceof FollowFragmentNew) {
                    loadFollowPage((FollowFragmentNew) fragment);
                }
            } else {
                pendingPageId = pageList.get(currentTab).cateId;
            }
        }
    }

    /**
     * Requests data for the current page only. When its fragment does not exist yet, nothing is
     * requested.
     */
    private void loadCurrentTabData() {
        Fragment fragment = pagerAdapter.getFragment(currentTab);
        Logger.debug(LOG_TAG, "initPage loadCurrentTabData fragment = " + fragment);
        if (fragment != null) {
            if (fragment instanceof RecommendFragmentNew) {
                ((RecommendFragmentNew) fragment).requestData();
            } else if (fragment instanceof FollowFragmentNew) {
                ((FollowFragmentNew) fragment).requestData();
            }
        }
    }


    /**
     * Page entries hold the title, the cateId matched against pendingPageId and the tab index.
     */
    private void addRecommendPage() {
        PageDataModel pageData = new PageDataModel();
        pageData.pageTitle = "推荐";
        pageData.cateId = "1001";
        pageData.pageIndex = TAB_RECOMMEND;
        pageList.add(TAB_RECOMMEND, pageData);
    }

    private void addFollowPage() {
        PageDataModel pageData = new PageDataModel();
        pageData.pageTitle = "关注";
        pageData.cateId = "1002";
        pageData.pageIndex = TAB_FOLLOW;
        pageList.add(TAB_FOLLOW, pageData);
    }

    /**
     * Shows the cached update count at once, then fetches the latest count on the io scheduler and
     * applies it on the main thread. Errors are ignored, so the cached badge stays as it was.
     */
    private void refreshFollowBadge() {
        int updates = ConfigManager.getInstance().getInt("pv_index_follow_update_num", 0);
        showFollowBadge(updates);
        ApiService.getInstance().getApi().getFollowUpdateInfo(UserManager.getInstance().getToken())
                .subscribeOn(ThreadHelper.ioScheduler())
                .observeOn(ThreadHelper.mainScheduler())
                .subscribe(new Consumer<ResultDataWrapper>() {
                    @Override
                    public void accept(@NonNull ResultDataWrapper result) throws Exception {
                        if (result != null) {
                            int followNum = result.getFollowUserNum();
                            int newVideoNum = result.getNewVideoNum();
                            if (Logger.isEnabled()) {
                                Logger.debug(LOG_TAG, "followNum = " + followNum + " ,newVideoNum = " + newVideoNum);
                            }
                            // Caching the count lets the next creation show the badge before the
                            // network answers.
                            ConfigManager.getInstance().putInt("pv_index_follow_update_num", newVideoNum);
                            showFollowBadge(newVideoNum);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * Shows the badge of whichever header is bound. A count of 3 shows it, while 0 or a negative
     * count hides it.
     */
    private void showFollowBadge(int updates) {
        if (updates > 0) {
            if (useTabStrip()) {
                followRedPoint.setVisibility(View.VISIBLE);
            } else {
                followRedPointNew.setVisibility(View.VISIBLE);
            }
        } else {
            if (useTabStrip()) {
                followRedPoint.setVisibility(View.GONE);
            } else {
                followRedPointNew.setVisibility(View.GONE);
            }
        }

    }

    @Subscribe
    public void onBasePagePrepareOk(FragmentVisibleEvent event) {
        if (Logger.isEnabled()) {
            Logger.info(LOG_TAG, "event = BasePageEvent");
        }
        // Only prepared-page events are handled here. Any other type is ignored.
        if (event.getType() == FragmentVisibleEvent.TYPE_PAGE_PREPARED) {
            RecommendFragmentNew recommendFragment = event.getRecommendFragment();
            FollowFragmentNew followFragment = event.getFollowFragment();
            if (recommendFragment != null) {
                if (Logger.isEnabled()) {
                    Logger.debug(LOG_TAG, "recommend onBasePagePrepareOk execute load data pendingPageId = " + pendingPageId);
                }
                // Loads only when this page is the deferred one, then clears pendingPageId so
                // later prepared events for the same page do not load it again.
                if (TextUtils.equals(pendingPageId, pageList.get(TAB_RECOMMEND).cateId)) {
                    loadRecommendPage(recommendFragment);
                    pendingPageId = null;
                }
            } else if (followFragment != null) {
                if (Logger.isEnabled()) {
                    Logger.debug(LOG_TAG, "follow onBasePagePrepareOk execute load data pendingPageId = " + pendingPageId);
                }
                if (TextUtils.equals(pendingPageId, pageList.get(TAB_FOLLOW).cateId)) {
                    loadFollowPage(followFragment);
                    pendingPageId = null;
                }
            }

        }
    }

    /**
     * Handles only events that are not yet consumed. It switches to the recommend tab if needed,
     * then posts a new event marked consumed and visible, and the consumed flag stops this handler
     * from acting on its own repost.
     */
    @Subscribe
    public void onPageEvent(PageEvent event) {
        if (!event.consumed) {
            // Example: with the pager on position 1, selectTab(0) stores 0 and setCurrentItem(0)
            // moves the pager, which fires onPageSelected.
            if (viewPager != null && viewPager.getAdapter() != null &&
                    viewPager.getCurrentItem() != TAB_RECOMMEND) {
                selectTab(TAB_RECOMMEND);
                viewPager.setCurrentItem(currentTab);
            }
            PageEvent pageEvent = new PageEvent();
            pageEvent.consumed = true;
            pageEvent.visible = true;
            EventBus.getDefault().post(pageEvent);
        }

    }

    /**
     * Following someone resets the cached update count to 0 and hides both badges. The null checks
     * are needed because only one header's badge was looked up.
     */
    @Subscribe
    public void onFollowPageEvent(FollowPageEvent event) {
        if (Logger.isEnabled()) {
            Logger.info(LOG_TAG, " FollowPageEvent = " + event.isFollowed());
        }
        if (event.isFollowed()) {
            ConfigManager.getInstance().putInt("pv_index_follow_update_num", 0);
            if (followRedPoint != null) {
                followRedPoint.setVisibility(View.GONE);
            }
            if (followRedPointNew != null) {
                followRedPointNew.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The tab-strip style just requests data. The button style first restores snapshot cards when
     * the stored style matches, then requests fresh data.
     */
    private void loadRecommendPage(RecommendFragmentNew recommendFragment) {
        if (useTabStrip()) {
            recommendFragment.requestData();
        } else {
            if (recommendStyle != null && recommendStyle.matchesStyle(useStyle)) {
                recommendFragment.restoreCards(recommendStyle.getItems(), 1, recommendStyle.getPageInfo(), recommendStyle.getSelectedIndex());
            }
            recommendFragment.requestData();
        }
    }

    private void loadFollowPage(FollowFragmentNew followFragment) {
        if (useTabStrip()) {
            followFragment.requestData();
        } else {
            if (followStyle != null && followStyle.matchesStyle(useStyle)) {
                followFragment.restoreCards(followStyle.getItems(), 3, followStyle.getPageInfo(), followStyle.getSelectedIndex());
            }
            followFragment.requestData();
        }
    }

    /**
     * The single switch between the two header layouts, used by initViews, selectTab, setupPages,
     * showFollowBadge and the page loaders.
     */
    private boolean useTabStrip() {
        return useStyle == 0;
    }

    /**
     * True only for a logged-in user who follows at least one account. openFullPlay uses it to
     * decide whether to snapshot the follow page.
     */
    private boolean useFollowFragmentNew() {
        return UserManager.getInstance().isLoggedIn()
                && UserManager.getInstance().getUserInfo().getStatistics().getFollowNum() > 0;
    }

    /**
     * Builds one snapshot per page from its live fragment. A page whose fragment is missing or of
     * another type is sent as a default-constructed config, and both snapshots go out in one
     * StyleConfigEvent.
     */
    @Override
    public void openFullPlay() {
        PageStyleConfig recommendConfig = new PageStyleConfig();
        Fragment recommendFragment = pagerAdapter.getFragment(TAB_RECOMMEND);
        if (recommendFragment instanceof RecommendFragmentNew) {
            recommendConfig.setItems(((RecommendFragmentNew) recommendFragment).getCardItems());
            recommendConfig.setFromType(18);
            recommendConfig.setSelectedIndex(((RecommendFragmentNew) recommendFragment).getCurrentPosition());
            recommendConfig.setPageInfo(((RecommendFragmentNew) recommendFragment).getImpressionIdValue());
            recommendConfig.setPlayType(18);
        }

        PageStyleConfig followConfig = new PageStyleConfig();
        Fragment followFragment = pagerAdapter.getFragment(TAB_FOLLOW);
        // The follow snapshot also needs useFollowFragmentNew(), so users who follow no one send
        // an empty follow config.
        if (useFollowFragmentNew() && followFragment instanceof FollowFragmentNewStyle) {
            followConfig.setItems(((FollowFragmentNewStyle) followFragment).getCardItems());
            followConfig.setFromType(19);
            followConfig.setSelectedIndex(((FollowFragmentNewStyle) followFragment).getCurrentPosition());
            followConfig.setPageInfo(((FollowFragmentNewStyle) followFragment).getPageToken());
            followConfig.setPlayType(19);
        }

        StyleConfigEvent event = new StyleConfigEvent(1, recommendConfig, followConfig);
        EventBus.getDefault().post(event);
    }

    @Override
    public void setStyleConfigs(PageStyleConfig recommendConfig, PageStyleConfig followConfig, boolean recommend) {
        recommendStyle = recommendConfig;
        followStyle = followConfig;
        if (recommend) {
            if (recommendConfig != null) {
                PlayerDataSyncEvent event = new PlayerDataSyncEvent(recommendConfig.getSelectedIndex(), recommendConfig.getPlayType());
                EventBus.getDefault().post(event);
            }
            if (followConfig != null) {
                PlayerDataSyncEvent event = new PlayerDataSyncEvent(followConfig.getSelectedIndex(), followConfig.getPlayType());
                EventBus.getDefault().post(event);
            }
        }
    }

    @Override
    public void setUseStyle(int style) {
        useStyle = style;
    }

    /**
     * One listener for all header buttons, dispatching on the clicked view id.
     */
    private class TabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Debounce: after a click accepted at t=1000 ms, a click at 1200 ms is dropped and one
            // at 1400 ms is accepted.
            if (System.currentTimeMillis() - lastClickTime < 350) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // The user button opens the logged-in user's home page, and otherwise starts login
            // with the personal strategy.
            if (view.getId() == R.id.home_title_left || view.getId() == R.id.home_title_left_new) {//顶部用户按钮
                StatsReporter.reportEvent("tab_mine_click");
                if (UserManager.getInstance().isLoggedIn()) {
                    PGCHomeActivityV1.start(getContext(), UserManager.getInstance().getUserId2(), 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("login_extra_bundle_next_activity", 2);
                    LoginDelegate.getInstance().startLoginWithStrategy(getActivity(), "login_from_mine_tab", LoginStrategy.PERSENAL);
                }
            } else if (view.getId() == R.id.home_title_right) {//顶部extra按钮
                StatsReporter.reportEvent("fullply_click");
                openFullPlay();
            } else if (view.getId() == R.id.home_tab_recommend) {
                // Tapping the current tab scrolls its page to the top. Otherwise the pager
                // switches, and its onPageSelected loads the data.
                if (currentTab == TAB_RECOMMEND && pagerAdapter != null) {
                    Fragment fragment = pagerAdapter.getFragment(currentTab);
                    if (fragment instanceof RecommendFragmentNew) {
                        ((RecommendFragmentNew) fragment).scrollToTop();
                        StatsReporter.reportEvent("recommend_tab_click_fast_top");
                    }
                } else {
                    viewPager.setCurrentItem(TAB_RECOMMEND);
                }
            } else if (view.getId() == R.id.home_tab_follow) {
                if (TAB_FOLLOW == currentTab && pagerAdapter != null) {
                    Fragment fragment = pagerAdapter.getFragment(currentTab);
                    // Here the follow page must be a FollowFragmentNewStyle to scroll, while the
                    // tab-strip handler checks for FollowFragmentNew.
                    if (fragment instanceof FollowFragmentNewStyle) {
                        ((FollowFragmentNewStyle) fragment).scrollToTop();
                        StatsReporter.reportEvent("follow_tab_click_fast_top");
                    }
                } else {
                    viewPager.setCurrentItem(TAB_FOLLOW);
                }
            }
        }
    }
}
