/*
 * Fragment hosting a two-page pager: page 0 is the comment list (CommentFragment) and page 1 is
 * the comment detail (CommentDetailFragment). Callers push comment identifiers with
 * updateCommentData, which routes them to the list or the detail page depending on detail mode. An
 * action listener set by the caller is copied into every page that is a CommentDataReceiver, and
 * the pages call switchPage to flip between the two. While its view exists the container is
 * registered on EventBus and patches reply counts and like states on cards in the list page. It
 * also times how long it stays visible and reports that duration.
 */
package video.perfection.com.playermodule.comment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smart.video.R;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.view.EssayViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.base.BaseRxFragment;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.event.CommentLikeEvent;
import video.perfection.com.commonbusiness.event.CommentPairEvent;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.playercard.cards.CommentFooterCard;
import video.perfection.com.playermodule.playercard.cards.CommentCard;

public class CommentPageContainer extends BaseRxFragment implements CommentPageListener {
    Unbinder unbinder;
    @BindView(R.id.player_module_comment_pager_container)
    EssayViewPager playerModuleCommentPagerContainer;

    /**
     * Rebuilt on every onCreateView and null before the first view exists; the public methods
     * check it before touching pages.
     */
    CommentPagerAdapter pagerAdapter;
    CommentActionListener commentListener;

    String feedId;
    String commentId;
    String sourceName;
    String replyCommentId;

    boolean fromFeed;
    String userName;
    String replyToName;

    /**
     * When true, the pager sits on the detail page and cannot be swiped, and switchPage only
     * reports loading instead of moving.
     */
    boolean isDetailMode;
    /**
     * Start of the current visible period in milliseconds, reset to 0 after each report.
     */
    long pageStartTime;
    /**
     * True while an enter or exit transition animation runs; read through isAnimating().
     */
    boolean isAnimating;

    /**
     * Inflated once and kept across view recreations.
     */
    View rootView;

    public CommentPageContainer() {
    }

    /**
     * Values are stored even before the view exists so that initData can apply them later. With a
     * view, detail mode shows page 1 and reloads the detail, and otherwise the list page receives
     * the data. A null commentId is ignored entirely, so the previous values stay.
     */
    public void updateCommentData(String commentId, String feedId, String sourceName, boolean fromFeed, String userName, String replyToName, boolean isDetailMode, String replyCommentId) {
        if (commentId == null) {
            return;
        }
        this.commentId = commentId;
        this.feedId = feedId;
        this.sourceName = sourceName;
        this.fromFeed = fromFeed;
        this.userName = userName;
        this.replyToName = replyToName;
        this.isDetailMode = isDetailMode;
        this.replyCommentId = replyCommentId;
        if (pagerAdapter != null) {
            if (isDetailMode) {

                if (playerModuleCommentPagerContainer != null) {
                    playerModuleCommentPagerContainer.setCurrentItem(1);
                }

                // createPageFragments always puts the detail page at index 1 and the list page at
                // index 0, so these casts hold.
                CommentDetailFragment fragment = (CommentDetailFragment) pagerAdapter.getItem(1);
                fragment.reloadComment(commentId, feedId, replyCommentId, replyToName);
            } else {
                CommentFragment fragment = (CommentFragment) pagerAdapter.getItem(0);
                fragment.setCommentData(commentId, feedId, fromFeed, userName, replyToName);
            }
        }
    }

    /**
     * Reloads the detail page for the card's comment id (null if the card has no comment) with the
     * stored replyToName; it does not switch pages itself.
     */
    public void openReplyDetail(final CardDataItemForPlayer card, String commentId, String feedId) {
        if (pagerAdapter == null || card == null) {
            return;
        }
        CommentDetailFragment fragment = (CommentDetailFragment) pagerAdapter.getItem(1);
        fragment.reloadComment(commentId, feedId, card.getComment() != null ? card.getComment().getCmtId() : null, replyToName);
    }

    /**
     * Stored for pages created later, and pushed to the existing pages right away.
     */
    public void setCommentListener(CommentActionListener listener) {
        commentListener = listener;
        if (pagerAdapter != null) {
            propagateListener();
        }
    }

