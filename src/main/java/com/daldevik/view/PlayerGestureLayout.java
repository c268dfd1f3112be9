/*
 * While PlayStateManager reports playback as active, this layout takes every touch and turns
 * swipes into volume, brightness and seek popups. Touches feed a GestureDetector whose
 * PlayerGestureListener posts messages to WeakMessageHandler. handleMessage sends each message
 * code to the matching update method, which creates its popup on first use and then shows, adjusts
 * or dismisses it. Seek updates read the position and duration from the GestureActionListener, and
 * they commit through onSeekTo when the direction argument is 1. setActiveStatus and
 * setOnlyResponseSingleTapEvent gate this handling, and dismissDialogs clears pending messages and
 * open popups.
 */
package com.daldevik.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.daldevik.gesture.BrightnessPopup;
import com.daldevik.gesture.PlayerGestureListener;
import com.daldevik.gesture.SeekPopup;
import com.daldevik.gesture.VolumePopup;
import com.kg.v1.c.playback.PlayStateManager;

import java.lang.ref.WeakReference;

/**
 * description: 封装滑动所触发的事件
 */

public class PlayerGestureLayout extends RelativeLayout
{
    /**
     * When false, touches fall back to the default RelativeLayout handling even while playback is
     * active.
     */
    private boolean gestureEnabled = true;
    /**
     * When true, the update methods only dismiss popups and never show them, and onGestureEnd is
     * not sent.
     */
    private boolean onlyTapMode    = false;

    /**
     * The three popups are created lazily on the first non-hide message for each.
     */
    private BrightnessPopup brightnessDialog;
    private SeekPopup        seekDialog;
    private VolumePopup      volumeDialog;

    private WeakMessageHandler   messageHandler;
    private GestureDetector      gestureDetector;
    private PlayerGestureListener gestureDispatcher;
    private GestureActionListener gestureActionListener;

    public PlayerGestureLayout ( Context context )
    {
        this (context, null);
    }

    public PlayerGestureLayout ( Context context, AttributeSet attrs )
    {
        this (context, attrs, 0);
    }

    public PlayerGestureLayout ( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super (context, attrs, defStyleAttr);

        initGestures ();
    }

    private void initGestures ()
    {
        // Order matters: the dispatcher posts to this handler, and the detector reports to the
        // dispatcher.
        messageHandler = new WeakMessageHandler (this);
        gestureDispatcher = new PlayerGestureListener (messageHandler);
        gestureDetector = new GestureDetector (getContext (), gestureDispatcher);
    }

    /**
     * 播放激活时拦截触摸事件，交给手势处理
     */
    @Override
    public boolean onInterceptTouchEvent ( MotionEvent ev )
    {
        int action = ev.getAction ();
        switch ( action )
        {
            case MotionEvent.ACTION_DOWN:
            {
                // onGestureStart fires on every intercepted ACTION_DOWN, whether or not playback
                // is active or gestures are enabled.
                notifyGestureStart ();
            }
            break;
        }
        // Intercepting from ACTION_DOWN while active keeps the whole gesture away from child views
        // and sends it to onTouchEvent.
        return PlayStateManager.getInstance ().isActive () ? true : super.onInterceptTouchEvent (ev);
    }

    @Override
    public boolean onTouchEvent ( MotionEvent event )
    {
        boolean consumed;
        if ( !PlayStateManager.getInstance ().isActive () )
        {
            //未激活
            consumed = super.onTouchEvent (event);
        }
        else
        {
            if ( !gestureEnabled )
            {
                //如果非手势处理范围内
                consumed = super.onTouchEvent (event);
            }
            else
            {
                gestureDetector.onTouchEvent (event); //直接分发

                switch ( event.getAction () )
                {
                    case MotionEvent.ACTION_UP:
                    {
                        // Only ACTION_UP schedules hiding the popups and ends the gesture;
                        // ACTION_CANCEL goes to the detector alone.
                        gestureDispatcher.scheduleHideMessage ();
                        notifyGestureEnd ();
                    }
                    break;
                }
                // Consuming every event keeps the rest of the gesture coming here.
                consumed = true;
            }
        }
        return consumed;
    }


