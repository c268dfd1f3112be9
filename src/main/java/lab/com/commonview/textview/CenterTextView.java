/*
 * Draws the view's text through its own StaticLayout, centring each wrapped line horizontally.
 * onSizeChanged rebuilds that layout from the current text, text size and colour. onDraw paints
 * only that layout and skips the base TextView drawing, so changes to text or style show up after
 * the next size change.
 */
package lab.com.commonview.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

public class CenterTextView extends AppCompatTextView {
    private TextPaint paint;
    private StaticLayout layout;

    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout();
    }

    private void updateLayout() {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(getTextSize());
        paint.setColor(getCurrentTextColor());
        // The wrap width is the whole view width, so padding does not narrow the lines. Alignment
        // within that width centres each line.
        layout = new StaticLayout(getText(), paint, getWidth(), Layout.Alignment.ALIGN_CENTER, // 设置文本对其方式
                1.0F, // 设置行间距是1.0倍
                0.0F, // 设置额外行间距是0
                false); // 设置是包含文字的额外行间距
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layout.draw(canvas);
    }
}
