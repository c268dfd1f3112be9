/*
 * A ListView that swallows IndexOutOfBoundsException while drawing children, and
 * StackOverflowError or IndexOutOfBoundsException while dispatching touches, so these errors do
 * not propagate to the caller.
 */
package video.perfection.com.commonbusiness.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class SimpleListView extends ListView {

    public SimpleListView(Context context) {
        super(context);
    }

    public SimpleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // When the exception is thrown, the rest of that frame's child drawing is skipped
        // silently.
        try {
            super.dispatchDraw(canvas);
        } catch (IndexOutOfBoundsException e) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (StackOverflowError e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // Reached only after a caught error, so the event is reported as not consumed.
        return false;
    }
}
