/*
 * Connects a UgcPresenter to a three-column grid. onCreate asks the presenter to load videos no
 * longer than MAX_DURATION, and the presenter answers through showMedia or showEmpty. Card binding
 * passes the card's media and the current list back to the presenter. When a selected file is
 * ready, onVideoReady enables "next" and plays the file in the preview. "next" passes the
 * presenter's current path on to EditShortVideoActivity.
 */
package com.lab.ugcmodule;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lab.ugcmodule.media.MediaItem;
import com.lab.ugcmodule.media.UgcContract;
import com.lab.ugcmodule.media.UgcPresenterImpl;
import com.lab.ugcmodule.ugccard.CardDataItemForUgc;
import com.lab.ugcmodule.ugccard.UgcCardAdapter;
import com.lab.ugcmodule.ugccard.UgcCardBinder;
import com.lab.ugcmodule.ugccard.UgcCardViewFactory;
import com.lab.ugcmodule.view.EditVideoView;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.base.BaseRxActivity;

/**
 * Lists the local videos in a three-column grid; tapping one selects it and plays it above the
 * grid, and "next" opens the editor with the selected video. "Record" swaps to the recording
 * screen.
 */
public class LocalVideoPickActivity extends BaseRxActivity implements UgcContract.UgcView, View.OnClickListener {

    /**
     * loadMedia's type for videos only.
     */
    private static final int LOAD_TYPE_VIDEO = 2;
    /**
     * Longest video offered, in milliseconds.
     */
    private static final int MAX_DURATION = 5 * 60 * 1000;

    private UgcContract.UgcPresenter presenter;
    private UgcCardAdapter adapter;
    private EditVideoView previewView;
    private View emptyView;
    private View nextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_video_pick_ly);
        previewView = (EditVideoView) findViewById(R.id.ui_local_video_pick_preview);
        emptyView = findViewById(R.id.ui_local_video_empty);
        nextView = findViewById(R.id.ui_local_video_pick_next);
        findViewById(R.id.ui_local_video_pick_close).setOnClickListener(this);
        findViewById(R.id.ui_local_video_pick_record).setOnClickListener(this);
        nextView.setOnClickListener(this);
        // "next" stays disabled until onVideoReady reports a playable file.
        nextView.setEnabled(false);
        previewView.setRepeatPlay(true);

        RecyclerView gallery = (RecyclerView) findViewById(R.id.ui_local_video_pick_gallery);
        gallery.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new UgcCardAdapter(this, new UgcCardBinder() {
            @Override
            protected void onBindLocalVideo(CardDataItemForUgc dataItem) {
                // The card's media is handed to the presenter as it binds.
                presenter.selectMedia(dataItem.getLocalVideo());
            }

            @Override
            protected void onBindSelection(CardDataItemForUgc dataItem) {
                // The presenter receives the adapter's whole current list along with the bound
                // card.
                presenter.updateSelection(adapter.getItems(), dataItem);
            }
        }, UgcCardViewFactory.getInstance());
        gallery.setAdapter(adapter);

        // Created after the adapter; the binder reads this field when cards bind.
        presenter = new UgcPresenterImpl(this, this);
        // Videos only, up to 5 × 60 × 1000 = 300000 ms.
        presenter.loadMedia(this, LOAD_TYPE_VIDEO, MAX_DURATION);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing restarts the preview on resume here; it plays again when onVideoReady starts a
        // video.
        previewView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the preview player for good once the screen is gone.
        previewView.release(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ui_local_video_pick_close) {
            finish();
        } else if (id == R.id.ui_local_video_pick_record) {
            // The recording screen comes instead of the picker, as the picker comes instead of it.
            startActivity(new Intent(this, RecordingShortVideoActivity.class));
            finish();
        } else if (id == R.id.ui_local_video_pick_next) {
            String path = presenter.getVideoPath();
            // The path is null while nothing is selected; "next" is also still disabled in that
            // case.
            if (path != null) {
                Intent intent = new Intent(this, EditShortVideoActivity.class);
                intent.putExtra("videoPath", path);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showMedia(List<MediaItem> result) {
        // The empty view is hidden before the grid is filled.
        emptyView.setVisibility(View.GONE);
        List<CardDataItemForUgc> items = new ArrayList<>();
        for (MediaItem mediaItem : result) {
            // Each media item is wrapped in a local-video card so the factory builds the matching
            // view.
            CardDataItemForUgc item = new CardDataItemForUgc(UgcCardViewFactory.TYPE_LOCAL_VIDEO);
            item.setLocalVideo(mediaItem);
            items.add(item);
        }
        // The loader hands over the whole list again when the picker comes back: it replaces the shown one.
        adapter.clear();
        adapter.addAll(items);
    }

    /**
     * The card at index was selected before: its mark is taken off.
     */
    @Override
    public void onSelectionChanged(int index) {
        List<CardDataItemForUgc> items = adapter.getItems();
        // An index outside the list, such as -1, is ignored.
        if (index >= 0 && index < items.size()) {
            MediaItem previous = items.get(index).getLocalVideo();
            // Only a card that is still marked is cleared and redrawn, so a repeated call for the
            // same index does nothing.
            if (previous != null && previous.isImage()) {
                previous.setImage(false);
                adapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoReady(String filePath) {
        // Enabled before playback starts, so "next" works while the preview is still loading.
        nextView.setEnabled(true);
        previewView.a(Uri.parse(filePath), null, null);
        previewView.start();
    }
}
