/*
 * Defines the prompt API the app calls: abstract hooks for a text prompt, a loading dialog, a
 * confirm dialog, single-choice lists and an input dialog. Convenience overloads fill in defaults
 * and forward to those hooks, so a subclass implements only the abstract methods. The showToast
 * variants pass the AppState context to showPrompt. The showDialog variants chain either to
 * showLoadingDialog or, through one another, to showConfirmDialog with a null title and cancelable
 * set to true.
 */
package video.perfection.com.commonbusiness.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.kg.v1.util.AppState;

public abstract class PromptDialogBase {


    public abstract void showPrompt(Context context, String msg);

    /**
     * Takes a string resource id; nothing is shown if AppState has no context yet.
     */
    public void showToast(int msg) {
        if (AppState.getContext() != null) {
            showPrompt(AppState.getContext(), AppState.getContext().getResources().getString(msg));
        }
    }

    /**
     * Passes the AppState context even when it is null; showPrompt decides how the message
     * appears.
     */
    public void showToast(String msg) {
        showPrompt(AppState.getContext(), msg);
    }

    /**
     * Loading dialog that Back can cancel, with no cancel listener.
     */
    public Dialog showDialog(Activity activity, String msg) {
        return showDialog(activity, msg, true);
    }

    public Dialog showDialog(Activity activity, String msg, boolean cancelable) {
        return showLoadingDialog(activity, msg, cancelable, null);
    }

    public Dialog showDialog(Activity activity, String message, DialogInterface.OnCancelListener cancelListener) {
        return showLoadingDialog(activity, message, true, cancelListener);
    }

    protected abstract Dialog showLoadingDialog(Activity activity, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener);

    /**
     * Confirm button only: cancelTitle is null, which the default implementation treats as hiding
     * the cancel button and its divider.
     */
    public Dialog showDialog(Activity activity, String messageTxt, String confirmTitle, DialogInterface.OnClickListener confirmListener) {
        return showDialog(activity, messageTxt, confirmTitle, null, confirmListener, null);
    }


    public Dialog showDialog(Activity activity, String messageTxt, String confirmTitle, String cancelTitle, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {
        return showDialog(activity, messageTxt, confirmTitle, cancelTitle, confirmListener, cancelListener, null);
    }

    public Dialog showDialog(Activity activity, String messageTxt, String confirmTitle, String cancelTitle, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener, DialogInterface.OnCancelListener onCancelListener) {
        return showDialog(activity, messageTxt, confirmTitle, cancelTitle, confirmListener, cancelListener, onCancelListener, null);
    }

    /**
     * End of the chain, where the null title and cancelable = true are fixed.
     */
    public Dialog showDialog(Activity activity, String messageTxt, String confirmTitle, String cancelTitle, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener, DialogInterface.OnCancelListener onCancelListener, DialogInterface.OnDismissListener onDismissListener) {
        return showConfirmDialog(activity, null, true, messageTxt, confirmTitle, cancelTitle, confirmListener, cancelListener, onCancelListener, onDismissListener);
    }

    /**
     * 显示确认对话框
     */
    public abstract Dialog showConfirmDialog(Activity activity, String title, boolean cancelable, String messageTxt, String confirmTxt, String cancelTxt, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener, DialogInterface.OnCancelListener onCancelListener, DialogInterface.OnDismissListener onDismissListener);

    public abstract Dialog showSingleChoiceDialog(Activity activity, String title, String[] items, int checked, DialogInterface.OnClickListener onClickListener);

    public abstract Dialog showSingleChoiceDialog(Activity activity, String title, String[] items, String[] subItems, int checked, DialogInterface.OnClickListener onClickListener);

    public abstract void showEditDialog(Activity activity, String title, String message, String hint, String confirmTitle, String cancelTitle, DefaultPromptDialog.InputConfirmListener inputConfirmListener, DialogInterface.OnClickListener cancelListener);

}
