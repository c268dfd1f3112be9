/*
 * Callbacks for a share's start, error, result and cancel, each told which SHARE_MEDIA platform it
 * concerns.
 */
package video.perfection.com.minemodule.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareResultListener {

    void onStart(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onResult(SHARE_MEDIA shareMedia);

    void onCancel(SHARE_MEDIA shareMedia);
}
