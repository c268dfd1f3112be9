/*
 * Counts crashes in shared preferences so startup code can decide from that record whether to
 * start a daemon. install puts one CrashExceptionHandler in front of whatever default handler
 * existed. That handler records a crash time and count before passing the exception on.
 * shouldStartDaemon reads the same preferences through the cached getPreferences instance.
 */
package com.smart.video.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.kg.v1.file.NetworkUtils;
import com.kg.v1.util.AppState;

/**
 * crash
 */
public class CrashHandler {

    private static final String PREF_NAME = "crash";
    private static final String KEY_COUNT = "count";
    private static final String KEY_LAST_TIME = "last_time";
    private static SharedPreferences preferences;
    private static CrashExceptionHandler handler;

    public static final void install() {
        // Only the first call creates the handler, capturing the default handler present at that
        // moment as its delegate.
        synchronized (CrashExceptionHandler.class) {
            if (handler == null) {
                handler = new CrashExceptionHandler(Thread.getDefaultUncaughtExceptionHandler());
            }
        }
        try {
            Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
            // Installing is skipped when a CrashExceptionHandler is already the default, so
            // repeated install calls do not chain the handler onto itself.
            if (oldHandler != null && oldHandler instanceof CrashExceptionHandler) {

            } else {
                Thread.setDefaultUncaughtExceptionHandler(handler);
            }
        } catch (Throwable throwable) {
        }
    }

    static final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {

        final Thread.UncaughtExceptionHandler defaultHandler;

        public CrashExceptionHandler(Thread.UncaughtExceptionHandler handler) {
            this.defaultHandler = handler;

            // The looping runnable is only posted when the constructor runs on the main thread.
            if (Looper.getMainLooper() != null && Looper.getMainLooper() == Looper.myLooper()) {
                android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // keeps the main looper running after an uncaught exception
                        while (true) {
                            try {
                                Looper.loop();
                            } catch (Throwable throwable) {
                                Log.d("KK", "crash=" + throwable);
                                Thread thread = Looper.getMainLooper().getThread();
                                // An exception caught here is handled like any uncaught one;
                                // afterwards the while loop re-enters Looper.loop.
                                uncaughtException(thread, throwable);
                            }
                        }
                    }
                });
            }

        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // The crash is counted only when the network is available. Either way the delegate, if
            // any, then gets the exception. With no delegate and no network the process is killed;
            // with network and no delegate the method simply returns.
            if (NetworkUtils.isNetworkAvailable(AppState.getContext())) {
                saveCrashInfo(AppState.getContext(), null);

                if (defaultHandler != null)
                    defaultHandler.uncaughtException(t, e);
            } else {
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            }
        }

    }

    static SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREF_NAME,
                    Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS);
        }
        return preferences;
    }

    static void saveCrashInfo(Context context, String extra) {
        if (context != null) {
            try {
                Log.d("KK", "save info>>>");
                SharedPreferences p = getPreferences(context);
                SharedPreferences.Editor editor = p.edit();
                int c = p.getInt(KEY_COUNT, 0);
                long time = System.currentTimeMillis();
                editor.putLong(KEY_LAST_TIME, time);
                editor.putInt(KEY_COUNT, c + 1);
                // commit writes synchronously, so the count is stored before the delegate handler
                // runs.
                editor.commit();
            } catch (Throwable thr) {
            }
        }
    }

    public static boolean shouldStartDaemon(Context context) {
        if (context != null) {
            SharedPreferences p = getPreferences(context);
            int count = p.getInt(KEY_COUNT, 0);
            long lastTime = p.getLong(KEY_LAST_TIME, 0);
            Log.d("KK", "crash count+=:" + count);
            Log.d("KK", "last crash time:" + lastTime);
            // Example: six recorded crashes with the last one 10 seconds ago return false; five
            // crashes, or a last crash 31 seconds ago, return true. A null context also returns
            // true.
            if (count > 5 && (System.currentTimeMillis() - lastTime) < (30 * 1000)) {
                Log.d("KK", "!enable demaon");
                return false;
            }
        }

        return true;
    }
}
