/*
 * Runs a phone-number and verification-code screen that serves plain login plus the bind, unbind
 * and change-phone flows, with third-party login buttons beside it. onCreate reads the arguments
 * into a LoginStrategy, a source and a page index, and onLazyLoad uses them to set the texts and
 * to decide whether the phone inputs open at once. Clicks go to an AccountBindPresenter, which
 * reports back through the MineView callbacks: they re-enable buttons, start the code countdown or
 * finish the host activity. Two static Runnables hold views and the fragment only weakly.
 * CountdownTask ticks the send-code button once a second, and KeyboardTask shows or hides the
 * keyboard when a slide animation ends.
 */
package video.perfection.com.minemodule.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.DensityUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.base.BaseLazyLoadFragment;
import video.perfection.com.commonbusiness.event.RefreshEvent2;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.login.LoginView;
import video.perfection.com.minemodule.login2.AccountBindPresenter;
import video.perfection.com.minemodule.login2.MineContract;

public class UserLoginFragmentNew extends BaseLazyLoadFragment implements MineContract.MineView {

    @BindView(R.id.user_login_title_tv)
    TextView userLoginTitleTv;
    @BindView(R.id.iv_nav_close_page)
    ImageView ivNavClosePage;
    @BindView(R.id.iv_nav_back_page)
    ImageView ivNavBackPage;
    @BindView(R.id.cancel_input_btn)
    FrameLayout cancelInputBtn;
    @BindView(R.id.count_code)
    EditText countCode;
    @BindView(R.id.send_code_btn)
    TextView sendCodeBtn;
    @BindView(R.id.mine_login)
    Button mineLogin;
    @BindView(R.id.tips2)
    TextView topTips;
    @BindView(R.id.click_tips1)
    TextView clickTips1;
    @BindView(R.id.third_login_group)
    View thirdLoginGroup;
    @BindView(R.id.phone_code_container)
    View bindPhoneGroup;
    @BindView(R.id.count_id_btn)
    TextView countIdBtn;
    @BindView(R.id.count_id)
    EditText countId;

    protected View cachedRootView;
    Unbinder viewUnbinder;
    private Unbinder rootUnbinder;
    private LoginView loginHost;

    private String thirdLoginType;
    private LoginStrategy loginStrategy;
    private String loginSource;
    private int pageIndex;

    public static final String EXTRA_LOGIN_INFO = "login_info";
    public static final String EXTRA_LOGIN_FROM_SOURCE = "extra_login_from_source";
    /**
     * Expected values are "1", "2" and "3", matching loginWithWechat, loginWithQq and
     * loginWithWeibo. onCreate falls back to "-1" only in a branch where args is already non-null,
     * so a missing key leaves this null.
     */
    public static final String EXTRA_PARAM_FOR_THIRD_PART = "extra_param_for_third_part";//第三方登陆类型  微信-》1,QQ-》2,微博-》3
    public static final String EXTRA_PAGE_INDEX = "page_index";
    private AccountBindPresenter loginPresenter;
    private boolean phoneInputShown = false;
    /**
     * This runs during construction, before the fragment is attached, so it reads the application
     * context. The value is the vertical offset the third-login group slides by when the phone
     * input opens.
     */
    private int thirdLoginOffset = DensityUtil.dpToPx(com.kg.v1.util.AppState.getContext(), 100);

    private CountdownTask countdownTask;
    private KeyboardTask keyboardTask;
    private InputMethodManager inputMethodManager;

