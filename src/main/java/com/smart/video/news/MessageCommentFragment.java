package com.smart.video.news;

/**
 * Function: 评论消息
 * <p>
 * a) category：消息分类
 */

public class MessageCommentFragment extends MessageForAllFragment {

    /**
     * Same list as the all-messages screen, narrowed to comment messages by this category.
     */
    @Override
    public String getCategory() {
        return "comment";
    }
}
