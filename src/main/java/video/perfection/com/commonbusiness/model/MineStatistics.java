/*
 * Holds per-user counters (favourites, follows, followers, videos, heat) that Gson reads from JSON
 * and that setters can overwrite afterwards. All counts are ints that default to 0 when a key is
 * missing, while videoTime and updateTime stay as the raw strings the server sends.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MineStatistics {
    @Expose
    @SerializedName("userId")
    private String userId;

    //收藏数
    @Expose
    @SerializedName("favoriteNum")
    private int favoriteNum;

    //关注数
    @Expose
    @SerializedName("followNum")
    private int followNum;

    //粉丝数
    @Expose
    @SerializedName("followerNum")
    private int followerNum;

    //视频数量
    @Expose
    @SerializedName("videoNum")
    private int videoNum;

    //视频时长
    @Expose
    @SerializedName("videoTime")
    private String videoTime;

    //时间戳
    @Expose
    @SerializedName("updateTime")
    private String updateTime;

    //自己真实数
    @Expose
    @SerializedName("videoNumOwn")
    private int videoNumOwn;

    //热度
    @Expose
    @SerializedName("heatNum")
    private int hotNum;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getFollowerNum() {
        return followerNum;
    }

    public void setFollowerNum(int followerNum) {
        this.followerNum = followerNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    /**
     * Kept as a string exactly as received; nothing here parses it into a number or a duration.
     */
    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    /**
     * The timestamp is also stored as received, so any comparison or formatting is left to
     * callers.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * videoNumOwn is a separate count from videoNum. Both come from the server, and nothing here
     * keeps them in step.
     */
    public int getVideoNumOwn() {
        return videoNumOwn;
    }

    public void setVideoNumOwn(int videoNumOwn) {
        this.videoNumOwn = videoNumOwn;
    }

    /**
     * Returns the value read from the JSON key "heatNum". The field and accessor names use "hot",
     * while the wire name uses "heat".
     */
    public int getHotNum() {
        return hotNum;
    }

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }
}
