/*
 * Holds a cover image address, its pixel size and a placeholder colour string as Gson reads them.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cover image of a video; colorRGB is the colour shown while it loads.
 */
public class VideoCover {
    @Expose
    @SerializedName("url")
    private String url;

    /**
     * width and height stay 0 when the JSON leaves them out, so an aspect ratio built from them
     * needs a zero check first.
     */
    @Expose
    @SerializedName("width")
    private int width;

    @Expose
    @SerializedName("height")
    private int height;

    @Expose
    @SerializedName("colorRGB")
    private String colorRGB;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getColorRGB() {
        return colorRGB;
    }

}
