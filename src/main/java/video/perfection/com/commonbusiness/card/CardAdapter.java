/*
 * BaseAdapter for list widgets that builds each row through a CardViewFactory, chosen by the
 * item's int type. The mutators change the items list and call notifyDataSetChanged only when an
 * argument is actually added or removed. getView creates a card view only when no convertView is
 * supplied, gives the new card the event listener, keeps the card in a holder stored as the view's
 * tag, and binds the item on every call.
 */
package video.perfection.com.commonbusiness.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter<D extends CardDataItem, P extends CardPresenter> extends BaseAdapter
        implements CardDataSource<D> {
    protected Context context;
    protected CardViewFactory<D, P> viewFactory;
    protected List<D> items;
    protected CardEventListener<D, P> eventListener;

    /**
     * Throws if the factory is null because getView and getViewTypeCount use it unchecked. A null
     * listener is accepted and handed to every card view as is.
     */
    public CardAdapter(Context context, CardEventListener<D, P> listener, CardViewFactory<D, P> factory) {
        this.context = context;
        viewFactory = factory;
        if (viewFactory == null)
            throw new IllegalArgumentException("ICardItemViewFactory must be not null");
        eventListener = listener;

        items = new ArrayList<>(32);
    }

    @Override
    public void add(D item) {
        add(item, false);
    }

    @Override
    public void add(D item, boolean top) {
        // Null items are ignored without any notification. When top is true the item goes to index
        // 0, which shifts every existing position by one.
        if (item != null) {
            if (top) {
                items.add(0, item);
            } else {
                items.add(item);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void addAll(List<D> list, boolean top) {
        // A null or empty list is a no-op, so no refresh is triggered.
        if (list != null && !list.isEmpty()) {
            if (top) {
                items.addAll(0, list);
            } else {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void addAll(List<D> list) {
        addAll(list, false);
    }

    @Override
    public void clear() {
        if (!items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public D findByType(int type) {
        // Linear scan that returns the first item with the type, or null when none matches.
        for (D data : items) {
            if (data.getType() == type) {
                return data;
            }
        }
        return null;
    }

    @Override
    public List<D> getItems() {
        // Returns the live backing list rather than a copy. Changes made through it reach the
        // screen only after notifyDataSetChanged.
        return items;
    }

    @Override
    public void removeByType(int type) {
        // Removes only the first match; further items of the same type stay in the list.
        D result = findByType(type);
        if (result != null) {
            items.remove(result);
            notifyDataSetChanged();
        }
    }

    @Override
    public void remove(D item) {
        if (item != null) {
            // notifyDataSetChanged runs even when the item was not in the list.
            items.remove(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items are inserted or removed before them.
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list widget ask isEnabled for each position instead of
        // treating all rows as enabled.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final D data = items.get(position);

        View view = convertView;
        // ListView only hands back a recycled view that had the same getItemViewType, so a
        // non-null convertView already matches this item's type and is only rebound.
        if (view == null) {
            ICardView<D, P> cardView = viewFactory.createCardView(context, data.getType());
            cardView.setCardEventListener(eventListener);
            view = cardView.getView();
        }
        CardAdapterHolder<D, P> holder;
        // The holder is made once per view, and its cardView is the view itself, so every factory
        // view must implement ICardView or the cast fails.
        if (view.getTag() instanceof CardAdapterHolder) {
            holder = (CardAdapterHolder<D, P>) view.getTag();
        } else {
            holder = new CardAdapterHolder<>();
            holder.cardView = (ICardView<D, P>) view;
            view.setTag(holder);
        }
        holder.cardView.bindCardData(data);
        return view;
    }

    /**
     * The item type doubles as the list view type. ListView requires it to lie in 0 to
     * getViewTypeCount() minus 1, so the factory's count must cover every type in use.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return viewFactory.getViewTypeCount();
    }

    private static class CardAdapterHolder<Di extends CardDataItem, Pi extends CardPresenter> {
        ICardView<Di, Pi> cardView;
    }
}
