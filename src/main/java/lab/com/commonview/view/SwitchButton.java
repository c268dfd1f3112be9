/*
 * Switch that keeps its own reference to the checked-change listener, so it can change state
 * silently by detaching and reattaching that listener.
 */
package lab.com.commonview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * 开关按钮，可不触发监听地改变状态
 */
public class SwitchButton extends Switch {

    /**
     * Stored here because CompoundButton offers no getter for its listener.
     */
    private CompoundButton.OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * 设置选中状态，不回调OnCheckedChangeListener
     */
    public void setCheckedImmediatelyNoEvent(boolean checked) {
        // Calls super, not this override, so the stored listener survives the temporary null.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        // Skips the thumb animation so the new state shows at once.
        jumpDrawablesToCurrentState();
        // Restores the listener that was set before; if none was set, this reattaches null.
        super.setOnCheckedChangeListener(listener);
    }
}
