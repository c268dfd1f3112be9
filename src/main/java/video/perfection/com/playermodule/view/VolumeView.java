/*
 * Draws the music stream volume as a row of bars and steps it with changeVolume. The bar count
 * comes from the measured width once the view is laid out, and volume and bars map to each other
 * by ceiling in both directions. Each step writes the new level to AudioManager, fades this view
 * in and a companion layout out, and FadeHandler swaps them back 1.5 s after the last step. The
 * static lastVolume keeps the last shown bar count across calls and instances. Until measurement
 * sets initialized, steps move the raw stream volume and clear that cache.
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

public class VolumeView extends View {
	public static final boolean DISABLED = false;
	public static final boolean ENABLED = true;

	/** 尺寸未知时,音量步进所用的分段数 */
	private static final int VOLUME_SIZE = 15;
	/**
	 * -1 until measured, so before then onDraw draws no unselected bars.
	 */
	private int barCount = -1;
	private Paint paint = new Paint();
	private int selectedColor, unselectedColor;
	private int barWidth, barHeight, barGap;
	private int viewWidth, viewHeight;
	private int paddingLeft;
	private int barStartX;
	private int maxVolume;
	/**
	 * Bar count from the last measured step, or -1 when unknown; syncVolume trusts it only when it
	 * still maps back to the system volume.
	 */
	private static volatile int lastVolume = -1;
	private int streamVolume;
	private int activeBars;
	private AudioManager audioManager;
	private FadeHandler fadeHandler;
	public static final int HIDE_DELAY_MESSAGE = 100;

	public VolumeView(Context context) {
		this(context, null);
	}
    private boolean initialized = false;
	public VolumeView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VolumeView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		barGap = DensityUtil.dpToPx(getContext(), 5);
		barHeight = DensityUtil.dpToPx(getContext(), 16);
		barWidth = DensityUtil.dpToPx(getContext(), 2);
		unselectedColor = ContextCompat.getColor(getContext(), R.color.player_volume_unselected_color);
		selectedColor = ContextCompat.getColor(getContext(), R.color.player_volume_selected_color);
		audioManager = (AudioManager) getContext().getApplicationContext()
				   .getSystemService(Context.AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		fadeHandler = new FadeHandler();
	}
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		scheduleDimensionUpdate();
	}


	/**
	 * Posted so that measurement has run first. A view not yet shown waits for a layout pass
	 * instead, and that listener stays registered, so each later layout recomputes the bars.
	 */
	private void scheduleDimensionUpdate() {
		post(new Runnable() {
			@Override
			public void run() {
				if (isShown()) {
					getVolumeViewDimension();
				} else {
					getVolumeViewDimensionOnLayoutChange();
				}
			}
		});
	}

	private void getVolumeViewDimension() {
		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();
		// With 2 dp bars, 5 dp gaps and a density of 3 (6 px and 15 px), a 300 px width gives
		// 300/21-1 = 13 bars. They fill 13*6+12*15 = 258 px, leaving 21 px on each side; there is
		// always at least 1 bar.
		barCount = Math.max(viewWidth / (barGap + barWidth) - 1, 1);
		barStartX = paddingLeft = (viewWidth - barCount * barWidth - (barCount - 1) * barGap) / 2;
        initialized = true;
	}

	private void getVolumeViewDimensionOnLayoutChange() {
		addOnLayoutChangeListener(new OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
					   int oldBottom) {
				getVolumeViewDimension();
			}
		});
	}
	/**
	 * Reuses the cached bar count only after measuring and while it still matches the real stream
	 * volume. Otherwise it derives bars from the real
	 * stream volume, which picks up changes made outside this view.
	 */
	private void syncVolume() {
		// With maxVolume 15 and 13 bars, a cached 7 bars maps to ceil(8.08)=9. A stream volume of
		// 9 therefore keeps 7 bars, while a volume of 5 set elsewhere gives ceil(4.33)=5 bars.
		streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		if(lastVolume >= 0 && initialized && barsToVolume(lastVolume) == streamVolume) {
			activeBars = lastVolume;
		} else {
			activeBars = volumeToBars(streamVolume);
		}
	}
	public void changeVolume(boolean isIncrease, View mBrightnessLayout) {
		// A pending hide means the view is still up from the previous step, so only the hide is
		// cancelled and the in-memory bar count is kept; otherwise the bars are resynced from the
		// system.
		if (fadeHandler.hasMessages(HIDE_DELAY_MESSAGE)) {
			fadeHandler.removeMessages(HIDE_DELAY_MESSAGE);
		} else {
			syncVolume();
		}
		if(initialized) {
			setFocusable(true);
			setFocusableInTouchMode(true);
			// mBrightnessLayout must be non-null once the view is initialized.
			mBrightnessLayout.animate().alpha(0).setDuration(200).start();
			animate().alpha(1).setDuration(200).start();
		}
		if (isIncrease) {
			if(initialized) {
				// Bars are capped at barCount. When they reach barCount, the exact
				// maximum is written, because the ceil mapping could overshoot.
				activeBars = Math.min(++activeBars, barCount);
				if(activeBars < barCount) {
					streamVolume = barsToVolume(activeBars);
				} else {
					streamVolume = maxVolume;
				}
			} else {
				activeBars += 1;
				streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				streamVolume = Math.min(streamVolume + (int) Math.min(maxVolume / (double) VOLUME_SIZE, 1), maxVolume);
			}
		} else if (initialized) {
			// Decreasing stops at 0 bars, which writes a volume of exactly 0.
			activeBars = Math.max(--activeBars, 0);
			if(activeBars > 0) {
				streamVolume = barsToVolume(activeBars);
			} else {
				streamVolume = 0;
			}
		} else {
			activeBars -= 1;
			streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			streamVolume = Math.max(streamVolume - (int) Math.min(maxVolume / (double) VOLUME_SIZE, 1), 0);
		}
		// FLAG_PLAY_SOUND makes the system play its volume-change tone.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, AudioManager.FLAG_PLAY_SOUND);
		if(initialized) {
			lastVolume = activeBars;
			invalidateBars();
			// The handler fades mBrightnessLayout back in and this view out 1.5 s after the last
			// step; each new step cancels the earlier message first.
			fadeHandler.bind(mBrightnessLayout, this).sendEmptyMessageDelayed(HIDE_DELAY_MESSAGE, 1500);
		} else {
			// Before measurement the bar count has no meaning, so the cache is cleared and the
			// next step rereads the system volume.
			lastVolume = -1;
		}
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setColor(selectedColor);
		// Bars are centred vertically. The first activeBars use the selected colour, and the rest
		// up to barCount use the unselected one.
		for (int i = 0; i < activeBars; i++) {
			canvas.drawRect(barStartX + (barGap + barWidth) * i, (viewHeight - barHeight) / 2, barStartX + (barGap + barWidth) * i + barWidth,
					(viewHeight - barHeight) / 2 + barHeight, paint);
		}
		paint.setColor(unselectedColor);
		for (int i = activeBars; i < barCount; i++) {
			canvas.drawRect(barStartX + (barGap + barWidth) * i, (viewHeight - barHeight) / 2, barStartX + (barGap + barWidth) * i + barWidth,
					(viewHeight - barHeight) / 2 + barHeight, paint);
		}

	}

	private void invalidateBars() {
		invalidate();
	}

	private int volumeToBars(int volume) {
		return (int) Math.ceil(((double) volume) / maxVolume * barCount);
	}
	private int barsToVolume(int bars) {
		return (int) Math.ceil(((double) bars) / barCount * maxVolume);
	}

	/**
	 * The same handler is rebound on each step. It holds both views weakly and, for any message,
	 * fades the show view in and the hide view out.
	 */
	private static class FadeHandler extends Handler {
		WeakReference<View> showView;
		WeakReference<View> hideView;
		public FadeHandler bind(View show, View hide) {
			showView = new WeakReference<View>(show);
			hideView = new WeakReference<View>(hide);
			return this;
		}
		@Override
		public void handleMessage(Message msg) {
			View show = null, hide = null;
			if(showView != null) {
				show = showView.get();
			}
			if(hideView != null) {
				hide = hideView.get();
			}
			if (show != null) {
				show.animate().alpha(1).setDuration(200).start();

			}
			if (hide != null) {
				hide.animate().alpha(0).setDuration(200).start();
			}
		}
	}

}
