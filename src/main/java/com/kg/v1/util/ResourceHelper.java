/*
 * Looks up drawables, colors and text through AppState's context and theme, so callers need no
 * Context of their own.
 */
package com.kg.v1.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;

public class ResourceHelper {

    public static Drawable getDrawable(int id) {
        Context context = AppState.getContext();
        // With no context each getter returns a fallback: null for drawables and text, and 0 for
        // colors, which is the same int as fully transparent black.
        if (context == null) {
            return null;
        } else {
            return ResourcesCompat.getDrawable(context.getResources(), id, context.getTheme());
        }
    }

    public static int getColor(int id) {
        Context context = AppState.getContext();
        if (context == null) {
            return 0;
        } else {
            return ResourcesCompat.getColor(context.getResources(), id, context.getTheme());
        }
    }

    public static CharSequence getText(int id) {
        Context context = AppState.getContext();
        if (context == null) {
            return null;
        } else {
            return context.getText(id);
        }
    }

}
