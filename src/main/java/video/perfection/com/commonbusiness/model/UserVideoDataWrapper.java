/*
 * Holds one page of Video objects with its page token as Gson reads them. videos is null, not an
 * empty list, when the JSON has no videos key.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of a user's own videos.
 */
public class UserVideoDataWrapper {
    @Expose
    @SerializedName("pageToken")
    private String pageToken;

    @Expose
    @SerializedName("videos")
    private List<Video> videos;

    public String getPageToken() {
        return pageToken;
    }

    public List<Video> getVideos() {
        return videos;
    }

}
