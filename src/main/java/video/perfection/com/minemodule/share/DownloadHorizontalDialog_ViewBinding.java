/*
 * Binds DownloadHorizontalDialog's cancel image and status text from a source view and sends
 * clicks on the image to onCancelClick; unbind nulls both fields and removes the click listener.
 */
package video.perfection.com.minemodule.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.perfection.com.minemodule.R;

public class DownloadHorizontalDialog_ViewBinding implements Unbinder {
    private DownloadHorizontalDialog target;

    private View cancelView;

    @UiThread
    public DownloadHorizontalDialog_ViewBinding(DownloadHorizontalDialog target) {
        // Relies on the decor view, so the dialog's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownloadHorizontalDialog_ViewBinding(final DownloadHorizontalDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.download_horizontal_img, "field 'cancelImg' and method 'onCancelClick'");
        target.cancelImg = Utils.castView(view, R.id.download_horizontal_img, "field 'cancelImg'", ImageView.class);
        // Kept so unbind can detach the listener, which holds a reference to the target.
        cancelView = view;
        // The debouncing listener filters out rapid repeat clicks, so quick taps do not start
        // several removals.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.download_horizontal_status, "field 'mStatusTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadHorizontalDialog target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelImg = null;
        target.mStatusTxt = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
