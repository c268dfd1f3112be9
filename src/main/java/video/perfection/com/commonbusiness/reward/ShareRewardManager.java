package video.perfection.com.commonbusiness.reward;

import org.json.JSONObject;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.ShareConfigResult;

/**
 * The red-packet share settings the global config hands over, and the share address asked for
 * when a share has none.
 */
public class ShareRewardManager {
    private static final ShareRewardManager instance = new ShareRewardManager();

    private ShareConfig shareConfig;

    public static ShareRewardManager getInstance() {
        return instance;
    }

    public ShareConfig getShareConfig() {
        return shareConfig;
    }

    /**
     * A null config (the key is missing from the global config) drops the one held.
     */
    public void saveConfig(JSONObject config) {
        if (config == null) {
            shareConfig = null;
            return;
        }
        ShareConfig newConfig = new ShareConfig();
        newConfig.title = config.optString("title");
        newConfig.subtitle = config.optString("subtitle");
        newConfig.imgUrl = config.optString("imgUrl");
        newConfig.shareToken = config.optString("shareToken");
        shareConfig = newConfig;
    }

    /**
     * Asks the server for a share address. A config is made when none is held, so the caller can
     * store the address in it.
     */
    public Disposable requestShareConfigWithCallbacks(Consumer<ShareConfigResult> onResult, Consumer<Throwable> onError) {
        if (shareConfig == null) {
            shareConfig = new ShareConfig();
        }
        return ApiProvider.getInstance().getBaseService().getShareRewardConfig()
                .compose(ResponseTransformers.<ShareConfigResult>resultObservableTransformer())
                .compose(ResponseTransformers.<ShareConfigResult>schedulersObservableTransformer())
                .subscribe(onResult, onError);
    }

    public static class ShareConfig {
        public String title;
        public String subtitle;
        public String imgUrl;
        /**
         * The share address.
         */
        public String shareToken;
        /**
         * Set once a share has been made with this config.
         */
        public boolean shared;

        public boolean isTokenMissing() {
            return TextUtils.isEmpty(shareToken);
        }
    }
}
