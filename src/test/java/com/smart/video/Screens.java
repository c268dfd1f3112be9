package com.smart.video;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.user.UserManager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests read off a screen, and the signed-in user they start with. */
public class Screens {

    /** The texts of the shown text views under view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits until a shown text view under the activity's window reads text. */
    public static void awaitText(final Activity activity, final String text) throws InterruptedException {
        try {
            AppServer.until(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown in " + texts(activity));
        }
    }

    /** Clicks the card (its item_container) that shows text, as a tap on it would. */
    public static void clickCard(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view.getId() != com.smart.video.R.id.item_container) {
            view = (View) view.getParent();
        }
        // The cards drop a tap within 200 ms of the last one by the wall clock, which idling the looper
        // does not move; the user cards' check (RapidClickChecker) is static, so it spans test methods.
        Thread.sleep(300);
        view.performClick();
    }

    /** Clicks the view holding the shown text view that reads text (a dialog's entry), as a tap would. */
    public static void tap(View root, String text) {
        ((View) find(root, text).getParent()).performClick();
    }

    /**
     * Taps view as a finger does: a touch down and up at its centre, sent through its window, so
     * that a view with no size, or another view over it, does not get the tap.
     */
    public static void touch(View view) {
        // The window lays itself out on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " is not shown with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in the user "me" as the login would, with the given number of followed users. */
    public static void signIn(int followNum) {
        UserManager.getInstance().saveUserInfoJson("{\"user\":{\"userId\":\"me\",\"userName\":\"Me\"},"
                + "\"statistics\":{\"userId\":\"me\",\"followNum\":" + followNum + "}}");
    }
}
