/*
 * Thin aliases over MaterialProgressDrawable: setColors sets the spinner's color scheme and
 * setSizeMode picks the LARGE or DEFAULT style.
 */
package lab.com.commonview.recyclerview.view;

import android.content.Context;
import android.view.View;

/**
 * 同MaterialProgressDrawable
 */
public class LoadingProgressDrawable extends MaterialProgressDrawable {

    public LoadingProgressDrawable(Context context, View parent) {
        super(context, parent);
    }

    public void setColors(int[] colors) {
        setColorSchemeColors(colors);
    }

    public void setSizeMode(int size) {
        updateSizes(size);
    }
}
