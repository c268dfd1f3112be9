/*
 * A blank view that turns touches into tap callbacks for a registered GestureListener. Every event
 * first goes to a GestureDetectorCompat, whose inner listener reports confirmed single taps and
 * double taps. onTouchEvent also tracks quick presses itself: a press within 350 ms of lastTapTime
 * sends onTapSequence, first with true and then with false while toggled stays set. Both the
 * detector's double-tap callback and the sequence branch write lastTapTime, so a double tap is
 * what starts a sequence.
 */
package com.daldevik.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * description: 空白view 负责响应各种User手势事件
 */

public class EmptyViewWithGesture extends View
{

    /**
     * May stay null; every callback checks it before use.
     */
    private GestureListener       gestureListener;
    private GestureDetectorCompat gestureDetector;
    /**
     * Millisecond timestamp from System.currentTimeMillis. 0 means no tap sequence is running.
     */
    private long                  lastTapTime = 0;
    /**
     * Set once onTapSequence(true) has been sent in the current sequence, so later presses send
     * false.
     */
    private boolean               toggled;

    public EmptyViewWithGesture ( Context context )
    {
        this (context, null);
    }

    public EmptyViewWithGesture ( Context context, @Nullable AttributeSet attrs )
    {
        this (context, attrs, 0);
    }

    public EmptyViewWithGesture ( Context context, @Nullable AttributeSet attrs, int defStyleAttr )
    {
        super (context, attrs, defStyleAttr);
        initGestureDetector();
    }


    @Override
    public boolean onTouchEvent ( MotionEvent event )
    {
        int action = event.getAction ();
        // This must run before the switch. On the second tap of a double tap, the detector calls
        // onDoubleTap during this ACTION_DOWN and sets lastTapTime, so the check below sees a gap
        // near zero and opens a sequence.
        gestureDetector.onTouchEvent ( event );
        switch ( action )
        {
            case MotionEvent.ACTION_DOWN:
            {
                long currentTime = System.currentTimeMillis ();
                // 350ms 内再次按下视为连续点击
                if ( currentTime - lastTapTime < 350 )
                {
                    // Example: a double tap at t=1000 sends true. A press at 1200 (gap 200) sends
                    // false. A press at 1600 (gap 400) ends the sequence.
                    if ( !toggled )
                    {
                        toggled = true;
                        dispatchGesture ( true, event.getRawX (), event.getRawY () );
                    }
                    else
                    {
                        dispatchGesture ( false, event.getRawX (), event.getRawY () );
                    }
                    lastTapTime = System.currentTimeMillis ();
                }
                else
                {
                    // A lone slow press cannot start a new sequence; only onDoubleTap can set
                    // lastTapTime again.
                    lastTapTime = 0;
                    toggled = false;
                }
            }
            break;
        }
        return true;
    }

    private void dispatchGesture ( boolean black, float rawX, float rawY )
    {
        if ( gestureListener != null )
        {
            gestureListener.onTapSequence ( black, rawX, rawY );
        }
    }

    private void initGestureDetector ()
    {
        TapGestureListener listener = new TapGestureListener ();
        gestureDetector = new GestureDetectorCompat ( getContext (), listener );
    }

    public void setGestureListenerForUser ( GestureListener gestureListener )
    {
        this.gestureListener = gestureListener;
    }

    public interface GestureListener
    {
        void onTapSequence ( boolean blackMode, float rawX, float rawY );

        void onSingleTap ( float x, float y );

        void onDoubleTap3 ( float x, float y );
    }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onDown ( MotionEvent e )
        {
            // Returning true from onDown lets the detector keep tracking the gesture, so it can
            // report taps.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed ( MotionEvent e )
        {
            if ( gestureListener != null )
            {
                // Uses view-local coordinates, while the sequence and double-tap callbacks pass
                // raw screen coordinates.
                gestureListener.onSingleTap ( e.getX (), e.getY () );
            }
            return true;
        }

        @Override
        public boolean onDoubleTap ( MotionEvent e )
        {
            lastTapTime = System.currentTimeMillis ();
            if ( gestureListener != null )
            {
                gestureListener.onDoubleTap3 ( e.getRawX (), e.getRawY () );
            }
            return true;
        }
    }
}
