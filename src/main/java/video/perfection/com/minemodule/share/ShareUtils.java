/*
 * Static helpers that carry out one share from a ShareBean, changing the bean in place along the
 * way. share and shareWallet prepare the bean and both end in doShare; shareWallet first fills the
 * link from the ShareRewardManager config, requesting the config when needed. doShare reports the
 * click and handles the ways that need no content. For other ways it first fetches video or user
 * share content by shareType when needed. dispatchShare then fills the bean, resolves the user id
 * placeholder and sends it to the proxy activity, the system chooser or the clipboard. The
 * ShareRewardManager config is shared state that shareWallet updates.
 */
package video.perfection.com.minemodule.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import com.kg.v1.file.Logger2;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.ResourceHelper;
import com.kg.v1.util.StringUtils;
import com.kg.v1.util.ToastUtils;

import java.util.HashMap;

import lab.com.commonview.toast.CommonToast;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.event.ShareEvent;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.model.ShareBeanReponseWrapper;
import video.perfection.com.commonbusiness.model.ShareConfigResult;
import video.perfection.com.commonbusiness.model.ShareContentBeanList;
import video.perfection.com.commonbusiness.reward.ShareRewardManager;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.UmengManager;
import video.perfection.com.minemodule.action.ActionManager;

/**
 * 分享工具类
 */
public class ShareUtils {
    /**
     * Log tag for all share logging in this class.
     */
    private static final String TAG = "share";

    /**
     * 根据shareBean 分享内容
     *
     * @param shareBean
     */
    public static void share(Activity activity, ShareBean shareBean) {
        // Forcing shareType 4 makes doShare skip both content requests, which only types 0, 1 and
        // 3 make. dispatchShare is then called with no server content, so the bean's own fields
        // are shared as given.
        shareBean.shareType = 4;
        doShare(activity, shareBean);
    }

