/*
 * Implements the LoginActions contract for ShareBean on top of a login screen, a third-party auth
 * manager, share helpers and a remote account API. Each launcher starts UserLoginActivity with a
 * numeric business flag and a LoginStrategy, and the login, rebind and fragment launchers pass
 * through one shared debounce held in lastClickTime. Each network method subscribes to one
 * ApiProvider call and turns the outcome into onSuccess or onError on the caller's callback, often
 * writing into the UserManager singleton's cached user first. Binding a third-party account is the
 * one chained flow: OAuth through UmengManager, then postWithParams as a check, then the bind
 * request, then a local update and an EmptyEvent.
 */
package video.perfection.com.minemodule.user;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import lab.com.commonview.toast.ToastUtils;
import video.perfection.com.commonbusiness.api.ApiException;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.event.EmptyEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.model.AccountBindingBean;
import video.perfection.com.commonbusiness.model.AccountBindingWrap;
import video.perfection.com.commonbusiness.model.MineDataWrapper;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.SinaFriendListWrap;
import video.perfection.com.commonbusiness.model.UserInfo;
import video.perfection.com.commonbusiness.user.AccountInfoCallback;
import video.perfection.com.commonbusiness.user.AuthResultCallback;
import video.perfection.com.commonbusiness.user.BindResultCallback;
import video.perfection.com.commonbusiness.user.LoginActions;
import video.perfection.com.commonbusiness.user.LoginResultCallback;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.ShareCallback;
import video.perfection.com.commonbusiness.user.ShareResultCallback;
import video.perfection.com.commonbusiness.user.SinaFriendCallback;
import video.perfection.com.commonbusiness.user.UserInfoCallback;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.UmengManager;
import video.perfection.com.minemodule.share.CommonAppShareDialog;
import video.perfection.com.minemodule.share.CommonShareDialog;
import video.perfection.com.minemodule.share.CommonTopShareDialog;
import video.perfection.com.minemodule.share.ShareEventListener;
import video.perfection.com.minemodule.share.ShareUtils;
import video.perfection.com.minemodule.ui.UserLoginActivity;

/**
 * The only per-instance state is the debounce pair below, so two UserHelper instances throttle
 * independently; everything else lives in singletons such as UserManager, ApiProvider and
 * UmengManager.
 */
public class UserHelper implements LoginActions<ShareBean> {
    private static final String TAG = "UserHelper";

    //登录&&绑定手机流程防抖支持
    private long MIN_INTERVAL_MS = 500;
    /**
     * Wall-clock time in milliseconds of the most recent throttled launch attempt, accepted or
     * not. It starts at 0, so the first attempt always passes.
     */
    private long lastClickTime = 0;

    @Override
    public void init(Application app) {
        // Only sets up UmengManager. The OAuth calls in startBindThirdParty, authorizeWeixin and
        // authorizeWeibo go through that same singleton.
        UmengManager.getInstance().init(app);
    }

    @Override
    public void startLoginWithStrategy(Activity context, String sourceTag, LoginStrategy strategy) {
        // The null check comes before checkThrottle, so a call with no activity returns without
        // moving lastClickTime and cannot block a later valid tap.
        if(context == null) return;
        if (!checkThrottle()) {
            //被流程控制了
            return;
        }
        Intent intent = new Intent(context, UserLoginActivity.class);
        intent.putExtra("extra_login_from_source", sourceTag);
        // The strategy extra is added only when non-null here, so the login screen sees no
        // login_info key at all; the two forResult launchers always put it, even when it is null.
        if(strategy!=null)
        intent.putExtra("login_info", strategy);
        // All three throttled login launchers send flag 358; startLoginFrom, startLogin,
        // startRebindPhone and startUnbindThirdParty use 359, 360, 361 and 363.
        intent.putExtra("flag_user_business", 358);
        context.startActivity(intent);
        // Must follow startActivity to apply the bottom_enter animation to this transition; 0
        // means the outgoing screen gets no exit animation.
        context.overridePendingTransition(R.anim.bottom_enter, 0);
    }

