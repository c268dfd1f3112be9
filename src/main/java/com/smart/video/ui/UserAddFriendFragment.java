/*
 * Hosts a three-page friend finder in a ViewPager: recommended friends, Sina friends and contacts.
 * Three tab labels are kept in step with the selected page, and a bind-phone prompt is shown when
 * the signed-in user has no phone number. The page fragments are built once in onCreate, with any
 * instances the child fragment manager restored swapped in, and the pager adapter serves those
 * same objects by index. onCreateView inflates and binds the layout only on its first call. Tab
 * clicks, page swipes and requests from the recommend page all move the pager, and onPageSelected
 * then runs updateTabs, which records currentTab and sets the highlights and the swipe-back flag.
 */
package com.smart.video.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kg.v1.util.AppPrefs;
import com.melmemex.video.R;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.swip.SwipeBackHelper;
import lab.com.commonview.swip.SwipeBackUtil;

import video.perfection.com.commonbusiness.base.BaseRxFragment;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.view.BindPhoneDialogView;

public class UserAddFriendFragment extends BaseRxFragment implements
        ViewPager.OnPageChangeListener, UserRecommendFriendListFragment.TabSwitchListener {

    // region resource view
    @BindView(R.id.xd)
    ViewPager mViewPager;

    @BindView(R.id.xa)
    TextView tabRecommendTx;

    @BindView(R.id.xb)
    TextView tabSinaTx;

    @BindView(R.id.xc)
    TextView tabContactTx;

    @BindView(R.id.xe)
    ViewStub mBindPhoneDialogViewStub;
    // endregion

    // region members variable
    private FriendPagerAdapter pagerAdapter;

    /**
     * Index of the selected page, 0 to 2; only updateTabs writes it, and the click handlers read
     * it to tell a real switch from a repeat tap.
     */
    private int currentTab = 0;

    /**
     * Page fragments in tab order: recommend at 0, Sina at 1, contacts at 2.
     */
    private List<Fragment> fragments;

    /**
     * Kept across onCreateView calls so the layout is inflated and bound only once per fragment
     * instance.
     */
    private View rootView;
    // endregion

    // region override functions
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(new UserRecommendFriendListFragment());
            fragments.add(new UserSinaFriendListFragment());
            fragments.add(new UserContactFriendListFragment());
            // Pages restored by the child manager replace the new instances of the same class.
            List<Fragment> restored = getChildFragmentManager().getFragments();
            if (savedInstanceState != null && restored != null) {
                for (Fragment f : restored) {
                    // Example: after recreation the child manager returns a restored
                    // UserSinaFriendListFragment. Its class matches index 1, so it replaces the
                    // new instance there. Null entries are skipped, and if two restored fragments
                    // share a class, the later one wins.
                    for (int i = 0; f != null && i < fragments.size(); i++) {
                        if (f.getClass() == fragments.get(i).getClass()) {
                            fragments.set(i, f);
                        }
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (pagerAdapter == null) {
            pagerAdapter = new FriendPagerAdapter(getChildFragmentManager());
        }
        if (rootView == null) {
            rootView = inflater.inflate(com.smart.video.R.layout.user_add_friend_ly, container, false);
            ButterKnife.bind(this, rootView);

            // pager view
            currentTab = 0;
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.addOnPageChangeListener(this);
            mViewPager.setCurrentItem(currentTab, false);
            updateTabs(currentTab);
            // Registers this fragment with the recommend page so that page can ask, through
            // onTabSelected, to switch tabs.
            if (pagerAdapter.getItem(0) instanceof UserRecommendFriendListFragment){
                ((UserRecommendFriendListFragment)pagerAdapter.getItem(0)).setTabListener(this);
            }
        }

        try {
            // Nothing in this chain from UserManager to the phone number is null-checked; a null
            // link at any step throws and lands in the catch below.
            final String localPhone = UserManager.getInstance().getUserInfo().getUser().getPhone();
            if (TextUtils.isEmpty(localPhone)) {
                // A ViewStub can be inflated only once. This runs on every onCreateView, even when
                // rootView is reused, so the stub is inflated only when no dialog exists yet.
                if (bindPhoneDialog == null) {
                    bindPhoneDialog = (BindPhoneDialogView) mBindPhoneDialogViewStub.inflate();
                    bindPhoneDialog.setupListeners();
                }
                bindPhoneDialog.setVisibility(View.VISIBLE);
            }
        } catch(NullPointerException e){
            // no user info available, skip the bind phone dialog
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the prompt once a phone number is present, for example after the user bound one
        // elsewhere and returned; a number that is still missing leaves it visible.
        if (null != bindPhoneDialog && bindPhoneDialog.getVisibility() == View.VISIBLE){
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                User user = userInfo.getUser();
                if (null != user && !TextUtils.isEmpty(user.getPhone())) {
                    bindPhoneDialog.hideDialog();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Both swipes and setCurrentItem calls arrive here, so tab state is changed in one place.
        updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick(R.id.xa)
    void onTabRecommendClick() {
        // refreshAfterSinaAuth runs on every tap of this tab, including when the tab is already
        // shown.
        if (currentTab != 0) {
            mViewPager.setCurrentItem(0);
        }
        if (pagerAdapter.getItem(0) instanceof UserRecommendFriendListFragment) {
            ((UserRecommendFriendListFragment) pagerAdapter.getItem(0)).refreshAfterSinaAuth();
        }
    }

    @OnClick(R.id.xb)
    void onTabSinaClick() {
        // The page action is sent only when switching from another tab, not on a repeat tap.
        if (currentTab != 1) {
            mViewPager.setCurrentItem(1);
            if (pagerAdapter.getItem(1) instanceof UserSinaFriendListFragment) {
                ((UserSinaFriendListFragment)pagerAdapter.getItem(1)).onAction(4, new Object[0]);
            }
        }
        // When isSinaAuthorized holds, a per-user flag is saved under the prefix with getUserId2
        // appended; for example, user id 42 gives the key friend_sync_sina_is_auth42.
        if (isSinaAuthorized()){
            AppPrefs.getEditor().putBooleanApply("friend_sync_sina_is_auth" + UserManager.getInstance().getUserId2(), true);
        }
    }

    @OnClick(R.id.xc)
    void onTabContactClick() {
        if (currentTab != 2) {
            mViewPager.setCurrentItem(2);
            if (pagerAdapter.getItem(2) instanceof UserContactFriendListFragment) {
                ((UserContactFriendListFragment)pagerAdapter.getItem(2)).onAction(2, new Object[0]);
            }
        }
    }
    // endregion

    @Override
    public void onTabSelected(int position) {
        // Unlike the tab clicks, this makes no currentTab check, so the Sina or contacts page gets
        // its action even when it is already shown; position 0 gets no action.
        mViewPager.setCurrentItem(position);
        if (pagerAdapter.getItem(position) instanceof UserSinaFriendListFragment) {
            ((UserSinaFriendListFragment)pagerAdapter.getItem(position)).onAction(4, new Object[0]);
        }else if (pagerAdapter.getItem(position) instanceof UserContactFriendListFragment){
            ((UserContactFriendListFragment)pagerAdapter.getItem(position)).onAction(2, new Object[0]);
        }
    }

    // region local functions
    protected boolean isSinaAuthorized() {
        // Returns true only when the user's summary and background image are both non-empty.
        return !TextUtils.isEmpty(UserManager.getInstance().getSummary())
                && !TextUtils.isEmpty(UserManager.getInstance().getBackgroundImage());
    }

    private void updateTabs(int position) {
        currentTab = position;
        // Exactly one label is selected for positions 0 to 2.
        tabRecommendTx.setSelected(currentTab == 0);
        tabSinaTx.setSelected(currentTab == 1);
        tabContactTx.setSelected(currentTab == 2);
        // swipe-back is only allowed on the first tab
        SwipeBackHelper swipeBackHelper = SwipeBackUtil.getHelper(getActivity());
        if (null != swipeBackHelper) {
            swipeBackHelper.setSwipeBackEnable(currentTab ==0 ? true : false);
        }
    }
    // endregion

    // region inner class
    private class FriendPagerAdapter extends UserHomeActivity.BaseFragmentPagerAdapter {
        FriendPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the list entry itself, so callers that cast getItem results act on the live
            // page instance.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Null until the stub is first inflated; that null check guards the single inflation in
     * onCreateView and the check in onResume.
     */
    BindPhoneDialogView bindPhoneDialog;
    // endregion
}
