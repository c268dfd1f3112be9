/*
 * Drives the account screens' phone and third-party flows: SMS captcha requests, phone login,
 * binding, unbinding and changing a phone number through LoginDelegate, and WeChat, QQ or
 * other-platform login through UmengManager. Each async flow shows the one shared loading dialog
 * first and closes it in its callbacks, usually only while the host is active. Outcomes reach the
 * MineView, EventBus subscribers (EmptyEvent, LoginEvent) and statistics. loginByType passes this
 * presenter as the ShareEventListener, so reportEvent, onShareResult and onDismiss finish a
 * third-party login, with reportEvent uploading the profile through ProfileUploader.
 */
package video.perfection.com.minemodule.login2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import video.perfection.com.commonbusiness.api.ApiException;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.commonbusiness.event.EmptyEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.model.MineDataWrapper;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.statistic.EventBuilder;
import video.perfection.com.commonbusiness.ui.CommonDialogs;
import video.perfection.com.commonbusiness.ui.PromptDialogHolder;
import video.perfection.com.commonbusiness.user.AccountInfoCallback;
import video.perfection.com.commonbusiness.user.AuthResultCallback;
import video.perfection.com.commonbusiness.user.BindResultCallback;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.ShareCallback;
import video.perfection.com.commonbusiness.user.ShareResultCallback;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.UmengManager;
import video.perfection.com.minemodule.share.ShareEventListener;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;

/**
 * The constructor takes a MineContract.MineView, which is what every later cast of the inherited
 * view field relies on.
 */
public class AccountBindPresenter extends MineContract.BasePresenter implements ShareEventListener {

    /**
     * Used only as the tag of debug-only Logger2 output.
     */
    private static final String LOG_TAG = "LoginTag";

    /**
     * Created once in the constructor and used only by reportEvent.
     */
    private ProfileUploader profileUploader;
    /**
     * Built lazily by showLoading and reused across flows; detach drops it, so the next
     * showLoading builds a fresh one.
     */
    private Dialog loadingDialog;
    /**
     * Written by loginByType before the switch, so it holds the requested value even when no case
     * matches.
     */
    private int loginType; // 1：微信登录  2：qq登录   3：其他平台登录
    /**
     * bindPhone compares this with "bind_phone_from_my_wallet" to refresh at once instead of
     * showing a success dialog.
     */
    private String source;

    /**
     * These values are the case labels of loginByType.
     */
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_QQ = 2;
    public static final int TYPE_OTHER_PLATFORM = 3;

    public AccountBindPresenter(MineContract.MineView view, BaseView host, String source) {
        super(view, host);
        this.source = source;
        profileUploader = new ProfileUploader();
    }

