// Stand-in for the Umeng push SDK's tracker (vendor push SDK, not served by any registry). The
// Umeng servers cannot be reached: tracked clicks are only counted.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    private static UTrack sInstance;
    private int clicks;

    public static synchronized UTrack getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UTrack();
        }
        return sInstance;
    }

    public void trackMsgClick(UMessage msg) {
        clicks++;
    }
}
