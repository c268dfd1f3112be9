/*
 * Holds a play address with a second url, format, size and pixel dimensions as Gson reads them,
 * plus validTime, which only local code sets. timeout comes from the server, but validTime has no
 * JSON mapping, so the app fills it after parsing.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Play address of a video; timeout is how long the address stays valid and validTime the
 * server time until which it is used.
 */
public class VideoPlayurl {
    @Expose
    @SerializedName("videoId")
    private String videoId;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("url2")
    private String url2;

    @Expose
    @SerializedName("format")
    private String format;

    @Expose
    @SerializedName("width")
    private int width;

    @Expose
    @SerializedName("height")
    private int height;

    @Expose
    @SerializedName("size")
    private long size;

    @Expose
    @SerializedName("timeout")
    private long timeout;

    /**
     * Stays 0 until setValidTime is called, so any check against it before then sees 0.
     */
    private long validTime;

    public String getVideoId() {
        return videoId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Replaces url in place and leaves url2 and every other field unchanged.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl2() {
        return url2;
    }

    public String getFormat() {
        return format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getSize() {
        return size;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

}
