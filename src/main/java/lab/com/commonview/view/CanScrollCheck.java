/*
 * Single check that reports whether scrolling is currently possible.
 */
package lab.com.commonview.view;

public interface CanScrollCheck {
    boolean canScroll();
}
