/*
 * Empty subclass of ToastUtils whose constructor passes a null toast and view.
 */
package lab.com.commonview.toast;

/**
 * 同ToastUtils
 */
public class ToastUtil extends ToastUtils {

    protected ToastUtil() {
        super(null, null);
    }
}
