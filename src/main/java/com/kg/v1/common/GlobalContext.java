/*
 * Lets any code reach the app Context that AppState holds.
 */
package com.kg.v1.common;

import android.content.Context;

import com.kg.v1.util.AppState;

/**
 * 应用上下文（同AppState.getContext）
 */
public class GlobalContext {

    public static Context get() {
        return AppState.getContext();
    }
}
