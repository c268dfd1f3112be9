/*
 * Robolectric tests for an LRecyclerView holding three rows, a footer and load-more and refresh
 * listeners that only count their calls in fields. setUp lays the list out at a fixed 480 by 800
 * size so the footer exists as a view, then keeps that view for the tests to read. Each test calls
 * onScrollStateChanged directly to stand in for a scroll that stops at the end of the list. It
 * then checks the counters and the footer's text against the three hints set in setUp.
 */
package lab.com.commonview.recyclerview.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lab.com.commonview.recyclerview.listener.NetErrorListener;
import lab.com.commonview.recyclerview.listener.OnLoadMoreListener;
import lab.com.commonview.recyclerview.listener.OnRefreshListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The list asks for the next page at its end, once at a time, and for a reload after an error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LRecyclerViewTest {

    private LRecyclerView list;
    private int loads;
    private int refreshes;
    private int reloads;
    private ViewGroup footer;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so setContentView below
        // attaches the list to a live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new LRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Three 50-pixel rows take 150 of the 800 pixels, which leaves room for the footer to be
        // laid out on screen.
        list.setAdapter(new LRecyclerViewAdapter(new ItemsAdapter(3)));
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }
        });
        // The tests compare the footer's text with these three strings, so a change here must be
        // made in the assertions too.
        list.setFooterViewHint("loading", "no more", "net error");
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        // Measuring and laying out by hand makes the layout manager create the child views now;
        // without it, findViewByPosition below finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The last position of the wrapping adapter is taken as the footer, because the wrapper's
        // count goes past the three rows.
        footer = (ViewGroup) list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
    }

    private String footerText() {
        // Child index 1 is fixed by the footer's own layout; if that layout changes, this cast or
        // index breaks.
        return ((TextView) footer.getChildAt(1)).getText().toString();
    }

    @Test
    public void reachingTheEndLoadsOncePerPageUntilNoMore() {
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Two idle events but one load: while a page is loading, reaching the end again must not
        // call the listener.
        assertEquals(1, loads);
        assertEquals("loading", footerText());

        // Finishing the page with refreshComplete lets the next idle event start load number two.
        list.refreshComplete(3);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, loads);

        list.setLoadMoreFinished(true, false);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // After setLoadMoreFinished(true, false), reaching the end adds no load, so the count
        // stays at 2.
        assertEquals(2, loads);
        assertEquals("no more", footerText());
    }

    @Test
    public void forcedRefreshCallsTheListenerOnce() {
        list.forceToRefresh();
        list.forceToRefresh();
        // The second call comes while the first refresh is still running, so it must not reach the
        // listener.
        assertEquals(1, refreshes);
        assertTrue(list.isRefreshing());

        list.refreshComplete(3);
        assertEquals(false, list.isRefreshing());
    }

    @Test
    public void networkErrorFooterReloadsOnClick() {
        list.setOnNetWorkErrorListener(new NetErrorListener() {
            @Override
            public void onReload() {
                reloads++;
            }
        });
        // Setting the error listener alone switches the footer to the error hint, and in that
        // state reaching the end loads nothing.
        assertEquals("net error", footerText());
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(0, loads);

        // A click on the footer calls onReload once and puts the footer back to the loading hint.
        footer.performClick();
        assertEquals(1, reloads);
        assertEquals("loading", footerText());
    }

    /**
     * Serves a fixed number of plain text rows labelled by position.
     */
    private static class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        ItemsAdapter(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("item " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
