/*
 * Base fragment that ties RxJava disposables to the view lifetime and presenters to the fragment
 * lifetime, and implements BaseView with toast messages. onCreateView creates the disposable set,
 * onDestroyView disposes and nulls it, and a later onCreateView makes a fresh one. Presenters
 * registered through add are detached and forgotten in onDestroy.
 */
package video.perfection.com.commonbusiness.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import lab.com.commonview.toast.ToastUtils;
import video.perfection.com.commonbusiness.base.presenter.BasePresenter;

public class BaseRxFragment extends LifecycleFragment implements BaseView {
    private CompositeDisposable mCompositeDisposableForOnDestroy;
    private List<BasePresenter> mPresenters = new ArrayList<>();

    public BaseRxFragment() {
        super();
    }

    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created only when missing, so repeated onCreateView calls within one view lifetime share
        // the same set.
        if (this.mCompositeDisposableForOnDestroy == null) {
            this.mCompositeDisposableForOnDestroy = new CompositeDisposable();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onDestroyView() {
        super.onDestroyView();
        if (this.mCompositeDisposableForOnDestroy != null) {
            try {
                this.mCompositeDisposableForOnDestroy.dispose();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }

            // Nulling the set makes addRxDestroy refuse new work until the next onCreateView.
            this.mCompositeDisposableForOnDestroy = null;
        }

    }

    /**
     * The presenter is detached from this page when the page is destroyed.
     */
    public void add(BasePresenter presenter) {
        mPresenters.add(presenter);
    }

    public void onDestroy() {
        super.onDestroy();
        // Each registration is detached once, so a presenter added twice is detached twice; the
        // list is then emptied.
        for (BasePresenter presenter : mPresenters) {
            presenter.detach();
        }
        mPresenters.clear();
    }

    public String name() {
        return this.getClass().getSimpleName();
    }

    public void showProgress() {
    }

    public void showMsg(String msg) {
        ToastUtils.makeText(this.getActivity(), msg).show();
    }

    public void dismissProgress() {
    }

    public Context getContext() {
        return this.getActivity();
    }

    public boolean isActive() {
        // True until the fragment is detached from its activity; it does not check whether a view
        // exists.
        return !this.isDetached();
    }

    /**
     * Returns false and logs when no view lifetime is active, leaving the disposable untracked;
     * otherwise it is disposed with the view in onDestroyView.
     */
    public boolean addRxDestroy(Disposable disposable) {
        boolean result;
        if (this.mCompositeDisposableForOnDestroy == null) {
            Log.e(this.TAG, "addRxDestroy should be called between onCreateView and onDestroyView");
            result = false;
        } else {
            this.mCompositeDisposableForOnDestroy.add(disposable);
            result = true;
        }

        return result;
    }

    public void remove(Disposable disposable) {
        if (this.mCompositeDisposableForOnDestroy != null) {
            this.mCompositeDisposableForOnDestroy.remove(disposable);
        } else {
            Log.e(this.TAG, "remove should not be called after onDestroy");
        }

    }
}
