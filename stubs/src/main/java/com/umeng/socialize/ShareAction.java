// Stand-in for the share SDK's share request (com.umeng.socialize.ShareAction). It hands the
// text and link to the platform's app with a plain send intent when that app is installed, and
// reports an error to the callback when it is not.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException(platform + " is not installed"));
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(platform.getPackageName());
        StringBuilder text = new StringBuilder();
        if (web != null) {
            if (!TextUtils.isEmpty(web.getTitle())) {
                text.append(web.getTitle()).append('\n');
            }
            if (!TextUtils.isEmpty(web.getDescription())) {
                text.append(web.getDescription()).append('\n');
            }
            text.append(web.toUrl());
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            // onResult fires as soon as the platform's app is started, with no word back from it.
            // The thumbnail set on UMWeb is never sent, only the text and link.
            activity.startActivity(intent);
            if (listener != null) {
                listener.onResult(platform);
            }
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }
}
