package video.perfection.com.commonbusiness.event;

/**
 * Asks the main page to load its data.
 */
public class LoadDataEvent {
}
