/*
 * Supplies one lazily created Handler subclass bound to the main looper, so messages and runnables
 * sent through getInstance run on the UI thread.
 */
package com.kg.v1.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    private static MainHandler instance;

    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                if (instance == null) {
                    instance = new MainHandler();
                }
            }
        }

        return instance;
    }

}
