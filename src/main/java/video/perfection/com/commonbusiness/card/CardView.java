/*
 * Base RelativeLayout for one card. The constructor inflates the subclass layout into this view
 * and then calls initViews. bindCardData stores the item and passes it to onBindCardData. Clicks
 * are throttled before they reach onCardClick, and attachPresenter links a presenter to this view
 * and delivers the current item and the presenter to the listener.
 */
package video.perfection.com.commonbusiness.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class CardView<D extends CardDataItem, P extends CardPresenter> extends RelativeLayout implements ICardView<D, P> {
    protected D cardDataItem;
    private long lastClickTime;
    protected CardEventListener<D, P> cardEventListener;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs during super-construction of any subclass, so getLayoutResourceId and initViews
        // execute before subclass field initializers. They must not rely on subclass fields.
        getCurrentIndex();
    }

    private void getCurrentIndex() {
        LayoutInflater.from(getContext()).inflate(getLayoutResourceId(), this, true);
        initViews();
    }


    protected abstract int getLayoutResourceId();

    @Override
    public final void onClick(View v) {
        long currTime = System.currentTimeMillis();
        // ignore clicks that follow the previous one within 200 ms
        if (currTime - lastClickTime < 200) {
            return;
        }
        // Only accepted clicks move the timestamp. With taps 150 ms apart, the tap at 0 passes,
        // the one at 150 is dropped and the one at 300 passes, so every other tap gets through.
        lastClickTime = System.currentTimeMillis();
        onCardClick(v);
    }


    public final D getCardDataItem() {
        return cardDataItem;
    }


    protected abstract void initViews();

    protected abstract void onBindCardData(D cardDataItem);

    public abstract void onCardClick(View view);

    public final View getView() {
        return this;
    }

    @Override
    public final void attachPresenter(P p) {
        if (cardEventListener != null) {
            p.setCardView(this);
            cardEventListener.onCardEvent(cardDataItem, p);
        }
    }

    @Override
    public void setCardEventListener(CardEventListener<D, P> l) {
        cardEventListener = l;
    }

    public final void bindCardData(D cardDataItem) {
        this.cardDataItem = cardDataItem;
        // The field is assigned before the null check, so a null argument clears the stored item
        // and then throws.
        if (this.cardDataItem == null)
            throw new IllegalArgumentException("can't bindCardData2CardView because of params cardDataItem is null");
        onBindCardData(this.cardDataItem);
    }


    @Override
    public Object handleCommand(int cmd, Object... obj) {
        return null;
    }
}
