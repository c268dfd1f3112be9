/*
 * Hands auto-play to the first visible item of a RecyclerView once a scroll comes to rest, but
 * only when that item's top edge is unclipped and the item implements AutoPlayListener. onScrolled
 * marks a check as pending and records the scroll direction. On the idle state,
 * onScrollStateChanged consumes that flag, tells the previously chosen view to stop, keeps the new
 * view through a weak reference and tells it to start. Both calls pass the direction along.
 */
package video.perfection.com.playermodule.player.util;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.ref.WeakReference;

public class AutoPlayScrollListener extends RecyclerView.OnScrollListener {

    public AutoPlayScrollListener(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        super.onScrollStateChanged(view, newState);
        // pendingCheck starts true, so the first idle state is checked even before any scroll.
        // Clearing it here means later idle notifications without new movement do nothing.
        if (pendingCheck && newState == RecyclerView.SCROLL_STATE_IDLE) {
            pendingCheck = false;
            if (view != null
                    && layoutManager != null
                    && layoutManager instanceof LinearLayoutManager) {
                int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(first);
                View item = holder != null ? holder.itemView : null;
                // When the top item fails any of these tests, no listener is called and the
                // current player is left as it is.
                if (item != null && isViewAtTop(item) && item instanceof AutoPlayListener) {
                    // The previous view is always told to stop before the new one starts. If both
                    // are the same view, it receives false and then true.
                    if (playerViewRef != null) {
                        View player = playerViewRef.get();
                        if (player != null) {
                            ((AutoPlayListener) player).onAutoPlayChanged(false, reversing);
                        }
                        playerViewRef = new WeakReference<View>(item);
                    } else {
                        playerViewRef = new WeakReference<View>(item);
                    }
                    ((AutoPlayListener) item).onAutoPlayChanged(true, reversing);
                }
            }
        }
        this.scrollState = newState;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        if (dy != 0) {
            // re-check the top item once scrolling settles
            pendingCheck = true;
            if (layoutManager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                // reversing is true when the content moved back toward the start; for example, dy
                // = -12 gives true.
                reversing = dy < 0;
            } else {
                // This branch is reached only when dy is non-zero, since the whole block is
                // guarded by dy != 0.
                reversing = dx < 0;
            }
        }
    }

    /**
     * getLocalVisibleRect fills visibleRect with the on-screen part of the view in its own
     * coordinates, and returns false when nothing is visible. A top of 0 means the upper edge
     * isn't cut off.
     */
    public boolean isViewAtTop(View view) {
        if (view != null && view.getLocalVisibleRect(visibleRect)) {
            if (visibleRect.top == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A weak reference means this listener does not keep an item view alive. If the reference has
     * been cleared, the stop call is skipped.
     */
    private WeakReference<View> playerViewRef;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private boolean pendingCheck = true;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Reused for every check so that no Rect is allocated per scroll event.
     */
    private Rect visibleRect = new Rect();
    private boolean reversing = false;

    public interface AutoPlayListener {
        void onAutoPlayChanged(boolean autoPlay, boolean reversing);
    }
}
