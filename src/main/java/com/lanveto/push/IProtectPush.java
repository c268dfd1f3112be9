package com.lanveto.push;

import android.content.Context;

/**
 * Keeps the push process alive.
 */
public interface IProtectPush {

    void initMarsDaemon(Context context);

    void startMardDaemonService(Context context);
}
