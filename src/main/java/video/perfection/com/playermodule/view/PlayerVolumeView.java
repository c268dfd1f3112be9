/*
 * Draws the music stream volume as a row of thin vertical bars and steps that volume up or down
 * one bar at a time. Bar geometry comes from the measured width after the view is attached, and
 * dimensionsReady gates every bar-based calculation. Until it is set, adjustVolume works from the
 * system volume instead. Each step writes the volume to AudioManager, fades this view in and
 * another view out, and queues a handler message that swaps them back 1500 ms later. The bar level
 * is cached in a static field shared by all instances.
 */
package video.perfection.com.playermodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.kg.v1.media.DensityUtil;

import java.lang.ref.WeakReference;

import video.perfection.com.playermodule.R;

public class PlayerVolumeView extends View {
    public static final int MSG_HIDE_VOLUME = 100;
    /**
     * Cached bar level from the last step made with known geometry. A value of -1 marks it
     * invalid, so syncVolume reads the system volume instead.
     */
    private static volatile int lastVolumeLevel = -1;
    public static final boolean FLAG_ENABLED = true;
    public static final boolean FLAG_DISABLED = false;

    /**
     * Stays at -1 until the geometry is measured, so onDraw draws no unselected bars before that.
     */
    private int barCount = -1;
    private int barGap;
    private int barHeight;
    private int barWidth;
    private int currentBars;

    private int leftPadding;
    private int rightPadding;

    private int viewWidth;
    private int viewHeight;

    private Paint paint = new Paint();
    private int currentVolume;
    private AudioManager audioManager;
    private int maxStreamVolume;
    private boolean dimensionsReady = false;
    private int unselectedColor;
    private int selectedColor;
    private VolumeFadeHandler fadeHandler;

    public PlayerVolumeView(Context context) {
        this(context, null);
    }

    public PlayerVolumeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads densities, colors and the music stream maximum once, because later steps rely on all
     * of them.
     */
    public PlayerVolumeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        barGap = DensityUtil.dpToPx(getContext(), 5);
        barHeight = DensityUtil.dpToPx(getContext(), 16);
        barWidth = DensityUtil.dpToPx(getContext(), 2);

        unselectedColor = ContextCompat.getColor(getContext(), R.color.player_volume_unselected_color);
        selectedColor = ContextCompat.getColor(getContext(), R.color.player_volume_selected_color);

        audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        maxStreamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        fadeHandler = new VolumeFadeHandler();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleMeasure();
    }

    private void scheduleMeasure() {
        // Posting lets the measurement wait until the view has been through layout. If the view is
        // not yet shown, the layout change listener measures it at each later layout.
        post(new Runnable() {
            @Override
            public void run() {
                if (PlayerVolumeView.this.isShown())
                    getVolumeViewDimension();
                else
                    getVolumeViewDimensionOnLayoutChange();
            }
        });
    }

    private void getVolumeViewDimension() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Fits as many bar-plus-gap slots as the width allows, minus one, with at least one bar.
        // For example, at 2x density a bar is 4 px wide with a 10 px gap, so a 200 px width gives
        // 200 / 14 - 1 = 13 bars. The left padding is then (200 - 52 - 120) / 2 = 14 px, which
        // centers the row.
        barCount = Math.max(viewWidth / (barGap + barWidth) - 1, 1);

        leftPadding = (viewWidth - barCount * barWidth - (barCount - 1) * barGap) / 2;

        rightPadding = leftPadding;

        dimensionsReady = true;
    }

    private void getVolumeViewDimensionOnLayoutChange() {
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                getVolumeViewDimension();
            }
        });
    }

    private void syncVolume() {
        // The cached bar level is used only when valid, the geometry is known and it still matches
        // the system volume. Otherwise bars are derived from the system volume.
        if (lastVolumeLevel >= 0 && dimensionsReady
                && barsToVolume(lastVolumeLevel) == audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
            currentBars = lastVolumeLevel;
        else {
            // Reached whenever the cache is missing or no longer matches the system volume, for
            // example after another app changed the volume.
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            currentBars = volumeToBars(currentVolume);
        }
    }

    /**
     * Steps the volume one bar up or down. brightnessView is faded out while this view is shown
     * and faded back in when the pending hide message is handled.
     */
    public void adjustVolume(boolean up, View brightnessView) {
        // A pending hide message means this view is still on screen from the previous step.
        // Removing it restarts the 1500 ms timer and keeps currentBars as it is. With nothing
        // pending, the bar level is re-read first.
        if (fadeHandler.hasMessages(MSG_HIDE_VOLUME))
            fadeHandler.removeMessages(MSG_HIDE_VOLUME);
        else {
            syncVolume();
        }
        if (dimensionsReady) {
            setFocusable(true);
            setFocusableInTouchMode(true);
            brightnessView.animate().alpha(0f).setDuration(200).start();
            animate().alpha(1f).setDuration(200).start();
        }

        if (up) {
            if (dimensionsReady) {
                // With 13 bars and a maximum of 15, going from 5 to 6 bars sets ceil(6 / 13 * 15)
                // = 7. Reaching the last bar sets the exact maximum.
                currentBars = Math.min(++currentBars, barCount);
                if (currentBars < barCount) {
                    currentVolume = barsToVolume(currentBars);
                } else {
                    currentVolume = maxStreamVolume;
                }
            } else {
                // Without geometry the bar count cannot be mapped to a volume, so the step is
                // taken from the system volume. The step is min(max / 15, 1) truncated to an
                // integer: 1 when the maximum is at least 15, and 0 below that.
                currentBars ++;
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                currentVolume = Math.min(currentVolume + (int) Math.min(maxStreamVolume / 15.0, 1), maxStreamVolume);
            }
        } else {
            if (dimensionsReady) {
                currentBars = Math.max(--currentBars, 0);
                if (currentBars > 0) {
                    currentVolume = barsToVolume(currentBars);
                } else {
                    currentVolume = 0;
                }
            } else {
                currentBars --;
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                currentVolume = Math.max(currentVolume - (int) Math.min(maxStreamVolume / 15.0, 1), 0);
            }
        }
        // FLAG_PLAY_SOUND asks the system to play its volume-change sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);

        if (dimensionsReady) {
            // Bar levels are cached only when they come from real geometry. Otherwise the cache is
            // reset, so the unclamped counter from the branch above is thrown away at the next
            // sync.
            lastVolumeLevel = currentBars;

            redraw();
            // after a delay, fade the other view back in and this one out
            fadeHandler.setTargets(brightnessView, this).sendEmptyMessageDelayed(MSG_HIDE_VOLUME, 1500);
        } else
            lastVolumeLevel = -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //draw selected
        paint.setColor(selectedColor);
        // Bars are centered vertically. Bar i starts at leftPadding + i * (barGap + barWidth), and
        // the first currentBars bars use the selected color.
        for (int i = 0; i < currentBars; i++) {
            canvas.drawRect(
                    leftPadding + (barGap + barWidth) * i, (viewHeight - barHeight) / 2,
                    leftPadding + (barGap + barWidth) * i + barWidth, (viewHeight - barHeight) / 2 + barHeight,
                    paint);
        }
        //draw unselected
        paint.setColor(unselectedColor);
        for (int i = currentBars; i < barCount; i++) {
            canvas.drawRect(
                    leftPadding + (barGap + barWidth) * i, (viewHeight - barHeight) / 2,
                    leftPadding + (barGap + barWidth) * i + barWidth, (viewHeight - barHeight) / 2 + barHeight,
                    paint);
        }
    }

    private void redraw() {
        invalidate();
    }

    private int volumeToBars(int volume) {
        // Rounds up, so any volume above zero shows at least one bar. For example, volume 7 of 15
        // with 13 bars gives ceil(6.07) = 7.
        return (int) Math.ceil(volume * 1.0 / maxStreamVolume * barCount);
    }

    private int barsToVolume(int bars) {
        // Inverse mapping, also rounded up. 7 bars of 13 with a maximum of 15 gives ceil(8.08) =
        // 9, so converting back and forth does not always return the starting value.
        return (int) Math.ceil(1.0 * bars / barCount * maxStreamVolume);
    }

    /**
     * Static and holding only weak references, so a delayed message does not keep either view
     * alive. It is created without a looper argument, so it is bound to the looper of the thread
     * that builds the view.
     */
    private static class VolumeFadeHandler extends Handler {
        WeakReference<View> showTarget;
        WeakReference<View> hideTarget;

        @Override
        public void handleMessage(Message msg) {

            // Fades the show target back in and this view out, skipping either one if it has
            // already been collected.
            View tempShowTarget = null, tempHideTarget = null;
            if (this.showTarget != null) {
                tempShowTarget = this.showTarget.get();
            }
            if (this.hideTarget != null) {
                tempHideTarget = this.hideTarget.get();
            }
            if (tempShowTarget != null) {
                tempShowTarget.animate().alpha(1f).setDuration(200).start();
            }
            if (tempHideTarget != null) {
                tempHideTarget.animate().alpha(0f).setDuration(200).start();
            }
        }

        /**
         * Returns this so the delayed message can be sent in the same expression.
         */
        public VolumeFadeHandler setTargets(View showTarget, View hideTarget) {
            this.showTarget = new WeakReference<>(showTarget);
            this.hideTarget = new WeakReference<>(hideTarget);
            return this;
        }
    }


}
