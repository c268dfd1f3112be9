/*
 * Holds one video's metadata for the player, including its type, play addresses with a backup,
 * cover image, size, duration, uploader, recommendation reason, push ids and a retry counter. The
 * type must be given at construction and no setter can change it later; every other field goes
 * through plain accessors. A new instance can be built from an existing one, copying most fields
 * and optionally taking another type. setIsoDuration turns an ISO 8601 duration into clock text
 * that getDuration returns. Equality and hashing look only at the video id.
 */
package com.kg.v1.player.b;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import video.perfection.com.commonbusiness.model.RecommendVideoReasonBean;

public class VideoInfo implements Serializable {
    /**
     * Non-null after either constructor returns; only the private setVideoType and the copy
     * constructor write it.
     */
    private VideoType videoType;
    private HashMap<String, String> codeRateMap;
    private boolean isUp;
    private boolean isDown;
    /**
     * Starts at -1 rather than 0; the copy constructor carries it over.
     */
    private int _id = -1;
    private String videoId;
    private String contentId;
    private String impressionId;
    private String channelId;
    private String videoPath;
    private String videoPathBackup;
    private String videoImg;
    private int videoImgWidth;
    private int videoImgHeight;
    private String videoName;
    private long videoSize;
    private String describe;
    private String duration;
    /**
     * Starts at -100 until set; copied as is by the copy constructor.
     */
    private int historyPlayTime = -100;
    private int vr;
    private String userName;
    private String userId;
    private String categoryId;
    private boolean hasFavorite;
    private int statisticFromSource = -1;
    private int videoWidth;
    private int videoHeight;
    private String localVideoPath;
    private long videoUrlValidTime;
    private String recType;
    /**
     * The copy constructor assigns this reference, so a copy and its source share one bean object.
     */
    private RecommendVideoReasonBean mRecommendVideoReasonBean;
    private int download;
    private int retryPlayTimes;
    private boolean isCanPlayBySystemPlayer;
    private String musicId;

    private String mPusgMsgId;
    private String mPushMsgTaskId;


    public VideoType getVideoType() {
        return this.videoType;
    }

    /**
     * Private, and called only from the one-argument constructor, so the type cannot be changed
     * once the object exists.
     */
    private void setVideoType(VideoType videoType) {
        if (videoType == null) {
            throw new IllegalArgumentException("please set video type");
        }
        this.videoType = videoType;
    }

    public VideoInfo(VideoType videoType) {
        setVideoType(videoType);
    }

    /**
     * Copies most fields but not codeRateMap, isUp, isDown, impressionId, videoImgWidth,
     * videoImgHeight, download, musicId or the two push ids, which keep their defaults in the
     * copy. The type argument replaces the source's type, and a null type throws before anything
     * is read.
     */
    public VideoInfo(VideoType videoType, VideoInfo info) {
        if (videoType == null) {
            throw new IllegalArgumentException("please set video type");
        }
        if (info != null) {
            this.videoType = videoType;
            this._id = info._id;
            this.videoPath = info.videoPath;
            this.videoPathBackup = info.videoPathBackup;
            this.retryPlayTimes = info.retryPlayTimes;
            this.videoName = info.videoName;
            this.videoImg = info.videoImg;
            this.duration = info.duration;
            this.vr = info.vr;
            this.localVideoPath = info.localVideoPath;
            this.historyPlayTime = info.historyPlayTime;
            this.userName = info.userName;
            this.videoHeight = info.videoHeight;
            this.videoWidth = info.videoWidth;
            this.categoryId = info.categoryId;
            this.describe = info.describe;
            this.hasFavorite = info.hasFavorite;
            this.isCanPlayBySystemPlayer = info.isCanPlayBySystemPlayer;
            this.statisticFromSource = info.statisticFromSource;
            this.recType = info.recType;
            this.mRecommendVideoReasonBean = info.mRecommendVideoReasonBean;
            this.videoId = info.videoId;
            this.contentId = info.contentId;
            this.channelId = info.channelId;
            this.userId = info.userId;
            this.videoUrlValidTime = info.videoUrlValidTime;
            this.videoSize = info.videoSize;
        }
    }

    /**
     * Keeps the source's own type; a null info throws a NullPointerException from the getVideoType
     * call.
     */
    public VideoInfo(VideoInfo info) {
        this(info.getVideoType(), info);
    }

    public String getDuration() { return this.duration; }

    public void setDuration(String duration) { this.duration = duration; }

    /**
     * Parses a duration such as PT1H2M3S into clock text. Null or empty input is stored unchanged.
     * Otherwise each part is padded to two digits, missing minutes or seconds become 00, and the
     * hour part appears only when an H is present. For example, PT1H2M3S becomes 01:02:03, PT45S
     * becomes 00:45, PT5M becomes 05:00 and PT2H becomes 02:00:00.
     */
    public void setIsoDuration(String isoDuration) {
        this.duration = isoDuration;
        if (!TextUtils.isEmpty(this.duration)) {
            // Removing the prefix makes the text start with the first number, so the hour
            // substring can begin at index 0.
            this.duration = this.duration.replace("PT", "");

            String hour = null;
            String minute = null;
            String second = null;

            // With no H, h stays -1, and h + 1 below becomes 0, so minutes are then read from the
            // start of the text.
            int h = this.duration.indexOf("H");
            if (h != -1)
                hour = this.duration.substring(0, h);

            int m = this.duration.indexOf("M");
            if (m != -1)
                minute = this.duration.substring(h + 1, m);

            int s = this.duration.indexOf("S");
            if (s != -1)
                // seconds start after the last unit marker present (minutes, else hours)
                second = this.duration.substring(Math.max(h, m) + 1, s);

            // Values of two or more digits are kept as they are; only a single digit gets a
            // leading zero.
            if (hour != null)
                hour = hour.length() == 1 ? "0" + hour : hour;
            // A null hour at this point means the duration had no hour part, and it makes the
            // final join below leave hours out.
            hour = hour != null ? hour + ":" : null;

            if (minute != null)
                minute = minute.length() == 1 ? "0" + minute : minute;
            // Unlike hours, a missing minute part still prints as 00:, so the result always has at
            // least minutes and seconds.
            minute = minute != null ? minute + ":" : "00:";

            if (second != null)
                second = second.length() == 1 ? "0" + second : second;
            else
                second = "00";

            // For PT45S, hour is null, minute is 00: and second is 45, giving 00:45.
            this.duration = hour == null ? minute + second : hour + minute + second;
        }
    }

