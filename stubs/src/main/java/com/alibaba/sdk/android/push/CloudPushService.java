// Stand-in for the Ali cloud push SDK's service (vendor push SDK, not served by any registry). The
// Ali servers cannot be reached: registration and aliases fail with a network error.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.sdk.android.push.notification.CPushMessage;

public interface CloudPushService {

    void setNotificationSmallIcon(int resId);

    void setNotificationLargeIcon(Bitmap bitmap);

    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void addAlias(String alias, CommonCallback callback);

    void clickMessage(CPushMessage message);
}
