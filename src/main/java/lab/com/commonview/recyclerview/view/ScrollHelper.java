/*
 * Holds only ScrollableContainer, a callback that hands out a scrollable view.
 */
package lab.com.commonview.recyclerview.view;

import android.view.View;

/**
 * 可滚动内容的容器
 */
public class ScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