    /**
     * 调整亮度
     */
    private void updateBrightnessDialog ( int code, int spaceY )
    {
        // code is the message's what and spaceY its arg1. The hide code dismisses the popup even
        // in onlyTapMode, and any other code shows the popup and adjusts it by spaceY.
        if ( code == PlayerGestureListener.MSG_BRIGHTNESS_HIDE )
        {
            if ( brightnessDialog != null && brightnessDialog.isShowing () )
            {
                brightnessDialog.dismiss ();
            }
        }
        else if ( !onlyTapMode )
        {
            if ( brightnessDialog == null )
            {
                // Requires the view's context to be an Activity; any other context throws
                // ClassCastException here.
                Activity activity = (Activity) getContext ();
                brightnessDialog = new BrightnessPopup (activity, this);
            }
            if ( !brightnessDialog.isShowing () )
            {
                brightnessDialog.show ();
            }
            brightnessDialog.adjustBrightness (spaceY);
        }
    }

    /**
     * Works like updateBrightnessDialog, but for the volume popup.
     */
    private void updateVolumeDialog ( int code, int spaceY )
    {
        if ( code == PlayerGestureListener.MSG_VOLUME_HIDE )
        {
            if ( volumeDialog != null && volumeDialog.isShowing () )
            {
                volumeDialog.dismiss ();
            }
        }
        else if ( !onlyTapMode )
        {
            if ( volumeDialog == null )
            {
                Activity activity = (Activity) getContext ();
                volumeDialog = new VolumePopup (activity, this);
            }
            if ( !volumeDialog.isShowing () )
            {
                volumeDialog.show ();
            }
            volumeDialog.adjustVolume (spaceY);
        }
    }

    /**
     * 根据拖动手势更新快进快退弹窗，direction 为 1 时提交跳转
     */
    private void updateSeekDialog ( int code, int steps, int direction )
    {
        // steps comes from the message's arg1 and direction from its arg2.
        if ( code == PlayerGestureListener.MSG_SEEK_HIDE )
        {
            if ( seekDialog != null && seekDialog.isShowing () )
            {
                seekDialog.dismiss ();
            }
        }
        else if ( !onlyTapMode )
        {
            // With no listener, position and duration stay 0, so both clamps give a target of 0.
            int currentPos = 0; //current position
            int seekPos = 0; //target seek position
            if ( gestureActionListener != null )
            {
                currentPos = gestureActionListener.getCurrentPosition ();
            }
            int duration = 0;
            if ( gestureActionListener != null )
            {
                duration = gestureActionListener.getDuration ();
            }
            if ( PlayerGestureListener.MSG_SEEK_FORWARD == code )
            {
                // steps is scaled by 1000 to reach milliseconds. Example: currentPos 30000, steps 5
                // gives 25000, floored at 0.
                seekPos = currentPos - steps * 1000;
                if ( seekPos < 0 )
                {
                    seekPos = 0;
                }
            }
            else if ( PlayerGestureListener.MSG_SEEK_BACKWARD == code )
            {
                // Example: currentPos 30000, steps 5 gives 35000, capped at duration.
                seekPos = currentPos + steps * 1000;
                if ( seekPos > duration )
                {
                    seekPos = duration;
                }
            }
            else
            {
                seekPos = currentPos;
            }

            if ( seekDialog == null )
            {
                Activity activity = (Activity) getContext ();
                seekDialog = new SeekPopup (activity, this);
            }

            if ( !seekDialog.isShowing () )
            {
                // Duration is read again from the listener. It is 0 when no listener is set.
                seekDialog.showSeek (gestureActionListener != null ? gestureActionListener.getDuration () : 0);
            }

            // Any direction other than 1 only moves the popup's preview. backward is true when
            // direction equals MSG_SEEK_BACKWARD.
            if ( direction != 1 )
            {
                boolean backward = ( direction == PlayerGestureListener.MSG_SEEK_BACKWARD );
                seekDialog.updateSeek (seekPos, backward);
            }

            //提交确认
            if ( direction == 1 )
            {
                // Direction 1 commits seekPos in milliseconds and leaves the popup's preview
                // unchanged.
                if ( gestureActionListener != null )
                {
                    gestureActionListener.onSeekTo (seekPos);
                }
            }
        }
    }

    private void notifyGestureStart ()
    {
        if ( gestureActionListener != null )
        {
            gestureActionListener.onGestureStart ();
        }
    }

    private void notifyGestureEnd ()
    {
        // Unlike notifyGestureStart, this is skipped in onlyTapMode.
        if ( !onlyTapMode && gestureActionListener != null )
        {
            gestureActionListener.onGestureEnd ();
        }
    }


    public void setScreenOrientation ( boolean fullScreen )
    {
        gestureDispatcher.setFullScreen (fullScreen);
    }


    public void setActiveStatus ( boolean enabled )
    {
        this.gestureEnabled = enabled;
    }


