package video.perfection.com.commonbusiness.event;

/**
 * Constants are matched by name, so renaming one changes its value everywhere it is used.
 */
public enum MessageEventType {
    show_msg,
    refresh_msg_list;//update msg list
}
