/*
 * Enum of three view actions that carry no fields or behaviour.
 */
package video.perfection.com.commonbusiness.event;

public enum ViewAction {
    SHOW,
    CLEAR,
    ItemChange;
}
