/*
 * Subclass of SpaceDecoration with the same even spacing on every side.
 */
package lab.com.commonview.recyclerview.decoration;

/**
 * 同SpaceDecoration
 */
public class SpacingItemDecoration extends SpaceDecoration {

    public SpacingItemDecoration(int space) {
        super(space);
    }
}
