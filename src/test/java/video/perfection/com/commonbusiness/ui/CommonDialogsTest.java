/*
 * Builds dialogs through CommonDialogs.DialogBuilder on a plain Robolectric activity, and each
 * dialog is expected to be showing already when returned. The video-cut dialog shows the default
 * confirm text, and its confirm button calls the listener once and dismisses the dialog. In the
 * tip dialog, clicking the choice line calls the checked listener with true without closing.
 * Confirm then calls its listener and closes, and the events list fixes the order of these
 * callbacks.
 */
package video.perfection.com.commonbusiness.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.R;

/**
 * The shared tip dialogs: the video-cut notice with its one button, and the tip dialog whose
 * choice line toggles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogsTest {
    private Activity activity;
    /**
     * Each listener appends a label, so both the count and the order of callbacks can be compared.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // A plain Activity is enough as the window the dialogs attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void videoCutDialogShowsItsTipAndConfirmCallsTheListener() {
        Dialog dialog = CommonDialogs.buildVideoCutDialog(new CommonDialogs.DialogBuilder(activity)
                .setConfirmListener((d, which) -> events.add("confirm")));

        assertTrue(dialog.isShowing());
        TextView confirm = dialog.findViewById(R.id.common_dialog_confirmTx);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        // No confirm text was set, so the default string resource is expected.
        assertEquals(activity.getString(R.string.common_dialog_confirm), confirm.getText().toString());

        confirm.performClick();

        assertEquals(1, events.size());
        // Confirm both calls the listener and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tipDialogChoiceTogglesAndConfirmCallsTheListener() {
        Dialog dialog = CommonDialogs.buildTipDialog(new CommonDialogs.DialogBuilder(activity)
                .setTitle("Upload")
                .setMessage("Upload on mobile data?")
                .setChoiceText("Don't ask again")
                .setConfirmText("Upload")
                .setCheckedListener((button, checked) -> events.add("checked " + checked))
                .setConfirmListener((d, which) -> events.add("confirm")));

        assertTrue(dialog.isShowing());
        assertEquals("Upload on mobile data?",
                ((TextView) dialog.findViewById(R.id.common_dialog_messageTx)).getText().toString());
        TextView choice = dialog.findViewById(R.id.common_dialog_single_choice_tx);
        assertEquals(View.VISIBLE, choice.getVisibility());

        // The first click moves the choice from unchecked to checked, which logs "checked true".
        choice.performClick();
        // Toggling the choice must not close the dialog.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.common_dialog_confirmTx).performClick();

        // The checked callback must come before confirm, and each must fire exactly once.
        assertEquals("[checked true, confirm]", events.toString());
        assertFalse(dialog.isShowing());
    }
}
