/*
 * Activity that shows the square-page player fragment, launched through startSquare. startSquare
 * puts the card list, position, page token and source in static fields of
 * PlayerSquareDataFragment, not in the Intent, and passes only the user id and source as extras.
 * onCreate pushes the activity onto ActivityStack, where getTag gives that user id, and either
 * adds a PlayerFragmentForSquare with page type 6 or hooks the callback onto the one restored by
 * the fragment manager. Back and key events go to the fragment first; source 17 turns swipe-back
 * off, and otherwise the fragment's title-bar visibility switches it.
 */
package video.perfection.com.playermodule.player;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.kg.v1.file.Logger2;
import com.kg.v1.file.StatusBarUtil;
import com.kg.v1.util.ResourceHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.event.PlayerActivityCreatedEvent;
import video.perfection.com.commonbusiness.event.ShareResultEvent;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.base.SwipeActivity;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.bridge.ActivityStack;
import video.perfection.com.playermodule.bridge.StackEntry;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

import lab.com.commonview.util.ActivityLauncher;
import lab.com.commonview.util.TransitionOptions;
import lab.com.commonview.util.ViewUtils;
import lab.com.commonview.toast.ToastUtils;
import lab.com.commonview.swip.SwipeBackHelper;
import lab.com.commonview.swip.SwipeBackUtil;
import lab.com.commonview.swip.SwipeCallback;

