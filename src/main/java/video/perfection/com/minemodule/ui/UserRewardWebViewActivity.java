/*
 * Shows a reward web page to a logged-in user, built on BaseWebViewActivity, and connects the page
 * to native features. Numbered messages that reach onCustomMessage do one of three things: open
 * another instance of this screen, start an authorization through LoginDelegate, or start a
 * resource download behind a dialog. Results go back to the page as JavaScript calls. A
 * BooleanEvent triggers getWXAuthorize, and a successful request 359 triggers
 * nativeCallbackBindPhone; both pass their arguments through escapeJs. Download outcomes reach
 * installListener, which closes the dialog and reports to ActionManager.
 */
package video.perfection.com.minemodule.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;

import com.kg.v1.file.Logger2;

import lab.com.commonview.SimpleCommNavUi;
import lab.com.commonview.toast.ToastUtils;
import lab.com.commonview.webview.XWebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import video.perfection.com.commonbusiness.base.BaseWebViewActivity;
import video.perfection.com.commonbusiness.event.BooleanEvent;
import video.perfection.com.commonbusiness.c.ResourceManager;
import video.perfection.com.commonbusiness.c.ResourceManagerProxy;
import video.perfection.com.commonbusiness.ui.PromptDialogHolder;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.commonbusiness.web.WebActivityManager;
import video.perfection.com.minemodule.action.ActionManager;

