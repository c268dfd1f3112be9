/*
 * Gson model for one sticker item. Every field is a String, including id and type, and any key
 * missing from the JSON leaves its field null.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StickerBean {
    @Expose
    @SerializedName("action")
    public String action;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;
    @Expose
    @SerializedName("zipUrl")
    public String zipUrl;
}
