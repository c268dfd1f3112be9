/*
 * Reads the ShareBean in onCreate, maps its shareWay to a platform and starts the share with
 * itself as listener. The SDK's answer comes back through onActivityResult. Each final callback
 * reports a share_result event, may show a toast and post a ShareResultEvent, then closes the
 * screen. A missing bean or unknown way closes the screen at once.
 */
package video.perfection.com.minemodule.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import lab.com.commonview.toast.CommonToast;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.event.ShareResultEvent;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.UmengManager;

/**
 * A screen without a view that hands the "share_bean" extra to the platform picked by its
 * shareWay, reports the outcome and closes.
 */
public class ShareProxyActivity extends Activity implements ShareResultListener {

    /**
     * Set once in onCreate; the callbacks that read it run only after a share started with a
     * non-null bean.
     */
    private ShareBean shareBean;

    /**
     * Ways 12, 11 and 13 are the WeChat, Moments and QQ shares started from other entries; they
     * are counted as ways 0, 1 and 2. Every other way is reported as it is.
     */
    public static int convertShareWay(int shareWay) {
        switch (shareWay) {
            case 12:
                return 0;
            case 11:
                return 1;
            case 13:
                return 2;
            default:
                return shareWay;
        }
    }

    /**
     * Ways are normalized first, so 12 and 0 both give WEIXIN; after that 0 to 4 map to WeChat,
     * Moments, QQ, Qzone and Sina, and anything else gives null.
     */
    static SHARE_MEDIA toPlatform(int shareWay) {
        switch (convertShareWay(shareWay)) {
            case 0:
                return SHARE_MEDIA.WEIXIN;
            case 1:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case 2:
                return SHARE_MEDIA.QQ;
            case 3:
                return SHARE_MEDIA.QZONE;
            case 4:
                return SHARE_MEDIA.SINA;
            default:
                return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareBean = getIntent().getParcelableExtra("share_bean");
        SHARE_MEDIA platform = shareBean == null ? null : toPlatform(shareBean.shareWay);
        // A missing bean or unmapped way ends the screen with no share, toast, event or statistic.
        if (platform == null) {
            finish();
            return;
        }
        UmengManager.getInstance().share(this, platform, shareBean.shareTitle, shareBean.shareContent,
                shareBean.shareWebUrl, shareBean.shareThumbUrl, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the platform's answer so the SDK can call back onResult, onError or onCancel.
        UmengManager.getInstance().onActivityResult2(this, requestCode, resultCode, data);
    }

    /**
     * Nothing is reported when the share starts; only the end states are.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {
        reportResult("1");
        CommonToast.makeText(this, R.string.mine_share_succeed).show();
        postResult(ShareResultEvent.RESULT_SUCCESS);
        finish();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        reportResult("0");
        CommonToast.makeText(this, R.string.mine_share_failed).show();
        postResult(ShareResultEvent.RESULT_FAILURE);
        finish();
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {
        // A cancel is counted but shows no toast and posts no ShareResultEvent.
        reportResult("2");
        finish();
    }

    /** Tells the pages the outcome, for the page the share was asked on. */
    private void postResult(int result) {
        // needShowWallet is copied from the bean alongside the page.
        ShareResultEvent event = new ShareResultEvent(result, shareBean.page);
        event.needShowWallet = shareBean.needShowWallet;
        EventBus.getDefault().post(event);
    }

    /** result: 1 shared, 0 failed, 2 cancelled. */
    private void reportResult(String result) {
        HashMap<String, String> params = new HashMap<>();
        // way is the normalized way, so a share started as 12 is counted as 0; source is the
        // bean's from value.
        params.put("way", String.valueOf(convertShareWay(shareBean.shareWay)));
        params.put("source", String.valueOf(shareBean.from));
        params.put("result", result);
        AppStatistics.sendEventWithParams("share_result", params);
    }
}
