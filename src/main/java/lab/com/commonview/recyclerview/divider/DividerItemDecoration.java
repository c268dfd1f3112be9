/*
 * Subclass of the decoration package's DividerItemDecoration, with the same protected constructor
 * and the same drawing.
 */
package lab.com.commonview.recyclerview.divider;

/**
 * 同recyclerview.decoration.DividerItemDecoration
 */
public class DividerItemDecoration extends lab.com.commonview.recyclerview.decoration.DividerItemDecoration {

    protected DividerItemDecoration(int height, int leftMargin, int rightMargin, int color) {
        super(height, leftMargin, rightMargin, color);
    }
}
