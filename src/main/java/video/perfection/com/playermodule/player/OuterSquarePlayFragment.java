/*
 * Hosts one reusable player for square-page cards: squarePlay puts the player's view into a target
 * card and gives it the video, and the player's callbacks then become createChildView and
 * handleEvent calls on whichever card is bound at that moment. The controller is built in
 * onCreateView, driven by the lifecycle methods, and destroyed and cleared in onDestroyView. The
 * methods share the bound card, the current video id and one inflated PolyView; stopPlay clears
 * the first two and detaches the view, so at most one card holds the player at a time. Outside
 * code steers pausing, resuming and screen mode through simpleCmd, and outerWantPausePlay carries
 * a pause request over into onPrepare.
 */
package video.perfection.com.playermodule.player;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanveto.util.Unobfuscatable;
import com.daldevik.module.primaryplayer.PlayerController;
import com.daldevik.module.primaryplayer.PlayerEventListener;
import com.daldevik.module.primaryplayer.PlayerModuleFacade;
import com.daldevik.module.primaryplayer.DisplayMode;
import com.daldevik.module.primaryplayer.PolyView;
import com.daldevik.simpleplayer.UiPlayerTipLayer;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.event.VideoPlayEvent;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.playercard.cards.BasePlayerCard;
import video.perfection.com.playermodule.playercard.cards.FullSquarePlayCardViewItem;

import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.Logger2;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.stats.PlayerStatisticsCollector;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppSettings;

