/*
 * Gson model holding the video list from the JSON key videos; getVideos returns null when the key
 * is absent.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BundleVideoInfoWrapper {

    @Expose
    @SerializedName("videos")
    private List<PerfectVideo> videos;

    public List<PerfectVideo> getVideos() {
        return videos;
    }
}
