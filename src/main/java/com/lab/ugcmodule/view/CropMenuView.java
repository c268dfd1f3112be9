/*
 * Drives the video trim panel. It lays a strip of six thumbnails under a two-thumb range bar,
 * turns thumb x-positions into start and end times, and loops playback of the chosen span on the
 * supplied player while a seek bar tracks progress. Thumb drags and strip scrolls both go through
 * onRangeSeek, which recomputes startMs and endMs, seeks the player, and refreshes the tip text
 * and the complete button. Pausing and resuming go through setPlaybackPaused, which stops or
 * restarts a 15 ms handler loop that reads the player position. Saving either hands the source
 * path back to the callback or runs an asynchronous crop and hands back its output.
 */
package com.lab.ugcmodule.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.file.Logger2;
import com.lanmeza.video.common.ui.thumb.ThumbSize;
import com.lab.ugcmodule.EditShortVideoActivity;
import com.lab.ugcmodule.media.ConcatCallback;
import com.lab.ugcmodule.media.MediaProcessor;
import com.lab.ugcmodule.media.OperatorResult;
import com.lab.ugcmodule.media.ffmpeg.OperatorUtils;
import com.lab.ugcmodule.record.RecordingPaths;
import com.smart.video.R;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.ui.PromptDialogHolder;

import java.io.File;
import java.lang.ref.WeakReference;

import lab.com.commonview.toast.ToastUtil;
import lab.com.commonview.view.WrapperRecyclerViewLayoutManager;

public class CropMenuView implements ItemAnimationManager.AnimatedItem {
    private static final String TAG = "CropMenuView";

    /**
     * Holds the view weakly so pending messages do not keep it alive. Each message updates
     * progress and reposts itself 15 ms later. The loop ends when the view is gone, when its
     * player or root is null, when the root is not visible, or when setPlaybackPaused(true) or
     * hide removes the messages.
     */
    private static class PlaybackHandler extends Handler {
        private final WeakReference<CropMenuView> viewRef;

