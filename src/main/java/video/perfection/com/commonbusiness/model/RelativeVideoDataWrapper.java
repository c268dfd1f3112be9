/*
 * Holds a list of related PerfectVideo items together with the impressionId string the server
 * returns alongside them. Both are null when their keys are absent.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelativeVideoDataWrapper {

    @Expose
    @SerializedName("videos")
    private List<PerfectVideo> videos;

    @Expose
    @SerializedName("impressionId")
    private String impressionId;

    public String getImpressionId() {
        return impressionId;
    }

    public List<PerfectVideo> getVideos() {
        return videos;
    }
}
