/*
 * RecyclerView adapter over a list of card data items. The item type serves as the view type, so
 * the factory builds one card view per holder and binding only swaps data. Appends and removals
 * send precise insert and remove notifications, while front insertions, clear and setItems send
 * notifyDataSetChanged.
 */
package video.perfection.com.commonbusiness.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerCardAdapter<D extends CardDataItem, P extends CardPresenter> extends RecyclerView.Adapter
        implements CardDataSource<D> {
    protected Context context;
    protected CardViewFactory<D, P> viewFactory;
    protected List<D> items;
    protected CardEventListener<D, P> eventListener;

    public RecyclerCardAdapter(Context context, CardEventListener<D, P> listener, CardViewFactory<D, P> factory) {
        this.context = context;
        viewFactory = factory;
        // Throws because createHolder uses the factory unchecked; a null listener is passed to
        // cards as is.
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
        if (item != null) {
            if (top) {
                // Front insertion shifts every position, so a full refresh is sent instead of a
                // single insert.
                items.add(0, item);
                notifyDataSetChanged();
            } else {
                items.add(item);
                // The new item is last, so adding to 4 items notifies position 4.
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    @Override
    public void addAll(List<D> list, boolean top) {
        if (list != null && !list.isEmpty()) {
            if (top) {
                items.addAll(0, list);
                notifyDataSetChanged();
            } else {
                items.addAll(list);
                // If the list was empty before this call, every item is new and a full refresh
                // replaces the range notification.
                if (items.size() == list.size()) {
                    notifyDataSetChanged();
                } else {
                    // The range starts at the old size: 5 existing items plus 3 new give a size of
                    // 8 and notify positions 5 to 7.
                    notifyItemRangeInserted(items.size() - list.size(), list.size());
                }
            }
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


    /**
     * Replaces the contents; a null or empty argument leaves the list empty and still sends a full
     * refresh. Elements are copied into the adapter's own list, so later changes to the argument
     * list do not affect it.
     */
    public void setItems(List<D> cards) {
        items.clear();
        if (cards != null && !cards.isEmpty()) {
            items.addAll(cards);
        }
        notifyDataSetChanged();
    }


    @Override
    public D findByType(int type) {
        for (D data : items) {
            if (data.getType() == type) {
                return data;
            }
        }
        return null;
    }

    @Override
    public List<D> getItems() {
        // Returns the live list rather than a copy, so outside changes must be followed by a
        // notify call.
        return items;
    }

    @Override
    public void removeByType(int type) {
        D result = findByType(type);
        if (result != null) {
            // The index is taken before removal because the notification needs it. It cannot be
            // -1, since findByType returned an element of this list.
            int index = items.indexOf(result);
            items.remove(result);
            notifyItemRemoved(index);
        }
    }

    @Override
    public void remove(D item) {
        if (item != null) {
            int index = items.indexOf(item);
            items.remove(item);
            // indexOf returns -1 if the item was not in the list, and then no notification is
            // sent.
            if (index >= 0) {
                notifyItemRemoved(index);
            }
        }
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not stay attached to an item across insertions or
        // removals.
        return position;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the item type returned by getItemViewType for the position being created.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast succeeds because onCreateViewHolder returns a holder built by createHolder,
        // unless a subclass changes that.
        bindHolder((RecyclerCardHolder) holder, position);
    }

    public RecyclerCardHolder createHolder(ViewGroup parent, int viewType) {
        // The listener is attached once per created view; later binds only change the data.
        ICardView<D, P> cardView = viewFactory.createCardView(context, viewType);
        cardView.setCardEventListener(eventListener);
        return new RecyclerCardHolder<>(cardView.getView());
    }

    public void bindHolder(RecyclerCardHolder holder, int position) {
        // Reads the same position used for getItemViewType, so the card view built for that type
        // receives the item.
        final D data = items.get(position);
        holder.cardView.bindCardData(data);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }


    public static class RecyclerCardHolder<Di extends CardDataItem, Pi extends CardPresenter> extends RecyclerView.ViewHolder {
        ICardView<Di, Pi> cardView;

        public RecyclerCardHolder(View v) {
            super(v);
            // The factory's view must itself implement ICardView, or this cast throws
            // ClassCastException.
            cardView = (ICardView<Di, Pi>) v;
        }
    }

}
