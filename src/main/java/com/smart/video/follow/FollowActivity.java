/*
 * Hosts one of six follow-related list pages in a single screen, chosen by an integer page style
 * that the static start methods put into the launching intent. onCreate reads the style and the
 * optional user id, and closes the screen at once if they fail validation. Otherwise it sets the
 * nav bar title and swaps the matching fragment into the follow_fragment_root container. Each
 * helper reuses a fragment already registered under its class's simple name, so a recreated
 * activity does not stack duplicates. ButterKnife binds the view fields after the layout is set,
 * and they are unbound in onDestroy.
 */
package com.smart.video.follow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kg.v1.file.StatusBarUtil;
import com.melmemex.video.R;
import com.smart.video.ui.FollowRecommendFragment;
import com.smart.video.ui.UserAddFriendFragment;
import com.smart.video.ui.UserContactFriendListFragment;
import com.smart.video.ui.UserFanListFragment;
import com.smart.video.ui.UserFollowListFragment;
import com.smart.video.ui.UserSinaFriendListFragment;

import lab.com.commonview.SimpleCommNavUi;

import video.perfection.com.commonbusiness.base.SwipeActivity;
import video.perfection.com.minemodule.UmengManager;

public class FollowActivity extends SwipeActivity {
    /**
     * Intent extra keys shared by the start methods and onCreate. The style values are 0
     * recommend, 1 follow list, 2 fan list, 3 add friend, 4 contact friends and 5 Sina friends.
     */
    private final static String KEY_PAGE_STYLE = "key_page_style";
    private final static String KEY_USERID = "key_userid";
    @BindView(R.id.hi)
    SimpleCommNavUi mCommNavUi;
    @BindView(R.id.hj)
    FrameLayout mFrameLayout;

    /**
     * Stays 0 if no intent arrives, so a null intent shows the recommend page. A missing extra
     * gives -1 instead.
     */
    private int  pageStyle;
    /**
     * Handed only to the follow and fan list fragments. Styles 3 to 5 put it in the intent, but
     * onCreate does not pass it on.
     */
    private String userId;

    private Unbinder unbinder;

