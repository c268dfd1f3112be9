/*
 * Declares the contract between the mine screen's presenter and view. Presenters extend
 * BasePresenter, bound to a MineView and a host BaseView. The view receives upload-result,
 * sync-state, data-loaded and hide-loading callbacks.
 */
package video.perfection.com.minemodule.login2;

import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.base.presenter.ContextProvider;

public interface MineContract {

    public static abstract class BasePresenter extends video.perfection.com.commonbusiness.base.presenter.BasePresenter<MineView> {
        public BasePresenter(MineView view, BaseView host) {
            super(view, host);
        }
    }

    public interface MineView extends ContextProvider {
        void onUploadResult(boolean success);

        void onSyncStateChanged(boolean syncing);

        void onDataLoaded();

        void hideLoading();
    }
}
