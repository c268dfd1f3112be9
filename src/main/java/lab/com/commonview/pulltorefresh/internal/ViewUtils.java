package lab.com.commonview.pulltorefresh.internal;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class ViewUtils {

	/**
	 * Post the Runnable to be re-run when the View is in the next animation frame.
	 * 
	 * @param view - View to use
	 * @param runnable - Runnable to be ran.
	 */
	public static void postOnAnimationCompat(View view, Runnable runnable) {
		if (Build.VERSION.SDK_INT >= 16) {
			ViewApi16Impl.postOnAnimation(view, runnable);
		} else {
			// Before API 16 the call posts after 16 ms, since 1000/60 truncates, which is about
			// one frame at 60 Hz.
			view.postDelayed(runnable, 1000 / 60);
		}
	}

	@SuppressWarnings("deprecation")
	public static void setBackgroundCompat(View view, Drawable d) {
		if (Build.VERSION.SDK_INT >= 16) {
			ViewApi16Impl.setBackground(view, d);
		} else {
			view.setBackgroundDrawable(d);
		}
	}
	
	public static void setLayerTypeCompat(View view, int layerType) {
		// Below API 11 the layer type is left unchanged and nothing is reported.
		if (Build.VERSION.SDK_INT >= 11) {
			ViewApi11Impl.setLayerType(view, layerType);
		}
	}
		
	/**
	 * The newer View calls sit in nested classes reached only after the SDK check.
	 */
	@TargetApi(16)
	static class ViewApi16Impl {
		public static void postOnAnimation(View view, Runnable runnable) {
			view.postOnAnimation(runnable);
		}

		public static void setBackground(View v, Drawable d) {
			v.setBackground(d);
		}
	}
	
	@TargetApi(11)
	static class ViewApi11Impl {
		public static void setLayerType(View view, int layerType) {
			view.setLayerType(layerType, null);
		}
	}

}