public class UserRewardWebViewActivity extends BaseWebViewActivity implements
		SimpleCommNavUi.OnBackPressedListener {

	public final static int REQUEST_CODE_LOGIN = 40;
	public final static int REQUEST_CODE_BIND = 41;
	private static final String TAG = "UserRewardWebViewActivity";

	private Dialog installDialog;

	// Set by UserRewardWebViewActivity_ViewBinding; the same views the base class finds itself.
	SimpleCommNavUi mCommonNavUi;
	ProgressBar mProgressBar;
	XWebView mWebView;

	@Override
	protected void onCustomMessage(int msgId, int arg1, int arg2, Object obj,
			Bundle bundle) {
		// Message 1 carries the URL in obj, the type in arg1 and full screen as arg2 == 1. For
		// example, arg1 = 1 and arg2 = 0 first finishes activities from that URL, then opens a
		// screen that is not full screen.
		switch (msgId) {
			case 1:
				startAndRecordFullScreen(this, (String) obj, arg1, arg2 == 1);
				break;
			case 3:
				readIntentArgs();
				break;
			case 6:
				addJsInterface();
				break;
			default:
				break;
		}
	}

	/**
	 * Runs on the main thread because it drives the WebView. The region is sent as openId only
	 * when the event is enabled and the region is non-empty. Otherwise openId is empty, so a
	 * disabled event with region "r1" still calls getWXAuthorize('', extra, package).
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAuthorizeEvent(BooleanEvent event) {
		if (Logger2.isDebug()) {
			Logger2.e(TAG, "AccountAuthorizeEvent openId:" + UserManager
					.getInstance().getRegion() + " nickName:" + UserManager
					.getInstance().getSessionExtra());
		}
		if (event.isEnabled() && !TextUtils.isEmpty(UserManager.getInstance()
				.getRegion()))
			callWxAuthorize(UserManager.getInstance().getRegion(), UserManager
					.getInstance().getSessionExtra(), getPackageName());
		else callWxAuthorize("", UserManager.getInstance().getSessionExtra(), getPackageName
				());
	}

	/**
	 * Below API 19 the script runs through loadUrl with a javascript: URL. From API 19 it runs
	 * through evaluateJavascript, and the page's return value is ignored.
	 */
	private void sendBoundPhone(String phone) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			webView.loadUrl("javascript:nativeCallbackBindPhone('" + escapeJs(phone) + "')");
		} else {
			///sdk >= 19
			webView.evaluateJavascript("javascript:nativeCallbackBindPhone('" + escapeJs(phone) + "')", new
					ValueCallback() {
				@Override
				public void onReceiveValue(Object value) {
					handleResult((String) value);
				}

				public void handleResult(String result) {
				}
			});
		}
	}

	private void callWxAuthorize(String openId, String nickName, String packageName) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			webView.loadUrl("javascript:getWXAuthorize('" + escapeJs(openId) + "','" +
					escapeJs(nickName) + "','" + escapeJs(packageName) + "')");
		} else {
			///sdk >= 19
			webView.evaluateJavascript("javascript:getWXAuthorize('" + escapeJs(openId) + "','" + escapeJs(nickName)
					+ "','" + escapeJs(packageName) + "')", new ValueCallback() {
				@Override
				public void onReceiveValue(Object value) {
					handleResult((String) value);
				}

				public void handleResult(String result) {
				}
			});
		}
	}

	// Escapes a value for use inside a single-quoted JavaScript string literal
	private static String escapeJs(String value) {
		// A null value becomes the text null, which callers wrap in quotes, so the page receives
		// the string 'null' rather than a JavaScript null.
		if (value == null) {
			return "null";
		}
		// Backslashes are doubled first so that the backslashes added for quotes and line breaks
		// are not doubled again; for example, a'b\c becomes a\'b\\c.
		return value.replace("\\", "\\\\").replace("'", "\\'")
				.replace("\n", "\\n").replace("\r", "\\r");
	}

	public void readIntentArgs() {
		LoginDelegate.getInstance().authorizeWeixin(this);
	}

	/**
	 * Acts only while installDialog is showing, so any later or repeated callback does nothing.
	 * Each outcome unregisters the listener and dismisses and clears the dialog. It then either
	 * reports success to ActionManager with true or shows a retry toast.
	 */
	private ResourceManager.ResourceCallback installListener = new ResourceManager.ResourceCallback() {

		@Override
		public void onLoaded(String moduleId) {
			Logger2.d(TAG, "onInstallSucc moduleId:" + moduleId);
			if (installDialog != null && installDialog.isShowing()) {
				if (installListener != null) {
					ResourceManagerProxy.getInstance().remove(installListener);
				}
				installDialog.dismiss();
				installDialog = null;
				ActionManager.getInstance().handlePermissionResult(UserRewardWebViewActivity.this,
						true);
			}
		}

		@Override
		public void onLoadFailed(String moduleId, int errorCode) {
			Logger2.d(TAG, "onInstallErr moduleId:" + moduleId + " errorCode:" + errorCode);
			if (installDialog != null && installDialog.isShowing()) {
				if (installListener != null) {
					ResourceManagerProxy.getInstance().remove(installListener);
				}
				installDialog.dismiss();
				installDialog = null;
				ToastUtils.makeText(UserRewardWebViewActivity.this, "下载失败, 请重试").show();
			}
		}
	};

	/**
	 * The anonymous listener holds a reference to this activity, so it is removed here in case no
	 * load callback has already removed it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (installListener != null) {
			ResourceManagerProxy.getInstance().remove(installListener);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled. Request 1641 reports false to ActionManager. Request 359
		// sends the phone number to the page only when the user info, the user and a non-empty
		// phone number are all present.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1641) {
				ActionManager.getInstance().handlePermissionResult(this, false);
			} else if (requestCode == 359) {
				if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance()
						.getUserInfo().getUser() != null && !TextUtils.isEmpty(UserManager
						.getInstance().getUserInfo().getUser().getPhone())) {
					sendBoundPhone(UserManager.getInstance().getUserInfo().getUser().getPhone());
				}
			}
		}
	}

	/**
	 * The dialog is assigned before the listener is registered, because the listener acts only
	 * while this dialog is showing.
	 */
	public void addJsInterface() {
		installDialog = PromptDialogHolder.getInstance().showDialog(this, "", true);
		ResourceManagerProxy.getInstance().update(installListener);
	}

	/**
	 * Does nothing when no user is logged in, as do all the launchers below.
	 */
	public static void startWithFullScreen(Activity context, String url,
			boolean fullScreen) {
		if (UserManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(context, UserRewardWebViewActivity.class);
			intent.putExtra("webUrl", url);
			intent.putExtra("full_screen", fullScreen);
			context.startActivity(intent);
		}
	}

	public static void start(Activity context, String url) {
		startWithFullScreen(context, url, false);
	}

	/**
	 * With type 1, finishActivitiesFrom(url) runs before the launch. Unlike
	 * startAndRecordFullScreen, this method sets no full_screen extra.
	 */
	public static void startAndRecord(Activity context, String url, int type) {
		if (UserManager.getInstance().isLoggedIn()) {
			if (type == 1) {
				WebActivityManager.getInstance().finishActivitiesFrom(url);
			}
			Intent intent = new Intent(context, UserRewardWebViewActivity.class);
			intent.putExtra("webUrl", url);
			context.startActivity(intent);
		}
	}

	public static void startAndRecordFullScreen(Activity context, String url, int type, boolean fullScreen) {
		if (UserManager.getInstance().isLoggedIn()) {
			if (type == 1) {
				WebActivityManager.getInstance().finishActivitiesFrom(url);
			}
			Intent intent = new Intent(context, UserRewardWebViewActivity.class);
			intent.putExtra("webUrl", url);
			intent.putExtra("full_screen", fullScreen);
			context.startActivity(intent);
		}
	}

	/**
	 * Results arrive in the fragment's onActivityResult, because the fragment starts the activity;
	 * context only builds the Intent.
	 */
	public static void startForResult(Context context, Fragment fragment, String url,
			int requestCode) {
		if (UserManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(context, UserRewardWebViewActivity.class);
			intent.putExtra("webUrl", url);
			fragment.startActivityForResult(intent, requestCode);
		}
	}

	public static void startForResultFromActivity(Activity activity, String url, int requestCode) {
		if (UserManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(activity, UserRewardWebViewActivity.class);
			intent.putExtra("webUrl", url);
			activity.startActivityForResult(intent, requestCode);
		}
	}
}
