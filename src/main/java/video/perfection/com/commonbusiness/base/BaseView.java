package video.perfection.com.commonbusiness.base;

import android.content.Context;

import io.reactivex.disposables.Disposable;

/**
 * The page a presenter works for: it shows messages and progress, and holds the presenter's
 * requests so they end with the page.
 */
public interface BaseView {

    Context getContext();

    boolean isActive();

    void showMsg(String msg);

    void showProgress();

    void dismissProgress();

    boolean addRxDestroy(Disposable disposable);
}
