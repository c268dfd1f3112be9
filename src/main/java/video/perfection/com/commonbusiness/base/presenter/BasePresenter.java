package video.perfection.com.commonbusiness.base.presenter;

import android.content.Context;

import video.perfection.com.commonbusiness.base.BaseView;

/**
 * A presenter bound to its view and to the page (host) it works for; once detached it stops
 * reaching either.
 */
public class BasePresenter<V extends ContextProvider> {
    protected V view;
    protected BaseView host;

    public BasePresenter(V view, BaseView host) {
        this.view = view;
        this.host = host;
    }

    /**
     * True while the page is still there to take results.
     */
    protected boolean isHostActive() {
        return host != null && view != null && host.isActive();
    }

    protected Context getContext() {
        return host != null ? host.getContext() : null;
    }

    public void detach() {
        view = null;
        host = null;
    }
}
