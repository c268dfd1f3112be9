package com.smart.video.news;

/**
 * Function: 关注和收藏消息
 * <p>
 * a) category：消息分类
 */

public class MessageFollowFragment extends MessageForAllFragment {

    /**
     * Same list as the all-messages screen, narrowed to follow and favorite messages.
     */
    @Override
    public String getCategory() {
        return "followfavorite";
    }
}
