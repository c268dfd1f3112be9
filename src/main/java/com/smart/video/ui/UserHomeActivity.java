/*
 * Shows the signed-in user's home screen, or a login prompt in its place, and keeps the two in
 * step with the login state held by UserManager. onCreate reads the launch bundle and any saved
 * state, then calls showLoginView or showUserHomeFragment. onResume compares the stored loggedIn
 * flag with the current state, then either finishes or swaps in the fragment after a login. The
 * activity registers with ActivityStack on create, leaves it on destroy, and times each
 * resume-to-pause span for a statistics event. Two nested pager adapters keep a list of fragments
 * and batch their fragment transactions per pager update.
 */
package com.smart.video.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kg.v1.file.Logger2;
import com.kg.v1.file.StatusBarUtil;
import com.melmemex.video.R;
import com.smart.video.MainActivity;
import com.smart.video.placeholder.FlagHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lab.com.commonview.SimpleCommNavUi;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.base.SwipeActivity;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.bridge.ActivityStack;
import video.perfection.com.playermodule.bridge.StackEntry;

/**
 * Implements StackEntry so ActivityStack can hold it; onShown, getTag and getType answer that
 * interface.
 */
public class UserHomeActivity extends SwipeActivity implements StackEntry {

    @BindView(R.id.xf)
    FrameLayout mFrameLayout;

    @BindView(R.id.hi)
    SimpleCommNavUi mCommNavUi;

    /**
     * Wall-clock time of the last onResume; reportUsageTime resets it to 0 once it has read it.
     */
    private long resumeTimeMillis;

    private String videoId;

    private String contentId;

    private String userId;

    /**
     * Login state as this screen last acted on it; onResume compares it with UserManager to spot a
     * login or logout that happened elsewhere.
     */
    private boolean loggedIn = false;

