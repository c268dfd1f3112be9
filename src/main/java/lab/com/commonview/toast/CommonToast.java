/*
 * Empty subclass of ToastUtils whose constructor passes a null toast and view.
 */
package lab.com.commonview.toast;

/**
 * 同ToastUtils
 */
public class CommonToast extends ToastUtils {

    protected CommonToast() {
        super(null, null);
    }
}
