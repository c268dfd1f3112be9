/*
 * Keeps a recycler adapter's card list and each item's index field in step, and sends the
 * narrowest change notification each edit allows. Every edit that changes the list calls
 * updateIndexes before notifying, so rebound views read current indexes. Inserts at the front, and
 * appends or removals that fill or empty the list, fall back to a full refresh.
 */
package video.perfection.com.playermodule.playercard;

import android.content.Context;

import java.util.List;

import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.CardViewFactory;
import video.perfection.com.commonbusiness.card.RecyclerCardAdapter;

public class PlayerCardListAdapter extends RecyclerCardAdapter<CardDataItemForPlayer, CardAction> {
    public PlayerCardListAdapter(Context context,
                                 CardEventListener<CardDataItemForPlayer, CardAction> cardEventListener,
                                 CardViewFactory<CardDataItemForPlayer, CardAction> cardViewFactory) {
        super(context, cardEventListener, cardViewFactory);
    }

    @Override
    public void setItems(List<CardDataItemForPlayer> items) {
        // The adapter keeps its own list, so later changes to the caller's list don't show here. A
        // null or empty argument simply clears the cards.
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        updateIndexes();
        notifyDataSetChanged();
    }

    @Override
    public void add(CardDataItemForPlayer item) {
        add(item, false);
    }

    @Override
    public void addAll(List<CardDataItemForPlayer> items) {
        this.addAll(items, false);
    }

    @Override
    public void add(CardDataItemForPlayer item, boolean before) {
        if (item != null) {
            // Inserting at index 0 shifts every position, so a full refresh is sent instead of a
            // single insert.
            if (before) {//insert at front
                this.items.add(0, item);
            } else {
                this.items.add(item);
            }
            updateIndexes();
            if (before) {
                notifyDataSetChanged();
            } else {
                // The position passed is the appended item's index. For example, after 3 items
                // become 4 it reports 3.
                notifyItemInserted(this.items.size() - 1);
            }
        }
    }

    @Override
    public void addAll(List<CardDataItemForPlayer> items, boolean before) {
        if (items != null && !items.isEmpty()) {
            if (before) {
                // A block added at the front shifts every existing item, so the whole set is
                // refreshed.
                this.items.addAll(0, items);
            } else {
                this.items.addAll(items);
            }
            updateIndexes();
            if (before) {
                notifyDataSetChanged();
            } else {
                // Sizes match only when the list was empty before the append, so a full refresh
                // replaces the ranged insert.
                if (this.items.size() == items.size()) {
                    notifyDataSetChanged();
                } else {
                    // Example: 5 existing items plus 3 new gives 8 - 3 = 5 as the reported
                    // start, the index of the first new item.
                    int position = this.items.size() - items.size();
                    notifyItemRangeInserted(position, items.size());
                }
            }
        }
    }

    @Override
    public void remove(CardDataItemForPlayer item) {
        if (item != null) {
            // The position is taken before removal. indexOf and remove both use equals, so they
            // act on the same first matching item.
            int position = items.indexOf(item);
            this.items.remove(item);
            updateIndexes();
            // Removing the last remaining item triggers a full refresh rather than a single-item
            // removal.
            if (items.size() == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRemoved(position);
                if (position > 1) {// refresh the item before the removed one
                    notifyItemRangeChanged(position - 1, 1);
                }
            }
        }
    }

    /**
     * Writes each item's position into its index. Example: after inserting X at the front of [A,
     * B], X gets 0, A gets 1 and B gets 2.
     */
    private void updateIndexes() {
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                items.get(i).setIndex(i);
            }
        }
    }
}
