/*
 * Shows one centered, center-cropped image in a relative layout and darkens it while it is
 * pressed. The constructors all lead to init, which reads the image and corner radius from XML
 * attributes and adds the ImageView as child zero. Touches go to a GestureDetector that calls back
 * here: a down tints that child's drawable, and up, cancel or a single tap remove the tint. Taps
 * are forwarded to performClick and long presses to performLongClick.
 */
package lab.com.commonview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lab.com.commonview.R;

/**
 * Container holding a single image that is darkened while pressed.
 */

public class ShadowBottomImageView extends RelativeLayout implements GestureDetector.OnGestureListener {

    private static final String TAG = ShadowBottomImageView.class.getName();
    private static final String DEFAULT_SHADOW_COLOR = "#8D8D8D";

    private ImageView imageView;
    private GestureDetector gestureDetector;

    private int imageResId;
    private int cornerRadius = 0;

    private lab.com.commonview.listener.ViewListeners.ShadowTapListener tapListener;


    private final int shadowSize = 40;

    private Bitmap shadowBitmap;
    private Bitmap maskBitmap;
    private Paint shadowPaint;
    private Paint borderPaint;
    private int shadowAlpha;
    private int shadowRadius;
    private int shadowOffset;
    private final int shadowInset = 28;
    private RectF cornerBounds;



    public ShadowBottomImageView(@NonNull final Context context) {
        this(context, null);
    }

    public ShadowBottomImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowBottomImageView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs once from the constructor chain; the touch and filter methods rely on the detector and
     * the child it creates.
     */
    private void init(Context context, AttributeSet attrs) {
        gestureDetector = new GestureDetector(context, this);

        setGravity(Gravity.CENTER);

        TypedArray a;
        // Without attributes the id is set to -1, the same value getResourceId returns when
        // imageSrc is absent, so both paths show the transparent image.
        if (attrs != null) {
            a = context.obtainStyledAttributes(attrs, R.styleable.ShadowBottomImageView);
            imageResId = a.getResourceId(R.styleable.ShadowBottomImageView_imageSrc, -1);
            cornerRadius = a.getDimensionPixelSize(R.styleable.ShadowBottomImageView_cornerRadius, cornerRadius);
            a.recycle();
        } else {
            cornerRadius = (int) (cornerRadius * context.getResources().getDisplayMetrics().density);
            imageResId = -1;
        }

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if (imageResId == -1) {
            imageView.setImageResource(android.R.color.transparent);
        } else {
            imageView.setImageResource(imageResId);
        }

        // add the views
        addView(imageView);
    }


    /**
     * Raises saturation and lowers brightness by 0.1 each, e.g. HSV (h, 0.5, 0.8) becomes (h, 0.6,
     * 0.7); the single-argument HSVToColor returns a fully opaque color, so the input alpha is
     * dropped.
     */
    public int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] = hsv[1] + 0.1f;
        hsv[2] = hsv[2] - 0.1f;
        return Color.HSVToColor(hsv);
    }


    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    /**
     * Acts only when child zero is an ImageView; if it has no drawable, the layout's own
     * background is tinted instead, and with neither nothing happens.
     */
    private void applyDarkFilter() {
        View child = getChildAt(0);
        if (child instanceof ImageView) {
            Drawable drawable = ((ImageView) child).getDrawable();
            if (drawable == null) {
                drawable = getBackground();
            }
            if (drawable != null) {
                drawable.setColorFilter(-7829368, android.graphics.PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    /**
     * Uses the same lookup as applyDarkFilter, so it clears the drawable that was tinted if the
     * image has not changed since.
     */
    private void clearDarkFilter() {
        View child = getChildAt(0);
        if (child instanceof ImageView) {
            Drawable drawable = ((ImageView) child).getDrawable();
            if (drawable == null) {
                drawable = getBackground();
            }
            if (drawable != null) {
                drawable.clearColorFilter();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Up and cancel clear the tint before the detector sees them, so a gesture that ends
        // without a tap still restores the image.
        if ((event.getActionMasked() == MotionEvent.ACTION_CANCEL)
                || (event.getActionMasked() == MotionEvent.ACTION_UP)) {
            clearDarkFilter();
        }
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Returning true on down marks the gesture as handled, so this view keeps receiving its later
     * events.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        applyDarkFilter();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * Clears the tint as onTouchEvent does on up, then runs the normal click path.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        clearDarkFilter();
        performClick();
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }



}
