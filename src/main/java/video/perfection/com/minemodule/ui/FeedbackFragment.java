/*
 * Lets the user send feedback text and contact details to the server. The commit button sits in
 * the navigation bar and starts out disabled. A shared TextWatcher enables it only while both
 * fields are non-empty. A click disables it, shows a loading dialog and submits through
 * ApiProvider with RxJava. Both the success and the error paths dismiss the dialog, re-enable the
 * button and show a toast. On success the activity also goes back after 1.5 seconds.
 */
package video.perfection.com.minemodule.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import butterknife.BindView;

import com.kg.v1.util.StringUtils;

import lab.com.commonview.SimpleCommNavUi;
import lab.com.commonview.toast.ToastUtils;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.base.CommonActivityFragment;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.ui.DefaultPromptDialog;
import video.perfection.com.minemodule.R;

public class FeedbackFragment extends CommonActivityFragment implements TextWatcher, View.OnClickListener {

    @BindView(R.id.feedback_content_txt)
    EditText mFeedbackContentTxt;
    @BindView(R.id.feedback_contact)
    EditText mFeedbackContact;

    /**
     * Created in onContentViewCreated rather than by ButterKnife, because it lives in the
     * navigation bar instead of the fragment layout.
     */
    TextView commitButton;
    /**
     * Created on the first submit and reused for later submits.
     */
    private DefaultPromptDialog loadingHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the window pan, rather than resize, when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        // The fragment itself is passed as the click listener, so taps on the added view arrive in
        // onClick.
        View rightView = navUi.addRightView(getContext(), R.layout.common_nav_more_txt_item, this);
        commitButton = rightView.findViewById(R.id.nav_item_more_txt);
        commitButton.setVisibility(View.VISIBLE);
        commitButton.setText(R.string.setting_feedback_commit);
        // Disabled until afterTextChanged finds both fields filled.
        commitButton.setEnabled(false);
        mFeedbackContentTxt.addTextChangedListener(this);
        mFeedbackContact.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        // The enabled check blocks a submit while the fields are incomplete or a request is
        // already running.
        if (commitButton.isEnabled()) {
            AppStatistics.sendEventByName("feedback_send");
            // Disabled before the request so repeated taps cannot send duplicates. Both result
            // callbacks enable it again.
            commitButton.setEnabled(false);
            String feedbackMessage = mFeedbackContentTxt.getText().toString();
            String contact = mFeedbackContact.getText().toString();
            if (loadingHelper == null) {
                loadingHelper = new DefaultPromptDialog();
            }
            // Shown with an empty message; the callbacks keep a reference to it so they can
            // dismiss it.
            final Dialog loadingDialog = loadingHelper.showDialog(getActivity(), "");

            // The contact text is passed through StringUtils.normalize, but the message is sent as
            // typed. The subscription is handed to addRxDestroy.
            addRxDestroy(ApiProvider
                    .getInstance()
                    .getBaseService()
                    .submitFeedback(feedbackMessage, StringUtils.normalize(contact))
                    .compose(ResponseTransformers.schedulersObservableTransformer())
                    .compose(ResponseTransformers.resultObservableTransformer())
                    .subscribe(new Consumer<ResultDataWrapper>() {
                        @Override
                        public void accept(@NonNull ResultDataWrapper jsonObjectBaseResp) throws Exception {
                            // The button is re-enabled whether or not the server reports success.
                            commitButton.setEnabled(true);
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            if (jsonObjectBaseResp != null && jsonObjectBaseResp.isSucc()) {
                                final Activity activity = FeedbackFragment.this.getActivity();
                                // The success toast and the delayed back press both need a live
                                // activity with a focused view. If no view has focus, neither
                                // happens.
                                if (activity != null && !activity.isFinishing() && getActivity().getWindow() != null && getActivity().getCurrentFocus() != null) {
                                    ToastUtils.makeText(FeedbackFragment.this.getActivity(), R.string.setting_feedback_succ_tip).show();
                                    // The focused view is used only as a handler for posting.
                                    // After 1500 ms the captured activity goes back, giving the
                                    // toast time to show.
                                    getActivity().getCurrentFocus().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            activity.onBackPressed();
                                        }
                                    }, 1500);
                                }

                            } else {
                                // Reached when the response is null or isSucc returns false.
                                ToastUtils.makeText(FeedbackFragment.this.getActivity(), R.string.setting_feedback_err_tip).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // Network or transform errors land here. The dialog is dismissed and
                            // the button re-enabled, so the user can retry.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            ToastUtils.makeText(FeedbackFragment.this.getActivity(), R.string.setting_feedback_err_tip).show();
                            commitButton.setEnabled(true);
                        }
                    }));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
        Editable feedbackContent = mFeedbackContentTxt.getText();
        Editable feedbackEditable = mFeedbackContact.getText();
        // TextUtils.isEmpty checks only length, so a field holding just spaces counts as filled.
        // For example, content "hi" with an empty contact field keeps the button disabled.
        if (feedbackContent != null && !TextUtils.isEmpty(feedbackContent.toString()) && feedbackEditable != null && !TextUtils.isEmpty(feedbackEditable.toString())) {
            commitButton.setEnabled(true);
        } else {
            commitButton.setEnabled(false);
        }
    }


    @Override protected void initContent() {
        if (navUi != null) {
            navUi.setTitle(R.string.mine_setting_feedback);
            // The back listener only records a feedback_back statistic.
            navUi.setOnBackPressedLiatener(new SimpleCommNavUi.OnBackPressedListener() {
                @Override
                public void onBackPressed() {
                    AppStatistics.sendEventByName("feedback_back");
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_feedback_fragment_ui;
    }

    @Override protected boolean usesButterKnife() {
        return true;
    }
}
