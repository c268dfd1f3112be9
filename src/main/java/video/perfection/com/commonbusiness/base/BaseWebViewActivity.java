/*
 * Hosts a WebView page: reads the url, title and full-screen flag from the intent, wires the nav
 * bar and progress bar, exposes a JavaScript bridge, writes user cookies for the page's host and
 * loads the placeholder-filtered url. The page's script reaches native code through WebViewInject,
 * which is given an ActivityHandler. That handler dispatches sharing, menu items, dialog state,
 * login and update checks, and passes other codes to onCustomMessage. Back presses go first to web
 * history, then to an open JS dialog, and only then finish the activity.
 */
package video.perfection.com.commonbusiness.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.Logger2;
import com.kg.v1.file.StatusBarUtil;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.AppState;
import com.kg.v1.util.IntentUtils;
import com.kg.v1.util.SystemUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import lab.com.commonview.SimpleCommNavUi;
import lab.com.commonview.webview.XWebView;

import video.perfection.com.commonbusiness.R;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.update.UpdateManager;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.commonbusiness.web.WebActivityManager;
import video.perfection.com.commonbusiness.web.WebViewInject;

public class BaseWebViewActivity extends BaseRxActivity implements SimpleCommNavUi.OnBackPressedListener {
    /**
     * Holds the activity weakly and runs on the main looper, so messages sent from any thread are
     * handled on the UI thread; messages arriving after the activity is collected are logged and
     * dropped.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<BaseWebViewActivity> activityRef;

        ActivityHandler(BaseWebViewActivity parent) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(parent);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseWebViewActivity parent = this.activityRef.get();
            if (parent == null) {
                if (Logger2.isDebug()) {
                    Logger2.d("BaseWebViewActivity", "WorkHandler parent = null");
                }
            } else {
                switch (msg.what) {
                    case 2: {
                        Bundle data = msg.getData();
                        // A shareWay below zero goes to shareToFacebook and any other value to
                        // shareToSina; a missing share bean is ignored.
                        ShareBean shareBean = data.getParcelable("data");
                        if (shareBean != null) {
                            if (shareBean.shareWay < 0) {
                                LoginDelegate.getInstance().shareToFacebook(parent, shareBean);
                            } else {
                                LoginDelegate.getInstance().shareToSina(parent, shareBean);
                            }
                        }
                        return;
                    }
                    case 4: {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            String title = bundle.getString("subtitle");
                            final String url = bundle.getString("url");
                            // Adds a right-side nav item; addMoreMenuItem ignores it unless both
                            // title and url are non-empty.
                            parent.addMoreMenuItem(title, url);
                        }
                        return;
                    }
                    case 5: {
                        // The page reports whether its own dialog is open; back presses and the
                        // menu item then close that dialog instead of doing their usual action.
                        // msg.obj must be a Boolean here, or the unboxing cast throws.
                        parent.jsDialogShowing = (boolean) msg.obj;
                        return;
                    }
                    case 7:
                        LoginDelegate.getInstance().startLoginFrom(parent, "bind_phone_from_my_wallet");
                        return;
                    case 9:
                        parent.checkUpdate();
                        return;
                    default:
                        // Any other code is forwarded with all message fields to onCustomMessage
                        // for subclasses.
                        parent.onCustomMessage(msg.what, msg.arg1, msg.arg2, msg.obj, msg.getData());
                        return;
                }
            }
        }
    }
    public final static String EXTRA_WEB_URL = "webUrl";
    public final static String EXTRA_OPEN_TITLE = "openTitle";
    public final static String EXTRA_FULL_SCREEN = "full_screen";
    private static final String TAG = "BaseWebViewActivity";
    protected XWebView webView;
    protected ProgressBar progressBar;
    protected SimpleCommNavUi navUi;
    protected boolean jsDialogShowing;
    protected String webUrl = null;
    protected String openTitle = null;
    /**
     * Created in onCreate after the first load has started; the JS bridge is given its own
     * separate ActivityHandler.
     */
    protected ActivityHandler messageHandler;
    protected ImageView backImage;
    // 全屏模式
    private boolean fullScreen;