    /**
     * Returns true once the request is started and false when validation fails, in which case the
     * message is already shown. The network outcome arrives later through onUploadResult.
     */
    public boolean sendCaptcha(String phone) {
        // Sent before validation, so invalid numbers are counted too.
        AppStatistics.sendEventByName("login_tel_captcha_again");
        if (!isPhoneInvalid(phone)) {
            // resultObservableTransformer is applied before schedulersObservableTransformer; both
            // consumers run after that chain.
            Disposable disposable = ApiProvider.getInstance().getBaseService().requestCaptcha(phone)
                    .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                    .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                    .subscribe(new Consumer<ResultResponse>() {
                        @Override
                        public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                            AppStatistics.sendEventByName("login_tel_captcha_success");
                            // After the host is gone, only the statistics event above is sent.
                            if (isHostActive()) {
                                // A result other than 1 produces no view callback at all.
                                if (resultResponse.getResult() == 1) {//验证码发送成功
                                    ((MineContract.MineView) view).onUploadResult(true);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (isHostActive()) {
                                // Only an ApiException with a non-empty message is shown; every
                                // error still reports false to the view.
                                if (throwable != null && throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    if (!TextUtils.isEmpty(apiException.getErrorMsg())) {
                                        host.showMsg(apiException.getErrorMsg());
                                    }
                                }
                                ((MineContract.MineView) view).onUploadResult(false);
                            }
                        }
                    });
            // The subscription is handed to host.addRxDestroy, tying it to the host.
            host.addRxDestroy(disposable);
            return true;
        }
        return false;
    }

    // 手机号无效时提示并返回true
    private boolean isPhoneInvalid(String phone) {
        // Only emptiness and trimmed length are checked: "12345678901" with surrounding spaces has
        // trimmed length 11 and passes, while a 10-character value fails.
        boolean hasError = false;
        if (TextUtils.isEmpty(phone) || TextUtils.getTrimmedLength(phone) != 11) {
            hasError = true;
            host.showMsg("手机号不合法");
        }
        return hasError;
    }

    /**
     * Checks the phone, then the code, and only then shows the loading dialog, so a rejected input
     * never leaves the dialog open.
     */
    public void loginWithPhone(final String phone, final String smsCode) {
        if (isPhoneInvalid(phone)) {
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            host.showMsg("请输入验证码");
            return;
        }
        showLoading();
        LoginDelegate.getInstance().requestBind(phone, smsCode, new BindResultCallback() {
            @Override
            public void onSuccess() {
                // View updates wait for an active host, but the events below are reported either
                // way.
                if (isHostActive()) {
                    dismissLoading();
                    ((MineContract.MineView) view).onSyncStateChanged(true);
                    ((MineContract.MineView) view).onDataLoaded();
                    host.showMsg(getContext().getString(R.string.mine_login_succeed));
                }
                new EventBuilder()
                        .putParam("phone", phone)
                        .setEventName("login_tel_success")
                        .report();
                // Sent with the same code 4 on success and on error.
                AppStatistics.sendLogin(4);
            }

            @Override
            public void onError(String code, String errorMsg) {
                if (isHostActive()) {
                    dismissLoading();
                    // An empty server message is replaced by the generic bind-failed string before
                    // showBindError.
                    showBindError(code, TextUtils.isEmpty(errorMsg) ? getContext().getString(R.string.account_manage_bind_failed) : errorMsg);
                    ((MineContract.MineView) view).onSyncStateChanged(false);
                }
                AppStatistics.sendLogin(4);
            }
        });
    }

    /**
     * isBind true goes through requestAuth, false through requestAccountInfo, which on success
     * clears the cached phone.
     */
    public void bindPhone(final String phone, final String smsCode, final boolean isBind) {
        if (isPhoneInvalid(phone)) {
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            host.showMsg("请输入验证码");
            return;
        }
        showLoading();
        if (isBind) {
            LoginDelegate.getInstance().requestAuth(phone, smsCode, new AuthResultCallback() {
                @Override
                public void onSuccess() {
                    // Posted before the host check so subscribers learn of the change even if the
                    // screen has gone.
                    EventBus.getDefault().post(new EmptyEvent());
                    if (isHostActive()) {
                        dismissLoading();
                        // The wallet source refreshes at once and records tel_binding_withdraw;
                        // any other source waits for the dialog button.
                        if ("bind_phone_from_my_wallet".equals(source)) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("phone", phone);
                            AppStatistics.sendEventWithParams("tel_binding_withdraw", params);
                            ((MineContract.MineView) view).onDataLoaded();
                        } else {
                            // The button label is common_dialog_known, with an empty second label;
                            // statistics and refresh happen only on click.
                            CommonDialogs.showTwoButtonDialog(
                                    (Activity) getContext(),
                                    "绑定成功！你可以通过绑定的手机号进行登录了"
                                    , getContext().getString(R.string.common_dialog_known), "", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            HashMap<String, String> params = new HashMap<>();
                                            params.put("phone", phone);
                                            AppStatistics.sendEventWithParams("tel_binding_account", params);
                                            ((MineContract.MineView) view).onDataLoaded();
                                        }
                                    }, null);
                        }
                    }

                }

                @Override
                public void onError(String errorNo, String errorMsg) {
                    // showBindError does its own host check before touching UI.
                    showBindError(errorNo, TextUtils.isEmpty(errorMsg) ? getContext().getString(R.string.account_manage_bind_failed) : errorMsg);
                }
            });
        } else {
            LoginDelegate.getInstance().requestAccountInfo(phone, smsCode, new AccountInfoCallback() {
                @Override
                public void onSuccess() {
                    if (isHostActive()) {
                        dismissLoading();
                        // Clears the phone cached on the user object so local state matches the
                        // server after unbinding.
                        UserManager.getInstance().getUserInfo().getUser().setPhone(null);
                        EventBus.getDefault().post(new EmptyEvent());
                        // The refresh runs only on click and only if the host is still active
                        // then.
                        CommonDialogs.showTwoButtonDialog(
                                (Activity) host.getContext(),
                                "解绑手机号成功！"
                                , host.getContext().getString(R.string.common_dialog_known), "", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (isHostActive()) {
                                            ((MineContract.MineView) view).onDataLoaded();
                                        }
                                    }
                                }, null);
                    }
                }

                @Override
                public void onError(String errorNo, String errorMsg) {
                    showBindError(errorNo, TextUtils.isEmpty(errorMsg) ? getContext().getString(R.string.account_manage_bind_failed) : errorMsg);
                }
            });
        }
    }

    /**
     * Unlike bindPhone, no input check or loading dialog comes before the request.
     */
    public void unbindAccount(String platformCode, String phone, String smsCode) {
        LoginDelegate.getInstance().shareWithImage(platformCode, phone, smsCode, new ShareCallback() {
            @Override
            public void onSuccess() {
                // EmptyEvent goes out before the dialog so other screens can refresh.
                EventBus.getDefault().post(new EmptyEvent());
                CommonDialogs.showTwoButtonDialog(
                        (Activity) getContext(),
                        "解除绑定成功！"
                        , getContext().getString(R.string.common_dialog_known), "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (isHostActive()) {
                                    ((MineContract.MineView) view).onDataLoaded();
                                }
                            }
                        }, null);
            }

            @Override
            public void onError(String errorNo, String errorMsg) {
                showBindError(errorNo, TextUtils.isEmpty(errorMsg) ? getContext().getString(R.string.account_manage_bind_failed) : errorMsg);
            }
        });
    }

    /**
     * The loading dialog is shown first; a branch that cannot start login dismisses it, and a
     * started login leaves it for the listener callbacks to close.
     */
    public void loginByType(int type) {
        final Activity activity = (Activity) getContext();
        loginType = type;
        showLoading();
        switch (type) {
            case TYPE_WECHAT:
                // Statistics code 1 for WeChat; the other-platform case sends 3.
                AppStatistics.sendLogin(1);
                if (UmengManager.getInstance().isWeixinInstalled(activity)) {
                    UmengManager.getInstance().loginWeixin(activity, this);
                } else {
                    host.showMsg(getContext().getString(R.string.mine_tip_install_wechat));
                    dismissLoading();
                }
                break;
            case TYPE_QQ:
                if (UmengManager.getInstance().isQqInstalled(activity)) {
                    UmengManager.getInstance().loginQq(activity, this);
                } else {
                    host.showMsg(getContext().getString(R.string.mine_tip_install_qq));
                    dismissLoading();
                }
                break;
            // No install check is made for this platform before starting login.
            case TYPE_OTHER_PLATFORM:
                AppStatistics.sendLogin(3);
                UmengManager.getInstance().loginSina(activity, this);
                break;
        }
    }

    /**
     * The current phone is read from UserManager and sent with its SMS code alongside the new
     * phone and code.
     */
    public void changePhone(final String phone, String oldPhoneSmsCode, String smsCode) {
        LoginDelegate.getInstance().shareToPlatform(UserManager.getInstance().getUserInfo().getUser().getPhone(), oldPhoneSmsCode, phone, smsCode, new ShareResultCallback() {
            @Override
            public void onSuccess() {
                // The cached phone is updated only after the server accepts the change.
                UserManager.getInstance().getUserInfo().getUser().setPhone(phone);
                EventBus.getDefault().post(new EmptyEvent());
                CommonDialogs.showTwoButtonDialog(
                        (Activity) getContext(),
                        "更改绑定手机号成功！"
                        , getContext().getString(R.string.common_dialog_known), "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (isHostActive()) {
                                    ((MineContract.MineView) view).onDataLoaded();
                                }
                            }
                        }, null);
            }

            @Override
            public void onError(String errorNo, String errorMsg) {
                // Falls back to the change-phone-failed string, not the bind-failed one used
                // elsewhere.
                showBindError(errorNo, TextUtils.isEmpty(errorMsg) ? getContext().getString(R.string.account_manage_change_phone_failed) : errorMsg);
            }
        });
    }

    /**
     * errorNo must be non-null because equals is called on it. Only code "-3100" shows a message;
     * any other code just closes the loading indicators.
     */
    private void showBindError(String errorNo, String errorMsg) {
        if (errorNo.equals("-3100") && isHostActive()) {
            host.showMsg(TextUtils.isEmpty(errorMsg) ? getContext().getString(R.string.account_manage_bind_failed) : errorMsg);
        }
        if (isHostActive()) {
            // Both the view's own loading state and this presenter's dialog are closed.
            view.hideLoading();
            dismissLoading();
        }
    }

    /**
     * Listener callback after a third-party login: uploads the given fields and, on success, posts
     * LoginEvent(true) whether or not the host is still active.
     */
    @Override
    public void reportEvent(Map<String, String> nameValuePair) {
        profileUploader.uploadProfile(nameValuePair, new Consumer<MineDataWrapper>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull MineDataWrapper mineDataWrapper) throws Exception {
                if (Logger2.isDebug()) {
                    Logger2.e(LOG_TAG, "用户信息 mineDataWrapper : " + mineDataWrapper.toString() + " currentThread: " + Thread.currentThread());
                }
                EventBus.getDefault().post(new LoginEvent(true));
                // Tested with host.isActive() directly rather than isHostActive().
                if (host.isActive()) {
                    dismissLoading();
                    host.showMsg(getContext().getString(R.string.mine_login_succeed));
                    ((MineContract.MineView) view).onDataLoaded();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                if (Logger2.isDebug()) {
                    Logger2.e(LOG_TAG, "用户信息获取失败 :   info : " + throwable.toString());
                }
                if (isHostActive()) {
                    dismissLoading();
                    // Shows the ApiException message when present; otherwise, or for any other
                    // throwable, mine_login_error.
                    if (throwable != null && throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        host.showMsg(TextUtils.isEmpty(apiException.getErrorMsg()) ? getContext().getString(R.string.mine_login_error) : apiException.getErrorMsg());
                    } else {
                        host.showMsg(getContext().getString(R.string.mine_login_error));
                    }
                }
            }
        });
    }

    /**
     * Listener failure callback: the error text is only logged in debug builds, and the user sees
     * the generic login-error string.
     */
    @Override
    public void onShareResult(String error) {
        if (Logger2.isDebug()) {
            Logger2.e(LOG_TAG, "onLoginError : " + error);
        }
        if (isHostActive()) {
            host.showMsg(getContext().getString(R.string.mine_login_error));
            dismissLoading();
        }
    }

    /**
     * Listener cancel callback: shows mine_login_cancel and closes the loading dialog.
     */
    @Override
    public void onDismiss() {
        if (Logger2.isDebug()) {
            Logger2.e(LOG_TAG, "onLoginCancel : ");
        }
        if (isHostActive()) {
            host.showMsg(getContext().getString(R.string.mine_login_cancel));
            dismissLoading();
        }
    }

    /**
     * The instance is kept, so showLoading can show it again.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        // getContext() must be an Activity or this cast throws ClassCastException.
        Activity activity = (Activity) getContext();
        if (loadingDialog == null) {
            // Only the first call builds the dialog with mine_login_waiting; later calls re-show
            // the same instance.
            loadingDialog = PromptDialogHolder.getInstance().showDialog(activity,
                    AppState.getContext().getString(R.string.mine_login_waiting), false);
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void detach() {
        super.detach();
        // Cleared after the base detach so no dialog is kept beyond this attachment.
        loadingDialog = null;
    }
}
