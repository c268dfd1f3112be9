/*
 * Subclass of DividerItemDecoration that passes height, margins and colour straight through; its
 * constructor is protected.
 */
package lab.com.commonview.recyclerview.decoration;

/**
 * 同DividerItemDecoration（由DividerItemDecoration.Builder生成）
 */
public class DividerDecoration extends DividerItemDecoration {

    protected DividerDecoration(int height, int leftMargin, int rightMargin, int color) {
        super(height, leftMargin, rightMargin, color);
    }
}
