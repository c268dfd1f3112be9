/*
 * Bottom-anchored dialog with a text field and a send button for writing a comment or a reply. The
 * constructor builds the window and view. show attaches a text watcher that enables send only for
 * non-blank text while no send is pending, trims input over 300 characters and forwards each
 * change to the listener. A send click hands the text and reply index to
 * CommentInputListener.onSendComment; a true result keeps the button locked until enableSend or
 * resetInput. onDismiss removes the watcher, reports whether a send click happened and resets that
 * flag.
 */
package video.perfection.com.playermodule.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.kg.v1.stats.ViewerActionState;
import com.kg.v1.network.PlayerExtrasBusiness;

import lab.com.commonview.toast.ToastUtils;

import video.perfection.com.playermodule.R;

public class CommentInputDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnKeyListener {
    private EditText inputEdit;
    private InputTextWatcher textWatcher;
    private View sendLayout;
    private ImageView sendButton;
    /**
     * Character limit enforced in afterTextChanged; longer text is cut to this length.
     */
    private final int maxLength = 300;
    /**
     * When true, a send click clears the input and every handled click dismisses the dialog.
     */
    private boolean closeOnSend;
    /**
     * 即使关闭输入框，也需要向服务器发送数据，而且不能连续发送
     */
    private boolean sending;
    private CommentInputListener listener;

    /**
     * Set by a send click, reported through onInputDismissed and cleared in onDismiss, so it
     * covers one showing of the dialog.
     */
    private boolean sent = false;
    private boolean isReply;

    /**
     * Reply index passed to onSendComment; only setReplyTarget with a non-negative index changes
     * it, so it keeps its previous value (0 at first) otherwise.
     */
    private int replyId;

