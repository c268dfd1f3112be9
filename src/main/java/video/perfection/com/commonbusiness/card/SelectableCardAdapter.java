/*
 * List adapter that adds a select mode, which it copies into each item's selected flag, and bulk
 * operations on the checked flag: collecting checked items, checking or unchecking all items, and
 * removing checked items.
 */
package video.perfection.com.commonbusiness.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SelectableCardAdapter<D extends CardDataItem, P extends CardPresenter> extends CardAdapter<D, P> {
	private boolean selectMode;

	public SelectableCardAdapter(Context context, CardEventListener<D, P> listener, CardViewFactory<D, P> factory) {
		super(context, listener, factory);
	}

	/**
	 * Returns null, not an empty list, when there are no items. With items present but none
	 * checked, it returns an empty list.
	 */
	public List<D> getSelectedItems() {
		List<D> list = null;
		if (items != null && !items.isEmpty()) {
			list = new ArrayList<>();
			for (D item : items) {
				if (item.isChecked()) {
					list.add(item);
				}
			}
		}
		return list;
	}

	public void setAllSelected(boolean matchAll) {
		if (items != null && !items.isEmpty()) {
			for (D item : items) {
				item.setChecked(matchAll);
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * The mode is stored even when the list is empty, and getView reapplies it to each item it
	 * shows, so items added later also pick it up.
	 */
	public void setSelectMode(boolean selectMode) {
		this.selectMode = selectMode;
		if (items != null && !items.isEmpty()) {
			for (D item : items) {
				item.setSelected(selectMode);
			}
			notifyDataSetChanged();
		}
	}

	public void removeSelectedItems() {
		if (items != null && !items.isEmpty()) {
			// Removing through the iterator avoids the ConcurrentModificationException that
			// list.remove inside a for-each loop would raise.
			Iterator it = items.iterator();
			D item;
			while (it.hasNext()) {
				item = (D) it.next();
				if (item.isChecked()) {
					it.remove();
				}
			}
			// A full refresh is sent even if no item was checked.
			notifyDataSetChanged();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final D data = items.get(position);
		// Sets the flag before delegating, so the card's onBindCardData already sees the current
		// mode.
		data.setSelected(selectMode);
		return super.getView(position, convertView, parent);
	}
}
