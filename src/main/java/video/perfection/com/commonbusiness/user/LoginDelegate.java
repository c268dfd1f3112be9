/*
 * Routes every LoginActions call to one implementation registered at runtime, so shared code can
 * start login, binding, sharing and account requests without depending on that implementation. A
 * single lazily created instance holds the target in delegate. Until setDelegate supplies one,
 * each method does nothing, fetchUserInfo returns null, and callbacks passed in are never invoked.
 * Arguments pass through unchanged, apart from the empty-string guards in notifyLogin and
 * syncSinaFriends and the bean rewrite in shareToWechatMoments.
 */
package video.perfection.com.commonbusiness.user;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import java.util.Map;

import video.perfection.com.commonbusiness.model.ShareBean;

public class LoginDelegate implements LoginActions<ShareBean> {

    /**
     * Volatile, so a thread that sees a non-null value in getInstance's unlocked check also sees
     * the fully constructed object.
     */
    private static volatile LoginDelegate instance = null;

    /**
     * Raw-typed target of every forwarded call. It is package-private, so same-package code can
     * read or replace it without going through setDelegate; while it is null, every method is a
     * no-op.
     */
    LoginActions delegate;

    private LoginDelegate() {
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from creating two objects.
     */
    public static LoginDelegate getInstance() {
        if (null == instance) {
            synchronized (LoginDelegate.class) {
                if (null == instance) {
                    instance = new LoginDelegate();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any earlier target, and passing null turns forwarding off again. It returns this
     * wrapper typed as LoginActions, so a chained call such as setDelegate(impl).init(app) still
     * passes through the null checks here.
     */
    public LoginActions setDelegate(LoginActions actions) {
        this.delegate = actions;
        return this;
    }

    @Override
    public void init(Application app) {
        // Without a delegate the Application is not passed on, and a later setDelegate does not
        // replay this call.
        if (delegate != null) {
            delegate.init(app);
        }
    }

    @Override
    public void authorizeWeixin(Activity activity) {
        if (delegate != null) {
            delegate.authorizeWeixin(activity);
        }
    }

    @Override
    public void authorizeWeibo(Activity activity) {
        if (delegate != null) {
            delegate.authorizeWeibo(activity);
        }
    }

    /**
     * Here and in startLoginForResult and startLoginFrom, reference carries what LoginActions
     * names from.
     */
    @Override
    public void startLoginWithStrategy(Activity activity, String reference, LoginStrategy
            strategy) {
        if (delegate != null) {
            delegate.startLoginWithStrategy(activity, reference, strategy);
        }
    }

    @Override
    public void startLoginForResult(Activity activity, int reg, String reference, LoginStrategy
            strategy) {
        if (delegate != null) {
            delegate.startLoginForResult(activity, reg, reference, strategy);
        }
    }

    @Override
    public void startLoginFromFragment(Fragment fragment, int reqCode, String from,
                                       LoginStrategy strategy) {
        if (delegate != null) {
            delegate.startLoginFromFragment(fragment, reqCode, from, strategy);
        }
    }

    @Override
    public void startLoginFrom(Activity activity, String reference) {
        if (delegate != null) {
            delegate.startLoginFrom(activity, reference);
        }
    }

    @Override
    public void startLogin(Activity activity) {
        if (delegate != null) {
            delegate.startLogin(activity);
        }
    }

    @Override
    public void startRebindPhone(Activity activity) {
        if (delegate != null) {
            delegate.startRebindPhone(activity);
        }
    }

    @Override
    public void startBindThirdParty(Activity activity, String from) {
        if (delegate != null) {
            delegate.startBindThirdParty(activity, from);
        }
    }

    @Override
    public void startUnbindThirdParty(Activity activity, String from) {
        if (delegate != null) {
            delegate.startUnbindThirdParty(activity, from);
        }
    }

    @Override
    public void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public void shareContent(Activity activity, ShareBean shareBean) {
        if (delegate != null) {
            delegate.shareContent(activity, shareBean);
        }
    }

    @Override
    public void shareToWeibo(Activity activity, ShareBean shareBean) {
        if (delegate != null) {
            delegate.shareToWeibo(activity, shareBean);
        }
    }

    @Override
    public void shareToWechat(Activity activity, ShareBean shareBean) {
        if (delegate != null) {
            delegate.shareToWechat(activity, shareBean);
        }
    }

    /**
     * Shares on way 11, the WeChat moments channel, through the share that keeps the bean's way.
     */
    public void shareToWechatMoments(Activity activity, ShareBean shareBean) {
        // A null bean is skipped here, whereas the other share methods forward null. The bean is
        // changed in place, so the caller's object still has shareWay 11 after this returns.
        if (delegate != null && shareBean != null) {
            shareBean.shareWay = 11;
            delegate.shareToSina(activity, shareBean);
        }
    }

    @Override
    public void shareToQq(Activity activity, ShareBean shareBean) {
        if (delegate != null) {
            delegate.shareToQq(activity, shareBean);
        }
    }

    @Override
    public void shareToQzone(Activity activity, ShareBean shareBean) {
        if (delegate != null) {
            delegate.shareToQzone(activity, shareBean);
        }
    }

    @Override
    public void shareToSina(Activity activity, ShareBean shareBean) {
        if (delegate != null) {
            delegate.shareToSina(activity, shareBean);
        }
    }

    @Override
    public void shareToFacebook(Activity activity, ShareBean shareBean) {
        if (delegate != null) {
            delegate.shareToFacebook(activity, shareBean);
        }
    }

    @Override
    public io.reactivex.disposables.Disposable fetchUserInfo(String userId, UserInfoCallback callback) {
        if (delegate != null) {
            return delegate.fetchUserInfo(userId, callback);
        }
        return null;
    }

    /**
     * Here and in requestAuth and requestAccountInfo, uuid carries what LoginActions names from
     * and is forwarded in the same position.
     */
    @Override
    public void requestBind(String platform, String uuid, BindResultCallback
            callback) {
        if (delegate != null) {
            delegate.requestBind(platform, uuid, callback);
        }
    }

    @Override
    public void requestAuth(String platform, String uuid, AuthResultCallback
            callback) {
        if (delegate != null) {
            delegate.requestAuth(platform, uuid, callback);
        }
    }

    @Override
    public void requestAccountInfo(String platform, String uuid, AccountInfoCallback callback) {
        if (delegate != null) {
            delegate.requestAccountInfo(platform, uuid, callback);
        }
    }

    @Override
    public void shareToPlatform(String
                                        platform, String uuid, String shareTitle, String shareContent,
                                ShareResultCallback callback) {
        if (delegate != null) {
            delegate.shareToPlatform(platform, uuid, shareTitle, shareContent,
                    callback);
        }
    }

    @Override
    public void shareWithImage(String shareImage, String channel, String stype, ShareCallback
            callback) {
        if (delegate != null) {
            delegate.shareWithImage(shareImage, channel, stype, callback);
        }
    }


    @Override
    public void postWithParams(String url, Map<String, String> params, LoginResultCallback
            callback) {
        if (delegate != null) {
            delegate.postWithParams(url, params, callback);
        }
    }

    /**
     * Skips empty tokens and, like the other methods, does nothing without a delegate.
     */
    @Override
    public void notifyLogin(String token) {
        // TextUtils.isEmpty is true for both null and "", so neither value reaches the
        // implementation.
        if (delegate != null && !TextUtils.isEmpty(token)) {
            delegate.notifyLogin(token);
        }
    }


    /**
     * The page (Weibo's cursor) is handed on; nothing happens without a delegate.
     */
    @Override
    public void syncSinaFriends(String kdToken, long sinaId, int page, SinaFriendCallback callback) {
        // A null or empty kdToken is dropped as well; in that case, as when there is no delegate,
        // the callback is never called.
        if (delegate != null && !TextUtils.isEmpty(kdToken)) {
            delegate.syncSinaFriends(kdToken, sinaId, page, callback);
        }

    }
}
