/*
 * Event type with no fields; receivers can tell it apart only by its class.
 */
package video.perfection.com.commonbusiness.event;

public class PlaceholderEvent {
}
