/*
 * Hosts a square video page built from three tagged child fragments: a data fragment holding the
 * card list, a play fragment that it drives, and a comment page added on demand. Page type, source
 * id, position and cards are stored here first, so onCreateView can hand them to a fresh data
 * fragment, and the setters forward them to an existing one. Most public calls look the child up
 * by tag and fall back to a default when it is absent. Comment callbacks, visibility changes and
 * key events are relayed to the data fragment, and back presses go to the comment page first. The
 * time the page is shown is measured from resume or unhide to pause or hide, for statistics.
 */
package video.perfection.com.playermodule.player;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kg.v1.file.Logger2;
import com.kg.v1.file.StatusBarUtil;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.ResourceHelper;

import java.util.List;

import video.perfection.com.commonbusiness.base.LifecycleFragment;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.ReplyBean;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.comment.CommentActionListener;
import video.perfection.com.playermodule.comment.CommentPageContainer;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/***
 * 最终使用方法：
 * FragmentManager中出现当前Fragment
 * 如果需要重新加载RecyclerView数据和对应的position, 调用重载后的{@link #setPlayData(int, String, int, List)}
 * 如果不需要, 那么调用{@link #setPageType(int)}
 */

public class PlayerFragmentForSquare extends LifecycleFragment implements CommentActionListener, PlayerSquareDataFragment.SquarePlayCallback {
    private static final String TAG_DATA_FRAGMENT = "tagInFragmentSquareDataFragment";
    private static final String TAG_PLAY_FRAGMENT = "tagInFragmentSquarePlayFragment";
    private static final String TAG_COMMENT_FRAGMENT = "tagInFragmentSquareCommentFragment";
    private static final String KEY_WHICH_PAGE = "savedKeyForWhichPage";
    private static final String KEY_AUTO_PLAY = "savedKeyForAutoPlay";
    /**
     * setPlayData accepts only 18 or 19, and setPageType also accepts 6; this is the only field
     * written to saved state.
     */
    private int pageType;
    private String sourceId;
    private int position = 0;
    private List<CardDataItemForPlayer> cardList;
    /**
     * Start of the current visible interval in ms; 0 means no interval is open, which is how
     * reportShowDuration reports each interval once.
     */
    private long showStartTime = 0;
    private SquarePageCallback pageCallback;
    private int lastPageType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(getActivity(), ResourceHelper.getColor(R.color.transparent));
        View statusBarView = inflater.inflate(R.layout.player_module_fragment_square_play, container, false);

        if (savedInstanceState == null) {
            // On first creation both children are added in one transaction and wired before
            // commit, so the data fragment already has its data, player and callback when it
            // starts.
            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            final PlayerSquareDataFragment dataFragment = new PlayerSquareDataFragment();
            dataFragment.setPlayData(pageType, sourceId, position, cardList);
            transaction.add(R.id.player_module_square_data_framelayout, dataFragment, TAG_DATA_FRAGMENT);
            final OuterSquarePlayFragment playFragment = new OuterSquarePlayFragment();
            playFragment.setUsedInWhichPage(pageType);
            transaction.add(R.id.player_module_square_play_framelayout, playFragment, TAG_PLAY_FRAGMENT);
            dataFragment.setPlayFragment(playFragment);
            dataFragment.setSquarePlayCallback(this);
            // The child copies the parent's current hint, because setUserVisibleHint only forwards
            // to a child that already exists.
            dataFragment.setUserVisibleHint(getUserVisibleHint());
            // commitAllowingStateLoss does not throw when state was already saved, but the
            // transaction may then be lost on restore.
            transaction.commitAllowingStateLoss();
        } else {
            // After recreation the children return through the child FragmentManager, but the
            // references set on them do not, so they are found by tag and wired again. sourceId,
            // position and cardList are not saved and keep whatever this instance holds.
            pageType = savedInstanceState.getInt(KEY_WHICH_PAGE);
            final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
            final OuterSquarePlayFragment playFragment = findChildFragment(this, TAG_PLAY_FRAGMENT);
            if (playFragment != null) {
                playFragment.setUsedInWhichPage(pageType);
            }
            if (dataFragment != null) {
                dataFragment.setPlayData(pageType, sourceId, position, cardList);
                dataFragment.setPlayFragment(playFragment);
                dataFragment.setSquarePlayCallback(this);
                dataFragment.setUserVisibleHint(getUserVisibleHint());
            }
            // Hides a comment page that was visible when state was saved.
            toggleCommentPage(false, false, true);
        }