    /**
     * With null arguments the fragment has none set, so onCreate falls back to
     * LoginStrategy.OTHER, with a null source and third-party type and a page index of 0.
     */
    public static UserLoginFragmentNew newInstance(Bundle arguments) {
        UserLoginFragmentNew fragment = new UserLoginFragmentNew();

        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    /**
     * Delivered on the main thread; the event is ignored while needsLazyLoad() still returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestSendVerificationCode(RefreshEvent2 event) {
        if (!needsLazyLoad()) {
            onClickFetchVerificode();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            // Yields null when the key is absent, which the OTHER fallback below covers.
            loginStrategy = (LoginStrategy) args.getSerializable(EXTRA_LOGIN_INFO);
            loginSource = args == null ? "Unknow" : args.getString(EXTRA_LOGIN_FROM_SOURCE);
            thirdLoginType = args == null ? "-1" : args.getString(EXTRA_PARAM_FOR_THIRD_PART);
            // getInt returns 0 for a missing key, which isSecondPage treats as the first page.
            pageIndex = args.getInt(EXTRA_PAGE_INDEX);
        }
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "LoginStrategy = " + (loginStrategy != null ? loginStrategy.name() : "null"));
        }
        // Defaulting here lets onLazyLoad, showPhoneInput and hidePhoneInput call the strategy
        // without null checks.
        if (loginStrategy == null){
            if (Logger2.isDebug()) {
            }
            loginStrategy = LoginStrategy.OTHER;
        }
        // The fragment is passed as both constructor arguments, and the presenter is then handed
        // to the base class through add.
        loginPresenter = new AccountBindPresenter(this, this, loginSource);
        add(loginPresenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated root is cached and reused across view recreation. The EventBus registration
        // happens on every view creation, matching the unregister in onDestroyView.
        if (cachedRootView == null) {
            cachedRootView = inflater.inflate(R.layout.mine_user_login_verification_fragment_new, container, false);
            rootUnbinder = ButterKnife.bind(this, cachedRootView);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewUnbinder = ButterKnife.bind(this, cachedRootView);
        // focusCode is fixed from isPhoneBound() at view creation: with a phone already bound the
        // keyboard goes to the code field, otherwise to the phone field.
        keyboardTask = new KeyboardTask(countId, countCode, isPhoneBound(), this);
        return cachedRootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // loginHost is set only for a UserLoginActivity host; with any other host, closeLoginPage
        // and onDataLoaded do nothing.
        if (context != null && context instanceof UserLoginActivity) {
            loginHost = (LoginView) context;
        }
    }

    /**
     * pageIndex 1 or more means the second page; 0, including a missing argument, means the first.
     */
    private boolean isSecondPage(){
        return pageIndex > 0;
    }

    /**
     * True only when the user is logged in and every link down to a non-empty phone string is
     * present; each getter is null-checked before the next is used.
     */
    private boolean isPhoneBound(){
        return UserManager.getInstance().isLoggedIn() && UserManager.getInstance().getUserInfo() != null
                && UserManager.getInstance().getUserInfo().getUser() != null
                && !TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getUser().getPhone());
    }

