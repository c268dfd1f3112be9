/*
 * Gates every Android Log call behind one static debug flag, off by default, so nothing is written
 * until setDebug or setEnabled turns it on. The v, d, i, w and e methods are the only ones that
 * call Log; every other logging method forwards to one of them. The three-argument forms put the
 * subtag in brackets in front of the message. Several empty subclasses inherit these statics, so
 * they all read and write the same flag.
 */
package com.kg.v1.file;

import android.util.Log;

/**
 * 日志工具，debug开关关闭时不输出任何日志
 */
public class Logger2 {

    /**
     * All the setters and getters share this flag; the isX queries are just other names for
     * reading it.
     */
    private static boolean debug = false;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void setEnabled(boolean enable) {
        debug = enable;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isEnabled() {
        return debug;
    }

    public static boolean isDebugEnabled() {
        return debug;
    }

    public static boolean isLogEnabled() {
        return debug;
    }

    public static boolean isLoggable() {
        return debug;
    }

    // 调试时崩溃交给系统处理，否则直接杀进程
    public static boolean isSystemHandlingEnabled() {
        // Tied to the same flag, so turning logging on also changes this answer.
        return debug;
    }

    private static String join(String subTag, String msg) {
        // Example: subTag "net" and message "ok" give "[net] ok".
        return "[" + subTag + "] " + msg;
    }

    public static void v(String tag, String msg) {
        if (debug) {
            // String.valueOf turns a null message into the text null before it reaches Log.
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String subTag, String msg) {
        d(tag, join(subTag, msg));
    }

    public static void c(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String subTag, String msg) {
        d(tag, join(subTag, msg));
    }

    public static void debugWithSubTag(String tag, String subTag, String msg) {
        d(tag, join(subTag, msg));
    }

    public static void logDebug(String tag, String subTag, String msg) {
        d(tag, join(subTag, msg));
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String subTag, String msg) {
        i(tag, join(subTag, msg));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void info(String tag, String subTag, String msg) {
        i(tag, join(subTag, msg));
    }

    public static void infoWithSubTag(String tag, String subTag, String msg) {
        i(tag, join(subTag, msg));
    }

    public static void log(String tag, String msg) {
        i(tag, msg);
    }

    public static void log(String tag, String subTag, String msg) {
        i(tag, join(subTag, msg));
    }

    public static void w(String tag, String msg) {
        if (debug) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void warn(String tag, String subTag, String msg) {
        w(tag, join(subTag, msg));
    }

    public static void e(String tag, String msg) {
        if (debug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }
}
