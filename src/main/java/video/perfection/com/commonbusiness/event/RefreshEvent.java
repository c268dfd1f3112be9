/*
 * Fieldless event; the index delivers it to UserVideoListFragment's onRefreshEvent.
 */
package video.perfection.com.commonbusiness.event;

public class RefreshEvent {
}
