/*
 * Describes one sticker configuration that serves both as a DBFlow model and as a Gson target: the
 * @Expose fields carry the keys read from JSON, while _id and savePath are filled locally.
 * getFontFilePath joins the local save directory with the subPath from the configuration to locate
 * the stored file.
 */
package video.perfection.com.commonbusiness.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * 贴纸的配置文件数据库
 */
public class StickerCfgModel extends com.raizlabs.android.dbflow.structure.BaseModel {

    private int _id;

    @Expose
    @SerializedName("name")
    private String name; // 贴纸字体名称

    @Expose
    @SerializedName("type")
    private int type; // 贴纸字体类型

    @Expose
    @SerializedName("style")
    private int style;

    @Expose
    @SerializedName("width")
    private int width;

    /**
     * The JSON key is spelled heigth, so this name must match the incoming data exactly for Gson
     * to fill the field.
     */
    @Expose
    @SerializedName("heigth")
    private int heigth;

    @Expose
    @SerializedName("bgPath")
    private String bgPath;

    @Expose
    @SerializedName("subPath")
    private String subPath;

    private String savePath;

    @Expose
    @SerializedName("sid")
    private String sid;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeigth() {
        return heigth;
    }

    public void setHeigth(int heigth) {
        this.heigth = heigth;
    }

    public String getBgPath() {
        return bgPath;
    }

    public void setBgPath(String bgPath) {
        this.bgPath = bgPath;
    }

    public String getSubPath() {
        return subPath;
    }

    public void setSubPath(String subPath) {
        this.subPath = subPath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    // 获取保存之后的标题文件路径
    public String getFontFilePath() {
        // Plain string join with the platform separator: savePath /data/st and subPath a.ttf give
        // /data/st/a.ttf. A null part becomes the text null in the result.
        return savePath + File.separator + subPath;
    }
}
