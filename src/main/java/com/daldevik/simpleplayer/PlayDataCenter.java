/*
 * Holds the player's playlist state: the video list, the index of the current video in it, an
 * optional override video, and extra play result data. It joins the mediator and answers the
 * play_PlayData provider request with itself, which is how other colleagues reach it. Next and
 * previous move currentIndex and undo the move when it would leave the list. Setting the list or
 * the current video recomputes the index by lookup.
 */
package com.daldevik.simpleplayer;

import android.text.TextUtils;

import com.daldevik.player.PlayResult;
import com.kg.v1.file.Logger2;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.player.mediator.Mediator;
import com.kg.v1.player.mediator.MediatorColleague;
import com.kg.v1.player.mediator.MessageType;
import com.kg.v1.player.mediator.PlayerState;
import com.kg.v1.player.mediator.ProviderType;
import com.kg.v1.util.AppState;

import java.util.LinkedList;
import java.util.List;

import video.perfection.com.playermodule.R;

public class PlayDataCenter extends MediatorColleague
{

    private final int maxCount = 8;

    /**
     * When overrideVideo is set, getPlayingVideo returns it instead of currentVideo;
     * setCurrentVideo clears it.
     */
    private VideoInfo currentVideo, overrideVideo;
    private PlayResult extraInfo;
    private List<VideoInfo> videoList;
    /**
     * -1 means no position; indexOf also gives -1 when the current video is not in the list.
     */
    private int currentIndex;

    public PlayDataCenter(Mediator mediator)
    {
        super(mediator);
        videoList = new LinkedList<>();
        currentIndex = -1;
    }

    @Override
    protected void onMessage(MessageType messageType, PlayerState data)
    {

    }

    @Override
    protected Object provideData(ProviderType providerType)
    {
        // Returns itself only for play_PlayData and null for every other type.
        return ProviderType.play_PlayData == providerType ? this : null;
    }

    public VideoInfo getPlayingVideo() {
        return null != overrideVideo ? overrideVideo : currentVideo;
    }

    public VideoInfo getCurrentVideo()
    {
        return currentVideo;
    }

    public void setCurrentVideo(VideoInfo videoInfo)
    {
        currentVideo = videoInfo;
        // A new current video drops any override, and its index is found by indexOf.
        setOverrideVideo(null);
        if (currentVideo != null && videoList != null)
            currentIndex = videoList.indexOf(currentVideo);
    }

    /**
     * True only when the playing video passes isValidVideo and the list holds exactly one entry.
     */
    public boolean isSingleVideo()
    {
        List<VideoInfo> videoList = getVideoList();

        return isValidVideo()
                && videoList != null
                && videoList.size() == 1;
    }

    public List<VideoInfo> getVideoList()
    {
        return videoList;
    }

    public void setVideoList(List<VideoInfo> list)
    {
        // A null list is ignored and the old list and index stay; an empty list clears the held
        // one.
        if (list == null)
            return;
        // The list is null after reset or resetForNewIntent, so it is recreated; entries are
        // copied into the held list.
        if (videoList == null)
            videoList = new LinkedList<>();
        else
            videoList.clear();
        if (list != null && !list.isEmpty())
            videoList.addAll(list);
        // The index is recomputed only when a current video exists, otherwise the old index stays.
        if (currentVideo != null && videoList != null)
            currentIndex = videoList.indexOf(currentVideo);
    }

    public int getCurrentIndex()
    {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex)
    {
        this.currentIndex = currentIndex;
    }

    public boolean hasNextVideo()
    {
        boolean ret = false;
        if (videoList != null && !videoList.isEmpty())
        {
            Logger2.error("PlayDataCenter", "hasNextVideo : " + currentIndex + " == " + videoList.size());
            // Example: with size 3, index -1 gives true and index 2 gives false.
            if (currentIndex < videoList.size() - 1)
                ret = true;
        }
        return ret;
    }

    public boolean hasPreviousVideo()
    {
        // Does not look at the list, so it is false at -1 and 0 and true for any higher index.
        return currentIndex > 0;
    }

    public VideoInfo nextVideo()
    {
        VideoInfo video = null;
        // With a null list, for example after reset, this returns null and the index is unchanged.
        if (videoList != null)
        {
            Logger2.info("PlayDataCenter", "getNextVideo : " + currentIndex + " == " + videoList.size());
            // The index is advanced first and moved back if it leaves the list, so at index 2 of a
            // 3-entry list this returns null and the index stays 2.
            currentIndex++;
            if (currentIndex >= 0 && currentIndex < videoList.size())
            {
                video = videoList.get(currentIndex);
            } else
                currentIndex--;
        }
        return video;
    }

    public VideoInfo previousVideo()
    {
        VideoInfo video = null;
        if (videoList != null)
        {
            // At index 0 the step to -1 is undone and null is returned.
            currentIndex--;
            if (currentIndex >= 0 && currentIndex < videoList.size())
            {
                video = videoList.get(currentIndex);
            } else
                currentIndex++;
        }
        return video;
    }

    public boolean isValidVideo()
    {
        VideoInfo videoInfo = getPlayingVideo();
        // A local video counts when it has no id or has a local path, a friend video needs a local
        // path, and an ad video always counts; any other type is invalid.
        return videoInfo != null && ((videoInfo.getVideoType() == VideoType.LocalVideo
                && (TextUtils.isEmpty(videoInfo.getVideoId())
                        || !TextUtils.isEmpty(videoInfo.getLocalVideoPath())))
                || (videoInfo.getVideoType() == VideoType.FriendVideo && !TextUtils.isEmpty(videoInfo.getLocalVideoPath()))
                || videoInfo.getVideoType() == VideoType.ADVideo);
    }

    public String getVideoTitle()
    {
        VideoInfo videoInfo = getPlayingVideo();
        String videoTitle = null;
        if (videoInfo != null)
        {
            videoTitle = videoInfo.getVideoName();
            // Only a local video with an empty name falls back to the local video label; the
            // result is never null.
            if (TextUtils.isEmpty(videoTitle) && videoInfo.getVideoType() == VideoType.LocalVideo)
                videoTitle = AppState.getContext().getString(R.string.local_video);
        }
        return videoTitle == null ? "" : videoTitle;
    }

    public PlayResult getExtraInfo()
    {
        return extraInfo;
    }

    public void setExtraInfo(PlayResult extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    /**
     * Clears current video, index, extra info and list, but leaves the override video, so
     * getPlayingVideo can still return it.
     */
    public void reset()
    {
        if (Logger2.isEnabled())
            Logger2.info("PlayDataCenter","player data center reset");
        currentVideo = null;
        currentIndex = -1;
        extraInfo = null;
        if (videoList != null)
        {
            videoList.clear();
            videoList = null;
        }
    }

    /**
     * Drops only the list; current video, index and extra info are kept.
     */
    public void resetForNewIntent()
    {
        if (Logger2.isEnabled())
            Logger2.info("PlayDataCenter", "player data center reset for new intent");
        if (videoList != null)
        {
            videoList.clear();
            videoList = null;
        }
    }

    public void setOverrideVideo(VideoInfo video) {
        overrideVideo = video;
    }

}
