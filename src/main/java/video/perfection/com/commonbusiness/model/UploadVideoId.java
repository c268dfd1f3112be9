package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The id the server gives an uploaded video.
 */
public class UploadVideoId {
    @Expose
    @SerializedName("videoId")
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

}
