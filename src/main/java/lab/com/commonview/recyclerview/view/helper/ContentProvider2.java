/*
 * Supplies the view whose scroll position ScrollableHelper checks.
 */
package lab.com.commonview.recyclerview.view.helper;

import android.view.View;

/**
 * 给ScrollableLayout提供当前可滚动的内容view
 */
public interface ContentProvider2 {
    View getContentView();
}
