/*
 * A full-width dialog anchored to the bottom that lists dislike options; each option reports the
 * choice to a DislikeCallback and then dismisses the dialog. The constructor stores its arguments
 * and sets up the window before any content. It then inflates the layout and binds click handlers
 * through ButterKnife. The author option (choose_dislike_4) shows only when an author id is given,
 * the caller asks for it, and that id differs from the signed-in user's.
 */
package video.perfection.com.playermodule.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;

public class FullSquareVideoDislikeDialog extends Dialog implements DialogInterface.OnDismissListener{

    private boolean showAuthorOption;
    private Unbinder unbinder;
    DislikeCallback callback;
    String extraTitle;
    String extraValue;
    private View dislikeType4View;
    private String authorId;

    /**
     * Passes an empty author id and a false flag, so the author option stays hidden.
     */
    public FullSquareVideoDislikeDialog(Activity context, String extraTitle, String extraValue, DislikeCallback callback) {
        this(context, extraTitle, extraValue, "", false, callback);
    }

    public FullSquareVideoDislikeDialog(Activity context, String extraTitle, String extraValue,String authorId, boolean showAuthorOption, DislikeCallback callback) {
        super(context);
        this.authorId =  authorId;
        this.showAuthorOption = showAuthorOption;
        this.callback = callback;
        this.extraTitle = extraTitle;
        this.extraValue = extraValue;
        // Window setup must come first because Android requires requestFeature before
        // setContentView and throws otherwise.
        setupWindow();
        bindViews();

        // Applied after the content is set so the window spans the screen width and wraps its
        // content height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setupWindow() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        getWindow().setWindowAnimations(R.style.window_bottom_vertical_enter_exit_anim);
    }

    private void bindViews() {
        View contentView = View.inflate(getContext(), R.layout.full_square_video_dislike_dialog, null);
        // Binds the @OnClick methods below to views inside contentView; the Unbinder is kept for
        // onDismiss to release.
        unbinder = ButterKnife.bind(this, contentView);
        dislikeType4View = contentView.findViewById(R.id.choose_dislike_4);
        setAuthorOptionVisible(showAuthorOption);
        setContentView(contentView);
    }

    /**
     * Can be called after construction; the option stays hidden whenever isAuthorOptionNeeded is
     * false.
     */
    public void setAuthorOptionVisible(boolean authorOptionVisible) {
        this.showAuthorOption = authorOptionVisible;
        dislikeType4View.setVisibility(isAuthorOptionNeeded() ? View.VISIBLE : View.GONE);
    }

    private boolean isAuthorOptionNeeded() {
        // A null id or a false flag hides the option, and so does an id equal to the signed-in
        // user's id.
        return authorId != null && showAuthorOption && !authorId.equals(UserManager.getInstance().getUserId2());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Options 1 to 3 each pass a fixed reason code to onDislikeReason; the callback may be null
     * and the dialog closes either way.
     */
    @OnClick(R.id.choose_dislike_1)
    public void chooseDislikeType1() {
        if (callback != null) {
            callback.onDislikeReason("201");
        }
        dismiss();
    }

    @OnClick(R.id.choose_dislike_2)
    public void chooseDislikeType2() {
        if (callback != null) {
            callback.onDislikeReason("202");
        }
        dismiss();
    }

    @OnClick(R.id.choose_dislike_3)
    public void chooseDislikeType3() {
        if (callback != null) {
            callback.onDislikeReason("203");
        }
        dismiss();
    }

    /**
     * Reports the author id given to the constructor.
     */
    @OnClick(R.id.choose_dislike_4)
    public void chooseDislikeType4() {
        if(callback != null){
            callback.onDislikeAuthor(authorId);
        }
        dismiss();
    }

    /**
     * Returns the extra title and value exactly as given to the constructor.
     */
    @OnClick(R.id.choose_dislike_5)
    public void chooseDislikeType5() {
        if (callback != null) {
            callback.onDislikeExtra(extraTitle, extraValue);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The dialog never calls onCancel itself.
     */
    public interface DislikeCallback {
        void onDislikeReason(String reason);
        void onDislikeAuthor(String authorId);
        void onDislikeExtra(String extraTitle, String extraValue);
        void onCancel();
    }
}
