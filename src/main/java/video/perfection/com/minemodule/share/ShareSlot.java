/*
 * Declares an empty public class with no fields or methods.
 */
package video.perfection.com.minemodule.share;

public class ShareSlot {
}
