/*
 * Drives UgcPresenterImpl against a real FragmentActivity and a view that records each call it
 * receives as a string. The tests cover what the presenter tells the view when a video is picked,
 * when the selected card changes and when a media list loads, and what paths and index it keeps
 * afterwards.
 */
package com.lab.ugcmodule.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.lab.ugcmodule.ugccard.CardDataItemForUgc;
import com.lab.ugcmodule.ugccard.UgcCardData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UgcPresenterImplTest {

    /**
     * Each view call adds one entry, so an empty list means the presenter told the view nothing.
     */
    private final List<String> calls = new ArrayList<>();
    private UgcPresenterImpl presenter;

    private final UgcContract.UgcView view = new UgcContract.UgcView() {
        @Override
        public void showMedia(List<MediaItem> result) {
            calls.add("show " + result.size());
        }

        @Override
        public void onSelectionChanged(int index) {
            // The presenter passes the index it is leaving, so the entry is recorded as an
            // unselect.
            calls.add("unselect " + index);
        }

        @Override
        public void showEmpty() {
            calls.add("empty");
        }

        @Override
        public void onVideoReady(String filePath) {
            calls.add("ready " + filePath);
        }
    };

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        presenter = new UgcPresenterImpl(activity, view);
    }

    /**
     * Every card has the same type, so the cards differ only by their position in the list.
     */
    private static CardDataItemForUgc card() {
        return new CardDataItemForUgc(UgcCardData.TYPE_LOCAL_VIDEO);
    }

    @Test
    public void selectingAVideoKeepsItsPathsAndTellsTheView() {
        MediaItem item = new MediaItem("/sdcard/v.mp4", 10, 2, "video/mp4");
        item.setCoverUri("file:///sdcard/v.jpg");

        presenter.selectMedia(item);

        assertEquals(Arrays.asList("ready /sdcard/v.mp4"), calls);
        assertEquals("/sdcard/v.mp4", presenter.getVideoPath());
        assertEquals("file:///sdcard/v.jpg", presenter.getCoverPath());
    }

    @Test
    public void newSelectionUnselectsThePreviousOneOnly() {
        List<CardDataItemForUgc> cards = Arrays.asList(card(), card(), card());

        // Index 0 is already selected at the start, so choosing card 0 makes no call.
        presenter.updateSelection(cards, cards.get(0));
        assertTrue("the first card is selected from the start", calls.isEmpty());

        presenter.updateSelection(cards, cards.get(2));
        // Choosing the card that is already selected is a no-op.
        presenter.updateSelection(cards, cards.get(2));
        presenter.updateSelection(cards, cards.get(1));
        // A null list produces no call.
        presenter.updateSelection(null, cards.get(1));

        // Trace: 0 to 2 gives "unselect 0", 2 to 2 gives nothing, 2 to 1 gives "unselect 2", and
        // the null list gives nothing.
        assertEquals(Arrays.asList("unselect 0", "unselect 2"), calls);
        assertEquals(1, presenter.getSelectedIndex());
    }

    @Test
    public void emptyLoadShowsEmptyView() {
        presenter.onMediaLoaded(new ArrayList<MediaItem>());
        // A null list is handled like an empty one, so each shows the empty view once.
        presenter.onMediaLoaded(null);
        presenter.onMediaLoaded(Arrays.asList(new MediaItem()));

        assertEquals(Arrays.asList("empty", "empty", "show 1"), calls);
        // Loading a list selects nothing, so no video path is kept.
        assertNull(presenter.getVideoPath());
    }
}
