/*
 * Connects the permission-status activity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields and attaches debounced click listeners that call
 * the activity's permission, close and next methods. unbind reverses this: it clears the fields
 * and listeners and can run only once.
 */
package com.lab.ugcmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UgcPermissionStatusActivity_ViewBinding implements Unbinder {
    private UgcPermissionStatusActivity target;

    private View viewGetImmediately;

    private View viewDialogClose;

    private View viewDialogNext;

    @UiThread
    public UgcPermissionStatusActivity_ViewBinding(UgcPermissionStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UgcPermissionStatusActivity_ViewBinding(final UgcPermissionStatusActivity target, View source) {
        this.target = target;

        View view;
        target.ugcPermissionStatusTitle = Utils.findRequiredViewAsType(source, R.id.ugc_permission_status_title, "field 'ugcPermissionStatusTitle'", TextView.class);
        target.ugcPermissionReadExternalStorageStatus = Utils.findRequiredViewAsType(source, R.id.ugc_permission_read_external_storage_status, "field 'ugcPermissionReadExternalStorageStatus'", TextView.class);
        target.ugcPermissionCameraStatus = Utils.findRequiredViewAsType(source, R.id.ugc_permission_camera_status, "field 'ugcPermissionCameraStatus'", TextView.class);
        target.ugcPermissionRecordAudioStatus = Utils.findRequiredViewAsType(source, R.id.ugc_permission_record_audio_status, "field 'ugcPermissionRecordAudioStatus'", TextView.class);
        // The three clickable views are also kept in fields of this binding, so unbind can remove
        // their listeners after the activity's fields are cleared.
        view = Utils.findRequiredView(source, R.id.ugc_permission_get_immediately_btn, "field 'ugcPermissionGetImmediatelyBtn' and method 'getUgcNecessaryPermissions'");
        target.ugcPermissionGetImmediatelyBtn = Utils.castView(view, R.id.ugc_permission_get_immediately_btn, "field 'ugcPermissionGetImmediatelyBtn'", TextView.class);
        viewGetImmediately = view;
        // A debouncing listener filters out repeat clicks that arrive too close together, so the
        // permission request is not started twice by one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getUgcNecessaryPermissions();
            }
        });
        view = Utils.findRequiredView(source, R.id.ugc_permission_dialog_close_tx, "field 'ugcPermissionDialogCloseTx' and method 'closeUgcPermissionWindow'");
        target.ugcPermissionDialogCloseTx = Utils.castView(view, R.id.ugc_permission_dialog_close_tx, "field 'ugcPermissionDialogCloseTx'", TextView.class);
        viewDialogClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeUgcPermissionWindow();
            }
        });
        view = Utils.findRequiredView(source, R.id.ugc_permission_dialog_next_tx, "field 'ugcPermissionDialogNextTx' and method 'goNextPage'");
        target.ugcPermissionDialogNextTx = Utils.castView(view, R.id.ugc_permission_dialog_next_tx, "field 'ugcPermissionDialogNextTx'", TextView.class);
        viewDialogNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goNextPage();
            }
        });
        target.ugcPermissionDialogWaitingPb = Utils.findRequiredViewAsType(source, R.id.ugc_permission_dialog_waiting_pb, "field 'ugcPermissionDialogWaitingPb'", ProgressBar.class);
        target.ugcPermissionBottomLayout = Utils.findRequiredViewAsType(source, R.id.ugc_permission_bottom_layout, "field 'ugcPermissionBottomLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the bound flag: it is set to null here, so a second unbind throws
        // instead of running twice.
        UgcPermissionStatusActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ugcPermissionStatusTitle = null;
        target.ugcPermissionReadExternalStorageStatus = null;
        target.ugcPermissionCameraStatus = null;
        target.ugcPermissionRecordAudioStatus = null;
        target.ugcPermissionGetImmediatelyBtn = null;
        target.ugcPermissionDialogCloseTx = null;
        target.ugcPermissionDialogNextTx = null;
        target.ugcPermissionDialogWaitingPb = null;
        target.ugcPermissionBottomLayout = null;

        // Removing the listeners drops the anonymous classes that still reference the activity.
        viewGetImmediately.setOnClickListener(null);
        viewGetImmediately = null;
        viewDialogClose.setOnClickListener(null);
        viewDialogClose = null;
        viewDialogNext.setOnClickListener(null);
        viewDialogNext = null;
    }
}
