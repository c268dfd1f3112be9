/*
 * Base fragment for list screens that inflates a layout chosen by the subclass and builds a
 * MainCardAdapter from the subclass's event listener and the shared card factory. Subclasses
 * provide the layout id and the listener, and configure the adapter. All three hooks run only
 * during the first onCreateView of an instance.
 */
package com.smart.video.mainbase;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;
import com.smart.video.maincard.MainCardFactory;
import com.smart.video.maincard.card.MainCardAdapter;

import video.perfection.com.commonbusiness.base.BaseRxFragment;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.RecyclerCardAdapter;

public abstract class BaseRxListFragmentForMain extends BaseRxFragment {

    /**
     * Replaced by every onCreateView and released in onDestroyView, so each create must be paired
     * with a destroy.
     */
    private Unbinder unbinder;
    private View rootView;

    /**
     * Null until the first onCreateView; after that, the same adapter lasts as long as the
     * fragment instance.
     */
    protected MainCardAdapter cardAdapter;

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The root view is kept across view recreation, so inflation and adapter setup happen
        // only on the first call; later calls bind again and return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);

            unbinder = ButterKnife.bind(this, rootView);

            cardAdapter = new MainCardAdapter(getActivity(), createCardProvider(),
                    MainCardFactory.getInstance());

            // Runs after the adapter is constructed, so subclasses receive a complete adapter to
            // configure.
            setupCardAdapter(cardAdapter);
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds on every destroy; each create binds the kept root view again.
        unbinder.unbind();
    }

    protected abstract
    @LayoutRes
    int getLayoutId();

    protected abstract void setupCardAdapter(RecyclerCardAdapter<CardDataItemForMain,
            CardAction> adapter);

    protected abstract CardEventListener<CardDataItemForMain, CardAction> createCardProvider();
}
