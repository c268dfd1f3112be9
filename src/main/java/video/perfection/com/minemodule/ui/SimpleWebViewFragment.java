/*
 * Shows one web page inside a fragment. onCreate reads the URL, an optional title and a hide-title
 * flag from the arguments, and onContentViewCreated finds the progress bar and WebView and
 * installs the clients. onViewCreated uses webView to load the URL, so it relies on
 * onContentViewCreated having run first. The page client fills the navigation title from the page
 * only when no title was passed in, and the chrome client drives the progress bar unless the title
 * is hidden. On view destruction all cookies are removed, the clients are detached, and the
 * WebView is taken out of its parent and destroyed.
 */
package video.perfection.com.minemodule.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.IntentUtils;
import com.kg.v1.util.StringUtils;

import video.perfection.com.commonbusiness.base.CommonActivityFragment;
import video.perfection.com.minemodule.R;

public class SimpleWebViewFragment extends CommonActivityFragment {

  /**
   * Argument keys read in onCreate; callers put these into the fragment's arguments bundle.
   */
  public static final String KEY_HIDE_TITLE = "hideTitle";
  public static final String KEY_WEB_URL = "webUrl";
  public static final String KEY_OPEN_TITLE = "openTitle";

  private static final String TAG = "SimpleWebViewActivity";

  private boolean hideTitle;
  private String webUrl = null;
  /**
   * Title from the arguments; when it is empty, onPageFinished fills it once from the loaded
   * page's own title.
   */
  private String openTitle = null;

  private ProgressBar progressBar;
  private WebView webView;

  /**
   * Both overloads route through shouldOverrideUrl, so older and newer platform levels take the
   * same decision.
   */
  private WebViewClient webViewClient = new WebViewClient() {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return shouldOverrideUrl(url);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return shouldOverrideUrl(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
      return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public void onPageFinished(WebView view, String s) {
      super.onPageFinished(view, s);
      if (Logger2.isDebug()) {
        Logger2.e(TAG, "onPageFinished url:" + s);
      }
      if (view != null) {
        // A caller-supplied title always wins; after the first fill openTitle is non-empty, so
        // later pages keep that title.
        if (!TextUtils.isEmpty(view.getTitle()) && TextUtils.isEmpty(openTitle)) {
          openTitle = view.getTitle();
          if (navUi != null) {
            navUi.setTitle(StringUtils.nullToEmpty(openTitle));
          }
        }
      }
    }
  };

  private WebChromeClient webChromeClient = new WebChromeClient() {
    @Override
    public void onReceivedTitle(WebView view, String title) {
      if (Logger2.isDebug()) {
        Logger2.e(TAG, "onReceivedTitle title:" + title);
      }
      if (!TextUtils.isEmpty(title)) {
        if (title.toLowerCase().contains("error")) {
        }
      }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      if (hideTitle) {
        return;
      }
      progressBar.setVisibility(View.VISIBLE);
      // Progress is floored at 10 so the bar looks started even at 0 to 10 percent: 3 shows as 10,
      // 45 shows as 45, and at 100 the bar is hidden.
      if (newProgress <= 10) {
        progressBar.setProgress(10);
      } else {
        progressBar.setProgress(newProgress);
      }
      if (newProgress == 100) {
        progressBar.setVisibility(View.GONE);
      }
      super.onProgressChanged(view, newProgress);
    }
  };

  private DownloadListener downloadListener = new DownloadListener() {
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
      // Any failure, such as no app able to handle the URI, is swallowed, so a download link does
      // nothing instead of crashing the screen.
      try {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
      } catch (Throwable ignore) {
      }
    }
  };

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    hideTitle = IntentUtils.safeGetBoolean(bundle, KEY_HIDE_TITLE, false);
    webUrl = IntentUtils.safeGetString(bundle, KEY_WEB_URL);
    openTitle = IntentUtils.safeGetString(bundle, KEY_OPEN_TITLE);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    loadUrl(webUrl);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (null != webView) {
      webView.onResume();
    }
  }

  @Override
  public void onPause() {
    // The WebView is paused before the fragment's own pause, the reverse of onResume, where it
    // resumes after super.
    if (null != webView) {
      webView.onPause();
    }
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cookies are cleared before destroy because clearCookies also detaches the clients and clears
    // the cache through webView, which destroyWebView then releases.
    clearCookies();
    destroyWebView();
  }

  @Override
  protected void onContentViewCreated(View container) {
    progressBar = container.findViewById(R.id.common_web_load_pb);
    webView = container.findViewById(R.id.common_webview);
    progressBar.setMax(100);
    configureWebView(webView);

    if (hideTitle) {
      progressBar.setVisibility(View.GONE);
    } else {
      progressBar.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void initContent() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.common_webview_ui;
  }

  @Override
  public boolean handleBackPressed() {
    // Returns true to consume the back press while page history remains; false lets the host
    // handle it, for example by closing the screen.
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
      //Back键交给WebView处理
      return true;
    }
    return false;
  }

  private void loadUrl(String url) {
    // With hideTitle set the whole navigation bar is hidden, not just its text.
    if (hideTitle) {
      if (navUi != null) {
        navUi.setVisibility(View.GONE);
      }
    } else {
      if (navUi != null) {
        navUi.setVisibility(View.VISIBLE);
        navUi.setTitle(StringUtils.nullToEmpty(openTitle));
      }
    }
    webView.loadUrl(url);
  }

  /**
   * Returning false makes the WebView load every link itself inside this fragment rather than
   * handing it to another app.
   */
  private boolean shouldOverrideUrl(String url) {
    return false;
  }

  private void configureWebView(WebView webView) {
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebChromeClient(webChromeClient);
    webView.setWebViewClient(webViewClient);
    webView.setDownloadListener(downloadListener);
  }

  private void clearCookies() {
    // Newer releases use the asynchronous removeAllCookies and flush it to storage; older ones
    // remove cookies through CookieSyncManager and sync to persist the removal.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      CookieManager.getInstance().removeAllCookies(null);
      CookieManager.getInstance().flush();
    } else {
      CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(getContext());
      cookieSyncMngr.startSync();
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.removeAllCookie();
      cookieManager.removeSessionCookie();
      cookieSyncMngr.stopSync();
      cookieSyncMngr.sync();
    }

    // Detaching the clients stops page callbacks from reaching this fragment while it is torn
    // down.
    if (webView != null) {
      webView.setWebChromeClient(null);
      webView.setWebViewClient(null);
      webView.getSettings().setJavaScriptEnabled(false);
      webView.clearCache(true);
    }
  }

  private void destroyWebView() {
    if (webView != null) {
      // The WebView is detached from its parent before destroy, since destroy is meant for a
      // WebView no longer in the view tree.
      ViewParent parent = webView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(webView);
      }
      webView.stopLoading();
      webView.clearHistory();
      webView.clearView();
      webView.removeAllViews();

      // Hiding and destroying are guarded so a failure here is only logged and does not break view
      // teardown.
      try {
        webView.setVisibility(View.GONE);
        webView.destroy();
      } catch (Exception e) {
        Logger2.e(TAG, "destroyWebview destroyError");
      }
    }
  }
}
