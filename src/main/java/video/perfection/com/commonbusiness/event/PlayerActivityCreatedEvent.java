package video.perfection.com.commonbusiness.event;

/**
 * The full screen player page has opened.
 */
public class PlayerActivityCreatedEvent {
}