    protected WebViewClient webViewClient = new WebViewClient() {

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.e(TAG, "shouldOverrideUrlLoading url:" + url);
            // Returning false lets the WebView load every navigation itself; the url is only
            // logged.
            return false;
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Logger2.e(TAG, "shouldOverrideUrlLoading url:" + request.getUrl() + " header:" + request.getRequestHeaders());
            return false;
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger2.e(TAG, "onPageFinished url:" + url);
            // The page title replaces the nav title only when no title came from getDefaultTitle
            // or the intent.
            if (navUi != null && view != null && !TextUtils.isEmpty(view.getTitle()) && TextUtils.isEmpty(openTitle)) {
                navUi.setTitle(view.getTitle());
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger2.e(TAG, "onReceivedError error:" + error.toString());
        }


        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    };

    protected WebChromeClient webChromeClient = new WebChromeClient() {
        public void onProgressChanged(WebView view, int progress) {
            progressBar.setVisibility(View.VISIBLE);
            // Progress is raised to at least 10 so the bar shows at once: 5 shows 10 and 40 shows
            // 40, while at 100 the bar is hidden 200 ms later.
            if (progress <= 10) {
                progressBar.setProgress(10);
            } else {
                progressBar.setProgress(progress);
            }
            if (progress >= 100) {
                progressBar.setProgress(100);
                progressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                }, 200);
            }
            super.onProgressChanged(view, progress);
        }
    };

    /**
     * Full-screen layout: hides the nav bar, shows a floating back button, and moves it and the
     * progress bar down by the status bar height. This is a separate method from BaseRxActivity's
     * private onShown, which still shows the engineer tip.
     */
    protected void onShown() {
        if (backImage == null) {
            backImage = (ImageView) this.findViewById(R.id.title_back_img_simple_mode);
        }

        backImage.setVisibility(View.VISIBLE);
        navUi.setVisibility(View.GONE);
        ((ViewGroup.MarginLayoutParams) progressBar.getLayoutParams()).topMargin = DisplayUtil.getStatusBarHeight(this);
        ((ViewGroup.MarginLayoutParams) backImage.getLayoutParams()).topMargin = DisplayUtil.getStatusBarHeight(this);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views must exist before getTag looks them up, readIntentArgs must run
        // before getTag uses openTitle and fullScreen, and the JS interface is added before the
        // first load so the page can see it.
        setContentView(R.layout.base_webview_activity_ui);
        ButterKnife.bind(this);
        readIntentArgs();
        getTag();
        addJsInterface();
        loadPageUrl(this.webUrl);
        messageHandler = new ActivityHandler(this);
        // Registered under the filtered url that loadPageUrl stored, the same key onDestroy
        // removes.
        WebActivityManager.getInstance().addActivity(webUrl, this);
    }

    private void readIntentArgs() {
        Intent intent = getIntent();
        this.webUrl = IntentUtils.safeGetString(intent, EXTRA_WEB_URL);
        // A non-empty getDefaultTitle from a subclass wins over the intent's title.
        openTitle = !TextUtils.isEmpty(getDefaultTitle()) ? getDefaultTitle() : IntentUtils.safeGetString(intent, EXTRA_OPEN_TITLE);
        fullScreen = IntentUtils.safeGetBoolean(intent, EXTRA_FULL_SCREEN, false);
    }

    /**
     * Like onShown, this protected method is separate from BaseRxActivity's private getTag, which
     * dismisses the engineer tip.
     */
    protected void getTag() {
        navUi = (SimpleCommNavUi) this.findViewById(R.id.common_nav_ui);
        progressBar = (ProgressBar) this.findViewById(R.id.web_load_pb);
        webView = (XWebView) this.findViewById(R.id.web_webview);
        StatusBarUtil.apply(this, true);
        navUi.setDivider(Color.parseColor("#43a89696"), DensityUtil.dip2px(AppState.getContext(), 0.5f));
        navUi.setTitleStyle(Color.WHITE, 16);
        navUi.setOnBackPressedLiatener(this);
        progressBar.setMax(100);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        if (!TextUtils.isEmpty(openTitle)) {
            navUi.setTitle(openTitle);
        }
        if (fullScreen) {
            onShown();
        }
    }

    private void addJsInterface() {
        if (webView != null) {
            // getJsInterfaceName lets subclasses change the object name the page's script uses to
            // reach the bridge.
            webView.addJavascriptInterface(new WebViewInject(new ActivityHandler(this)), getJsInterfaceName());
        }
    }

    private void loadPageUrl(String webUrl) {
        // filterUrl may finish the activity and return null for an empty url; cookies are synced
        // from the unfiltered argument, and syncCookies uses only its scheme and authority.
        this.webUrl = filterUrl(webUrl);
        syncCookies(this, webUrl);
        if (webView != null) {
            webView.loadUrl(this.webUrl);
        }
    }

    protected String getDefaultTitle() {
        return "";
    }

    private void addMoreMenuItem(String title, final String url) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url) && navUi != null) {

            View item = navUi.addRightView(this, R.layout.common_nav_more_txt_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While a JS dialog is open the item closes it; otherwise the url goes to
                    // onCustomMessage with code 1.
                    if (jsDialogShowing) {
                        closeJsDialog2();
                    } else {
                        onCustomMessage(1, 0, 0, url, null);
                    }
                }
            });
            TextView txtTime = (TextView) item.findViewById(R.id.nav_item_more_txt);
            txtTime.setText(title);
            return;
        }
    }

    private void closeJsDialog2() {
        // Below API 19 evaluateJavascript is unavailable, so the call goes through a javascript:
        // url; the result is ignored either way.
        if (Build.VERSION.SDK_INT < 19) {
            webView.loadUrl("javascript:closeJsDialog()");
        } else {
            webView.evaluateJavascript("javascript:closeJsDialog()", new ValueCallback<String>() {

                @Override
                public void onReceiveValue(String value) {

                }

            });
        }
    }

    protected String getJsInterfaceName() {
        return "NativeFunction";
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
        WebActivityManager.getInstance().removeActivity(webUrl);
    }

    @Override
    public void onBackPressed() {
        // When handleGoBack returns true nothing more happens; otherwise an open JS dialog is
        // closed, and only when neither applies does the activity finish with RESULT_OK.
        if (webView.handleGoBack()) {

        } else {
            if (jsDialogShowing) {
                closeJsDialog2();
            } else {
                setResult(RESULT_OK);
                this.finish();
            }
        }
    }

    protected void onCustomMessage(int what, int arg1, int arg2, Object obj, Bundle bundle) {
    }

    public String filterUrl(String webUrl) {
        if (TextUtils.isEmpty(webUrl)) {
            this.finish();
            return null;
        } else {
            // Drops query parameters whose value is a {word} placeholder. The first pass removes
            // &name={x} pairs, the second turns a leading ?name={x}& into ?, and the third removes
            // a lone ?name={x}. For example, page?a={uid}&b=1&c={tok} becomes page?a={uid}&b=1 and
            // then page?b=1.
            String url = webUrl.replaceAll("[&].[^&]*=\\{\\w+\\}", "");
            url = url.replaceAll("[?].[^&]*=\\{\\w+\\}&", "?");
            url = url.replaceAll("[?].[^&]*=\\{\\w+\\}", "");
            return url;
        }
    }

    private void checkUpdate() {
        UpdateManager.getInstance().checkAndShow(this, false, null);
    }

    public void syncCookies(Context context, String url) {
        try {
            if (Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.createInstance(context);
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 30);
            String cookie = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.getDefault()).format(calendar.getTime()) + " GMT";
            String host = Uri.parse(url).getScheme() + "://" + Uri.parse(url).getAuthority();
            cookieManager.setCookie(host, String.format("userId=%s;expires=%s", UserManager.getInstance().getUserId2(), cookie));
            cookieManager.setCookie(host, String.format("udid=%s;expires=%s", SystemUtil.getUuid(context), cookie));
            cookieManager.setCookie(host, String.format("token=%s;expires=%s", UserManager.getInstance().getToken(), cookie));
            if (Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
