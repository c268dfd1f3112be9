// Stand-in for the Ali cloud push SDK's service factory (vendor push SDK, not served by any
// registry). The Ali servers cannot be reached: registration and aliases fail with a network
// error, and clicks are only counted.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.notification.CPushMessage;

public class PushServiceFactory {

    private static CloudPushService sService;

    public static synchronized void init(Context context) {
        if (sService == null) {
            sService = new LocalCloudPushService();
        }
    }

    public static CloudPushService getCloudPushService() {
        return sService;
    }

    private static class LocalCloudPushService implements CloudPushService {

        private int smallIcon;
        private Bitmap largeIcon;
        private int clicks;

        @Override
        public void setNotificationSmallIcon(int resId) {
            smallIcon = resId;
        }

        @Override
        public void setNotificationLargeIcon(Bitmap bitmap) {
            largeIcon = bitmap;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            callback.onFailed("-1", "ali push server unreachable");
        }

        @Override
        public String getDeviceId() {
            return null;
        }

        @Override
        public void addAlias(String alias, CommonCallback callback) {
            callback.onFailed("-1", "ali push server unreachable");
        }

        @Override
        public void clickMessage(CPushMessage message) {
            clicks++;
        }
    }
}
