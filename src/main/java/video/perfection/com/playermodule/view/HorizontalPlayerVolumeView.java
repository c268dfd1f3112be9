/*
 * A thin horizontal bar that shows the music-stream volume as a share of the screen width and
 * fades out after each change. adjustVolume changes the system volume through AudioManager,
 * recomputes the bar length, and queues a hide message 1500 ms ahead. VolumeHandler receives that
 * message and runs a 200 ms alpha fade on the volume paint. Each new adjustment cancels a running
 * fade and the pending hide and restores full opacity, so repeated presses keep the bar showing.
 * The handler holds the view only weakly, so a queued message does not keep the view alive.
 */
package video.perfection.com.playermodule.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;

import com.kg.v1.file.DisplayUtil2;

import video.perfection.com.playermodule.R;

/**
 * 横向显示播放中音量改变的view
 */

public class HorizontalPlayerVolumeView extends View{

    /**
     * Message code for the delayed fade-out.
     */
    private static final int MSG_HIDE_VOLUME = 100;
    private AudioManager audioManager;
    private VolumeHandler handler;
    private Paint volumePaint;
    /**
     * Current volume length in pixels, from 0 to maxVolumeWidth.
     */
    private int volumeBarWidth;
    /**
     * Full-scale length: the screen width, read once in init.
     */
    private int maxVolumeWidth;
    private int barSize;
    private int barMargin;
    private ValueAnimator fadeAnimator;
    private int progressBackgroundColor;
    private Paint backgroundPaint;

    public HorizontalPlayerVolumeView(Context context) {
        this(context,null);
    }

    public HorizontalPlayerVolumeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HorizontalPlayerVolumeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs,defStyleAttr);
        init();
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalPlayerVolumeView,defStyleAttr,0);
        // Defaults to 0, fully transparent, when the attribute is absent.
        progressBackgroundColor = typedArray.getColor(R.styleable.HorizontalPlayerVolumeView_backgroundColor,0);
        typedArray.recycle();
    }

    /**
     * Skips work when the color is unchanged; otherwise updates the paint and repaints.
     */
    public void setProgressBackgroundColor(int color){
        if(this.progressBackgroundColor != color) {
            this.progressBackgroundColor = color;
            backgroundPaint.setColor(this.progressBackgroundColor);
            invalidate();
        }
    }

    private void init(){
        audioManager = (AudioManager) getContext().getSystemService(
                Context.AUDIO_SERVICE);
        handler = new VolumeHandler(this);
        maxVolumeWidth = DisplayUtil2.getScreenWidth();

        barSize = getResources().getDimensionPixelSize(R.dimen.margin_0_5);
        barMargin = barSize;

        volumePaint = new Paint();
        volumePaint.setColor(ContextCompat.getColor(getContext(), R.color.player_module_line_volume_color));
        volumePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        volumePaint.setStyle(Paint.Style.FILL);
        volumePaint.setStrokeJoin(Paint.Join.ROUND);
        volumePaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(progressBackgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both lines are drawn at y = 0 with the paints' default hairline stroke: the background
        // spans the full width and the volume line is drawn over it from the same start.
        canvas.drawLine(getLeft(), 0,getLeft()+maxVolumeWidth,0, backgroundPaint);
        canvas.drawLine(getLeft(), 0,getLeft()+volumeBarWidth,0, volumePaint);
    }

    /**
     * delta is an AudioManager adjust direction, and FLAG_PLAY_SOUND plays the system feedback
     * tone. Alpha and the fade are reset first so the new bar draws fully opaque.
     */
    public void adjustVolume(int delta) {
        volumePaint.setAlpha(255);
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
        }
        if(handler.hasMessages(MSG_HIDE_VOLUME)){
            // 100 is the value of MSG_HIDE_VOLUME.
            handler.removeMessages(100);
        }
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, delta,
                AudioManager.FLAG_PLAY_SOUND);
        updateVolumeBar();
        scheduleHide();
    }

    private void updateVolumeBar() {

        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The 1.0f factor makes the expression floating point. Example: volume 7 of 15 on a 1080
        // px screen gives 7*1080/15 = 504 px. maxVolume must be above zero.
        volumeBarWidth = (int)(1.0f*currentVolume*maxVolumeWidth/maxVolume);
        invalidate();
    }

    private void scheduleHide() {
        // Only the latest schedule counts, because adjustVolume removes earlier messages first.
        handler.sendEmptyMessageDelayed(MSG_HIDE_VOLUME, 1500);
    }

    /**
     * Cancels any pending fade and hides at once; adjustVolume does not make the view visible
     * again.
     */
    public void hide() {
        if(handler.hasMessages(MSG_HIDE_VOLUME)) {
            handler.removeMessages(MSG_HIDE_VOLUME);
            setVisibility(GONE);
        }else{
            setVisibility(GONE);
        }
    }

    /**
     * The animator is built on first use from the alpha at that moment, 255 after adjustVolume,
     * and later calls reuse it. Every fade therefore runs from that captured value to 0 over 200
     * ms.
     */
    private void fadeOut() {
        int alpha = volumePaint.getAlpha();
        if(fadeAnimator != null) {
            // end() jumps a run in progress to its final value before restarting.
            fadeAnimator.end();
            fadeAnimator.start();
        }else{
            fadeAnimator = ValueAnimator.ofInt(alpha, 0);
            fadeAnimator.setDuration(200);
            fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int faceAlpha = (int) animation.getAnimatedValue();
                    volumePaint.setAlpha(faceAlpha);
                    invalidate();
                }
            });
            fadeAnimator.start();
        }
    }

    /**
     * Static and weakly linked so queued messages hold no strong reference to the view.
     */
    private static class VolumeHandler extends Handler {
        WeakReference<HorizontalPlayerVolumeView> viewRef;

        public VolumeHandler(HorizontalPlayerVolumeView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE_VOLUME: {
                    HorizontalPlayerVolumeView view = viewRef.get();
                    if (view != null) {
                        view.fadeOut();
                    }
                    break;
                }
            }
        }
    }
}
