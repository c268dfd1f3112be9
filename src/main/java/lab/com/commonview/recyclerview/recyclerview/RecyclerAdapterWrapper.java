/*
 * Same wrapping as LRecyclerViewAdapter under another name; it adds no behaviour of its own.
 */
package lab.com.commonview.recyclerview.recyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * 同LRecyclerViewAdapter
 */
public class RecyclerAdapterWrapper extends LRecyclerViewAdapter {

    public RecyclerAdapterWrapper(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
    }
}
