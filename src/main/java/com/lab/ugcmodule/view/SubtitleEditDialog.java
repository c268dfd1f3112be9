/*
 * Text entry dialog for titles and subtitles, with an optional color palette. showWithTitle and
 * showWithColor store the text, callback and host before calling showDialog. The dialog is built
 * on the first showDialog and reused; later calls only switch the palette, color, hint and text.
 * The host activity is paused when the dialog opens, and OK or Cancel reports through EditCallback
 * and resumes it. A 20-character counter turns OK off when the text is empty or too long.
 */
package com.lab.ugcmodule.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;
import com.lab.ugcmodule.EditShortVideoActivity;
import com.lab.ugcmodule.R;

public class SubtitleEditDialog implements View.OnClickListener {

    /**
     * Used for building the dialog and for resources. activityContext is separate and is used only
     * to pause and resume an EditShortVideoActivity host.
     */
    private Context context;
    private Handler handler;
    private Dialog dialog;
    private View dialogView;

    private TextView countText;
    private ImageView cancelButton;
    private ImageView okButton;
    /**
     * Parallel to colorViewIds. A swatch's tag is its index in colorViewIds, and onClick reads
     * colorValues at that index, so the view text_color8 picks black. Both arrays must have the
     * same length, 14.
     */
    @ColorRes
    private int[] colorValues = new int[]{R.color.color_FFFFFF, R.color.black, R.color.color_FFF5330F,
            R.color.color_FFFFBB48, R.color.color_FFFFEB00, R.color.color_FFC2FF2F,
            R.color.color_FF03B10A, R.color.color_FF25D2FF, R.color.color_FF187BFE,
            R.color.color_FF0037C8, R.color.color_FF945AFC, R.color.color_FFFF99FF,
            R.color.color_FFFD6991, R.color.color_FFF925BC};

    private int[] colorViewIds = new int[]{R.id.text_color1, R.id.text_color8, R.id.text_color2, R.id.text_color3,
            R.id.text_color4, R.id.text_color5, R.id.text_color6,
            R.id.text_color7, R.id.text_color9, R.id.text_color10,
            R.id.text_color11, R.id.text_color12, R.id.text_color13,
            R.id.text_color14};

    /**
     * savedColor is the last confirmed color. Cancel puts selectedColor back to it, and OK copies
     * selectedColor into it.
     */
    private int savedColor;
    private int selectedColor;

    private CharSequence initialText;
    private StoreEditText titleEdit;
    private View colorPanel;
    private ViewStub colorStub;
    private EditCallback callback;
    private Context activityContext;

    public SubtitleEditDialog(@NonNull Context context) {
        handler = new Handler();
        this.context = context;
        savedColor = selectedColor = Color.parseColor("#FFFFFF");
    }

    public void showWithColor(Context activityContext, CharSequence text, @ColorInt @NonNull int color, EditCallback callback) {
        this.activityContext = activityContext;
        this.callback = callback;
        this.initialText = text;
        // color is an ARGB value, not a resource id.
        this.selectedColor = color;
        showDialog(1);
    }

    public void showWithTitle(Context activityContext, CharSequence text, EditCallback callback) {
        this.activityContext = activityContext;
        this.callback = callback;
        this.initialText = text;
        showDialog(0);
    }

    /**
     * @param type : 0表示只有文字，1表示可以变色
     */
    public void showDialog(int type) {

        // This block runs once per instance. Here type only decides whether the palette is
        // inflated on the first build; later type-1 calls inflate it further down if it is still
        // missing.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.EditTitle_Dialog_Theme);
            // The keyboard starts hidden and the window resizes around it. The delayed post below
            // raises it.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialogView = View.inflate(context, R.layout.edit_subtitle_view, null);
            dialog.setContentView(dialogView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.color_99000000));

            titleEdit = (StoreEditText) dialog.findViewById(R.id.edit_title_txt);

            countText = (TextView) dialog.findViewById(R.id.edit_title_count_txt);
            titleEdit.setCounterView(countText);
            colorStub = (ViewStub) dialog.findViewById(R.id.edit_title_coloe_view);
            if (type == 1) {
                colorPanel = colorStub.inflate();
                for (int i = 0; i < colorViewIds.length; i++) {
                    View view = colorPanel.findViewById(colorViewIds[i]);
                    view.setTag(i);
                    view.setOnClickListener(this);
                }
            }
            cancelButton = (ImageView) dialog.findViewById(R.id.edit_title_cancle);
            okButton = (ImageView) dialog.findViewById(R.id.edit_title_ok);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            titleEdit.setOnClickListener(this);
            titleEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Counts characters. With 21 characters the counter reads 21/20 in red and OK
                    // is turned off. With 0 it reads 0/20 and OK is off. With 1 to 20 characters
                    // OK is enabled.
                    long countLong = s == null ? 0 : s.length();
                    countText.setText(String.format("%d/20", countLong));

