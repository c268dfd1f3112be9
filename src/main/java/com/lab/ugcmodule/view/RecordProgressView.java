/*
 * Draws a thin horizontal recording progress bar. It has a gradient-filled reached part, a grey
 * unreached part, white ticks where recorded segments end, and a marker at one fifth of the width.
 * Progress is an int from 0 to the max. setProgress and incrementProgress move it, and updateRects
 * turns it into rectangles on every draw. addSegment records a tick at the current progress
 * together with a matching delete mark; in delete mode the last mark is drawn in red, and
 * removeLastSegment pops both and rewinds progress to the previous tick. Colours, sizes, max,
 * progress and text settings survive recreation through a Bundle.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.lab.ugcmodule.R;
import com.lab.ugcmodule.listener.ProgressListener;

import java.util.ArrayList;
import java.util.List;

public class RecordProgressView extends View {
    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState.
     */
    private static final String KEY_SUPER_STATE = "saved_instance";
    private static final String KEY_TEXT_COLOR = "text_color";
    private static final String KEY_TEXT_SIZE = "text_size";
    private static final String KEY_REACHED_BAR_HEIGHT = "reached_bar_height";
    private static final String KEY_REACHED_BAR_COLOR = "reached_bar_color";
    private static final String KEY_UNREACHED_BAR_HEIGHT = "unreached_bar_height";
    private static final String KEY_UNREACHED_BAR_COLOR = "unreached_bar_color";
    private static final String KEY_MAX = "max";
    private static final String KEY_PROGRESS = "progress";
    private static final String KEY_SUFFIX = "suffix";
    private static final String KEY_PREFIX = "prefix";
    private static final String KEY_TEXT_VISIBILITY = "text_visibility";

    private static final int DEFAULT_STYLE_ATTR = 0;
    private Paint reachedBarPaint;
    private Paint unreachedBarPaint;
    private Paint markerPaint;
    private Paint segmentPaint;
    private Paint deleteMarkPaint;
    private Paint textPaint;
    /**
     * Built once on the first draw and then reused.
     */
    private LinearGradient gradient;

    private int maxProgress = 100;
    private int progress = 0;
    private String suffix = "%";
    private String prefix = "";
    /**
     * One tick rectangle per recorded segment, appended by addSegment.
     */
    private List<RectF> segments = new ArrayList<RectF>();
    /**
     * Parallel to segments, with one entry for each tick, covering the span that segment recorded.
     */
    private List<RectF> segmentMarks = new ArrayList<>();
    private boolean deleteMode;

    //默认线条颜色
    private final int DEFAULT_TEXT_COLOR = Color.rgb(66, 145, 241);
    private final int DEFAULT_REACHED_COLOR = Color.rgb(66, 145, 241);
    private final int DEFAULT_UNREACHED_COLOR = Color.rgb(204, 204, 204);

    /**
     * The three rectangles are reused and recomputed by updateRects on every draw.
     */
    private RectF unreachedRect = new RectF(0, 0, 0, 0);
    private RectF reachedRect = new RectF(0, 0, 0, 0);
    private RectF minTimeRect = new RectF(0, 0, 0, 0);
    private String displayText = "";

    private boolean drawUnreached = true;
    private boolean drawReached = true;
    private boolean textVisible = true;
    private float textLeft;
    private float textY;
    private float textX;

    /**
     * Two-stop gradient for the reached bar.
     */
    private int[] gradientColors = {
            0xFFF76B1C,
            0xFFFBDA61,
    };

    //线条宽度
    private final float defaultReachedHeight = dpToPx(1.5f);
    private final float defaultUnreachedHeight = dpToPx(1f);
    /**
     * The default text size. Default is 10sp
     */
    private final float defaultTextSize = spToPx(10);

    /**
     * The default vertical offset of the progress text.
     */
    private final float defaultTextOffset = dpToPx(3f);

    /**
     * The reached bar color.
     */
    private int reachedBarColor;

    /**
     * The progress unreached bar color.
     */
    private int unreachedBarColor;

    /**
     * The progress text color.
     */
    private int textColor;

    /**
     * The progress text size.
     */
    private float textSize;

    /**
     * The height of the reached area.
     */
    private float reachedBarHeight;

    /**
     * The height of the unreached area.
     */
    private float unreachedBarHeight;

    private float textOffset;

    //<editor-fold desc="Constructors">
    public RecordProgressView(Context context) {
        this(context, null);
    }

    public RecordProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE_ATTR);
    }

    public RecordProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styled attributes are read before initPaints, because the paints take their colours
        // and sizes from these fields.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RecordProgressView,
                defStyleAttr,
                0);


        reachedBarColor = attributes.getColor(R.styleable.RecordProgressView_progress_reached_color, DEFAULT_REACHED_COLOR);
        unreachedBarColor = attributes.getColor(R.styleable.RecordProgressView_progress_unreached_color, DEFAULT_UNREACHED_COLOR);
        textColor = attributes.getColor(R.styleable.RecordProgressView_progress_text_color, DEFAULT_TEXT_COLOR);
        textSize = attributes.getDimension(R.styleable.RecordProgressView_progress_text_size, defaultTextSize);

        reachedBarHeight = attributes.getDimension(R.styleable.RecordProgressView_progress_reached_bar_height, defaultReachedHeight);
        unreachedBarHeight = attributes.getDimension(R.styleable.RecordProgressView_progress_unreached_bar_height, defaultUnreachedHeight);

        textOffset = attributes.getDimension(R.styleable.RecordProgressView_progress_text_offset, defaultTextOffset);

        int textVisible = attributes.getInt(R.styleable.RecordProgressView_progress_text_visibility, 0);
        // Any non-zero visibility value hides the text.
        if (textVisible != 0) {
            this.textVisible = false;
        }

        int max = attributes.getInt(R.styleable.RecordProgressView_progress_max, 100);
        int progress = attributes.getInt(R.styleable.RecordProgressView_progress_current, 0);

        // setProgress runs before setMax, so the progress attribute is checked against the default
        // max of 100. With max 200 and progress 150, the progress stays 0.
        setProgress(progress);
        setMax(max);

        attributes.recycle();
        initPaints();
    }

    /**
     * The minimum width of the progress bar.
     */
    @Override
    protected int getSuggestedMinimumWidth() {
        // The text size, truncated to int, serves as the minimum width.
        return (int) textSize;
    }

    /**
     * The minimum height of the progress bar.
     */
    @Override
    protected int getSuggestedMinimumHeight() {
        // The minimum height is the largest of the text size and the two bar heights, each
        // truncated to int.
        return Math.max((int) textSize, Math.max((int) reachedBarHeight, (int) unreachedBarHeight));
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(widthMeasureSpec, true), measureSize(heightMeasureSpec, false));
    }

    /**
     * EXACTLY uses the given size. Otherwise the suggested minimum plus padding is used, and under
     * AT_MOST the width grows to the full offered size while the height is capped by it. Example:
     * a text size of 30, no padding and AT_MOST 1080 give a width of 1080 and a height of min(30,
     * offered).
     */
    private int measureSize(int measureSpec, boolean isWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight();
            result += padding;
            if (mode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = Math.max(result, size);
                } else {
                    result = Math.min(result, size);
                }
            }
        }
        return result;
    }
    //</editor-fold>

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangles are recalculated on each draw, so a change in progress or width shows
        // after invalidate.
        updateRects();

        //draw reached bar
        if (gradient == null) {
            // The gradient spans the reached rect as it was on the first draw; MIRROR reflects the
            // colours beyond that span.
            gradient = new LinearGradient(reachedRect.left, reachedRect.top, reachedRect.right, reachedRect.bottom, gradientColors, null, Shader.TileMode.MIRROR);
            reachedBarPaint.setShader(gradient);
        }
        if (drawReached) {
            canvas.drawRect(reachedRect, reachedBarPaint);
        }

        if (drawUnreached) {
            canvas.drawRect(unreachedRect, unreachedBarPaint);
        }

        for (int i = 0; i < segments.size(); i++) {
            canvas.drawRect(segments.get(i), segmentPaint);
        }
        // Only the newest segment's mark is highlighted, because that is the one removeLastSegment
        // would remove.
        if (deleteMode && segmentMarks.size() > 0) {
            canvas.drawRect(segmentMarks.get(segmentMarks.size() - 1), deleteMarkPaint);//最后一个删除
        }

        // draw progress text at the last position
        if (textVisible) {
            canvas.drawText(displayText, textX, textY, textPaint);
        }

        //draw min time marker
        canvas.drawRect(minTimeRect, markerPaint);
    }

    /**
     * Recreates every paint from the current fields. onRestoreInstanceState relies on this to
     * apply the restored values.
     */
    private void initPaints() {
        reachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedBarPaint.setColor(unreachedBarColor);
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(Color.parseColor("#80FFFFFF"));

        segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        segmentPaint.setColor(Color.WHITE);

        deleteMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        deleteMarkPaint.setColor(Color.parseColor("#FF2C2C"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }


    private void updateRects() {
        reachedRect.left = getPaddingLeft();
        reachedRect.top = 0;
        // Progress is scaled into the space between the paddings. Example: a width of 1000, no
        // padding, max 100 and progress 25 give a right edge of 250.
        reachedRect.right = (getWidth() - getPaddingLeft() - getPaddingRight()) / (getMax() * 1f) * getProgress() + getPaddingLeft();
        reachedRect.bottom = reachedBarHeight;


        unreachedRect.left = reachedRect.right;
        unreachedRect.right = getWidth() - getPaddingRight();
        unreachedRect.top = 0;
        unreachedRect.bottom = unreachedBarHeight;


        // The marker is a square with a side of reachedBarHeight at integer width / 5. Example: a
        // width of 1000 puts it from 200 to 200 plus the bar height.
        minTimeRect.left = getWidth() / 5;
        minTimeRect.top = 0;
        minTimeRect.right = getWidth() / 5 + reachedBarHeight;
        minTimeRect.bottom = reachedBarHeight;
    }

    //<editor-fold desc="Setters and getters">
    public void setMax(int maxProgress) {
        // A max of zero or less is ignored, which also keeps the divisions by max elsewhere from
        // dividing by zero.
        if (maxProgress > 0) {
            this.maxProgress = maxProgress;
            invalidate();
        }
    }

    public void setSuffix(String suffix) {
        // Null is stored as an empty string, so the saved state never holds a null suffix.
        if (suffix == null) {
            this.suffix = "";
        } else {
            this.suffix = suffix;
        }
    }

    public String getSuffix() {
        return suffix;
    }

    public void setPrefix(String prefix) {
        if (prefix == null) {
            this.prefix = "";
        } else {
            this.prefix = prefix;
        }
    }

    public String getPrefix() {
        return prefix;
    }

    public void incrementProgress(int incrementBy) {
        // Once progress is within 100 of the max, the next positive increment jumps straight to
        // the max. Example: with max 1000, progress 930 becomes 1000. A step that would pass the
        // max while still below max - 100 is rejected by setProgress. The listener hears the
        // current values on every call, even for a non-positive increment.
        if (incrementBy > 0) {
            if (getProgress() >= maxProgress - 100) {
                setProgress(maxProgress);
            } else {
                setProgress(getProgress() + incrementBy);
            }

        }
        if (progressListener != null)
            progressListener.onProgressChange(getProgress(), getMax());
    }

    public void setProgress(int progress) {
        // Values outside 0 to max inclusive are ignored and the old progress is kept.
        if (progress <= getMax() && progress >= 0) {
            this.progress = progress;
            invalidate();
        }
    }

    public int getMinTimePointPosition() {
        // Returns the marker's centre x. The cast binds before the division, so a bar height of
        // 4.5 adds 4 / 2 = 2.
        return getWidth() / 5 + (int) reachedBarHeight / 2;
    }

    public void addSegment() {
        // The tick x uses the full width in integer arithmetic, that is, width * progress / max.
        // Example: a width of 1000, max 100 and progress 30 give a tick from 300 to 300 plus the
        // bar height.
        RectF rectF = new RectF(0, 0, 0, 0);
        int progress = getWidth() * getProgress() / maxProgress;
        rectF.left = progress;
        rectF.top = 0;
        rectF.right = progress + reachedBarHeight;
        rectF.bottom = reachedBarHeight;
        segments.add(rectF);

        //draw segment mark for delete
        RectF segmentMark = new RectF(0, 0, 0, 0);
        // A mark spans from the previous tick's right edge to this tick's left edge. The first
        // mark starts at 0, so with the example above it covers 0 to 300.
        if (segments.size() > 1) {
            segmentMark.left = segments.get(segments.size() - 2).right;
            segmentMark.right = segments.get(segments.size() - 1).left;
        } else {
            segmentMark.left = 0;
            segmentMark.right = progress;
        }
        segmentMark.top = 0;
        segmentMark.bottom = reachedBarHeight;
        segmentMarks.add(segmentMark);
        invalidate();
    }

    public void removeLastSegment() {
        // Only works in delete mode. It removes the last tick and mark, leaves delete mode, and
        // rewinds progress to the new last tick. Example: a remaining tick at 300, a width of 1000
        // and max 100 give progress 300 * 100 / 1000 = 30; with no ticks left the progress becomes
        // 0.
        if (deleteMode && segments.size() > 0) {
            segments.remove(segments.size() - 1);
            if (segmentMarks.size() > 0)
                segmentMarks.remove(segmentMarks.size() - 1);
            deleteMode = false;
            if (segments.size() > 0) {
                setProgress((int) segments.get(segments.size() - 1).left * maxProgress / getWidth());
            } else {
                setProgress(0);
            }

            if (progressListener != null)
                progressListener.onProgressChange(getProgress(), getMax());
        }
    }

    public void reset() {
        // Leaves delete mode, drops all segments and zeroes progress, in that order.
        setDeleteMode(false);
        clearSegments();
        setProgress(0);
    }

    public void clearSegments() {
        // Clears both lists together, so they stay the same length.
        if (segments.size() > 0) {
            segments.clear();
            segmentMarks.clear();
            invalidate();
        }
    }

    public void setDeleteMode(boolean enabled) {
        // The flag only changes whether the last mark is drawn red and whether removeLastSegment
        // acts.
        deleteMode = enabled;
        invalidate();
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }
    //</editor-fold>

    //<editor-fold desc="Instance state">
    @Override
    protected Parcelable onSaveInstanceState() {
        // The super state is nested under its own key, so onRestoreInstanceState can hand it back
        // unchanged.
        Bundle bundle = new Bundle();

        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());

        bundle.putInt(KEY_TEXT_COLOR, getTextColor());
        bundle.putFloat(KEY_TEXT_SIZE, getProgressTextSize());

        bundle.putFloat(KEY_REACHED_BAR_HEIGHT, getReachedBarHeight());
        bundle.putFloat(KEY_UNREACHED_BAR_HEIGHT, getUnreachedBarHeight());


        bundle.putInt(KEY_REACHED_BAR_COLOR, getReachedBarColor());
        bundle.putInt(KEY_UNREACHED_BAR_COLOR, getUnreachedBarColor());


        bundle.putInt(KEY_MAX, getMax());
        bundle.putInt(KEY_PROGRESS, getProgress());

        bundle.putString(KEY_SUFFIX, getSuffix());
        bundle.putString(KEY_PREFIX, getPrefix());

        bundle.putBoolean(KEY_TEXT_VISIBILITY, getProgressTextVisibility());

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle built by onSaveInstanceState is unpacked; any other state goes straight to
        // the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            textColor = bundle.getInt(KEY_TEXT_COLOR);
            textSize = bundle.getFloat(KEY_TEXT_SIZE);
            reachedBarHeight = bundle.getFloat(KEY_REACHED_BAR_HEIGHT);
            unreachedBarHeight = bundle.getFloat(KEY_UNREACHED_BAR_HEIGHT);
            reachedBarColor = bundle.getInt(KEY_REACHED_BAR_COLOR);
            unreachedBarColor = bundle.getInt(KEY_UNREACHED_BAR_COLOR);
            // The paints are rebuilt after the fields are restored, so the restored unreached
            // colour, text colour and text size apply.
            initPaints();
            // Here the max is restored before progress, so the saved progress is checked against
            // the saved max.
            setMax(bundle.getInt(KEY_MAX));
            setProgress(bundle.getInt(KEY_PROGRESS));
            setPrefix(bundle.getString(KEY_PREFIX));
            setSuffix(bundle.getString(KEY_SUFFIX));
            setProgressTextVisibility(bundle.getBoolean(KEY_TEXT_VISIBILITY) ? TextVisibility.Visible : TextVisibility.Invisible);
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
            return;
        }
        super.onRestoreInstanceState(state);
    }
    //</editor-fold>

    //<editor-fold desc="Helper methods">
    public float dpToPx(float dp) {
        // Scales by the display density and adds 0.5, but the result stays a float and is not
        // rounded.
        return (getResources().getDisplayMetrics().density * dp) + 0.5f;
    }

    public float spToPx(float sp) {
        // Uses the scaled density, which follows the user's font-size setting.
        return getResources().getDisplayMetrics().scaledDensity * sp;
    }
    //</editor-fold>

    //<editor-fold desc="Interface methods">
    public enum TextVisibility {
        Visible, Invisible
    }


    public void setProgressTextVisibility(TextVisibility visibility) {
        // Any value other than Visible hides the text.
        textVisible = visibility == TextVisibility.Visible;
        invalidate();
    }

    public boolean getProgressTextVisibility() {
        return textVisible;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getProgressTextSize() {
        return textSize;
    }

    public int getUnreachedBarColor() {
        return unreachedBarColor;
    }

    public int getReachedBarColor() {
        return reachedBarColor;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return maxProgress;
    }

    public float getReachedBarHeight() {
        return reachedBarHeight;
    }

    public float getUnreachedBarHeight() {
        return unreachedBarHeight;
    }

    public void setProgressTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(this.textSize);
        invalidate();
    }

    public void setProgressTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(this.textColor);
        invalidate();
    }

    public void setUnreachedBarColor(int barColor) {
        this.unreachedBarColor = barColor;
        unreachedBarPaint.setColor(this.unreachedBarColor);
        invalidate();
    }

    public void setReachedBarColor(int progressColor) {
        this.reachedBarColor = progressColor;
        reachedBarPaint.setColor(this.reachedBarColor);
        invalidate();
    }

    public void setReachedBarHeight(float height) {
        // Only stores the height; the new height shows on the next draw that runs updateRects.
        this.reachedBarHeight = height;
    }

    public void setUnreachedBarHeight(float height) {
        this.unreachedBarHeight = height;
    }
    //</editor-fold>


    private ProgressListener progressListener;

    public void setOnProgressBarListener(ProgressListener progressListener) {
        // Only one listener is held, and a new call replaces the previous one.
        this.progressListener = progressListener;
    }
}
