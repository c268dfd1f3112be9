/*
 * Shows a string resource as a short toast.
 */
package com.kg.v1.common;

/**
 * 同com.kg.v1.util.ToastUtils
 */
public class ToastUtils {

    public static void show(int resId) {
        com.kg.v1.util.ToastUtils.showShortRes(resId);
    }
}
