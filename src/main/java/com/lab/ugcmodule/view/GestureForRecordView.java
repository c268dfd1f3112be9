/*
 * Shows a camera-record touch surface that turns raw touches into tap and horizontal-swipe
 * callbacks and draws an animated focus marker where the user taps. Every touch goes to a
 * GestureDetectorCompat, whose inner listener calls handleTap or the swipe notifiers, and these
 * forward to the GestureListener set from outside, if one is set. A tap also calls showFocusAt.
 * That adds a temporary ImageView to the parent, shrinks it from double size, makes it blink
 * through Handler posts and then removes it. The field focusAnimator stays non-null from the start
 * of one marker until that marker is cleared, so only one marker is shown at a time.
 */
package com.lab.ugcmodule.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lab.ugcmodule.R;

public class GestureForRecordView extends FrameLayout {

    /**
     * Callback set from outside. It may be null, and every notify method checks it before calling.
     */
    private GestureListener gestureCallback;
    private GestureDetectorCompat                              gestureDetector;
    /**
     * Static, so all instances share it, and each init call overwrites it with the scaled touch
     * slop of that view's context.
     */
    private static int touchSlop;

    public GestureForRecordView(@NonNull final Context context) {
        this(context,null);
    }

    public GestureForRecordView(@NonNull final Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public GestureForRecordView(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GestureForRecordView(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr, @StyleRes final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor calls this, so the detector exists before the first touch reaches
     * onTouchEvent.
     */
    public void init(Context context){
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetectorCompat(getContext(),
                new TouchGestureListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is this view's result. For ACTION_DOWN it is the value returned
        // from onDown, which decides whether the rest of the gesture is delivered here.
        return gestureDetector.onTouchEvent(event);
    }

    public void setGestureListenerForUser(GestureListener gestureListener){
        this.gestureCallback = gestureListener;
    }



    /**
     * Notifies the callback first and then shows the focus marker at the same view-local point.
     */
    private void handleTap(float x, float y) {
        if(null != gestureCallback){
            gestureCallback.onTap(x, y);
        }

       showFocusAt(x, y);
    }

    private void notifySwipeRight() {
        if (null != gestureCallback) {
            gestureCallback.onSwipeRight();
        }
    }

    private void notifySwipeLeft() {
        if(null != gestureCallback){
            gestureCallback.onSwipeLeft();
        }
    }

    /**
     * Counts the visibility toggles of the current marker's blink. It is reset to zero each time a
     * new marker starts.
     */
    private int blinkCount;
    private ImageView autoFocusView;
    private ValueAnimator focusAnimator;
    private void showFocusAt(float x, float y) {
        // A marker is already animating or waiting to be removed, so a second tap in that time
        // shows nothing new.
        if (null != focusAnimator) return;

        blinkCount=0;
        autoFocusView = new ImageView(getContext());

        autoFocusView.setImageResource(R.mipmap.camera_record_auto_focus);

        autoFocusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Two zero specs are UNSPECIFIED, so the measured size is the image's own size, which is
        // needed to centre it on the tap.
        autoFocusView.measure(0, 0);

        // Offsets by half the measured size so the image centre lands on the tap. For example, an
        // 80 px wide image tapped at x=200 gets x=160.
        autoFocusView.setX(x - autoFocusView.getMeasuredWidth() / 2);
        autoFocusView.setY(y - autoFocusView.getMeasuredHeight() / 2);

        // The marker is added to the parent rather than to this FrameLayout. The tap coordinates
        // are used unchanged as its position there.
        final ViewGroup parentView = (ViewGroup) getParent();

        parentView.addView(autoFocusView);

        //animate autoFocusView
        focusAnimator = ValueAnimator.ofFloat(0,1).setDuration(300);

        // The animated value runs from 0 to 1 over 300 ms, so the scale goes from 2.0 down to 1.0
        // and the marker shrinks onto the tap point.
        focusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(null != autoFocusView){
                    float value = (float) animation.getAnimatedValue();
                    autoFocusView.setScaleX(2.0f-value);
                    autoFocusView.setScaleY(2.0f-value);
                }

            }
        });


        focusAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Without a handler the view is not attached, so the delayed blink and removal
                // cannot be posted and the marker is removed right away.
                if(null == getHandler()){
                    if(null != autoFocusView){
                        parentView.removeView(autoFocusView);
                        focusAnimator = null;
                    }
                }else{
                    //blink
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The blink starts 150 ms after the shrink ends. The marker is removed
                            // at 700 ms, and clearing focusAnimator then allows the next tap to
                            // show a new marker.
                            if(null != autoFocusView){
                                setImageViewVisible(true);
                            }

                        }
                    },150);
                    //clear
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(null != autoFocusView){
                                parentView.removeView(autoFocusView);
                                focusAnimator = null;
                            }

                        }
                    },700);
                }

            }
        });
        focusAnimator.start();
    }


    /**
     * Each call posts a toggle 25 ms later and then calls itself with the opposite flag. Starting
     * from true, the four steps allowed by blinkCount go GONE, VISIBLE, GONE, VISIBLE, so the
     * marker ends visible.
     */
    private void setImageViewVisible(final boolean isVisible){

        autoFocusView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The guard stops the chain after four toggles, about 100 ms in all.
                if(blinkCount<4){
                    blinkCount++;
                    if(isVisible) {
                        autoFocusView.setVisibility(GONE);
                        setImageViewVisible(false);
                    }else{
                        autoFocusView.setVisibility(VISIBLE);
                        setImageViewVisible(true);
                    }
                }

            }
        },25);
    }

    private class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true makes the detector report ACTION_DOWN as handled, so this view keeps
            // getting the move and up events it needs for flings and taps.
            return true;
        }

        /**
         * The detector confirms a single tap only after the double-tap timeout passes with no
         * second tap.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            handleTap(e.getX(), e.getY());
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // Counts as a horizontal swipe only if the horizontal travel is more than twice the
            // slop and the vertical travel is less than three times the slop. With a slop of 8 px,
            // that means dx > 16 and dy < 24.
            if (Math.abs(e1.getX() - e2.getX()) > touchSlop * 2
                    && Math.abs(e1.getY() - e2.getY()) < touchSlop * 3) {
                // If the start x is right of the end x, the finger moved left.
                if (e1.getX() > e2.getX()) {
                    notifySwipeLeft();
                } else {
                    notifySwipeRight();
                }
            }
            return true;
        }
    }

    /**
     * Implemented outside. Coordinates passed to onTap are relative to this view.
     */
    public interface GestureListener {
        void onTap(float x, float y);

        void onSwipeLeft();

        void onSwipeRight();
    }

}
