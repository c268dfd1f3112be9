/*
 * Shows the app's prompts: short text messages, a loading spinner, confirm dialogs, single-choice
 * lists and a text-input dialog. A message for an Activity goes through a reusable ToastUtils
 * dialog. For any other context, the notification permission is checked once per process, and the
 * message then goes either to a shared system Toast or to a floating TextView added directly to
 * the WindowManager. The floating view is driven by ToastHandler messages: each new message
 * cancels the pending hide, shows the text, then schedules a hide 2000 ms later. Each dialog
 * method inflates its own layout, wires its buttons to the caller's listeners, and shows the
 * dialog only when the Activity is not finishing.
 */
package video.perfection.com.commonbusiness.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.AppState;

import lab.com.commonview.toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import video.perfection.com.commonbusiness.R;

public class DefaultPromptDialog extends PromptDialogBase {
    /**
     * Created on the first Activity prompt and reused afterward; later calls only swap its
     * message.
     */
    private ToastUtils loadingDialog;


    /**
     * Stays null until the first floating message; once set, toastView has already been added to
     * the window.
     */
    private WindowManager windowManager;
    /**
     * Added to the window once, then only toggled between VISIBLE and GONE.
     */
    private TextView toastView;
    /**
     * Built with the no-arg Handler constructor, so its messages run on the Looper of the thread
     * that constructs this object.
     */
    private ToastHandler handler = new ToastHandler(this);
    private static final int MSG_SHOW_TEXT = 1;
    private static final int MSG_HIDE_TEXT = 2;


    /**
     * Milliseconds between showing a floating message and hiding it.
     */
    private static final int HIDE_DELAY_MS = 2000;


    /**
     * For an Activity, a prompt that is already showing is dismissed and shown again, so the new
     * message restarts its display. Any other context uses the system Toast when the cached
     * notification state is enabled, and the floating window otherwise.
     */
    @Override
    public void showPrompt(@Nullable Context context, String message) {
        if (context instanceof Activity) {
            if (loadingDialog == null) {
                loadingDialog = ToastUtils.create((Activity) context, message);
            } else {
                loadingDialog.setMessage(message);
            }

            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            loadingDialog.show();
        } else {
            // -1 means not checked yet; because notificationState is static, the check runs once
            // per process and a later permission change is not seen until restart.
            if (-1 == notificationState) {
                // Checks with the AppState context, not the context passed in.
                boolean isEnabled = isNotificationEnabled(AppState.getContext());
                notificationState = isEnabled ? 1 : 0;
                Log.i("prompt", "isNotificationEnabled = " + isEnabled);
            }

            if (1 == notificationState) {
                showToast(context, message);
            } else {
                showMessageWindow(context, message);
            }
        }
    }

    /**
     * Shared by all instances; one Toast object is reused, so a new message replaces the text on
     * screen instead of queuing another toast.
     */
    private static Toast toast = null;

