/*
 * Draws and drives a two-handle trim bar over a strip of thumbnails. The handles are two
 * ControlPoint objects kept in one list: index 0 is the start handle and index 1 the end handle,
 * and each one stores both a drawn x (getLeft) and a reported position (getPosition). Callers seed
 * the handles with setThumbPosition, then call setRange and updateThumbLayout to fix the time span
 * and the minimum gap. Touch events move a handle's x, copy it into its position and report it to
 * the registered OnRangeChangeListener objects. On each draw, the dimmed areas outside the handles
 * are painted first, then the handle bitmaps, then the top and bottom borders on top of them.
 */
package com.lab.ugcmodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppState;
import com.kg.v1.util.SystemUtil;
import com.lab.ugcmodule.R;
import com.lab.ugcmodule.model.ControlPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-handle trim bar. Handle 0 is the start (left) handle and handle 1 is the end (right) handle.
 * Each handle's getLeft() is the x at which its bitmap is drawn and hit-tested.
 */
public class RangeSeekBarView extends View {
    private static final String TAG = "RangeSeekBarView";

    /**
     * Set only by setStartEndTime, in seconds.
     */
    private long startTime = 0;
    private long endTime = 0;

    private final Paint borderPaint = new Paint();
    private final Paint shadowPaint = new Paint();
    /**
     * Handle list from ControlPoint.createHandles; the drawing and touch code reads entries 0 and
     * 1 directly, so it must hold at least two.
     */
    private List<ControlPoint> thumbs;
    private float itemWidth;//缩略图宽度
    private float itemHeight;//缩略图高度
    private int measuredWidth;//实际宽度
    /**
     * Computed through the static dpToPx, which uses the application context, so it works while
     * the view is still being constructed.
     */
    private int initialOffset = dpToPx(5);

    /**
     * Smallest pixel gap kept between the two handles during a drag; it is set by
     * updateThumbLayout and is 0 until then.
     */
    private float stepSize;

    private int marginTop;

    /**
     * Left edge past which the start-handle shadow is drawn; onMeasure resets it to 0.
     */
    private float minX;
    /**
     * Right x where the end-handle shadow stops.
     */
    private long rightBound;
    /**
     * Clip length in milliseconds, stored as an int by setRange.
     */
    private int duration;

    private float thumbDistance;//滑杆左右间距

    /**
     * Index of the handle being dragged, or -1 when the last touch-down hit neither handle.
     */
    private int activeThumb = 0;
    private List<OnRangeChangeListener> listeners;//回调列表

