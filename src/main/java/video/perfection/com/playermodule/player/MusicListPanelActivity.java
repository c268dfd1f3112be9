/*
 * Shows the videos that use one music track. start reads the track's id and name from a card and
 * passes them as extras. onCreate sets up a three-column grid and asks MusicPresenter for the
 * track's details and the first page of videos. The presenter answers through the FeedView
 * callbacks. The loading flag keeps page requests from overlapping, and a successful detail load
 * turns on the download button.
 */
package video.perfection.com.playermodule.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import video.perfection.com.commonbusiness.base.BaseRxActivity;
import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.model.MediaHeel;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.contract.FeedContract;
import video.perfection.com.playermodule.model.VideoInfo;
import video.perfection.com.playermodule.playercard.CardAction;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.playercard.PlayerCardEventHandler;
import video.perfection.com.playermodule.playercard.PlayerCardFactory;
import video.perfection.com.playermodule.playercard.PlayerCardListAdapter;
import video.perfection.com.playermodule.presenter.MusicPresenter;
import video.perfection.com.playermodule.util.CardDataConverter;

/**
 * The videos made with one music track, three to a row, with the track's title and a button that
 * downloads the music. A tapped video opens in the square player with the rest of the list.
 */
public class MusicListPanelActivity extends BaseRxActivity implements FeedContract.FeedView, BaseView,
        View.OnClickListener {

    /**
     * Extra keys written by start and read back in onCreate.
     */
    static final String EXTRA_MUSIC_ID = "musicId";
    static final String EXTRA_MUSIC_NAME = "musicName";

    private MusicPresenter presenter;
    private PlayerCardListAdapter adapter;
    private TextView titleView;
    private TextView downloadView;
    private TextView tipView;
    private TextView countView;
    private String musicId;
    /**
     * Null until the detail has loaded; download taps do nothing until then.
     */
    private VideoInfo musicInfo;
    /**
     * True while a page request is in flight. It is set before each loadMusicList call and cleared
     * by the loaded, failed and showLoading callbacks.
     */
    private boolean loading;

    /**
     * Opens the list for the music of the card's video; a video without music opens nothing.
     */
    public static void start(Context context, CardDataItemForPlayer card) {
        // A card with no active video or no video opens nothing.
        if (context == null || card == null || card.getActiveVideo() == null
                || card.getActiveVideo().getVideo() == null) {
            return;
        }
        MediaHeel heel = card.getActiveVideo().getVideo().getMediaHeel();
        if (heel == null || TextUtils.isEmpty(heel.getHeelId())) {
            return;
        }
        Intent intent = new Intent(context, MusicListPanelActivity.class);
        intent.putExtra(EXTRA_MUSIC_ID, heel.getHeelId());
        intent.putExtra(EXTRA_MUSIC_NAME, heel.getMusicName());
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android rejects the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_module_activity_music_list);
        titleView = findViewById(R.id.player_module_music_title_tx);
        downloadView = findViewById(R.id.player_module_music_download_tx);
        tipView = findViewById(R.id.player_module_music_tip_tx);
        countView = findViewById(R.id.player_module_music_count_tx);
        downloadView.setOnClickListener(this);

        musicId = getIntent().getStringExtra(EXTRA_MUSIC_ID);
        // The track name from the extra shows at once; onMusicDetailLoaded replaces it with the
        // server's title when that title is not empty.
        titleView.setText(getIntent().getStringExtra(EXTRA_MUSIC_NAME));

        adapter = new PlayerCardListAdapter(this, new MusicCardEventHandler(), PlayerCardFactory.getInstance());
        final RecyclerView recyclerView = findViewById(R.id.player_module_music_recycler_view);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The next page is asked for once the last row comes into view.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItems().size() - 3) {
                    // With 30 items the check passes once the last visible position reaches 27.
                    // loadMore ignores the call while a request is running, so a burst of scroll
                    // events asks for only one page.
                    loadMore();
                }
            }
        });

        presenter = new MusicPresenter(this, this);
        // The detail and the first page are requested side by side. loading is set before the list
        // request, so scrolling before the answer arrives does not ask again.
        presenter.requestMusicDetail(musicId);
        loading = true;
        presenter.loadMusicList(musicId, false);
    }

    private void loadMore() {
        // An empty id means the extra was missing, so no page is requested.
        if (!loading && !TextUtils.isEmpty(musicId)) {
            loading = true;
            presenter.loadMusicList(musicId, false);
        }
    }

    @Override
    public void onClick(View view) {
        // Ignored until the detail has loaded and musicInfo is set.
        if (view.getId() == R.id.player_module_music_download_tx && musicInfo != null) {
            presenter.addDownloadTask(musicInfo);
        }
    }

    @Override
    public void onMusicListLoaded(List<CardDataItemForPlayer> page, boolean reload) {
        // Clearing the flag lets the next scroll to the end ask for another page.
        loading = false;
        if (reload) {
            adapter.setItems(page);
        } else {
            adapter.addAll(page);
        }
        // The tip shows only when the grid is still empty after this page.
        tipView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMusicListFailed() {
        loading = false;
        // The failure text replaces the grid only when nothing is shown. A failed later page keeps
        // the grid, and the next scroll tries again.
        if (adapter.isEmpty()) {
            tipView.setText(R.string.player_module_music_load_failed);
            tipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMusicDownloaded() {
        downloadView.setText(R.string.player_module_music_downloaded);
    }

    @Override
    public void onMusicDetailFailed() {
        // A failed detail load leaves nothing to download, so the button stays off.
        downloadView.setEnabled(false);
    }

    @Override
    public void onMusicDetailLoaded(VideoInfo videoInfo, String json) {
        musicInfo = videoInfo;
        downloadView.setEnabled(true);
        if (!TextUtils.isEmpty(videoInfo.title)) {
            titleView.setText(videoInfo.title);
        }
    }

    /**
     * The loader reports the track's video count before each page, from its worker thread.
     */
    @Override
    public void onMusicVideoCount(final int totalRecord) {
        // Views may only be touched on the UI thread, so the count is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                countView.setText(getString(R.string.player_module_music_video_count, totalRecord));
            }
        });
    }

    @Override
    public void showLoading(boolean refreshing) {
        // The presenter's own loading state overrides the flag, which also gates loadMore.
        loading = refreshing;
    }

    /**
     * A tapped music video (action 21) opens the square player on it.
     */
    private class MusicCardEventHandler extends PlayerCardEventHandler {
        MusicCardEventHandler() {
            super(MusicListPanelActivity.this);
        }

        /**
         * indexOf gives the tapped card's place in the grid, for example 4 for the fifth card, and
         * the player opens at that index of the rebuilt list.
         */
        @Override
        protected void onStateChanged(CardDataItemForPlayer data, CardAction cardAction) {
            List<CardDataItemForPlayer> items = adapter.getItems();
            // With no card view the player opens without a view to start from.
            View target = cardAction.getCardView() == null ? null : cardAction.getCardView().getView();
            // The player takes its own cards (type 1) of the grid's videos.
            PlayerActivityForSquare.startSquare(MusicListPanelActivity.this, CardDataConverter.rebuildCards(items, 35),
                    items.indexOf(data), null, 35, target);
        }
    }
}
