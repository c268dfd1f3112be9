/*
 * Judges whether the system notification background is dark by finding the text color the platform
 * uses for notification titles. It builds a throwaway notification, renders its content view and
 * reads the title TextView. That view is found by the android title id, by matching the title
 * text, or by picking the largest text in the default layout. The color found is cached in
 * cachedTextColor, and isDarkNotificationBackground compares it against black.
 */
package com.smart.video.push;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * color utils
 */

public class NotificationColorUtils {

    private static final String TITLE_TEXT = "notification_title";

    public static final int DEFAULT_COLOR = Color.WHITE;
    /**
     * DEFAULT_COLOR doubles as the not-yet-found marker: while the cache holds white, every
     * getTitleTextColor call queries again.
     */
    private static int cachedTextColor = DEFAULT_COLOR;

    public static boolean isDarkNotificationBackground(Context context) {
        int color = getTitleTextColor(context);
        // A white result counts as dark, as does any color far from black. Example: gray 0x808080
        // is about 222 away from black, so the background is reported dark, while 0x404040 is
        // about 111 away, so it is reported light.
        return color == DEFAULT_COLOR || !isColorSimilar(Color.BLACK, color);
    }

    /**
     * Alpha is forced to full on both colors so only RGB distance matters; the cutoff is a
     * Euclidean distance of 180.
     */
    private static boolean isColorSimilar(int color1, int ignoreAlpha2) {
        int alpha = 0xff000000;
        color1 = color1 | alpha;
        int color2 = ignoreAlpha2 | alpha;
        int diffR = Color.red(color1) - Color.red(color2);
        int diffG = Color.green(color1) - Color.green(color2);
        int diffB = Color.blue(color1) - Color.blue(color2);
        double distance = Math.sqrt(diffR * diffR + diffG * diffG + diffB * diffB);
        return distance < 180.0;
    }

    private interface ViewVisitor {
        void visit(View view);
    }

    public static int getTitleTextColor(Context context) {
        try {
            if (cachedTextColor == DEFAULT_COLOR) {
                // An exception from the query leaves the cache unchanged, so the white default is
                // returned.
                cachedTextColor = queryTitleTextColor(context);
            }
        } catch (Exception e) {
        }
        return cachedTextColor;
    }

    private static int queryTitleTextColor(Context context) {
        int color = DEFAULT_COLOR;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Notification.Builder builder = new Notification.Builder(context);
            builder.setContentTitle(TITLE_TEXT);
            Notification notification = builder.build();
            try {
                // Applying the remote views into a throwaway FrameLayout parent gives real
                // TextViews whose current colors can be read.
                ViewGroup contentView = (ViewGroup) notification.contentView.apply(context, new FrameLayout(context));
                TextView titleView = (TextView) contentView.findViewById(android.R.id.title);
                if (titleView == null) {
                    // Fallback when the title id is absent: the visitor writes a match straight
                    // into cachedTextColor, and the next line reads it back. With no match the
                    // value stays white.
                    visitViews(contentView, new ViewVisitor() {
                        @Override
                        public void visit(View v) {
                            if (!(v instanceof TextView)) {
                                return;
                            }
                            TextView textView = ((TextView) v);
                            if (TITLE_TEXT.equals(textView.getText().toString())) {
                                cachedTextColor = textView.getCurrentTextColor();
                            }
                        }
                    });
                    color = cachedTextColor;
                } else {
                    color = titleView.getCurrentTextColor();
                }
            } catch (Exception e) {
                // Any failure in applying or casting the remote views falls back to inflating the
                // default layout directly.
                color = findTitleColorFromLayout(context);
            }
        } else {
            // Below Jelly Bean no query happens and the cached value is returned.
            color = cachedTextColor;
        }
        return color;
    }

    @RequiresApi(api = 16)
    private static int findTitleColorFromLayout(Context context) {
        int color = DEFAULT_COLOR;
        try {
            Notification notification = new Notification.Builder(context).build();
            // A notification built with no fields still has a default content view whose layout id
            // can be inflated.
            int layoutID = notification.contentView.getLayoutId();

            LayoutInflater inflater = LayoutInflater.from(context);
            ViewGroup contentView = (ViewGroup) inflater.inflate(layoutID, null);

            TextView titleView = (TextView) contentView.findViewById(android.R.id.title);
            if (titleView == null) {
                // With no title id, the text with the largest size is taken as the title.
                color = findLargestTextColor(contentView);
            } else {
                color = titleView.getCurrentTextColor();
            }

        } catch (Exception e) {
        }
        return color;
    }

    private static void visitViews(View view, ViewVisitor visitor) {
        if (view == null || visitor == null) {
            return;
        }
        // Visits the parent before its children, depth first.
        visitor.visit(view);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                visitViews(viewGroup.getChildAt(i), visitor);
            }
        }
    }

    private static int findLargestTextColor(View view) {
        int color = DEFAULT_COLOR;

        if (view != null) {
            List<TextView> textViews = collectTextViews(view);
            int i = findLargestTextIndex(textViews);
            if (i != Integer.MIN_VALUE) {
                color = textViews.get(i).getCurrentTextColor();
            }
        }

        return color;
    }

    private static int findLargestTextIndex(List<TextView> textViews) {
        int i = Integer.MIN_VALUE;
        int index = 0;
        // Starting below any real text size means the first TextView always wins, and on ties the
        // earlier one is kept. An empty list returns Integer.MIN_VALUE, which findLargestTextColor
        // treats as no match, keeping white.
        float maxFontSize = Integer.MIN_VALUE;
        for (TextView view : textViews) {
            if (maxFontSize < view.getTextSize()) {
                i = index;
                maxFontSize = view.getTextSize();
            }
            index++;
        }
        return i;
    }

    private static List<TextView> collectTextViews(View view) {
        final List<TextView> textViews = new ArrayList<>();
        visitViews(view, new ViewVisitor() {
            @Override
            public void visit(View v) {
                if (v instanceof TextView) {
                    textViews.add(((TextView) v));
                }
            }
        });
        return textViews;
    }
}