        // Each view creation sends one page-view event: recommend for type 18, follow for 19 or 3,
        // none for other types.
        if (pageType == 18) {
            AppStatistics.sendRecommendPageView(UserManager.getInstance().getUserId2());
        } else if (pageType == 19 || pageType == 3) {
            AppStatistics.sendFollowPageView(UserManager.getInstance().getUserId2());
        }
        return statusBarView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_WHICH_PAGE, pageType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        showStartTime = System.currentTimeMillis();
        if (Logger2.isDebug()) {
            Logger2.debug(TAG, pageType + " onResume 页面展现 squareShowTime =" + showStartTime);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the interval with isPause true, which reports only when the stored bottom-tab
        // selection matches this page.
        reportShowDuration(true);
    }

    @Override
    public void onPlayPageHidden() {
        // Only type 18 notifies the host of the exit.
        if (pageCallback != null && pageType == 18) {
            pageCallback.onRecommendPageExit();
        }
    }

    @Override
    public void showCommentPage(String spdid, String videoId, String watchId, boolean hasLocalCard, String uploaderUserId, String thumbnail, boolean isSquare, String playerDetail) {
        final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        final CommentPageContainer commentContainer = findChildFragment(this, TAG_COMMENT_FRAGMENT);
        fragmentTransaction.setCustomAnimations(R.anim.bottom_enter, R.anim.bottom_exit);
        if (commentContainer == null) {
            final CommentPageContainer commentPageContainer = new CommentPageContainer();
            commentPageContainer.setCommentListener(this);
            commentPageContainer.updateCommentData(spdid, videoId, watchId, true, uploaderUserId, thumbnail, isSquare, playerDetail);
            fragmentTransaction.add(R.id.player_module_square_comment_framelayout, commentPageContainer, TAG_COMMENT_FRAGMENT);
        } else {
            // While the existing page is animating, the request is dropped: the transaction is
            // never committed and the bars stay as they are.
            if (commentContainer.isAnimating()) {
                return;
            }
            commentContainer.setCommentListener(this);
            commentContainer.updateCommentData(spdid, videoId, watchId, true, uploaderUserId, thumbnail, isSquare, playerDetail);
            fragmentTransaction.show(commentContainer);
        }

        // The bars are made visible in the same call, before the comment page transaction commits.
        if (pageCallback != null) {
            pageCallback.setBottomBarVisible(true);
            pageCallback.setTitleBarVisible(true);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void setControlsHidden(boolean isHidden) {
        if (pageCallback != null) {
            pageCallback.setBottomBarVisible(!isHidden);
        }
    }

    @Override
    public void onLoadingChanged(boolean loaded) {
        // speedy makes toggleCommentPage hide any visible comment page outright instead of first
        // closing its detail view; loaded only decides whether the bottom animations are set.
        toggleCommentPage(true /*speedy*/, false/*closeIfNeed*/, loaded);
    }

    @Override
    public void onCommentAdded(CommentBean bean) {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            dataFragment.onCommentAdded(bean);
        }
    }

    @Override
    public void onCommentSent(CommentBean bean) {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            dataFragment.onCommentSent(bean);
        }
    }

