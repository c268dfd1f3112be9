/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package video.perfection.com.commonbusiness.event;

public class ClickEvent {
}
