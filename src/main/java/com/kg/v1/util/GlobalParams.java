/*
 * Returns the application context held by AppState, adding nothing of its own.
 */
package com.kg.v1.util;

import android.content.Context;

/**
 * 应用上下文（同AppState.getContext）
 */
public class GlobalParams {

    public static Context getContext() {
        return AppState.getContext();
    }
}