    /**
     * shareBean 中的shareUrl 可以不填，系统会动态去获取地址
     *
     * @param shareBean
     */
    public static void shareWallet(Activity activity, ShareBean shareBean) {
        // A held config is reused only when it exists and its token is not missing. Otherwise the
        // link comes from a fresh request, and doShare then runs later, inside the success
        // callback.
        ShareRewardManager.ShareConfig shareConfig = ShareRewardManager.getInstance().getShareConfig();
        if (shareConfig == null || shareConfig.isTokenMissing()) {
            ShareRewardManager.getInstance().requestShareConfigWithCallbacks(new Consumer<ShareConfigResult>() {
                @Override
                public void accept(ShareConfigResult shareConfigResult) throws Exception {
                    // A null result or empty link ends with a failure toast; doShare is never
                    // reached, so no share click is reported either.
                    if (shareConfigResult == null || TextUtils.isEmpty(shareConfigResult.getShareUrl())) {
                        CommonToast.makeText(activity, ResourceHelper.getText(R.string.mine_share_failed)).show();
                        return;
                    }
                    shareBean.shareWebUrl = shareConfigResult.getShareUrl();
                    ShareRewardManager.ShareConfig currentConfig = ShareRewardManager.getInstance().getShareConfig();
                    if (currentConfig != null) {
                        // The new link is kept as the held config's shareToken, which the cached
                        // branch below copies straight into shareWebUrl.
                        currentConfig.shareToken = shareBean.shareWebUrl;
                    }
                    if (Logger2.isDebug()) {
                            Logger2.e(TAG, "shareWallet - > shareBean.shareWebUrl new : " + shareBean.shareWebUrl);
                        }
                    // currentConfig, read after the request (which makes one when none was held),
                    // is used here, as the captured shareConfig may be null.
                    shareBean.shareThumbUrl = currentConfig != null ? currentConfig.imgUrl : "";
                    if (currentConfig != null) {
                        // When a config is held it is marked shared and its title texts are copied
                        // onto the bean by shareWay; with no config the bean keeps the texts it
                        // was passed.
                        currentConfig.shared = true;
                        applyShareConfig(shareBean, currentConfig);
                    }
                    doShare(activity, shareBean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (Logger2.isDebug()) {
                            Logger2.e(TAG, "CommonShareUtils - 》 shareWallet - 》throwable = " + throwable);
                        }
                    // A failed request ends with the same failure toast and no share.
                    CommonToast.makeText(activity, ResourceHelper.getText(R.string.mine_share_failed)).show();
                }
            });
        } else {
            // Cached path: the stored token becomes the link with no request, so doShare runs
            // before this call returns.
            shareBean.shareWebUrl = shareConfig.shareToken;
            shareBean.shareThumbUrl = shareConfig != null ? shareConfig.imgUrl : "";
            if (Logger2.isDebug()) {
                    Logger2.e(TAG, "shareWallet - > shareBean.shareWebUrl old : " + shareBean.shareWebUrl);
                }
            applyShareConfig(shareBean, shareConfig);
            doShare(activity, shareBean);
        }
    }

    /**
     * Copies config text onto the bean by shareWay. Ways 0 and 2 take both title and subtitle, way
     * 1 takes only the title, and every other way keeps its own texts. For example, way 1 with
     * title "T" and subtitle "S" ends with shareTitle "T" and shareContent unchanged. If doShare
     * later fetches content, applyShareContent may replace these values again.
     */
    private static void applyShareConfig(ShareBean shareBean, ShareRewardManager.ShareConfig shareConfig) {
        switch (shareBean.shareWay) {
            case 0:
            case 2:
                shareBean.shareTitle = shareConfig.title;
                shareBean.shareContent = shareConfig.subtitle;
                break;
            case 1:
                shareBean.shareTitle = shareConfig.title;
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for every share; a null bean does nothing. The click is reported first, so the
     * analytics event fires even when the share then fails for lack of network, a missing app or a
     * request error. Ways 7, 8, 9 and 10 are handled here and return early; all other ways go
     * through dispatchShare.
     */
    public static void doShare(Activity activity, ShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        reportShareClick(shareBean);
        int shareWay = shareBean.shareWay;
        if (Logger2.isDebug()) {
            Logger2.info(TAG, "beginShare shareId : " + shareBean.shareId + " shareWay : " + shareWay);
        }
        // selectTab is skipped only for ways 8 and 9; ways 7 and 10 still call it before their
        // early return.
        if (8 != shareWay && 9 != shareWay) {
            ActionManager.getInstance().selectTab(shareWay);
        }
        // Way 7 needs a non-null activity and a network connection; without a connection it shows
        // the connection toast instead of the DownloadHorizontalDialog.
        if (shareWay == 7) {
            if (null != activity) {
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    showToast(activity, R.string.tip_net_work_error_connect);
                } else {
                    new DownloadHorizontalDialog.Builder(activity)
                        .setShareBean(shareBean)
                        .build()
                        .show();
                }
            }
            return;
        } else if (shareWay == 10) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ShareEvent(shareBean.shareId, shareBean.from));
            return;
        } else if (shareWay == 8) {
            // Way 8 sends the dislike statistic, then passes the id, content id and page to
            // ActionManager.shareContent with the fixed argument "1".
            AppStatistics.sendDislikeClick(shareBean.shareId);
            ActionManager.getInstance().shareContent(activity, shareBean.shareId
                , shareBean.contentId, shareBean.page, "1");
            return;
        }else if(shareWay == 9){
            // Way 9 passes the id and content id to ActionManager.sendInvite.
            ActionManager.getInstance().sendInvite(activity,shareBean.shareId,shareBean.contentId);
            return;
        }
        // shareType 0 or 3 fetches video share content by shareId and 1 fetches user share
        // content. Any other type, such as the 4 set by share, dispatches at once with no server
        // content.
        if (0 == shareBean.shareType || 3 == shareBean.shareType) {
            // The platform step runs only in the success callback, after the response arrives; on
            // error the bean is not shared and the connection toast is shown instead.
            ApiProvider.getInstance().getBaseService().getShareVideo(shareBean.shareId)
                .compose(ResponseTransformers.resultObservableTransformer())
                .compose(ResponseTransformers.schedulersObservableTransformer())
                .subscribe(new Consumer<ShareBeanReponseWrapper>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ShareBeanReponseWrapper value) throws Exception {
                        dispatchShare(activity, shareBean, value);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        Logger2.log(TAG, "getShareWebUrl error : " + throwable.getMessage());
                        if (Logger2.isDebug()) {
                                Logger2.e(TAG, "share - 》 onErrorConsumer - 》ShareConfig = " + throwable);
                            }
                        showToast(activity, R.string.tip_net_work_error_connect);
                    }
                });
        } else if (1 == shareBean.shareType) {
            ApiProvider.getInstance().getBaseService().getShareUser(shareBean.shareId)
                .compose(ResponseTransformers.resultObservableTransformer())
                .compose(ResponseTransformers.schedulersObservableTransformer())
                .subscribe(new Consumer<ShareBeanReponseWrapper>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ShareBeanReponseWrapper value) throws Exception {
                        dispatchShare(activity, shareBean, value);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        Logger2.log(TAG, "getShareWebUrl error : " + throwable.getMessage());
                        if (Logger2.isDebug()) {
                                Logger2.e(TAG, "share - 》 onErrorConsumer - 》ShareConfig = " + throwable);
                            }
                        showToast(activity, R.string.tip_net_work_error_connect);
                    }
                });
        } else {
            // With value null, dispatchShare skips applyShareContent entirely.
            dispatchShare(activity, shareBean, null);
        }
    }

    /**
     * Resolving the {shareuid} placeholder comes after applyShareContent, so a link taken from the
     * response gets resolved too. Ways 7 to 10 never reach here because doShare returns early for
     * them. Any way the switch lists no case for does nothing but the debug log.
     */
    private static void dispatchShare(Activity activity, ShareBean shareBean, ShareBeanReponseWrapper value) {
        if (value != null) {
            applyShareContent(shareBean, value);
        }
        replaceShareUid(shareBean);
        //具体分享平台分发
        switch (shareBean.shareWay) {
            // Ways 0, 12, 1 and 11 open the proxy activity only when
            // UmengManager.isWeixinInstalled reports true, and otherwise show the install tip.
            // With a null activity the toast call returns at once, so nothing shows.
            case 0:
            case 12:
                if (null != activity) {
                    if (UmengManager.getInstance().isWeixinInstalled(activity)) {
                        startShareProxy(activity, shareBean);
                    } else {
                        showToast(activity, R.string.mine_tip_install_wechat);
                    }
                } else {
                    showToast(activity, R.string.mine_tip_install_wechat);
                }
                break;
            case 1:
            case 11:
                if (null != activity) {
                    if (UmengManager.getInstance().isWeixinInstalled(activity)) {
                        startShareProxy(activity, shareBean);
                    } else {
                        showToast(activity, R.string.mine_tip_install_wechat);
                    }
                } else {
                    showToast(activity, R.string.mine_tip_install_wechat);
                }
                break;
            // Way 4 opens the proxy activity with no installed-app check.
            case 4:
                startShareProxy(activity, shareBean);
                break;
            case 3:
                // Ways 3, 13 and 2 need UmengManager.isQqInstalled to report true, and otherwise
                // show the matching install tip.
                if (null != activity) {
                    if (UmengManager.getInstance().isQqInstalled(activity)) {
                        startShareProxy(activity, shareBean);
                    } else {
                        showToast(activity, R.string.mine_tip_install_qq);
                    }
                } else {
                    showToast(activity, R.string.mine_tip_install_qq);
                }
                break;
            case 13:
            case 2:
                if (null != activity) {
                    if (UmengManager.getInstance().isQqInstalled(activity)) {
                        startShareProxy(activity, shareBean);
                    } else {
                        showToast(activity, R.string.mine_tip_install_qq);
                    }
                } else {
                    showToast(activity, R.string.mine_tip_install_qq);
                }
                break;
            case 5:
                // Way 5 sends only the link through the system chooser; way 6 copies the link to
                // the clipboard and confirms with a toast.
                shareText(activity, shareBean.shareWebUrl);
                break;
            case 6:
                StringUtils.copyToClipboard(activity, shareBean.shareWebUrl);
                showToast(activity, R.string.kg_share_copy_success);
                break;
        }
        if (Logger2.isDebug()) {
            Logger2.e(TAG, "share shareUrl: " + shareBean.shareWebUrl);
        }
    }

    /**
     * 分配正文
     *
     * @param shareBean
     * @param value
     */
    private static void applyShareContent(ShareBean shareBean, ShareBeanReponseWrapper value) {
        // A non-empty generic title or description from the response overwrites the bean's. Then,
        // when a per-platform list is present, the entry for the bean's shareWay replaces link,
        // title and content together with no emptiness check, so it wins over the generic values.
        // For example, generic title "A" plus a present entry titled "B" for way 0 ends with
        // shareTitle "B". A missing entry keeps the generic values.
        if (null != value) {
            if (!TextUtils.isEmpty(value.getTitle())) {
                shareBean.shareTitle = value.getTitle();
            }
            if (!TextUtils.isEmpty(value.getDesc())) {
                shareBean.shareContent = value.getDesc();
            }
            if (value.getShareContentBeanList() != null) {
                ShareContentBeanList shareContentBeanList = value.getShareContentBeanList();
                // Paired ways (0 and 12, 1 and 11, 2 and 13, 5 and 6) read the same entry. Way 3
                // reads getQzoneShareContentBean and way 4 reads getSinaShareContentBean.
                switch (shareBean.shareWay) {
                    case 0:
                    case 12:
                        if (shareContentBeanList.getWechatShareContentBean() != null) {
                            shareBean.shareWebUrl = shareContentBeanList.getWechatShareContentBean().getUrl();
                            shareBean.shareTitle = shareContentBeanList.getWechatShareContentBean().getTitle();
                            shareBean.shareContent = shareContentBeanList.getWechatShareContentBean().getDesc();
                        }
                        break;
                    case 1:
                    case 11:
                        if (shareContentBeanList.getWechatCircleShareContentBean() != null) {
                            shareBean.shareWebUrl = shareContentBeanList.getWechatCircleShareContentBean().getUrl();
                            shareBean.shareTitle = shareContentBeanList.getWechatCircleShareContentBean().getTitle();
                            shareBean.shareContent = shareContentBeanList.getWechatCircleShareContentBean().getDesc();
                        }
                        break;
                    case 2:
                    case 13:
                        if (shareContentBeanList.getQqShareContentBean() != null) {
                            shareBean.shareWebUrl = shareContentBeanList.getQqShareContentBean().getUrl();
                            shareBean.shareTitle = shareContentBeanList.getQqShareContentBean().getTitle();
                            shareBean.shareContent = shareContentBeanList.getQqShareContentBean().getDesc();
                        }
                        break;
                    case 3:
                        if (shareContentBeanList.getQzoneShareContentBean() != null) {
                            shareBean.shareWebUrl = shareContentBeanList.getQzoneShareContentBean().getUrl();
                            shareBean.shareTitle = shareContentBeanList.getQzoneShareContentBean().getTitle();
                            shareBean.shareContent = shareContentBeanList.getQzoneShareContentBean().getDesc();
                        }
                        break;
                    case 4:
                        if (shareContentBeanList.getSinaShareContentBean() != null) {
                            shareBean.shareWebUrl = shareContentBeanList.getSinaShareContentBean().getUrl();
                            shareBean.shareTitle = shareContentBeanList.getSinaShareContentBean().getTitle();
                            shareBean.shareContent = shareContentBeanList.getSinaShareContentBean().getDesc();
                        }
                        break;
                    case 5:
                    case 6:
                        if (shareContentBeanList.getSysShareContentBean() != null) {
                            shareBean.shareWebUrl = shareContentBeanList.getSysShareContentBean().getUrl();
                            shareBean.shareTitle = shareContentBeanList.getSysShareContentBean().getTitle();
                            shareBean.shareContent = shareContentBeanList.getSysShareContentBean().getDesc();
                        }
                        break;
                }
                if (Logger2.isDebug()) {
                    Logger2.log(TAG, "allocateShareContent title : " + shareBean.shareTitle + " content:" + shareBean.shareContent + " url:" + shareBean.shareWebUrl);
                }
            }
        }
    }

    /**
     * Replaces every {shareuid} in the link with UserManager's getUserId2 value; for example
     * "a/{shareuid}/b" with id "42" becomes "a/42/b". A null link, or one without the placeholder,
     * is left as is.
     */
    private static void replaceShareUid(ShareBean shareBean) {
        String shareUrl = shareBean.shareWebUrl;
        if (shareUrl != null && shareUrl.contains("{shareuid}")) {
            shareUrl = shareUrl.replace("{shareuid}", UserManager.getInstance().getUserId2());
            shareBean.shareWebUrl = shareUrl;
        }
    }

    private static void showToast(Activity activity, int resId) {
        // Dropping the toast on a null activity is what lets callers pass a possibly null activity
        // without checking it.
        if (null == activity) return;
        CommonToast.makeText(activity, resId).show();
    }

    private static void startShareProxy(Activity activity, ShareBean shareBean) {
        // The bean travels under the "share_bean" extra, so the receiving activity must read that
        // same key. A null activity starts nothing.
        if (null != activity) {
            Intent i = new Intent(activity, ShareProxyActivity.class);
            i.putExtra("share_bean", shareBean);
            activity.startActivity(i);
        }
    }

    private static void shareText(Activity activity, String text) {
        // Nothing happens when text or activity is null; the text is sent with the "分享: " prefix.
        // When no app can handle the chooser, the not-installed toast is shown instead of the
        // exception escaping.
        if (null != text && null != activity) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "分享: " + text);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_choice)));
            } catch (ActivityNotFoundException anfe) {
                ToastUtils.showShortRes(R.string.mine_app_not_install);
            }
        }
    }

    private static void reportShareClick(ShareBean shareBean) {
        // Page and source are always sent. video_id and content_id are added only for shareType 0
        // and user_id only for shareType 1; other types, 3 included, add no id. The way value is
        // the shareWay mapped through ShareProxyActivity.convertShareWay.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(shareBean.page));
        params.put("source", String.valueOf(shareBean.from));
        if (shareBean.shareType == 0) {
            params.put("video_id", shareBean.shareId);
            params.put("content_id", shareBean.contentId);
        } else if (shareBean.shareType == 1) {
            params.put("user_id", shareBean.shareId);
        }
        params.put("way", String.valueOf(ShareProxyActivity.convertShareWay(shareBean.shareWay)));
        AppStatistics.sendEventWithParams("share_click_way", params);
    }
}