    public void setOnlyResponseSingleTapEvent ( boolean onlyTapMode )
    {
        this.onlyTapMode = onlyTapMode;
    }


    public void dismissDialogs ()
    {
        if ( messageHandler != null )
        {
            // A null token removes every pending message, so a queued update cannot reopen a popup
            // after it is dismissed below.
            messageHandler.removeCallbacksAndMessages (null);
        }
        if ( seekDialog != null && seekDialog.isShowing () )
        {
            seekDialog.dismiss ();
        }
        if ( volumeDialog != null && volumeDialog.isShowing () )
        {
            volumeDialog.dismiss ();
        }
        if ( brightnessDialog != null && brightnessDialog.isShowing () )
        {
            brightnessDialog.dismiss ();
        }
    }


    public void setGestureListener ( GestureActionListener listener )
    {
        this.gestureActionListener = listener;
    }

    public interface GestureActionListener
    {
        /**
         * 响应手势触发快进快退的时候的当前位置值
         */
        int getCurrentPosition ();

        /**
         * 总时长
         */
        int getDuration ();

        /**
         * 左右拖动时，用于确定拖动快进快退的位置值
         *
         * @param seekPos 该值是已转换为毫秒为单位
         */
        void onSeekTo ( int seekPos );

        void onGestureStart ();

        void onGestureEnd ();
    }

    /**
     * A non-static inner class, so creating it needs a layout instance. Its zero position and
     * duration clamp any seek target to 0.
     */
    public class GestureActionAdapter implements GestureActionListener
    {
        @Override
        public int getCurrentPosition ()
        {
            return 0;
        }

        @Override
        public int getDuration ()
        {
            return 0;
        }

        @Override
        public void onSeekTo ( int seekPos )
        {

        }

        @Override
        public void onGestureStart ()
        {

        }

        @Override
        public void onGestureEnd ()
        {

        }
    }

    /**
     * As a static class with a weak owner, queued messages do not keep the layout reachable. Once
     * the layout is collected, messages are dropped.
     */
    private static class WeakMessageHandler extends Handler
    {
        WeakReference<PlayerGestureLayout> ownerRef;

        WeakMessageHandler ( PlayerGestureLayout owner )
        {
            ownerRef = new WeakReference<PlayerGestureLayout> (owner);
        }

        @Override
        public void handleMessage ( Message msg )
        {
            super.handleMessage (msg);

            PlayerGestureLayout owner = ownerRef.get ();
            if ( owner == null )
            {
                return;
            }

            // For volume and brightness, arg1 is the drag amount. For seek, arg1 is the step count
            // and arg2 the direction. Single-tap and double-tap messages are received but do
            // nothing.
            if ( msg.what == PlayerGestureListener.MSG_VOLUME_UP )
            {
                owner.updateVolumeDialog (msg.what, msg.arg1);
            }
            else if ( msg.what == PlayerGestureListener.MSG_VOLUME_DOWN )
            {
                owner.updateVolumeDialog (msg.what, msg.arg1);
            }
            else if ( msg.what == PlayerGestureListener.MSG_VOLUME_HIDE )
            {
                owner.updateVolumeDialog (msg.what, msg.arg1);
            }
            else if ( msg.what == PlayerGestureListener.MSG_BRIGHTNESS_DOWN )
            {
                owner.updateBrightnessDialog (msg.what, msg.arg1);
            }
            else if ( msg.what == PlayerGestureListener.MSG_BRIGHTNESS_UP )
            {
                owner.updateBrightnessDialog (msg.what, msg.arg1);
            }
            else if ( msg.what == PlayerGestureListener.MSG_BRIGHTNESS_HIDE )
            {
                owner.updateBrightnessDialog (msg.what, msg.arg1);
            }
            else if ( msg.what == PlayerGestureListener.MSG_SEEK_FORWARD )
            {
                owner.updateSeekDialog (msg.what, msg.arg1, msg.arg2);
            }
            else if ( msg.what == PlayerGestureListener.MSG_SEEK_BACKWARD )
            {
                owner.updateSeekDialog (msg.what, msg.arg1, msg.arg2);
            }
            else if ( msg.what == PlayerGestureListener.MSG_SEEK_HIDE )
            {
                owner.updateSeekDialog (msg.what, msg.arg1, msg.arg2);
            }
            else if ( msg.what == PlayerGestureListener.MSG_SINGLE_TAP )
            {
            }
            else if ( msg.what == PlayerGestureListener.MSG_DOUBLE_TAP )
            {
            }
        }
    }


}
