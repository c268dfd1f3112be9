/*
 * Builds and shows alert dialogs from one shared tip layout or a video-cut layout, hiding the
 * title and each button whose text is empty. The show* overloads only fill in defaults and funnel
 * into createTipDialog, while DialogBuilder collects the same options as fields for buildTipDialog
 * and buildVideoCutDialog. Each builder creates the AlertDialog before wiring clicks, because
 * every click handler passes that dialog to the caller's listener with which 0 and then dismisses
 * it. A dialog is shown only when the activity is not finishing, and it is returned either way.
 */
package video.perfection.com.commonbusiness.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import video.perfection.com.commonbusiness.R;

public class CommonDialogs {
    /**
     * Only static helpers; the private constructor prevents instances.
     */
    private CommonDialogs() {
	}

	/**
	 * Mutable option holder read field by field by buildTipDialog and buildVideoCutDialog; every
	 * setter returns this for chaining, and nothing is validated. Unset strings stay null, which
	 * the builders treat like empty text, so they hide the matching view.
	 */
	public static class DialogBuilder {
		/**
		 * Used as the AlertDialog context, as the inflater source, and for the finishing check
		 * before show().
		 */
		Activity activity;
		String title;
		String message;
		String confirmText;
		String cancelText;
		/**
		 * Only buildTipDialog reads this; it labels a selectable toggle row, not a third button.
		 */
		String choiceText;
		DialogInterface.OnClickListener confirmListener;
		DialogInterface.OnClickListener cancelListener;
		/**
		 * Attached to the created dialog by buildTipDialog only; buildVideoCutDialog never reads
		 * it.
		 */
		DialogInterface.OnCancelListener onCancelListener;
		DialogInterface.OnDismissListener onDismissListener;
		/**
		 * Receives the toggle's new selected state; the CompoundButton argument is always null
		 * because the toggle is a plain TextView.
		 */
		CompoundButton.OnCheckedChangeListener checkedListener;
		/**
		 * Defaults to false, so a builder-made dialog ignores the back key and outside touches
		 * unless setCancelable(true) is called.
		 */
		boolean cancelable;

		public DialogBuilder(Activity activity) {
			this.activity = activity;
		}

		public DialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public DialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}

		public DialogBuilder setConfirmText(String confirmText) {
			this.confirmText = confirmText;
			return this;
		}

		public DialogBuilder setCancelText(String cancelText) {
			this.cancelText = cancelText;
			return this;
		}

		public DialogBuilder setChoiceText(String choiceText) {
			this.choiceText = choiceText;
			return this;
		}

		public DialogBuilder setConfirmListener(DialogInterface.OnClickListener confirmListener) {
			this.confirmListener = confirmListener;
			return this;
		}

		public DialogBuilder setCancelListener(DialogInterface.OnClickListener cancelListener) {
			this.cancelListener = cancelListener;
			return this;
		}

