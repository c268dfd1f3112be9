/*
 * Binds three views of the reward web page activity into its fields by resource id, and clears
 * them again. The constructor looks up each view under a source view and fails if one is missing
 * or has the wrong type. unbind nulls the fields and may be called only once.
 */
package video.perfection.com.minemodule.ui;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lab.com.commonview.SimpleCommNavUi;
import lab.com.commonview.webview.XWebView;

import video.perfection.com.minemodule.R;

public class UserRewardWebViewActivity_ViewBinding implements Unbinder {
  private UserRewardWebViewActivity activity;

  @UiThread
  public UserRewardWebViewActivity_ViewBinding(UserRewardWebViewActivity activity) {
    // With no source view given, the lookups search the whole window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UserRewardWebViewActivity_ViewBinding(UserRewardWebViewActivity activity, View source) {
    this.activity = activity;

    activity.mCommonNavUi = Utils.findRequiredViewAsType(source, R.id.common_nav_ui, "field 'mCommonNavUi'", SimpleCommNavUi.class);
    activity.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_load_pb, "field 'mProgressBar'", ProgressBar.class);
    activity.mWebView = Utils.findRequiredViewAsType(source, R.id.web_webview, "field 'mWebView'", XWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRewardWebViewActivity activity = this.activity;
    // A second unbind call throws here because the activity reference was already cleared.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mCommonNavUi = null;
    activity.mProgressBar = null;
    activity.mWebView = null;
  }
}
