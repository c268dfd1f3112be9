package video.perfection.com.commonbusiness.event;

/**
 * Asks the page that listens to share the content shareId names; from tells where it was asked.
 */
public class ShareEvent {
    public final String shareId;
    public final int from;

    public ShareEvent(String shareId, int from) {
        this.shareId = shareId;
        this.from = from;
    }
}
