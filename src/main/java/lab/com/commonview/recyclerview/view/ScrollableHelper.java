/*
 * Stores one content provider and answers whether its view is at the top. Both setters write the
 * same field, so the last call wins.
 */
package lab.com.commonview.recyclerview.view;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * 记录ScrollableLayout当前的内容view，判断它是否已滚到顶部
 */
public class ScrollableHelper {

    /**
     * 同helper.ContentProvider2
     */
    public interface ContentProvider2 extends lab.com.commonview.recyclerview.view.helper.ContentProvider2 {
    }

    private lab.com.commonview.recyclerview.view.helper.ContentProvider2 provider;

    public void setCurrentContentProvider(lab.com.commonview.recyclerview.view.helper.ContentProvider2 provider) {
        this.provider = provider;
    }

    public void setCurrentScrollableContainer(ContentProvider2 provider) {
        this.provider = provider;
    }

    /**
     * 没有内容view，或者内容已不能再向上滚动
     */
    public boolean isTop() {
        View view = provider == null ? null : provider.getContentView();
        // With no provider or no view it counts as at the top; otherwise it is at the top when the
        // view cannot scroll toward its start (direction -1).
        return view == null || !ViewCompat.canScrollVertically(view, -1);
    }
}
