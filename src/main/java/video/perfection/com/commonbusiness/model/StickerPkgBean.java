/*
 * Gson model for a sticker package. It has the same descriptive string fields as StickerBean plus
 * a "cate" string. Its "subList" array is parsed into StickerBean items, and subList is null when
 * the key is missing.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerPkgBean {
    @Expose
    @SerializedName("action")
    public String action;
    @Expose
    @SerializedName("cate")
    public String cate;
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
    @SerializedName("subList")
    public List<StickerBean> subList;
}