    @Override
    public void startLoginForResult(Activity context, int requestCode, String sourceTag, LoginStrategy strategy) {
        if(context == null) return;
        if (!checkThrottle()) {
            //被流程控制了
            return;
        }
        Intent intent = new Intent(context, UserLoginActivity.class);
        intent.putExtra("extra_login_from_source", sourceTag);
        intent.putExtra("flag_user_business", 358);
        // Unlike startLoginWithStrategy, a null strategy is still put, so the key is present with
        // a null value.
        intent.putExtra("login_info", strategy);
        // The outcome comes back to this activity's onActivityResult under the caller's
        // requestCode, not a fixed one.
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.bottom_enter, 0);
    }

    @Override
    public void startLoginFromFragment(Fragment fragment, int requestCode, String sourceTag, LoginStrategy strategy) {
        if(fragment == null) return;
        if (!checkThrottle()) {
            //被流程控制了
            return;
        }
        // The intent is built from the fragment's host activity, so the fragment must be attached
        // when this runs.
        Intent intent = new Intent(fragment.getActivity(), UserLoginActivity.class);
        intent.putExtra("extra_login_from_source", sourceTag);
        intent.putExtra("flag_user_business", 358);
        intent.putExtra("login_info", strategy);
        // Launching through the fragment routes the result to the fragment's own onActivityResult;
        // the animation below still has to be applied on the host activity.
        fragment.startActivityForResult(intent, requestCode);
        fragment.getActivity().overridePendingTransition(R.anim.bottom_enter, 0);
    }

    /**
     * Debounce shared by startLoginWithStrategy, startLoginForResult, startLoginFromFragment and
     * startRebindPhone, so a tap on any of them blocks the others for the same window. It returns
     * true only when more than MIN_INTERVAL_MS has passed since the last call. The first call
     * always passes because lastClickTime starts at 0.
     */
    private boolean checkThrottle() {
        boolean valid;
        // Uses System.currentTimeMillis, so the window follows the device clock.
        long sumbitTime = System.currentTimeMillis();
        if (sumbitTime - lastClickTime > MIN_INTERVAL_MS) {
            valid = true;
        } else {
            valid = false;
        }
        // The timestamp is stored even when the attempt is rejected, so the window slides with
        // every tap: taps at 1000, 1300 and 1700 ms give 1000 passing, 1300 rejected (300 ms gap)
        // and 1700 rejected (400 ms gap since 1300).
        lastClickTime = sumbitTime;
        return valid;
    }

    @Override
    public void startLoginFrom(Activity context, String fromSource) {
        // This launcher has no throttle; repeated calls each start a new login screen.
        if (context !=null) {
            Intent intent = new Intent(context, UserLoginActivity.class);
            intent.putExtra("extra_login_from_source", fromSource);
            intent.putExtra("flag_user_business", 359);
            // Calling equals on the literal keeps a null fromSource from throwing; null or any
            // other value falls through to LoginStrategy.BIND_PHONE.
            if("bind_phone_from_my_wallet".equals(fromSource)){
                //从我的钱包过来绑定手机，需要配置绑定手机流程策略为我的钱包绑定手机
                intent.putExtra("login_info", LoginStrategy.DIALY_TASK_BIND_PHONE);
            }else {
                intent.putExtra("login_info", LoginStrategy.BIND_PHONE);
            }
            // The request code is the same value as the business flag, so the caller's
            // onActivityResult can match 359.
            context.startActivityForResult(intent, 359);
            context.overridePendingTransition(R.anim.bottom_enter, 0);
        }

    }

    @Override
    public void startLogin(Activity context) {
        if(context!=null){
            Intent intent = new Intent(context, UserLoginActivity.class);
            // No source tag is sent; flag and request code are both 360 and the strategy is the
            // same one startUnbindThirdParty uses.
            intent.putExtra("flag_user_business", 360);
            intent.putExtra("login_info", LoginStrategy.UNBIND_THIRD_OR_PHINE);
            context.startActivityForResult(intent, 360);
            context.overridePendingTransition(R.anim.bottom_enter, 0);
        }
    }

    @Override
    public void startRebindPhone(Activity context) {
        if(context!=null){
            // The throttle is checked only for a non-null activity, so a null call leaves
            // lastClickTime untouched.
            if (!checkThrottle()) {
                //被流程控制了
                return;
            }
            //重绑操作
            Intent intent = new Intent(context, UserLoginActivity.class);
            intent.putExtra("flag_user_business", 361);
            intent.putExtra("login_info", LoginStrategy.REBIND);
            // Request code 361 equals the flag, matching the pattern of the other forResult
            // launchers in this class.
            context.startActivityForResult(intent, 361);
            context.overridePendingTransition(R.anim.bottom_enter, 0);
        }
    }

    @Override
    public void startBindThirdParty(final Activity context, final String platformCode) {
        if(context!=null){
            // One listener drives the whole bind flow for this call; it captures context and
            // platformCode for use in later toasts and in the bind request.
            ShareEventListener listener = new ShareEventListener() {
                @Override
                public void reportEvent(final Map<String,String> params) {
                        // The auth params are first sent to postWithParams with type "third"; the
                        // bind request below is issued only if that check calls onSuccess, and any
                        // failure ends the flow in onError with a toast.
                        postWithParams("third", params, new LoginResultCallback() {
                            @Override
                            public void onSuccess() {
                                // The same params map from the auth step is reused as the bind
                                // request body, together with the caller's platformCode.
                                ApiProvider.getInstance().getBaseService().bindThirdPartAccount(platformCode,params)
                                        .compose(ResponseTransformers.resultObservableTransformer())
                                        .compose(ResponseTransformers.schedulersObservableTransformer())
                                        .subscribe(new Consumer<ResultResponse>() {
                                            @Override
                                            public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                                                if(Logger2.isDebug()){
                                                    // Only logs when Logger2 is in debug mode; the real
                                                    // decision is the condition below.
                                                    Logger2.info(TAG,"bindThirdPartAccount succeed result:"+resultResponse.getResult());
                                                }
                                                /**
                                                 * result==1，绑定成功，通知UI更新
                                                 */
                                                if(resultResponse!=null&&resultResponse.getResult() == 1&&UserManager.getInstance().getUserInfo()!=null
                                                        && params!=null) {
                                                    // A user with no binding data yet gets a fresh
                                                    // AccountBindingWrap attached to the cached UserInfo
                                                    // so the new binding has somewhere to live.
                                                    AccountBindingWrap accountBindingWrap = UserManager.getInstance().getUserInfo().getAccountBindingWrap();
                                                    if(accountBindingWrap==null){
                                                        accountBindingWrap = new AccountBindingWrap();
                                                        UserManager.getInstance().getUserInfo().setAccountBindingWrap(accountBindingWrap);
                                                    }
                                                    // The platform is taken from the params' "source"
                                                    // entry, not from platformCode, and the display name
                                                    // from "userName"; with source "2" the new bean
                                                    // lands in the QQ slot.
                                                    String source = params.get("source");
                                                    AccountBindingBean accountBindingBean = new AccountBindingBean(params.get("userName"), source);
                                                    //1微信 2qq 3微博
                                                    if ("1".equals(source)) {
                                                        accountBindingWrap.setWxBindBean(accountBindingBean);
                                                    } else if ("2".equals(source)) {
                                                        accountBindingWrap.setQqBindBean(accountBindingBean);
                                                    } else if ("3".equals(source)) {
                                                        accountBindingWrap.setSinaBindBean(accountBindingBean);
                                                    }
                                                    // EmptyEvent is posted on every result of 1 with
                                                    // cached user and params, even when source matches
                                                    // none of 1, 2 or 3 and nothing was stored.
                                                    EventBus.getDefault().post(new EmptyEvent());
                                                }else{
                                                    // Reached when the result is not 1, when no user
                                                    // info is cached, or when params is null; all give
                                                    // the same generic bind-failed toast.
                                                    ToastUtils.makeText(context, AppState.getContext().getString(R.string.account_manage_bind_failed)).show();
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(@NonNull Throwable throwable) throws Exception {
                                                if(Logger2.isDebug()){
                                                    Logger2.info(TAG,"bindThirdPartAccount failed result:"+throwable.getMessage());
                                                }
                                                // A server error with a non-empty message is shown
                                                // as is; any other throwable, or an ApiException
                                                // with an empty message, shows the generic
                                                // bind-failed text.
                                                if(throwable!=null && throwable instanceof ApiException){
                                                    ApiException apiException = (ApiException) throwable;
                                                    ToastUtils.makeText(context, TextUtils.isEmpty(apiException.getErrorMsg())?AppState.getContext().getString(R.string.account_manage_bind_failed):apiException.getErrorMsg()).show();
                                                }else{
                                                    ToastUtils.makeText(context, AppState.getContext().getString(R.string.account_manage_bind_failed)).show();
                                                }
                                            }
                                        });

                            }

                            @Override
                            public void onError(String errCode, String errMsg) {
                                // The message from postWithParams is shown directly; it already
                                // falls back to the check-bind error text when the server gave
                                // none.
                                ToastUtils.makeText(context, errMsg).show();
                            }
                        });

                }

                @Override
                public void onShareResult(String s) {
                    // A share-result callback on this listener is treated as a failed bind.
                    ToastUtils.makeText(context, AppState.getContext().getString(R.string.account_manage_bind_failed)).show();
                }

                @Override
                public void onDismiss() {
                    // Dismissing the auth flow is reported as a cancelled bind, not a failure.
                    ToastUtils.makeText(context, AppState.getContext().getString(R.string.account_manage_bind_canceled)).show();
                }
            };
            //1微信 2qq 3微博
            if ("1".equals(platformCode)) {
                UmengManager.getInstance().oauthVerify(context, SHARE_MEDIA.WEIXIN,listener);
            } else if ("2".equals(platformCode)) {
                UmengManager.getInstance().oauthVerify(context, SHARE_MEDIA.QQ,listener);
            } else if ("3".equals(platformCode)) {
                UmengManager.getInstance().oauthVerify(context, SHARE_MEDIA.SINA,listener);
            }
        }
    }

    @Override
    public void startUnbindThirdParty(Activity context, String platformCode) {
        if(context!=null){
            Intent intent = new Intent(context, UserLoginActivity.class);
            // Flag and request code 363, with the strategy shared with startLogin.
            intent.putExtra("flag_user_business", 363);
            // The platform being unbound is passed to the login screen under
            // extra_param_for_third_part.
            intent.putExtra("extra_param_for_third_part", platformCode);
            intent.putExtra("login_info", LoginStrategy.UNBIND_THIRD_OR_PHINE);
            context.startActivityForResult(intent, 363);
            context.overridePendingTransition(R.anim.bottom_enter, 0);
        }
    }

    @Override
    public void reset() {
        // Clears login state in UserManager: logged-in flag off, token null, user id set to the
        // empty string, then cached user info dropped.
        UserManager.getInstance().setLoggedIn(false);
        UserManager.getInstance().setToken((String) null);
        UserManager.getInstance().setUserId("");
        UserManager.getInstance().clearUserInfo();
    }

    @Override
    public void authorizeWeixin(Activity context) {
        // The null listener means no auth outcome is reported back through this class.
        UmengManager.getInstance().oauthWeixin(context, (ShareEventListener) null);
    }

    @Override
    public void authorizeWeibo(Activity context) {
        // Same as authorizeWeixin: SINA auth with no listener, so the caller gets no result here.
        UmengManager.getInstance().oauthVerify(context, SHARE_MEDIA.SINA, null);
    }

    @Override
    public void shareContent(Activity cx, ShareBean shareBean) {
        // A null bean is only logged, and only in debug builds; no error reaches the caller.
        if (shareBean == null) {
            if (Logger2.isDebug())
                Logger2.warn(TAG, "invalid data to share");
        } else {
            // The channel is written into the caller's bean, so the same bean keeps shareWay 13
            // after this call. The other channel share methods behave the same way with their own
            // numbers.
            shareBean.shareWay = 13;
            ShareUtils.doShare(cx, shareBean);
        }
    }

    @Override
    public void shareToWeibo(Activity cx, ShareBean shareBean) {
        if (shareBean == null) {
            if (Logger2.isDebug())
                Logger2.warn(TAG, "invalid data to share");
        } else {
            // Channel value 3 is written before sharing.
            shareBean.shareWay = 3;
            ShareUtils.doShare(cx, shareBean);
        }
    }

    @Override
    public void shareToWechat(Activity cx, ShareBean shareBean) {
        if (shareBean == null) {
            if (Logger2.isDebug())
                Logger2.warn(TAG, "invalid data to share");
        } else {
            // Channel value 12 is written before sharing.
            shareBean.shareWay = 12;
            ShareUtils.doShare(cx, shareBean);
        }
    }

    @Override
    public void shareToQq(Activity cx, ShareBean shareBean) {
        if (shareBean == null) {
            if (Logger2.isDebug())
                Logger2.warn(TAG, "invalid data to share");
        } else {
            // Channel value 13, the same number shareContent writes.
            shareBean.shareWay = 13;
            ShareUtils.doShare(cx, shareBean);
        }
    }

    @Override
    public void shareToQzone(Activity cx, ShareBean shareBean) {
        if (shareBean == null) {
            if (Logger2.isDebug())
                Logger2.warn(TAG, "invalid data to share");
        } else {
            // Channel value 4 is written before sharing.
            shareBean.shareWay = 4;
            ShareUtils.doShare(cx, shareBean);
        }
    }

    /**
     * Unlike the channel share methods, this leaves shareWay as the caller set it.
     */
    @Override
    public void shareToSina(Activity cx, ShareBean shareBean) {
        if (shareBean == null) {
            if (Logger2.isDebug())
                Logger2.warn(TAG, "invalid data to share");
        } else {
            // ShareUtils gets the bean with whatever shareWay the caller left in it, possibly a
            // value written by an earlier call on the same bean.
            ShareUtils.doShare(cx, shareBean);
        }
    }

    @Override
    public void shareToFacebook(Activity cx, ShareBean shareBean) {
        if (shareBean == null) {
            if (Logger2.isDebug())
                Logger2.warn(TAG, "invalid data to share");
        } else {
            // The checks are exact equality, so a combined value such as Gravity.TOP |
            // Gravity.CENTER_HORIZONTAL matches neither branch and gets the default
            // CommonShareDialog.
            if (shareBean.gravity == Gravity.TOP) {
                new CommonTopShareDialog.Builder(cx).setShareBean(shareBean).build().show();
            } else if (shareBean.gravity == Gravity.CENTER) {
                // This builder uses withShareBean where the other two use setShareBean.
                new CommonAppShareDialog.Builder(cx).withShareBean(shareBean).build().show();
            } else {
                new CommonShareDialog.Builder(cx).setShareBean(shareBean).build().show();
            }
        }
    }

    @Override
    public Disposable fetchUserInfo(String userId, UserInfoCallback callback) {
        // Stays null for a null or empty userId, in which case no request is made and the callback
        // is never called.
        Disposable disposable = null;
        if (!TextUtils.isEmpty(userId)) {
            // Comparing with getUserId2 picks the self endpoint, whose success path also updates
            // login state; any other id goes to the public getUserInfo query.
            if(TextUtils.equals(userId,UserManager.getInstance().getUserId2())) {
                // Keeping the returned Disposable lets the caller cancel the request; after
                // disposal RxJava delivers neither consumer.
                disposable = ApiProvider.getInstance().getBaseService().getSelfUserInfo()
                        .compose(ResponseTransformers.<UserInfo>resultObservableTransformer())
                        .compose(ResponseTransformers.<UserInfo>schedulersObservableTransformer())
                        .subscribe(new Consumer<UserInfo>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull UserInfo userInfo) throws Exception {
                                // Before notifying the caller, the self path resets the
                                // Sina-synced flag, marks the user logged in and caches the fresh
                                // UserInfo, so UserManager is current inside onSuccess.
                                UserManager.getInstance().setSinaSynced(false);
                                UserManager.getInstance().setLoggedIn(true);
                                UserManager.getInstance().saveUserInfo(userInfo);
                                // This log is not guarded by isDebug, so the string is built on
                                // every success and assumes getUser() is non-null.
                                Logger2.debug(TAG,
                                        "获取个人信息 usericon : " + userInfo.getUser().getUserIcon() + "  userName : " + userInfo.getUser().getUserName() + "  summary :" + userInfo.getUser().getSummary());
                                if (callback != null) {
                                    callback.onSuccess(userInfo);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                if (callback != null) {
                                    // Only the throwable's message is passed on; no error code
                                    // reaches UserInfoCallback.
                                    callback.onError(throwable.getMessage());
                                }
                            }
                        });
            }else {
                Map<String, Object> requestOptions = new HashMap<>();
                // The other user's id is the only request option; nothing from this response is
                // cached in UserManager.
                requestOptions.put("userId", userId);
                disposable = ApiProvider.getInstance().getBaseService().getUserInfo(requestOptions)
                        .compose(ResponseTransformers.<UserInfo>resultObservableTransformer())
                        .compose(ResponseTransformers.<UserInfo>schedulersObservableTransformer())
                        .subscribe(new Consumer<UserInfo>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull UserInfo userInfo) throws Exception {
                                Logger2.debug(TAG, "获取他人信息 usericon : " + userInfo.getUser().getUserIcon() + "  userName : " + userInfo.getUser().getUserName() + "  summary :" + userInfo.getUser().getSummary());
                                if (callback != null) {
                                    callback.onSuccess(userInfo);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                if (callback != null) {
                                    callback.onError(throwable.getMessage());
                                }
                            }
                        });
            }
        }
        return disposable;
    }

    @Override
    public void requestBind(String phone, String code,final BindResultCallback callback) {
        // Despite the method name, this calls loginWithPhone with the phone and verification code.
        ApiProvider.getInstance().getBaseService().loginWithPhone(phone, code)
                .compose(ResponseTransformers.<MineDataWrapper>resultObservableTransformer())
                .compose(ResponseTransformers.<MineDataWrapper>schedulersObservableTransformer())
                .subscribe(new Consumer<MineDataWrapper>() {
                    @Override
                    public void accept(@NonNull MineDataWrapper wrapper) throws Exception {
                        // All state updates sit inside this check, so with a null callback the
                        // response is received but no token, user info or login flag is saved.
                        if (callback!= null) {
                            if (wrapper!=null) {
                                // An empty user icon is replaced by the response's default icon
                                // before the info is cached, so later readers of UserManager
                                // always see some icon value.
                                if (TextUtils.isEmpty(wrapper.getInfo().getUser().getUserIcon())) {
                                    if (Logger2.isDebug()) {
                                        Logger2.debug(TAG, "没有用户头像");
                                    }
                                    wrapper.getInfo().getUser().setUserIcon(wrapper.getInfo().getDefaultIcon());
                                }
                                // getIsRegister of 1 marks a new user; any other value, including
                                // 0, clears the flag.
                                UserManager.getInstance().setNewUser(wrapper.getIsRegister() == 1);
                                UserManager.getInstance().setToken(wrapper.getToken());
                                UserManager.getInstance().saveUserInfo(wrapper.getInfo());
                                UserManager.getInstance().setLoggedIn(true);
                                // LoginEvent goes out after token, info and login flag are stored
                                // and before the callback, so event subscribers and the caller
                                // both see the saved state.
                                EventBus.getDefault().post(new LoginEvent(true));
                                callback.onSuccess();
                            } else {
                                // A null body is reported with code "-1" and the generic
                                // login-error text.
                                callback.onError("-1",AppState.getContext().getString(R.string.mine_login_error));
                            }
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if(callback!=null){
                            // Server errors keep their own code; their message is used unless
                            // empty, and non-API throwables get code "-1" with the generic text.
                            if(throwable!=null && throwable instanceof ApiException){
                                ApiException apiException = (ApiException) throwable;
                                callback.onError(apiException.getErrorCode(),
                                        TextUtils.isEmpty(apiException.getErrorMsg())?AppState.getContext().getString(R.string.mine_login_error):apiException.getErrorMsg());
                            }else{
                                callback.onError("-1", AppState.getContext().getString(R.string.mine_login_error));
                            }
                        }
                    }
                });
    }

    @Override
    public void requestAuth(final String phone, final String code, final AuthResultCallback callback) {
        // Calls bindPhone; only a result of exactly 1 counts as success.
        ApiProvider.getInstance().getBaseService().bindPhone(phone, code)
                .compose(ResponseTransformers.resultObservableTransformer())
                .compose(ResponseTransformers.schedulersObservableTransformer())
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                        if(callback!=null){
                            /**
                             * result==1，绑定成功
                             */
                            if(resultResponse!=null&&resultResponse.getResult() == 1) {
                                // The new phone is written straight into the cached user, so
                                // cached user info must already exist; the callback is told
                                // success only after this write.
                                UserManager.getInstance().getUserInfo().getUser().setPhone(phone);
                                callback.onSuccess();
                            }else{
                                callback.onError("-1", AppState.getContext().getString(R.string.account_manage_bind_failed));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if(callback!=null){
                            if(throwable!=null && throwable instanceof ApiException){
                                ApiException apiException = (ApiException) throwable;
                                callback.onError(apiException.getErrorCode(),
                                        TextUtils.isEmpty(apiException.getErrorMsg())?AppState.getContext().getString(R.string.account_manage_bind_failed):apiException.getErrorMsg());
                            }else{
                                callback.onError("-1", AppState.getContext().getString(R.string.account_manage_bind_failed));
                            }
                        }
                    }
                });
    }

    @Override
    public void requestAccountInfo(String phone, String code, final AccountInfoCallback callback) {
        // Calls unbindAccount with phone and code; success changes no local state here, so the
        // caller must refresh or update UserManager itself.
        ApiProvider.getInstance().getBaseService().unbindAccount(phone, code)
                .compose(ResponseTransformers.resultObservableTransformer())
                .compose(ResponseTransformers.schedulersObservableTransformer())
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                        if(callback!=null){
                            if(resultResponse != null && resultResponse.getResult()==1){
                                callback.onSuccess();
                            }else{
                                // Any result other than 1, or a null response, is reported as "-1"
                                // with the unbind-failed text.
                                callback.onError("-1", AppState.getContext().getString(R.string.account_manage_unbind_failed));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if(callback!=null){
                            if(throwable!=null && throwable instanceof ApiException){
                                ApiException apiException = (ApiException) throwable;
                                callback.onError(apiException.getErrorCode(),
                                        TextUtils.isEmpty(apiException.getErrorMsg())?AppState.getContext().getString(R.string.account_manage_unbind_failed):apiException.getErrorMsg());
                            }else{
                                callback.onError("-1",AppState.getContext().getString(R.string.account_manage_unbind_failed));
                            }
                        }
                    }
                });
    }

    @Override
    public void shareToPlatform(String oldPhone, String oldPhoneCode, String newPhone, String newPhoneCode, final ShareResultCallback callback) {
        // Sends the old and new phone numbers, each with its code, to uploadSinaAuth; a result of
        // 1 is the only success.
        ApiProvider.getInstance().getBaseService().uploadSinaAuth(oldPhone, oldPhoneCode, newPhone, newPhoneCode)
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                        if (callback != null) {
                            if(resultResponse != null && resultResponse.getResult() == 1){
                                callback.onSuccess();
                            }else{
                                callback.onError("-1",AppState.getContext().getString(R.string.account_manage_unbind_failed));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if(callback!=null){
                            if(throwable!=null && throwable instanceof ApiException){
                                ApiException apiException = (ApiException) throwable;
                                // Error mapping matches the other account calls, with
                                // unbind-failed as the fallback message.
                                callback.onError(apiException.getErrorCode(),
                                        TextUtils.isEmpty(apiException.getErrorMsg())?AppState.getContext().getString(R.string.account_manage_unbind_failed):apiException.getErrorMsg());
                            }else{
                                callback.onError("-1",AppState.getContext().getString(R.string.account_manage_unbind_failed));
                            }
                    }
                }
        });
    }

    @Override
    public void shareWithImage(String platformCode, String phone, String code, final ShareCallback callback) {
        // Calls unbindThirdPartAccount for the platform code with the phone and code.
        ApiProvider.getInstance().getBaseService().unbindThirdPartAccount(platformCode, phone, code)
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                        if (callback != null) {
                            // On success the local binding for the platform is cleared too, using
                            // the same code mapping as startBindThirdParty: 1, 2 or 3. The callback is an
                            // error when no cached user info exists, even if the server returned
                            // 1.
                            if(resultResponse != null && resultResponse.getResult() == 1
                                    && UserManager.getInstance().getUserInfo() != null){
                                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                                AccountBindingWrap accountBindingWrap = userInfo.getAccountBindingWrap();
                                // With no binding wrap cached, nothing is cleared but the callback
                                // still reports success.
                                if (accountBindingWrap!=null) {
                                    if ("1".equals(platformCode)) {
                                        accountBindingWrap.setWxBindBean(null);
                                    } else if ("2".equals(platformCode)) {
                                        accountBindingWrap.setQqBindBean(null);
                                    } else if ("3".equals(platformCode)) {
                                        accountBindingWrap.setSinaBindBean(null);
                                    }
                                }
                                callback.onSuccess();
                            }else {
                                callback.onError("-1",AppState.getContext().getString(R.string.account_manage_unbind_failed));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if(callback!=null){
                            if(throwable!=null && throwable instanceof ApiException){
                                ApiException apiException = (ApiException) throwable;
                                // The fallback text on this error path is the login-error string,
                                // while a non-1 result above uses the unbind-failed string.
                                callback.onError(apiException.getErrorCode(),
                                        TextUtils.isEmpty(apiException.getErrorMsg())?AppState.getContext().getString(R.string.mine_login_error):apiException.getErrorMsg());
                            }else{
                                callback.onError("-1", AppState.getContext().getString(R.string.mine_login_error));
                            }
                        }
                    }
                });
    }

    @Override
    public void postWithParams(String type, Map<String, String> params, final LoginResultCallback callback){
        // Calls checkAccountBinding with the type and params; startBindThirdParty uses this as the
        // gate before its bind request.
        ApiProvider.getInstance().getBaseService().checkAccountBinding(type, params).compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@NonNull ResultResponse resultResponse) throws Exception {
                        if(Logger2.isDebug()){
                            // Reads getResult before the null check, so it assumes a non-null
                            // response when debug logging is on.
                            Logger2.info(TAG,"checkIfAccountHasBinded succeed result:"+resultResponse.getResult());
                        }
                        if(callback!=null){
                            // Result 1 means the account passed the check. Anything else is
                            // reported with code "-1" so startBindThirdParty stops before binding.
                            if(resultResponse!=null&&resultResponse.getResult()==1){
                                callback.onSuccess();
                            }else{
                                callback.onError("-1",AppState.getContext().getString(R.string.account_manage_check_bind_error));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if(Logger2.isDebug()){
                            Logger2.info(TAG,"checkIfAccountHasBinded error result:"+throwable.getMessage());
                        }
                        if(callback!=null){
                            // Server errors pass their own code through, so startBindThirdParty's
                            // onError toast shows the server message when it is present.
                            if(throwable!=null && throwable instanceof ApiException){
                                ApiException apiException = (ApiException) throwable;
                                callback.onError(apiException.getErrorCode(),
                                        TextUtils.isEmpty(apiException.getErrorMsg())?AppState.getContext().getString(R.string.account_manage_check_bind_error):apiException.getErrorMsg());
                            }else{
                                callback.onError("-1",AppState.getContext().getString(R.string.account_manage_check_bind_error));
                            }
                        }
                    }
                });
    }

    @Override
    public void notifyLogin(String from) {
        // Stores the argument as the session token as given, with no request and no login flag
        // change.
        UserManager.getInstance().setToken(from);
    }

    @Override
    public void syncSinaFriends(String uid, long meId, int page,
                                final SinaFriendCallback callback) {
        // Only the schedulers transformer is applied, not the result transformer, and the final
        // observeOn(Schedulers.io()) means both consumers run on an io thread rather than a UI
        // thread.
        ApiProvider.getInstance().getSinaService().getSinaFriends(uid, meId, page)
                .compose(ResponseTransformers.<SinaFriendListWrap>schedulersObservableTransformer())
                .subscribeOn(Schedulers.io()).observeOn(
                Schedulers.io()).subscribe(new Consumer<SinaFriendListWrap>() {
            @Override
            public void accept(SinaFriendListWrap sinaFriendListWrap) throws Exception {
                try {
                    if (callback != null) {
                        if (sinaFriendListWrap != null){
                            // The next cursor is passed through Integer.valueOf; any exception
                            // thrown while building this call, including from that conversion, is
                            // caught and reported as code "401".
                            callback.onSuccess(sinaFriendListWrap.getSinaFriendBeanList(), Integer.valueOf(sinaFriendListWrap.getNext_cursor()));
                        } else {
                            // A null wrapper is reported as code "400".
                            callback.onError("400", "retriveError");
                        }
                    }
                }catch (Exception e){
                    callback.onError("401", e.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Stream errors are reported as code "402" with the throwable's message.
                callback.onError("402", throwable.getMessage());
            }
        });
    }
}
