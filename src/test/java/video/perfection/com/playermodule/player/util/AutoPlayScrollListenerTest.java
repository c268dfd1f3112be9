/*
 * Drives the auto-play scroll listener over a real RecyclerView and records which items are told
 * to start or stop auto-play. showList fills a 480 by 300 list with PlayItem rows 100 pixels high,
 * each tagged with its adapter position. Each test scrolls the list, re-lays it out and then
 * reports the idle scroll state to the listener by hand. Each PlayItem callback appends "position
 * on" or "position off" to the shared events list, and the assertions compare that list with the
 * expected order.
 */
package video.perfection.com.playermodule.player.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutoPlayScrollListenerTest {

    /**
     * With the list 300 pixels tall, three rows of this height fill it exactly.
     */
    private static final int ITEM_HEIGHT = 100;

    /**
     * Written by every PlayItem, in call order; JUnit makes a new test instance per test, so each
     * test starts empty.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void settledTopItemTakesOverAutoPlay() {
        RecyclerView list = showList(5);
        AutoPlayScrollListener listener = new AutoPlayScrollListener(list.getLayoutManager(), list);
        list.addOnScrollListener(listener);

        // Idle before any scroll: the fully shown top row, position 0, is expected to take
        // auto-play.
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        // Scrolling by exactly one row height puts row 1 flush with the top.
        list.scrollBy(0, ITEM_HEIGHT);
        // Re-measuring and laying out updates the child positions that the listener reads when the
        // state turns idle.
        layout(list);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);

        // Trace: the first idle turns 0 on, and the idle after the 100-pixel scroll turns 0 off
        // and then 1 on.
        assertEquals("[0 on, 0 off, 1 on]", events.toString());
    }

    @Test
    public void itemCutAtTheTopDoesNotPlay() {
        RecyclerView list = showList(5);
        AutoPlayScrollListener listener = new AutoPlayScrollListener(list.getLayoutManager(), list);
        list.addOnScrollListener(listener);

        // Half a row leaves row 0 cut at the top, 50 pixels showing.
        list.scrollBy(0, ITEM_HEIGHT / 2);
        layout(list);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        // Without a new scroll, a second idle state does not check again.
        list.scrollBy(0, 0);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);

        // No row is turned on or off in this case, not even the row 1 below the cut one.
        assertEquals("[]", events.toString());
    }

    private RecyclerView showList(final int count) {
        // setup() takes the activity through create, start and resume, so the list is in a live
        // window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new PlayItem(parent.getContext());
                // A fixed row height makes the scroll offsets map to whole rows.
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ITEM_HEIGHT));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The tag carries the adapter position, which PlayItem prints in its events.
                holder.itemView.setTag(position);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        activity.setContentView(list);
        // An initial layout creates the visible rows before any listener call, so the first idle
        // has children to inspect.
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // Exact specs fix the list at 480 by 300 whatever the activity window measures.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
    }

    /**
     * An inner class rather than a static one, so each row can append to this test's events list.
     */
    private class PlayItem extends View implements AutoPlayScrollListener.AutoPlayListener {
        PlayItem(Context context) {
            super(context);
        }

        @Override
        public void onAutoPlayChanged(boolean autoPlay, boolean reversing) {
            // getTag() is the position bound in onBindViewHolder, so events read like "1 on".
            events.add(getTag() + (autoPlay ? " on" : " off"));
        }
    }
}
