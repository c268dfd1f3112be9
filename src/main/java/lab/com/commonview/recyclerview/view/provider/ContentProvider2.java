package lab.com.commonview.recyclerview.view.provider;

import lab.com.commonview.recyclerview.view.ScrollableHelper;

/**
 * 同ScrollableHelper.ContentProvider2
 */
public interface ContentProvider2 extends ScrollableHelper.ContentProvider2 {
}
