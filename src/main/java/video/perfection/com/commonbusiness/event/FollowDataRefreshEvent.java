package video.perfection.com.commonbusiness.event;

/**
 * The follow feed has been loaded again; hasData tells whether it holds videos. It reaches the
 * FollowPageEvent subscribers too, which hide the follow tab's new-videos badge.
 */
public class FollowDataRefreshEvent extends FollowPageEvent {
    public final boolean hasData;

    public FollowDataRefreshEvent(boolean hasData) {
        super(hasData);
        this.hasData = hasData;
    }
}
