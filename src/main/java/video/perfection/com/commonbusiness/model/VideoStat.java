/*
 * Holds a video's play, comment and favourite counts as ints that Gson reads, each 0 when the JSON
 * leaves it out. The setters overwrite a count in place on this object and do not change any other
 * count.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Counters of a video.
 */
public class VideoStat {
    @Expose
    @SerializedName("playNum")
    private int playNum;

    @Expose
    @SerializedName("commentNum")
    private int commentNum;

    @Expose
    @SerializedName("favoriteNum")
    private int favoriteNum;

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

}
