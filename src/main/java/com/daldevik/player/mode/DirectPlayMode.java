/*
 * Builds the play result straight from the URLs already held in VideoParams, with no network
 * request, on the caller's thread through SyncPlayMode.
 */
package com.daldevik.player.mode;

import android.content.Context;
import android.text.TextUtils;

import com.daldevik.player.PlayResult;
import com.daldevik.player.PlayTaskListener;
import com.daldevik.player.VideoParams;
import com.kg.v1.file.Logger2;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.stats.PlayerStatisticsCollector;

import video.perfection.com.playermodule.R;

public class DirectPlayMode extends SyncPlayMode {


    public DirectPlayMode(Context context, PlayTaskListener listener) {
        super(context, listener);
    }

    @Override
    protected void process(VideoParams source, PlayResult mResult) {
        // Start and finish are marked back to back, since there is no fetch to time.
        PlayerStatisticsCollector.getInstance().onGetUriStart();
        PlayerStatisticsCollector.getInstance().onGetUriFinish();

        if(source != null && !TextUtils.isEmpty(source.getVideoUrl())){
            String uri = source.getVideoUrl();
            String proxyUrl = null;
            // A local proxy address is sought only for friend and online videos that allow it; for
            // any other type proxyUri is set to null.
            if (!source.isForbiddenUseProxyUri() &&
                    (source.getVideoType() == VideoType.FriendVideo ||
                            source.getVideoType() == VideoType.OnlineVideo)) {
                proxyUrl = NetworkPlayMode.toProxyUrl(uri);
            } else {
                if (Logger2.isDebug()) {
                    Logger2.debug(tag, "watchPreCache", "not allow pre cache");
                }
            }
            mResult.setProxyUri(proxyUrl);
            mResult.setUri(source.getVideoUrl());
            mResult.setBackupUri(source.getVideoUrl2());
            mResult.setExpireTime(source.getVideoUrlValidTime());
        }else{
            // onPostExecute still follows from SyncPlayMode, so listeners must check for error
            // code -1 to spot a missing URL.
            mResult.setError(context.getString(R.string.video_data_invalid));
            mResult.setErrorCode(-1);
        }
    }
}