public class PlayerActivityForSquare extends SwipeActivity implements SwipeCallback, StackEntry,
        PlayerFragmentForSquare.SquarePageCallback {

    /**
     * Intent extra keys read back in onCreate.
     */
    private final static String PARAMS_USER_ID = "paramsUserId";
    private final static String PARAMS_FROM_SOURCE = "paramsFromSource";

    /**
     * Tag for finding the fragment again after recreation and for back and key dispatch.
     */
    private final static String TAG_SQUARE_FRAGMENT = "tagSquareFragment";
    private int mFromSource;

    private String mUserId;


    /**
     * 启动广场页播放器
     *
     * @param cardList   卡片列表
     * @param position   点击的位置索引
     * @param pageToken  后续的页面参数信息
     * @param fromSource 页面来源数据
     */
    public static void startSquare(Activity context, List<CardDataItemForPlayer> cardList, int position, String
            pageToken, int fromSource, View targetView) {
        // A null or empty list launches nothing and leaves the static cache untouched.
        if (cardList == null || cardList.isEmpty()) {
            if (Logger2.isLoggable()) {
                Logger2.debug("playermodule", "startPlayerActivityForSquare, but params is invalid");
            }
            return;
        }
        // The cache is written before the ActivityStack check, so it is replaced even when the
        // launch is later abandoned.
        PlayerSquareDataFragment.cachedCardList = cardList;
        PlayerSquareDataFragment.cachedFromSource = fromSource;
        PlayerSquareDataFragment.cachedPageToken = pageToken;
        PlayerSquareDataFragment.cachedPosition = position;

        String userId = null;
        // The user id is taken only for sources 9 and 10, and always from the first card, not the
        // clicked one: with position 3, card 0's user is still used.
        if ((fromSource == 9 || fromSource == 10) && cardList.get(0).getActiveVideo() != null && cardList.get(0)
                .getActiveVideo().getUser() != null) {
            userId = cardList.get(0).getActiveVideo().getUser().getUserId();
        }
        // The launch is abandoned when finishPrimaryByTag returns false; userId may be null here.
        if (!ActivityStack.finishPrimaryByTag(userId)) {
            return;
        }
        // 启动播放
        Intent intent = new Intent(context, PlayerActivityForSquare.class);
        intent.putExtra(PARAMS_USER_ID, userId);
        intent.putExtra(PARAMS_FROM_SOURCE, fromSource);

        TransitionOptions transitionOptions = null;
        // The transition starts from the view's own bounds, 0,0 up to its measured size; with no
        // view, no options bundle is passed.
        if (targetView != null) {
            transitionOptions = TransitionOptions.create(targetView, 0, 0, targetView.getMeasuredWidth(), targetView
                    .getMeasuredHeight());
        }
        ActivityLauncher.startActivity(context, intent, transitionOptions == null ? null : transitionOptions
                .toBundle());
    }

    @Subscribe
    public void onShareResultEvent(ShareResultEvent event) {
        // Only results for page 6 are shown: result 1 shows the success toast, 2 the failure
        // toast, any other result nothing.
        if (event.pageFrom == 6) {
            if (event.result == 1) {
                ToastUtils.makeText(this, R.string.mine_share_succeed).show();
            } else if (event.result == 2) {
                ToastUtils.makeText(this, R.string.mine_share_failed).show();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window setup, the created event and the stack push all come before super.onCreate.
        ViewUtils.setupWindow(this);
        EventBus.getDefault().post(new PlayerActivityCreatedEvent());
        ActivityStack.push(this);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ResourceHelper.getColor(R.color.kk_common_background_color));
        setContentView(R.layout.player_module_activity_player);

        findViewById(R.id.player_module_player_back_arrow_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A missing extra gives source 0, which takes the swipe-callback branch below.
        mFromSource = getIntent().getIntExtra(PARAMS_FROM_SOURCE, 0);
        mUserId = getIntent().getStringExtra(PARAMS_USER_ID);

        // For source 17 swipe-back is turned off and no swipe callback is set, so onSlideBack is
        // not hooked up.
        if (mFromSource == 17) {
            SwipeBackUtil.getHelper(this).setSwipeEnabled(false).setFullScreenSwipe(false);
        } else {
            SwipeBackUtil.getHelper(this).setCallback(this);
        }

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // On a fresh start the fragment is created here; on recreation the manager restores it,
        // and since page type and callback are not part of its saved state, they are set again on
        // the found instance.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 播放信息的代码
            PlayerFragmentForSquare fragment = new PlayerFragmentForSquare();
            fragment.setPageType(6);
            fragment.setSquarePageCallback(this);
            transaction.replace(R.id.player_module_activity_player_framelayout, fragment, TAG_SQUARE_FRAGMENT);
            transaction.commit();
        } else {
            PlayerFragmentForSquare fragment = findFragmentByTag(this, TAG_SQUARE_FRAGMENT);
            if (fragment != null) {
                fragment.setPageType(6);
                fragment.setSquarePageCallback(this);
            }
        }
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.remove(this);
    }

    @Override
    public void onBackPressed() {
        PlayerFragmentForSquare fragment = findFragmentByTag(this, TAG_SQUARE_FRAGMENT);
        // The fragment may consume back first; only otherwise does the activity handle it.
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean isBackgroundTransparent() {
        return false;
    }

    /**
     * Returns null when no fragment has the tag; the cast type comes from the caller's assignment.
     */
    private static <T> T findFragmentByTag(FragmentActivity context, String fragmentTag) {
        Fragment listFragment = context.getSupportFragmentManager().findFragmentByTag(fragmentTag);
        return listFragment == null ? null : (T) listFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PlayerFragmentForSquare fragment = findFragmentByTag(this, TAG_SQUARE_FRAGMENT);
        // With no fragment, or when the fragment handles the event, the key is consumed and super
        // is skipped.
        boolean skipBackPressedEvent = fragment == null || fragment.dispatchKeyUp(event);
        return skipBackPressedEvent ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSlide(float percent, int scrollType) {

    }

    @Override
    public void onSlideStart() {

    }

    @Override
    public void onSlideBack() {
        AppStatistics.sendEventByName("bf_slideback");
    }

    @Override
    public void setBottomBarVisible(boolean isVisible) {

    }

    @Override
    public void onRecommendPageExit() {

    }

    @Override
    public void setTitleBarVisible(boolean isVisible) {
        // Except for source 17, swipe-back is allowed only while the title bar is hidden.
        if (mFromSource != 17) {
            SwipeBackHelper helper = SwipeBackUtil.getHelper(this);
            if (helper != null) {
                helper.setSwipeEnabled(!isVisible);
                helper.setFullScreenSwipe(!isVisible);
            }
        }
    }

    @Override
    public Activity onShown() {
        return this;
    }

    @Override
    public String getTag() {
        // Gives ActivityStack.finishPrimaryByTag the user id to match; null unless the source was
        // 9 or 10.
        return mUserId; //主页，userId 作为标签
    }

    @Override
    public int getType() {
        return 1;
    }
}
