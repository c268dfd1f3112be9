/*
 * Fieldless event type; receivers can tell it apart only by its class.
 */
package video.perfection.com.commonbusiness.event;

public class EmptyEvent {
}
