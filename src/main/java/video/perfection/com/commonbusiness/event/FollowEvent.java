/*
 * Reports that one user, or a list of users, was followed or unfollowed, together with a source
 * code for where the change happened. Each constructor fills only one of userId and userIds and
 * leaves the other null, so readers must check both. Because both constructors take a @Nullable
 * second argument, a bare null literal matches both of them, and the call needs a cast to compile.
 */
package video.perfection.com.commonbusiness.event;

import java.util.List;

public class FollowEvent {
    /**
     * Starts at 0, which matches none of the SOURCE_TYPE constants 1 through 8, and stays there
     * until a caller assigns it.
     */
    public int source = 0;
    public static final int SOURCE_TYPE_FOLLOW = 1;
    public static final int SOURCE_TYPE_RECOMMEND = 2;
    public static final int SOURCE_TYPE_FANS = 3;
    public static final int SOURCE_TYPE_FRIEND_WECHAT = 4;
    public static final int SOURCE_TYPE_FRIEND_WEIBO = 5;
    public static final int SOURCE_TYPE_FRIEND_PHONE = 6;
    public static final int SOURCE_TYPE_RECOMMEND_VIEWPAGER = 7;
    public static final int SOURCE_TYPE_RECOMMEND_LIVE = 8;

    private boolean followed;

    private String userId;
    // 用来改变多个账号的状态
    private List<String> userIds;

    public FollowEvent(boolean followed, @android.support.annotation.Nullable String userId) {
        this.followed = followed;
        this.userId = userId;
    }

    public FollowEvent(boolean followed, @android.support.annotation.Nullable List<String> userIds) {
        this.followed = followed;
        this.userIds = userIds;
    }

    public boolean isFollowed() {
        return followed;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public String getUserId() {
        return userId;
    }


    @Override
    public String toString() {
        return "FollowEvent{" +
                "source=" + source +
                ", userId='" + userId + '\'' +
                ", isFollowed=" + followed +
                '}';
    }
}
