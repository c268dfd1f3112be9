/*
 * Records a short video as a series of clips that add up to at most 15 seconds, then hands a
 * single file to the editor screen. The record button switches between recording and paused, and
 * each start appends a clip to segmentManager. While recording, a 100 ms handler tick advances
 * mRecordProgress. Its onProgressChange callback drives the timer text, the blinking dot, the
 * minimum-time gate and the automatic finish at the maximum. Finishing joins the clips when there
 * is more than one and opens the editor; any return from the editor clears everything for a new
 * take.
 */
package com.lab.ugcmodule;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.HelpThreadPool;
import com.kg.v1.util.StringUtils;
import com.kg.v1.file.Logger2;
import com.lab.ugcmodule.filter.FilterImageLoader;
import com.lab.ugcmodule.record.ClipManager;
import com.lab.ugcmodule.record.RecordingPaths;
import com.lab.ugcmodule.listener.ProgressListener;
import com.lab.ugcmodule.media.ConcatCallback;
import com.lab.ugcmodule.media.MediaProcessor;
import com.lab.ugcmodule.media.OperatorResult;
import com.lab.ugcmodule.view.GestureForRecordView;
import com.lab.ugcmodule.view.RecordProgressView;
import com.lab.ugcmodule.view.RecorderButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.CameraRecordGLSurfaceView;

import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.base.BaseRxActivity;
import video.perfection.com.commonbusiness.ui.PromptDialogHolder;

/**
 * Camera-view creation results arrive through b(boolean). That method only posts messages, so the
 * view work for them runs in dispatchMessage on the thread that created the handler.
 */
