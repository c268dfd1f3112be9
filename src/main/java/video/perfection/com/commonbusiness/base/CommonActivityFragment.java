/*
 * Base fragment that inflates its content once from getLayoutId and reuses it, optionally binds
 * ButterKnife views and registers on the EventBus, and takes part in the host's back-press
 * dispatch through BackPressHandler. onCreateView registers, creates the disposable set via super,
 * inflates if needed, picks up the host's nav bar, binds, then calls onContentViewCreated before
 * initContent. onDestroyView undoes the binding and the registration.
 */
package video.perfection.com.commonbusiness.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import lab.com.commonview.SimpleCommNavUi;

import org.greenrobot.eventbus.EventBus;

public abstract class CommonActivityFragment extends BaseRxFragment implements CommonWithTitleActivity.BackPressHandler {
    protected View contentView;
    protected SimpleCommNavUi navUi;
    protected Unbinder butterKnifeUnbinder;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (usesEventBus()) {
            // Registration happens on every onCreateView and is undone in onDestroyView, so a
            // subclass's usesEventBus must return the same value both times.
            EventBus.getDefault().register(this);
        }
        super.onCreateView(inflater, container, savedInstanceState);
        if (null == contentView) {
            // Inflated only once and with no parent, so the same view is returned after view
            // recreation and its root layout params from XML are not applied.
            contentView = inflater.inflate(getLayoutId(), null);
        }

        Context context = getContext();
        if (context instanceof lab.com.commonview.SimpleCommNavUi.NavUiProvider) {
            // navUi stays null unless the host implements NavUiProvider.
            navUi = ((lab.com.commonview.SimpleCommNavUi.NavUiProvider) context).getNavUi();
        }
        if (usesButterKnife()) {
            butterKnifeUnbinder = ButterKnife.bind(this, contentView);
        }
        onContentViewCreated(contentView);
        initContent();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        if (null != butterKnifeUnbinder) {
            butterKnifeUnbinder.unbind();
        }
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initContent();


    protected boolean usesButterKnife() {
        return false;
    }

    protected boolean usesEventBus() {
        return false;
    }

    protected void onContentViewCreated(View view) {
    }

    /**
     * Subclass can override this method to handle action when the user presses the back button.
     *
     * @return whether this method consumes the callback, if true, the whole process will return inside this method,
     * otherwise, the default behavior will apply.
     */
    @Override
    public boolean handleBackPressed() {
        return false;
    }
}
