/*
 * Maps each of the six share channel keys to a plain URL string, using the same keys as
 * ShareContentBeanList. Gson fills the public fields, and an omitted key leaves its URL null. The
 * getters and setters read and write those same fields without any fallback.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareUrlBeanList {

    @Expose
    @SerializedName("wx")
    public String wechatShareUrl;

    /**
     * Key "wxtl" fills wechatCircleShareUrl; the Java field name can change freely because parsing
     * uses only this string.
     */
    @Expose
    @SerializedName("wxtl")
    public String wechatCircleShareUrl;

    @Expose
    @SerializedName("qq")
    public String qqShareUrl;

    @Expose
    @SerializedName("qzone")
    public String qzoneShareUrl;

    @Expose
    @SerializedName("sina")
    public String sinaShareUrl;

    @Expose
    @SerializedName("sys")
    public String sysShareUrl;

    /**
     * Returns null for a channel the server did not include, so callers must pick a fallback
     * themselves.
     */
    public String getWechatShareUrl() {
        return wechatShareUrl;
    }

    public void setWechatShareUrl(String wechatShareUrl) {
        this.wechatShareUrl = wechatShareUrl;
    }

    public String getWechatCircleShareUrl() {
        return wechatCircleShareUrl;
    }

    public void setWechatCircleShareUrl(String wechatCircleShareUrl) {
        this.wechatCircleShareUrl = wechatCircleShareUrl;
    }

    public String getQqShareUrl() {
        return qqShareUrl;
    }

    public void setQqShareUrl(String qqShareUrl) {
        this.qqShareUrl = qqShareUrl;
    }

    public String getQzoneShareUrl() {
        return qzoneShareUrl;
    }

    public void setQzoneShareUrl(String qzoneShareUrl) {
        this.qzoneShareUrl = qzoneShareUrl;
    }

    public String getSinaShareUrl() {
        return sinaShareUrl;
    }

    public void setSinaShareUrl(String sinaShareUrl) {
        this.sinaShareUrl = sinaShareUrl;
    }

    public String getSysShareUrl() {
        return sysShareUrl;
    }

    public void setSysShareUrl(String sysShareUrl) {
        this.sysShareUrl = sysShareUrl;
    }
}