public class RecordingShortVideoActivity extends BaseRxActivity implements Camera.AutoFocusCallback,
        ProgressListener, GestureForRecordView.GestureListener, org.wysaid.view.a_2.b_2 {

    /**
     * Message codes for dispatchMessage. MSG_RECORD_TICK has the same value as REQUEST_EDIT_VIDEO,
     * but one is a message code and the other an activity request code, so they are never
     * compared.
     */
    private static final int MSG_RECORD_TICK = 200;
    private static final int MSG_HIDE_FILTER_TEXT = 201;
    private static final int MSG_CAMERA_READY = 202;
    private static final int MSG_SHOW_TIP = 203;
    private static final int MSG_SHOW_TIME_TIP = 204;
    private static final int MSG_CAMERA_FAILED = 205;

    public static final String LOG_TAG = "wysaid";
    public static final int REQUEST_EDIT_VIDEO = 200;

    /**
     * Clips in recording order. Their count has to stay in step with the segments in
     * mRecordProgress, because a delete removes one of each and the delete/finish buttons are
     * shown from the clip count.
     */
    private ClipManager segmentManager;


    /**
     * Time the red dot last became visible; onProgressChange uses it to time the blink.
     */
    private long redPointBlinkTime;

    private Unbinder unbinder;

    /**
     * Set by b(boolean). While it is false, the record button shows a toast instead of recording.
     */
    private boolean cameraReady;


    @BindView(R.id.player_detail_container)
    View mFailLoadView;

    @BindView(com.smart.video.R.id.ugc_module_record_btn)
    ImageView mRecordTipImg;
    @BindView(com.smart.video.R.id.record_time_tv)
    RecorderButton mRecordBtn;
    @BindView(com.smart.video.R.id.ui_local_video_empty)
    LinearLayout mBottomTabLayout;

    @BindView(com.smart.video.R.id.ugc_module_record_camera_view)
    LinearLayout mTopLayout;

    @BindView(com.smart.video.R.id.rl_top)
    ImageView mBeautyImg;
    @BindView(com.smart.video.R.id.rl_bottom)
    ImageView mFinishImg;

    @BindView(com.smart.video.R.id.ugc_module_record_progress)
    ImageView mRecordRedPointImg;
    @BindView(R.id.ugc_module_record_filter_effect_rv)
    TextView mRecordTimeText;


    @BindView(com.smart.video.R.id.ugc_module_delete_img)
    TextView mFilterText;
    @BindView(com.smart.video.R.id.record_close_img)
    ImageView mFilterImg;

    @BindView(com.smart.video.R.id.record_min_time_img)
    RelativeLayout mBottomLayout;
    @BindView(com.smart.video.R.id.tv_group_item_record_video)
    CameraRecordGLSurfaceView mCameraView;
    @BindView(com.smart.video.R.id.record_filter_img)
    ImageView mRecordTimeTip;
    @BindView(R.id.player_activity_title_back_img)
    GestureForRecordView mGestureForRecordView;

    @BindView(com.smart.video.R.id.record_beauty_img)
    RecordProgressView mRecordProgress;
    @BindView(com.smart.video.R.id.record_time_red_point_img)
    ImageView mDeleteImg;


    /**
     * Holds the activity only through a weak reference, so delayed messages do not keep it
     * reachable. A message that arrives after the activity is collected is dropped.
     */
    private static class MessageHandler extends Handler {

        private WeakReference<RecordingShortVideoActivity> activityRef;

        MessageHandler(RecordingShortVideoActivity activity) {
            activityRef = new WeakReference<RecordingShortVideoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RecordingShortVideoActivity activity = activityRef.get();
            if (null != activity) {
                activity.dispatchMessage(msg);
            }
        }
    }

    private MessageHandler handler;
    private long lastClickTime;

    /**
     * Both values are in milliseconds, the same unit as the progress. Each tick adds 100, so the
     * 15000 maximum takes 150 ticks and the 3000 minimum takes 30.
     */
    private final int maxDuration = 15 * 1000;
    private final int minRecordTime = 3 * 1000;
    private ValueAnimator tipAnimator, timeTipAnimator;//显示提示的动画
    /**
     * IDLE before the first clip and after finishing, hitting the maximum or resetting; RECORDING
     * while a clip is captured; PAUSED between clips.
     */
    private int recordState = STATE_IDLE;
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_PAUSED = 2;
    /**
     * Recomputed on every progress change; the finish button is shown only while this is true.
     */
    private boolean reachedMinTime = false;
    /**
     * Set when the minimum-time tip is scheduled. It makes hideTimeTip store
     * "ugc_record_time_tip", after which later pauses no longer schedule the tip.
     */
    private boolean timeTipPending = false;
    /**
     * Full target sizes that the tip animators scale up to from zero.
     */
    private int tipWidth = 0;
    private int tipHeight = 0;
    private int timeTipWidth = 0;
    private int timeTipHeight = 0;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HelpThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // Empties the clip directory on a pool thread before this session records
                // anything.
                RecordingPaths.clearRecordingDir();
            }
        });

        setContentView(R.layout.activity_recording_short_video_ly);
        // Views must be bound here before the camera view and progress view below are configured.
        unbinder = ButterKnife.bind(this);

        handler = new MessageHandler(this);

        segmentManager = new ClipManager();

        // Defaults to true, so mCameraView.a(false) runs only when false has been stored;
        // switchCamera writes this key.
        if (!AppPrefs.getEditor().getBoolean("ugc_record_camera_select", true)) {
            mCameraView.a(false);
        }

        mCameraView.b(450, 800);
        mCameraView.setZOrderOnTop(false);
        mCameraView.setZOrderMediaOverlay(true);
        mCameraView.setOnCreateCallback(this);
        // Using maxDuration as the maximum makes onProgressChange's current == max check fire at
        // 15000 ms.
        mRecordProgress.setMax(maxDuration);
        mRecordProgress.setOnProgressBarListener(this);
        mGestureForRecordView.setGestureListenerForUser(this);
        // Only the button state is restored here; the beauty filter itself is applied in
        // MSG_CAMERA_READY.
        mBeautyImg.setSelected(AppPrefs.getEditor().getBoolean("ugc_record_beauty_select", false));

        // Both the image-load callback and the MediaProcessor init are undone in onDestroy.
        CGENativeLibrary.setLoadImageCallback(FilterImageLoader.loadCallback, null);
        MediaProcessor.getInstance().init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mCameraView) {
            mCameraView.onResume();
        }
        // The tip is shown only while "ugc_record_tip" is unset. MSG_SHOW_TIP sets it, so the tip
        // appears once, 300 ms after resuming.
        boolean recordTip = AppPrefs.getEditor().getBoolean("ugc_record_tip", false);
        if (!recordTip) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_TIP, 300);
        } else {
            mRecordTipImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving mid-clip runs the same steps as the record-button pause path, so the partial
        // clip is kept as a segment. Unlike that path, it schedules no minimum-time tip.
        if (recordState == STATE_RECORDING) {
            recordState = STATE_PAUSED;
            handler.removeMessages(MSG_RECORD_TICK);
            updateLayoutVisibility();
            mRecordBtn.setRecording(false);
            if (null != mCameraView) {
                mCameraView.h();
            }
            segmentManager.stopLastClip();
            mRecordProgress.addSegment();
            updateDeleteFinishButtons(segmentManager.getClips().size() > 0);
            mRecordRedPointImg.setVisibility(View.INVISIBLE);
        }

        // Runs in every state, not only after an interrupted clip.
        if (null != mCameraView) {
            mCameraView.a((org.wysaid.view.a_2.c_2) null);
            mCameraView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping all pending messages first keeps queued ticks and tip animations from reaching
        // views that are unbound below.
        handler.removeCallbacksAndMessages(null);
        hideTimeTip();
        // Animators are cancelled only if running or started; a finished one keeps its reference.
        if (timeTipAnimator != null) {
            if (timeTipAnimator.isRunning() || timeTipAnimator.isStarted()) {
                timeTipAnimator.cancel();
                timeTipAnimator = null;
            }
        }
        if (tipAnimator != null) {
            if (tipAnimator.isRunning() || tipAnimator.isStarted()) {
                tipAnimator.cancel();
                tipAnimator = null;
            }
        }
        CGENativeLibrary.setLoadImageCallback(null, null);
        MediaProcessor.getInstance().release();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the editor, whatever the result code, discards the clips and starts
        // over.
        if (requestCode == REQUEST_EDIT_VIDEO) {
            resetRecording();
        }
    }

    @Override
    public void onProgressChange(int current, int max) {
        if (Logger2.isDebug()) Logger2.debug(simpleName, "onProgressChange current = " + current + " ,max = " + max);
        // Blink: an invisible dot is shown and time-stamped, and a dot visible for more than 700
        // ms is hidden, to be shown again on the next callback. With callbacks every 100 ms, it
        // stays lit for about 800 ms and goes dark for one interval.
        if (mRecordRedPointImg.getVisibility() == View.INVISIBLE) {
            redPointBlinkTime = System.currentTimeMillis();
            mRecordRedPointImg.setVisibility(View.VISIBLE);
        } else if (mRecordRedPointImg.getVisibility() == View.VISIBLE) {
            if (System.currentTimeMillis() - redPointBlinkTime > 700) {
                redPointBlinkTime = 0;
                mRecordRedPointImg.setVisibility(View.INVISIBLE);
            }
        }
        // For example, 2900 leaves the gate false, while 3000 sets it and hides the minimum-time
        // tip.
        if (current >= minRecordTime) {
            reachedMinTime = true;
            hideTimeTip();
        } else {
            reachedMinTime = false;
        }
        // While paused, a progress change refreshes the delete/finish buttons from the clip count
        // and the gate just computed.
        if (STATE_PAUSED == recordState) {
            updateDeleteFinishButtons(segmentManager.getClips().size() > 0);
        }
        mRecordTimeText.setText(StringUtils.formatDuration(current));
        // Automatic finish at the maximum. It can happen only once per take: the state leaves
        // RECORDING and the listener is detached until resetRecording reattaches it.
        // completeRecording is not called here; it is posted through the handler from the callback
        // handed to mCameraView.a.
        if (current == max && STATE_RECORDING == recordState) {
            recordState = STATE_IDLE;
            mRecordProgress.setOnProgressBarListener(null);
            mRecordBtn.setRecording(false);
            handler.removeMessages(MSG_RECORD_TICK);
            if (null != mCameraView) {
                mCameraView.a(new CameraRecordGLSurfaceView.b_2() {
                    @Override
                    public void a() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                completeRecording();
                            }
                        });
                    }
                });
            }
            // The clip is stopped at once, without waiting for that callback.
            segmentManager.stopLastClip();
        }
    }

    @Override
    public void b(boolean success) {
        // Read by onRecordedVideoClick, which refuses to record while this is false.
        cameraReady = success;
        if (success) {
            handler.sendEmptyMessage(MSG_CAMERA_READY);
        }else{
            handler.sendEmptyMessage(MSG_CAMERA_FAILED);
        }
    }

    @Override
    public void onCameraCreated() {
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            if (Logger2.isDebug())
                Log.i(LOG_TAG, String.format("Focus OK"));
        } else {
            if (Logger2.isDebug())
                Log.e(LOG_TAG, String.format("Focus failed"));
            // On failure, the continuous-video focus mode is chosen on the parameters from
            // org.wysaid.b.a_2.a().k(), but only when that mode is in the supported list.
            Camera.Parameters mParams = org.wysaid.b.a_2.a().k();
            if (mParams.getSupportedFocusModes().contains(
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                mParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
        }
    }

    @Override
    public void onTap(float x, float y) {
        if (null != mCameraView) {
            // Turns the tap into fractions of the view size. A tap at (540, 960) on a 1080×1920
            // view gives (0.5, 0.5), which is passed on together with this activity.
            float px = x / mCameraView.getWidth();
            float py = y / mCameraView.getHeight();
            mCameraView.a(px, py, this);
        }
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onSwipeLeft() {
    }

    @Override
    public void onSwipeRight() {
    }

    /**
     * Returns true when called again within 200 ms of the last accepted click.
     */
    private boolean isRepeatedClick() {
        boolean repeated = false;
        // lastClickTime moves only on accepted clicks. A click at 0 ms is accepted, one at 150 ms
        // is rejected, and one at 250 ms is accepted because 250 − 0 ≥ 200.
        if (System.currentTimeMillis() - lastClickTime < 200) {
            repeated = true;
        } else {
            lastClickTime = System.currentTimeMillis();
        }
        return repeated;
    }

    @OnClick(2131624125)
    void onBeautyClick() {
        if (!isRepeatedClick()) {
            AppStatistics.sendEventByName("ugc_beauty_switch");
            // The new state is stored so that onCreate and MSG_CAMERA_READY can restore it.
            mBeautyImg.setSelected(!mBeautyImg.isSelected());
            AppPrefs.getEditor().putBooleanApply("ugc_record_beauty_select", mBeautyImg.isSelected());

            // An empty config is sent when deselected. The selected string must match the one in
            // MSG_CAMERA_READY so a restart applies the same filter.
            String config = "";
            if (mBeautyImg.isSelected()) {
                config = "@beautify face 1 450 800";
            }
            if (null != mCameraView) {
                mCameraView.setFilterWithConfig(config);
            }
        }
    }

    @OnClick(2131624126)
    void onCameraFilterClick() {

    }

    @OnClick(2131624124)
    void onCameraSwitchClick() {
        if (!isRepeatedClick()) {
            switchCamera();
            AppStatistics.sendEventByName("ugc_camera_switch");
        }
    }

    /**
     * Cleared when a clip start is requested and set back only when the start callback runs. Until
     * then, every tap on the record button, including a pause tap, is ignored. This gate replaces
     * the click debounce used by the other buttons.
     */
    boolean recordEnabled = true;
    @OnClick(2131624133)
    void onRecordedVideoClick() {
        if (recordEnabled) {
            if (!cameraReady){
                PromptDialogHolder.getInstance().showToast(R.string.ugc_camera_open_fail);
            } else {
                AppStatistics.sendEventByName("ugc_shoot_button_click");
                // Start or resume: hide both tips and the side controls, append a new clip, and
                // hand its path to the camera view.
                if (recordState == STATE_IDLE || recordState == STATE_PAUSED) {
                    recordEnabled = false;
                    recordState = STATE_RECORDING;
                    recordEnabled = false;
                    if (mRecordTipImg.getVisibility() == View.VISIBLE) {
                        mRecordTipImg.setVisibility(View.GONE);
                    }
                    if (mRecordTimeTip.getVisibility() == View.VISIBLE) {
                        mRecordTimeTip.setVisibility(View.INVISIBLE);
                    }
                    updateLayoutVisibility();
                    ClipManager.Clip segment = segmentManager.addClip();
                    segmentManager.startLastClip();
                    // Starting a new clip disarms any delete armed by a single tap on the delete
                    // button.
                    mRecordProgress.setDeleteMode(false);
                    mRecordBtn.setRecording(recordState == STATE_RECORDING);
                    if (null != mCameraView) {
                        mCameraView.a(segment.path, new CameraRecordGLSurfaceView.c_2() {
                            @Override
                            public void a(boolean canNext) {
                                if (Logger2.isDebug()) {
                                    Logger2.info(simpleName, "startRecordingOver " + canNext);
                                }
                                recordEnabled = true;
                                // The tick loop starts only when the callback reports true;
                                // otherwise the progress stays still.
                                if (canNext) {
                                    handler.sendEmptyMessage(MSG_RECORD_TICK);
                                }
                            }
                        });
                    }
                } else if (recordState == STATE_RECORDING) {
                    // Pause: the clip is closed and the progress view marks the end of a segment.
                    recordState = STATE_PAUSED;
                    updateLayoutVisibility();
                    mRecordBtn.setRecording(recordState == STATE_RECORDING);
                    if (null != mCameraView) {
                        mCameraView.h();
                    }
                    segmentManager.stopLastClip();
                    mRecordProgress.addSegment();
                    // Pausing at 2000 ms with the pref unset reads the tip's size, posts
                    // MSG_SHOW_TIME_TIP after 400 ms and marks the tip pending. Pausing at 3500 ms
                    // with a pending tip that is invisible hides it.
                    if (mRecordProgress.getProgress() < minRecordTime && !AppPrefs.getEditor().getBoolean("ugc_record_time_tip", false)) {
                        // The size is read now because animateTimeTipIn grows the view from zero
                        // up to these values.
                        timeTipWidth = mRecordTimeTip.getWidth();
                        timeTipHeight = mRecordTimeTip.getHeight();
                        handler.sendEmptyMessageDelayed(MSG_SHOW_TIME_TIP, 400);
                        timeTipPending = true;
                    } else if (mRecordProgress.getProgress() >= minRecordTime && mRecordTimeTip.getVisibility() == View.INVISIBLE && timeTipPending) {
                        hideTimeTip();
                    }
                    updateDeleteFinishButtons(segmentManager.getClips().size() > 0);
                    mRecordRedPointImg.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @OnClick(2131624134)
    void onDeleteVideoPartClick() {
        if (!isRepeatedClick()) {
            AppStatistics.sendEventByName("ugc_delete_button_click");
            // Two-tap delete: the first tap arms delete mode, and only when clips exist. The
            // second removes the last clip and the last progress segment together, keeping them in
            // step.
            if (mRecordProgress.isDeleteMode()) {
                segmentManager.removeLastClip();
                mRecordProgress.removeLastSegment();
            } else {
                if (segmentManager.getClips().size() > 0) {
                    mRecordProgress.setDeleteMode(true);
                }
            }
        }
    }

    @OnClick(2131624135)
    void onRecordingFinishClick() {
        if (!isRepeatedClick()) {
            AppStatistics.sendEventByName("ugc_shoot_next_click");
            // No duration check is made here; the finish button is only made visible when
            // reachedMinTime holds.
            recordState = STATE_IDLE;
            completeRecording();
        }
    }

    @OnClick(2131624123)
    void onRecordingViewCloseClick() {
        if (!isRepeatedClick()) {
            AppStatistics.sendEventByName("ugc_close_shoot_click");
            finish();
        }
    }

    @OnClick(2131624115)
    void onPickLocalVideoItemClick() {
        if (!isRepeatedClick()) {
            pickLocalVideo();
            AppStatistics.sendEventByName("ugc_tab_album_click");
        }
    }

    @Override
    public void finish() {
        // Every finish, including the close button, uses the bottom exit animation.
        super.finish();
        overridePendingTransition(0, R.anim.bottom_exit);
    }

    void pickLocalVideo() {
        startActivity(new Intent(this, LocalVideoPickActivity.class));
        this.finish();
        // Runs after finish() and replaces its bottom_exit animation with none.
        this.overridePendingTransition(0, 0);
    }

    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case MSG_RECORD_TICK:
                // The tick reposts itself every 100 ms, adding 100 to the progress each time. It
                // stops when the state leaves RECORDING or its messages are removed.
                if (recordState == STATE_RECORDING) {
                    if (mDeleteImg != null && mDeleteImg.getVisibility() == View.VISIBLE) {
                        // During recording, the finish button appears once the minimum is reached,
                        // provided the delete button is visible.
                        if (mFinishImg != null && mFinishImg.getVisibility() == View.GONE
                                && reachedMinTime) {
                            mFinishImg.setVisibility(View.VISIBLE);
                        }
                    }
                    mRecordProgress.incrementProgress(100);
                    handler.sendEmptyMessageDelayed(MSG_RECORD_TICK, 100);
                }
                break;
            case MSG_HIDE_FILTER_TEXT:
                mFilterText.setVisibility(View.GONE);
                break;
            case MSG_CAMERA_READY: {
                if (mCameraView != null) mCameraView.setVisibility(View.VISIBLE);
                mFailLoadView.setVisibility(View.GONE);
                if (AppPrefs.getEditor().getBoolean("ugc_record_beauty_select", false)) {
                    if (null != mCameraView) {
                        mCameraView.setFilterWithConfig("@beautify face 1 450 800");
                    }
                }
                break;
            }
            case MSG_CAMERA_FAILED: {
                if (mCameraView != null) mCameraView.setVisibility(View.GONE);
                mFailLoadView.setVisibility(View.VISIBLE);
                PromptDialogHolder.getInstance().showToast(R.string.ugc_camera_open_fail);
                break;
            }
            case MSG_SHOW_TIP: {
                // The pref is stored before the animation, so the tip counts as shown even if the
                // activity is destroyed mid-animation.
                AppPrefs.getEditor().putBooleanApply("ugc_record_tip", true);
                // Unspecified specs yield the view's natural size, whatever layout params it
                // currently has; the animation replaces those params each frame.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                mRecordTipImg.measure(w, h);
                tipWidth = mRecordTipImg.getMeasuredWidth();
                tipHeight = mRecordTipImg.getMeasuredHeight();
                animateTipIn(mRecordTipImg);
                break;
            }
            case MSG_SHOW_TIME_TIP: {
                animateTimeTipIn(mRecordTimeTip);
                break;
            }
            default:
                break;
        }
    }

    private void hideTimeTip() {
        mRecordTimeTip.setVisibility(View.GONE);
        // The pref is written only when the tip was scheduled, so closing the screen without a
        // short pause leaves it unset.
        if (timeTipPending) {
            AppPrefs.getEditor().putBooleanApply("ugc_record_time_tip", true);
        }
    }

    private void completeRecording() {
        // Both buttons are hidden before joining so they cannot be pressed while it runs.
        updateDeleteFinishButtons(false);
        concatSegments();
    }

    private void switchCamera() {
        if (null != mCameraView) {
            mCameraView.d();
            // Stores the camera view's b() result under the key that onCreate reads on the next
            // launch.
            AppPrefs.getEditor().putBooleanApply("ugc_record_camera_select", mCameraView.b());
        }
    }

    private void concatSegments() {
        List<ClipManager.Clip> segments = segmentManager.getClips();
        // No clips: nothing happens. One clip: its file goes straight to the editor. Two or more:
        // the clips are joined first.
        if (!segments.isEmpty()) {
            if (segments.size() == 1) {
                openEditor(segments.get(0).path);
            } else {
                List<String> paths = new ArrayList<>();
                for (ClipManager.Clip segment : segments) {
                    paths.add(segment.path);
                }
                // Clip paths are passed in recording order into one output path. onError only
                // logs; onComplete opens the editor on success or shows a toast.
                MediaProcessor.getInstance().concatVideos(paths, RecordingPaths.getConcatResultPath(), new ConcatCallback() {
                    @Override
                    public void onStart(int processId) {
                        Log.d(simpleName, "concatVideo onStart");
                    }

                    @Override
                    public void onError(int processId) {
                        Log.w(simpleName, "concatVideo onError");
                    }

                    @Override
                    public void onComplete(int processId, OperatorResult result) {
                        Log.d(simpleName, "concatVideo " + result);
                        if (result.isSuccess()) {
                            openEditor(result.getOutput());
                        } else {
                            Toast.makeText(RecordingShortVideoActivity.this, "concat video fail", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }

    private void openEditor(@NonNull String videoPath) {
        Intent intent = new Intent(this, EditShortVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        // The request code makes onActivityResult reset the recording whenever the editor returns.
        startActivityForResult(intent, REQUEST_EDIT_VIDEO);
        overridePendingTransition(0, 0);
    }

    private void resetRecording() {
        HelpThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // The directory is cleared on a pool thread, as in onCreate.
                RecordingPaths.clearRecordingDir();
            }
        });
        recordState = STATE_IDLE;
        reachedMinTime = false;
        updateLayoutVisibility();
        mRecordRedPointImg.setVisibility(View.INVISIBLE);
        mRecordTimeText.setText("");
        mRecordProgress.reset();
        // The listener is reattached because reaching the maximum detached it in onProgressChange.
        mRecordProgress.setOnProgressBarListener(this);
        segmentManager.clear();
        mRecordBtn.reset();
    }

    private void updateDeleteFinishButtons(boolean show) {
        // For example, show true with reachedMinTime false makes delete visible and finish gone;
        // show false hides both.
        if (show) {
            mDeleteImg.setVisibility(View.VISIBLE);
            if (reachedMinTime) {
                mFinishImg.setVisibility(View.VISIBLE);
            } else {
                mFinishImg.setVisibility(View.GONE);
            }
        } else {
            mDeleteImg.setVisibility(View.GONE);
            mFinishImg.setVisibility(View.GONE);
        }
    }

    private void updateLayoutVisibility() {
        // While recording, the top and bottom bars and both buttons are hidden. Otherwise only the
        // bars are restored, so callers refresh the buttons separately.
        if (recordState == STATE_RECORDING) {
            mTopLayout.setVisibility(View.GONE);
            mBottomTabLayout.setVisibility(View.GONE);
            updateDeleteFinishButtons(false);
        } else {
            mTopLayout.setVisibility(View.VISIBLE);
            mBottomTabLayout.setVisibility(View.VISIBLE);
        }
    }

    private void animateTipIn(final ImageView view) {
        mRecordTipImg.setVisibility(View.VISIBLE);
        Logger2.debug(simpleName, "width = " + tipWidth + " ,height = " + tipHeight);
        // A running animation is not restarted, but the view is still made visible.
        if (tipAnimator == null || !tipAnimator.isRunning()) {
            tipAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(400);
            tipAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    float val = (float) animation.getAnimatedValue();
                    // Each frame builds new params sized by the animated fraction. At 0.5 with
                    // tipWidth 200, the width is 100, centred horizontally above mBottomLayout.
                    ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams((int) (val * tipWidth),
                            (int) (val * tipHeight));
                    Logger2.debug(simpleName, "value = " + val + " ,width = " + lp.width + " ,height = " + lp.height);
                    ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
                    ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.ABOVE,
                            mBottomLayout.getId());
                    view.setLayoutParams(lp);
                }
            });
            tipAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            tipAnimator.start();
        }
    }

    private void animateTimeTipIn(final ImageView view) {
        mRecordTimeTip.setVisibility(View.VISIBLE);
        Logger2.debug(simpleName, "width = " + timeTipWidth + " ,height = " + timeTipHeight);
        // Same growth over 400 ms as the first tip, using the sizes read when the clip was paused.
        if (timeTipAnimator == null || !timeTipAnimator.isRunning()) {
            timeTipAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(400);
            timeTipAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    float val = (float) animation.getAnimatedValue();
                    // The tip stays centred on the minimum-time mark. With the mark at 300 px and
                    // timeTipWidth 80, the value 0.5 gives width 40 and leftMargin 300 − 20 = 280.
                    ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams((int) (val * timeTipWidth),
                            (int) (val * timeTipHeight));
                    ((RelativeLayout.LayoutParams) lp).leftMargin = mRecordProgress.getMinTimePointPosition() - ((int) (val * timeTipWidth)) / 2;
                    ((RelativeLayout.LayoutParams) lp).topMargin = (int) getResources().getDimension(R.dimen.margin_4);
                    view.setLayoutParams(lp);
                }
            });
            timeTipAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            timeTipAnimator.start();
        }
    }
}
