/*
 * Holds a video's content id, title, publish time, category id and duration as Gson reads them.
 * publishTime and cateId stay strings, so their format is whatever the server sends.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Title and publishing data of a video.
 */
public class VideoBasic {
    @Expose
    @SerializedName("contentId")
    private String contentId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("publishTime")
    private String publishTime;

    @Expose
    @SerializedName("cateId")
    private String cateId;

    /**
     * duration is an int and stays 0 when the JSON leaves it out.
     */
    @Expose
    @SerializedName("duration")
    private int duration;

    /**
     * contentId can be set from outside, but this class offers no getter to read it back.
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCateId() {
        return cateId;
    }

    public int getDuration() {
        return duration;
    }

}