		public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
			this.onCancelListener = onCancelListener;
			return this;
		}

		public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
			this.onDismissListener = onDismissListener;
			return this;
		}

		public DialogBuilder setCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
			this.checkedListener = checkedListener;
			return this;
		}

		public DialogBuilder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}
	}

    /**
     * Titled confirm/cancel dialog without cancel or dismiss listeners; it is cancelable because
     * it goes through showFullDialog.
     */
    public static Dialog showConfirmDialog(final Activity activity,
                                           String title, String message,
                                           final String confirmText,
                                           String cancelText,
                                           final DialogInterface.OnClickListener confirmListener,
                                           final DialogInterface.OnClickListener cancelListener) {
        return showFullDialog(activity, title, message, confirmText, cancelText,
                confirmListener, cancelListener, null, null);
    }

    /**
     * Same as showConfirmDialog but untitled, so the title view is hidden; it runs through
     * showDialogWithListeners with both extra listeners null.
     */
    public static Dialog showTwoButtonDialog(final Activity activity,
                                     String message,
                                     final String confirmText,
                                     String cancelText,
                                     final DialogInterface.OnClickListener confirmListener,
                                     final DialogInterface.OnClickListener cancelListener) {
        return showDialogWithListeners(activity, message, confirmText, cancelText, confirmListener, cancelListener, null, null);
    }

    /**
     * Untitled dialog whose cancellation by back key and outside touch is controlled by the
     * cancelable argument rather than fixed to true.
     */
    public static Dialog showCancelableDialog(final Activity activity,
                                              String message,
                                              final String confirmText,
                                              String cancelText,
                                              final DialogInterface.OnClickListener confirmListener,
                                              final DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        return showFullCancelableDialog(activity, null, message, confirmText,
                cancelText, confirmListener, cancelListener, null, null, cancelable);
    }

    public static Dialog showDialogWithListeners(final Activity activity,
                                                 String message,
                                                 final String confirmText,
                                                 String cancelText,
                                                 final DialogInterface.OnClickListener confirmListener,
                                                 final DialogInterface.OnClickListener cancelListener,
                                                 final DialogInterface.OnCancelListener onCancelListener,
                                                 final DialogInterface.OnDismissListener onDismissListener) {
        return showFullDialog(activity, null, message, confirmText, cancelText, confirmListener, cancelListener, onCancelListener, onDismissListener);
    }

    /**
     * Fixes cancelable to true; every overload except showCancelableDialog passes through here.
     */
    public static Dialog showFullDialog(final Activity activity,
                                        String title,
                                        String message,
                                        final String confirmText,
                                        String cancelText,
                                        final DialogInterface.OnClickListener confirmListener,
                                        final DialogInterface.OnClickListener cancelListener,
                                        final DialogInterface.OnCancelListener onCancelListener,
                                        final DialogInterface.OnDismissListener onDismissListener) {
        return showFullCancelableDialog(activity, title, message, confirmText,
                cancelText, confirmListener, cancelListener, onCancelListener, onDismissListener, true);
    }

    /**
     * Last overload before createTipDialog; it passes no choice text or choice listener, so the
     * extra button stays hidden.
     */
    public static Dialog showFullCancelableDialog(final Activity activity,
                                        String title,
                                        String message,
                                        final String confirmText,
                                        String cancelText,
                                        final DialogInterface.OnClickListener confirmListener,
                                        final DialogInterface.OnClickListener cancelListener,
                                        final DialogInterface.OnCancelListener onCancelListener,
                                        final DialogInterface.OnDismissListener onDismissListener,
                                        boolean cancelable) {
        return createTipDialog(activity, title, message, null, confirmText, cancelText, null, confirmListener, cancelListener, onCancelListener, onDismissListener, cancelable);
    }

    /**
     * Core builder behind every show* overload. An empty or null text hides the matching view,
     * while a null listener still leaves a working button that only dismisses. choiceListener
     * drives a third button that is shown only when choiceText is non-empty.
     */
    public static Dialog createTipDialog(final Activity activity,
                                         String title,
                                         String message,
                                         String choiceText,
                                         final String confirmText,
                                         String cancelText,
                                         final DialogInterface.OnClickListener choiceListener,
                                         final DialogInterface.OnClickListener confirmListener,
                                         final DialogInterface.OnClickListener cancelListener,
                                         final DialogInterface.OnCancelListener onCancelListener,
                                         final DialogInterface.OnDismissListener onDismissListener,
                                         boolean cancelable) {
          final AlertDialog.Builder dialogBuilder;
          // THEME_HOLO_DARK exists from API 11; older devices get the default dialog theme.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialogBuilder = new AlertDialog.Builder(activity,
                    AlertDialog.THEME_HOLO_DARK);
          } else {
            dialogBuilder = new AlertDialog.Builder(activity);
          }
          dialogBuilder.setCancelable(cancelable);
          LayoutInflater inflater = LayoutInflater.from(activity);
          // Inflated without a parent because the builder's setView places it inside the dialog.
          View dialogContent = inflater.inflate(
                  R.layout.prompt_common_tip_title_dialog, null);
          TextView titleText = (TextView) dialogContent.findViewById(R.id.common_dialog_titleTx);
          TextView messageText = (TextView) dialogContent.findViewById(R.id.common_dialog_messageTx);
          TextView negativeText = (TextView) dialogContent.findViewById(R.id.common_dialog_cancelTx);
          TextView positiveText = (TextView) dialogContent.findViewById(R.id.common_dialog_confirmTx);
          TextView extraText = (TextView) dialogContent.findViewById(R.id.common_dialog_extraTx);

          dialogBuilder.setView(dialogContent);
            // Hidden with GONE rather than INVISIBLE, so an untitled dialog reserves no space for
            // the title.
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
                titleText.setVisibility(View.VISIBLE);
            } else {
                titleText.setVisibility(View.GONE);
            }
            // With an empty message, the text view keeps whatever text the layout declares.
            if (!TextUtils.isEmpty(message)) {
                messageText.setText(message);
            }
            // Created before the clicks are wired so that each handler can capture this final
            // dialog and hand it to the listener.
            final AlertDialog dialog = dialogBuilder.create();
            // Unlike the confirm and cancel views, the extra view is made visible explicitly here.
            if (!TextUtils.isEmpty(choiceText)) {
                extraText.setText(choiceText);
                extraText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (choiceListener != null) {
                            choiceListener.onClick(dialog, 0);
                        }
                        // The dismissal runs after the listener, so the listener still sees a
                        // showing dialog; dismiss() fires onDismissListener but not
                        // onCancelListener.
                        dialog.dismiss();
                    }
                });
                extraText.setVisibility(View.VISIBLE);
            } else {
                extraText.setVisibility(View.GONE);
            }
            // When text is present, this branch leaves the confirm view's visibility as the layout
            // declares it; only the empty case changes it.
            if (!TextUtils.isEmpty(confirmText)) {
                positiveText.setText(confirmText);
                positiveText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (confirmListener != null) {
                            confirmListener.onClick(dialog, 0);
                        }
                        dialog.dismiss();
                    }
                });
            } else {
                positiveText.setVisibility(View.GONE);
            }
            // Same wiring as confirm: a null cancelListener still yields a button that just
            // dismisses.
            if (!TextUtils.isEmpty(cancelText)) {
                negativeText.setText(cancelText);
                negativeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cancelListener != null) {
                            cancelListener.onClick(dialog, 0);
                        }
                        dialog.dismiss();
                    }
                });
            } else {
                negativeText.setVisibility(View.GONE);
            }
            // Set on the dialog itself, since the builder is no longer read after create();
            // onDismissListener also covers back and outside touches.
            dialog.setOnCancelListener(onCancelListener);
            dialog.setOnDismissListener(onDismissListener);
            // Skipping show() for a finishing activity avoids opening a window on a page that is
            // going away; the unshown dialog is still returned.
            if (null != activity && !activity.isFinishing()) {
                dialog.show();
            }
            return dialog;
    }

    /**
     * Uses the same tip layout as createTipDialog but is driven by a DialogBuilder; instead of a
     * third button it offers a selectable choice row that toggles without closing the dialog.
     */
    public static Dialog buildTipDialog(DialogBuilder dialogBuilder) {
        final AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            builder = new AlertDialog.Builder(dialogBuilder.activity,
                    AlertDialog.THEME_HOLO_DARK);
        } else {
            builder = new AlertDialog.Builder(dialogBuilder.activity);
        }
        builder.setCancelable(dialogBuilder.cancelable);
        LayoutInflater inflater = LayoutInflater.from(dialogBuilder.activity);
        View dialogContent = inflater.inflate(
                R.layout.prompt_common_tip_title_dialog, null);
        TextView titleText = (TextView) dialogContent.findViewById(R.id.common_dialog_titleTx);
        TextView messageText = (TextView) dialogContent.findViewById(R.id.common_dialog_messageTx);
        TextView negativeText = (TextView) dialogContent.findViewById(R.id.common_dialog_cancelTx);
        TextView positiveText = (TextView) dialogContent.findViewById(R.id.common_dialog_confirmTx);
        // A different view id from createTipDialog's extra button; it acts as a checkbox-like
        // toggle.
        final TextView choiceText = (TextView) dialogContent.findViewById(R.id.common_dialog_single_choice_tx);

        builder.setView(dialogContent);
        if (!TextUtils.isEmpty(dialogBuilder.title)) {
            titleText.setText(dialogBuilder.title);
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dialogBuilder.choiceText)) {
            choiceText.setText(dialogBuilder.choiceText);
            choiceText.setVisibility(View.VISIBLE);
            // Copied into a final local so the anonymous class can capture it; later changes to
            // the builder do not reach this dialog.
            final CompoundButton.OnCheckedChangeListener checkedListener = dialogBuilder.checkedListener;
            choiceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state flips first and is then reported, so if the row starts unselected
                    // the first click delivers true.
                    choiceText.setSelected(!choiceText.isSelected());
                    if (checkedListener != null) {
                        checkedListener.onCheckedChanged(null, choiceText.isSelected());
                    }
                }
            });
        } else {
            choiceText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dialogBuilder.message)) {
            messageText.setText(dialogBuilder.message);
        }
        // Created after the toggle is set up because the toggle never needs the dialog, but before
        // the buttons, whose handlers dismiss it.
        final AlertDialog dialog = builder.create();

        if (!TextUtils.isEmpty(dialogBuilder.confirmText)) {
            positiveText.setText(dialogBuilder.confirmText);
            final DialogInterface.OnClickListener confirmListener = dialogBuilder.confirmListener;
            positiveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (confirmListener != null) {
                        confirmListener.onClick(dialog, 0);
                    }
                    // Dismissing here fires the builder's onDismissListener but not its
                    // onCancelListener.
                    dialog.dismiss();
                }
            });
        } else {
            positiveText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dialogBuilder.cancelText)) {
            negativeText.setText(dialogBuilder.cancelText);
            final DialogInterface.OnClickListener cancelListener = dialogBuilder.cancelListener;
            negativeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, 0);
                    }
                    dialog.dismiss();
                }
            });
        } else {
            negativeText.setVisibility(View.GONE);
        }
        // Cancel and dismiss listeners are attached directly to the created dialog.
        dialog.setOnCancelListener(dialogBuilder.onCancelListener);
        dialog.setOnDismissListener(dialogBuilder.onDismissListener);
        // Same finishing check as createTipDialog; the dialog is returned even when it is not
        // shown.
        if (null != dialogBuilder.activity && !dialogBuilder.activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Uses the video-cut layout and wires only its confirm view: the view's text is not set from
     * confirmText, and the title, message, cancel, choice and onCancelListener options are never
     * read. Only cancelable, confirmListener and onDismissListener take effect.
     */
    public static Dialog buildVideoCutDialog(DialogBuilder dialogBuilder) {
        final AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            builder = new AlertDialog.Builder(dialogBuilder.activity,
                    AlertDialog.THEME_HOLO_DARK);
        } else {
            builder = new AlertDialog.Builder(dialogBuilder.activity);
        }
        builder.setCancelable(dialogBuilder.cancelable);
        LayoutInflater inflater = LayoutInflater.from(dialogBuilder.activity);
        View dialogContent = inflater.inflate(
                R.layout.prompt_common_tip_video_cut_dialog, null);
        TextView positiveText = (TextView) dialogContent.findViewById(R.id.common_dialog_confirmTx);
        // Forced visible because no text check decides its visibility in this layout.
        positiveText.setVisibility(View.VISIBLE);

        builder.setView(dialogContent);
        final AlertDialog dialog = builder.create();
        final DialogInterface.OnClickListener confirmListener = dialogBuilder.confirmListener;
        positiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null) {
                    confirmListener.onClick(dialog, 0);
                }
                // The listener runs before dismissal, and a null confirmListener still leaves a
                // button that closes the dialog.
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(dialogBuilder.onDismissListener);
        if (null != dialogBuilder.activity && !dialogBuilder.activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