    public CommentInputDialog(Activity activity, boolean closeOnSend) {
        super(activity);
        this.closeOnSend = closeOnSend;
        sending = false;
        isReply = false;
        try {
            setOwnerActivity(activity);
            // requestFeature must run before setContentView, which is why the window is configured
            // first.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(R.color.player_module_half_black_color);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().setWindowAnimations(R.style.dialog_enter_exit_anim);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            View v = layoutInflater.inflate(R.layout.player_module_input_comment_dialog_new, null);
            inputEdit = (EditText) v.findViewById(R.id.common_dialog_inputEt);
            textWatcher = new InputTextWatcher();
            sendLayout = v.findViewById(R.id.comment_send_linear);
            sendButton = (ImageView) v.findViewById(R.id.comment_send_btn);
            sendButton.setOnClickListener(this);
            sendLayout.setOnClickListener(this);
            // Send starts disabled; the text watcher enables it once non-blank text is typed.
            sendButton.setEnabled(false);
            setContentView(v);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
            getWindow().setLayout(-1, -2);
            setOnDismissListener(this);
            setOnKeyListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.comment_send_btn || v.getId() == R.id.comment_send_linear) {
            // An offline click returns before anything else, so even with closeOnSend the dialog
            // stays open and sent stays false.
            if (!PlayerExtrasBusiness.isNetworkConnected()) {
                return;
            }
            String input = inputEdit.getText().toString();
            // This check rejects only empty text, not text made only of whitespace.
            if (TextUtils.isEmpty(input)) {
                return;
            }
            ViewerActionState.getInstance().markCommented();

            // A true result marks a send in flight: the button is disabled, and the watcher will
            // not enable it again until enableSend or resetInput clears sending.
            if (listener != null && listener.onSendComment(input, replyId)) {
                sendButton.setEnabled(false);
                sending = true;
            }
            if (closeOnSend) {
                resetInput();
            }
            // Set even when no listener exists or the listener declined the send.
            sent = true;
        } else if (v.getId() == R.id.player_module_comment_dialog_cancel) {
            resetInput();
        }

        // Runs for the cancel branch and for any other click as well, as long as closeOnSend is
        // set.
        if (closeOnSend) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before the window goes away, while the edit text still has its window
        // token.
        setInputVisible(inputEdit, false);
        super.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onInputDismissed(sent);
        }
        if (inputEdit != null) {
            // Pairs with the add in show, so repeated show and dismiss cycles do not stack
            // watchers.
            inputEdit.removeTextChangedListener(textWatcher);
        }
        sent = false;
    }

    private void setInputVisible(EditText et, boolean isVisible) {
        InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        if (isVisible) {// show soft input
            mgr.showSoftInput(et, InputMethodManager.SHOW_FORCED);
            inputEdit.requestFocus();
        } else {// hide soft input
            mgr.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hook run by show before the window appears; it does nothing here and subclasses can override
     * it.
     */
    public void prepareShow() {
    }

    @Override
    public void show() {
        prepareShow();
        super.show();
        inputEdit.addTextChangedListener(textWatcher);
    }

    public void setListener(CommentInputListener listener) {
        this.listener = listener;
    }

    public void setReplyTarget(String feedId, String commentId, int index) {
        setReplyTarget(feedId, commentId, index, false);
    }

    /**
     * A non-empty commentId goes into the hint after "回复@", so "abc" gives "回复@abc". Otherwise the
     * hint falls back to the reply or comment prompt, chosen by isReply.
     */
    public void setReplyTarget(String feedId, String commentId, int index, boolean isReply) {
        this.isReply = isReply;
        if (!TextUtils.isEmpty(commentId)) {
            inputEdit.setHint("回复@"+commentId);
        } else {
            inputEdit.setHint(getContext().getResources().getString(isReply ? R.string.player_kg_write_comment2 : R.string.player_kg_write_comment));
        }
        // A negative index leaves the previous replyId in place.
        if (index >= 0) {
            replyId = index;
        }
    }

    /**
     * Unlocks the button after a send completes; it enables the button even if the field is empty.
     */
    public void enableSend() {
        sendButton.setEnabled(true);
        sending = false;
    }

    /**
     * Clears the text, restores the default hint, disables send and ends any pending send, which
     * makes the dialog ready for a new entry.
     */
    public void resetInput() {
        if (inputEdit != null) {
            inputEdit.setText("");
            inputEdit.setHint(getContext().getResources().getString(isReply ? R.string.player_kg_write_comment2 : R.string.player_kg_write_comment));
        }
        if (sendButton != null) {
            sendButton.setEnabled(false);
        }

        sending = false;
    }

    public void onSentChanged(boolean sent) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back goes through dismiss so the keyboard is hidden first, and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    private class InputTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: "  " leaves the button disabled, and "hi" enables it unless a send is still
            // pending.
            sendButton.setEnabled(!sending && s.toString().trim().length() != 0);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Editable editable = inputEdit.getText();
            int len = editable.length();
            // Example: pasting up to 305 characters with the cursor at 305 keeps the first 300 and
            // moves the cursor to 300; a cursor at 120 stays at 120.
            if (len > maxLength) {
                //noinspection ConstantConditions
                if (getOwnerActivity() != null && getCurrentFocus() != null) {
                    ToastUtils.makeText(getOwnerActivity(), R.string.kg_comment_content_length_exceed_limit).show();
                }
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                String newStr = str.substring(0, maxLength);
                // setText re-enters this watcher; the new length is within the limit, so the
                // nested pass skips trimming and only forwards the text.
                inputEdit.setText(newStr);
                // setText installs a new Editable, so the selection has to be set on the one read
                // back here.
                editable = inputEdit.getText();
                int newLen = editable.length();
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                Selection.setSelection(editable, selEndIndex);
            }
            if (listener != null) {
                listener.onTextChanged2(editable.toString());
            }
        }

    }

    /**
     * Callbacks to the dialog's owner; the result of onSendComment decides whether the send button
     * locks as sending.
     */
    public interface CommentInputListener {
        boolean onSendComment(@NonNull String content, int replyIndex);

        void onInputShown();

        void onInputDismissed(boolean sent);

        void onTextChanged2(String text);
    }
}
