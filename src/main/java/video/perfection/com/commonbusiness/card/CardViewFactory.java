/*
 * Builds a card view for a given view type and reports how many view types adapters should
 * declare.
 */
package video.perfection.com.commonbusiness.card;

import android.content.Context;

public interface CardViewFactory<D extends CardDataItem, P extends CardPresenter> {

	ICardView<D, P> createCardView(Context context, int viewType);

	int getViewTypeCount();
}
