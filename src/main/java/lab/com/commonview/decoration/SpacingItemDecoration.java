/*
 * Subclass of SpaceItemDecoration that passes all eight arguments straight through, so its offsets
 * match that class exactly.
 */
package lab.com.commonview.decoration;

/**
 * 同SpaceItemDecoration
 */
public class SpacingItemDecoration extends SpaceItemDecoration {

    public SpacingItemDecoration(int left, int top, int right, int bottom, int horizontalSpace, int verticalSpace, int itemCount, boolean horizontal) {
        super(left, top, right, bottom, horizontalSpace, verticalSpace, itemCount, horizontal);
    }
}
