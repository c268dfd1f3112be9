/*
 * Holds one item of a video feed. The video, its user and the relation data come from JSON, while
 * the recommend reason and the reloadData flag are set by the app through setters.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 视频流用
 */

public class PerfectVideo {
    @Expose
    @SerializedName("video")
    private Video video;

    @Expose
    @SerializedName("user")
    private User user;

    @Expose
    @SerializedName("relation")
    private VideoRelation relation;

    /**
     * 推荐原因
     */
    private RecommendVideoReasonBean reason;

    private boolean reloadData;

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public VideoRelation getRelation() {
        return relation;
    }

    public void setRelation(VideoRelation relation) {
        this.relation = relation;
    }

    public RecommendVideoReasonBean getReason() {
        return reason;
    }

    public void setReason(RecommendVideoReasonBean reason) {
        this.reason = reason;
    }

    public boolean isReloadData() {
        return reloadData;
    }

    public void setReloadData(boolean reloadData) {
        this.reloadData = reloadData;
    }
}
