/*
 * Groups share content by channel, parsed by Gson from a JSON object keyed by short channel codes.
 * Each key maps to one ShareContentBean, and an absent key leaves its field null. Fields are
 * public and are also reachable through plain getters and setters; both paths read and write the
 * same field. ShareUrlBeanList and ShareVideoUrlBean use the same six keys.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareContentBeanList {

    @Expose
    @SerializedName("wx")
    public ShareContentBean wechatShareContentBean;

    /**
     * Key "wxtl" maps to the field named for the WeChat circle; keep the key and the field pairing
     * in step with the other two channel classes.
     */
    @Expose
    @SerializedName("wxtl")
    public ShareContentBean wechatCircleShareContentBean;

    @Expose
    @SerializedName("qq")
    public ShareContentBean qqShareContentBean;

    @Expose
    @SerializedName("qzone")
    public ShareContentBean qzoneShareContentBean;

    @Expose
    @SerializedName("sina")
    public ShareContentBean sinaShareContentBean;

    /**
     * Key "sys" fills sysShareContentBean; like every channel here it is null when the server
     * omits it.
     */
    @Expose
    @SerializedName("sys")
    public ShareContentBean sysShareContentBean;

    /**
     * Accessors add no defaults or copying; a missing channel comes back as null.
     */
    public ShareContentBean getWechatShareContentBean() {
        return wechatShareContentBean;
    }

    public void setWechatShareContentBean(ShareContentBean wechatShareContentBean) {
        this.wechatShareContentBean = wechatShareContentBean;
    }

    public ShareContentBean getWechatCircleShareContentBean() {
        return wechatCircleShareContentBean;
    }

    public void setWechatCircleShareContentBean(ShareContentBean wechatCircleShareContentBean) {
        this.wechatCircleShareContentBean = wechatCircleShareContentBean;
    }

    public ShareContentBean getQqShareContentBean() {
        return qqShareContentBean;
    }

    public void setQqShareContentBean(ShareContentBean qqShareContentBean) {
        this.qqShareContentBean = qqShareContentBean;
    }

    public ShareContentBean getQzoneShareContentBean() {
        return qzoneShareContentBean;
    }

    public void setQzoneShareContentBean(ShareContentBean qzoneShareContentBean) {
        this.qzoneShareContentBean = qzoneShareContentBean;
    }

    public ShareContentBean getSinaShareContentBean() {
        return sinaShareContentBean;
    }

    public void setSinaShareContentBean(ShareContentBean sinaShareContentBean) {
        this.sinaShareContentBean = sinaShareContentBean;
    }

    public ShareContentBean getSysShareContentBean() {
        return sysShareContentBean;
    }

    public void setSysShareContentBean(ShareContentBean sysShareContentBean) {
        this.sysShareContentBean = sysShareContentBean;
    }
}