    /**
     * The only launcher that sends no user id, since style 0 is the only style that needs none.
     */
    public static void startRecommend(Activity context) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra(KEY_PAGE_STYLE,0);
        context.startActivity(intent);
    }

    public static void startFollowList(Activity context,String userId) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra(KEY_PAGE_STYLE,1);
        intent.putExtra(KEY_USERID,userId);
        context.startActivity(intent);
    }

    public static void startFanList(Activity context,String userId) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra(KEY_PAGE_STYLE,2);
        intent.putExtra(KEY_USERID,userId);
        context.startActivity(intent);
    }
    /**
     * Style 3 still needs a non-empty userId to open, even though the add-friend fragment is
     * created without it.
     */
    public static void startAddFriend(Activity context,String userId) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra(KEY_PAGE_STYLE,3);
        intent.putExtra(KEY_USERID,userId);
        context.startActivity(intent);
    }
    /**
     * Styles 4 and 5 pass validation whatever userId holds.
     */
    public static void startContactFriends(Activity context,String userId) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra(KEY_PAGE_STYLE,4);
        intent.putExtra(KEY_USERID,userId);
        context.startActivity(intent);
    }
    public static void startSinaFriends(Activity context,String userId) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra(KEY_PAGE_STYLE,5);
        intent.putExtra(KEY_USERID,userId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks the views up
        // in the window.
        setContentView(com.smart.video.R.layout.follow_activity);
        StatusBarUtil.setStatusBarMode(this, true);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        if(intent!=null) {
            // Gives -1 when the extra is absent, which the check below treats as invalid.
            pageStyle = intent.getIntExtra(KEY_PAGE_STYLE,-1);
            userId = intent.getStringExtra(KEY_USERID);
        }

        // 页面样式 1~3 需要 userId
        if(pageStyle < 0 || (pageStyle > 0 && pageStyle < 4 && TextUtils.isEmpty(userId))) {
            // Reached for a negative style, or for styles 1 to 3 with a null or empty userId. For
            // example, startFanList(ctx, "") gives style 2 with an empty id, so the screen closes
            // right away.
            finish();
        } else {
            // Styles above 5 match no branch, so they keep this empty title and add no fragment.
            String title = "";
            if(pageStyle == 0){
                title = getString(com.smart.video.R.string.pv_follow_recommend_title_text);
                onShown();
            } else if(pageStyle == 1){
                title = getString(com.smart.video.R.string.pv_follow_followed_title_text);
                showFollowListFragment(userId);
            } else if(pageStyle == 2){
                title = getString(com.smart.video.R.string.pv_follow_follower_title_text);
                showFanListFragment(userId);
            } else if(pageStyle == 3) {
                title = getString(com.smart.video.R.string.user_add_friend);
                // getTag shows UserAddFriendFragment, and style 3 also switches the nav bar to its
                // add-friend look.
                getTag();
                mCommNavUi.applyAddFriendStyle();
            } else if(pageStyle == 4){
                title = getString(com.smart.video.R.string.user_add_friend_contact);
                showContactFriendFragment();
            } else if(pageStyle == 5) {
                title = getString(com.smart.video.R.string.user_add_friend_sina);
                showSinaFriendFragment();
            }
            mCommNavUi.setTitle(title);
            // Sends the nav bar's back button through onBackPressed, so it acts like the system
            // back key.
            mCommNavUi.setOnBackPressedLiatener(new SimpleCommNavUi.OnBackPressedListener() {
                @Override
                public void onBackPressed() {
                    FollowActivity.this.onBackPressed();
                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate failed before bind ran. unbind clears both bound view fields.
        if(unbinder!=null){
            unbinder.unbind();
        }
    }

    /**
     * Shows the recommend page with the pattern every helper below repeats. It clears the
     * container's child views, looks up a fragment by the class's simple name, and creates one
     * only if none of that type is found. It then replaces whatever the container holds and tags
     * the result with that name.
     */
    private void onShown() {
        mFrameLayout.removeAllViews();
        FragmentManager mFragmentManager = this.getSupportFragmentManager();
        Fragment mFragment = mFragmentManager.findFragmentByTag(
                FollowRecommendFragment.class.getSimpleName());
        // A fragment found by tag is reused as it is, so it keeps any arguments it was created
        // with.
        if (mFragment == null || !(mFragment instanceof FollowRecommendFragment)) {
            mFragment = new FollowRecommendFragment();
        }
        FragmentTransaction foo = mFragmentManager.beginTransaction();
        foo.replace(com.smart.video.R.id.follow_fragment_root, mFragment, FollowRecommendFragment.class.getSimpleName());
        // commitAllowingStateLoss does not throw if the activity state is already saved, but the
        // transaction may then be lost on restore.
        foo.commitAllowingStateLoss();
    }

    private void showFollowListFragment(String userId) {
        mFrameLayout.removeAllViews();

        FragmentManager mFragmentManager = this.getSupportFragmentManager();
        Fragment mFragment = mFragmentManager.findFragmentByTag(
                UserFollowListFragment.class.getSimpleName());
        if (mFragment == null || !(mFragment instanceof UserFollowListFragment)) {
            // newInstance stores the userId in a new fragment. A fragment reused by tag keeps the
            // id it was first created with.
            mFragment = UserFollowListFragment.newInstance(userId);
        }
        FragmentTransaction foo = mFragmentManager.beginTransaction();
        foo.replace(com.smart.video.R.id.follow_fragment_root, mFragment, UserFollowListFragment.class.getSimpleName());
        foo.commitAllowingStateLoss();
    }
    private void showFanListFragment(String userId) {
        mFrameLayout.removeAllViews();

        FragmentManager mFragmentManager = this.getSupportFragmentManager();
        Fragment mFragment = mFragmentManager.findFragmentByTag(
                UserFanListFragment.class.getSimpleName());
        if (mFragment == null || !(mFragment instanceof UserFanListFragment)) {
            mFragment = UserFanListFragment.newInstance(userId);
        }
        FragmentTransaction foo = mFragmentManager.beginTransaction();
        foo.replace(com.smart.video.R.id.follow_fragment_root, mFragment, UserFanListFragment.class.getSimpleName());
        foo.commitAllowingStateLoss();
    }

    /**
     * Same pattern for UserAddFriendFragment, which is built without a user id.
     */
    private void getTag() {
        mFrameLayout.removeAllViews();
        FragmentManager mFragmentManager = this.getSupportFragmentManager();
        Fragment mFragment = mFragmentManager.findFragmentByTag(
                UserAddFriendFragment.class.getSimpleName());
        if (mFragment == null || !(mFragment instanceof UserAddFriendFragment)) {
            mFragment = new UserAddFriendFragment();
        }
        FragmentTransaction foo = mFragmentManager.beginTransaction();
        foo.replace(com.smart.video.R.id.follow_fragment_root, mFragment, UserAddFriendFragment.class.getSimpleName());
        foo.commitAllowingStateLoss();
    }

    /**
     * Same pattern for the contact friend list, built without a user id.
     */
    private void showContactFriendFragment() {
        mFrameLayout.removeAllViews();
        FragmentManager mFragmentManager = this.getSupportFragmentManager();
        Fragment mFragment = mFragmentManager.findFragmentByTag(
                UserContactFriendListFragment.class.getSimpleName());
        if (mFragment == null || !(mFragment instanceof UserContactFriendListFragment)) {
            mFragment = new UserContactFriendListFragment();
        }
        FragmentTransaction foo = mFragmentManager.beginTransaction();
        foo.replace(com.smart.video.R.id.follow_fragment_root, mFragment, UserContactFriendListFragment.class.getSimpleName());
        foo.commitAllowingStateLoss();
    }

    /**
     * Same pattern for the Sina friend list, built without a user id.
     */
    private void showSinaFriendFragment() {
        mFrameLayout.removeAllViews();
        FragmentManager mFragmentManager = this.getSupportFragmentManager();
        Fragment mFragment = mFragmentManager.findFragmentByTag(
                UserSinaFriendListFragment.class.getSimpleName());
        if (mFragment == null || !(mFragment instanceof UserSinaFriendListFragment)) {
            mFragment = new UserSinaFriendListFragment();
        }
        FragmentTransaction foo = mFragmentManager.beginTransaction();
        foo.replace(com.smart.video.R.id.follow_fragment_root, mFragment, UserSinaFriendListFragment.class.getSimpleName());
        foo.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes every result on to UmengManager after the normal dispatch that super performs.
        UmengManager.getInstance().onActivityResult2(this, requestCode, resultCode,data);
    }
}
