/*
 * Hosts the video editor. The "videoPath" extra becomes both sourcePath and the working videoPath,
 * which the menus read and replace through EditCallback. Five menu views share menuContainer and
 * are registered with one ItemAnimationManager; the group also receives the activity's lifecycle
 * calls, and the sticker layer is given the same group together with the sticker and subtitle
 * menus. Publishing runs in two steps: publish() asks the sticker layer for watermarks and, if
 * there are any, has MediaProcessor write them into a new file before publish(String) writes the
 * cover and shows the upload popup. MediaProcessor is initialised in onCreate and released in
 * onDestroy.
 */
package com.lab.ugcmodule;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.ListUtils;
import com.lab.ugcmodule.graphics.BitmapUtil;
import com.lab.ugcmodule.media.ConcatCallback;
import com.lab.ugcmodule.media.MediaProcessor;
import com.lab.ugcmodule.media.OperatorResult;
import com.lab.ugcmodule.media.ffmpeg.cmd.Watermark;
import com.lab.ugcmodule.model.OverlayItem;
import com.lab.ugcmodule.record.RecordingPaths;
import com.lab.ugcmodule.util.VideoFrameUtil;
import com.lab.ugcmodule.view.CropMenuView;
import com.lab.ugcmodule.view.EditVideoView;
import com.lab.ugcmodule.view.FilterMenuView;
import com.lab.ugcmodule.view.ItemAnimationManager;
import com.lab.ugcmodule.view.StickerMenuView;
import com.lab.ugcmodule.view.StickerView;
import com.lab.ugcmodule.view.SubTitleMenuView;
import com.lab.ugcmodule.view.VoiceMenuView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import video.perfection.com.commonbusiness.base.BaseRxActivity;

/**
 * Edits one video: plays it in a loop under the sticker layer and offers the crop, filter,
 * sticker, subtitle and voice menus; "next" lays the stickers over the video, takes a cover frame (with the chosen filter) and publishes the result through
 * the upload popup. The video comes in the "videoPath" extra.
 */
public class EditShortVideoActivity extends BaseRxActivity implements View.OnClickListener {

    /**
     * What the edit menus ask of the editor.
     */
    public interface EditCallback {
        /** The video the editor was opened with. */
        String getSourcePath();

        /** The video as edited so far. */
        String getVideoPath();

        /**
         * Replaces the working video; the next onEditDone replays it and publish uses it, while
         * getSourcePath keeps returning the original.
         */
        void setVideoPath(String path);

        /** Shows or hides the editor's own menu bar while a menu is open. */
        void setMenuVisible(int visibility);

        /** The open menu is closed; edited tells whether it changed the video. */
        void onExitRequested(boolean edited);

        /** The open menu finished its change and is closed. */
        void onEditDone();

        void applyEffect(OverlayItem item);
    }

    /**
     * Set once in onCreate and not changed afterwards, unlike videoPath.
     */
    private String sourcePath;
    /**
     * Starts equal to sourcePath and is replaced through setVideoPath; it is null when the extra
     * is missing, which playVideo checks.
     */
    private String videoPath;

    private EditVideoView videoView;
    private StickerView stickerView;
    private View menuBar;
    private FrameLayout menuContainer;
    /**
     * onBackPressed treats a current index above 0 as meaning a menu is open.
     */
    private ItemAnimationManager menuGroup;

    private CropMenuView cropMenu;
    private FilterMenuView filterMenu;
    private StickerMenuView stickerMenu;
    private SubTitleMenuView subTitleMenu;
    private VoiceMenuView voiceMenu;

    private PublishProgressPopup publishPopup;
    /**
     * Path of the last filter applied; it stays null until a kind-3 item arrives, and it affects
     * only the cover.
     */
    private String filterConfig;

    /**
     * Hands the subtitle and filter menus' events to the sticker layer.
     */
    private final StickerMenuView.MenuListener menuListener = new StickerMenuView.MenuListener() {
        @Override
        public void onShow() {
            stickerView.onEditEnter();
        }

        @Override
        public void onHide() {
            stickerView.onEditExit();
        }

        @Override
        public void onConfirm() {
            stickerView.finishEditing();
        }

        @Override
        public void onFilterHide() {
            stickerView.onTipDismissed();
        }

        @Override
        public void onItemSelected(OverlayItem item) {
            stickerView.onItemSelected(item);
        }
    };

