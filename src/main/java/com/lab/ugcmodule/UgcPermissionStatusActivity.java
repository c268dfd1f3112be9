/*
 * Lets the user grant the storage, camera and microphone permissions before recording. onCreate
 * shows each permission's current state. The "get" action calls getUgcNecessaryPermissions, which
 * shows a spinner and asks the system for all three. When the answer comes back,
 * onRequestPermissionsResult hides the spinner and re-checks the actual state. The screen ends
 * with RESULT_OK through goNextPage or RESULT_CANCELED through closeUgcPermissionWindow, and both
 * play the same exit animation.
 */
package com.lab.ugcmodule;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shows whether the storage, camera and microphone permissions that recording needs are granted,
 * asks for the missing ones, and returns RESULT_OK through "next" once all are granted.
 */
public class UgcPermissionStatusActivity extends Activity {

    /**
     * updateStatus reads this array by index, so the order storage, camera, audio must match its
     * three status views.
     */
    static final String[] UGC_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };
    /**
     * Echoed back in onRequestPermissionsResult; results carrying any other code are ignored.
     */
    static final int REQUEST_UGC_PERMISSIONS = 1642;

    /**
     * updateStatus and the permission callback read these, so they must be non-null by the time
     * onCreate calls updateStatus.
     */
    TextView ugcPermissionStatusTitle;
    TextView ugcPermissionReadExternalStorageStatus;
    TextView ugcPermissionCameraStatus;
    TextView ugcPermissionRecordAudioStatus;
    TextView ugcPermissionGetImmediatelyBtn;
    TextView ugcPermissionDialogCloseTx;
    TextView ugcPermissionDialogNextTx;
    ProgressBar ugcPermissionDialogWaitingPb;
    LinearLayout ugcPermissionBottomLayout;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind and before updateStatus, since both need its views.
        setContentView(R.layout.activity_ugc_permission_status_ly);
        unbinder = ButterKnife.bind(this);
        updateStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when onCreate never reached bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    void getUgcNecessaryPermissions() {
        // Stays visible until onRequestPermissionsResult hides it.
        ugcPermissionDialogWaitingPb.setVisibility(View.VISIBLE);
        ActivityCompat.requestPermissions(this, UGC_PERMISSIONS, REQUEST_UGC_PERMISSIONS);
    }

    void closeUgcPermissionWindow() {
        setResult(RESULT_CANCELED);
        finish();
    }

    void goNextPage() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-reads every permission instead of using grantResults, so the view reflects the real
        // state, including permissions granted earlier.
        if (requestCode == REQUEST_UGC_PERMISSIONS) {
            ugcPermissionDialogWaitingPb.setVisibility(View.GONE);
            updateStatus();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so every exit path, RESULT_OK or RESULT_CANCELED, uses the
        // bottom exit animation with no enter animation.
        overridePendingTransition(0, R.anim.bottom_exit);
    }

    /**
     * Each status line shows whether its permission is granted; "get" is offered while any is
     * missing, "next" once none is.
     */
    private void updateStatus() {
        // The three checks are separate statements, so every status line is refreshed even when an
        // earlier permission is missing.
        boolean storage = showStatus(ugcPermissionReadExternalStorageStatus, UGC_PERMISSIONS[0]);
        boolean camera = showStatus(ugcPermissionCameraStatus, UGC_PERMISSIONS[1]);
        boolean audio = showStatus(ugcPermissionRecordAudioStatus, UGC_PERMISSIONS[2]);
        boolean all = storage && camera && audio;
        // The get button and the bottom layout are shown in turn, never together. For example,
        // with camera denied, all is false, so "get" shows and the bottom layout hides.
        ugcPermissionGetImmediatelyBtn.setVisibility(all ? View.GONE : View.VISIBLE);
        ugcPermissionBottomLayout.setVisibility(all ? View.VISIBLE : View.GONE);
    }

    private boolean showStatus(TextView statusView, String permission) {
        boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        statusView.setText(granted ? R.string.ugc_permission_granted : R.string.ugc_permission_not_granted);
        // The selected state mirrors the granted flag, so the view's look can follow it.
        statusView.setSelected(granted);
        return granted;
    }
}
