/*
 * Base for lazily loaded list fragments that keep one inflated root view across view recreations.
 * On the first onCreateView the layout from getLayoutRes is inflated, ButterKnife is bound if
 * shouldBindButterKnife allows, and a PlayerCardPresenter is built with the listener from
 * createCardFactory. Only after that do initView and setActionListener run, so subclasses can use
 * cardAdapter in both. Later calls return the cached view and only bind ButterKnife again;
 * onDestroyView releases that binding.
 */
package video.perfection.com.playermodule.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import video.perfection.com.commonbusiness.base.BaseLazyLoadFragment;
import video.perfection.com.commonbusiness.card.CardAdapter;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.playercard.PlayerCardFactory;
import video.perfection.com.playermodule.playercard.PlayerCardPresenter;

public abstract class BaseRxListFragmentForPlayer extends BaseLazyLoadFragment{
    /**
     * Survives onDestroyView, so a returning fragment gets back the same view and list instead of
     * a fresh inflation.
     */
    protected View cachedRootView;
    protected PlayerCardPresenter cardAdapter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if(cachedRootView == null){
            cachedRootView = inflater.inflate(getLayoutRes(), container, false);
            if(shouldBindButterKnife()){
                unbinder = ButterKnife.bind(this, cachedRootView);
            }
            cardAdapter = new PlayerCardPresenter(getContext(), createCardFactory(),
                    PlayerCardFactory.getInstance()
            );
            initView(cachedRootView);
            setActionListener(cardAdapter);
        } else if(shouldBindButterKnife()){
            unbinder = ButterKnife.bind(this, cachedRootView);
        }
        return cachedRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null when shouldBindButterKnife returns false, so nothing is unbound
        // then.
        if(unbinder != null){
            unbinder.unbind();
        }
    }

    protected boolean shouldBindButterKnife() {
        return true;
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void initView(View rootView);


    protected abstract CardEventListener<CardDataItemForPlayer, CardAction> createCardFactory();

    protected abstract void setActionListener(
            CardAdapter<CardDataItemForPlayer, CardAction> actionCallback
    );

}
