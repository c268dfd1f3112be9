/*
 * Drives the show methods of the PromptDialogHolder singleton and inspects the resulting dialogs'
 * views by id. The tests click buttons or rows and assert which listener fired and that the dialog
 * closed. The edit dialog is found through ShadowDialog, not through a return value. The last test
 * turns off the notification app-op so showPrompt shows text through the window manager, then
 * advances the main looper clock to see that text hidden after about two seconds.
 */
package video.perfection.com.commonbusiness.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kg.v1.util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.R;

/**
 * The app's prompts through PromptDialogHolder: confirm, single-choice, edit and loading dialogs,
 * and the floating text shown when notifications are off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultPromptDialogTest {
    private Activity activity;
    /**
     * Records which listener fired: 1 for confirm, 0 for cancel, or the picked row's index.
     */
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The generic return lets callers assign to any View subtype without a cast. A mismatched type
     * throws ClassCastException at the assignment.
     */
    private static <T extends View> T find(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void confirmDialogShowsTitleAndMessageAndConfirmCallsTheListener() {
        Dialog dialog = PromptDialogHolder.getInstance().showConfirmDialog(activity, "Delete", true,
                "Delete this video?", "Yes", "No", (d, which) -> clicks.add(1), (d, which) -> clicks.add(0),
                null, null);

        assertTrue(dialog.isShowing());
        assertEquals("Delete", ((TextView) find(dialog, R.id.common_dialog_titleTx)).getText().toString());
        assertEquals("Delete this video?", ((TextView) find(dialog, R.id.common_dialog_messageTx)).getText().toString());
        assertEquals("No", ((TextView) find(dialog, R.id.common_dialog_cancelTx)).getText().toString());

        find(dialog, R.id.common_dialog_confirmTx).performClick();

        assertEquals(1, clicks.size());
        // The value 1 shows the confirm listener ran, not the cancel one.
        assertEquals(1, (int) clicks.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void singleChoiceDialogListsItemsAndReportsThePickedOne() {
        String[] items = {"Auto", "System", "Soft"};
        Dialog dialog = PromptDialogHolder.getInstance().showSingleChoiceDialog(activity, "Player",
                items, 0, (d, which) -> clicks.add(which));

        assertTrue(dialog.isShowing());
        ListView list = find(dialog, R.id.common_dialog_single_choiceLV);
        assertEquals(3, list.getAdapter().getCount());
        // A null convertView makes the adapter build a fresh row, which is expected to be a
        // TextView itself.
        TextView row = (TextView) list.getAdapter().getView(2, null, list);
        assertEquals("Soft", row.getText().toString());

        // Clicking the row is expected to report position 2, "Soft", and close the dialog.
        row.performClick();

        assertEquals(1, clicks.size());
        assertEquals(2, (int) clicks.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void editDialogHandsBackTheTypedText() {
        final List<String> typed = new ArrayList<>();
        PromptDialogHolder.getInstance().showEditDialog(activity, "Nickname", null, "old", "Save", "Cancel",
                (d, input) -> typed.add(input), null);
        // showEditDialog's result is not used, and the dialog is fetched as the latest one shown
        // instead.
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertTrue(dialog.isShowing());
        EditText input = find(dialog, R.id.common_dialog_contextEt);
        assertEquals("old", input.getText().toString());
        // setText replaces the pre-filled "old", and confirm must hand back the current text.
        input.setText("new name");
        find(dialog, R.id.common_dialog_confirmTx).performClick();

        assertEquals(1, typed.size());
        assertEquals("new name", typed.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogShowsASpinner() {
        Dialog dialog = PromptDialogHolder.getInstance().showDialog(activity, "Loading", false);

        assertTrue(dialog.isShowing());
        // Searches the whole decor view because the spinner is not looked up by id.
        assertTrue(findProgressBar(dialog.getWindow().getDecorView()));
    }

    /**
     * Depth-first search. A visible ProgressBar returns true at once, while a hidden one returns
     * false and the search moves on to its siblings.
     */
    private static boolean findProgressBar(View view) {
        if (view instanceof ProgressBar) {
            return view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findProgressBar(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void withNotificationsOffAMessageFloatsForTwoSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // The field is read by reflection, and get(null) works because it is static.
        int op = (Integer) AppOpsManager.class.getDeclaredField("OP_POST_NOTIFICATION").get(null);
        // MODE_IGNORED for this app's uid and package marks its notifications as switched off.
        shadowOf(appOps).setMode(op, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);

        PromptDialogHolder.getInstance().showPrompt(app, "No network");
        // Idling runs work posted to the main thread, so the text view is added before the window
        // manager is read.
        shadowOf(Looper.getMainLooper()).idle();

        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        TextView shown = null;
        // Keeps the last TextView among the added views. If there is none, shown stays null and
        // the next line fails with a NullPointerException.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            if (view instanceof TextView) {
                shown = (TextView) view;
            }
        }
        assertEquals("No network", shown.getText().toString());
        assertEquals(View.VISIBLE, shown.getVisibility());

        // 2100 ms is just past two seconds; idleFor advances the looper clock and runs every task
        // due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.GONE, shown.getVisibility());
    }
}
