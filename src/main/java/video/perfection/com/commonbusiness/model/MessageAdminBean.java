/*
 * Gson model of a system message's sender and body: logo URL, nickname, subtitle, description and
 * a jump URL. It is read-only after parsing, and any key missing from the JSON leaves its field
 * null.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 系统消息
 */

public class MessageAdminBean {

    @Expose
    @SerializedName("logo")
    private String logo; //logo url

    @Expose
    @SerializedName("nick")
    private String nick; //昵称

    @Expose
    @SerializedName("subTitle")
    private String subTitle; //subTitle 系统消息

    @Expose
    @SerializedName("description")
    private String description; //描述

    @Expose
    @SerializedName("jumpUrl")
    private String jumpUrl; //跳转链接

    public String getLogo() {
        return logo;
    }

    public String getNick() {
        return nick;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
