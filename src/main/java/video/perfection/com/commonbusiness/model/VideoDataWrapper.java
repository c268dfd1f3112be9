/*
 * Holds one feed page as Gson reads it: the videos, their recommendation reasons, the page token,
 * the impression id and a count. count is a separate server field and is not taken from the size
 * of the list.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of the video feed.
 */
public class VideoDataWrapper {
    @Expose
    @SerializedName("pageToken")
    private String pageToken;

    @Expose
    @SerializedName("impressionId")
    private String impressionId;

    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("videos")
    private List<PerfectVideo> videos;

    @Expose
    @SerializedName("reasons")
    private List<RecommendVideoReasonBean> recommendReasons;

    public String getPageToken() {
        return pageToken;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public int getCount() {
        return count;
    }

    public List<PerfectVideo> getVideos() {
        return videos;
    }

    public List<RecommendVideoReasonBean> getRecommendReasons() {
        return recommendReasons;
    }

    /**
     * Returns false when videos is null or empty. A page that has only reasons, or only a token,
     * is still invalid.
     */
    public boolean isValid() {
        return videos != null && !videos.isEmpty();
    }

}
