/*
 * Holds a fixed view type and, once CardView.attachPresenter runs, a reference back to that card
 * view.
 */
package video.perfection.com.commonbusiness.card;

public class CardPresenter {
    private ICardView cardView;
    private int viewType;

    public CardPresenter(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public ICardView getCardView() {
        return cardView;
    }

    public void setCardView(ICardView cardView) {
        this.cardView = cardView;
    }
}
