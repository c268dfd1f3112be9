/*
 * Immutable-by-convention event exposing one public videoUrl string.
 */
package video.perfection.com.commonbusiness.event;

public class VideoPlayEvent {
    public String videoUrl;

    public VideoPlayEvent(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