    private static final int DEFAULT_STYLE = 0;

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE);
    }

    private static int dpToPx(int dp) {
        return SystemUtil.dpToPixelsRounded(AppState.getContext(), dp);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //init初始化
        initView();
    }

    /**
     * Reads the handle bitmaps and their size first, because onMeasure sizes the view from
     * itemWidth.
     */
    private void initView() {
        //拖动放大框
        thumbs = ControlPoint.createHandles(getResources());
        //放大框宽度
        itemWidth = ControlPoint.getFirstWidth(thumbs);
        itemHeight = ControlPoint.getFirstHeight(thumbs);

        marginTop = getContext().getResources().getDimensionPixelOffset(R.dimen.margin_60);

        setFocusable(true);//设置可以获得焦点
        setFocusableInTouchMode(true);//设置触摸模式下可以获得焦点
        int topColor = getContext().getResources().getColor(R.color.top_bottom);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(topColor);

        int shadowColor = getContext().getResources().getColor(R.color.shadow_color);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(shadowColor);
    }


    /**
     * The duration is narrowed to int milliseconds. Listeners then get a pressed event for the
     * current handle; if activeThumb is -1, getThumbPosition reports 0.
     */
    public void setRange(long duration, long rightBound) {
        this.duration = (int) duration;
        this.rightBound = rightBound;
        notifyThumbPressed(this, activeThumb, getThumbPosition(activeThumb));
    }

    /**
     * Call this after both handles are placed. It stores their x gap, reports both edges as range
     * changes, and derives stepSize as the pixels for three seconds. Example: a gap of 600 px and
     * a duration of 60000 ms give 600 / 60 * 3 = 30 px. Because duration / 1000 is integer
     * division, the duration is truncated to whole seconds.
     */
    public void updateThumbLayout() {
        //有效显示范围
        thumbDistance = thumbs.get(1).getLeft() - thumbs.get(0).getLeft();
        // The start handle reports its right edge (position plus bitmap width); the end handle
        // reports its left edge.
        notifyRangeChanged(this, 0, thumbs.get(0).getPosition() + thumbs.get(0).getBitmapWidth());
        notifyRangeChanged(this, 1, thumbs.get(1).getPosition());

        //步长,三秒对应的移动距离
        stepSize = thumbDistance / (duration / 1000) * 3;
    }

    /**
     * Both inputs are divided by 1000 with truncation, so 2999 becomes 2.
     */
    public void setStartEndTime(long start, long end) {
        startTime = start / 1000L;
        endTime = end / 1000L;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width needs padding plus one thumbnail width, and the height needs marginTop plus a
        // 2 dp border above and below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //裁剪框主体宽边
        measuredWidth = resolveSizeAndState(
                getPaddingLeft() + getPaddingRight() +//padding区域
                        getSuggestedMinimumWidth() + //getSuggestedMinimumWidth()：获取当前控件的默认宽度
                        (int) itemWidth,
                widthMeasureSpec,
                1);
        //裁剪框主体窄边
        int measuredHeight = resolveSizeAndState(getPaddingBottom() + getPaddingTop() +
                        marginTop + dpToPx(2) * 2 + 0,
                heightMeasureSpec,
                1);
        setMeasuredDimension(measuredWidth, measuredHeight);
        //x坐标最小值
        minX = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //阴影色块
        drawShadow(canvas);
        //拖动放大框
        drawThumbs(canvas);
        //拖动框顶部底部厚度
        drawBorders(canvas);
    }

    /**
     * The start shadow runs from just right of the outer limit to the start handle's centre; the
     * end shadow runs from the end handle's x to rightBound. Both are marginTop tall.
     */
    private void drawShadow(Canvas canvas) {

        if (!thumbs.isEmpty()) {

            for (ControlPoint thumb : thumbs) {
                if (thumb.getIndex() == 0) {
                    // draw left thumb shadow;
                    float thumbX = thumb.getLeft();
                    // The left shadow is drawn only once the handle is right of minX. It runs from
                    // getBitmapWidth() + getLimit() to the handle's centre.
                    if (thumbX > minX) {
                        int st = (int) thumb.getLimit();
                        int shadowLeft = thumb.getBitmapWidth() + st;
                        // The shadow stops at the handle's middle, half of itemWidth past its x.
                        int ed = (int) (thumbX + (itemWidth / 2));
                        Rect shadowRect = new Rect(
                                shadowLeft,
                                (int) (0),
                                ed,
                                (int) (0 + marginTop));

                        canvas.drawRect(shadowRect, shadowPaint);
                    }
                } else {
                    int st = (int) thumb.getLeft();
                    int ed = (int) (rightBound);
                    Rect rect = new Rect(
                            st,
                            (int) (0),
                            ed,
                            (int) (0 + marginTop));

                    if (rect != null)
                        canvas.drawRect(rect, shadowPaint);
                }
            }
        }
    }

    /**
     * Both handles are drawn at their getLeft() with their top at y = 0; the index test only picks
     * between two identical calls.
     */
    private void drawThumbs(Canvas canvas) {
        if (!thumbs.isEmpty()) {
            for (ControlPoint thumb : thumbs) {
                if (thumb.getIndex() == 0) {
                    //draw start thumb
                    canvas.drawBitmap(thumb.getBitmap(), thumb.getLeft(), 0, null);

                } else {
                    //draw end thumb
                    canvas.drawBitmap(thumb.getBitmap(), thumb.getLeft(), 0, null);
                }
            }
        }
    }

    /**
     * The borders are drawn last so they sit over the handle bitmaps. Each spans from the start
     * handle's x to the end handle's x, minus paddingLeft, plus 12 dp. The top border is 2 dp
     * thick at y = 0, and the bottom one starts at marginTop.
     */
    private void drawBorders(Canvas canvas) {
        // draw top border;
        canvas.drawRect(new Rect((int) getThumbs().get(0).getLeft() + 3,
                (int) (0),
                (int) (getThumbs().get(1).getLeft() - getPaddingLeft()) + SystemUtil.dpToPixelsRounded(AppState.getContext(), 12.0),
                (int) (0 + dpToPx(2))), borderPaint);
        // draw bottom border
        canvas.drawRect(new Rect((int) (getThumbs().get(0).getLeft()),
                (int) (0 + marginTop),
                (int) (getThumbs().get(1).getLeft() - getPaddingLeft()) + SystemUtil.dpToPixelsRounded(AppState.getContext(), 12.0),
                (int) (0 + marginTop + dpToPx(2))), borderPaint);
    }

    /**
     * Returning false on ACTION_DOWN, when no handle was hit, means this view gets no more events
     * for that gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // getClosestThumb returns -1 when neither hit zone contains x, and also when the
                // clip is not over three seconds long.
                activeThumb = getClosestThumb(x);
                if (activeThumb != -1) {
                    ControlPoint thumb = thumbs.get(activeThumb);
                    thumb.setTouchX(x);
                    thumb.setTouchY(y);
                    notifyThumbPressed(this, activeThumb, thumb.getPosition());
                    handled = true;
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                if (activeThumb == -1) {
                    break;
                }
                final ControlPoint thumb = thumbs.get(activeThumb);
                ControlPoint anotherThumb = thumbs.get(activeThumb == 0 ? 1 : 0);
                // The distance is measured from the last touch x stored on the handle, so the same
                // finger motion is never applied twice.
                float distance = x - thumb.getTouchX();
                float moveX = thumb.getLeft() + distance;
                // The start handle is stopped so that its right edge stays at least stepSize left
                // of the end handle. Example: a bitmap width of 20, a stepSize of 30 and an end
                // handle at 300 cap the start handle at 250.
                if (activeThumb == 0) {
                    //左侧滑块不能越过右侧滑块
                    if ((moveX + thumb.getBitmapWidth() + stepSize) >= (anotherThumb.getLeft())) {
                        thumb.setLeft((anotherThumb.getLeft()) - thumb.getBitmapWidth() - stepSize);
                    } else {
                        // getLimit() is the outer limit written by setThumbPosition(); the start
                        // handle cannot go left of it.
                        if (moveX <= thumb.getLimit()) {
                            thumb.setLeft(thumb.getLimit());
                        } else {
                            // Only this branch stores the new touch x; the clamped branches keep
                            // the old one, so the finger has to come back before the handle moves
                            // off the limit again.
                            thumb.setLeft(thumb.getLeft() + distance);

                            thumb.setTouchX(x);
                            thumb.setTouchY(y);
                        }
                    }
                } else {
                    //右侧滑块不能越过左侧滑块
                    if (moveX <= anotherThumb.getLeft() + anotherThumb.getBitmapWidth() + stepSize) {
                        // The end handle is kept at least its own bitmap width plus stepSize right
                        // of the start handle's x.
                        thumb.setLeft((anotherThumb.getLeft()) + thumb.getBitmapWidth() + stepSize);
                    } else {
                        // The end handle cannot pass its limit, getLimit(), to the right.
                        if (moveX >= thumb.getLimit()) {
                            thumb.setLeft(thumb.getLimit());
                        } else {
                            thumb.setLeft(thumb.getLeft() + distance);
                            thumb.setTouchX(x);
                            thumb.setTouchY(y);
                        }
                    }
                }
                // Copies the final x into getPosition() and fires onThumbDragged.
                moveThumb(activeThumb, thumb.getLeft());
                invalidate();
                handled = true;
                break;
            }

            // The value sent at the end of a drag follows the same rule as updateThumbLayout: the
            // start handle adds its bitmap width.
            case MotionEvent.ACTION_UP:
                if (activeThumb != -1) {
                    ControlPoint thumb = thumbs.get(activeThumb);
                    float value = activeThumb == 0 ? thumb.getPosition() + thumb.getBitmapWidth() : thumb.getPosition();
                    notifyRangeChanged(this, activeThumb, value);
                    notifyThumbReleased(this, activeThumb, value);
                    handled = true;
                }
                break;
        }
        return handled;
    }

    private void pushThumbs(ControlPoint fixedThumb, ControlPoint lockedThumb, float distance, boolean isPressingLeftThumb) {
        if (isPressingLeftThumb && distance < 0) {
            if (lockedThumb.getLeft() - (fixedThumb.getLeft() + distance) > thumbDistance) {
                lockedThumb.setLeft(fixedThumb.getLeft() + distance + thumbDistance);
                moveThumb(1, lockedThumb.getLeft());
            }
        } else if (!isPressingLeftThumb && distance > 0) {
            if (lockedThumb.getLeft() + distance - fixedThumb.getLeft() > thumbDistance) {
                fixedThumb.setLeft(lockedThumb.getLeft() + distance - thumbDistance);
                moveThumb(0, fixedThumb.getLeft());
            }
        }
    }

    /**
     * Copies the handle's x into its position and reports a drag. For index 0, the reported value
     * is that x plus the bitmap width.
     */
    private void refreshThumb(int index) {
        if (index < thumbs.size()) {
            if (!thumbs.isEmpty()) {
                ControlPoint thumb = thumbs.get(index);
                thumb.setPosition(clampPosition(index, thumb.getLeft()));
                if (index == 0) {
                    notifyThumbDragged(this, index, thumb.getPosition() + thumb.getBitmapWidth());
                } else {
                    notifyThumbDragged(this, index, thumb.getPosition());
                }
            }
        }
    }

    /**
     * Returns its input as it is, so position always equals the drawn x.
     */
    private float clampPosition(int index, float position) {
        return position;
    }

    /**
     * Sets the drawn x from the stored position; offsetForThumb maps the two one to one for both
     * indices.
     */
    private void updateThumbValue(int index) {
        if (index < thumbs.size()) {
            if (!thumbs.isEmpty()) {
                ControlPoint thumb = thumbs.get(index);
                thumb.setLeft(offsetForThumb(index, thumb.getPosition()));
            }
        }
    }


    private float offsetForThumb(int index, float position) {
        return index == 0 ? position - 0 : 0 + position;
    }

    /**
     * A negative index, such as the -1 for no active handle, yields 0 rather than a list lookup.
     */
    public float getThumbPosition(int activeThumb) {
        return activeThumb < 0 ? 0 : thumbs.get(activeThumb).getPosition();
    }

    /**
     * Returns the handle's bitmap width, which is the amount the start handle adds to its reported
     * value.
     */
    public float getThumbOffset(int activeThumb) {
        return thumbs.get(activeThumb).getBitmapWidth();
    }

    /**
     * Inverse of refreshThumb(): the start handle's reported value includes its bitmap width, so
     * it is subtracted here. The same value becomes the handle's drag limit, getLimit(), so the
     * position set here is also the furthest that handle can be dragged outward.
     */
    public void setThumbPosition(int index, float position) {
        if (index == 0) {
            // Example: a reported value of 100 and a bitmap width of 20 give a stored position,
            // limit and x of 80.
            position = position - thumbs.get(index).getBitmapWidth();
        }
        thumbs.get(index).setPosition(position);
        thumbs.get(index).setLimit(position);
        updateThumbValue(index);
        invalidate();
    }

    /**
     * Moves the handle's x, then refreshThumb makes the position match and notifies listeners, and
     * the view is redrawn.
     */
    private void moveThumb(int index, float position) {
        thumbs.get(index).setLeft(position);
        refreshThumb(index);
        invalidate();
    }

    /**
     * Each handle's hit zone runs from 40 px left of its x to five thumbnail widths right of it.
     * If the two zones overlap, the later handle in the list wins. Touches are ignored unless
     * duration / 1000 exceeds 3, that is, at least 4000 ms.
     */
    private int getClosestThumb(float x) {
        int closestThumb = -1;
        if (!thumbs.isEmpty() && duration / 1000 > 3) {
            for (int i = 0; i < thumbs.size(); i++) {
                float st = thumbs.get(i).getLeft();
                float ed = st + (itemWidth * 5);

                if (x >= thumbs.get(i).getLeft() - 40 && (x <= ed)) {
                    closestThumb = thumbs.get(i).getIndex();
                }
            }
        }

        Logger2.e(TAG, closestThumb + "  getClosestThumb : " + x);
        return closestThumb;
    }

    // ------------------------------------------------ interface and listener

    //绑定状态回调
    public void addOnRangeChangeListener(OnRangeChangeListener listener) {
        // The list is created on the first registration; adding the same listener twice makes it
        // receive every event twice.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    //状态对象
    public interface OnRangeChangeListener {
        /**
         * The value is a pixel x: for index 0 it is the handle's right edge, and for index 1 its
         * left edge.
         */
        void onThumbPressed(RangeSeekBarView rangeSeekBarView, int thumbIndex, float value);

        void onThumbDragged(RangeSeekBarView rangeSeekBarView, int thumbIndex, float value);

        void onThumbReleased(RangeSeekBarView rangeSeekBarView, int thumbIndex, float value);

        void onRangeChanged(RangeSeekBarView rangeSeekBarView, int thumbIndex, float value);
    }

    /**
     * The four notify methods do nothing until a listener has been added, and they call listeners
     * in the order they were registered.
     */
    private void notifyThumbPressed(RangeSeekBarView rangeSeekBarView, int thumbIndex, float value) {
        if (listeners != null && !listeners.isEmpty())
            for (OnRangeChangeListener listener : listeners)
                listener.onThumbPressed(rangeSeekBarView, thumbIndex, value);
    }

    private void notifyThumbDragged(RangeSeekBarView rangeSeekBarView, int thumbIndex, float value) {
        if (listeners != null && !listeners.isEmpty())
            for (OnRangeChangeListener listener : listeners)
                listener.onThumbDragged(rangeSeekBarView, thumbIndex, value);
    }

    private void notifyThumbReleased(RangeSeekBarView rangeSeekBarView, int thumbIndex, float value) {
        if (listeners != null && !listeners.isEmpty())
            for (OnRangeChangeListener listener : listeners)
                listener.onThumbReleased(rangeSeekBarView, thumbIndex, value);
    }

    private void notifyRangeChanged(RangeSeekBarView rangeSeekBarView, int thumbIndex, float value) {
        if (listeners != null && !listeners.isEmpty())
            for (OnRangeChangeListener listener : listeners)
                listener.onRangeChanged(rangeSeekBarView, thumbIndex, value);
    }

    private List<ControlPoint> getThumbs() {
        return thumbs;
    }
}
