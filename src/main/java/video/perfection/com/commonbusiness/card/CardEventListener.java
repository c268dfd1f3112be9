/*
 * Callback through which a card view hands its current data item and a presenter to the host.
 */
package video.perfection.com.commonbusiness.card;

public interface CardEventListener<D extends CardDataItem, P extends CardPresenter> {
    void onCardEvent(D target, P presenter);
}
