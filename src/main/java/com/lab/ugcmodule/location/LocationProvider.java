/*
 * Declares how location is obtained: initialise with a context, start and stop positioning, and
 * read the current country and province.
 */
package com.lab.ugcmodule.location;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 位置提供类
 */
public interface LocationProvider {

    String KEY_LOCATION = "location";
    String KEY_COUNTRY = "country";
    String KEY_PROVINCE = "province";

    void init(Context context);

    @NonNull
    LocationInfo getLocation();//获取位置信息

    void start();//启动定位

    void stop();//停止定位
}
