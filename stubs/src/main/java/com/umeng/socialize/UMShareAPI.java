// Stand-in for the share SDK's entry point (com.umeng.socialize.UMShareAPI). It tells whether a
// platform's app is installed. Sign-in is a service that is not rebuilt: a sign-in with a platform
// whose app is installed completes with a plain stand-in account of that platform on this device
// (the same uid each time, a fresh access token, a name); else it reports an error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    public static final int ACTION_GET_PROFILE = 2;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSupport(Activity activity, SHARE_MEDIA platform) {
        return isInstall(activity, platform);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (!isInstall(activity, platform)) {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " is not installed"));
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid(platform));
        data.put("accessToken", UUID.randomUUID().toString());
        data.put("name", platform == SHARE_MEDIA.SINA ? "Weibo user"
                : platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "QQ user" : "WeChat user");
        // The account has no picture.
        data.put("iconurl", "");
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }

    /** The uid of this device's account in the platform's app (kept by its package), numeric as Weibo's. */
    private String uid(SHARE_MEDIA platform) {
        SharedPreferences accounts = context.getSharedPreferences("umeng_socialize_accounts", Context.MODE_PRIVATE);
        String uid = accounts.getString(platform.getPackageName(), null);
        if (uid == null) {
            uid = String.valueOf(1000000000L + new SecureRandom().nextInt(1000000000));
            accounts.edit().putString(platform.getPackageName(), uid).apply();
        }
        return uid;
    }

    /** No platform screen is ever opened here, so there is no result to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Holds no listener past a call, so there is nothing to release. */
    public void release() {
    }
}
