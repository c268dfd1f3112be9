/*
 * Extends TextView to draw an underline beneath each laid-out line, or at the view's bottom edge,
 * plus an optional red dot near the text's top right. init reads the colour, thickness, indicator
 * and no-underline flags from attributes and builds both paints. onDraw draws the underlines
 * first, then the text, then the dot. textBounds is shared by the underline loop and the dot, so
 * the dot's position depends on which line was measured last.
 */
package lab.com.commonview.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kg.v1.media.DensityUtil;

import lab.com.commonview.R;

public class UnderlineTextView extends TextView {

    private Paint underlinePaint;
    private int underlineColor;
    private float underlineWidth;
    private Rect textBounds;
    private Paint redDotPaint;
    /**
     * The dot is off until setRightRedDot(true), which also sets dotRadius.
     */
    private boolean rightRedDot = false;

    private float density;
    private int dotRadius;

    /**
     * When true, every underline sits at the bottom edge instead of under its baseline.
     */
    private boolean isIndicator;
    private boolean noUnderline = false;

    public UnderlineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        density = getContext().getResources().getDisplayMetrics().density;

        /*
          读取资源文件中的资源样式 R.styleable.UnderlinedTextView
         */
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.UnderlinedTextView, defStyleAttr, 0);
        // Defaults are opaque red and a thickness of 2 dp.
        underlineColor = a.getColor(R.styleable.UnderlinedTextView_underlineColor, 0xffff0000);
        underlineWidth = a.getDimension(R.styleable.UnderlinedTextView_underlineWidth, 2 * density);
        isIndicator = a.getBoolean(R.styleable.UnderlinedTextView_isIndicator, false);

        noUnderline = a.getBoolean(R.styleable.UnderlinedTextView_noUnderLine, false);
        /*
         * 资源文件使用结束后需要调用recycle()方法，以备下次使用
         */
        a.recycle();

        textBounds = new Rect();
        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setAntiAlias(true);
        underlinePaint.setColor(underlineColor);
        underlinePaint.setStrokeWidth(underlineWidth);

        redDotPaint = new Paint();
        redDotPaint.setColor(Color.parseColor("#ff1616"));
        redDotPaint.setAntiAlias(true);
        redDotPaint.setDither(true);
        redDotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (!noUnderline) {
            int baseline;
            int count = getLineCount();
            Layout layout = getLayout();
            for (int i = 0; i < count; i++) {
                // getLineBounds fills textBounds with the line's box and returns that line's
                // baseline.
                baseline = getLineBounds(i, textBounds);
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);
                float left = layout.getPrimaryHorizontal(lineStart);
                // The first character's width is taken as the gap between the first two character
                // positions. It is added past the last character's start so the line reaches that
                // character's end. Example: characters at x=0 and x=12, with the last one starting
                // at x=60, give a line from 0 to 72.
                float width = layout.getPrimaryHorizontal(lineStart + 1) - left;
                float right = layout.getPrimaryHorizontal(lineEnd - 1) + width;
                if (isIndicator) {
                    // Uses the measured height, so all lines get the same y, underlineWidth above
                    // the bottom.
                    canvas.drawLine(left, (getMeasuredHeight() - underlineWidth), right, (getMeasuredHeight() - underlineWidth), underlinePaint);
                } else {
                    canvas.drawLine(left, baseline + underlineWidth, right, baseline + underlineWidth, underlinePaint);
                }

            }
        }
        // Text is drawn after the underlines, so glyphs paint over them.
        super.onDraw(canvas);
        if (rightRedDot) {
            // With underlines on, textBounds already holds the last line's box from the loop. With
            // them off, the first line's box is loaded here.
            if (noUnderline)
                getLineBounds(0, textBounds);
            // The dot's centre is at the right edge of those bounds, one radius above their top.
            canvas.drawCircle(textBounds.right, textBounds.top - dotRadius, dotRadius, redDotPaint);
        }
    }

    /**
     * 控制是否在文字右上角绘制红点
     */
    public void setRightRedDot(boolean is) {
        rightRedDot = is;
        // The radius is 3.5 dp converted to pixels.
        dotRadius = DensityUtil.dipToPx(getContext(), 3.5f);
        invalidate();
    }

    public boolean isRightRedDot() {
        return rightRedDot;
    }

    public int getUnderLineColor() {
        return underlineColor;
    }

    public void setUnderLineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        if (underlinePaint != null) {
            underlinePaint.setColor(underlineColor);
        }
        invalidate();
    }

    public float getUnderlineWidth() {
        return underlineWidth;
    }

    public void setUnderlineWidth(float underlineWidth) {
        // onDraw reads this on each draw for the line's vertical offset, so the next draw moves
        // the line.
        this.underlineWidth = underlineWidth;
        invalidate();
    }
}
