/*
 * Builds its three rows in code, with no layout file, and puts the window at the bottom of the
 * screen at full width. item gives each row a fixed choice index that its click handler maps to
 * one listener method. Each tap closes the dialog first and then calls the listener.
 */
package video.perfection.com.minemodule.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import video.perfection.com.minemodule.R;

/**
 * Bottom sheet of the avatar choices: take a photo, pick one from the album, or cancel. Each
 * choice closes the sheet and tells the listener.
 */
public class MineAvatarEditDialog extends Dialog {

    public interface AvatarEditListener {
        void onTakePhoto();

        void onPickAvatarFromAlbum();

        void onCancelAvatarEdit();
    }

    /**
     * Each row's tap calls this without a null check, so it must be non-null for the dialog to
     * work.
     */
    private final AvatarEditListener listener;

    public MineAvatarEditDialog(Activity activity, AvatarEditListener listener) {
        super(activity);
        this.listener = listener;
        // Must run before setContentView; Android refuses window features requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The third argument is the index that item's click handler maps: 0 to take a photo, 1 to
        // pick from the album, and 2 to cancel.
        root.addView(item(activity, R.string.mine_avatar_take_photo, 0));
        root.addView(item(activity, R.string.mine_avatar_pick_from_album, 1));
        root.addView(item(activity, R.string.setting_cancle, 2));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView so the sheet spans the screen's width and is only as tall
            // as its three rows.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView item(Activity activity, int textRes, final int choice) {
        TextView item = new TextView(activity);
        item.setText(textRes);
        item.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels; on a screen with a density of 2.0 this gives 32 px on every
        // side.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet before the listener runs, so it is already gone if the listener
                // opens another screen.
                dismiss();
                if (choice == 0) {
                    listener.onTakePhoto();
                } else if (choice == 1) {
                    listener.onPickAvatarFromAlbum();
                } else {
                    listener.onCancelAvatarEdit();
                }
            }
        });
        return item;
    }
}