                    if (countLong > 20) {
                        // Selected state marks OK as disabled. While over the limit, the image and
                        // click state are set only on the first crossing.
                        if (!okButton.isSelected()) {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.public_ok_press);
                            if (drawable != null) {
                                okButton.setImageDrawable(drawable);
                            }
                            okButton.setSelected(true);
                            okButton.setClickable(false);
                        }
                        countText.setTextColor(context.getResources().getColor(R.color.red));
                    } else {
                        if (countLong > 0) {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.public_ok);
                            if (drawable != null) {
                                okButton.setImageDrawable(drawable);
                            }
                            okButton.setClickable(true);
                            okButton.setSelected(false);
                        } else {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.public_ok_press);
                            if (drawable != null) {
                                okButton.setImageDrawable(drawable);
                            }
                            okButton.setClickable(false);
                            okButton.setSelected(true);
                        }
                        countText.setTextColor(context.getResources().getColor(R.color.color_80FFFFFF));
                    }

                    // Sends the counter text and its current color to the edit field as well.
                    titleEdit.setCounter(countText.getText().toString(), countText.getTextColors().getDefaultColor());


                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Cancel fires on Back, since outside touches are turned off above. It reports the
            // cancel and resumes the host activity.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Logger2.log("Sticker", "cancel:==");
                    if (callback != null) {
                        callback.onCancelled();
                    }
                    resumeActivity();
                }
            });
        }
        // A new runnable is posted on each call. It raises the keyboard 300 ms later, but only if
        // the dialog is still showing by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) AppState.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(titleEdit, InputMethodManager.SHOW_FORCED);
                }
            }
        }, 300);

        // Palette mode keeps the caller's color. Title mode forces white and overwrites
        // selectedColor too.
        if (type == 1) {
            if (colorPanel == null) {
                colorStub = (ViewStub) dialog.findViewById(R.id.edit_title_coloe_view);
                colorPanel = colorStub.inflate();

                for (int i = 0; i < colorViewIds.length; i++) {
                    View view = colorPanel.findViewById(colorViewIds[i]);
                    view.setTag(i);
                    view.setOnClickListener(this);
                }
            }
            colorPanel.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(R.mipmap.public_ok);
            if (drawable != null) {
                okButton.setImageDrawable(drawable);
            }

            titleEdit.setTextColor(selectedColor);
            titleEdit.setHint(R.string.edit_video_input_subtitle_hint);
        } else {
            if (colorPanel != null) {
                colorPanel.setVisibility(View.GONE);
            }
            selectedColor = Color.WHITE;
            Drawable drawable = context.getResources().getDrawable(R.mipmap.public_ok);
            if (drawable != null) {
                okButton.setImageDrawable(drawable);
            }
            titleEdit.setTextColor(Color.WHITE);
            titleEdit.setHint(R.string.edit_video_input_title_hint);
        }

        // 恢复文字
        if (!TextUtils.isEmpty(initialText)) {
            titleEdit.setText(initialText);
            //编辑状态把光标移到最后
            titleEdit.setSelection(titleEdit.getText().length());
        } else {
            titleEdit.setText(null);
        }
        // The host is paused only when the dialog actually opens, so calling this again on an open
        // dialog does not pause it twice.
        if (!dialog.isShowing()) {
            pauseActivity();
            dialog.show();
        }
    }

    public boolean isShowing(){
        return dialog != null && dialog.isShowing();
    }

    private void pauseActivity() {
        // Calls the activity's onPause directly, and only when the host is an
        // EditShortVideoActivity.
        if (activityContext != null && activityContext instanceof EditShortVideoActivity) {
            ((EditShortVideoActivity) activityContext).onPause();
        }
    }

    private void resumeActivity() {
        if (activityContext != null && activityContext instanceof EditShortVideoActivity) {
            ((EditShortVideoActivity) activityContext).onResume();
        }
    }

    public void dismiss() {
        // Closes the dialog without notifying the callback and without resuming the host activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface EditCallback {
        /**
         * color is an ARGB value, the same as selectedColor.
         */
        void onTextConfirmed(@NonNull String text, @NonNull int color);

        void onCancelled();
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.edit_title_cancle) {
            InputMethodManager inputMethodManager = (InputMethodManager) AppState.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0); //隐藏键盘
            // dismiss does not fire the cancel listener, so the callback and host resume are
            // called by hand below.
            dialog.setOnDismissListener(null);
            dialog.dismiss();

            // Discards a palette choice that was never confirmed.
            selectedColor = savedColor;
            if (callback != null) {
                callback.onCancelled();
            }
            resumeActivity();
            Logger2.log("Sticker", "clcancle:==");
        } else if (id == R.id.edit_title_ok) {
            InputMethodManager inputMethodManager = (InputMethodManager) AppState.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0); //隐藏键盘

            dialog.setOnDismissListener(null);
            dialog.dismiss();
            savedColor = selectedColor;
            if (callback != null) {
                // Passes the field's text as it stands. The watcher keeps OK clickable only for 1
                // to 20 characters.
                callback.onTextConfirmed(titleEdit.getText().toString(), selectedColor);
            }
            resumeActivity();
            Logger2.log("Sticker", "clcancle:ok==");
        } else if (id == R.id.edit_title_txt) {
            InputMethodManager inputMethodManager = (InputMethodManager) AppState.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(titleEdit, InputMethodManager.SHOW_FORCED);
        } else {
            // Any other clicked view is treated as a swatch. Its tag is the index set in
            // showDialog, so tag 1 gives colorValues[1], R.color.black.
            Integer colorIndex = (Integer) v.getTag();
            int colorValue = colorValues[colorIndex];
            selectedColor = context.getResources().getColor(colorValue);
            titleEdit.setTextColor(selectedColor);
        }
    }
}
