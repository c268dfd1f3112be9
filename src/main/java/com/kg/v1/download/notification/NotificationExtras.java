/*
 * Holds a Notification and its ID in static fields read from a map. A null map leaves both
 * unchanged, a missing ID becomes 0, and a value of the wrong type throws ClassCastException.
 */
package com.kg.v1.download.notification;

import android.app.Notification;

import java.util.Map;

public class NotificationExtras {
    public static Notification notification = null;
    public static int notificationId = 0;

    /**
     * 解析通知额外数据
     * @param extras 包含通知数据的Map
     */
    public static void parseExtras(Map<String, Object> extras) {
        if(extras != null) {
            notification = (Notification) extras.get("notification");
            Integer value = (Integer) extras.get("notificationId");
            notificationId = value == null ? 0 : value;
        }
    }
}
