/*
 * Gson model for one page of a user's favourite videos, holding the videos and the pageToken
 * string returned with them.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserFavVideoDataWrapper {

    @SerializedName("pageToken")
    @Expose
    private String pageToken;

    /**
     * Stays null when the response has no "videos" key, so getVideos() must be null-checked.
     */
    @SerializedName("videos")
    @Expose
    private List<PerfectVideo> videos = null;

    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public List<PerfectVideo> getVideos() {
        return videos;
    }

    public void setVideos(List<PerfectVideo> videos) {
        this.videos = videos;
    }
}
