package video.perfection.com.commonbusiness.model;

/**
 * Marks an int that holds a android.view.Gravity value for where a share panel is laid out.
 */
public @interface LayoutGravity {
}
