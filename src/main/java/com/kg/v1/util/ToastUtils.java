/*
 * Shows toasts from any thread by posting the text to a handler on the main Looper, whose callback
 * is this class. Each show method builds a Message with the text in obj and the Toast duration in
 * what. handleMessage then shows a plain Toast, or a full-width top banner built by createToast
 * when arg1 is 1, but only when notifications are enabled for the app.
 */
package com.kg.v1.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationManagerCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.kg.v1.file.Logger2;

import java.lang.reflect.Field;

import video.perfection.com.commonbusiness.R;

public final class ToastUtils implements Handler.Callback {

	/**
	 * Built in the static initializer, so AppState's main handler must exist when this class is
	 * first loaded.
	 */
	private static final Handler uiHandler;

	private ToastUtils() {
	}

	@Override
	public boolean handleMessage(Message msg) {
		// When app notifications are turned off, the message is consumed and nothing is shown.
		if(areNotificationsEnabled(AppState.getContext())){
			if (msg.arg1 == 1) {
				showCustomToast(AppState.getContext(), (CharSequence) msg.obj);
			} else {
				// what holds Toast.LENGTH_SHORT or LENGTH_LONG and is passed straight to makeText.
				Toast.makeText(AppState.getContext(), (CharSequence) msg.obj, msg.what).show();
			}
		}
		return true;
	}

	static {
		uiHandler = HandlerUtils.createHandlerFrom(AppState.getMainHandler(), new ToastUtils());
	}

	private static void postMessage(CharSequence message, int what) {
		// obtain leaves arg1 at 0, so these messages take the plain-toast branch.
		Message msg = Message.obtain(uiHandler, what, message);
		msg.sendToTarget();
	}

	public static void showShortRes(int msgId) {
		// getText keeps any styling in the resource text, while the format variants use getString
		// and return plain text.
		postMessage(AppState.getContext().getText(msgId), Toast.LENGTH_SHORT);
	}

	public static void showLongRes(int msgId) {
		postMessage(AppState.getContext().getText(msgId), Toast.LENGTH_LONG);
	}

	public static void showShortResFormat(int formatId, Object... args) {
		String text = AppState.getContext().getString(formatId, args);
		postMessage(text, Toast.LENGTH_SHORT);
	}

	public static void showLongResFormat(int formatId, Object... args) {
		String text = AppState.getContext().getString(formatId, args);
		postMessage(text, Toast.LENGTH_LONG);
	}

	public static void showShort(CharSequence text) {
		postMessage(text, Toast.LENGTH_SHORT);
	}

	public static void showLong(CharSequence text) {
		postMessage(text, Toast.LENGTH_LONG);
	}

	public static void showShortFormat(String format, Object... args) {
		// String.format uses the default locale, so numbers follow the device's formatting.
		String text = String.format(format, args);
		postMessage(text, Toast.LENGTH_SHORT);
	}

	public static void showLongFormat(String format, Object... args) {
		String text = String.format(format, args);
		postMessage(text, Toast.LENGTH_LONG);
	}

	@Deprecated
	public static void showStyled(@NonNull CharSequence text) {
		Message msg = Message.obtain(uiHandler, Toast.LENGTH_SHORT, text);
		// arg1 set to 1 selects showCustomToast in handleMessage, and the duration is fixed at
		// short.
		msg.arg1 = 1;
		msg.sendToTarget();
	}

	@Deprecated
	public static void showStyledRes(@StringRes int resId) {
		showStyled(AppState.getContext().getString(resId));
	}

	private static void showCustomToast(@NonNull Context context, @NonNull CharSequence message) {
		// Uses white text on a fixed background color and pins the toast to the top across the
		// full width.
		final Toast toast = createToast(context, message, null, Color.WHITE, Color.parseColor("#EF693E"), Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
		try {
			// Reflection reaches the toast's internal window parameters, the mParams field of its
			// mTN object, to change the window animation. If a field lookup throws, the Throwable
			// is logged and show is never reached, so nothing appears.
			Field field = Toast.class.getDeclaredField("mTN");
			field.setAccessible(true);
			Object fieldObject = field.get(toast);
			field = fieldObject.getClass().getDeclaredField("mParams");
			if (null != field) {
				field.setAccessible(true);
				Object tnParamsObject = field.get(fieldObject);
				if (tnParamsObject instanceof WindowManager.LayoutParams) {
					WindowManager.LayoutParams params = (WindowManager.LayoutParams) tnParamsObject;
					params.windowAnimations = -1;
				}
			}
			// Reads the same parameters again, so the animation finally in effect is this style
			// resource, not the -1 set above.
			Object hiddenParams = getHiddenField(fieldObject, "mParams");
			if (hiddenParams instanceof WindowManager.LayoutParams) {
				WindowManager.LayoutParams params = (WindowManager.LayoutParams) hiddenParams;
				params.windowAnimations = R.style.setting_tip_window_enter_exit_anim;
			}
			toast.show();
		} catch (Throwable t) {
			Logger2.d("Toast", "t=" + t);
		}
	}

	public static Toast createToast(
			@NonNull Context context,
			@NonNull CharSequence msg,
			Drawable leftIcon,
			@ColorInt int textColor,
			@ColorInt int backgroundColor, int setDuration) {
		final Toast toast = new Toast(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent. The text and its color go to the toast_text view, and the
		// background color goes to the whole root view.
		View view = inflater.inflate(R.layout.pv_toast_tip_ly, null);
		TextView tv = (TextView) view.findViewById(R.id.toast_text);
		tv.setTextColor(textColor);
		view.setBackgroundColor(backgroundColor);
		tv.setText(msg);
		toast.setView(view);
		toast.setDuration(setDuration);
		return toast;
	}


	// 反射获取隐藏属性的字段值
	private static Object getHiddenField(Object instance, String fieldName) throws NoSuchFieldException, IllegalAccessException {
		// getDeclaredField searches only the object's own runtime class, not its superclasses, and
		// throws rather than returning null when the field is absent.
		Field field = instance.getClass().getDeclaredField(fieldName);
		Object obj = null;
		if (field != null) {
			field.setAccessible(true);
			obj = field.get(instance);
		}
		return obj;
	}

	public static boolean areNotificationsEnabled(Context context) {
		// Reports the app-level notification setting, which handleMessage uses as the gate for
		// every toast.
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}
}
