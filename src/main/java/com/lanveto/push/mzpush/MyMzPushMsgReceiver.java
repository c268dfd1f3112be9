/*
 * Defines a broadcast receiver whose onReceive is empty, so every intent it receives is ignored
 * without any effect.
 */
package com.lanveto.push.mzpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanveto.util.Unobfuscatable;

public class MyMzPushMsgReceiver extends BroadcastReceiver implements Unobfuscatable {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
