/*
 * Wraps the share SDK's UMShareAPI object behind a lazily created singleton. Install and support
 * checks ask the SDK directly. The three sign-ins go through oauthVerify, which fetches the
 * platform profile, stores parts of Sina and WeChat results in UserManager, posts a BooleanEvent
 * and hands the listener a map built by toLoginParams. Sharing wraps a web page in a ShareAction
 * and relays each callback. ShareProxyActivity forwards its onActivityResult to onActivityResult2
 * so these callbacks can arrive.
 */
package video.perfection.com.minemodule;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import video.perfection.com.commonbusiness.event.BooleanEvent;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.share.ShareEventListener;
import video.perfection.com.minemodule.share.ShareResultListener;

/**
 * The app's side of the share SDK: install checks, third-party sign-in and sharing. Sign-in
 * results reach a ShareEventListener as the parameters the login and bind requests send.
 */
public class UmengManager {

    /**
     * volatile so that a thread skipping the lock in getInstance sees a fully built object, as
     * double-checked locking needs.
     */
    private static volatile UmengManager instance;

    private UmengManager() {
    }

    /**
     * The check outside the lock keeps later calls lock-free; the one inside stops two threads
     * that both saw null from each creating an instance.
     */
    public static UmengManager getInstance() {
        if (instance == null) {
            synchronized (UmengManager.class) {
                if (instance == null) {
                    instance = new UmengManager();
                }
            }
        }
        return instance;
    }

    /**
     * Calls UMShareAPI.get once with the Application, so the SDK object exists before any screen
     * uses it.
     */
    public void init(Application app) {
        UMShareAPI.get(app);
    }

    public boolean isWeixinInstalled(Context context) {
        return isInstalled(context, SHARE_MEDIA.WEIXIN);
    }

    public boolean isQqInstalled(Context context) {
        return isInstalled(context, SHARE_MEDIA.QQ);
    }

    public boolean isWeixinSupported(Context context) {
        return isSupported(context, SHARE_MEDIA.WEIXIN);
    }

    public boolean isQqSupported(Context context) {
        return isSupported(context, SHARE_MEDIA.QQ);
    }

    public boolean isSinaSupported(Context context) {
        return isSupported(context, SHARE_MEDIA.SINA);
    }

    /**
     * A null context gives false without calling the SDK; a Context that is not an Activity
     * reaches the SDK as a null Activity, for this and isSupported alike.
     */
    private boolean isInstalled(Context context, SHARE_MEDIA platform) {
        return context != null && UMShareAPI.get(context).isInstall(asActivity(context), platform);
    }

    private boolean isSupported(Context context, SHARE_MEDIA platform) {
        return context != null && UMShareAPI.get(context).isSupport(asActivity(context), platform);
    }

    private static Activity asActivity(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }

    public void loginWeixin(Activity activity, ShareEventListener listener) {
        oauthVerify(activity, SHARE_MEDIA.WEIXIN, listener);
    }

    public void loginQq(Activity activity, ShareEventListener listener) {
        oauthVerify(activity, SHARE_MEDIA.QQ, listener);
    }

    public void loginSina(Activity activity, ShareEventListener listener) {
        oauthVerify(activity, SHARE_MEDIA.SINA, listener);
    }

    /**
     * Starts the same profile request as loginWeixin; the two differ only in name.
     */
    public void oauthWeixin(Activity activity, ShareEventListener listener) {
        oauthVerify(activity, SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * Asks the platform for the user's profile. On success the listener gets the login
     * parameters: source (1 WeChat, 2 QQ, 3 Sina), openId, accessToken, userName and iconurl.
     */
    public void oauthVerify(Activity activity, final SHARE_MEDIA platform, final ShareEventListener listener) {
        // Without an Activity nothing starts and the listener is never called.
        if (activity == null) {
            return;
        }
        // The listener hears at most one outcome: onComplete gives the login map, onError the
        // error message, onCancel calls onDismiss; onStart does nothing.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // Only Sina and WeChat results with data are stored and announced with
                // BooleanEvent(true); a QQ result or null data goes only to the listener.
                if (platform == SHARE_MEDIA.SINA && data != null) {
                    // The Weibo session the Weibo friends sync and page read: token, uid and name.
                    UserManager.getInstance().setSummary2(data.get("accessToken"));
                    UserManager.getInstance().setBackgroundImage(data.get("uid"));
                    UserManager.getInstance().setSessionExtra(data.get("name"));
                    EventBus.getDefault().post(new BooleanEvent(true));
                } else if (platform == SHARE_MEDIA.WEIXIN && data != null) {
                    // The WeChat authorization the reward page asks for: openId and name.
                    UserManager.getInstance().setRegion(data.get("uid"));
                    UserManager.getInstance().setSessionExtra(data.get("name"));
                    EventBus.getDefault().post(new BooleanEvent(true));
                }
                // The listener is called even when data is null, then with a map that holds only
                // source.
                if (listener != null) {
                    listener.reportEvent(toLoginParams(platform, data));
                }
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                if (platform == SHARE_MEDIA.WEIXIN) {
                    // The reward page that asked for the WeChat authorization gets it back as failed.
                    EventBus.getDefault().post(new BooleanEvent(false));
                }
                // The message is null when the SDK passes no Throwable.
                if (listener != null) {
                    listener.onShareResult(t == null ? null : t.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * Always holds source; the four profile fields are added only when data is non-null, each null
     * if the SDK left it out. Example: WEIXIN with uid "a", accessToken "t", name "n" and iconurl
     * "i" gives source "1", openId "a", accessToken "t", userName "n" and iconurl "i".
     */
    static Map<String, String> toLoginParams(SHARE_MEDIA platform, Map<String, String> data) {
        Map<String, String> params = new HashMap<>();
        params.put("source", sourceOf(platform));
        if (data != null) {
            params.put("openId", data.get("uid"));
            params.put("accessToken", data.get("accessToken"));
            params.put("userName", data.get("name"));
            params.put("iconurl", data.get("iconurl"));
        }
        return params;
    }

    /**
     * Both WeChat kinds give "1", both QQ kinds give "2", and every other platform, Sina included,
     * falls to "3".
     */
    static String sourceOf(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "1";
            case QQ:
            case QZONE:
                return "2";
            default:
                return "3";
        }
    }

    /**
     * Shares a web page to the platform; the listener hears the start and the outcome.
     */
    public void share(Activity activity, SHARE_MEDIA platform, String title, String content,
                      String webUrl, String thumbUrl, final ShareResultListener listener) {
        // The page link is the shared item; title, description and thumbnail URL are set on it
        // before the action is built.
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        web.setDescription(content);
        web.setThumb(thumbUrl);
        // Every callback calls the listener directly, so it must be non-null.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                listener.onStart(media);
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                listener.onResult(media);
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                listener.onError(media, t);
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                listener.onCancel(media);
            }
        }).share();
    }

    /**
     * Hands the result a platform screen returns to the SDK, which turns it into the share or
     * sign-in callbacks.
     */
    public void onActivityResult2(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called when a screen that started sign-in goes away, so the SDK lets go of it.
     */
    public void onActivityCreated(Activity activity) {
        UMShareAPI.get(activity).release();
    }

    /**
     * The device id the statistics console asks for when a device is added as a test device.
     */
    public static String getDeviceInfo(Context context) {
        // Returns a JSON object with the single key device_id, set to the device's ANDROID_ID, or
        // null if putting it fails.
        JSONObject json = new JSONObject();
        try {
            json.put("device_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }
}