    @Override
    protected void onLazyLoad() {
        // For example, pageIndex 1 picks getSecondPageTitle and getSecondPageTip, while 0 picks
        // the first-page pair.
        userLoginTitleTv.setText(isSecondPage() ? loginStrategy.getSecondPageTitle() : loginStrategy.getFirstPageTitle());
        topTips.setText(isSecondPage() ? loginStrategy.getSecondPageTip() : loginStrategy.getFirstPageTip());
        mineLogin.setText(loginStrategy.getNextIndex());
        if (Logger2.isDebug() && Logger2.isDebug()) {
            Logger2.d(TAG, "LoginStrategy = isRebindPage() "+isSecondPage()+",\nTips = " + (isSecondPage() ? loginStrategy.getSecondPageTip() : loginStrategy.getFirstPageTip()));
        }
        // A strategy that skips the first page opens the inputs at once. On the first page with
        // auto-fetch and a bound phone, that phone is filled in, locked and used for an immediate
        // code request. On the second page the else branch always runs, because the first
        // condition needs !isSecondPage().
        if (loginStrategy.ignoreFirstPage()){
            showPhoneInput();
            if (loginStrategy.autoFetchVerfyCode() && !isSecondPage()) {
                if (isPhoneBound()) {
                    countId.setText(UserManager.getInstance().getUserInfo().getUser().getPhone());
                    countId.setEnabled(false);
                    onClickFetchVerificode();
                }
            } else if (isSecondPage()) {
                mineLogin.setText(loginStrategy.getNextIndex2());
            }
        }

        // The two watchers together enable the login button only when both fields are non-empty
        // and disable it as soon as either becomes empty.
        countId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This watcher skips its work once the fragment is inactive; the code-field
                // watcher below has no such check.
                if (editable == null || !isActive()) {
                    return;
                }
                // For example, typing "1" with the code empty shows the clear button, but login
                // stays disabled until a code is typed.
                if (editable.length() > 0) {
                    cancelInputBtn.setVisibility(View.VISIBLE);
                    if (countCode.getText().toString().length() > 0) {
                        mineLogin.setEnabled(true);
                    }
                } else if (editable.length() == 0) {
                    cancelInputBtn.setVisibility(View.GONE);
                    mineLogin.setEnabled(false);
                }
            }
        });


        countCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    if (countId.getText().toString().length() > 0) {
                        mineLogin.setEnabled(true);
                    }
                } else if (editable.length() == 0) {
                    mineLogin.setEnabled(false);
                }
            }
        });
    }

    /**
     * Enables the phone group and disables the third-party group, then over 200 ms fades the phone
     * group in while the third-party group slides down by thirdLoginOffset and fades out.
     */
    private void showPhoneInput() {
        phoneInputShown = true;
        countId.setVisibility(View.VISIBLE);
        countIdBtn.setVisibility(View.GONE);
        bindPhoneGroup.setVisibility(View.VISIBLE);
        bindPhoneGroup.setEnabled(true);
        countId.setEnabled(true);
        thirdLoginGroup.setEnabled(false);
        countIdBtn.setEnabled(false);

        // Alpha is reset to 0 first so the fade always starts from invisible, even after an
        // earlier hide left it partly faded.
        bindPhoneGroup.setAlpha(0);
        ViewPropertyAnimator animator = bindPhoneGroup.animate()
                .translationY(0).scaleY(1).alpha(1)
                .setDuration(200);
        // From API 16 the keyboard opens through KeyboardTask after the animation ends; older
        // devices open it at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // setShowKeyboard returns the same task, so it can be passed directly as the end
            // action.
            animator.withEndAction(keyboardTask.setShowKeyboard(true));
        }else{
            showKeyboard(countId);
        }
        animator.start();


        thirdLoginGroup.animate()
                .translationY(thirdLoginOffset).alpha(0)
                .setDuration(200).start();

        // The back arrow appears only when a first page exists to return to.
        if (!loginStrategy.ignoreFirstPage()) {
            ivNavBackPage.setVisibility(View.VISIBLE);
            ivNavBackPage.setEnabled(true);
            ivNavBackPage.setAlpha(0);
            ivNavBackPage.animate().alpha(1)
                    .setDuration(200)
                    .start();
        }
    }

    /**
     * Returns false and changes nothing when the strategy skips the first page; otherwise it
     * restores the third-party view, clears the phone field and returns true.
     */
    private boolean hidePhoneInput() {
        if (loginStrategy.ignoreFirstPage()){
            return false;
        }
        countId.setText("");
        cancelInputBtn.setVisibility(View.GONE);
        phoneInputShown = false;
        bindPhoneGroup.setEnabled(false);
        countId.setEnabled(false);
        thirdLoginGroup.setEnabled(true);
        countIdBtn.setEnabled(true);

        countIdBtn.setVisibility(View.VISIBLE);
        countId.setVisibility(View.GONE);
        // The third-party group is placed at the offset before animating to 0, so it always slides
        // up the full distance even if the show animation had not finished.
        thirdLoginGroup.setTranslationY(thirdLoginOffset);
        ViewPropertyAnimator animator = bindPhoneGroup
                .animate()
                .alpha(0).setDuration(200);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            animator.withEndAction(keyboardTask.setShowKeyboard(false));
        }else{
            hideKeyboards();
        }
        animator.start();
        thirdLoginGroup.animate()
                .translationY(0).alpha(1)
                .setDuration(200).start();

        // The arrow is faded to alpha 0 and disabled, but it stays VISIBLE, so this check still
        // passes on later hides.
        if (ivNavBackPage.getVisibility() == View.VISIBLE) {
            ivNavBackPage.setEnabled(false);
            ivNavBackPage.animate().alpha(0)
                    .setDuration(200)
                    .start();
        }
        // The keyboard is also hidden right away, independent of the end action scheduled above.
        hideKeyboard(countCode);
        hideKeyboard(countId);
        return true;
    }

    /**
     * Returns an empty string rather than null once the views are unbound, so presenter calls
     * never receive null.
     */
    public String getCodeText() {
        return countCode != null ? countCode.getText().toString() : "";
    }

    public String getPhoneText() {
        return countId != null ? countId.getText().toString() : "";
    }

    /**
     * Starts from the arguments and is replaced by the last third-party button pressed; doLogin
     * passes it to unbindAccount.
     */
    public String getThirdLoginType() {
        return thirdLoginType;
    }

    /**
     * The send button is disabled before the request. It is re-enabled either when sendCaptcha
     * refuses locally (returns false) or when onUploadResult reports failure.
     */
    @OnClick(R.id.send_code_btn)
    public void onClickFetchVerificode() {
        sendCodeBtn.setEnabled(false);
        showKeyboard(countCode);
        if (!loginPresenter.sendCaptcha(getPhoneText())) {
            sendCodeBtn.setEnabled(true);
        }

    }

    /**
     * If the strategy skips the first page, hidePhoneInput returns early, so only the phone field
     * is cleared and the inputs stay open.
     */
    @OnClick(R.id.cancel_input_btn)
    public void onInputCanceled() {
        countId.setText("");
        cancelInputBtn.setVisibility(View.GONE);
        hidePhoneInput();
    }

    @OnClick(R.id.count_id_btn)
    public void onClickPhoneInputArea() {
        showPhoneInput();
    }

    @OnClick(R.id.click_tips2)
    public void onClickQuestion() {
        AppStatistics.sendEventByName("set_yjfk");
        NavigatorProxy.getInstance().open(getContext(), 5, null);
    }

    @OnClick(R.id.iv_nav_back_page)
    public void navBack() {
        hidePhoneInput();
    }

    /**
     * Closes the page with a false result; nothing happens without a login host.
     */
    @OnClick(R.id.iv_nav_close_page)
    public void closeLoginPage() {
        if (loginHost != null) {
            loginHost.finishWithResult(false);
        }
    }

    @OnClick(R.id.wechat)
    public void loginWithWechat() {
        // Set before the presenter call so that getThirdLoginType reflects the last platform the
        // user picked.
        thirdLoginType = "1";
        loginPresenter.loginByType(AccountBindPresenter.TYPE_WECHAT);
    }

    @OnClick(R.id.qq)
    public void loginWithQq() {
        thirdLoginType = "2";
        loginPresenter.loginByType(AccountBindPresenter.TYPE_QQ);
    }

    @OnClick(R.id.weibo)
    public void loginWithWeibo() {
        thirdLoginType = "3";
        loginPresenter.loginByType(AccountBindPresenter.TYPE_OTHER_PLATFORM);
    }

    @OnClick(R.id.click_tips1)
    public void onClickTips() {
        AppStatistics.sendEventByName("set_yhxy");
        NavigatorProxy.getInstance().openByName(getContext(), "http://m.videoapp.example/html/agreement.html", null, false);
    }

    /**
     * The button is disabled to block double submits. The presenter callbacks
     * onSyncStateChanged(false) and hideLoading re-enable it. If loginHost is null, the
     * button stays disabled.
     */
    @OnClick(R.id.mine_login)
    public void doLogin() {
        // The host's business checks run in a fixed order (second, third, sixth, fourth), and the
        // first match wins; with none matching, it falls back to plain phone login.
        mineLogin.setEnabled(false);
        if (loginHost != null) {
            if (loginHost.isBusinessSecond()) {
                loginPresenter.bindPhone(getPhoneText(), getCodeText(), true);
            } else if (loginHost.isBusinessThird()) {
                loginPresenter.bindPhone(getPhoneText(), getCodeText(), false);
            } else if (loginHost.isBusinessSixth()) {
                loginPresenter.unbindAccount(getThirdLoginType(), getPhoneText(), getCodeText());
            } else if (loginHost.isBusinessFourth()) {
                // On the first page of the fourth business no request is sent: the code-field text
                // is stored on the host as the account, the host moves to the next page, and the
                // button is re-enabled.
                if (!isSecondPage()) {
                    if (loginHost != null){
                        loginHost.setAccount(getCodeText());
                        loginHost.goToNextPage();
                    }
                    mineLogin.setEnabled(true);
                    return;
                }
                // Sends the phone from this page, the account stored by the first page and the
                // code.
                loginPresenter.changePhone(getPhoneText(),  loginHost.getAccount(), getCodeText());
            } else {
                loginPresenter.loginWithPhone(getPhoneText(), getCodeText());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown is restored here so that a recreated view never shows a disabled button
        // with leftover countdown text.
        if (rootUnbinder != null) {
            rootUnbinder.unbind();
            rootUnbinder = null;
        }
        if (countdownTask != null) {
            countdownTask.restoreText();
            countdownTask = null;
        }
        // This unregisters on every view destroy. onCreateView registers again on every view
        // creation.
        EventBus.getDefault().unregister(this);
        viewUnbinder.unbind();
    }

    /**
     * The first call builds the task, which disables the button and saves its text; later calls
     * reset the same task to 60. Posting through countCode runs the first tick on the UI thread,
     * showing "60s".
     */
    private void startCountdown() {
        if (countdownTask == null) {
            countdownTask = new CountdownTask(sendCodeBtn);
        } else {
            countdownTask.resetCountdown();
        }
        countCode.post(countdownTask);
    }

    private void stopCountdown() {
        if (countdownTask != null) {
            countdownTask.restoreText();
        }
    }

    /**
     * On success the countdown starts and keeps the send button disabled; on failure the button is
     * re-enabled at once.
     */
    @Override
    public void onUploadResult(boolean success) {
        if (success) {
            startCountdown();
        } else {
            sendCodeBtn.setEnabled(true);
        }
    }

    /**
     * Re-enables the login button that doLogin disabled.
     */
    @Override
    public void hideLoading() {
        mineLogin.setEnabled(true);
    }

    @Override
    public void onSyncStateChanged(boolean success) {
        if (!success) {
            mineLogin.setEnabled(true);
        }
    }

    /**
     * Finishes the host with a true result when the presenter reports the operation complete.
     */
    @Override
    public void onDataLoaded() {
        if (loginHost != null) {
            loginHost.finishWithResult(true);
        }
    }

    /**
     * Returns false when the inputs are closed; otherwise it returns hidePhoneInput's result,
     * which is false when the strategy skips the first page.
     */
    public boolean hidePhoneInputIfShown() {
        return phoneInputShown && hidePhoneInput();
    }

    /**
     * The InputMethodManager is fetched lazily once and cached. Focus is requested before
     * showSoftInput because the keyboard attaches to the view that has focus.
     */
    private void showKeyboard(EditText focusedView){
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        focusedView.requestFocus();
        inputMethodManager.showSoftInput(focusedView, 0);
    }

    /**
     * Hiding works through the view's window token, so focus does not need to move.
     */
    private void hideKeyboard(View loosedFocusView){
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.hideSoftInputFromWindow(loosedFocusView.getWindowToken(), 0);
    }

    private void hideKeyboards(){
        hideKeyboard(countId);
        hideKeyboard(countCode);
    }

    // Counts the send-code button down from 60 seconds, then restores its text.
    private static class CountdownTask implements Runnable {


        /**
         * Captured once at construction, so restoring always returns the button to the text it had
         * before the first countdown.
         */
        private String originalText;
        private WeakReference<TextView> viewRef;
        /**
         * Ranges from 60 down to 0. A run shows the value and then decrements, so the button reads
         * "60s" through "1s", one second apart, and the tick at 0 restores it.
         */
        private int secondsLeft = 60;

        public CountdownTask(TextView tv) {
            // A null view leaves viewRef null, which turns run and restoreText into no-ops.
            // Otherwise the button is disabled immediately at construction.
            if (tv != null) {
                viewRef = new WeakReference<>(tv);
                viewRef.get().setEnabled(false);
                originalText = tv.getText().toString();
            }
        }

        public void resetCountdown() {
            secondsLeft = 60;
        }

        @Override
        public void run() {

            if (viewRef != null && viewRef.get() != null) {
                if (secondsLeft > 0) {
                    viewRef.get().setText(secondsLeft + "s");
                    --secondsLeft;
                    viewRef.get().postDelayed(this, 1000);
                } else {
                    // The counter goes back to 60 here, so the task can be posted again for a
                    // fresh countdown.
                    resetCountdown();
                    viewRef.get().setEnabled(true);
                    viewRef.get().setText(originalText);
                }
            }
        }

        /**
         * True only mid-countdown (1 to 59); 60 before the first tick or after a reset, and 0,
         * both count as idle.
         */
        public boolean isCounting() {
            return secondsLeft > 0 && secondsLeft < 60;
        }

        public void restoreText() {
            if (viewRef == null || viewRef.get() == null) {
                return;
            }
            // Removing the pending callback stops further ticks; secondsLeft is left as is until
            // startCountdown resets it.
            viewRef.get().removeCallbacks(this);
            viewRef.get().setEnabled(true);
            viewRef.get().setText(originalText);
        }
    }

    // Shows or hides the soft keyboard when the input animation ends.
    private static class KeyboardTask implements Runnable {
        private WeakReference<EditText> countIdRef;
        private WeakReference<UserLoginFragmentNew> fragmentRef;

        private WeakReference<EditText> countCodeRef;
        /**
         * Chosen once in the constructor; only showKeyboard changes between runs through
         * setShowKeyboard.
         */
        private boolean focusCode = false;
        private boolean showKeyboard= true;

        private KeyboardTask(EditText countId, EditText countCode , boolean fCode, UserLoginFragmentNew loginFragment){
            countIdRef = new WeakReference<EditText>(countId);
            fragmentRef = new WeakReference<UserLoginFragmentNew>(loginFragment);
            countCodeRef = new WeakReference<EditText>(countCode);
            this.focusCode = fCode;

        }

        public KeyboardTask setShowKeyboard(boolean showKeyboard){
            this.showKeyboard = showKeyboard;
            return this;
        }

        @Override
        public void run() {
            // The task does nothing unless both fields and the fragment are still alive.
            if (countIdRef != null && countIdRef.get() != null && fragmentRef != null && fragmentRef.get() != null &&
                    countCodeRef != null && countCodeRef.get() != null) {
                if (showKeyboard) {
                    fragmentRef.get().showKeyboard(focusCode ?  countCodeRef.get() : countIdRef.get());
                }else{
                    fragmentRef.get().hideKeyboards();
                }
            }
        }
    }
}
