/*
 * ViewPager adapter that keeps card data items in a list and builds each page through a
 * CardViewFactory, with the same list mutations and refresh rules as the list adapter. Views
 * recycled by ViewRecyclingPagerAdapter are reused only for the card type they were made for,
 * which is tracked in a weak map. Each returned page view ends up tagged with its Integer
 * position.
 */
package video.perfection.com.commonbusiness.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import lab.com.commonview.viewpager.ViewRecyclingPagerAdapter;

public class PagerCardAdapter<D extends CardDataItem, P extends CardPresenter> extends ViewRecyclingPagerAdapter
        implements CardDataSource<D> {
    protected Context context;
    protected CardViewFactory<D, P> viewFactory;
    protected List<D> items;
    protected CardEventListener<D, P> eventListener;
    /**
     * Maps each created view to the card type it was built for. Weak keys let discarded views be
     * collected without explicit removal from the map.
     */
    private final Map<View, Integer> viewTypes = new WeakHashMap<>();

    public PagerCardAdapter(Context context, CardEventListener<D, P> listener, CardViewFactory<D, P> factory) {
        this.context = context;
        viewFactory = factory;
        // Throws because getView uses the factory unchecked, while a null listener is accepted.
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
        // Null items are ignored. When top is true, insertion at index 0 shifts every existing
        // page position.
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
        // A null or empty list is a no-op, so no refresh is sent.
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
        for (D data : items) {
            if (data.getType() == type) {
                return data;
            }
        }
        return null;
    }

    @Override
    public List<D> getItems() {
        // Returns the live list rather than a copy, so outside changes need a notifyDataSetChanged
        // call to appear.
        return items;
    }

    @Override
    public void removeByType(int type) {
        // Removes only the first item with the type.
        D result = findByType(type);
        if (result != null) {
            items.remove(result);
            notifyDataSetChanged();
        }
    }

    @Override
    public void remove(D item) {
        if (item != null) {
            items.remove(item);
            // The refresh is sent even when the item was absent.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final D data = items.get(position);
        // Recycled views are reused only when they were created for the same card type.
        View view = convertView;
        // A view missing from the map yields null and fails the equals check. A view made for type
        // 2 and offered for a type-5 item also fails, and a new card view is created.
        if (view == null || !Integer.valueOf(data.getType()).equals(viewTypes.get(view))) {
            ICardView<D, P> cardView = viewFactory.createCardView(context, data.getType());
            cardView.setCardEventListener(eventListener);
            view = cardView.getView();
            viewTypes.put(view, data.getType());
        }
        PagerCardHolder<D, P> holder;
        // On reuse the tag is usually the Integer set below, not a holder, so a new holder is
        // built around the view itself; the cast requires factory views to implement ICardView.
        if (view.getTag() instanceof PagerCardHolder) {
            holder = (PagerCardHolder<D, P>) view.getTag();
        } else {
            holder = new PagerCardHolder<>();
            holder.cardView = (ICardView<D, P>) view;
            view.setTag(holder);
        }
        holder.cardView.bindCardData(data);
        // Replaces the holder tag with the position, so the page view carries the index it was
        // last bound to.
        holder.cardView.getView().setTag(position);
        return view;
    }


    private static class PagerCardHolder<Di extends CardDataItem, Pi extends CardPresenter> {
        ICardView<Di, Pi> cardView;
    }
}
