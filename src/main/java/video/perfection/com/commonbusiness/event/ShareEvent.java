package video.perfection.com.commonbusiness.event;

/**
 * Asks to delete one's own video shareId names (the share dialog's way 10); from tells where it
 * was asked.
 */
public class ShareEvent {
    public final String shareId;
    public final int from;

    public ShareEvent(String shareId, int from) {
        this.shareId = shareId;
        this.from = from;
    }
}