public class OuterSquarePlayFragment extends Fragment implements Unobfuscatable, PlayerEventListener,
        SquarePlayController {
    private final String TAG = "OuterSquarePlayFragment";

    public static final int UI_EVENT_HIDE_PROGRESS = 1;  // 关闭进度条
    public static final int UI_EVENT_SHOW_PROGRESS = 2;  // 开启进度条

    /**
     * Bundle key under which mUsedInWhichPage survives recreation; written in onSaveInstanceState
     * and read back in onCreateView.
     */
    private static final String SAVE_KEY_FOR_WHICH_PAGE = "savedKeyForWhichPage";

    /**
     * Built in onCreateView and set to null in onDestroyView; most other uses check it for null
     * first.
     */
    private PlayerController mPlayerModuleFacade;
    /**
     * Non-empty only while a card is bound: squarePlay sets it and stopPlay clears it, and
     * isInPlayStatus depends on it.
     */
    private String mCurrentPlayVideoId;  // 用它来保存当前在播放哪个视频
    /**
     * The card that currently hosts the player; squarePlay sets it by casting the ICardView
     * target, and stopPlay clears it.
     */
    private BasePlayerCard mPlayerUiSquareImpl;
    /**
     * Inflated once and reused for every card; stopPlay detaches it from its old parent before
     * squarePlay adds it to the next card.
     */
    private PolyView mPolyView;
    /**
     * Passed to the controller's constructor and compared with 6 and 18 in the guide and release
     * checks.
     */
    private int mUsedInWhichPage; //播放器需要知道界面来源
    private ViewTypeResolver mOuterSquarePlayCallback;
    /**
     * stopPlay resets it to 0, so it counts the counted prepares since the current card was bound,
     * and the guide shows only when it reaches 2.
     */
    private int mVideoPlayTimesInRecommendPlayerPage; // playe在recommend页面中被播放了多少次，用于播放上滑手势动画引导

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restored before the controller is built, because the constructor takes this value.
        if (savedInstanceState != null) {
            mUsedInWhichPage = savedInstanceState.getInt(SAVE_KEY_FOR_WHICH_PAGE);
        }
        // Only one controller exists per view lifetime; onDestroyView sets it to null, so a new
        // view gets a new controller.
        if (mPlayerModuleFacade == null) {
            mPlayerModuleFacade = new PlayerModuleFacade(getActivity(), DisplayMode.Friends, mUsedInWhichPage);
            mPlayerModuleFacade.addEventListener(this);
            mPlayerModuleFacade.play();
        }
        // The fragment has no layout of its own; the player view is placed inside the cards.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(SAVE_KEY_FOR_WHICH_PAGE, mUsedInWhichPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPlayerModuleFacade != null) {
            mPlayerModuleFacade.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayerModuleFacade != null) {
            mPlayerModuleFacade.resume();
        }

        if (mPlayerUiSquareImpl != null) {
            mPlayerUiSquareImpl.handleEvent(4);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayerModuleFacade != null) {
            mPlayerModuleFacade.stop();
        }
        if (mPlayerUiSquareImpl != null) {
            mPlayerUiSquareImpl.handleEvent(3);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPlayerModuleFacade != null) {
            mPlayerModuleFacade.replay();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops first, while the controller still exists, so the card is notified and the PolyView
        // is detached before destroy.
        safeStopPlay();
        if (mPlayerModuleFacade != null) {
            mPlayerModuleFacade.destroy();
            mPlayerModuleFacade.addEventListener(null);
            mPlayerModuleFacade = null;
        }
    }

    @Override
    public void onComplete() {
        if (mPlayerUiSquareImpl != null) {
            mPlayerUiSquareImpl.createChildView(3);
        }
    }

    @Override
    public void onRePlay() {
        if (mPlayerUiSquareImpl != null) {
            mPlayerUiSquareImpl.createChildView(4);
        }
    }

    @Override
    public void onRecyclePlay(int times) {

    }

    @Override
    public void onPrepare() {
        if (mPlayerUiSquareImpl != null) {
            mPlayerUiSquareImpl.createChildView(5);
            // The slide-up guide check runs on every prepare.
            showGestureSlideupGuideAnimForReplay();
            // Every link in the chain is null-checked; a VideoPlayEvent is posted only when the
            // uploader's id equals the id from UserManager.getUserId2.
            if (mPlayerUiSquareImpl.getCardDataItem() != null && mPlayerUiSquareImpl.getCardDataItem().getVideo() !=
                    null && mPlayerUiSquareImpl.getCardDataItem().getVideo().getUser() != null && mPlayerUiSquareImpl
                    .getCardDataItem().getVideo().getVideo() != null) {
                if (mPlayerUiSquareImpl.getCardDataItem().getVideo().getUser().getUserId() != null && mPlayerUiSquareImpl
                        .getCardDataItem().getVideo().getUser().getUserId().equals(UserManager.getInstance()
                                .getUserId2())) {
                    EventBus.getDefault().post(new VideoPlayEvent(mPlayerUiSquareImpl.getCardDataItem().getVideo()
                            .getVideo().getVideoId()));
                }
            }
            //logcat 打印播放地址
            if (Logger2.isLoggable()) {
                mPlayerUiSquareImpl.handleEvent(10, mPlayerModuleFacade
                        .getCurrentUrl());
            }
        }
        // 外部要求暂停时，准备好后保持暂停
        if (outerWantPausePlay && mPlayerModuleFacade != null) {
            mPlayerModuleFacade.showControls();
        }
        if (mOuterSquarePlayCallback != null) {
            // The callback, if any, is told 1 after each prepare, whether or not a card is bound.
            mOuterSquarePlayCallback.resolveViewType(1);
        }
    }

    /**
     * -1 means not loaded yet; the first get reads the stored value, which defaults to 0, and
     * caches it.
     */
    private int mPlayGestureSlideUpGuideTimes = -1;

    private int getPlayGestureSlideUpGuideTimes() {
        if (mPlayGestureSlideUpGuideTimes == -1) {
            mPlayGestureSlideUpGuideTimes = AppPrefs.getInstance().getInt("video_play_gesture_slide_up_guide_times", 0);
        }
        return mPlayGestureSlideUpGuideTimes;
    }

    private void setPlayGestureSlideUpGuideTimes(int times) {
        // The cache and the stored preference are updated together, so later gets need no new
        // read.
        mPlayGestureSlideUpGuideTimes = times;
        AppPrefs.getInstance().putIntApply("video_play_gesture_slide_up_guide_times", times);
    }

    /**
     * Example: on page 18 the first prepare after binding raises the counter to 1 and shows
     * nothing; the second raises it to 2 and, if the current video id equals the statistics
     * collector's last video id and the card is a FullSquarePlayCardViewItem, calls onShow and
     * adds 1 to the stored guide count; the third prepare sees 3 and shows nothing until stopPlay
     * resets the counter.
     */
    private void showGestureSlideupGuideAnimForReplay() {
        int times = getPlayGestureSlideUpGuideTimes();

        // Counted only on page 18, or on page 6 when the callback answers 1 for type 3; on page 6
        // without a callback it is not counted.
        if (mUsedInWhichPage == 18 || (mUsedInWhichPage == 6 && mOuterSquarePlayCallback != null
                && mOuterSquarePlayCallback.resolveViewType(3) == 1)) {
            mVideoPlayTimesInRecommendPlayerPage++;

            String lastVideoId = PlayerStatisticsCollector.getInstance().getLastVideoId();

            if (mCurrentPlayVideoId != null && mCurrentPlayVideoId.equals(lastVideoId) && mPlayerUiSquareImpl
                    instanceof FullSquarePlayCardViewItem && mVideoPlayTimesInRecommendPlayerPage == 2) {
                FullSquarePlayCardViewItem cardViewItem = (FullSquarePlayCardViewItem) mPlayerUiSquareImpl;
                cardViewItem.onShow();
                times++;
                setPlayGestureSlideUpGuideTimes(times);
            }
        }
    }

    @Override
    public void onError() {
        if (mPlayerUiSquareImpl != null) {
            mPlayerUiSquareImpl.createChildView(6);
        }
    }

    @Override
    public void onProgressChange(int currentPosition, int duration) {
        if (mPlayerUiSquareImpl != null) {
            mPlayerUiSquareImpl.onPositionChanged(currentPosition, duration);
        }
    }

    @Override
    public void onPlayerStart() {
        if (mPlayerUiSquareImpl != null) {
            mPlayerUiSquareImpl.createChildView(9);
        }
    }

    @Override
    public void onPlayerPause() {
        if (mPlayerUiSquareImpl != null) {
            mPlayerUiSquareImpl.createChildView(10);
        }
    }

    @Override
    public void onBufferChange(boolean isBuffering) {
        if (mPlayerUiSquareImpl != null) {
            // Start of buffering maps to 5, end of buffering to 6.
            mPlayerUiSquareImpl.handleEvent(isBuffering ? 5 : 6);
        }
    }

    @Override
    public void onPlayerTipLayerShow(UiPlayerTipLayer.TipLayerType tipLayerType) {
        if (mPlayerUiSquareImpl != null) {
            // A null tip type, Loading and WaitingPlay are ignored; any other tip type sends event
            // 9 to the card.
            if (tipLayerType != null && tipLayerType != UiPlayerTipLayer.TipLayerType.Loading && tipLayerType !=
                    UiPlayerTipLayer.TipLayerType.WaitingPlay) {
                mPlayerUiSquareImpl.handleEvent(9);
            }
        }
    }

    @Override
    public int simpleEvent(int event) {
        // Only event 104 is handled, and the return value is 0 for every event.
        switch (event) {
            case 104: // 监听返回键盘事件，但不是recommendfragment
                if (mOuterSquarePlayCallback != null) {
                    mOuterSquarePlayCallback.resolveViewType(2);
                }
                break;
        }
        return 0;
    }

    private void safeStopPlay() {
        stopPlay();
        // Also clears keep-screen-on for the activity.
        DisplayUtil.setKeepScreenOn(getActivity(), false);
    }

    // 正在播放视频
    @Override
    public boolean isVideoPlaying() {
        // isInPlayStatus is checked first, so execute runs only on a non-null controller; playing
        // means execute(5) returned 1.
        return isInPlayStatus() && 1 == mPlayerModuleFacade.execute(5);
    }

    // 是否在播放状态（播放，或者暂停后保存的对象没有释放掉）
    @Override
    public boolean isInPlayStatus() {
        return mPlayerModuleFacade != null && !TextUtils.isEmpty(mCurrentPlayVideoId);
    }

    // 获取当前播放的视频ID
    @Override
    public String getCurrentPlayVideoId() {
        return mCurrentPlayVideoId;
    }

    // 停止播放视频
    @Override
    public void stopPlay() {
        if (mPlayerModuleFacade != null) {
            mPlayerModuleFacade.lockScreen();
        }
        if (mPlayerUiSquareImpl != null) {
            mPlayerUiSquareImpl.createChildView(2);

            // Only a FullSquarePlayCardViewItem on page 18 gets onRelease.
            if (mPlayerUiSquareImpl instanceof FullSquarePlayCardViewItem && mUsedInWhichPage == 18) {
                FullSquarePlayCardViewItem cardViewItem = (FullSquarePlayCardViewItem) mPlayerUiSquareImpl;
                cardViewItem.onRelease();
            }
        }
        // A view that still has a parent cannot be added to another ViewGroup, so the PolyView is
        // detached here before squarePlay moves it into the next card.
        if (mPolyView != null && mPolyView.getParent() != null) {
            ((ViewGroup) mPolyView.getParent()).removeView(mPolyView);
        }
        mPlayerUiSquareImpl = null;
        mCurrentPlayVideoId = null;

        // Resetting the counter makes the guide count from zero again for the next card.
        mVideoPlayTimesInRecommendPlayerPage = 0;
    }

    private PolyView createPolyView() {
        if (mPolyView == null) {
            // Inflated with no parent; squarePlay attaches it to each card's container.
            mPolyView = (PolyView) LayoutInflater.from(getActivity()).inflate(R.layout.poly_player_view, null);
        }
        return mPolyView;
    }

    /**
     * Set by command 2 and cleared by command 3 and by each new squarePlay; onPrepare reads it to
     * keep controls shown.
     */
    private boolean outerWantPausePlay = false;

    @Override
    public Object simpleCmd(int cmd, Object... content) {
        // Every command, including 9, returns null while no controller exists.
        if (mPlayerModuleFacade == null) {
            return null;
        }
        switch (cmd) {
            case 2: // 外部要求暂停
                outerWantPausePlay = true;
                mPlayerModuleFacade.showControls();
                if (mPlayerUiSquareImpl != null) {
                    mPlayerUiSquareImpl.handleEvent(3);
                }
                break;

            case 3: // 外部要求恢复
                outerWantPausePlay = false;
                mPlayerModuleFacade.hideControls();
                if (mPlayerUiSquareImpl != null) {
                    mPlayerUiSquareImpl.handleEvent(4);
                }
                break;

            case 4: // 暂停播放视频,手动
                mPlayerModuleFacade.execute(7, 2);
                break;

            case 5: // 开始播放视频，手动
                mPlayerModuleFacade.execute(7, 1);
                break;

            case 6: // 本地静音
                return 0;

            case 7: // 停止本地静音
                return 0;

            case 8: // 设置横屏模式     ,只是用在广场页横滑播放
                // Only an Integer first argument is applied; other argument types are ignored.
                if (content != null && content.length > 0) {
                    Object target = content[0];
                    if (target instanceof Integer) {
                        mPlayerModuleFacade.setScreenMode((Integer) target);
                    }
                }
                break;

            case 9: // 获取播放器卡片
                return mPlayerUiSquareImpl;

            case 10:
                mPlayerModuleFacade.execute(7, content);
                break;
        }

        return null;
    }

    @Override
    public void squarePlay(CardDataItemForPlayer itemDataForPlayer, ICardView target, ViewTypeResolver
            outerSquarePlayCallback) {
        // Without a target card or a controller, nothing is played.
        if (target == null || mPlayerModuleFacade == null) {
            if (Logger2.isLoggable()) {
                Logger2.debug(TAG, "card item view is empty, is impossible !!!");
            }
            return;
        }
        // The same card asked to play again is ignored, so its playback is not restarted.
        if (mPlayerUiSquareImpl == target) {
            if (Logger2.isLoggable()) {
                Logger2.debug(TAG, "this video is playing, so we ignore it");
            }
            return;
        }
        // A new card cancels any earlier outer pause request.
        outerWantPausePlay = false;

        mOuterSquarePlayCallback = outerSquarePlayCallback;

        // The previous card is released before conversion, so if playInfo is null nothing is left
        // playing.
        stopPlay();

        VideoInfo playInfo = PlayerExtrasBusiness.convertToPlayParams(true, itemDataForPlayer.getVideo());
        if (playInfo == null) {
            if (Logger2.isLoggable()) {
                Logger2.debug(TAG, "this video is null");
            }
            return;
        }
        // 设置playerUi卡片
        mCurrentPlayVideoId = playInfo.getVideoId();
        mPlayerUiSquareImpl = (BasePlayerCard) target;
        // 把playerview 加进去
        ViewGroup cardView = mPlayerUiSquareImpl.createChildView(1);
        PolyView polyView = createPolyView();
        cardView.addView(polyView);

        // The view is bound before the data source is set.
        mPlayerModuleFacade.bindViews(polyView, null);
        mPlayerModuleFacade.setDataSourceWithList(playInfo, 0, null);
        mPlayerModuleFacade.setDataSource(null, 0);
        // The double-tap-to-like guide shows on the playing card until it has been seen once.
        if (!AppSettings.getEditor().getBoolean(AppSettings.GUIDE_CLICK_LIKE, false)) {
            mPlayerUiSquareImpl.handleEvent(11);
        }

    }

    @Override
    public void updateSyncView(CardDataItemForPlayer itemDataForPlayer, ICardView cardView) {
    }

    @Override
    public void syncLocation() {
        //空操作
    }

    /**
     * Must be called before onCreateView to reach the controller's constructor; later calls change
     * only the page checks in this fragment.
     */
    public void setUsedInWhichPage(int usedInWhichPage) {
        mUsedInWhichPage = usedInWhichPage;
    }
}
