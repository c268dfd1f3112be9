/*
 * Hosts five message tabs in a ViewPager under a text tab strip that shows the selected tab and
 * red dots. onCreate builds the child fragments once. onCreateView inflates the layout once, binds
 * the strip, opens on the second tab and registers for event-bus red-dot updates, which
 * onDestroyView unregisters. Page changes pass through selectTab into TabState, and
 * setUserVisibleHint, dispatchShow and dispatchScrollToTop use the selected index to reach the
 * current child. Time on screen is measured from resume or unhide and reported on pause or hide.
 */
package com.smart.video.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kg.v1.file.Logger2;
import com.kg.v1.file.StatusBarUtil;
import com.melmemex.video.R;
import com.smart.video.MainActivity;
import com.smart.video.ui.UserHomeActivity.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.textview.UnderlineTextView;

import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.base.BaseRxFragment;
import video.perfection.com.commonbusiness.event.ViewAction;
import video.perfection.com.commonbusiness.message.MessageRedDotManager;
import video.perfection.com.commonbusiness.model.MessageDataWrapper;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.util.PermissionHelper;
import video.perfection.com.playermodule.view.PushDialogView;

/**
 * Message Center page
 */
public class MessageCenterFragment extends BaseRxFragment implements ViewPager.OnPageChangeListener{
    private static final String TAG = "MessageCenterFragment";


    @BindView(R.id.om)
    LinearLayout mNavUi;
    @BindView(R.id.os)
    ViewPager mViewPager;
    @BindView(R.id.on)
    UnderlineTextView msgForGossip;
    @BindView(R.id.oo)
    UnderlineTextView msgForAllTx;
    @BindView(R.id.op)
    UnderlineTextView msgForComment;
    @BindView(R.id.oq)
    UnderlineTextView msgForFollow;
    @BindView(R.id.or)
    UnderlineTextView msgForSys;
    @BindView(R.id.ot)
    ViewStub mMsgPushNotificationsDialogViewStub;

    /**
     * Child fragments in tab order: gossip, all messages, comments, follow and system. This
     * matches tabViews and pager positions 0 to 4.
     */
    private List<Fragment> fragments;
    /**
     * Inflated once and reused when the view is recreated, so binding and pager setup run only on
     * the first onCreateView.
     */
    private View rootView;

    private List<UnderlineTextView> tabViews;
    private TabPagerAdapter pagerAdapter;

    private TabState tabState;
    /**
     * Start of the current on-screen interval in milliseconds, or 0 when nothing is being timed.
     */
    private long showStartTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(getActivity(), true);
        // The list is built only once per instance, so the pager always serves the same five
        // children.
        if (fragments == null) {
            fragments = new ArrayList<>();
            //八卦
            fragments.add(new GossipFragment());
            //所有消息
            fragments.add(new MessageForAllFragment());
            //评论
            fragments.add(new MessageCommentFragment());
            //FOLLOW
            fragments.add(new MessageFollowFragment());
            //系统
            fragments.add(new MessageSysFragment());
        }
        // A new TabState starts with no selection, so the first selectTab has no previous tab to
        // clear.
        this.tabState = new TabState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Registers on each view creation; onDestroyView unregisters, which keeps the two calls
        // paired.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        }
        if (rootView == null) {
            rootView = inflater.inflate(com.smart.video.R.layout.msg_center_ly, container, false);
            ButterKnife.bind(this, rootView);
            if (tabViews == null) {
                tabViews = new ArrayList<>();
                tabViews.add(msgForGossip);
                tabViews.add(msgForAllTx);
                tabViews.add(msgForComment);
                tabViews.add(msgForFollow);
                tabViews.add(msgForSys);
            }
            mViewPager.addOnPageChangeListener(this);
            mViewPager.setAdapter(pagerAdapter);
            // 默认选中第二项: 消息项
            mViewPager.setCurrentItem(1, false);
            // If the pager has already reported page 1, this call returns early because tab 1 is
            // current; either way the strip starts on tab 1.
            selectTab(1);
            updateRedDots();
        }

