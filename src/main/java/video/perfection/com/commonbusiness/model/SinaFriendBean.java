package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A Sina Weibo friend as the friend sync uploads it.
 */
public class SinaFriendBean {
    @Expose
    @SerializedName("id")
    private String userId;

    @Expose
    @SerializedName("name")
    private String name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

}
