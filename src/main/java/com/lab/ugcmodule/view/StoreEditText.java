/*
 * Draws extra decoration over a standard EditText after its normal text. When the text is
 * non-empty and the default text color is black, it strokes a white outline over each layout line.
 * It then measures the last line together with the counter string. If both fit in the line's
 * width, the counter is drawn right-aligned on that line and the external counterView is hidden.
 * Otherwise counterView is shown and the counter is drawn lower. The class watches its own text
 * through TextWatcher to keep `text` current for onDraw.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * EditText that draws an outlined copy of its text and a character counter behind the last line.
 */
public class StoreEditText extends EditText implements TextWatcher {
    /**
     * Shown until setCounter replaces it.
     */
    private String counterText = "0/20";

    private Context context;
    /**
     * Mirrors the current content: read from getText in init, then replaced on every
     * onTextChanged, and read by onDraw.
     */
    private CharSequence text;
    /**
     * After onDraw's loops this holds the bounds of the last layout line; its width is the space
     * the counter must fit into.
     */
    private Rect lineRect = new Rect();
    /**
     * Scratch rectangle reused for every getTextBounds measurement in onDraw.
     */
    private Rect textRect = new Rect();
    /**
     * White stroke paint for the outline; its text size is copied from the view once in init.
     */
    private Paint paint;
    private TextView counterView;
    private TextPaint counterPaint;

    private int counterColor = Color.parseColor("#80FFFFFF");
    private DisplayMetrics displayMetrics;
    /**
     * Width of the last line plus the counter text, or 0 when the last line is empty.
     */
    private int counterWidth;

    public StoreEditText(Context context) {
        super(context);
        init(context);
    }

    public StoreEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StoreEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineCount = getLineCount();

        // The outline pass runs only when there is text, the layout has at least one line and the
        // default text color equals Color.BLACK.
        if (!TextUtils.isEmpty(text) && getTextColors().getDefaultColor() == Color.BLACK && lineCount != 0) {
            final String textString = text.toString();
            final int textLength = textString.length();
            final Layout layout = getLayout();
            if (layout != null) {
                int start = 0;
                for (int i = 0; i < lineCount; i++) {
                    // With a null rect, getLineBounds just returns line i's baseline y, which
                    // becomes the drawText y for that line.
                    int baseline = getLineBounds(i, null);
                    // Each pass takes the text from the running offset up to the layout's end of
                    // this line, so trailing spaces stay with the line they were wrapped on.
                    String line = textString.substring(start, Math.min(layout.getLineEnd(i), textLength));

                    // Advancing by the kept length means the next line starts where this one
                    // ended.
                    start += line.length();

                    // The left-aligned paint starts each line at the compound left padding, the
                    // text's left inset.
                    canvas.drawText(line, getCompoundPaddingLeft(), baseline, paint);
                }
            }
        }

        int availableWidth = 0;
        int baseline = 0;
        if (lineCount >= 0) {
            textRect.setEmpty();

            String line = "";
            if (lineCount == 0) {
                line = text == null ? "" : text.toString();
                baseline = getLineBounds(0, lineRect);
            } else {
                String textString = text.toString();
                line = text.toString();

                final int textLength = line.length();
                final Layout layout = getLayout();
                if (layout != null) {
                    int start = 0;
                    // Only the final pass matters: it leaves line, baseline and lineRect
                    // describing the last layout line. For "ab cd" wrapped as "ab " and "cd",
                    // start goes 0→3→5 and line ends as "cd".
                    for (int i = 0; i < lineCount; i++) {
                        baseline = getLineBounds(i, lineRect);
                        line = textString.substring(start, Math.min(layout.getLineEnd(i), textLength));
                        start += line.length();
                    }

                }
            }

            counterWidth = 0;
            // An empty last line keeps counterWidth at 0, so the counter always takes the inline
            // branch.
            if (!TextUtils.isEmpty(line)) {
                paint.getTextBounds(line, 0, line.length(), textRect);
                counterWidth = textRect.width();
                // textRect is overwritten here, so the line width must already be saved in
                // counterWidth.
                counterPaint.getTextBounds(counterText, 0, counterText.length(), textRect);

                counterWidth += textRect.width();
            }
            availableWidth = lineRect.width();

            if (counterWidth <= availableWidth) {
                counterView.setVisibility(View.GONE);
                canvas.drawText(counterText, availableWidth, baseline, counterPaint);
            } else {
                counterView.setVisibility(View.VISIBLE);
                canvas.drawText(counterText, availableWidth, baseline * 2, counterPaint);
            }
        }
    }

    @Override
    public Editable getText() {
        return super.getText();
    }

    /**
     * Sets the counter text and its color.
     */
    public void setCounter(final String text, @ColorInt int color) {
        this.counterText = text;
        this.counterColor = color;

        // counterPaint is built in init, so the new color is applied to it directly.
        if (counterPaint != null) {
            counterPaint.setColor(counterColor);
        }

        // Redraws so onDraw re-measures with the new counter string.
        invalidate();
    }

    private void initCounterPaint() {
        counterPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        counterPaint.setDither(true);
        // Right alignment makes the x given to drawText the counter's right edge.
        counterPaint.setTextAlign(Paint.Align.RIGHT);

        counterPaint.setColor(counterColor);

        float inSp = 11;
        // Converts 11sp to pixels; displayMetrics must be set before this runs, which init
        // ensures.
        float finalPaddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, inSp, displayMetrics);
        counterPaint.setTextSize(finalPaddingBottom);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.3f);
        paint.setAlpha((int) getAlpha());
        paint.setColor(Color.WHITE);
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.LEFT);

        // The super constructor can set text from attributes before this listener exists, so the
        // current text is read once directly below.
        addTextChangedListener(this);
        text = getText();

        if (displayMetrics == null) {
            displayMetrics = this.context.getResources().getDisplayMetrics();
        }

        // Called last because it needs displayMetrics.
        initCounterPaint();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps the live CharSequence so onDraw always sees the latest content.
        text = s;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setCounterView(@NonNull TextView counterView) {
        this.counterView = counterView;
    }
}
