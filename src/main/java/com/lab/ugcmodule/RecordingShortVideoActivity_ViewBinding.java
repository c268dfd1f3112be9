/*
 * Wires the recording activity's views and click handlers to the activity. The constructor looks
 * up each required view under a root view, stores it in the activity's matching field, and gives
 * each clickable view a debouncing listener that calls one activity method. It keeps the clickable
 * views itself so that unbind() can detach their listeners. unbind() then clears every field it
 * set. A second unbind() call throws, because the target reference doubles as the "still bound"
 * flag.
 */
package com.lab.ugcmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lab.ugcmodule.view.GestureForRecordView;
import com.lab.ugcmodule.view.RecordProgressView;
import com.lab.ugcmodule.view.RecorderButton;

import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Binds the recording screen's views and its click handlers; unbind() may run only once.
 */
public class RecordingShortVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null value means the bindings are already
     * cleared.
     */
    private RecordingShortVideoActivity target;

    /**
     * Kept only so unbind() can remove their click listeners; the activity holds no field for
     * these views.
     */
    private View viewBeauty;
    private View viewFilter;
    private View viewCameraSwitch;
    private View viewShoot;
    private View viewDelete;
    private View viewFinish;
    private View viewClose;
    private View viewAlbum;

    /**
     * Must run after the activity's setContentView, or the views are not yet under the decor view
     * and the required lookups fail.
     */
    @UiThread
    public RecordingShortVideoActivity_ViewBinding(RecordingShortVideoActivity target) {
        // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordingShortVideoActivity_ViewBinding(final RecordingShortVideoActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView fails, naming the description string, when the id is
        // absent. The AsType form below also fails when the view is not of the given class; this
        // one stays a plain View.
        target.mFailLoadView = Utils.findRequiredView(source, R.id.player_detail_container, "field 'mFailLoadView'");
        target.mRecordTipImg = Utils.findRequiredViewAsType(source, R.id.ugc_module_record_btn, "field 'mRecordTipImg'", ImageView.class);
        target.mRecordBtn = Utils.findRequiredViewAsType(source, R.id.record_time_tv, "field 'mRecordBtn'", RecorderButton.class);
        target.mBottomTabLayout = Utils.findRequiredViewAsType(source, R.id.ui_local_video_empty, "field 'mBottomTabLayout'", LinearLayout.class);
        target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.ugc_module_record_camera_view, "field 'mTopLayout'", LinearLayout.class);
        target.mBeautyImg = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mBeautyImg'", ImageView.class);
        target.mFinishImg = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mFinishImg'", ImageView.class);
        target.mRecordRedPointImg = Utils.findRequiredViewAsType(source, R.id.ugc_module_record_progress, "field 'mRecordRedPointImg'", ImageView.class);
        target.mRecordTimeText = Utils.findRequiredViewAsType(source, R.id.ugc_module_record_filter_effect_rv, "field 'mRecordTimeText'", TextView.class);
        target.mFilterText = Utils.findRequiredViewAsType(source, R.id.ugc_module_delete_img, "field 'mFilterText'", TextView.class);
        target.mFilterImg = Utils.findRequiredViewAsType(source, R.id.record_close_img, "field 'mFilterImg'", ImageView.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.record_min_time_img, "field 'mBottomLayout'", RelativeLayout.class);
        target.mCameraView = Utils.findRequiredViewAsType(source, R.id.tv_group_item_record_video, "field 'mCameraView'", CameraRecordGLSurfaceView.class);
        target.mRecordTimeTip = Utils.findRequiredViewAsType(source, R.id.record_filter_img, "field 'mRecordTimeTip'", ImageView.class);
        target.mGestureForRecordView = Utils.findRequiredViewAsType(source, R.id.player_activity_title_back_img, "field 'mGestureForRecordView'", GestureForRecordView.class);
        target.mRecordProgress = Utils.findRequiredViewAsType(source, R.id.record_beauty_img, "field 'mRecordProgress'", RecordProgressView.class);
        target.mDeleteImg = Utils.findRequiredViewAsType(source, R.id.record_time_red_point_img, "field 'mDeleteImg'", ImageView.class);

        // The clickable views carry the numeric ids the activity's @OnClick methods name.
        view = Utils.findRequiredView(source, R.id.ugc_record_beauty_btn, "method 'onBeautyClick'");
        viewBeauty = view;
        // Each listener calls the final constructor parameter, not this.target, so clearing the
        // field in unbind() does not stop it. Only removing the listener there does. ButterKnife's
        // debouncing listener ignores a click that arrives before the previous click's reset has
        // run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBeautyClick();
            }
        });
        // Same pattern as above: look up, remember for unbind(), attach a listener that forwards
        // to one activity method.
        view = Utils.findRequiredView(source, R.id.ugc_record_filter_btn, "method 'onCameraFilterClick'");
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCameraFilterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ugc_record_camera_switch_btn, "method 'onCameraSwitchClick'");
        viewCameraSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCameraSwitchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ugc_record_shoot_btn, "method 'onRecordedVideoClick'");
        viewShoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecordedVideoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ugc_record_delete_btn, "method 'onDeleteVideoPartClick'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteVideoPartClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ugc_record_finish_btn, "method 'onRecordingFinishClick'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecordingFinishClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ugc_record_close_btn, "method 'onRecordingViewCloseClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecordingViewCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ugc_record_album_btn, "method 'onPickLocalVideoItemClick'");
        viewAlbum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPickLocalVideoItemClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads into a local first, so the activity's fields can still be reached after the shared
        // field is nulled.
        RecordingShortVideoActivity target = this.target;
        // Makes a second unbind() fail loudly instead of silently clearing fields of an activity
        // that may have been bound again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's references to the views so the activity no longer holds them after
        // unbinding.
        target.mFailLoadView = null;
        target.mRecordTipImg = null;
        target.mRecordBtn = null;
        target.mBottomTabLayout = null;
        target.mTopLayout = null;
        target.mBeautyImg = null;
        target.mFinishImg = null;
        target.mRecordRedPointImg = null;
        target.mRecordTimeText = null;
        target.mFilterText = null;
        target.mFilterImg = null;
        target.mBottomLayout = null;
        target.mCameraView = null;
        target.mRecordTimeTip = null;
        target.mGestureForRecordView = null;
        target.mRecordProgress = null;
        target.mDeleteImg = null;

        // Each listener captures the activity, so it is detached before the view reference is
        // dropped; otherwise a view outliving the activity would keep it reachable.
        viewBeauty.setOnClickListener(null);
        viewBeauty = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;
        viewCameraSwitch.setOnClickListener(null);
        viewCameraSwitch = null;
        viewShoot.setOnClickListener(null);
        viewShoot = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewAlbum.setOnClickListener(null);
        viewAlbum = null;
    }
}