    /**
     * The context argument matters only when the Toast is first built, and then only if AppState
     * has no context; the application context is used so the Toast does not hold an Activity.
     */
    public void showToast(@Nullable Context context, String msg) {
        if (null == toast) {
            if (AppState.getContext() != null) {
                context = AppState.getContext();
            } else if (context != null) {
                context = context.getApplicationContext();
            }

            // With neither context available nothing is shown and the static toast stays null, so
            // a later call tries again.
            if (null == context) {
                return;
            }

            // This initial text is overwritten by setText below on every call.
            toast = Toast.makeText(context, ":)", Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }

    /**
     * The context argument is not read; the window is built from the AppState context.
     */
    public void showMessageWindow(@Nullable Context context, String message) {
        if (null == windowManager) {
            createFloatingToast();
        }

        // Dropping the pending hide gives each new message its own full delay: messages at 0 ms
        // and 1500 ms keep the text visible until 3500 ms, not 2000 ms.
        handler.removeMessages(MSG_HIDE_TEXT);
        // Showing also goes through the handler, so it stays ordered with the hide messages on the
        // handler's thread.
        Message msg = handler.obtainMessage(MSG_SHOW_TEXT);
        msg.obj = message;
        msg.sendToTarget();
        handler.sendEmptyMessageDelayed(MSG_HIDE_TEXT, HIDE_DELAY_MS);
    }

    /**
     * Must run before showFloatingText or hideFloatingToast, which use toastView without a null
     * check.
     */
    private void createFloatingToast() {
        windowManager = (WindowManager) AppState.getContext().getSystemService(Context.WINDOW_SERVICE);

        // Edits the shared field in place; the same object is passed to addView below.
        WindowManager.LayoutParams wmParams = toastLayoutParams;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.format = PixelFormat.TRANSLUCENT;

        wmParams.windowAnimations = R.anim.bottom_enter;

        wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;

        // With BOTTOM gravity, y is the distance in pixels up from the bottom edge.
        wmParams.gravity = Gravity.BOTTOM;
        wmParams.y = 200;
        wmParams.setTitle("Toast");
        // Not focusable and not touchable, so key and touch input pass to the windows underneath;
        // the screen stays on while the view is attached.
        wmParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        toastView = (TextView) LayoutInflater.from(AppState.getContext()).inflate(R.layout.kg_toast_ly, null);
        // Added only here; hiding just sets GONE, so the view stays attached to the window
        // manager.
        windowManager.addView(toastView, toastLayoutParams);
    }

    private void showFloatingText(String message) {
        toastView.setText(message);
        toastView.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the view attached; the next message only makes it visible again.
     */
    private void hideFloatingToast() {
        toastView.setVisibility(View.GONE);
    }

    /**
     * Initialized with the other instance fields at construction, before any method runs, so
     * createFloatingToast can use it despite where it sits in the file.
     */
    private final WindowManager.LayoutParams toastLayoutParams = new WindowManager.LayoutParams();

    /**
     * Static nested class holding a weak reference, so queued messages, including the delayed
     * hide, do not keep the dialog object alive.
     */
    private static class ToastHandler extends Handler {
        WeakReference<DefaultPromptDialog> outerRef;

        public ToastHandler(DefaultPromptDialog promptDialog) {
            super();
            outerRef = new WeakReference<DefaultPromptDialog>(promptDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            DefaultPromptDialog promptDialog = outerRef.get();
            // The dialog object has been garbage-collected, so the message is dropped.
            if (null == promptDialog) {
                return;
            }

            switch (msg.what) {
                case MSG_SHOW_TEXT:
                    // String.valueOf turns a null obj into the text "null" instead of throwing.
                    String message = String.valueOf(msg.obj);
                    promptDialog.showFloatingText(message);
                    break;
                case MSG_HIDE_TEXT:
                    promptDialog.hideFloatingToast();
                    break;
            }
        }
    }

    /**
     * Cached notification permission: -1 unknown, 1 enabled, 0 disabled; shared by all instances
     * for the life of the process.
     */
    private static int notificationState = -1;

    /**
     * Names looked up on AppOpsManager by reflection at run time.
     */
    private static final String CHECK_OP_METHOD_NAME = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION_NAME = "OP_POST_NOTIFICATION";

    // Looks up the notification permission state through AppOpsManager by reflection
    public static boolean isNotificationEnabled(Context context) {
        // Defaults to enabled; the result stays true below KitKat and whenever any reflective step
        // throws.
        boolean isOpen = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_METHOD_NAME, Integer.TYPE, Integer.TYPE, String.class);
                // OP_POST_NOTIFICATION is a static field, so the object passed to get is ignored
                // and the op code is read from the class.
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION_NAME);
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled, so ignored, errored and default modes all
                // return false.
                int modeCode = (Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);
                isOpen = (modeCode == AppOpsManager.MODE_ALLOWED);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        return isOpen;
    }

    /**
     * Builds a 36 dp square dialog with a transparent background, centered over a screen dimmed to
     * half.
     */
    @Override
    protected Dialog showLoadingDialog(Activity activity, String msg, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Dialog);
        dialog.setCancelable(cancelable);

        View vRoot = LayoutInflater.from(activity).inflate(R.layout.pv_prompt_loading_dialog, null);

        final Window window = dialog.getWindow();
        // requestFeature has to come before setContentView; Android throws if a feature is
        // requested after content is added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(vRoot);

        dialog.setOnCancelListener(cancelListener);

        // When not cancelable, Back is consumed here and dismisses the dialog; because this goes
        // through dismiss rather than cancel, cancelListener is not called.
        if (!cancelable) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    switch (i) {
                        case KeyEvent.KEYCODE_BACK:
                            dialogInterface.dismiss();
                            return true;
                    }
                    return false;
                }
            });
        }

        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = DensityUtil.dipToPx(activity, 36);
            lp.height = DensityUtil.dipToPx(activity, 36);
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.5f;
            // Replaces any existing window flags with FLAG_DIM_BEHIND, which is what makes
            // dimAmount take effect.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The dialog is returned even when it is not shown, so callers always get an object back.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * An empty title or message keeps the layout's own text. An empty confirmTxt hides the confirm
     * button; an empty cancelTxt hides the cancel button and the divider line. Either button calls
     * its listener with which = 0 and then dismisses, so onDismissListener follows either click,
     * while onCancelListener runs only when the dialog is cancelled.
     */
    @Override
    public Dialog showConfirmDialog(Activity activity, String title, boolean cancelable, String messageTxt, String confirmTxt, String cancelTxt, final DialogInterface.OnClickListener confirmListener, final DialogInterface.OnClickListener cancelListener, DialogInterface.OnCancelListener onCancelListener, DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, 2);

        dialogBuilder.setCancelable(cancelable);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.prompt_common_tip_dialog, null);

        final TextView titleTx = (TextView) view.findViewById(R.id.common_dialog_titleTx);
        final TextView messageTx = (TextView) view.findViewById(R.id.common_dialog_messageTx);
        final TextView cancelTx = (TextView) view.findViewById(R.id.common_dialog_cancelTx);
        final TextView confirmTx = (TextView) view.findViewById(R.id.common_dialog_confirmTx);
        View lineView = view.findViewById(R.id.common_dialog_btn_line);

        dialogBuilder.setView(view);

        if (!TextUtils.isEmpty(messageTxt)) {
            messageTx.setText(messageTxt);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTx.setText(title);
        }

        // Created before the click handlers so they can pass this dialog to the listeners and
        // dismiss it.
        final AlertDialog dialog = dialogBuilder.create();
        if (!TextUtils.isEmpty(confirmTxt)) {
            confirmTx.setText(confirmTxt);
            confirmTx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirmListener != null) {
                        confirmListener.onClick(dialog, 0);
                    }
                    dialog.dismiss();
                }
            });
        } else {
            confirmTx.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelTxt)) {
            cancelTx.setText(cancelTxt);
            cancelTx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, 0);
                    }
                    dialog.dismiss();
                }
            });
        } else {
            cancelTx.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }

        dialog.setOnCancelListener(onCancelListener);
        dialog.setOnDismissListener(onDismissListener);
        if (activity != null && !activity.isFinishing())
            dialog.show();

        return dialog;
    }

    /**
     * Each row's tag holds its position; a click dismisses the dialog and calls listener with a
     * null dialog and that position, so listener must not be null. When subItems is given, it must
     * be at least as long as items.
     */
    @Override
    public Dialog showSingleChoiceDialog(final Activity activity, String title, final String[] items, final String[] subItems, final int checked, final DialogInterface.OnClickListener listener) {

        AlertDialog.Builder dialogBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialogBuilder = new AlertDialog.Builder(activity, 2);
        } else {
            dialogBuilder = new AlertDialog.Builder(activity);
        }
        dialogBuilder.setCancelable(true);


        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.prompt_common_single_choice_dialog, null);

        dialogBuilder.setView(view);
        TextView titleTx = (TextView) view.findViewById(R.id.common_dialog_titleTx);
        if (TextUtils.isEmpty(title)) {
            titleTx.setVisibility(View.GONE);
        } else {
            titleTx.setVisibility(View.VISIBLE);
            titleTx.setText(title);
        }

        SimpleListView choiceLV = (SimpleListView) view.findViewById(R.id.common_dialog_single_choiceLV);

        final Dialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(true);

        final View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (v.getTag() instanceof Integer) {
                    int position = ((Integer) v.getTag());
                    listener.onClick(null, position);
                }
            }
        };

        ArrayAdapter<String> choiceAdapter = new ArrayAdapter<String>(activity, R.layout.prompt_common_single_choice_dialog_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // ArrayAdapter may hand back a recycled row, so every row resets its icon, color,
                // tag and listener here instead of keeping earlier state.
                final TextView convertedView = (TextView) super.getView(position, convertView, parent);

                if (checked == position) {
                    convertedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_single_choice_selected, 0);
                    convertedView.setTextColor(convertedView.getContext().getResources().getColor(R.color.common_dialog_text_pressed_color));
                } else {
                    convertedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_single_choice_selector, 0);
                    convertedView.setTextColor(convertedView.getContext().getResources().getColor(R.color.light_theme_default_color));
                }

                convertedView.setTag(position);
                convertedView.setOnClickListener(itemClickListener);

                // Without subItems a row keeps the plain item text that ArrayAdapter set.
                if (subItems != null) {
                    convertedView.setText(buildColoredMessage(activity, items[position], subItems[position]));
                }

                return convertedView;
            }
        };
        choiceLV.setAdapter(choiceAdapter);
        // Runs after setAdapter because the height is measured from the adapter's rows.
        DensityUtil.fitListViewHeight(choiceLV);
        // Scrolls the list so the checked row is in view.
        choiceLV.setSelection(checked);


        // SDK 19 is KitKat; from there on the dialog window is marked fullscreen.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        if (activity != null && !activity.isFinishing())
            dialog.show();

        return dialog;
    }

    /**
     * Puts the title and message on two lines and styles only the message line. Example: title
     * "Internal" and message "2 GB" give "Internal\n2 GB" with start 9 and end 13, so the span
     * covers "2 GB", drawn at 0.875 size in the child color.
     */
    private SpannableStringBuilder buildColoredMessage(Context context, String title, String message) {
        String messageWithTitle = title + "\n";
        int start = messageWithTitle.length();

        messageWithTitle += message;
        int end = messageWithTitle.length();

        SpannableStringBuilder messageStr = new SpannableStringBuilder(messageWithTitle);
        messageStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.kg_cache_storege__child_color)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        messageStr.setSpan(new RelativeSizeSpan(0.875f), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return messageStr;
    }

    /**
     * Same list without second lines; subItems is null, so rows show only items.
     */
    @Override
    public Dialog showSingleChoiceDialog(Activity activity, String title, String[] items, int checked, DialogInterface.OnClickListener listener) {
        return showSingleChoiceDialog(activity, title, items, null, checked, listener);
    }

    /**
     * Receives the edit box text when the confirm button is pressed.
     */
    public interface InputConfirmListener {
        void onConfirm(DialogInterface dialog, String input);
    }

    /**
     * hint goes into the box as editable text with the cursor at its end, and it must not be null
     * because its length is read. Nothing is returned, so callers cannot dismiss this dialog
     * themselves.
     */
    @Override
    public void showEditDialog(final Activity activity, String title, String message, String hint, String confirmTitle, String cancelTitle, final InputConfirmListener inputConfirmListener, final DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder dialogBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialogBuilder = new AlertDialog.Builder(activity, 2);
        } else {
            dialogBuilder = new AlertDialog.Builder(activity);
        }
        dialogBuilder.setCancelable(true);


        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.prompt_edittable_tip_dialog, null);

        dialogBuilder.setView(view);
        ((TextView) view.findViewById(R.id.common_dialog_titleTx)).setText(title);
        TextView messageTx = (TextView) view.findViewById(R.id.common_dialog_messageTx);
        if (!TextUtils.isEmpty(message)) {
            messageTx.setText(message);
        } else {
            messageTx.setVisibility(View.GONE);
        }
        final EditText contentEt = (EditText) view.findViewById(R.id.common_dialog_contextEt);
        contentEt.setText(hint);
        contentEt.setSelection(hint.length());

        final TextView cancelTx = (TextView) view.findViewById(R.id.common_dialog_cancelTx);
        final TextView confirmTx = (TextView) view.findViewById(R.id.common_dialog_confirmTx);

        final Dialog dialog = dialogBuilder.create();
        if (!TextUtils.isEmpty(confirmTitle)) {
            confirmTx.setText(confirmTitle);
            confirmTx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputConfirmListener != null) {
                        inputConfirmListener.onConfirm(dialog, contentEt.getText().toString());
                    }
                    dialog.dismiss();
                }
            });
        } else {
            confirmTx.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelTitle)) {
            cancelTx.setText(cancelTitle);
            cancelTx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, 0);
                    }
                    dialog.dismiss();
                }
            });
        } else {
            cancelTx.setVisibility(View.GONE);
        }

        // Back and outside taps also reach cancelListener with which = 0, so the cancel button and
        // cancelling look the same to the caller.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (cancelListener != null) {
                    cancelListener.onClick(dialog, 0);
                }
                dialog.dismiss();
            }
        });

        // ADJUST_RESIZE lets the window shrink when the soft keyboard opens, so the input stays in
        // view.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }


}
