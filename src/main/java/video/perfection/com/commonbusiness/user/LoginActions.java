/*
 * Declares the login, binding, sharing and account operations that the business layer calls, with
 * T as the share payload type. Screen-launching methods take an Activity or Fragment, plus an
 * optional source tag and a LoginStrategy where one applies. The request, share and sync methods
 * report back through the single-purpose callback interfaces in this package. LoginDelegate
 * implements this interface with ShareBean and forwards each call to another implementation
 * registered at runtime.
 */
package video.perfection.com.commonbusiness.user;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import java.util.Map;

public interface LoginActions<T> {

    void init(Application app);

    void authorizeWeibo(Activity activity);

    void authorizeWeixin(Activity activity);

    void startRebindPhone(Activity activity);

    void startBindThirdParty(Activity activity, String from);

    void startUnbindThirdParty(Activity activity, String from);

    void startLogin(Activity activity);

    void startLoginFrom(Activity activity, String from);

    void startLoginWithStrategy(Activity activity, String from, LoginStrategy strategy);

    void startLoginForResult(Activity activity, int reqCode, String from, LoginStrategy strategy);

    void startLoginFromFragment(Fragment fragment, int reqCode, String from,
                                LoginStrategy strategy);

    void shareContent(Activity activity, T t);

    void shareToWeibo(Activity activity, T shar);

    void shareToWechat(Activity activity, T shar);

    void shareToQq(Activity activity, T shar);

    void shareToQzone(Activity activity, T shar);

    void shareToSina(Activity activity, T shar);

    void shareToFacebook(Activity activity, T shar);

    /**
     * The returned RxJava Disposable lets a caller cancel the pending fetch, but LoginDelegate
     * returns null when it has nothing to forward to.
     */
    io.reactivex.disposables.Disposable fetchUserInfo(String userId, UserInfoCallback callback);

    void reset();

    void requestAuth(String platform, String from, AuthResultCallback callback);

    void requestBind(String platform, String from, BindResultCallback callback);

    void requestAccountInfo(String platform, String from, AccountInfoCallback callback);

    void shareToPlatform(String platform, String type, String title,
                         String content,
                         ShareResultCallback callback);

    void shareWithImage(String platform, String content, String imagePath,
                        ShareCallback callback);

    void postWithParams(String shareUrl, Map<String, String> params,
                        LoginResultCallback callback);

    /**
     * LoginDelegate drops null or empty values before they reach an implementation.
     */
    void notifyLogin(String userId);

    /**
     * page is the caller's requested page (Weibo's cursor), which LoginDelegate forwards.
     */
    void syncSinaFriends(String kdtoken, long sinaId, int page,
                         SinaFriendCallback callback);
}
