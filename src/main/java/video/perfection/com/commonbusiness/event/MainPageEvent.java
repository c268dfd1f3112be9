package video.perfection.com.commonbusiness.event;

/**
 * Asks the main page to show one of its parts.
 */
public enum MainPageEvent {
    show_msg
}
