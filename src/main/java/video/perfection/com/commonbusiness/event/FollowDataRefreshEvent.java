package video.perfection.com.commonbusiness.event;

/**
 * The follow feed has been loaded again; hasData tells whether it holds videos.
 */
public class FollowDataRefreshEvent {
    public final boolean hasData;

    public FollowDataRefreshEvent(boolean hasData) {
        this.hasData = hasData;
    }
}
