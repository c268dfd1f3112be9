package video.perfection.com.commonbusiness.event;

/**
 * A new message has arrived by push.
 */
public class MsgNotifyEvent {
}
