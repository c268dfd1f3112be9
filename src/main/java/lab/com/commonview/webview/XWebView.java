/*
 * WebView that turns on JavaScript and DOM storage when constructed and offers one-step in-page
 * back navigation.
 */
package lab.com.commonview.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 开启js的WebView，处理页面内返回
 */
public class XWebView extends WebView {

    public XWebView(Context context) {
        this(context, null);
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * 能在页面内后退时后退并返回true
     */
    public boolean handleGoBack() {
        // Returns false when there is no history; the caller then handles back itself.
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }
}