    /**
     * Launch origin, defaulting to 1; with 1 a forced close posts a FlagHolder event, and with 4
     * finish opens MainActivity.
     */
    private int source = 1;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.push(this);
        setContentView(com.smart.video.R.layout.user_detail_activity_ui);
        // Extras sit in a nested bundle under "bundle"; without it the three ids stay null and
        // source keeps 1.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            source = bundle.getInt("source", 1);
            userId = bundle.getString(PGCHomeFragment.KEY_UID);
            videoId = bundle.getString(PGCHomeFragment.KEY_VIDEO_ID);
            contentId = bundle.getString(PGCHomeFragment.KEY_CONTENT_ID);
        }
        // Saved state overrides the launch bundle for source, and brings back the login flag from
        // before recreation.
        if (savedInstanceState != null) {
            source = savedInstanceState.getInt("source", 1);
            loggedIn = savedInstanceState.getBoolean("isLogin", false);
            // the user logged out while this screen was in the background
            if (loggedIn != UserManager.getInstance().isLoggedIn() && loggedIn) {
                if (source == 1) {
                    EventBus.getDefault().post(new FlagHolder());
                }
                // Returns before binding views, so unbinder stays null, which onDestroy checks
                // for; the overridden finish still applies the source 4 rule.
                finish();
                return;
            }
        }
        unbinder = ButterKnife.bind(this);
        // From here the flag reflects UserManager, not the saved value.
        loggedIn = UserManager.getInstance().isLoggedIn();
        if (!loggedIn) {
            showLoginView();
        } else {
            showUserHomeFragment();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back by the logout check in onCreate when the activity is recreated.
        outState.putInt("source", source);
        outState.putBoolean("isLogin", loggedIn);
        super.onSaveInstanceState(outState);
    }

    public boolean isBackgroundTransparent() {
        return false;
    }

    @Override
    protected void onResume() {
        // The timer starts before the login check, so time on the login prompt is counted too.
        markResumeTime();
        // Example: flag true but now logged out, the screen closes; flag false but now logged in,
        // as after the login started from the prompt, the flag is updated and the home fragment
        // replaces the prompt.
        if (loggedIn != UserManager.getInstance().isLoggedIn()) {
            if (loggedIn) {
                finish();
                if (source == 1) {
                    EventBus.getDefault().post(new FlagHolder());
                }
            } else {
                loggedIn = UserManager.getInstance().isLoggedIn();
                showUserHomeFragment();
            }
        }
        super.onResume();
    }


    @Override
    public void finish() {
        Logger2.log("UserHome", "finish");
        // Runs for each finish call, including the early ones in onCreate and onResume, so source
        // 4 returns to MainActivity without an animation.
        if (source == 4) {
            Intent mainIntent = new Intent(UserHomeActivity.this, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(mainIntent);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the push in onCreate, which runs even when onCreate finishes early.
        ActivityStack.remove(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    private void showLoginView() {
        // Does nothing if either bound view is null.
        if (mFrameLayout == null || mCommNavUi == null) {
            return;
        }
        StatusBarUtil.setStatusBarStyle(this, false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A home fragment from an earlier logged-in state is detached before the container is
        // cleared.
        Fragment fragment = fragmentManager.findFragmentByTag(UserHomeFragmentV1.class.getSimpleName());
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.detach(fragment);
            // The commit is allowed even after state has been saved, but then the change is not
            // kept in that saved state.
            fragmentTransaction.commitAllowingStateLoss();
        }
        mFrameLayout.removeAllViews();
        mCommNavUi.setVisibility(View.VISIBLE);
        mCommNavUi.setOnBackPressedLiatener(new SimpleCommNavUi.OnBackPressedListener() {
            @Override
            public void onBackPressed() {
                UserHomeActivity.this.onBackPressed();
            }
        });
        // Inflating with a root attaches the layout to mFrameLayout and returns that root, so the
        // lookup below searches the whole frame.
        View contentView = LayoutInflater.from(this).inflate(com.smart.video.R.layout.user_login_btn_ly, mFrameLayout);
        contentView.findViewById(com.smart.video.R.id.follow_login_tx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a login, the return to this screen passes through onResume, which sees the
                // changed state and shows the home fragment.
                LoginDelegate.getInstance().startLoginWithStrategy(UserHomeActivity.this, "login_from_mine_tab", LoginStrategy.PERSENAL);
            }
        });
    }

    private void showUserHomeFragment() {
        StatusBarUtil.setStatusBarStyle(this, true);
        // mFrameLayout is also the fragment container (user_detail_fragment_root in the binding),
        // so this clears the login prompt views first.
        mFrameLayout.removeAllViews();
        mCommNavUi.setVisibility(View.GONE);
        FragmentManager fm = getSupportFragmentManager();
        // A new fragment is built on each call and replaces whatever sits in the container under
        // the class-name tag.
        UserHomeFragmentV1 userHomeFragment = new UserHomeFragmentV1();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(com.smart.video.R.id.user_detail_fragment_root, userHomeFragment, UserHomeFragmentV1.class.getSimpleName());
        ft.commitAllowingStateLoss();
    }

    @Override
    public Activity onShown() {
        return this;
    }

    @Override
    public String getTag() {
        // The tag is the current user id from UserManager, read at call time.
        return UserManager.getInstance().getUserId2();
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports after super.onPause, closing the span begun in markResumeTime.
        reportUsageTime();
    }

    private void markResumeTime() {
        resumeTimeMillis = System.currentTimeMillis();
    }

    private void reportUsageTime() {
        long stayTime = System.currentTimeMillis() - resumeTimeMillis;
        // Zeroing the start means a second pause without a resume yields a span near the current
        // epoch time, far over ten hours, so it is dropped.
        resumeTimeMillis = 0;
        // only stays between one second and ten hours are reported
        if (stayTime > 10 * 60 * 60 * 1000 || stayTime < 1000) {
            // 10*60*60*1000 is 36,000,000 ms; a 999 ms stay is dropped, while a 5,000 ms stay is
            // sent with use_time "5000".
            return;
        }
        HashMap<String, String> actions = new HashMap<>();
        if (!TextUtils.isEmpty(videoId)) {
            actions.put("video_id", videoId);
            // content_id goes in only alongside a non-empty video_id.
            if (contentId != null) {
                actions.put("content_id", contentId);
            }
        }
        if (!TextUtils.isEmpty(userId)) {
            actions.put("user_id", userId);
        }
        actions.put("use_time", String.valueOf(stayTime));
        AppStatistics.sendEventWithParams("me_pv", actions);
    }

    /**
     * setFragments copies the given list into the adapter's own, so later changes to the caller's
     * list do not reach the pager.
     */
    public static class ListFragmentPagerAdapter extends BaseFragmentPagerAdapter {

        private List<Fragment> fragments;

        public ListFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            fragments = new ArrayList<Fragment>();
        }

        public void setFragments(@NonNull List<Fragment> fragments) {
            this.fragments.clear();
            this.fragments.addAll(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same stored instance for a position each time, so instantiateItem's
            // identity check reattaches it instead of adding a new one.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Each page is a fragment tagged by container id and item id, and the adds, attaches and
     * detaches of one pager update go into a single transaction that finishUpdate commits. Pages
     * leaving the window are detached, not removed, so their fragments stay in the FragmentManager
     * for reuse.
     */
    public static abstract class BaseFragmentPagerAdapter extends PagerAdapter {

        private final FragmentManager mFragmentManager;

        /**
         * Transaction for the current update, created lazily and null between updates.
         */
        private FragmentTransaction mCurTransaction = null;

        /**
         * Page that last received visible menu and user hint; setPrimaryItem moves these flags.
         */
        private Fragment mCurrentPrimaryItem = null;

        private static final String TAG = "FragmentPagerAdapter";

        private static final boolean DEBUG = true;

        public BaseFragmentPagerAdapter(FragmentManager fm) {
            mFragmentManager = fm;
        }

        public abstract Fragment getItem(int position);

        @Override
        public void startUpdate(ViewGroup container) {
            // The tag from makeFragmentName embeds the container id, so a container without one is
            // refused.
            if (container.getId() == View.NO_ID) {
                throw new IllegalStateException("ViewPager with adapter " + this
                        + " requires a view id");
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
            // Example: container id 7 and position 3 give the tag "android:switcher:7:3".
            final long itemId = getItemId(position);
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            // getItem's own fragment, detached when its page left the window, is attached again.
            if (fragment != null && fragment == getItem(position)) {
                mCurTransaction.attach(fragment);
            // Any other one under this tag (restored) is not reattached. A fresh instance from getItem
            // replaces it, and the open transaction is committed immediately and dropped, so any
            // earlier batched steps go with it.
            } else if (fragment != null) {
                // an existing fragment is replaced by a fresh item, committed at once
                if (DEBUG) Log.v(TAG, "Attaching item #" + itemId + ": f=" + fragment);
                mCurTransaction.remove(fragment);
                fragment = getItem(position);
                mCurTransaction.add(container.getId(), fragment, name);
                mCurTransaction.commitNowAllowingStateLoss();
                mCurTransaction = null;
            } else {
                fragment = getItem(position);
                if (DEBUG) Log.v(TAG, "Adding item #" + itemId + ": f=" + fragment);
                mCurTransaction.add(container.getId(), fragment,
                        makeFragmentName(container.getId(), itemId));
            }
            // Pages other than the current primary start hidden from the menu and marked not
            // visible to the user.
            if (fragment != mCurrentPrimaryItem) {
                fragment.setMenuVisibility(false);
                fragment.setUserVisibleHint(false);
            }
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
            if (DEBUG) Log.v(TAG, "Detaching item #" + getItemId(position) + ": f=" + object
                    + " v=" + ((Fragment) object).getView());
            // Detaching keeps the fragment and its tag in the manager, so instantiateItem can find
            // it again.
            mCurTransaction.detach((Fragment) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
            if (fragment != mCurrentPrimaryItem) {
                if (mCurrentPrimaryItem != null) {
                    mCurrentPrimaryItem.setMenuVisibility(false);
                    mCurrentPrimaryItem.setUserVisibleHint(false);
                }
                if (fragment != null) {
                    fragment.setMenuVisibility(true);
                    fragment.setUserVisibleHint(true);
                }
                mCurrentPrimaryItem = fragment;
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            if (mCurTransaction != null) {
                // Commits synchronously, so the pages' fragment changes take effect before this
                // method returns.
                mCurTransaction.commitNowAllowingStateLoss();
                mCurTransaction = null;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches a view only once its fragment has created that view.
            return ((Fragment) object).getView() == view;
        }

        public long getItemId(int position) {
            // Ids are positions, so a different fragment at a position finds the old one under its
            // tag and takes the replace branch in instantiateItem.
            return position;
        }

        private static String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Parcelable saveState() {
            // Nothing is saved for the adapter; fragments present after recreation are met by the
            // tag lookup in instantiateItem.
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }
    }
}
