/*
 * Single-line TextView that can run a marquee without real focus. setMarquee sets the ellipsize
 * mode and the selected state, and isFocused reports true while the marquee is on. This keeps the
 * TextView's marquee machinery running.
 */
package lab.com.commonview.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 单行跑马灯文字
 */
public class MarqueeTextView extends TextView {

    // 滚动模式：跑马灯滚动
    public static final int SCROLL_MODE_MARQUEE = 1;
    // 滚动模式：不滚动，末尾省略
    public static final int SCROLL_MODE_NONE = 3;

    /**
     * Read by isFocused; written only through setMarquee.
     */
    private boolean marquee;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The marquee and the end ellipsis both need single-line text.
        setSingleLine(true);
    }

    public void setMarquee(boolean marquee) {
        this.marquee = marquee;
        if (marquee) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A repeat limit of -1 makes the marquee repeat without end.
            setMarqueeRepeatLimit(-1);
        } else {
            setEllipsize(TextUtils.TruncateAt.END);
        }
        // TextView runs a marquee only while it is selected or focused, so the selection is
        // toggled along with the mode.
        setSelected(marquee);
    }

    public void setScrollMode(int mode) {
        // Any value other than SCROLL_MODE_MARQUEE, including SCROLL_MODE_NONE, switches to end
        // ellipsis.
        setMarquee(mode == SCROLL_MODE_MARQUEE);
    }

    /**
     * 强制循环滚动：即使文字没有超出也一直滚动
     */
    public void setForceCycleNameMode(boolean force) {
        // Changes only horizontal scrolling; the marquee flag and the ellipsize mode stay as they
        // are.
        setHorizontallyScrolling(force);
    }

    @Override
    public boolean isFocused() {
        // While the marquee is on, this always returns true, so the marquee keeps going when
        // another view holds focus.
        return marquee || super.isFocused();
    }
}
