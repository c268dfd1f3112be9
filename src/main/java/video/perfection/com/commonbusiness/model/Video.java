/*
 * Holds one video's ids, its nested basic data, cover, play address, counters and author heel data
 * as Gson reads them, plus four values that the page showing the video attaches. Each nested part
 * is a separate object that can be swapped through its setter, so a page can replace a play
 * address or counters without building a new Video. isWallet is a public field read and written
 * directly, unlike the other fields.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A video as the server sends it; statisticFromSource, impressionId and the push ids are set
 * locally by the page that shows it.
 */
public class Video {
    /**
     * Whether sharing this video pays the sharer.
     */
    @Expose
    @SerializedName("isWallet")
    public boolean isWallet;

    @Expose
    @SerializedName("videoId")
    private String videoId;

    @Expose
    @SerializedName("contentId")
    private String contentId;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("basic")
    private VideoBasic basic;

    @Expose
    @SerializedName("cover")
    private VideoCover cover;

    @Expose
    @SerializedName("playurl")
    private VideoPlayurl playurl;

    @Expose
    @SerializedName("stat")
    private VideoStat stat;

    @Expose
    @SerializedName("mediaHeel")
    private MediaHeel mediaHeel;

    /**
     * Stays 0 when the JSON has no incomes field, since an int cannot be null.
     */
    @Expose
    @SerializedName("incomes")
    private int incomes;

    private String impressionId;

    private int statisticFromSource;

    private String pushMsgId;

    private String pushMsgTaskId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public VideoBasic getBasic() {
        return basic;
    }

    public void setBasic(VideoBasic basic) {
        this.basic = basic;
    }

    public VideoCover getCover() {
        return cover;
    }

    public void setCover(VideoCover cover) {
        this.cover = cover;
    }

    public VideoPlayurl getPlayurl() {
        return playurl;
    }

    public void setPlayurl(VideoPlayurl playurl) {
        this.playurl = playurl;
    }

    public VideoStat getStat() {
        return stat;
    }

    public void setStat(VideoStat stat) {
        this.stat = stat;
    }

    public MediaHeel getMediaHeel() {
        return mediaHeel;
    }

    public int getIncomes() {
        return incomes;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public void setImpressionId(String impressionId) {
        this.impressionId = impressionId;
    }

    public int getStatisticFromSource() {
        return statisticFromSource;
    }

    public void setStatisticFromSource(int statisticFromSource) {
        this.statisticFromSource = statisticFromSource;
    }

    public String getPushMsgId() {
        return pushMsgId;
    }

    public void setPushMsgId(String pushMsgId) {
        this.pushMsgId = pushMsgId;
    }

    public String getPushMsgTaskId() {
        return pushMsgTaskId;
    }

    public void setPushMsgTaskId(String pushMsgTaskId) {
        this.pushMsgTaskId = pushMsgTaskId;
    }

}
