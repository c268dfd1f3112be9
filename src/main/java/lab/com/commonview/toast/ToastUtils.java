/*
 * Wraps an Android Toast that is built either as a plain short text toast or from an inflated
 * layout whose android.R.id.message TextView carries the text. Gravity and vertical offset are
 * stored together, so changing one reapplies both. show and dismiss keep a flag, and isShowing
 * reads that flag only when the toast has no view.
 */
package lab.com.commonview.toast;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 提示：普通toast，或者自定义布局（含android.R.id.message）的toast
 */
public class ToastUtils {

    public static final int DURATION_SHORT = Toast.LENGTH_SHORT;
    public static final int DURATION_LONG = Toast.LENGTH_LONG;

    private final Toast toast;
    private TextView messageView;
    /**
     * Default placement, used until setGravity changes it; the x offset is always 0.
     */
    private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int offsetY;
    private boolean showing;

    protected ToastUtils(Toast toast, TextView messageView) {
        this.toast = toast;
        this.messageView = messageView;
    }

    public static ToastUtils makeText(Context context, CharSequence text) {
        // Builds the toast from the application context with the short duration and no message
        // view, so setMessage goes through toast.setText.
        return new ToastUtils(Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT), null);
    }

    public static ToastUtils makeText(Context context, int resId) {
        return makeText(context, context.getText(resId));
    }

    /**
     * @param px 文字大小，0及以下用布局中的大小
     */
    public static ToastUtils makeText(Activity activity, CharSequence text, int duration, int layoutId, float px) {
        Context context = activity.getApplicationContext();
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        // The layout may have no message view; the text is then never set, and messageView stays
        // null.
        TextView messageView = (TextView) view.findViewById(android.R.id.message);
        if (messageView != null) {
            // A px of 0 or less keeps the text size the layout declares.
            if (px > 0) {
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
            }
            messageView.setText(text);
        }
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return new ToastUtils(toast, messageView);
    }

    public static ToastUtils create(Activity activity, CharSequence message) {
        // Overload resolution picks makeText(Context, CharSequence), so the result is a short text
        // toast, not a layout toast.
        return makeText(activity, message);
    }

    public void setMessage(CharSequence message) {
        if (messageView != null) {
            messageView.setText(message);
        } else {
            toast.setText(message);
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        // Toast.setGravity takes gravity and offsets in one call, so the stored offsetY is passed
        // again here.
        toast.setGravity(gravity, 0, offsetY);
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        // For example, with the default gravity, setOffsetY(100) applies BOTTOM|CENTER_HORIZONTAL
        // with x 0 and y 100.
        toast.setGravity(gravity, 0, offsetY);
    }

    public void show() {
        showing = true;
        toast.show();
    }

    public boolean isShowing() {
        View view = toast.getView();
        // When the toast has a view, that view's isShown decides; otherwise the result falls back
        // to the flag that show and dismiss set.
        return view != null ? view.isShown() : showing;
    }

    public void dismiss() {
        showing = false;
        toast.cancel();
    }
}
