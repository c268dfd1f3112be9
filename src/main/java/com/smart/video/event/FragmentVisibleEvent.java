package com.smart.video.event;

import com.smart.video.follow.FollowFragmentNew;
import com.smart.video.index.RecommendFragmentNew;

/**
 * Posted by a page of the index pager when it first becomes visible; exactly one of the two
 * fragments is set.
 */
public class FragmentVisibleEvent {
    public static final int TYPE_PAGE_PREPARED = 16;

    private final RecommendFragmentNew recommendFragment;
    private final FollowFragmentNew followFragment;

    public FragmentVisibleEvent(RecommendFragmentNew recommendFragment, FollowFragmentNew followFragment) {
        this.recommendFragment = recommendFragment;
        this.followFragment = followFragment;
    }

    public int getType() {
        return TYPE_PAGE_PREPARED;
    }

    public RecommendFragmentNew getRecommendFragment() {
        return recommendFragment;
    }

    public FollowFragmentNew getFollowFragment() {
        return followFragment;
    }
}