    /**
     * This one instance is given to the crop, filter, subtitle, voice and sticker menus and to the
     * sticker layer, so all of them see the same videoPath.
     */
    private final EditCallback editCallback = new EditCallback() {
        @Override
        public String getSourcePath() {
            return sourcePath;
        }

        @Override
        public String getVideoPath() {
            return videoPath;
        }

        @Override
        public void setVideoPath(String path) {
            videoPath = path;
        }

        @Override
        public void setMenuVisible(int visibility) {
            menuBar.setVisibility(visibility);
        }

        @Override
        public void onExitRequested(boolean edited) {
            // The edited flag changes nothing here: the menu closes and playback is not restarted.
            // Only onEditDone replays.
            closeMenu();
        }

        @Override
        public void onEditDone() {
            closeMenu();
            // Replays so the player picks up a videoPath the menu may have just set.
            playVideo();
        }

        /**
         * Filters (kind 3) are kept and applied to the cover when publishing.
         */
        @Override
        public void applyEffect(OverlayItem item) {
            if (item != null && item.kind == 3) {
                // Other kinds are ignored here, and a later filter replaces an earlier one.
                filterConfig = item.path;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_short_video_ly);
        sourcePath = getIntent().getStringExtra("videoPath");
        videoPath = sourcePath;

        videoView = (EditVideoView) findViewById(R.id.edit_video_view);
        stickerView = (StickerView) findViewById(R.id.edit_sticker_view);
        menuBar = findViewById(R.id.edit_video_buttom);
        menuContainer = (FrameLayout) findViewById(R.id.edit_menu_container);
        findViewById(R.id.edit_video_close).setOnClickListener(this);
        findViewById(R.id.edit_video_next).setOnClickListener(this);
        findViewById(R.id.edit_menu_crop).setOnClickListener(this);
        findViewById(R.id.edit_menu_filter).setOnClickListener(this);
        findViewById(R.id.edit_menu_sticker).setOnClickListener(this);
        findViewById(R.id.edit_menu_subtitle).setOnClickListener(this);
        findViewById(R.id.edit_menu_voice).setOnClickListener(this);

        // Paired with release in onDestroy; it runs before any addWatermarks call that publish
        // makes.
        MediaProcessor.getInstance().init();

        videoView.setRepeatPlay(true);
        stickerView.setOnEditVideoListener(editCallback);
        stickerView.setITrimmerVideoViewFace(videoView);

        menuGroup = new ItemAnimationManager();
        cropMenu = new CropMenuView(this, menuContainer, videoView, editCallback);
        filterMenu = new FilterMenuView(this, menuContainer, videoView, editCallback);
        stickerMenu = new StickerMenuView(this, menuContainer);
        stickerMenu.setEditListener(editCallback);
        // The sticker menu gets its own listener; its cancel and reset events do nothing in this
        // activity.
        stickerMenu.setMenuListener(new StickerMenuView.StickerMenuListener() {
            @Override
            public void onShow() {
                stickerView.onEditEnter();
            }

            @Override
            public void onHide() {
                stickerView.onEditExit();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                stickerView.finishEditing();
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onStickerSelected(OverlayItem item) {
                stickerView.onItemSelected(item);
            }
        });
        subTitleMenu = new SubTitleMenuView(this, menuContainer, editCallback);
        subTitleMenu.setMenuListener(menuListener);
        filterMenu.setMenuListener(menuListener);
        voiceMenu = new VoiceMenuView(this, menuContainer, editCallback);
        voiceMenu.setPlayer(videoView);
        // The sticker layer gets these menus and the shared group, so it can open and close them
        // itself.
        stickerView.bindMenus(stickerMenu, subTitleMenu);
        stickerView.setEditMenuGroup(menuGroup);
        menuGroup.addItem(cropMenu);
        menuGroup.addItem(filterMenu);
        menuGroup.addItem(stickerMenu);
        menuGroup.addItem(subTitleMenu);
        menuGroup.addItem(voiceMenu);

        // Playback starts only after every menu is wired to the player and the callback.
        playVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused here and restarted in onResume; the menus get matching calls
        // through the group.
        videoView.pause();
        menuGroup.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        menuGroup.onResume();
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        menuGroup.onDestroy();
        // Dismissing the popup first keeps its window from outliving the activity.
        if (publishPopup != null && publishPopup.isShowing()) {
            publishPopup.dismiss();
        }
        videoView.release(true);
        MediaProcessor.getInstance().release();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open menu, and leaves the screen only when no menu is open.
        if (menuGroup.getCurrentIndex() > 0) {
            closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edit_video_close) {
            finish();
        } else if (id == R.id.edit_video_next) {
            publish();
        } else if (id == R.id.edit_menu_crop) {
            openMenu(cropMenu);
        } else if (id == R.id.edit_menu_filter) {
            openMenu(filterMenu);
        } else if (id == R.id.edit_menu_sticker) {
            // The sticker layer is given 1 before the sticker menu opens and 0 before the subtitle
            // menu.
            stickerView.setCurrentEditType(1);
            openMenu(stickerMenu);
        } else if (id == R.id.edit_menu_subtitle) {
            stickerView.setCurrentEditType(0);
            openMenu(subTitleMenu);
        } else if (id == R.id.edit_menu_voice) {
            openMenu(voiceMenu);
        }
    }

    /**
     * Menus open and close through the menu group, which the sticker layer also uses, so at most
     * one menu shows at a time.
     */
    private void openMenu(ItemAnimationManager.AnimatedItem menu) {
        menuGroup.select(menu.getType());
    }

    private void closeMenu() {
        // Deselects whichever menu is current, then shows the bar that setMenuVisible may have
        // hidden.
        menuGroup.deselect(menuGroup.getCurrentIndex());
        menuBar.setVisibility(View.VISIBLE);
    }

    private void playVideo() {
        // A null path leaves the player untouched.
        if (videoPath != null) {
            videoView.a(Uri.parse(videoPath), null, null);
            videoView.start();
        }
    }

    /**
     * Lays the placed stickers and subtitles over the video, with ffmpeg, then publishes it.
     */
    private void publish() {
        // The watermarks are measured against the sticker layer's current width and height, so the
        // layer must already be laid out.
        List<Watermark> watermarks = stickerView.generateWatermarks(stickerView.getWidth(), stickerView.getHeight());
        // With no stickers or subtitles placed, ffmpeg is skipped and the working video is
        // published as it is.
        if (ListUtils.isEmpty(watermarks)) {
            publish(videoPath);
            return;
        }
        // The result goes to a fresh path from newVideoPath, so the working video file is not
        // overwritten.
        MediaProcessor.getInstance().addWatermarks(videoPath, watermarks, RecordingPaths.newVideoPath(), new ConcatCallback() {
            @Override
            public void onStart(int processId) {
            }

            @Override
            public void onError(int processId) {
                // On failure the error is only logged: nothing is published and no popup shows.
                Logger2.e("EditShortVideo", "stickers not laid over the video");
            }

            @Override
            public void onComplete(int processId, OperatorResult result) {
                // The output with the stickers is published; the videoPath field itself stays
                // unchanged.
                publish(result.getOutput());
            }
        });
    }

    /**
     * Writes the video's first frame as the cover and hands video and cover to the upload popup,
     * which uploads and publishes them.
     */
    private void publish(String videoPath) {
        String coverPath = RecordingPaths.getCoverPath();
        Bitmap cover = VideoFrameUtil.loadBitmap(videoPath);
        // The filter is applied only to this cover bitmap, not to the video.
        if (cover != null && filterConfig != null && filterConfig.length() > 0) {
            cover = BitmapUtil.applyFilter(cover, filterConfig);
        }
        if (cover != null) {
            try {
                FileOutputStream out = new FileOutputStream(coverPath);
                try {
                    // JPEG at quality 90 out of 100.
                    cover.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    // The inner finally closes the stream even if compress throws; the outer catch
                    // turns any IO failure into a null cover path.
                    out.close();
                }
            } catch (IOException e) {
                coverPath = null;
            }
        } else {
            // With no frame to use, the popup gets a null cover path.
            coverPath = null;
        }
        // One popup is created lazily and reused for every later publish.
        if (publishPopup == null) {
            publishPopup = new PublishProgressPopup(this);
        }
        publishPopup.setActivity(this);
        publishPopup.setVideoPath(videoPath);
        publishPopup.setCoverImagePath(coverPath);
        publishPopup.show(menuBar);
    }
}
