package com.lanveto.push;

import android.content.Context;

/**
 * Count badge on the launcher icon for notifications that arrived in the background.
 */
public interface IShortcutBadger {

    boolean applyCount(Context context, int count);

    void removeCountOrThrow(Context context) throws Exception;
}
