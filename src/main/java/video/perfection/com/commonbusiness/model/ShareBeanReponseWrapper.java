/*
 * Holds a share title and description plus a nested ShareContentBeanList, which is read from the
 * JSON key "share". The field name differs from that key, so the @SerializedName annotation, not
 * the field name, ties the field to the JSON.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Share texts the server gives for one kind of content.
 */
public class ShareBeanReponseWrapper {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("desc")
    private String desc;

    @Expose
    @SerializedName("share")
    private ShareContentBeanList shareContentBeanList;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public ShareContentBeanList getShareContentBeanList() {
        return shareContentBeanList;
    }

}
