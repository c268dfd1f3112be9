package video.perfection.com.commonbusiness.event;

/**
 * The user does not want to see a video; page tells where the dislike was given.
 */
public class DislikeEvent {
    private final String videoId;
    private final String contentId;
    private final int page;

    public DislikeEvent(String videoId, String contentId, int page) {
        this.videoId = videoId;
        this.contentId = contentId;
        this.page = page;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getPage() {
        return page;
    }

    @Override
    public String toString() {
        return "DislikeEvent{videoId=" + videoId + ", contentId=" + contentId + ", page=" + page + "}";
    }
}