    @Override
    public void onCommentDeleted(CommentBean bean) {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            dataFragment.onCommentDeleted(bean);
        }
    }

    @Override
    public void onReplyAdded(ReplyBean bean) {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            dataFragment.onReplyAdded(bean);
        }
    }

    @Override
    public void onInputToggled(boolean on) {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            // Playback is disabled while the comment input is open and enabled again when it
            // closes.
            dataFragment.setPlayEnabled(!on, 3);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The data child is told first, before play is cancelled or scheduled below.
        PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            dataFragment.onHiddenChanged(hidden);
        }
        if (hidden) {
            // Hiding cancels play and reports with isPause false, which sends the exit event
            // whatever bottom tab is stored.
            onFragmentHidden();
            reportShowDuration(false);
        } else {
            // Showing opens a new interval and schedules delayed play.
            showStartTime = System.currentTimeMillis();
            if (Logger2.isDebug()) {
                Logger2.debug(TAG, pageType + " onHiddenChanged 页面展现 squareShowTime =" + showStartTime);
            }
            onFragmentShown();

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            dataFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Turns showStartTime into elapsed ms, then resets it to 0, so a second call without a new
     * start does nothing. Example: shown at 10000 and paused at 25000, it sends 15000 for type 18
     * only if pv_bottom_tab_select is 0, or for type 19 only if it is 1. On hide the event is sent
     * regardless. Other types reset without sending.
     */
    private void reportShowDuration(boolean isPause) {
        if (showStartTime != 0) {
            showStartTime = System.currentTimeMillis() - showStartTime;
            int bottomTabSelected = AppPrefs.getEditor().getInt("pv_bottom_tab_select", 0);
            if (Logger2.isDebug()) {
                Logger2.debug(TAG, pageType + " 页面展现时长 squareShowTime =" + showStartTime);
            }
            if (18 == pageType) {
                if (isPause) {
                    if (bottomTabSelected == 0) {
                        AppStatistics.sendTabRecommendExit(showStartTime);
                    }
                } else {
                    AppStatistics.sendTabRecommendExit(showStartTime);
                }

            } else if (19 == pageType) {
                if (isPause) {
                    if (bottomTabSelected == 1) {
                        AppStatistics.sendTabFollowExit(showStartTime);
                    }
                } else {
                    AppStatistics.sendTabFollowExit(showStartTime);
                }

            }
            showStartTime = 0;
        }
    }

    public void onSubscribePageSelected() {
        // Only type 19 refreshes when selected.
        if (pageType == 19) {
            final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
            if (dataFragment != null) {
                dataFragment.refreshAndPlay();
            }
        }
    }

    public void onFragmentShown() {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            dataFragment.scheduleDelayedPlay();
        }
    }

    public void onFragmentHidden() {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            dataFragment.cancelPlay();
        }
    }

    /**
     * The comment page gets the first chance. After that, types 1, 3, 18 and 19 return false,
     * while any other type hands back to the data fragment and reports it consumed.
     */
    public boolean onBackPressed() {
        boolean commentConsumed = toggleCommentPage(false, true, true);
        if (commentConsumed) {
            return true;
        }
        boolean dataConsumed = false;
        if (pageType != 1 && pageType != 18
                && pageType != 3 && pageType != 19) {
            final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
            if (dataFragment != null) {
                dataFragment.handleBackPressed();
                dataConsumed = true;
            }
        }
        return dataConsumed;
    }

    public void setPageType(int type) {
        // Anything other than 6, 18 or 19 throws before any state changes.
        if (type != 6 && type != 18 && type != 19) {
            throw new IllegalArgumentException("only support RecommendPlayerPage or SubscribePlayerPage or PlayerPage");
        }
        pageType = type;
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            dataFragment.setPageType(pageType);
        }
    }

    public void setPlayData(int type, @Nullable String sourceId, int position, @Nullable List<CardDataItemForPlayer> list) {
        // Only 18 or 19; anything else throws before fields change.
        if (type != 18 && type != 19) {
            throw new IllegalArgumentException("only support RecommendPlayerPage or SubscribePlayerPage");
        }
        pageType = type;
        lastPageType = pageType;
        this.sourceId = sourceId;
        this.position = position;
        // Kept here so a data fragment created later in onCreateView receives the same data; the
        // list reference is stored as given.
        this.cardList = list;
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            dataFragment.setPlayData(pageType, sourceId, position, cardList);
        }
    }

    public List<CardDataItemForPlayer> getCardList() {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            // This is the child's current list, which can differ from the list passed to
            // setPlayData; without a child the method returns null.
            return dataFragment.getCurrentCardList();
        }
        return null;
    }

    public String getCurrentVideoId() {
        final OuterSquarePlayFragment playFragment = findChildFragment(this, TAG_PLAY_FRAGMENT);
        if (playFragment != null) {
            return playFragment.getCurrentPlayVideoId();
        }
        return null;
    }

    public int getCurrentPosition() {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            return dataFragment.getCurrentPosition();
        }
        // -1 means no data fragment is attached.
        return -1;
    }

    /*
     * @return true if has used
     */
    public boolean handleInnerBack() {
        boolean used = false;
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        // Refreshes only while the empty tip shows and no next-page load is running; otherwise
        // returns false.
        if (dataFragment != null && dataFragment.isShowingEmptyTip() && !dataFragment.isLoadingMore()) {
            dataFragment.refreshAndPlay();
            used = true;
        }
        return used;
    }

    public boolean tryDismissPlayer() {
        boolean used = false;
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        // Unlike handleInnerBack, this refreshes whenever no next-page load is running, even
        // without the empty tip.
        if (dataFragment != null && !dataFragment.isLoadingMore()) {
            dataFragment.refreshAndPlay();
            used = true;
        }
        return used;
    }

    public boolean isRefreshing() {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        return dataFragment != null && dataFragment.isRefreshing();
    }

    /**
     * A refresh may start once the list is neither refreshing nor loading its next page.
     */
    public boolean canRefresh() {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        return dataFragment != null && !dataFragment.isRefreshing() && !dataFragment.isLoadingMore();
    }

    public void scrollToTop() {
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            dataFragment.scrollToTop();
        }
    }

    public boolean dispatchKeyDown(KeyEvent event) {
        boolean used = false;
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            used = dataFragment.dispatchKeyDown(event);
        } else {
            // With no data child, the key is reported as consumed.
            used = true;
        }
        return used;
    }

    public boolean dispatchKeyUp(KeyEvent event) {
        boolean used = false;
        final PlayerSquareDataFragment dataFragment = findChildFragment(this, TAG_DATA_FRAGMENT);
        if (dataFragment != null) {
            used = dataFragment.dispatchKeyUp(event);
        } else {
            used = true;
        }
        return used;
    }

    @SuppressWarnings("unchecked")
    private static <T> T findChildFragment(PlayerFragmentForSquare fragment, String tag) {
        // Returns null before this fragment is added, so callers take their no-child path. Because
        // of the unchecked cast, a tag holding another type fails with ClassCastException where
        // the result is assigned.
        T frag = null;
        if (fragment.isAdded()) {
            Fragment f = fragment.getChildFragmentManager().findFragmentByTag(tag);
            if (f != null) {
                frag = (T) f;
            }
        }

        return frag;
    }

    /**
     * Returns true when a visible comment page was handled. Only when not speedy and closeIfNeed
     * is set does it first ask the page to close an open detail view, stopping there if that
     * succeeds; otherwise the page is hidden. isShow only decides whether the hide uses the bottom
     * animations. With no visible page, the transaction is never committed.
     */
    private boolean toggleCommentPage(boolean speedy, boolean closeIfNeed, boolean isShow) {
        final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        final CommentPageContainer commentPageContainer = findChildFragment(this, TAG_COMMENT_FRAGMENT);
        if (isShow) {
            fragmentTransaction.setCustomAnimations(R.anim.bottom_enter, R.anim.bottom_exit);
        }
        boolean hasConsumed = false;
        if (commentPageContainer != null && !commentPageContainer.isHidden()) {
            if (!speedy && closeIfNeed && commentPageContainer.closeDetailIfOpen()) {
                hasConsumed = true;
            } else {
                fragmentTransaction.hide(commentPageContainer);
                fragmentTransaction.commitAllowingStateLoss();
                hasConsumed = true;
            }
        }
        return hasConsumed;
    }

    @Override
    public void onCommentsRefresh() {
        if (pageCallback != null) {
            pageCallback.setBottomBarVisible(false);
            pageCallback.setTitleBarVisible(false);
        }
        ImageLoadManager.getInstance().clearDiskCache();
    }


    public void setSquarePageCallback(SquarePageCallback callback) {
        this.pageCallback = callback;
    }

    /**
     * Implemented by the host to show or hide its bars and to learn when the recommend page exits.
     */
    public interface SquarePageCallback {
        void setBottomBarVisible(boolean visible);

        void setTitleBarVisible(boolean visible);

        void onRecommendPageExit();
    }
}
