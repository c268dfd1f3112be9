/*
 * Declares an empty class with no fields, methods or JSON mapping.
 */
package video.perfection.com.commonbusiness.model;

public class NotificationConfigItemWrapper {
}