    public String getVideoName() { return this.videoName; }

    public void setVideoName(String videoName) { this.videoName = videoName; }

    public String getVideoImg() { return this.videoImg; }

    public void setVideoImg(String videoImg) { this.videoImg = videoImg; }

    public int getVideoImgWidth() { return this.videoImgWidth; }

    public void setVideoImgWidth(int videoImgWidth) { this.videoImgWidth = videoImgWidth; }

    public int getVideoImgHeight() { return this.videoImgHeight; }

    public void setVideoImgHeight(int videoImgHeight) { this.videoImgHeight = videoImgHeight; }

    public String getVideoPath() { return this.videoPath; }

    public void setVideoPath(String videoPath) { this.videoPath = videoPath; }

    public String getVideoPathBackup() { return this.videoPathBackup; }

    public void setVideoPathBackup(String videoPathBackup) { this.videoPathBackup = videoPathBackup; }

    public int getRetryPlayTimes() { return this.retryPlayTimes; }

    /**
     * The copy constructor carries the count over; resetPlayState clears it.
     */
    public void incrementRetryPlayTimes() { this.retryPlayTimes++; }

    /**
     * Clears the retry count, for a play that starts over with a fresh address.
     */
    public void resetPlayState() { this.retryPlayTimes = 0; }

    public String getCategoryId() { return this.categoryId; }

    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }

    public int getVr() {
        return this.vr;
    }

    public void setVr(int vr) {
        this.vr = vr;
    }

    public boolean isUp() { return this.isUp; }

    public void setUp(boolean isUp) { this.isUp = isUp; }

    public boolean isCanPlayBySystemPlayer() { return this.isCanPlayBySystemPlayer; }

    public int getStatisticFromSource() { return this.statisticFromSource; }

    public void setStatisticFromSource(int statisticFromSource) { this.statisticFromSource = statisticFromSource; }

    public String getVideoId() { return this.videoId; }

    public void setVideoId(String videoId) { this.videoId = videoId; }

    public String getContentId() { return this.contentId; }

    public void setContentId(String contentId) { this.contentId = contentId; }

    public String getImpressionId() { return this.impressionId; }

    public void setImpressionId(String impressionId) { this.impressionId = impressionId; }

    public String getUserId() { return this.userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public RecommendVideoReasonBean getRecommendVideoReasonBean() { return this.mRecommendVideoReasonBean; }

    public void setRecommendVideoReasonBean(RecommendVideoReasonBean mRecommendVideoReasonBean) { this.mRecommendVideoReasonBean = mRecommendVideoReasonBean; }

    public String getLocalVideoPath() { return this.localVideoPath; }

    public void setLocalVideoPath(String localVideoPath) { this.localVideoPath = localVideoPath; }

    public int getDownload() { return this.download; }

    public void setDownload(int download) { this.download = download; }

    /**
     * True only for a non-null, non-empty local path.
     */
    public boolean hasLocalVideo() { return !TextUtils.isEmpty(this.localVideoPath); }

    public int getHistoryPlayTime() { return this.historyPlayTime; }

    public void setHistoryPlayTime(int historyPlayTime) { this.historyPlayTime = historyPlayTime; }

    public String getUserName() { return this.userName; }

    public void setUserName(String userName) { this.userName = userName; }

    public int getVideoWidth() { return this.videoWidth; }

    public void setVideoWidth(int videoWidth) { this.videoWidth = videoWidth; }

    public int getVideoHeight() { return this.videoHeight; }

    public void setVideoHeight(int videoHeight) { this.videoHeight = videoHeight; }

    public long getVideoUrlValidTime() { return this.videoUrlValidTime; }

    public void setVideoUrlValidTime(long videoUrlValidTime) { this.videoUrlValidTime = videoUrlValidTime; }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the exact class must match, an instance of a subclass is never equal to a plain
        // VideoInfo.
        if (o == null || getClass() != o.getClass()) return false;

        VideoInfo videoInfo = (VideoInfo) o;

        // Two instances with the same video id are equal whatever their other fields hold; two
        // with a null id are also equal, since TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(videoId, videoInfo.getVideoId());

    }

    @Override
    public int hashCode() {
        // Hashes only the video id, matching equals, so instances with equal ids land in the same
        // bucket of a hash-based collection.
        return videoId != null ? videoId.hashCode() : 0;
    }

    /**
     * Neither push id is carried over by the copy constructor.
     */
    public void setPushMsgTaskId(String pushMsgTaskId){
        mPushMsgTaskId = pushMsgTaskId;
    }

    public void setPushMsgId(String pushMsgId){
        mPusgMsgId = pushMsgId;
    }

    public String getPushMsgTaskId(){
        return mPushMsgTaskId;
    }

    public String getPushMsgId(){
        return  mPusgMsgId;
    }

    public String getMusicId(){
        return musicId;
    }

    public void setMusicId(String musicId){
        this.musicId = musicId;
    }
}
