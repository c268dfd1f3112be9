package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One third-party account bound to the user.
 */
public class AccountBindingBean {
    @Expose
    @SerializedName("nickName")
    private String nickName;

    /**
     * Which platform: "1" WeChat, "2" QQ, "3" Weibo.
     */
    @Expose
    @SerializedName("source")
    private String source;

    public AccountBindingBean(String nickName, String source) {
        this.nickName = nickName;
        this.source = source;
    }

    public String getNickName() {
        return nickName;
    }

}