        // The push-notification prompt is inflated at most once, and only while notifications are
        // off; onResume hides it once they have been turned on.
        if (pushDialog == null && !video.perfection.com.commonbusiness.ui.DefaultPromptDialog.isNotificationEnabled(getActivity())) {
            pushDialog = (PushDialogView) mMsgPushNotificationsDialogViewStub.inflate();
            pushDialog.bindActions(getActivity(), 1);
        }
        return rootView;
    }

    /**
     * Each tab click moves the pager, and the page change that follows updates the strip through
     * onPageSelected. Only the gossip tab logs its own event name; the other four share one.
     */
    @OnClick(R.id.on)
    void onGossipClick() {
        mViewPager.setCurrentItem(0);
        AppStatistics.sendEventByName("gossip_click");
    }

    @OnClick(R.id.oo)
    void onMsgAllClick() {
        mViewPager.setCurrentItem(1);
        AppStatistics.sendEventByName("message_click");
    }

    @OnClick(R.id.op)
    void onMsgCommentClick() {
        mViewPager.setCurrentItem(2);
        AppStatistics.sendEventByName("message_click");
    }

    @OnClick(R.id.oq)
    void onMsgFollowClick() {
        mViewPager.setCurrentItem(3);
        AppStatistics.sendEventByName("message_click");
    }

    @OnClick(R.id.or)
    void onMsgSysClick() {
        mViewPager.setCurrentItem(4);
        AppStatistics.sendEventByName("message_click");
    }

    //测试代码，主动抛出异常
    private int debugTabIndex;

    private void triggerTestCrash() {
        debugTabIndex = 0;
        throw new NullPointerException("测试umeng奔溃日志上传1");
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        //Empty implementation
    }

    @Override
    public void onPageSelected(int i) {
        selectTab(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        //Empty implementation
    }

    PushDialogView pushDialog;

    /**
     * Starts a new timing interval, hides the push prompt if notifications are now on, and tells
     * the selected child its panel is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        showStartTime = System.currentTimeMillis();
        if (video.perfection.com.commonbusiness.ui.DefaultPromptDialog.isNotificationEnabled(getActivity()) && pushDialog != null && pushDialog.getVisibility() == View.VISIBLE) {
            pushDialog.hideDialog();
        }
        dispatchShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        reportShowTime(true);
    }

    /**
     * Forwards the hidden change to the child at the current position so that child's own show
     * timer follows this fragment. The bounds check skips positions outside the adapter.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(mViewPager != null){
            final int curPos = mViewPager.getCurrentItem();
            if(pagerAdapter != null && pagerAdapter.getCount() > curPos && curPos >= 0) {
                Fragment curFragment = pagerAdapter.getItem(curPos);
                if(curFragment != null) {
                    curFragment.onHiddenChanged(hidden);
                }
            }
        }
        if (hidden) {
            reportShowTime(false);
        } else {
            showStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * CLEAR turns off the dot on every tab; any other action reads the counts again from
     * MessageRedDotManager.
     */
    @Subscribe
    public void onUpdateRetDotEvent(ViewAction action) {
        if (!isAdded()) {
            return;
        }
        if (action == ViewAction.CLEAR) {
            for (UnderlineTextView item : tabViews) {
                item.setRightRedDot(false);
            }
        } else {
            updateRedDots();
        }
    }

    /**
     * With no data the dots stay as they are. The all-messages tab gets no dot here, and the
     * follow tab shows one if any of its three counts is above 0.
     */
    private void updateRedDots() {
        MessageDataWrapper data = MessageRedDotManager.getInstance().getMessageData();
        if (data == null) {
            return;
        }
        if (msgForGossip != null) {
            msgForGossip.setRightRedDot(data.getBaguaNum() > 0);
        }
        if (msgForComment != null) {
            msgForComment.setRightRedDot(data.getCommentNum() > 0);
        }
        if (msgForFollow != null) {
            msgForFollow.setRightRedDot((data.getFollowfavoriteNum() > 0) || (data.getFollowNum() > 0) || (data.getFavoriteNum() > 0));
        }
        if (msgForSys != null) {
            msgForSys.setRightRedDot(data.getSysNum() > 0);
        }
    }

    /**
     * Only the child at the selected index is told it is visible, and only when this fragment is
     * visible. For example, visible with tab 1 selected gives true to the second child and false
     * to the other four. Before any selection, every child gets false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        int i = 0;
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.setUserVisibleHint(isVisibleToUser && (tabState.selectedIndex == i));
                i++;
            }
        }
    }

    /**
     * Selecting the current tab again does nothing. Otherwise the old index becomes previous, the
     * new tab view is marked selected and the previous one is cleared; the first selection has no
     * previous tab to clear. The position must lie within tabViews.
     */
    private void selectTab(int position) {
        if (tabState.isCurrent(position)) {
            return;
        } else {
            UnderlineTextView textView = tabViews.get(position);
            tabState.previousIndex = tabState.selectedIndex;
            tabState.selectedIndex = position;

            if (textView != null) {
                textView.setSelected(true);
                int prePos = tabState.previousIndex;
                if (!tabState.isPreviousNone()) {
                    textView = tabViews.get(prePos);
                    if (textView != null) {
                        textView.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Tells the selected child its panel is shown, if that child implements PanelCallback; nothing
     * happens before a tab is selected.
     */
    public void dispatchShow() {
        if (fragments == null || tabState.isNoneSelected()) {
            return;
        } else {
            Fragment fragment = fragments.get(tabState.selectedIndex);
            if (fragment instanceof MainActivity.PanelCallback) {
                ((MainActivity.PanelCallback) fragment).onPanelShown();
            }
        }
    }

    /**
     * Asks the selected child to scroll to the top through onPanelHidden; nothing happens with
     * fewer than two children or with no selection.
     */
    public void dispatchScrollToTop() {
        if (fragments == null || (fragments == null || fragments.size() < 2) || tabState.isNoneSelected()) {
            return;
        } else {
            Fragment fragment = fragments.get(tabState.selectedIndex);
            if (fragment instanceof MainActivity.PanelCallback) {
                ((MainActivity.PanelCallback) fragment).onPanelHidden();
            }
        }
    }

    /**
     * Turns the start time into elapsed milliseconds, sends it, and resets it to 0. For example,
     * if the center is hidden and then paused, the hide sends the interval and the pause finds 0
     * and sends nothing.
     */
    private void reportShowTime(boolean viewPause) {
        if (Logger2.isLoggable()) {
            Logger2.log(TAG, " before 页面展现时长 squareShowTime =" + showStartTime);
        }
        if (showStartTime != 0) {
            //停留时长
            showStartTime = System.currentTimeMillis() - showStartTime;
            if (Logger2.isLoggable()) {
                Logger2.log(TAG, " 页面展现时长 squareShowTime =" + showStartTime);
            }
            AppStatistics.sendTabMessageExit(showStartTime);
            showStartTime = 0;
        }
    }

    /**
     * Selected and previous tab indices, each NONE (-1) until it is first set.
     */
    private class TabState {
        public static final int NONE = -1;
        int selectedIndex = NONE;
        int previousIndex = NONE;

        boolean isCurrent(int index) {
            return selectedIndex != NONE && index == selectedIndex;
        }

        boolean isPreviousNone() {
            return previousIndex == NONE;
        }

        boolean isNoneSelected() {
            return selectedIndex == NONE;
        }
    }

    /**
     * Serves the fragments built in onCreate by position, so the count is always five.
     */
    private class TabPagerAdapter extends BaseFragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
