/*
 * Serves as the JavaScript bridge object for a WebView. Most methods annotated with
 * @JavascriptInterface turn a page call into a Message with one of the MSG_ codes and post it to
 * the Handler given to the constructor. The Handler's owner then performs the native action on the
 * Handler's own thread. getNativePublicParams instead returns its answer directly to the page as a
 * string. The one-argument setNativeSubtitle does nothing.
 */
package video.perfection.com.commonbusiness.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.webkit.JavascriptInterface;

import com.kg.v1.file.Logger2;
import com.kg.v1.request.RequestParams;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import video.perfection.com.commonbusiness.model.ShareBean;

public class WebViewInject {

    private static final String TAG = "WebViewInject";
    /**
     * This is the Bundle key under which share messages carry their ShareBean parcelable. The
     * receiver must read the bean with this same key.
     */
    public static final String DATA_KEY = "data";

    private Handler handler;

    public WebViewInject(Handler handler) {
        this.handler = handler;
    }

    /**
     * These are the message codes the Handler receives in Message.what, one for each kind of
     * native action a page can request.
     */
    public static final int MSG_START_ACTIVITY = 1;
    public static final int MSG_SHARE = 2;
    /**
     * js调用了微信授权登录接口
     */
    public static final int MSG_WX_AUTHORIZE = 3;
    public static final int MSG_SUBTITLE = 4;

    /**
     * webview蒙层弹出状态
     */
    public static final int MSG_OVERLAY = 5;

    /**
     * 上传视频
     */
    public static final int MSG_UPLOAD_VIDEO = 6;
    /**
     * 绑定手机号
     */
    public static final int MSG_BIND_PHONE = 7;


    public static final int MSG_CHECK_UPDATE = 9;

    /**
     * 无
     */
    public static final int FLAG_NONE = 0;

    /**
     * 全屏翻转
     */
    public static final int FLAG_FULL_SCREEN = 1;

    @JavascriptInterface
    public void startNativeActivity(String activityIndex, boolean needFullScreen) {
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "startNativeActivity url:" + activityIndex + " needFullScreen = " + needFullScreen);
        }
        if (handler != null) {
            Message message = handler.obtainMessage(MSG_START_ACTIVITY);
            message.obj = activityIndex;
            message.arg1 = FLAG_NONE;
            message.arg2 = needFullScreen ? FLAG_FULL_SCREEN : FLAG_NONE;
            handler.sendMessage(message);
        }
    }

    /**
     * 按flag执行跳转相关界面
     *
     * @param activityIndex
     * @param flag
     */
    @JavascriptInterface
    public void startNativeActivity(String activityIndex, int flag) {
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "startNativeActivity url:" + activityIndex + ",flag = " + flag);
        }
        if (handler != null) {
            Message message = handler.obtainMessage(MSG_START_ACTIVITY);
            message.obj = activityIndex;
            message.arg1 = flag;
            handler.sendMessage(message);
        }
    }

    @JavascriptInterface
    public void shareWebPage(String title, String description, String imgUrl, String webUrl, String shareFrom, int shareWay) {

        if (Logger2.isDebug()) {
            Logger2.i(TAG, "shareWebPage title:" + title + " description:" + description + " imgUrl:" + imgUrl + " webUrl:" + webUrl + " shareFrom:" + shareFrom + " shareWay:" + shareWay);
        }
        ShareBean shareBean = new ShareBean();
        shareBean.shareTitle = title;
        shareBean.shareContent = description;
        shareBean.shareThumbUrl = imgUrl;
        shareBean.shareWebUrl = webUrl;
        shareBean.page = Integer.valueOf(shareFrom);
        shareBean.from = Integer.valueOf(shareFrom);
        shareBean.shareWay = shareWay;
        shareBean.shareType = 2;
        // The message is obtained without a target, and handler.sendMessage attaches the handler
        // before queueing it.
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA_KEY, shareBean);
        message.setData(bundle);
        message.what = MSG_SHARE;
        handler.sendMessage(message);
    }

    /**
     * @param url 跳转地址
     */
    @JavascriptInterface
    public void startNativeActivity(String url) {
        if (Logger2.isDebug()) {
            Logger2.d(TAG, "startNativeActivity url:" + url);
        }
        startNativeActivity(url, FLAG_NONE);
    }

    /**
     * @param name 字幕名字
     * @param url  字幕地址
     */
    @JavascriptInterface
    public void setNativeSubtitle(String name, String url) {
        if (Logger2.isDebug()) {
            Logger2.i(TAG, "setNativeSubtitle name:" + name + " url:" + url);
        }
        if (handler != null) {
            // The receiver reads the name under "subtitle" and the address under "url".
            Message message = handler.obtainMessage(MSG_SUBTITLE);
            Bundle bundle = new Bundle();
            bundle.putString("subtitle", name);
            bundle.putString("url", url);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    @JavascriptInterface
    public void setNativeSubtitle(String subtitle) {
    }

    /**
     * 跳转到原生绑定手机号码页面
     */
    @JavascriptInterface
    public void bindPhone() {
        if (Logger2.isDebug()) {
            Logger2.i(TAG, "bindPhone");
        }
        if (handler != null) {
            Message message = handler.obtainMessage(MSG_BIND_PHONE);
            handler.sendMessage(message);
        }

    }

    /**
     * 跳转到原生上传视频页面
     */
    @JavascriptInterface
    public void startVideoUploadActivity() {
        if (Logger2.isDebug()) {
            Logger2.i(TAG, "startVideoUploadActivity");
        }
        if (handler != null) {
            Message message = handler.obtainMessage(MSG_UPLOAD_VIDEO);
            handler.sendMessage(message);
        }

    }

    @JavascriptInterface
    public void shareImg(String money, String downLoadZxingUrl) {
        if (Logger2.isDebug()) {
            Logger2.e(TAG, "shareWebPage money:" + money + ", downLoadZxingUrl = " + downLoadZxingUrl);
        }
        ShareBean shareBean = new ShareBean();
        shareBean.gravity = Gravity.CENTER;
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("money", money);
            mJSONObject.put("bitmap", downLoadZxingUrl);
            shareBean.extra = mJSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        shareBean.shareWay = -1;
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA_KEY, shareBean);
        message.setData(bundle);
        message.what = MSG_SHARE;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void requestWxAuthorize() {
        if (Logger2.isDebug()) {
            Logger2.i(TAG, "requestWxAuthorize");
        }
        Message message = handler.obtainMessage(MSG_WX_AUTHORIZE);
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void setDialogOverlayStatus(boolean isOverlay) {
        if (Logger2.isDebug()) {
            Logger2.i(TAG, "setDialogOverlayStatus isOverlay:" + isOverlay);
        }
        Message message = handler.obtainMessage(MSG_OVERLAY);
        // The boolean is boxed into obj, so the receiver gets a Boolean.
        message.obj = isOverlay;
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public String getNativePublicParams() {
        Map map = RequestParams.getInstance().getParams();
        if (Logger2.isDebug()) {
            Logger2.i(TAG, "getNativePublicParams map:" + new JSONObject(map).toString());
        }
        return null == map ? "" : new JSONObject(map).toString();
    }

    /**
     * 检测更新
     */
    @JavascriptInterface
    public void checkPackageUpdate() {
        if (handler != null) {
            Message message = handler.obtainMessage(MSG_CHECK_UPDATE);
            handler.sendMessage(message);
        }
    }
}
