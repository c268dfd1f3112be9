package com.smart.video.ui;

import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.event.FollowEvent;

/**
 * Users recommended to follow, shown by FollowActivity's recommend page: the recommended friend
 * list on its own screen.
 */
public class FollowRecommendFragment extends UserRecommendFriendListFragment {

    // Declared here as well: the event bus index names this class's own handler.
    @Subscribe
    @Override
    public void onFollowEvent(FollowEvent event) {
        super.onFollowEvent(event);
    }
}