    /**
     * Needs pagerAdapter to be set; both callers either check for it or run right after
     * setupPager.
     */
    private void propagateListener() {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment != null && fragment instanceof CommentDataReceiver) {
                ((CommentDataReceiver) fragment).setActionListener(commentListener);
            }
        }
    }

    @Override
    public void switchPage() {
        if (isDetailMode) {
            if (commentListener != null) {
                commentListener.onLoadingChanged(true);
            }
        } else if (playerModuleCommentPagerContainer != null) {
            if (playerModuleCommentPagerContainer.getCurrentItem() == 0) {
                playerModuleCommentPagerContainer.setCurrentItem(1, true);
            } else {
                playerModuleCommentPagerContainer.setCurrentItem(0, true);
            }
        }
    }

    /**
     * Returns true when the back action was consumed because a page other than the list was
     * current. In detail mode, switchPage only reports loading, so the page stays.
     */
    public boolean closeDetailIfOpen() {
        if (playerModuleCommentPagerContainer != null && playerModuleCommentPagerContainer.getCurrentItem() != 0) {
            switchPage();
            AppStatistics.sendEventByName("comment_detail_close");

            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible container has a running timer; a hidden one already reported in
        // onHiddenChanged.
        if (!isHidden()) {
            reportPageDuration();
        }
    }

    private void startPageTimer() {
        pageStartTime = System.currentTimeMillis();
        AppStatistics.sendEventByName("plxq_pv");
    }

    private void reportPageDuration() {
        // Example: shown at 1,000 and paused at 61,000 gives 60,000 ms. Durations above 10 hours
        // (36,000,000 ms) are dropped, which also discards a report made while the start time is
        // still 0 from the previous one.
        long duration = System.currentTimeMillis() - pageStartTime;

        pageStartTime = 0;
        if (duration <= 10 * 60 * 60 * 1000) {
            AppStatistics.sendCommentDuration(commentId, feedId, sourceName, duration);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause, so a visible container restarts its timer on every resume.
        if (!isHidden()) {
            startPageTimer();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the pager returns to the page that matches the current mode.
        if (!hidden && playerModuleCommentPagerContainer != null) {
            playerModuleCommentPagerContainer.setCurrentItem(isDetailMode ? 1 : 0);
        }
        // Hiding ends the visible period and showing starts a new one, alongside the onPause and
        // onResume pair.
        if (hidden) {
            reportPageDuration();
        } else {
            startPageTimer();
        }
    }

    @Subscribe
    public void onChildCommentChanged(CommentPairEvent event) {
        if (pagerAdapter == null) {
            return;
        }
        event.getFirst();
        CommentBean item = event.getSecond();
        int count = event.getCount();

        CommentFragment listFragment = (CommentFragment) pagerAdapter.getItem(0);
        if (listFragment != null) {
            // update the reply count of the comment card
            CardDataItemForPlayer card = listFragment.findCardByCmtId(item.getCmtId(), 2);
            if (card != null && card.getComment() != null) {
                card.getComment().setReplyNum(count == 1 ? card.getComment().getReplyNum() + 1 : card.getComment().getReplyNum() - 1);
                CommentCard commentCard = (CommentCard) listFragment.findCardView(card);
                // Only a card view that is currently found is rebound; otherwise only the data
                // item changes.
                if (commentCard != null) {
                    commentCard.bindCardData(card);
                }
            }

            // refresh the comment footer card
            card = listFragment.findCardByCmtId(item.getCmtId(), 6);
            if (card != null && card.getComment() != null) {
                CommentFooterCard footerCard = (CommentFooterCard) listFragment.findCardView(card);
                if (footerCard != null) {
                    footerCard.bindCardData(card);
                }
            }
        }
    }

    @Subscribe
    public void onCommentLikeStatusSync(CommentLikeEvent event) {
        // Events without a comment id are ignored; otherwise the like status is handed to the view
        // of the list card with that id.
        if (pagerAdapter == null || event == null || event.cmtId == null) {
            return;
        }

        CommentFragment listFragment = (CommentFragment) pagerAdapter.getItem(0);
        if (listFragment != null) {
            CardDataItemForPlayer card = listFragment.findCardByCmtId(event.cmtId, 2);
            if (card != null) {
                ICardView cardView = listFragment.findCardView(card);
                if (cardView != null) {
                    cardView.handleCommand(14, event.likeStatus);
                }
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is reused when the fragment's view is recreated, so inflation happens
        // only once, but binding, the pager and EventBus registration are redone each time.
        if (rootView == null) {
            rootView = inflater.inflate(video.perfection.com.playermodule.R.layout.player_module_comment_page_container_ui, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);

        setupPager();
        initData();
        // Matched by unregister in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this);

        return rootView;
    }

    private void setupPager() {
        // A new adapter is created each time, but createPageFragments reuses pages that the child
        // FragmentManager still holds.
        pagerAdapter = new CommentPagerAdapter(getChildFragmentManager(), createPageFragments());
        playerModuleCommentPagerContainer.setAdapter(pagerAdapter);
        playerModuleCommentPagerContainer.setCurrentItem(isDetailMode ? 1 : 0);
        // Swiping is off in detail mode, leaving setCurrentItem calls as the only way to move.
        playerModuleCommentPagerContainer.setScrollable(!isDetailMode);
    }

    private void initData() {
        // Replays the stored data with fromFeed forced to true, then hands the listener to the new
        // pages.
        updateCommentData(commentId, feedId, sourceName, true, userName, replyToName, isDetailMode, replyCommentId);
        propagateListener();
    }

    private List<Fragment> createPageFragments() {
        FragmentManager fm = getChildFragmentManager();
        CommentFragment listFragment = null;

        List<Fragment> fragments = new ArrayList<>();
        // Looks up pages by the tag FragmentPagerAdapter gives fragments it has added, so after a
        // view recreation the existing fragments and their state are reused rather than
        // duplicated.
        Fragment fragment = fm.findFragmentByTag(fragmentTag(playerModuleCommentPagerContainer.getId(), 0));
        if (fragment instanceof CommentFragment) {
            listFragment = (CommentFragment) fragment;
        }
        listFragment = listFragment != null ? listFragment : new CommentFragment();
        listFragment.setPageListener(this);
        fragments.add(listFragment);

        CommentDetailFragment detailFragment = null;
        fragment = fm.findFragmentByTag(fragmentTag(playerModuleCommentPagerContainer.getId(), 1));
        if (fragment instanceof CommentDetailFragment) {
            detailFragment = (CommentDetailFragment) fragment;
        }
        detailFragment = detailFragment != null ? detailFragment : new CommentDetailFragment();
        detailFragment.setPageListener(this);
        fragments.add(detailFragment);

        return fragments;
    }

    /**
     * Follows FragmentPagerAdapter's tag format, which matches because getItemId returns the
     * position; view id 42 and page 1 give "android:switcher:42:1".
     */
    private static String fragmentTag(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // A resource id of 0 means no animation, and an exit then triggers the comment refresh at
        // once.
        if (nextAnim != 0) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            if (anim != null) {
                // Enter animations only track isAnimating; exit animations are wrapped in a set
                // whose end also asks the listener to refresh comments.
                if (enter) {
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            isAnimating = true;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isAnimating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    return anim;
                } else {
                    AnimationSet set = new AnimationSet(false);
                    set.addAnimation(anim);
                    set.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            isAnimating = true;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isAnimating = false;
                            if (commentListener != null) {
                                commentListener.onCommentsRefresh();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    return set;
                }
            }
        } else {

            if (!enter && commentListener != null) {
                commentListener.onCommentsRefresh();
            }

        }
        // Reached when nextAnim is 0 or the animation failed to load; in the latter case no
        // refresh is sent.
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView binds the kept rootView again.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pages come from a fixed list instead of being created in getItem, so getItem(i) can be
     * called freely to reach the live fragments; getItemId returns the position, which keeps the
     * tags in line with fragmentTag.
     */
    private class CommentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public CommentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments == null ? null : fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
