/*
 * Contract every card view meets, so adapters can bind data, fetch the backing View, receive
 * clicks, and pass presenters or commands to it.
 */
package video.perfection.com.commonbusiness.card;

import android.view.View;

public interface ICardView<D extends CardDataItem, P extends CardPresenter>
        extends View.OnClickListener {

    void setCardEventListener(CardEventListener<D, P> listener);

    void bindCardData(D data);

    D getCardDataItem();

    View getView();

    void attachPresenter(P p);

    Object handleCommand(int cmd, Object... obj);
}
