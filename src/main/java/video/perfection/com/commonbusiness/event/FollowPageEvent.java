/*
 * Immutable event carrying a single followed flag, which defaults to false and is replaced by the
 * constructor argument.
 */
package video.perfection.com.commonbusiness.event;

public class FollowPageEvent {

    private boolean followed = false;

    public FollowPageEvent(boolean followed) {
        this.followed = followed;
    }

    public boolean isFollowed() {
        return followed;
    }
}
