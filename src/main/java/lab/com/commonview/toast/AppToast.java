/*
 * Subclass of ToastUtils that adds makeTextRes, a resource-id alias for makeText.
 */
package lab.com.commonview.toast;

import android.content.Context;

/**
 * 同ToastUtils
 */
public class AppToast extends ToastUtils {

    protected AppToast() {
        super(null, null);
    }

    public static ToastUtils makeTextRes(Context context, int resId) {
        return makeText(context, resId);
    }
}
