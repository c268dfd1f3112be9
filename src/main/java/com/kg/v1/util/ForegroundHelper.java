/*
 * Tells whether the app is in the foreground and whether a given activity is on top, and checks
 * CPU bitness. From Lollipop on, foreground comes from a static flag kept by a lifecycle tracker,
 * so registerLifecycle must be called with the Application first. On older releases it compares
 * the top task's package with AppState.packageName.
 */
package com.kg.v1.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.kg.v1.file.Logger2;

import java.util.List;

@SuppressWarnings("deprecation")
public class ForegroundHelper {

	public static boolean isAppOnForeground(Context context) {
		boolean result = false;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // use activity lifecycle
			// The flag follows the most recent resume or pause. It stays false until
			// registerLifecycle has run and an activity has resumed.
			result = ActivityLifecycleTracker.isAnyActivityResumed();
		} else { // use old method
			ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			String[] topPackages = getTopPackage(activityManager);
			if (topPackages != null && topPackages.length > 0) {
				for (String packageName : topPackages) {
					if (TextUtils.equals(AppState.packageName, packageName)) {
						result = true;
						break;
					}
				}
			}
		}

		if (Logger2.isDebug()) {
			Logger2.d("ActivityLifecycle", "isAppOnForeground  = " + result);
		}

		return result;
	}

	/**
	 * Asks only for the top task. Any failure, such as an empty list or a null topActivity, yields
	 * null, which the caller treats as not in the foreground.
	 */
	private static String[] getTopPackage(ActivityManager am) {
		String[] topPackages = null;
		try {
			List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
			ActivityManager.RunningTaskInfo info = tasks.get(0);
			ComponentName component = info.topActivity;
			topPackages = new String[]{component.getPackageName()};
		} catch (Exception e) {
		}
		return topPackages;
	}

	public static boolean isTopActivity(Context context, ComponentName topActivity) {
		try {
			ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			if (activityManager != null) {
				List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
				// Compares the whole component, package and class, so another activity of the same
				// app on top gives false. An empty list or a SecurityException also gives false.
				if (!list.isEmpty() && topActivity.equals(list.get(0).topActivity)) {
					return true;
				}
			}
		} catch (SecurityException e) {
		}
		return false;
	}

	public static void registerLifecycle(@NonNull Application application) {
		// Nothing is registered on older releases, because isAppOnForeground reads the task list
		// there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // use activity lifecycle
			ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
			application.registerActivityLifecycleCallbacks(tracker);
		}
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public static class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

		private static final String TAG = "ActivityLifecycle";
		/**
		 * Static, so it is shared by all tracker instances. It is set on every resume and cleared
		 * on every pause, so it reads false between one activity pausing and the next resuming.
		 */
		private static boolean resumed = false;

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			if (Logger2.isDebug()) {
				Logger2.d(TAG, "onActivityCreated " + activity.getComponentName());
			}
		}

		@Override
		public void onActivityStarted(Activity activity) {
			if (Logger2.isDebug()) {
				Logger2.d(TAG, "onActivityStarted " + activity.getComponentName());
			}
		}

		@Override
		public void onActivityResumed(Activity activity) {
			resumed = true;
			if (Logger2.isDebug()) {
				Logger2.d(TAG, "onActivityResumed " + activity.getComponentName());
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			resumed = false;
			if (Logger2.isDebug()) {
				Logger2.d(TAG, "onActivityPaused " + activity.getComponentName());
			}
		}

		@Override
		public void onActivityStopped(Activity activity) {
			if (Logger2.isDebug()) {
				Logger2.d(TAG, "onActivityStopped " + activity.getComponentName());
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			if (Logger2.isDebug()) {
				Logger2.d(TAG, "onActivitySaveInstanceState " + activity.getComponentName());
			}
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			if (Logger2.isDebug()) {
				Logger2.d(TAG, "onActivityDestroyed " + activity.getComponentName());
			}
		}

		public static boolean isAnyActivityResumed() {
			return resumed;
		}
	}

	public static int activityCount = 0;

	/**
	 * From Marshmallow on, Process.is64Bit reports whether this process runs as 64-bit. On earlier
	 * releases Build.CPU_ABI is compared with the three 64-bit ABI names.
	 */
	public static boolean is64BitCpu() {
		String cpuAbi = Build.CPU_ABI;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return Process.is64Bit();
		} else {
			return TextUtils.equals(cpuAbi, "arm64-v8a") || TextUtils.equals(cpuAbi, "x86_64") || TextUtils.equals(cpuAbi, "mips64");
		}
	}
}
