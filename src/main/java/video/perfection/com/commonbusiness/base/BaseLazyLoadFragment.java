/*
 * Runs onLazyLoad once per fragment lifetime, at the first moment the fragment both has a view and
 * is visible to the user, and reports visibility changes through onVisibilityChanged.
 * setUserVisibleHint covers hints that arrive after the view exists, while onViewCreated covers
 * hints set before it. resetState in onCreate and onDestroy re-arms the pending load.
 */
package video.perfection.com.commonbusiness.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

public class BaseLazyLoadFragment extends BaseRxFragment {
    private boolean lazyLoadPending;
    private boolean lazyLoaded;
    private View rootView;
    private boolean useCachedView;

    public BaseLazyLoadFragment() {
        super();
    }

    /**
     * Before the first view exists this only stores the hint; onViewCreated reads it later.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.rootView != null) {
            if (this.lazyLoadPending && isVisibleToUser) {
                this.onLazyLoad();
                this.lazyLoadPending = false;
            }
            if (isVisibleToUser) {
                this.onVisibilityChanged(true);
                this.lazyLoaded = true;
            } else if (this.lazyLoaded) {
                this.lazyLoaded = false;
                this.onVisibilityChanged(false);
            }
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.resetState();
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is recorded; onDestroyView does not clear rootView, so a recreated
        // view skips the lazy-load and visibility steps.
        if (this.rootView == null) {
            this.rootView = view;
            if (this.getUserVisibleHint()) {
                if (this.lazyLoadPending) {
                    this.onLazyLoad();
                    this.lazyLoadPending = false;
                }
                this.onVisibilityChanged(true);
                this.lazyLoaded = true;
            }
        }

        // With the cached-view flag on, which is the default after resetState, the superclass
        // receives the first view rather than the newly created one.
        super.onViewCreated(this.useCachedView ? this.rootView : view, savedInstanceState);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onDestroy() {
        super.onDestroy();
        this.resetState();
    }

    private void resetState() {
        this.lazyLoadPending = true;
        this.lazyLoaded = false;
        this.rootView = null;
        this.useCachedView = true;
    }

    protected void setUseCachedView(boolean useCachedView) {
        this.useCachedView = useCachedView;
    }

    protected void onVisibilityChanged(boolean visible) {
    }

    protected void onLazyLoad() {
    }

    protected boolean isLazyLoaded() {
        return this.lazyLoaded;
    }

    public boolean needsLazyLoad() {
        return this.lazyLoadPending;
    }
}
