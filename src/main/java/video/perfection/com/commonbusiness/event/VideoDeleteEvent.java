/*
 * Mutable event holding one string; the index delivers it to video-delete handlers in two user
 * fragments.
 */
package video.perfection.com.commonbusiness.event;

public class VideoDeleteEvent {
    String text;

    public VideoDeleteEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