        PlaybackHandler(CropMenuView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            CropMenuView view = viewRef.get();
            if (view != null && view.videoView != null && view.rootView != null && view.rootView.getVisibility() == View.VISIBLE) {
                view.updateProgress();
                PlaybackHandler playbackHandler = view.playbackHandler;
                playbackHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 15);
            } else {
                Logger2.e(TAG, "view null");
            }
        }
    }

    /**
     * This is the only message the loop posts. setPlaybackPaused removes it by this value, while
     * hide clears every message.
     */
    private static final int MSG_UPDATE_PROGRESS = 2;
    protected ViewGroup container;
    protected Unbinder unbinder;
    protected View rootView;

    @BindView(R.id.edit_cut_seekbar)
    SeekBar mSeekBarView;
    @BindView(R.id.edit_cut_timeLineBar)
    RangeSeekBarView mRangeSeekBarView;
    @BindView(com.lab.ugcmodule.R.id.edit_cut_tip_text)
    TextView mTipTimeTxt;
    @BindView(R.id.edit_menu_release)
    TextView mCompletedTxt;
    @BindView(com.lab.ugcmodule.R.id.edit_cut_thumb_recycleview)
    RecyclerView mRecyclerView;

    private Context context;
    private org.wysaid.view.b_2 videoView;

    private final PlaybackHandler playbackHandler = new PlaybackHandler(CropMenuView.this);

    private EditShortVideoActivity.EditCallback callback;

    /**
     * Source length in milliseconds, set in show. The cast to int happens before the multiply by
     * 1000, so the value is always a whole number of seconds.
     */
    private long durationMs = 0L;
    /**
     * Set in initSeekBarPosition. positionToTime returns 0 while it is still 0, that is, before
     * the strip has been laid out.
     */
    private int pixelsPerMs;
    /**
     * Video Path
     */
    private Uri videoUri;

    /**
     * Start and end times based on the duration.
     */
    private long startMs = 0L;
    /**
     * Both times are derived from thumb positions in onRangeSeek. Playback loops back to startMs
     * whenever the player reaches endMs.
     */
    private long endMs = 0L;

    /**
     * Last x-positions in pixels of the left and right range thumbs. They also set the seek bar
     * margins.
     */
    private float leftPos;
    private float rightPos;
    /**
     * 视频截取是否进行了编辑，true 代表进行了编辑
     */
    private boolean edited;
    /**
     * 横向剪取时,最后一帧在可视范围内的结束位置
     */
    private int visibleEnd;
    /**
     * Crop progress dialog, shown in save and cleared by dismissLoading on completion or error.
     */
    private Dialog loadingDialog;
    /**
     * first visible thumbnail position
     */
    private int scrollDx;

    /**
     * The source path is read from the callback only here. Later setVideoPath calls on the
     * callback therefore do not change the video this view plays or crops.
     */
    public CropMenuView(@NonNull Context context, @NonNull ViewGroup container, @NonNull org.wysaid.view.b_2 videoView,
                        @NonNull EditShortVideoActivity.EditCallback callback) {
        this.context = context;
        this.container = container;
        this.callback = callback;
        this.videoView = videoView;
        this.videoUri = Uri.fromFile(new File(this.callback.getSourcePath()));
        Logger2.e(TAG, " + " + this.callback.getSourcePath()+" ===" + Uri.encode(this.callback.getSourcePath()));
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Builds the panel on the first call only. Every call makes it visible, reloads the source
     * into the player and hides the callback's menu. The range setup is posted to the strip so it
     * runs after layout, when getLeft and getRight hold real values, and only when the duration is
     * positive.
     */
    @Override
    public void show() {
        if (rootView == null) {
            createView();
            final WrapperRecyclerViewLayoutManager layoutManager = new WrapperRecyclerViewLayoutManager(context);
            // horizontal orientation
            layoutManager.setOrientation(0);
            mRecyclerView.setLayoutManager(layoutManager);

            thumbAdapter = new ThumbAdapter(context);
            mRecyclerView.setAdapter(thumbAdapter);

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    Logger2.e(TAG, "onScrollStateChanged : " + newState);
                    // Dragging or settling pauses playback and resets progress to the start.
                    // Playback resumes from startMs once the strip is idle.
                    switch (newState) {
                        case 0:// idle
                            setPlaybackPaused(false);
                            break;
                        case 1:// dragging
                        case 2:// settling
                            setPlaybackPaused(true);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    Logger2.e(TAG, leftPos + " : " + rightPos + " onScrolled dx : " + layoutManager.findFirstVisibleItemPosition() + " : " + layoutManager.findLastVisibleItemPosition());
                    scrollDx = layoutManager.findFirstVisibleItemPosition();
                    visibleEnd = layoutManager.findLastVisibleItemPosition() + 1;
                    // Rerunning onRangeSeek for both thumbs with their stored positions recomputes
                    // startMs, endMs, the seek bar and the tip text after a scroll.
                    onRangeSeek(0, leftPos);
                    onRangeSeek(1, rightPos);
                    mRangeSeekBarView.invalidate();
                }
            });

            // The duration is truncated before scaling, so a reported value of 12.8 becomes 12000.
            durationMs = (int) OperatorUtils.getMediaFileDuration(videoUri.getPath()) * 1000;

            thumbAdapter.notifyDataSetChanged();

            ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
            // The strip is six thumbnails wide whatever the duration, matching the adapter's six
            // items.
            params.width = calcRecyclerWidth(durationMs);
            mRecyclerView.setLayoutParams(params);

            if (durationMs > 0) {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        initSeekBarPosition();
                    }
                });
            }

            // The seek bar only displays progress; the user cannot drag it.
            mSeekBarView.setEnabled(false);
            mRangeSeekBarView.addOnRangeChangeListener(rangeListener);
        }
        rootView.setVisibility(View.VISIBLE);
        initPlayVideo(videoUri);

        if (callback != null) {
            callback.setMenuVisible(View.GONE);
        }
    }

    private int calcRecyclerWidth(long durationMs) {
        return ThumbSize.width * 6;
    }

    /**
     * Fills the strip with six thumbnails of fixed ThumbSize. Each one is loaded without caching
     * from a frame URI built from the source path and an index.
     */
    public class ThumbAdapter extends RecyclerView.Adapter {
        private LayoutInflater inflater;

        public ThumbAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ThumbHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return 6;
        }

        public ThumbHolder createHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(com.lab.ugcmodule.R.layout.video_thumb_itme_layout, parent, false);
            ThumbHolder holder = new ThumbHolder(view);
            holder.thumbView = (ImageView) view.findViewById(com.lab.ugcmodule.R.id.thumb);
            return holder;
        }

        public void bindHolder(final ThumbHolder holder, final int position) {
            int pos = thumbIndex(position);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.thumbView.getLayoutParams();
            params.width = ThumbSize.width;
            params.height = ThumbSize.height;
            holder.thumbView.setLayoutParams(params);
            // The URI joins the file path and the clamped frame index with "##".
            ImageLoadManager.getInstance().displayImage("mediaframe://" + videoUri.getPath() + "##" + pos, holder.thumbView,
                    ImageLoadManager.getNoCacheOptions());
        }

        // 视频时长小于6s时，使用临近帧
        private int thumbIndex(int index) {
            // Works in whole seconds. For a 4000 ms video, videoLength is 4, so positions 4 and 5
            // reuse index 3. Videos of 6 s or more keep the position as is. A duration under one
            // second gives -1 for every position.
            long videoLength = durationMs / 1000L;
            if (videoLength < 6 && index >= videoLength) {
                return (int) (videoLength - 1L);
            }
            return index;
        }

        public class ThumbHolder extends RecyclerView.ViewHolder {
            ImageView thumbView;

            public ThumbHolder(View itemView) {
                super(itemView);
            }
        }
    }

    ThumbAdapter thumbAdapter;

    /**
     * Stops the progress loop by dropping every pending handler message. The player itself is not
     * paused here.
     */
    @Override
    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        Logger2.e(TAG, "removeCallbacksAndMessages====>>>>>>>>>>>>>");
        playbackHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears the bound views through the unbinder. With rootView null, the next show inflates and
     * adds a new panel.
     */
    @Override
    public void destroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        rootView = null;
    }

    @Override
    public void onPause() {
        Logger2.e(TAG, "onPause");
        setPlaybackPaused(true);
    }

    @Override
    public void onResume() {
        Logger2.e(TAG, "onResume");
        setPlaybackPaused(false);
    }

    @Override
    public View createView() {
        if (rootView == null) {
            rootView = View.inflate(context, com.lab.ugcmodule.R.layout.edit_crop_menu_view, null);
            unbinder = ButterKnife.bind(this, rootView);
            container.addView(rootView);
        }
        return rootView;
    }

    /**
     * Passes true while no save has completed, because edited is set only after the callback has
     * received a result.
     */
    @OnClick(R.id.edit_menu_cancel)
    public void onClickCancel() {
        if (callback != null) {
            callback.onExitRequested(!edited);
        }
        AppStatistics.sendEventByName("ugc_cut_cancel_click");
    }

    @OnClick(R.id.edit_menu_release)
    public void onClickOk() {
        save();
        AppStatistics.sendEventByName("ugc_cut_complete_click");
    }

    /**
     * Repeat play is set before loading so that a player which applies it on prepare, as
     * EditVideoView does, loops the file. In EditVideoView the first listener runs from onPrepared
     * and resumes playback. The second listener's single-argument a runs from onCompletion, seeks
     * back to startMs and installs a seek listener that only logs.
     */
    private void initPlayVideo(Uri videoUri) {
        Logger2.e(TAG, " initPlayVideo " + videoUri);
        videoView.setRepeatPlay(true);
        videoView.a(videoUri, new org.wysaid.view.c_2.c_3() {
            @Override
            public void a(MediaPlayer mp) {
                Logger2.e(TAG, "playPrepared");
                setPlaybackPaused(false);
            }
        }, new org.wysaid.view.c_2.b_2() {
            @Override
            public boolean a(MediaPlayer mp, int what, int extra) {
                Logger2.e(TAG, "playFailed : " + what + " == " + extra);
                return false;
            }

            @Override
            public void a(MediaPlayer mp) {
                seekPlayer(startMs);
                videoView.setOnSeekCompletionListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer player) {
                        Logger2.e(TAG, "playComplete== : " + startMs + " : " + player.getCurrentPosition());
                    }
                });
            }
        });
    }

    /**
     * Pausing hides the seek bar, stops the loop, resets progress to the start and pauses the
     * player. Resuming starts the player and seeks to startMs, and it restarts the loop only when
     * that seek completes. The listener removes itself, so later seeks, such as those from
     * onRangeSeek, do not restart the loop again.
     */
    private void setPlaybackPaused(boolean paused) {
        if (paused) {
            if (mSeekBarView != null) mSeekBarView.setVisibility(View.GONE);
            playbackHandler.removeMessages(MSG_UPDATE_PROGRESS);
            Logger2.e(TAG, "removeMessages====>>>>>>>>>>>>>");
            setSeekBarProgress(startMs);
            pausePlayer();
        } else {
            videoView.start();
            seekPlayer(startMs);
            videoView.setOnSeekCompletionListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer player) {
                    if (mSeekBarView != null) mSeekBarView.setVisibility(View.VISIBLE);
                    playbackHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                    Logger2.e(TAG, "onSeekComplete>>>>>>>>>>>>>" + startMs + " : " + player.getCurrentPosition());
                    videoView.setOnSeekCompletionListener(null);
                }
            });
        }
    }

    private void updateProgress() {
        // Skipped while the duration is still unknown (0).
        if (durationMs != 0)
            syncPlayback(videoView.getCurrentPosition());
    }

    private void syncPlayback(int millis) {
        if (videoView != null) {
            // Reaching endMs seeks back to startMs, which keeps playback inside the selected span.
            // The seek bar is not updated on that tick.
            if (millis >= endMs) {
                seekPlayer(startMs);
            } else {
                setSeekBarProgress(millis);
            }
        }
    }

    private void setSeekBarProgress(long millis) {
        // Progress is relative to startMs, matching the max of endMs - startMs set by
        // updateSeekBarMax.
        if (mSeekBarView != null)
            mSeekBarView.setProgress((int) (millis - startMs));
    }

    private void updateSeekBarMax() {
        mSeekBarView.setMax((int) (endMs - startMs));
    }

    /**
     * Converts a pixel offset from the strip's left edge to milliseconds as durationMs * offset /
     * pixelsPerMs. Since pixelsPerMs ends up equal to the strip width, a 30000 ms video on a 600
     * px strip maps offset 150 to 7500 ms and offset 600 to 30000 ms.
     */
    private long positionToTime(float offset) {
        return pixelsPerMs == 0 ? 0 : (long) ((durationMs * offset) / pixelsPerMs);
    }

    private int getScrollOffset() {
        WrapperRecyclerViewLayoutManager layoutManager = (WrapperRecyclerViewLayoutManager) mRecyclerView.getLayoutManager();
        View child = mRecyclerView.getChildAt(0);
        int childWidth = child.getWidth();
        int lastPos = layoutManager.getDecoratedRight(child);
        return (layoutManager.findFirstVisibleItemPosition() + 1) * childWidth - lastPos;
    }

    /**
     * Pressing a thumb pauses playback, and releasing it resumes playback from the new startMs.
     * Dragging stores the thumb position and recomputes the range.
     */
    RangeSeekBarView.OnRangeChangeListener rangeListener = new RangeSeekBarView.OnRangeChangeListener() {
        @Override
        public void onRangeChanged(RangeSeekBarView rangeSeekBarView, int thumbSelect, float newValue) {

        }

        @Override
        public void onThumbDragged(RangeSeekBarView rangeSeekBarView, int thumbSelect, float newValue) {
            if (thumbSelect == 0) {//left
                leftPos = newValue;
            } else {//right
                rightPos = newValue;
            }
            Logger2.c(TAG, thumbSelect + " onSeek : " + newValue);
            onRangeSeek(thumbSelect, newValue);
        }

        @Override
        public void onThumbPressed(RangeSeekBarView rangeSeekBarView, int thumbSelect, float newValue) {
            setPlaybackPaused(true);
        }

        @Override
        public void onThumbReleased(RangeSeekBarView rangeSeekBarView, int thumbSelect, float newValue) {
            setPlaybackPaused(false);
        }
    };

    /**
     * Index 0 updates startMs and index 1 updates endMs, both from newValue measured from the
     * strip's left edge; the player then seeks to the new time. Any other index only refreshes the
     * display. The complete button is disabled and the tip turns red when the whole-second
     * difference exceeds MAX_DURATION: start 5400 ms and end 126900 ms give 126 - 5 = 121, which
     * is over 120.
     */
    private void onRangeSeek(int thumbIndex, float newValue) {
        int thumbLeft = mRecyclerView.getLeft();
        switch (thumbIndex) {
            case 0:// left
                startMs = positionToTime(newValue - thumbLeft);
                seekPlayer((int) startMs);
                break;
            case 1:// right
                endMs = positionToTime(newValue - thumbLeft);
                seekPlayer((int) endMs);
                break;
            default:
                break;
        }
        updateSeekBarMax();
        setSeekBarProgress(startMs);
        mRangeSeekBarView.setStartEndTime(startMs, endMs);
        // The right margin is measured from the screen's right edge, so the seek bar lies between
        // the two thumb positions.
        setSeekBarMargins((int) leftPos, DisplayUtil2.getScreenWidth() - (int) rightPos);
        if (endMs / 1000L - startMs / 1000L > MAX_DURATION) {
            // more than 120s
            mCompletedTxt.setTextColor(context.getResources().getColor(com.lab.ugcmodule.R.color.white_40));
            mCompletedTxt.setEnabled(false);
            updateTipText(true);
        } else {
            mCompletedTxt.setTextColor(context.getResources().getColor(com.lab.ugcmodule.R.color.white));
            mCompletedTxt.setEnabled(true);
            updateTipText(false);
        }
    }

    /**
     * Longest selection in seconds that can be saved; onRangeSeek compares the whole-second span
     * against it.
     */
    private static final int MAX_DURATION = 120;

    /**
     * Fills the tip with the whole-second length of the selection. When the selection is over the
     * limit, the tip also shows MAX_DURATION and turns red.
     */
    @SuppressLint("StringFormatMatches")
    private void updateTipText(boolean showRed) {
        if (showRed) {
            mTipTimeTxt.setText(String.format(context.getString(com.lab.ugcmodule.R.string.ugc_cut_selected_tiemout, MAX_DURATION,
                    endMs / 1000L - startMs / 1000L)));
            mTipTimeTxt.setTextColor(context.getResources().getColor(com.lab.ugcmodule.R.color.red));
        } else {
            mTipTimeTxt.setText(String.format(context.getString(com.lab.ugcmodule.R.string.ugc_cut_selected, endMs / 1000L - startMs / 1000L)));
            mTipTimeTxt.setTextColor(context.getResources().getColor(com.lab.ugcmodule.R.color.common_dialog_text_color));
        }
    }

    /**
     * The field is cleared only after a dismiss. Any exception from dismiss is caught, so the crop
     * callbacks that call this method carry on.
     */
    private void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 完成视频裁剪
     */
    private void save() {
        videoView.pause();//暂停播放视频
        Logger2.e(TAG, durationMs + " onSaveClicked : " + startMs + " : " + endMs);
        // The int cast applies before the division, so times are truncated to whole seconds:
        // startMs 2500 and endMs 9800 give startS 2, endS 9 and a 7 s crop length.
        int startS = (int) startMs / 1000;
        int endS = (int) endMs / 1000;
        // A crop runs only when the video is longer than 3 s and the range is not the full
        // 0..durationMs span, or when there is no callback. Otherwise the source path is returned
        // unchanged. A 3000 ms video is therefore never cropped, and the else branch always has a
        // non-null callback.
        if (durationMs / 1000L > 3L && (durationMs != endMs || startMs != 0L) || callback == null) {
            loadingDialog = PromptDialogHolder.getInstance().showDialog((Activity) context, "裁剪中...", false);
            String resPath = RecordingPaths.getCropResultPath();
            //调用剪辑接口
            MediaProcessor.getInstance().cropVideo(videoUri.getPath(), startS, endS - startS, resPath, new ConcatCallback() {
                @Override
                public void onStart(int id) {
                    Logger2.e(TAG, "Crop onStart");
                }

                @Override
                public void onProgressUpdate(int id, int progress) {
                    Logger2.e(TAG, "Crop onProgressUpdate : " + progress);
                }

                @Override
                public void onError(int id) {
                    Logger2.e(TAG, "Crop onError");
                    dismissLoading();
                    ToastUtil.makeText((Activity) context, context.getString(com.lab.ugcmodule.R.string.ugc_video_cutting_fail)).show();
                    // Playback resumes after a failure because save paused it.
                    videoView.start();
                }

                @Override
                public void onComplete(int id, OperatorResult result) {
                    Logger2.e(TAG, "Crop onComplete : " + result.isSuccess() + " : " + result.getOutput());
                    dismissLoading();
                    // A successful result without an output path is handled the same way as a
                    // failure.
                    if (!result.isSuccess() || result.getOutput() == null) {
                        ToastUtil.makeText((Activity) context, context.getString(com.lab.ugcmodule.R.string.ugc_video_cutting_fail)).show();
                        videoView.start();
                        return;
                    }
                    if (callback != null) {
                        callback.setVideoPath(result.getOutput());
                        callback.onEditDone();
                        // edited is set only after the callback has the new path, and this changes
                        // what onClickCancel reports.
                        edited = true;
                    }
                }
            });
        } else {
            callback.setVideoPath(videoUri.getPath());
            callback.onEditDone();
            edited = true;
        }
    }

    /**
     * 初始化裁剪控件的移动区间
     */
    private void initSeekBarPosition() {
        // Runs after layout. It computes pixelsPerMs from the strip width, sets the range bar to
        // cover the whole strip, puts the thumbs at its edges and runs onRangeSeek for both, so
        // the first selection is the full video. Because durationMs equals seconds * 1000,
        // pixelsPerMs equals the strip width up to float rounding, for example 600 on a 600 px
        // strip.
        if (mRecyclerView != null) {
            long seconds = durationMs / 1000L;
            int width = mRecyclerView.getRight() - mRecyclerView.getLeft();
            pixelsPerMs = (int) (durationMs * width * 1.0F / (seconds * 1000L));
            mRangeSeekBarView.setRange(durationMs, mRecyclerView.getRight());
            mRangeSeekBarView.setThumbPosition(0, (float) mRecyclerView.getLeft());
            mRangeSeekBarView.setThumbPosition(1, (float) mRecyclerView.getRight());
            mRangeSeekBarView.updateThumbLayout();
            leftPos = mRecyclerView.getLeft();
            rightPos = mRecyclerView.getRight();
            onRangeSeek(0, leftPos);
            onRangeSeek(1, rightPos);

            Logger2.e(TAG, seconds + " : " + width + " : " + durationMs + " initSeekBarPosition : " + pixelsPerMs + " : " +
                    mRecyclerView.getLeft() + " : " + mRecyclerView.getRight() + " : " + startMs + " : " + endMs);
        }
    }

    /**
     * 设置裁剪控件的移动区间
     */
    private void setSeekBarMargins(int left, int right) {
        // The seek bar's parent must be a RelativeLayout, or this cast throws.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSeekBarView.getLayoutParams();
        params.setMargins(left, 0, right, 0);
        mSeekBarView.setLayoutParams(params);
    }

    private void seekPlayer(long timePos) {
        // Narrows the time to int milliseconds for the player.
        videoView.seekTo((int) timePos);
    }

    private void pausePlayer() {
        videoView.pause();
    }
}
