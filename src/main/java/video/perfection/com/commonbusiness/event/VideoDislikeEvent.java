package video.perfection.com.commonbusiness.event;

/**
 * A dislike given from a card or a profile; the feed's DislikeEvent handlers receive it too.
 */
public class VideoDislikeEvent extends DislikeEvent {

    public VideoDislikeEvent(String videoId, String contentId, int page) {
        super(videoId, contentId, page);
    }
}
