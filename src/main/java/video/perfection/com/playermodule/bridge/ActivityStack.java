/*
 * Keeps a process-wide static stack of StackEntry objects that callers push and remove. It
 * finishes the top Activity when the entry just beneath it matches a given type and tag. The two
 * finish methods differ only in the type they match, and countPrimary counts the TYPE_PRIMARY
 * entries.
 */
package video.perfection.com.playermodule.bridge;

import android.text.TextUtils;

import java.util.Stack;

import video.perfection.com.playermodule.R;

public class ActivityStack {

    private static Stack<StackEntry> stack = new Stack<>();

    public static void push(StackEntry object) {
        stack.push(object);
    }

    public static void remove(StackEntry object) {
        stack.remove(object);
    }


    /**
     * Returns true for an empty tag or no match. On a match it pops the top entry, finishes the
     * Activity from that entry's onShown() with a slide-left exit animation, and returns false.
     */
    public static boolean finishPrimaryByTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return true;
        }
        // Index size - 2 is the entry beneath the top; with fewer than two entries it is negative
        // and nothing is finished.
        int index = stack.size() - 2;
        if (index >= 0) {
            StackEntry object = stack.elementAt(index);
            if (object.getType() == StackEntry.TYPE_PRIMARY
                    && TextUtils.equals(tag, object.getTag())) {
                object = stack.pop();
                object.onShown().finish();
                object.onShown().overridePendingTransition(0, R.anim.kk_slide_left_out);
                return false;
            }
        }
        return true;
    }

    public static boolean finishSecondaryByTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return true;
        }
        int index = stack.size() - 2;
        if (index >= 0) {
            StackEntry object = stack.elementAt(index);
            if (object.getType() == StackEntry.TYPE_SECONDARY
                    && TextUtils.equals(tag, object.getTag())) {
                object = stack.pop();
                object.onShown().finish();
                object.onShown().overridePendingTransition(0, R.anim.kk_slide_left_out);
                return false;
            }
        }
        return true;
    }

    public static int countPrimary() {
        int count = 0;
        for (StackEntry entry : stack) {
            if (entry.getType() == StackEntry.TYPE_PRIMARY) {
                ++count;
            }
        }
        return count;
    }
}
