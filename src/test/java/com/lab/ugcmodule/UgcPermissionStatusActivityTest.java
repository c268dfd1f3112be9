/*
 * Robolectric tests of the permission screen, reading its view fields directly. A status view's
 * selected state marks its permission as granted. One test starts with nothing granted, taps the
 * request button, grants the permissions through the shadow application and calls
 * onRequestPermissionsResult by hand. The other grants only the first permission before building
 * the screen. Next finishes with RESULT_OK and close finishes with RESULT_CANCELED.
 */
package com.lab.ugcmodule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;

import com.smart.video.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UgcPermissionStatusActivityTest {

    @Test
    public void asksForMissingPermissionsAndOffersNextOnceAllGranted() {
        // No permission is granted yet, so the screen shows the request button and hides the
        // bottom layout.
        UgcPermissionStatusActivity activity = Robolectric.buildActivity(UgcPermissionStatusActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.ugcPermissionGetImmediatelyBtn.getVisibility());
        assertEquals(View.GONE, activity.ugcPermissionBottomLayout.getVisibility());
        assertFalse(activity.ugcPermissionCameraStatus.isSelected());

        Screens.touch(activity.ugcPermissionGetImmediatelyBtn);
        // The shadow records the last request, including the request code and the permission array
        // passed in.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // All of UGC_PERMISSIONS is requested in one call.
        assertArrayEquals(UgcPermissionStatusActivity.UGC_PERMISSIONS, request.requestedPermissions);
        assertEquals(View.VISIBLE, activity.ugcPermissionDialogWaitingPb.getVisibility());

        // Robolectric grants nothing on its own, so the permissions are granted in the shadow
        // application before the callback. The result array passed in must line up entry for entry
        // with request.requestedPermissions.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(UgcPermissionStatusActivity.UGC_PERMISSIONS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // Once every permission is granted, the spinner and request button go away and the bottom
        // layout with next appears.
        assertEquals(View.GONE, activity.ugcPermissionDialogWaitingPb.getVisibility());
        assertEquals(View.GONE, activity.ugcPermissionGetImmediatelyBtn.getVisibility());
        assertEquals(View.VISIBLE, activity.ugcPermissionBottomLayout.getVisibility());
        assertTrue(activity.ugcPermissionCameraStatus.isSelected());

        Screens.touch(activity.ugcPermissionDialogNextTx);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void partlyGrantedStillAsksAndCloseCancels() {
        // Grants only the first entry before the screen is built; the assertions below tie it to
        // the external-storage status view.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(UgcPermissionStatusActivity.UGC_PERMISSIONS[0]);
        UgcPermissionStatusActivity activity = Robolectric.buildActivity(UgcPermissionStatusActivity.class).setup().get();

        assertTrue(activity.ugcPermissionReadExternalStorageStatus.isSelected());
        assertFalse(activity.ugcPermissionRecordAudioStatus.isSelected());
        // The bottom layout stays hidden while not every permission is granted.
        assertEquals(View.GONE, activity.ugcPermissionBottomLayout.getVisibility());

        Screens.touch(activity.ugcPermissionDialogCloseTx);
        assertTrue(activity.isFinishing());
        // Closing finishes the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
