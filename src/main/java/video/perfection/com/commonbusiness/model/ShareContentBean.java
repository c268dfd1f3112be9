/*
 * Holds a share link with its title and description as three strings that Gson reads from the
 * JSON. Each one is null when its key is missing from the JSON.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Share text and link for one share target.
 */
public class ShareContentBean {
    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("desc")
    private String desc;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

}
